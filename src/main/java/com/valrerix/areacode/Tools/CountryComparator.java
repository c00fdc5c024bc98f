/*
 * Orders CountrySortModel items by sortLetters: "@" comes first, "#" comes last, and the rest
 * follow String.compareTo.
 */
package com.valrerix.areacode.Tools;

import java.util.Comparator;

/**对ListView中数据源CountrySortModel按照sortLetters字段比较，"@"排在最前，"#"排在最后
 */
public class CountryComparator implements Comparator<CountrySortModel> {

    @Override
    public int compare(CountrySortModel o1, CountrySortModel o2) {
        if (o1.sortLetters.equals(o2.sortLetters)) {
            return 0;
        } else if (o1.sortLetters.equals("@")
                || o2.sortLetters.equals("#")) {
            // Equal letters already returned 0, so "@" against "@" never reaches this branch.
            return -1;
        } else if (o1.sortLetters.equals("#")
                || o2.sortLetters.equals("@")) {
            return 1;
        } else {
            return o1.sortLetters.compareTo(o2.sortLetters);
        }
    }
}
