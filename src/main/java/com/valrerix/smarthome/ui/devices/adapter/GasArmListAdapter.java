/*
 * RecyclerView adapter for the gas arms bound to a gas detector. Each row shows a name and a
 * switch set from the device's value. User toggles go to an optional listener with the adapter,
 * the holder, the new state and the row's current position. The list is kept by reference, so the
 * caller must notify the adapter after changing it.
 */
package com.valrerix.smarthome.ui.devices.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemGasActivityGasArmLayoutBinding;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.widget.listener.OnItemSwitchListener;

import java.util.List;

/**
 * Gas arms bound to a gas detector. Each row shows the arm's name and a switch for its value.
 */
public class GasArmListAdapter extends RecyclerView.Adapter {
    private List<DeviceInfoDto> devices;
    private OnItemSwitchListener switchListener;

    public GasArmListAdapter(List<DeviceInfoDto> devices) {
        // The list is not copied, so later changes by the caller show up on the next bind or
        // count.
        this.devices = devices;
    }

    public void setOnItemSwitchListener(OnItemSwitchListener switchListener) {
        this.switchListener = switchListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HyItemGasActivityGasArmLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.hy_item_gas_activity_gas_arm_layout, parent, false);
        BindingViewHolder holder = new BindingViewHolder(binding.getRoot());
        // The binding is kept on the holder so onBindViewHolder can cast it back instead of
        // looking up views.
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final BindingViewHolder holder = (BindingViewHolder) viewHolder;
        HyItemGasActivityGasArmLayoutBinding binding = (HyItemGasActivityGasArmLayoutBinding) holder.binding;
        DeviceInfoDto dto = devices.get(position);
        binding.nameTv.setText(dto.mDeviceInfo.getName());
        // Setting the state from the device must not report a switch.
        binding.switchBtn.setCheckedImmediatelyNoEvent(dto.mDeviceInfo.value != 0);
        // A new listener is set on every bind, replacing the one from the item this recycled
        // holder showed before.
        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (switchListener != null) {
                    try {
                        // The position is read when the switch is toggled, not captured at bind
                        // time, so it stays correct after items move.
                        switchListener.onItemSwitch(GasArmListAdapter.this, holder, isChecked, holder.getAdapterPosition());
                    } catch (CloneNotSupportedException e) {
                        // A CloneNotSupportedException from the listener is printed, and the
                        // switch keeps its new state.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }
}
