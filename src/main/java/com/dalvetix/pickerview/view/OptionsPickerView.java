/*
 * Single-wheel picker: setPicker supplies the strings, setSelectOptions the start index, and
 * confirm reports the chosen index to the listener and then closes.
 */
package com.dalvetix.pickerview.view;

import android.content.Context;

import com.dalvetix.pickerview.adapter.ArrayWheelAdapter;
import com.dalvetix.pickerview.lib.WheelView;

import java.util.ArrayList;

/**
 * Picker of one option from a list of strings.
 */
public class OptionsPickerView extends BasePickerView {
    private final WheelView wheel;
    private OnOptionsSelectListener optionsSelectListener;

    public OptionsPickerView(Context context) {
        super(context);
        // buildWheels also creates tvTitle, so setTitle works right after construction.
        wheel = buildWheels(1)[0];
    }

    public void setPicker(ArrayList<String> options) {
        wheel.setAdapter(new ArrayWheelAdapter<>(options));
    }

    public void setSelectOptions(int option1) {
        wheel.setCurrentItem(option1);
    }

    public void setCyclic(boolean cyclic) {
        wheel.setCyclic(cyclic);
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
    }

    public void setTitle(int resId) {
        tvTitle.setText(resId);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener optionsSelectListener) {
        this.optionsSelectListener = optionsSelectListener;
    }

    @Override
    protected void onSubmit() {
        if (optionsSelectListener != null) {
            // Only the first index is meaningful; the second and third are always 0 for this
            // one-wheel picker.
            optionsSelectListener.onOptionsSelect(wheel.getCurrentItem(), 0, 0);
        }
        // Here the listener runs before the sheet is removed, the reverse of the other pickers.
        dismiss();
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }
}
