package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView for mixed Chinese and Latin text, broken line by line without balancing.
 */
public class MTextView extends TextView {
    public MTextView(Context context) {
        this(context, null);
    }

    public MTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
    }

    public void setMText(String text) {
        setText(text);
    }
}
