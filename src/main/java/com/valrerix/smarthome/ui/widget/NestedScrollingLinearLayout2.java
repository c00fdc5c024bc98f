/*
 * Acts as a nested-scrolling parent that hides the weather_vp child by scrolling this whole layout
 * up before the scrolling child moves, and snaps to fully shown or fully hidden when the gesture
 * ends. onNestedPreFling records the fling velocity and sets a flag. onNestedPreScroll clears that
 * flag, and onStopNestedScroll reads it to choose the snap direction. Snaps run on an OverScroller
 * that computeScroll advances frame by frame, and a new nested scroll aborts any snap still
 * running. onMeasure makes the layout taller by the weather height minus the bottom bar height, so
 * there is room to scroll the weather view out.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.support.v4.view.NestedScrollingParent;
import android.support.v4.view.NestedScrollingParentHelper;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import com.valrerix.smarthome.R;

public class NestedScrollingLinearLayout2 extends LinearLayout implements NestedScrollingParent {
    private NestedScrollingParentHelper scrollingHelper;

    private OverScroller scroller;
    /**
     * Found in onFinishInflate; every scroll callback and onMeasure read it without a null check.
     */
    private View weatherView;
    /**
     * True from a pre-fling until the next pre-scroll, which tells onStopNestedScroll whether the
     * gesture ended in a fling.
     */
    private boolean flinging = false;
    /**
     * Measured height from onMeasure; the scroll callbacks use the laid-out height in local
     * variables instead.
     */
    private int weatherHeight;
    private float flingVelocity;

    public NestedScrollingLinearLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollingHelper = new NestedScrollingParentHelper(this);
        scroller = new OverScroller(getContext());
    }


    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Stops a running snap so that the new drag takes over from the current position.
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        scrollingHelper.onNestedScrollAccepted(child, target, axes);
    }

    @Override
    public void onStopNestedScroll(View target) {
        scrollingHelper.onStopNestedScroll(target);
        int scrollY = getScrollY();
        int weatherHeight = weatherView.getHeight();
        // After a fling, a positive velocity finishes hiding the weather view and any other
        // velocity scrolls back to 0, both only if the view is not already fully hidden.
        if (flinging) {
            if (flingVelocity > 0) {//上滑
                if (scrollY < weatherHeight) {
                    scroller.startScroll(0, scrollY, 0,weatherHeight - scrollY );
                    invalidate();
                }
            } else {//下滑
                if (scrollY < weatherHeight) {
                    scroller.startScroll(0, scrollY, 0, -scrollY );
                    invalidate();
                }
            }
        } else {
            // Without a fling, the layout snaps to the nearer end, e.g. weather height 400 and
            // scrollY 250 (past 200) scroll up by 150, while scrollY 150 scrolls back by 150.
            if (scrollY > 0 && scrollY < weatherHeight) {
                if (scrollY > weatherHeight * 1f / 2f) {
                    scroller.startScroll(0, scrollY, 0, weatherHeight - scrollY);
                    invalidate();
                } else {
                    scroller.startScroll(0, scrollY, 0, -scrollY);
                    invalidate();
                }
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        weatherView = findViewById(R.id.weather_vp);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first measure pass finds the weather view's and this layout's heights, and the
        // second fixes the height exactly, e.g. 1000 + 400 - 120 gives 1280.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        weatherHeight = weatherView.getMeasuredHeight();
        int panelHeight = (int) getResources().getDimension(R.dimen.hy_main_bottom_bar_height);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(getMeasuredHeight() + weatherHeight - panelHeight, MeasureSpec.EXACTLY));
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {

    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        int scrollY = getScrollY();
        int weatherHeight = weatherView.getHeight();
        flinging = false;
        if (dy > 0) {//上滑
            if (scrollY < weatherHeight) {
                // Consumes at most what is left before the weather view is hidden, e.g. 50 left
                // and dy 80 consume 50.
                int dis = weatherHeight - scrollY > dy ? dy : weatherHeight - scrollY;
                consumed[1] = dis;
                scrollBy(0, dis);
                invalidate();
            } else {

                consumed[1] = 0;
                scrollTo(0, weatherHeight);
            }
        } else {//下滑
            // When scrolling down, the weather view is brought back only after the target can no
            // longer scroll that way, so the list's own content scrolls first.
            if (!target.canScrollVertically(dy)) {
                if (scrollY > 0) {

                    // dy is negative, so the larger of dy and -scrollY stops exactly at scroll
                    // position 0.
                    int dis = dy > -scrollY ? dy : -scrollY;
                    consumed[1] = dis;
                    scrollBy(0, dis);
                    invalidate();
                } else {
                    consumed[1] = 0;
                    scrollTo(0, 0);
                }
            } else {
                consumed[1] = 0;
            }

        }
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        int scrollY = getScrollY();
        int weatherHeight = weatherView.getHeight();

        flingVelocity = velocityY;
        flinging = true;
        // Both directions give the same test, so the fling is claimed, and the child does not
        // fling, whenever the weather view is not fully hidden.
        boolean ret = velocityY > 0 ? (scrollY < weatherHeight) : (scrollY < weatherHeight);
        return ret;
    }

    @Override
    public int getNestedScrollAxes() {
        return scrollingHelper.getNestedScrollAxes();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {

            // Each frame moves to the scroller's current Y and redraws until the animation reports
            // it is finished.
            scrollTo(0, scroller.getCurrY());
            invalidate();
        }
    }
}
