/*
 * Constraint layout whose setTextColor applies one colour to its text children in a single call.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * Temperature page of the air conditioner pager; setTextColor colours all its texts at once.
 */
public class AirCondTempConstraintLayout extends ConstraintLayout {
    public AirCondTempConstraintLayout(Context context) {
        super(context);
    }

    public AirCondTempConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only direct children are visited, so a TextView nested in another group keeps its colour;
     * TextView subclasses such as buttons are recoloured too.
     */
    public void setTextColor(int color) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            }
        }
    }
}
