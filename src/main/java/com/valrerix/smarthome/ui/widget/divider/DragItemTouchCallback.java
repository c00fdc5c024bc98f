/*
 * Adapts ItemTouchHelper to OnItemMoveListener: the helper asks getMovementFlags, then reports
 * each vertical move and each swipe, and the adapter positions go straight to the listener.
 */
package com.valrerix.smarthome.ui.widget.divider;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Drag to reorder (started by the caller through ItemTouchHelper.startDrag), swipe passed on.
 */
public class DragItemTouchCallback extends ItemTouchHelper.Callback {
    private final OnItemMoveListener listener;

    public DragItemTouchCallback(OnItemMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Items can be dragged up and down only; the swipe directions are 0.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // With this false, a long press does not start a drag.
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // The listener's answer tells the helper whether the item really moved.
        return listener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onItemSwipe(viewHolder.getAdapterPosition());
    }

    public interface OnItemMoveListener {
        boolean onItemMove(int fromPosition, int toPosition);

        void onItemSwipe(int position);
    }
}
