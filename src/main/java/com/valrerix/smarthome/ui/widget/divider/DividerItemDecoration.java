/*
 * Reserves a bottom offset of size pixels under each item that hasDivider accepts, and onDraw
 * paints a rectangle of that height into the gap. Subclasses change the colour, the insets or
 * drawLast, or override hasDivider. Both methods ask the same hook, so the reserved space and the
 * drawn lines stay matched.
 */
package com.valrerix.smarthome.ui.widget.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Vertical list divider: a line of the given dimension below every item but the last.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int size;
    protected int insetLeft;
    protected int insetRight;
    protected boolean drawLast;

    public DividerItemDecoration(Context context, int dimenId) {
        size = context.getResources().getDimensionPixelSize(dimenId);
        paint.setColor(0xFFE5E5E5);
    }

    /**
     * With 5 items, positions 0 to 3 get a line; drawLast gives position 4 one too.
     */
    protected boolean hasDivider(View child, int position, int count) {
        return drawLast || position < count - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position gets no offset.
        if (position != RecyclerView.NO_POSITION && hasDivider(view, position, state.getItemCount())) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A size of 0 or less draws nothing.
        if (size <= 0) {
            return;
        }
        int left = parent.getPaddingLeft() + insetLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - insetRight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !hasDivider(child, position, state.getItemCount())) {
                continue;
            }
            // Adding translationY keeps the line under an item while it animates.
            int top = child.getBottom() + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + size, paint);
        }
    }
}
