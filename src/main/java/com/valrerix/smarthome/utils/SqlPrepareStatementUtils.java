/*
 * Turns a string into a single-quoted SQL literal by doubling each single quote inside it.
 */
package com.valrerix.smarthome.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SqlPrepareStatementUtils {

    /**
     * The reluctant pattern matches one quote at a time, so "it's" becomes 'it''s' and two
     * adjacent quotes become four.
     */
    static Pattern QUOTE_PATTERN = Pattern.compile("'+?");

    public static String escapeSql(String value){
        Matcher matcher = QUOTE_PATTERN.matcher(value);
        StringBuilder result = new StringBuilder();

        result.append('\'');
        value = matcher.replaceAll("''");
        result.append(value);
        result.append('\'');

        return result.toString();
    }
}
