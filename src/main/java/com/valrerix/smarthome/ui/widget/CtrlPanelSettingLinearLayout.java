/*
 * Collapses and reveals a header view by scrolling this vertical layout's own content during a
 * nested scroll, before or instead of the scrolling child. onMeasure makes the layout taller by
 * the header height, so scrolling up by exactly that height hides the header and the rest still
 * fills the view. onNestedPreScroll takes upward drags until the header is hidden, and takes
 * downward drags only once the child cannot scroll further. onStopNestedScroll then animates to
 * fully hidden or fully shown with the OverScroller, and computeScroll plays that animation frame
 * by frame. The flinging flag and velocityY are set in onNestedPreFling and read in
 * onStopNestedScroll; onNestedPreScroll clears the flag.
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

public class CtrlPanelSettingLinearLayout extends LinearLayout implements NestedScrollingParent {

    private View headerView;
    private int headerHeight;
    private boolean flinging = false;
    private float velocityY;
    private NestedScrollingParentHelper parentHelper = new NestedScrollingParentHelper(this);
    private OverScroller scroller = new OverScroller(getContext());

    public CtrlPanelSettingLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // A settle animation still running from the last gesture is stopped, so the new drag
        // starts from the real scroll position and the scroller does not fight it.
        if (!scroller.isFinished()){
            scroller.abortAnimation();
        }

        // Only vertical nested scrolls are taken; other axes are left to the child.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        parentHelper.onNestedScrollAccepted(child, target, axes);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {

    }

    /**
     * 在子视图滚动之前调用
     * */
    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // The scroll position stays in 0..hiddenTop, where 0 means the header is fully shown and
        // hiddenTop means it is fully scrolled out.
        int currentTop = getScrollY();
        int hiddenTop = headerView.getHeight();
        // Any drag step resets the fling state, so a release without a fling settles by the
        // halfway rule.
        flinging = false;

        if (dy > 0) {
            if (currentTop < hiddenTop) {
                // Consumes no more than the header has left to hide. Example: header 200, scrollY
                // 150, dy 80 gives 50 consumed, and the child gets the remaining 30.
                int toBeConsumed = hiddenTop - currentTop;
                toBeConsumed = toBeConsumed > dy ? dy : toBeConsumed;
                consumed[1] = toBeConsumed;
                scrollBy(0, toBeConsumed);
                invalidate();
            } else {
                consumed[1] = 0;
                // With the header already hidden, the child gets the whole delta and the position
                // is pinned at hiddenTop.
                scrollTo(0, hiddenTop);
            }
        } else {
            //当RecyclerViewScrollY大于0时,不要让主页面滑动,而应该全推给recyclerView
            if (target.canScrollVertically(dy)) {
                consumed[1] = 0;
            } else {
                if (currentTop > 0) {
                    // Scrolls back down but never below 0. Example: currentTop 40 and dy -100
                    // consumes -40; dy -10 consumes -10.
                    int toBeConsumed = dy <= -currentTop ? -currentTop : dy;
                    consumed[1] = toBeConsumed;
                    scrollBy(0, toBeConsumed);
                    invalidate();
                } else {
                    consumed[1] = 0;
                    scrollTo(0, 0);
                }
            }
        }
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        // Returns false so the child always runs its own fling.
        return false;
    }

    /**
     * 只有RecyclerView的Scroller.fling()之前，OnNestedPreFling才会被调用
     * */
    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        int currentTop = getScrollY();
        int hiddenTop = headerView.getHeight();
        // Stores the direction for onStopNestedScroll. Returning true while the header is partly
        // visible consumes the fling, so the child does not fling as well.
        this.velocityY = velocityY;
        flinging = true;
        if (velocityY > 0){
            return currentTop < hiddenTop;
        }else {
            return currentTop < hiddenTop;
        }
    }

    @Override
    public void onStopNestedScroll(View target) {
        parentHelper.onStopNestedScroll(target);


        //不论飞的速度如何，它只做上下最终状态的判定，飞到中间它直接收回去慢慢滑
        int currentTop = getScrollY();

        int hiddenTop = headerView.getHeight();
        // A fling snaps by direction: positive velocity hides the header and any other velocity
        // shows it, but only while the header is not already hidden.
        if (flinging){
            if (velocityY > 0) {
                if (currentTop < hiddenTop) {
                    scroller.startScroll(0, currentTop, 0, hiddenTop - currentTop);
                    invalidate();
                }
            } else {
                if (currentTop < hiddenTop) {
                    scroller.startScroll(0, currentTop, 0, -currentTop);
                    invalidate();
                }
            }
        }else{
            // Without a fling, a partly visible header snaps by position. Example: with header
            // 200, scrollY 120 is past 100 and hides it, while 80 shows it.
            if (currentTop > 0 && currentTop < hiddenTop) {
                if (currentTop > hiddenTop * 1f / 2) {
                    scroller.startScroll(0, currentTop, 0, hiddenTop - currentTop);
                    invalidate();
                } else {
                    scroller.startScroll(0, currentTop, 0, -currentTop);
                    invalidate();
                }
            }
        }
    }

    @Override
    public int getNestedScrollAxes() {
        return parentHelper.getNestedScrollAxes();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // header_view must exist in this layout; onMeasure and the scroll callbacks use headerView
        // without a null check.
        headerView = findViewById(R.id.header_view);

    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The first measure gives the header's height and the layout's natural height.
        headerHeight = headerView.getMeasuredHeight();

        int rvHeight = getResources().getDimensionPixelSize(R.dimen.hy_y57);
        // Measures again with an exact height of natural height plus header height. Example: 600 +
        // 200 = 800, so after scrolling 200 the visible part is still 600 tall.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(getMeasuredHeight()+headerHeight, MeasureSpec.EXACTLY));
    }

    @Override
    public void computeScroll() {
        super.computeScroll();

        // computeScrollOffset stays true while the animation runs. Each step scrolls, then
        // invalidates to get the next computeScroll call.
        if (scroller.computeScrollOffset()){
            scrollTo(0, scroller.getCurrY());
            invalidate();
        }
    }
}
