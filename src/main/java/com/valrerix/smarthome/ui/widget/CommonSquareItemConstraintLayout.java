/*
 * Constraint layout that makes a square cell by measuring with the width spec in both directions.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

/**
 * Grid cell as high as it is wide.
 */
public class CommonSquareItemConstraintLayout extends ConstraintLayout {
    public CommonSquareItemConstraintLayout(Context context) {
        super(context);
    }

    public CommonSquareItemConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reusing the width spec as the height spec makes the height follow the width, so a 120 px
        // wide column gives a 120 px high cell.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
