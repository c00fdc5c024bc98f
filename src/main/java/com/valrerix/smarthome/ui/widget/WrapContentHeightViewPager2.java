/*
 * Measures the pager at the height of the page currently scrolled into view rather than the
 * tallest one. Each page selection requests a new layout, so onMeasure runs again with the new
 * scroll position. When the parent gives an EXACTLY height, that height is kept unchanged.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewPager with wrap_content height that follows the current page: it is measured again on
 * every page change.
 */
public class WrapContentHeightViewPager2 extends ViewPager {
    public WrapContentHeightViewPager2(Context context) {
        this(context, null);
    }

    public WrapContentHeightViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                requestLayout();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                // Decor views are not pages and do not set the height.
                if (lp.isDecor) {
                    continue;
                }
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                // The page on screen sits at the current scroll position.
                if (child.getLeft() <= getScrollX() && getScrollX() < child.getRight() || height == 0) {
                    height = child.getMeasuredHeight();
                }
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
