/*
 * Shows a flat list of devices as single-line rows, each row's text being the name from the
 * device's entity. RecyclerView's create and bind calls are forwarded to createHolder and
 * bindViewHolder, and the holder keeps the inflated data binding so that binding can reach the
 * row's views directly. Row clicks go to the listener given through setListener, which receives
 * this adapter, the holder and the row's current position.
 */
package com.valrerix.smarthome.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemSceneSingleCondLayoutBinding;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;

import java.util.ArrayList;

public class DeviceCondAdapter extends RecyclerView.Adapter {
    private ArrayList<DeviceInfoDto> devices;
    private Activity activity;
    OnItemClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BindingViewHolder) holder, position);
    }

    public DeviceCondAdapter(Activity activity, ArrayList<DeviceInfoDto> devices) {
        super();
        this.devices = devices;
        this.activity = activity;
    }

    public BindingViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView adds the row view itself. The
        // binding is stored on the holder so that bindViewHolder can cast it back.
        HyItemSceneSingleCondLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.hy_item_scene_single_cond_layout, parent, false);
        BindingViewHolder holder = new BindingViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public void bindViewHolder(final BindingViewHolder holder, int position) {
        DeviceInfoDto dto = devices.get(position);
        HyItemSceneSingleCondLayoutBinding binding = (HyItemSceneSingleCondLayoutBinding) holder.binding;
        binding.valueTv.setText(dto.getDeviceInfoEntity().getName());

        // The click handler is attached only when a listener was already set at bind time. A
        // listener set later reaches a row only after that row is bound again.
        if (listener != null) {
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the row is clicked, not captured at bind, so it
                    // stays correct after rows above have been inserted or removed.
                    listener.onItemClick(DeviceCondAdapter.this, holder, holder.getAdapterPosition());
                }
            });
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return devices == null ? 0 : devices.size();
    }

}
