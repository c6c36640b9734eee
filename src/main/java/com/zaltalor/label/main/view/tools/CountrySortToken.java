package com.zaltalor.label.main.view.tools;

public class CountrySortToken {
    //    the simple spell, every chinese char only use the first pinyin letter
    public String simpleSpell;
    //  the whole spell tokens belongs to one chinese char, make chars with pinyin spell
    public String wholeSpell;
    // chinese char
    public String chName;

    /**
     * All three fields start as empty strings, not null.
     */
    public CountrySortToken() {
        simpleSpell = "";
        wholeSpell = "";
        chName = "";
    }
}
