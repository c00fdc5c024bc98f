/*
 * Two-wheel picker of ValueDto lists, configured like the other pickers: adapters, no wrapping,
 * larger text, then start indices. On confirm it reads the DTOs under both wheels and passes them
 * to isDismiss. Only if that returns true is the sheet closed and the listener called; subclasses
 * can override isDismiss to veto a pair.
 */
package com.dalvetix.pickerview.view;

import android.content.Context;

import com.dalvetix.pickerview.adapter.ArrayWheelAdapter;
import com.dalvetix.pickerview.dto.ValueDto;
import com.dalvetix.pickerview.lib.WheelView;

import java.util.List;

/**
 * 调光灯亮度区间选择: two wheels; the two ints are start indices into the lists.
 */
public class DimmingLightBrightnessSizeDialog extends BasePickerView {
    private final WheelView mItem1WheelView;
    private final WheelView mItem2WheelView;
    private final List<ValueDto> mItem1List;
    private final List<ValueDto> mItem2List;
    private OnEnvSelectListener mEvnSelectListener;

    public DimmingLightBrightnessSizeDialog(Context context, List<ValueDto> item1, List<ValueDto> item2,
                                            int item1Offset, int item2Offset) {
        super(context);
        WheelView[] wheels = buildWheels(2);
        mItem1WheelView = wheels[0];
        mItem2WheelView = wheels[1];
        mItem1List = item1;
        mItem2List = item2;
        mItem1WheelView.setAdapter(new ArrayWheelAdapter<>(item1));
        mItem2WheelView.setAdapter(new ArrayWheelAdapter<>(item2));
        mItem1WheelView.setCyclic(false);
        mItem2WheelView.setCyclic(false);
        mItem1WheelView.setTextSize(24);
        mItem2WheelView.setTextSize(24);
        // Called after setCyclic(false), so an out-of-range index is clamped to the first or last
        // item.
        mItem1WheelView.setCurrentItem(item1Offset);
        mItem2WheelView.setCurrentItem(item2Offset);
    }

    @Override
    protected void onSubmit() {
        // Wheel indices map straight into the lists passed to the constructor, the same lists the
        // adapters show.
        ValueDto item1Dto = mItem1List.get(mItem1WheelView.getCurrentItem());
        ValueDto item2Dto = mItem2List.get(mItem2WheelView.getCurrentItem());
        // A false check keeps the dialog open and reports nothing.
        if (isDismiss(item1Dto, item2Dto)) {
            dismiss();
            if (mEvnSelectListener != null) {
                mEvnSelectListener.onTimeSelect(item1Dto, item2Dto);
            }
        }
    }

    /**
     * This base version accepts every pair, so by default confirm always closes the sheet and
     * reports.
     */
    public boolean isDismiss(ValueDto item1Dto, ValueDto item2Dto) {
        return true;
    }

    public void setOnEnvSelectListener(OnEnvSelectListener evnSelectListener) {
        mEvnSelectListener = evnSelectListener;
    }

    public void setTitle(String title, String desc) {
        setTitleTexts(title, desc);
    }

    public interface OnEnvSelectListener {
        /**
         * Receives the chosen ValueDto objects themselves, not their indices.
         */
        void onTimeSelect(ValueDto item1, ValueDto item2);
    }
}
