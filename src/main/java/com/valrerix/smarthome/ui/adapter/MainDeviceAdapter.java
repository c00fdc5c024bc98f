/*
 * Shows one summary card per MainDeviceDto, with a count, the category's default name and its
 * icon, and forwards taps to the listener. Full binds read the list by position. Partial binds
 * take the updated dto from the first change payload, as delivered by notifyItemChanged with a
 * payload, without reading the list.
 */
package com.valrerix.smarthome.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemDynamicLayout2Binding;
import com.valrerix.smarthome.model.data.DeviceCategory;
import com.valrerix.smarthome.model.dto.MainDeviceDto;
import com.valrerix.smarthome.presenter.AppPreferences;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;

import java.util.List;

public class MainDeviceAdapter extends RecyclerView.Adapter {

    OnItemClickListener listener;

    private Activity activity;
    private List<MainDeviceDto> devices;
    private DisplayMetrics metrics;

    Typeface typeface;

    /**
     * The shared typeface and the default display's metrics are read once, at construction.
     */
    public MainDeviceAdapter(Activity context, List<MainDeviceDto> devices) {
        this.devices = devices;
        this.activity = context;
        typeface = AppPreferences.getInstance().getTypeface();
        metrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    public MainDeviceDto getDevice(int index) {
        return devices.get(index);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindDeviceAt((BindingViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        bindPartial((BindingViewHolder) holder, position, payloads);
    }

    public BindingViewHolder createHolder(ViewGroup parent, int viewType) {
        HyItemDynamicLayout2Binding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.hy_item_dynamic_layout_2,
                parent, false);
        BindingViewHolder h = new BindingViewHolder(binding.getRoot());
        h.setBinding(binding);

        return h;
    }

    /**
     * Only the first payload is used, and it must be a MainDeviceDto or the cast throws. With no
     * payloads, the call goes to RecyclerView's default three-argument bind, which calls the
     * two-argument onBindViewHolder and so bindDeviceAt.
     */
    public void bindPartial(@NonNull BindingViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads != null && !payloads.isEmpty()) {
            bindDevice(holder, (MainDeviceDto) payloads.get(0));
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    public void bindDevice(final BindingViewHolder holder, MainDeviceDto model) {
        HyItemDynamicLayout2Binding binding = (HyItemDynamicLayout2Binding) holder.binding;


        // These four category values show only the total. Every other category shows on/total; for
        // example, onTotal 3 and total 5 give "3/5".
        if (model.category == 255 || model.category == 12
                || model.category == 17
                || model.category == 16) {
            binding.statisticsTv.setText(String.valueOf(model.total));
        } else {
            binding.statisticsTv.setText(model.onTotal + "/" + model.total);
        }

        int nameId = DeviceCategory.getCategoryDefaultNameId(model.category);
        binding.valueTv.setText(nameId);

        int id = DeviceCategory.getIconByCategory(model.category);
        binding.deviceIcon.setImageResource(id);

        // Each bind sets a new click listener, replacing the one from the row's previous item. The
        // listener field is read at click time, so setting it after binding still takes effect.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(MainDeviceAdapter.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }

    public void bindDeviceAt(final BindingViewHolder holder, int index) {
        MainDeviceDto model = devices.get(index);

        bindDevice(holder, model);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return this.devices == null ? 0 : this.devices.size();
    }
}
