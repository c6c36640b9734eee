/*
 * Orders CountrySortModel entries by their sortLetters, with the two marker values pinned to the
 * ends and all other letters in plain string order.
 */
package com.zaltalor.label.main.view.tools;

import java.util.Comparator;

public class CountryComparator implements Comparator<CountrySortModel> {
    @Override
    public int compare(final CountrySortModel o1, final CountrySortModel o2) {
        // "@" is ranked before everything, "#" after everything
        if (o1.sortLetters.equals(o2.sortLetters)) {
            return 0;
        } else if (o1.sortLetters.equals("@") ||
                o2.sortLetters.equals("#")) {
            return -1;
        } else if (o1.sortLetters.equals("#") ||
                o2.sortLetters.equals("@")) {
            return 1;
        } else {
            // Case-sensitive code-unit order, so "Z" sorts before "a".
            return o1.sortLetters.compareTo(o2.sortLetters);
        }
    }
}
