package com.valrerix.smarthome.ui.filter;

import java.util.regex.Pattern;

/**
 * Rejects emoji: surrogate pairs and the symbol/dingbat blocks. Callers supply onBlocked.
 */
public abstract class Emoji1InputFilter extends BaseInputFilter {
    public Emoji1InputFilter() {
        super(Pattern.compile("[\\x{10000}-\\x{10ffff}\ud800-\udfff\u2600-\u27bf\u2b00-\u2bff\ufe0f\u200d]"));
    }
}
