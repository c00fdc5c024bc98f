/*
 * An InputFilter that keeps an inserted chunk only when its first character is a letter or digit
 * and the chunk is not made up entirely of characters in the CJK range.
 */
package com.valrerix.smarthome.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class SimpleInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // An empty insertion, such as a deletion, passes unchanged.
        if (start >= end) {
            return null;
        }
        // The pattern is tested against the whole source, not just start to end. "a" is kept; "#"
        // and "中" are dropped; "中a" is kept.
        boolean isCh = Pattern.matches("^[\\u4E00-\\u9FA5]+$", source.toString());
        if (Character.isLetterOrDigit(source.charAt(start)) && !isCh) {
            return null;
        }
        return "";
    }
}
