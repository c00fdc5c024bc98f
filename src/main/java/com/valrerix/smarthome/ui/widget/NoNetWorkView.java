/*
 * Keeps a layout's right padding in step with the current Y value of a Scroller. computeScroll
 * copies that value into scrollOffset and requests a redraw, and onDraw applies it as right
 * padding.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Scroller;

public class NoNetWorkView extends LinearLayout{
    Scroller scroller;
    public NoNetWorkView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public NoNetWorkView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    scroller = new Scroller(getContext());
    }
    int scrollOffset = 0 ;
    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        // Applied after the children are drawn; top and bottom padding are reset to zero on every
        // draw.
        setPadding(getPaddingLeft(),0,scrollOffset,0);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {

            // The scroller's vertical value is used as a horizontal padding.
            scrollOffset = scroller.getCurrY();
            postInvalidate();
        }
    }
}
