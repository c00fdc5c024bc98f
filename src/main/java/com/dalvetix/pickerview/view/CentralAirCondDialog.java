/*
 * Three-wheel picker whose wheels show the three given address lists, without wrapping, starting
 * at the given indices. Confirm dismisses the sheet, then reports to the listener the DTO under
 * each wheel's current index.
 */
package com.dalvetix.pickerview.view;

import android.content.Context;

import com.dalvetix.pickerview.adapter.ArrayWheelAdapter;
import com.dalvetix.pickerview.dto.CentralAirCondAddrDto;
import com.dalvetix.pickerview.lib.WheelView;

import java.util.ArrayList;

/**
 * 中央空调地址选择: gateway, outdoor unit and indoor unit address wheels. The three ints are
 * start indices into the lists.
 */
public class CentralAirCondDialog extends BasePickerView {
    private final WheelView[] wheels;
    private final ArrayList<CentralAirCondAddrDto>[] lists;
    private OnEnvSelectListener mEvnSelectListener;

    @SuppressWarnings("unchecked")
    public CentralAirCondDialog(Context context, ArrayList<CentralAirCondAddrDto> item1,
                                ArrayList<CentralAirCondAddrDto> item2, ArrayList<CentralAirCondAddrDto> item3,
                                int offset1, int offset2, int offset3) {
        super(context);
        // The lists are kept so onSubmit can map each wheel's index back to a DTO; creating a
        // generic array is why the constructor suppresses unchecked warnings.
        lists = new ArrayList[]{item1, item2, item3};
        int[] offsets = {offset1, offset2, offset3};
        wheels = buildWheels(3);
        for (int i = 0; i < 3; i++) {
            // The adapter and setCyclic(false) come before setCurrentItem because clamp uses both,
            // so an offset past the end lands on the last item and a negative one on the first.
            wheels[i].setAdapter(new ArrayWheelAdapter<>(lists[i]));
            wheels[i].setCyclic(false);
            wheels[i].setTextSize(24);
            wheels[i].setCurrentItem(offsets[i]);
        }
    }

    @Override
    protected void onSubmit() {
        dismiss();
        if (mEvnSelectListener != null) {
            // getCurrentItem returns 0 for an empty wheel, so each list needs at least one item
            // when confirm is pressed.
            mEvnSelectListener.onTimeSelect(lists[0].get(wheels[0].getCurrentItem()),
                    lists[1].get(wheels[1].getCurrentItem()), lists[2].get(wheels[2].getCurrentItem()));
        }
    }

    public void setOnEnvSelectListener(OnEnvSelectListener evnSelectListener) {
        mEvnSelectListener = evnSelectListener;
    }

    public void setTitle(String title, String desc) {
        setTitleTexts(title, desc);
    }

    public interface OnEnvSelectListener {
        void onTimeSelect(CentralAirCondAddrDto item1, CentralAirCondAddrDto item2, CentralAirCondAddrDto item3);
    }
}
