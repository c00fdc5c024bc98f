/*
 * Rejects input containing any character outside printable ASCII and the listed CJK and full-width
 * ranges; onBlocked here does nothing.
 */
package com.valrerix.smarthome.ui.filter;

import java.util.regex.Pattern;

public class Emoji2InputFilter extends BaseInputFilter {
    public Emoji2InputFilter() {
        pattern = Pattern.compile("[^ -~\u3000-\u303f\u4e00-\u9fbf\uff00-\uffffF]", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    }

    @Override
    public void onBlocked() {

    }
}
