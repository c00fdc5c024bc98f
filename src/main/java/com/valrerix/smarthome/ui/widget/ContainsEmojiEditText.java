/*
 * Edit text that adds one more input filter, a SpecialCharInputFilter wrapping Emoji1InputFilter,
 * after the filters its attributes already set.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

import com.valrerix.smarthome.ui.filter.Emoji1InputFilter;
import com.valrerix.smarthome.utils.SpecialCharInputFilter;

import java.util.Arrays;

/**
 * EditText that drops typed or pasted emoji; the filters set in XML (such as maxLength) stay.
 */
public class ContainsEmojiEditText extends EditText {
    public ContainsEmojiEditText(Context context) {
        this(context, null);
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        InputFilter[] filters = getFilters();
        // Copying into an array one slot longer keeps the existing filters in front; setting only
        // the new filter would drop them.
        InputFilter[] all = Arrays.copyOf(filters, filters.length + 1);
        all[filters.length] = new SpecialCharInputFilter().addFilter(new Emoji1InputFilter() {
            // onBlocked is empty, so nothing else happens when input is blocked.
            @Override
            public void onBlocked() {
            }
        });
        setFilters(all);
    }
}
