/*
 * Measures the ViewPager with the parent's sizes turned into upper limits instead of exact sizes.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 单元格的ViewPager
 */
public class NieCellViewPager extends ViewPager {
    public NieCellViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Whatever mode the parent passed, both sizes become AT_MOST, e.g. EXACTLY 600 becomes at
        // most 600.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
    }
}
