/*
 * An image view that records the touch-down point and measures how far a move strays from it, but
 * returns false for every event, so it consumes no touch and the gesture is offered to its parent
 * views.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class SlidingMenuHandler extends AppCompatImageView{



    private int downX;
    private int downY;

    ViewConfiguration viewConfiguration = ViewConfiguration.get(getContext());
    /**
     * Squared slop, so the distance test can compare squared pixel deltas without a square root.
     */
    int touchSlopSquare = viewConfiguration.getScaledTouchSlop() * viewConfiguration.getScaledTouchSlop();
    public SlidingMenuHandler(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = (int) event.getX();
            downY = (int) event.getY();
        } else if(event.getAction() == MotionEvent.ACTION_MOVE){
            int currentX = (int) event.getX();
            int currentY = (int) event.getY();
            int absDeltaX = Math.abs(currentX - downX);
            int absDeltaY = Math.abs(currentY - downY);
            if(absDeltaX * absDeltaX + absDeltaY * absDeltaY > touchSlopSquare) {
            }
        } else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {

        }else{
            downX = (int) event.getX();
            downY = (int) event.getY();
        }
        // Returning false on DOWN means this view is not kept as the touch target for the rest of
        // the gesture.
        return false;
    }
}
