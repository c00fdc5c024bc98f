package com.valrerix.smarthome.ui.widget.divider;

import android.content.Context;
import android.view.View;

import com.valrerix.smarthome.R;

/**
 * Grouped lists: adapters tag headers and the last child of a group with R.id.hy_item = true;
 * those get no line, the other children a thin line indented by the given dimension.
 */
public class TaggedDividerDecoration extends DividerItemDecoration {
    public TaggedDividerDecoration(Context context, int insetDimenId) {
        super(context, R.dimen.hy_common_divider_size);
        insetLeft = context.getResources().getDimensionPixelSize(insetDimenId);
    }

    @Override
    protected boolean hasDivider(View child, int position, int count) {
        return !Boolean.TRUE.equals(child.getTag(R.id.hy_item)) && super.hasDivider(child, position, count);
    }
}
