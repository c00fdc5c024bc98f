/*
 * Presents a list of access records in a RecyclerView, one data-bound row per record inflated from
 * hy_item_access_record_layout.
 */
package com.valrerix.smarthome.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemAccessRecordLayoutBinding;
import com.valrerix.smarthome.model.dto.AccessRecord;

import java.text.SimpleDateFormat;
import java.util.List;

public class AccessRecordAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private Activity activity;
    /**
     * The caller's list is kept by reference, not copied, so changes the caller makes to it change
     * what getItemCount reports.
     */
    private List<AccessRecord> records;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public AccessRecordAdapter(Activity activity, List<AccessRecord> records) {
        this.activity = activity;
        this.records = records;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        HyItemAccessRecordLayoutBinding binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.hy_item_access_record_layout, parent, false);
        // The holder carries the binding, which the other adapters here read back through
        // holder.binding when binding rows.
        BindingViewHolder bindingViewHolder = new BindingViewHolder(binding.getRoot());
        bindingViewHolder.setBinding(binding);
        return bindingViewHolder;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // records.get throws IndexOutOfBoundsException if the list shrank without the adapter
        // being told.
        AccessRecord record = records.get(position);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }
}
