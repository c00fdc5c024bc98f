/*
 * A thin divider in translucent white, inset by the same amount on both sides; the colour is set
 * after super, replacing the grey.
 */
package com.valrerix.smarthome.ui.widget.divider;

import android.content.Context;

import com.valrerix.smarthome.R;

/**
 * Light line for the dark side menu.
 */
public class HighlightDividerDecoration extends DividerItemDecoration {
    public HighlightDividerDecoration(Context context) {
        super(context, R.dimen.hy_common_divider_size);
        paint.setColor(0x33FFFFFF);
        insetLeft = insetRight = context.getResources().getDimensionPixelSize(R.dimen.hy_x20);
    }
}
