package com.valrerix.areacode.Tools;

/**
 * 国家名拼音转换首字母: the section letter of a sort key.
 */
public class GetCountryNameSort {
    /**
     * Returns the upper-case first letter, "@" for keys starting with "@" (hot entries), "#" for
     * any other first character, and null for an empty key.
     */
    public String getSortLetterBySortKey(String sortKey) {
        if (sortKey == null || sortKey.trim().isEmpty()) {
            return null;
        }
        char c = Character.toUpperCase(sortKey.trim().charAt(0));
        if (c == '@') {
            return "@";
        }
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
