/*
 * Adds a switch to a WrapContentHeightViewPager2 that turns off swiping. While scrollDisabled is
 * true, touch events are neither intercepted nor handled, so pages change only through
 * setCurrentItem, which still works.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 不可滑动的viewPager
 *
 */
public class NoScrollViewPager extends WrapContentHeightViewPager2 {
    private boolean scrollDisabled = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置是否可以左右滑动
     *
     * @param noScroll true 禁止滑动; false 可滑动
     */
    public void setNoScroll(boolean noScroll) {
        scrollDisabled = noScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false from both touch methods lets touches reach the children while the pager
        // itself ignores them.
        if (scrollDisabled)
            return false;
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (scrollDisabled)
            return false;
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }
}
