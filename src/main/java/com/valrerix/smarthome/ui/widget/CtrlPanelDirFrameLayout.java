/*
 * Frame layout that measures itself square from the width constraint.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Square frame of the direction pad of the control panels.
 */
public class CtrlPanelDirFrameLayout extends FrameLayout {
    public CtrlPanelDirFrameLayout(Context context) {
        super(context);
    }

    public CtrlPanelDirFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec keeps the direction pad square at whatever
        // width the panel gives it.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
