/*
 * Detects a horizontal drag itself and turns it into menu movement through the SwipeItemLayout
 * members isOpen, isOnMenu, close, dragBy and settle. onInterceptTouchEvent records the press and
 * decides whether to take the gesture from the children. From then on, onTouchEvent feeds finger
 * deltas to dragBy and, on release, the fling velocity to settle. Both handlers share the press
 * position, the last x, the dragging flag and one VelocityTracker, and these are reset on each
 * press.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * SwipeItemLayout that follows the finger by itself, without a listener on the list: a
 * horizontal drag opens or closes its menu, a press on the content of an open row closes it.
 */
public class SwipeMenuLayout extends SwipeItemLayout {
    /**
     * Distance in pixels the finger must travel before a move counts as a drag.
     */
    private final int touchSlop;
    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void closeMenu() {
        close();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // track obtains a new tracker lazily, so a view attached again still works after this
        // release.
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        track(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // Returning true on the press takes the whole gesture, so the content under the
                // finger never sees this tap; it only closes the menu.
                if (isOpen() && !isOnMenu(ev.getX())) {
                    close();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag needs more than the slop sideways and more sideways than vertical travel,
                // so vertical scrolls still reach the list; once it is a drag, the parent is told
                // not to steal the gesture.
                if (Math.abs(ev.getX() - downX) > touchSlop && Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    lastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                // Here the gesture came straight to this view, so only sideways travel past the
                // slop is checked.
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // The delta is positive when the finger moves left: lastX 200 and x 180 give
                    // dragBy(20).
                    dragBy((int) (lastX - ev.getX()));
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Units of 1000 give pixels per second. track has already run in this call, so
                    // the tracker is not null here.
                    velocityTracker.computeCurrentVelocity(1000);
                    settle(velocityTracker.getXVelocity());
                }
                dragging = false;
                velocityTracker.clear();
                return true;
            default:
                return true;
        }
    }

    private void track(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
    }
}
