/*
 * Shows access records in a RecyclerView, one row per record with its name and date.
 * onCreateViewHolder inflates the data-bound row layout and stores the binding on an
 * AccessRecordViewHolder. onBindViewHolder reads that binding back and fills the row from the
 * record at the same index. A tap on a row goes to the listener set with setItemListener, if one
 * is set. The list passed to the constructor is kept by reference, so the item count follows that
 * list.
 */
package com.valrerix.smarthome.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemDeviceAccessRecordLayoutBinding;
import com.valrerix.smarthome.model.dto.AccessRecord;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;

import java.util.List;

public class AccessRecordAdapter2 extends RecyclerView.Adapter {

    private List<AccessRecord> records;

    private OnItemClickListener itemListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns holders built by
        // createHolder.
        bindRecord((AccessRecordViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    private Activity activity;

    public AccessRecordAdapter2(Activity activity, List<AccessRecord> records) {
        this.activity = activity;
        this.records = records;
    }

    public void setItemListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public AccessRecordViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        HyItemDeviceAccessRecordLayoutBinding binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.hy_item_device_access_record_layout, parent, false);

        // The holder is built on the binding's root view and then given the binding itself, which
        // bindRecord later casts back to this layout's binding type.
        AccessRecordViewHolder accessRecordViewHolder = new AccessRecordViewHolder(binding.getRoot());
        accessRecordViewHolder.setRecordBinding(binding);

        return accessRecordViewHolder;
    }

    public void bindRecord(final AccessRecordViewHolder holder, int position) {
        AccessRecord record = records.get(position);
        HyItemDeviceAccessRecordLayoutBinding binding = (HyItemDeviceAccessRecordLayoutBinding) holder.binding;
        binding.nameTv.setText(record.name);
        binding.dateTv.setText(record.date);

        //点击监听
        binding.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    // The position is read when the tap happens, not captured at bind time, so it
                    // stays right after items move; RecyclerView reports NO_POSITION if the row is
                    // being removed.
                    itemListener.onItemClick(AccessRecordAdapter2.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public static class AccessRecordViewHolder extends BindingViewHolder {

        public AccessRecordViewHolder(View itemView) {
            super(itemView);
        }

        public void setRecordBinding(HyItemDeviceAccessRecordLayoutBinding binding) {
            this.binding = binding;
        }
    }
}
