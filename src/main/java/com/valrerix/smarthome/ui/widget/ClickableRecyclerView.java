/*
 * Checks the first touch of each gesture: if findChildViewUnder finds no item where the press
 * lands, the listener gets the press's x and decides whether the view's normal touch handling sees
 * that event.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * RecyclerView that reports a press on empty space (no item under it) to its
 * OnInvalidPosTouchListener; a listener returning true consumes the touch.
 */
public class ClickableRecyclerView extends RecyclerView {
    private OnInvalidPosTouchListener touchInvalidPosListener;

    public ClickableRecyclerView(Context context) {
        super(context);
    }

    public ClickableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchInvalidPosListener(OnInvalidPosTouchListener listener) {
        this.touchInvalidPosListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Only ACTION_DOWN is checked, so the moves and up of the same gesture still reach
        // super.onTouchEvent even when the down was consumed; the x passed is truncated to an int
        // in view coordinates.
        if (touchInvalidPosListener != null && e.getAction() == MotionEvent.ACTION_DOWN
                && findChildViewUnder(e.getX(), e.getY()) == null
                && touchInvalidPosListener.onInvalidPosTouch((int) e.getX())) {
            return true;
        }
        return super.onTouchEvent(e);
    }

    public interface OnInvalidPosTouchListener {
        boolean onInvalidPosTouch(int x);
    }
}
