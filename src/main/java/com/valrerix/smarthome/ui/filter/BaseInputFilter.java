/*
 * Rejects text in which the pattern occurs anywhere, calling the subclass hook onBlocked first;
 * with no pattern, all text is accepted.
 */
package com.valrerix.smarthome.ui.filter;

import java.util.regex.Pattern;

public abstract class BaseInputFilter implements TextFilter {
    Pattern pattern;

    public BaseInputFilter() {
    }

    public BaseInputFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public boolean filter(CharSequence source) {
        if (pattern != null && pattern.matcher(source).find()) {
            onBlocked();
            return true;
        }
        return false;
    }
}
