/*
 * Runs each insertion through TextFilter checks in the order they were added. The first check
 * whose filter returns true gets onBlocked and the whole insertion is dropped; when none match,
 * the input is kept. addFilter returns this, so calls chain.
 */
package com.valrerix.smarthome.utils;

import android.text.InputFilter;
import android.text.Spanned;

import com.valrerix.smarthome.ui.filter.TextFilter;

import java.util.ArrayList;
import java.util.List;

public class SpecialCharInputFilter implements InputFilter {

    public List<TextFilter> filters = new ArrayList<>();

    public SpecialCharInputFilter addFilter(TextFilter textFilter){
        filters.add(textFilter);
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // With an empty list every insertion is accepted. Filters after the blocking one are not
        // consulted, and each receives the full source rather than only start to end.
        for (TextFilter filter: filters) {
            if(filter.filter(source)){
                filter.onBlocked();
                return "";
            }
        }

        return null;
    }
}
