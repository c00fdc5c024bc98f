/*
 * Computes offsets for each cell from its column, so that the right share of one column and the
 * left share of the next add up to the spacing.
 */
package com.valrerix.smarthome.ui.widget.divider;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valrerix.smarthome.R;

/**
 * Even spacing around grid cells: the same gap between columns, between rows and at the edges.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    protected final int spacing;

    public GridSpacingDecoration(Context context) {
        spacing = context.getResources().getDimensionPixelSize(R.dimen.hy_x16);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int span = GridDividerDecoration.spanCount(parent);
        int column = position % span;
        // Spacing 16 in 3 columns gives lefts 16, 11, 6 and rights 5, 10, 16, so every gap between
        // columns is 16.
        outRect.left = spacing - column * spacing / span;
        outRect.right = (column + 1) * spacing / span;
        // Only the first row gets a top gap; every row gets one below.
        outRect.top = position < span ? spacing : 0;
        outRect.bottom = spacing;
    }
}
