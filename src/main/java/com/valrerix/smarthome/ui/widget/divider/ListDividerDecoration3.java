package com.valrerix.smarthome.ui.widget.divider;

import android.content.Context;

import com.valrerix.smarthome.R;

/**
 * Thin list line indented on both sides, under every item but the last.
 */
public class ListDividerDecoration3 extends DividerItemDecoration {
    public ListDividerDecoration3(Context context) {
        super(context, R.dimen.hy_common_divider_size);
        insetLeft = insetRight = context.getResources().getDimensionPixelSize(R.dimen.hy_x32);
    }
}
