/*
 * Runs a bottom picker with two wheels that chooses a fade duration and shows it as text such as
 * "2.5s": the first wheel's value before the decimal point, the second's after it. The constructor
 * inflates the layout into the inherited contentContainer, fills both wheels from ValueDto lists
 * and wires the listeners. Turning the first wheel swaps the second wheel's list between a single
 * 0 entry (when the value is 60) and 0..9, then refreshes the description. Submit reads the two
 * current entries, asks isDismiss, and only then closes and notifies the listener.
 */
package com.dalvetix.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalvetix.pickerview.R;
import com.dalvetix.pickerview.adapter.WheelAdapter;
import com.dalvetix.pickerview.dto.ValueDto;
import com.dalvetix.pickerview.lib.WheelView;
import com.dalvetix.pickerview.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 调光灯渐变时间选择
 */
public class DimmingLightGradualTimeDialog extends BasePickerView implements View.OnClickListener {

    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";

    private View btnSubmit;
    private View btnCancel;

    private TextView tvTitle;
    private TextView tvTitleDesc;

    WheelView mSecondWheelView;
    WheelView mMillisecondWheelView;

    /**
     * mItem2List is replaced by the first wheel's listener, and onClick reads it, so it always
     * matches the second wheel's current adapter.
     */
    List<ValueDto> mItem1List;
    List<ValueDto> mItem2List;

    private OnEnvSelectListener mEvnSelectListener;

    /**
     * ds and item2Ofset are the starting indices of the two wheels; the description text is not
     * computed here and comes from setTitle.
     */
    public DimmingLightGradualTimeDialog(Context context,
                                         List<ValueDto> item1,
                                         List<ValueDto> item2,
                                         int ds, int item2Ofset) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.dimming_light_gradual_time_dialog_layout
                , contentContainer);

        btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setTag(TAG_SUBMIT);
        btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setTag(TAG_CANCEL);

        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        tvTitle = ((TextView) findViewById(R.id.tvTitle));
        tvTitleDesc = (TextView) findViewById(R.id.title_desc_tv);

        mSecondWheelView = (WheelView) findViewById(R.id.second_wl);
        mMillisecondWheelView = (WheelView) findViewById(R.id.millisecond_wl);

        mItem1List = item1;
        mItem2List = item2;

        mSecondWheelView.setAdapter(new SimpleWheelAdapter(mItem1List));
        mMillisecondWheelView.setAdapter(new SimpleWheelAdapter(mItem2List));

        mSecondWheelView.setCurrentItem(ds);
        mMillisecondWheelView.setCurrentItem(item2Ofset);

        mSecondWheelView.setTextSize(24);
        mMillisecondWheelView.setTextSize(24);

        mSecondWheelView.setCyclic(false);
        mMillisecondWheelView.setCyclic(false);

        mSecondWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                ValueDto dto = mItem1List.get(index);
                // At the top value 60 no fraction is allowed, so the second wheel collapses to one
                // 0 entry and the text becomes "60s".
                if (dto.value == 60) {
                    mItem2List = new ArrayList<>();
                    mItem2List.add(new ValueDto(0));

                    mMillisecondWheelView.setAdapter(new SimpleWheelAdapter(mItem2List));
                    mMillisecondWheelView.setCurrentItem(0);
                } else {
                    // A size of 1 marks the collapsed state; it is rebuilt as 0..9 whatever the
                    // caller first passed, and left alone otherwise so the current choice
                    // survives.
                    if (mItem2List.size() == 1) {
                        mItem2List = new ArrayList<>();
                        for (int i = 0; i <= 9; i++) {
                            mItem2List.add(new ValueDto(i));
                        }

                        mMillisecondWheelView.setAdapter(new SimpleWheelAdapter(mItem2List));
                        // Reset to the first entry, since the old index may not fit the new list.
                        mMillisecondWheelView.setCurrentItem(0);
                    }
                }

                updateTitleDesc();
            }
        });

        mMillisecondWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateTitleDesc();
            }
        });
    }

    private void updateTitleDesc(){
        int item1Index = mSecondWheelView.getCurrentItem();
        int item2Index = mMillisecondWheelView.getCurrentItem();

        // Reads the adapters rather than the fields so the lists checked are the ones the wheels
        // actually show.
        SimpleWheelAdapter item1Adapter = (SimpleWheelAdapter) mSecondWheelView.getAdapter();
        SimpleWheelAdapter item2Adapter = (SimpleWheelAdapter) mMillisecondWheelView.getAdapter();
        // Skips the update when either index is past its list, such as right after an adapter
        // swap.
        if (item1Adapter.value.size() > item1Index && item2Adapter.value.size() > item2Index) {
            ValueDto dto1 = item1Adapter.getItem(item1Index);
            ValueDto dto2 = item2Adapter.getItem(item2Index);
            setTitleDesc(dto1.value, dto2.value);
        }
    }

    /**
     * Formats the text: (0, 0) gives "0s", (5, 0) gives "5s", (2, 5) gives "2.5s".
     */
    private void setTitleDesc(int sSdValue, int msSdValue) {
        if (sSdValue == 0 && msSdValue == 0) {
            tvTitleDesc.setText("0s");
        } else if (msSdValue == 0) {
            tvTitleDesc.setText(sSdValue + "s");
        } else {
            tvTitleDesc.setText(sSdValue + "." + msSdValue + "s");
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons carry a tag, so getTag is not null here; any tag other than cancel counts
        // as submit.
        String tag = v.getTag().toString();
        if (tag.equals(TAG_CANCEL)) {
            dismiss();
        } else {
            int item1Index = mSecondWheelView.getCurrentItem();
            int item2Index = mMillisecondWheelView.getCurrentItem();
            ValueDto item1Dto = mItem1List.get(item1Index);
            ValueDto item2Dto = mItem2List.get(item2Index);
            // The dialog closes and the listener hears of the choice only when isDismiss agrees.
            if (isDismiss(item1Dto, item2Dto)) {
                dismiss();
                if (mEvnSelectListener != null) {
                    mEvnSelectListener.onTimeSelect(item1Dto, item2Dto);
                }
            }
        }
    }

    /**
     * Always accepts here; being public and non-final, a subclass can override it to keep the
     * dialog open on some choices.
     */
    public boolean isDismiss(ValueDto item1Dto, ValueDto item2Dto) {
        return true;
    }

    public void setOnEnvSelectListener(OnEnvSelectListener evnSelectListener) {
        mEvnSelectListener = evnSelectListener;
    }

    /**
     * args must hold at least two values, the first and second wheel values used for the
     * description.
     */
    public void setTitle(String title, int[] args) {
        tvTitle.setText(title);
        setTitleDesc(args[0], args[1]);
    }

    public interface OnEnvSelectListener {
        void onTimeSelect(ValueDto item1, ValueDto item2);
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    /**
     * Serves ValueDto items straight from the list it was given, with no copy.
     */
    class SimpleWheelAdapter implements WheelAdapter<ValueDto> {
        List<ValueDto> value;

        public SimpleWheelAdapter(List<ValueDto> value) {
            this.value = value;
        }

        @Override
        public int getItemsCount() {
            // A null or empty list counts as zero items; getItem does not guard this.
            return value == null || value.isEmpty() ? 0 : value.size();
        }

        @Override
        public ValueDto getItem(int index) {
            return value.get(index);
        }

        @Override
        public int indexOf(ValueDto o) {
            return value.indexOf(o);
        }
    }
}
