package com.valrerix.smarthome.ui.widget.divider;

import android.content.Context;

import com.valrerix.smarthome.R;

/**
 * Thin list line indented on the left, under every item but the last.
 */
public class ListDividerDecoration extends DividerItemDecoration {
    public ListDividerDecoration(Context context) {
        super(context, R.dimen.hy_common_divider_size);
        insetLeft = context.getResources().getDimensionPixelSize(R.dimen.hy_x40);
    }
}
