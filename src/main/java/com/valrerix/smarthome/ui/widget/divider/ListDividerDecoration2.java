package com.valrerix.smarthome.ui.widget.divider;

import android.content.Context;

import com.valrerix.smarthome.R;

/**
 * Full-width thin line under every item, the last included.
 */
public class ListDividerDecoration2 extends DividerItemDecoration {
    public ListDividerDecoration2(Context context) {
        super(context, R.dimen.hy_common_divider_size);
        drawLast = true;
    }
}
