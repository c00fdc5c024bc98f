/*
 * Draws grid lines over the visible cells, inside each cell's bounds rather than into reserved
 * offsets. The span count and the adapter position give each cell's column and row.
 */
package com.valrerix.smarthome.ui.widget.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valrerix.smarthome.R;

/**
 * Grid lines: a line on the right of every cell but the last column and below every cell but the
 * last row.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int size;

    public GridDividerDecoration(Context context) {
        // At least 1 pixel, even if the dimension rounds to 0.
        size = Math.max(1, context.getResources().getDimensionPixelSize(R.dimen.hy_common_divider_size));
        paint.setColor(0xFFE5E5E5);
    }

    /**
     * A layout manager that is not a grid counts as one column; GridSpacingDecoration uses this
     * method too.
     */
    static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int span = spanCount(parent);
        int count = state.getItemCount();
        // 7 items in 3 columns give last row 2: position 5 is in the last column and gets no right
        // line, and position 6 is in row 2 and gets no bottom line.
        int lastRow = (count - 1) / span;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (position % span != span - 1) {
                c.drawRect(child.getRight() - size, child.getTop(), child.getRight(), child.getBottom(), paint);
            }
            if (position / span != lastRow) {
                c.drawRect(child.getLeft(), child.getBottom() - size, child.getRight(), child.getBottom(), paint);
            }
        }
    }
}
