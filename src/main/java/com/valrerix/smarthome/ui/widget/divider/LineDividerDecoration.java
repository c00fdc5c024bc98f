/*
 * A DividerItemDecoration of the common divider size with no insets, under every item but the
 * last.
 */
package com.valrerix.smarthome.ui.widget.divider;

import android.content.Context;

import com.valrerix.smarthome.R;

/**
 * Full-width thin line between items.
 */
public class LineDividerDecoration extends DividerItemDecoration {
    public LineDividerDecoration(Context context) {
        super(context, R.dimen.hy_common_divider_size);
    }
}
