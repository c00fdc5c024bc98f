package com.valrerix.smarthome.ui.widget.divider;

import android.content.Context;

import com.valrerix.smarthome.R;

/**
 * Thin line indented on the left, past the item icon.
 */
public class InsetDividerDecoration extends DividerItemDecoration {
    public InsetDividerDecoration(Context context) {
        super(context, R.dimen.hy_common_divider_size);
        insetLeft = context.getResources().getDimensionPixelSize(R.dimen.hy_x60);
    }
}
