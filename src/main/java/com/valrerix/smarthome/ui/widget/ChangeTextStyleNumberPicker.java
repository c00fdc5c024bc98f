/*
 * NumberPicker whose input text is restyled to white 18 sp as NumberPicker adds its child views,
 * and whose selection divider color can be replaced through reflection.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import java.lang.reflect.Field;

/**
 * 设置NumberPicker的样式  修改文字的颜色与大小
 */
public class ChangeTextStyleNumberPicker extends NumberPicker {
    public ChangeTextStyleNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public ChangeTextStyleNumberPicker(Context context, AttributeSet attrs, int defStyles) {
        super(context, attrs, defStyles);

    }

    @Override
    public void addView(View child) {
        super.addView(child);
        updateView(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        updateView(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        updateView(child);
    }
    /**
     * Only the EditText child, the picker's editable value field, is restyled; setTextSize(float)
     * takes sp units.
     */
    private void updateView(View view) {

        if (view instanceof EditText) {
            ((EditText) view).setTextColor(getResources().getColor(android.R.color.white));
            ((EditText) view).setTextSize(18.0f);
        }
    }


    public void setNumberPickerDividerColor(int color) {
        // Looks up NumberPicker's private mSelectionDivider field by name; if it is not found, the
        // loop ends without effect. Nothing here redraws the picker, so the new color shows on its
        // next draw.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    //设置分割线的颜色值
                    pf.set(this, new ColorDrawable(color));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }

    }
}
