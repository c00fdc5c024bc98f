package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Temperature pager; while the temperature is disabled (setTempEnable(false)) swipes are ignored
 * and the page does not change by touch.
 */
public class AirCondTempViewPager extends ViewPager {
    private boolean tempEnable = true;

    public AirCondTempViewPager(Context context) {
        super(context);
    }

    public AirCondTempViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTempEnable(boolean tempEnable) {
        this.tempEnable = tempEnable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return tempEnable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return tempEnable && super.onTouchEvent(ev);
    }
}
