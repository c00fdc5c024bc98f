/*
 * Lets a list's container be dragged down once the list can scroll no further up. On release it
 * either asks a FinishListener to close or springs the container back. onInterceptTouchEvent takes
 * over downward moves when the list is hidden or at its top, and takes any move once the container
 * is already offset. onTouchEvent then moves containerView's translationY by half the finger
 * movement, never below 0. On UP or CANCEL, a true shouldFinish for the current offset or a
 * vertical speed above flingFinishVelocity triggers onFlingFinish; otherwise a Scroller runs the
 * offset back to 0 in 250 ms, applied per frame in computeScroll.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.valrerix.smarthome.R;

/**
 * 列表滑到顶部后继续下拉时整体下移容器，松手时由监听器决定是否关闭，否则回弹
 */

public class ScrollFinishListRelativeLayout extends RelativeLayout {

    private float startY;
    private float lastY;
    private View containerView;
    private View listView;
    private VelocityTracker velocityTracker = null;
    /**
     * Release speed above which the drag counts as a dismissing fling, set to a sixth of min plus
     * max fling velocity; e.g. 50 and 8000 give 1341 px/s.
     */
    private int flingFinishVelocity = 0;
    private FinishListener finishListener;
    private Scroller scroller;
    private ViewConfiguration viewConfiguration;
    private int minFlingVelocity;
    private int maxFlingVelocity;

    public ScrollFinishListRelativeLayout(final Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        viewConfiguration = ViewConfiguration.get(context);
        minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
        flingFinishVelocity = (minFlingVelocity + maxFlingVelocity) / 6;
    }

    public void setFinishListener(FinishListener listener) {
        finishListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        containerView = findViewById(R.id.container_view);
        // Both children are looked up once here and must exist before any touch arrives, since the
        // touch handlers use them without checks.
        listView = findViewById(R.id.list_view);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        final int action = ev.getAction();
        boolean ret = super.onInterceptTouchEvent(ev);
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // startY also serves as the previous-move y for onTouchEvent, which takes over
                // from this point once a move is intercepted.
                startY = ev.getY();
                lastY = startY;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (containerView.getTranslationY() > 0) {//容器已被拖动，直接拦截
                    ret = true;
                } else {
                    // lastY is set only on DOWN, so this tests the total drag direction since the
                    // touch began, not the last step.
                    float currentY = ev.getY();
                    if (currentY - lastY > 0) {//向下拖动时，列表不可见或已到顶部则拦截
                        if (listView.getVisibility() != View.VISIBLE) {
                            ret = true;
                        } else if (!listView.canScrollVertically(-1)) {
                            ret = true;
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // While the container is offset, the release is taken from the child as well.
                if (containerView.getTranslationY() > 0) {//容器已被拖动，直接拦截
                    ret = true;
                }
                break;
            }
        }
        return ret;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean ret = true;
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                if (!scroller.isFinished()) {
                    scroller.forceFinished(true);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float currentTransY = containerView.getTranslationY();
                float currentY = event.getY();
                // Half the finger movement since the last event, so the container trails the
                // finger; e.g. a 40 px move shifts it 20 px.
                float distance = (currentY - startY) / 2;
                Log.e("ScrollFinishList", "ACTION_MOVE,value=" + (currentTransY + distance) + ",currentY=" + currentY + ",distance=" + distance + ",mStartY=" + startY);
                // Stored on each move so the next one measures only the new step.
                startY = currentY;
                // The offset never goes negative: pushing back above the resting place pins it at
                // 0.
                if (currentTransY + distance > 0) {
                    Log.e("ScrollFinishList", "ACTION_MOVE,currentTransY=" + currentTransY + ",distance=" + distance);
                    containerView.setTranslationY(currentTransY + distance);
                } else {
                    containerView.setTranslationY(0);
                }
                ret = super.onTouchEvent(event);
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (finishListener != null) {
                    float currentTransY = containerView.getTranslationY();
                    // Pixels per second, capped at the system maximum fling velocity.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float yVelocity = velocityTracker.getYVelocity();
                    Log.e("ScrollFinishList", "mFlingFinishVelocity=" + flingFinishVelocity + ",yVelocity=" + yVelocity);
                    boolean mayFinish = finishListener.shouldFinish(currentTransY);
                    // The absolute value means a fast flick in either direction finishes, not only
                    // a downward one.
                    if (mayFinish || velocityTracker != null && (Math.abs(yVelocity) > flingFinishVelocity)) {
                        finishListener.onFlingFinish();
                    } else {
                        int startY = (int) containerView.getTranslationY();
                        // The Scroller's y carries the translation, not a scroll offset, running
                        // from the current offset to 0 over 250 ms, e.g. 120 down to 0.
                        scroller.startScroll(0, startY, 0, -startY, 250);
                        invalidate();
                    }
                } else {
                    int startY = (int) containerView.getTranslationY();
                    scroller.startScroll(0, startY, 0, -startY, 250);
                    invalidate();
                }
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                }
                velocityTracker = null;
                Log.e("ScrollFinishList", "vTracker.recycle()");
                ret = super.onTouchEvent(event);
                break;
            }
            default:
                ret = super.onTouchEvent(event);
                break;
        }

        return ret;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            int curY = scroller.getCurrY();
            // Applies the animated value as the translation; invalidate keeps computeScroll
            // running until the Scroller ends.
            containerView.setTranslationY(curY);
            invalidate();
        }
    }

    /**
     * shouldFinish receives the container offset in pixels on release. onFlingFinish is called
     * when it returns true or the release is fast enough, and in that case the view leaves the
     * offset where it is.
     */
    public interface FinishListener {
        boolean shouldFinish(float value);

        void onFlingFinish();
    }
}
