/*
 * Runs a bottom picker with two string wheels, a condition and a value, inside a BasePickerView.
 * The constructor inflates the layout into contentContainer, attaches one adapter per list and
 * labels the value wheel. Cancel just closes. Submit reports the condition wheel's index and the
 * value wheel's string to the listener, if one is set, and closes either way.
 */
package com.dalvetix.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalvetix.pickerview.R;
import com.dalvetix.pickerview.adapter.WheelAdapter;
import com.dalvetix.pickerview.lib.WheelView;

import java.util.Date;
import java.util.List;

/**
 * 条件及数值选择器
 */
public class EnvDialog extends BasePickerView implements View.OnClickListener {

    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";

    private View btnSubmit;
    private View btnCancel;

    private TextView tvTitle;

    WheelView mCondWheelView;
    WheelView mValueWheelView;

    List<String> mItem1List;
    List<String> mItem2List;

    SimpleWheelAdapter mItem1Adapter;
    SimpleWheelAdapter mItem2Adapter;

    private OnEnvSelectListener mEvnSelectListener;

    /**
     * label is drawn beside the value wheel only; item1 and item2 are kept by reference, not
     * copied.
     */
    public EnvDialog(Context context, List<String> item1, List<String> item2, String label) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.evn_cond_dialog_layout, contentContainer);

        btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setTag(TAG_SUBMIT);
        btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setTag(TAG_CANCEL);

        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        tvTitle = ((TextView) findViewById(R.id.tvTitle));

        mCondWheelView = (WheelView) findViewById(R.id.cond_wl);
        mValueWheelView = (WheelView) findViewById(R.id.value_wl);

        mItem1List = item1;
        mItem2List = item2;

        mItem1Adapter = new SimpleWheelAdapter(mItem1List);
        mItem2Adapter = new SimpleWheelAdapter(mItem2List);

        mCondWheelView.setAdapter(mItem1Adapter);
        mValueWheelView.setAdapter(mItem2Adapter);

        mCondWheelView.setTextSize(24);
        mValueWheelView.setTextSize(24);

        mValueWheelView.setCyclic(false);
        mCondWheelView.setCyclic(false);

        mValueWheelView.setLabel(label);
    }

    @Override
    public void onClick(View v) {
        // Both buttons are tagged in the constructor, so any tag other than cancel means submit.
        String tag = v.getTag().toString();
        if (tag.equals(TAG_CANCEL)) {
            dismiss();
        } else {
            // Without a listener, submit still dismisses but the choice is dropped.
            if (mEvnSelectListener != null) {
                int item1Index = mCondWheelView.getCurrentItem();
                int item2Index = mValueWheelView.getCurrentItem();
                String item2 = mItem2List.get(item2Index);
                // The condition goes out as its index, not its text: picking the third condition
                // sends 2.
                mEvnSelectListener.onTimeSelect(item1Index, item2);
            }
            dismiss();
        }
    }


    public void setOnEnvSelectListener(OnEnvSelectListener evnSelectListener) {
        mEvnSelectListener = evnSelectListener;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitle(int resId) {
        tvTitle.setText(resId);
    }

    public interface OnEnvSelectListener {
        void onTimeSelect(int cond, String value);
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    /**
     * Uses the raw WheelAdapter type, so items are returned and looked up as plain Object.
     */
    class SimpleWheelAdapter implements WheelAdapter {
        List<String> value;

        public SimpleWheelAdapter(List<String> value) {
            this.value = value;
        }

        @Override
        public int getItemsCount() {
            // A null or empty list counts as zero items; getItem does not guard this.
            return value == null || value.isEmpty() ? 0 : value.size();
        }

        @Override
        public Object getItem(int index) {
            return value.get(index);
        }

        @Override
        public int indexOf(Object o) {
            return value.indexOf(o);
        }
    }
}
