/*
 * Acts as a vertical nested-scrolling parent that collapses the child with id weather_vp by
 * pushing its top padding negative before the scrolling child moves. Reverse scrolling lets that
 * padding come back up to zero. totalHeight, read from that child's measured height on every size
 * change, is the deepest padding allowed. Only vertical scrolls are accepted, flings are always
 * left to the child, and leftover scroll after the child moves is only logged.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.support.v4.view.NestedScrollingParent;
import android.support.v4.view.NestedScrollingParentHelper;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.valrerix.smarthome.R;

public class NestedScrollingLinearLayout extends LinearLayout implements NestedScrollingParent {
    private NestedScrollingParentHelper scrollingHelper;

    int totalHeight = 0;

    public NestedScrollingLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollingHelper = new NestedScrollingParentHelper(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        View v = findViewById(R.id.weather_vp);
        // Snapshot of the weather view's height; onNestedPreScroll uses its negative as the
        // padding floor.
        totalHeight = v.getMeasuredHeight();
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {

        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        scrollingHelper.onNestedScrollAccepted(child, target, axes);
    }

    @Override
    public void onStopNestedScroll(View target) {
        scrollingHelper.onStopNestedScroll(target);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        Log.d("Parent", "onNestedScroll target = " + target + " , dxConsumed = " + dxConsumed + " , dyConsumed = " + dyConsumed + " , dxUnconsumed = " + dxUnconsumed + " , dyUnconsumed = " + dyUnconsumed);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        View v = findViewById(R.id.weather_vp);
        int paddingTop = v.getPaddingTop();
        int height = v.getHeight();
        // dis only keeps dy when no branch below changes it, and it is read only by the log line.
        int dis =  dy;
        if (dy > 0) {
            // While the padding is above the floor, an upward scroll consumes min(dy, view
            // height), e.g. padding -100 and dy 30 become padding -130 with 30 consumed. Once the
            // padding reaches or passes -totalHeight, the else branch pins it at the floor and
            // consumes nothing.
            if (paddingTop > -totalHeight) {
                dis = height > dy ? dy : height;
                consumed[1] = dis;
                v.setPadding(0, paddingTop - dis, 0, 0);
            } else {
                consumed[1] = 0;
                v.setPadding(0, -totalHeight, 0, 0);
            }
        } else {

            if (paddingTop < 0) {
                // dy is negative here, so taking the larger of dy and paddingTop stops at zero,
                // e.g. padding -20 and dy -50 consume -20 and leave padding 0.
                dis = dy > paddingTop ? dy : paddingTop;
                consumed[1] = dis;
                v.setPadding(0, paddingTop - dis, 0, 0);
            } else {
                consumed[1] = 0;
                v.setPadding(0, 0, 0, 0);
            }
        }
        Log.d("Parent", "onNestedPreScroll dy = " + dy + ",totalHeight="+totalHeight+",height="+height+",paddingTop="+paddingTop+",dis="+dis);
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        // Returning false from both fling callbacks leaves every fling to the scrolling child.
        return false;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public int getNestedScrollAxes() {
        return scrollingHelper.getNestedScrollAxes();
    }
}
