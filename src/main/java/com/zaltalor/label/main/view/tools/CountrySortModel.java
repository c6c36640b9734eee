package com.zaltalor.label.main.view.tools;

/**
 * A country of the code picker with the letter it is sorted and grouped under.
 */
public class CountrySortModel extends CountryModel {
    /** Upper-case first letter of the sort key, or "#" when it does not start with a letter. */
    public String sortLetters;
    public CountrySortToken sortToken = new CountrySortToken();

    public CountrySortModel(String name, String number, String sortKey) {
        super(name, number, sortKey);
        String first = sortKey == null || sortKey.isEmpty() ? "#" : sortKey.substring(0, 1).toUpperCase();
        sortLetters = first.matches("[A-Z]") ? first : "#";
    }
}
