/*
 * Lists DeviceInfoDto devices as checkable rows with the device name, room name, an icon and a
 * check box driven by each item's selected flag. RecyclerView's create and bind calls go to
 * createHolder and bindHolder. Row taps go to the listener from setListener with the position at
 * tap time, and the adapter never toggles selected itself.
 */
package com.valrerix.smarthome.ui.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemGasDetectorLayoutBinding;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.utils.Tools;

import java.util.List;

public class GasDetectorAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private List<DeviceInfoDto> devices;

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public GasDetectorAdapter(List<DeviceInfoDto> devices) {
        super();
        this.devices = devices;
    }


    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        bindHolder(holder, position);
    }


    public BindingViewHolder createHolder(ViewGroup parent, int viewType) {
        HyItemGasDetectorLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.hy_item_gas_detector_layout, parent, false);
        BindingViewHolder holder = new BindingViewHolder(binding.getRoot());
        holder.setBinding(binding);

        return holder;
    }

    public DeviceInfoDto getItem(int position) {
        // Returns null instead of throwing for a negative position, a missing list or a position
        // past the end. For example, position 5 in a 5-item list gives null. bindHolder does not
        // use this method and indexes the list directly.
        if (position < 0 || this.devices == null || position >= this.devices.size())
            return null;

        return devices.get(position);
    }

    public void bindHolder(final BindingViewHolder holder, int position) {
        HyItemGasDetectorLayoutBinding binding = (HyItemGasDetectorLayoutBinding) holder.binding;
        DeviceInfoDto info = devices.get(position);
        binding.nameTv.setText(info.mDeviceInfo.getName());
        binding.locationTv.setText(info.roomName);
        int subType = info.getSubType();

        // The icon falls through up to three sources. Subtype 3 tries the scene icon first.
        // Subtypes 1 and 3 then try the resource icon. Every other subtype, or any of these
        // lookups returning false, gets Tools.setDeviceSubTypeIcon with the subtype and icon id.
        boolean isIconLoaded = false;
        if (info.getSubType() == 1 || info.getSubType() == 3) {
            if (subType == 3)
                isIconLoaded = Tools.setSceneIconIfPresent(binding.iconIv, info.getIconId(), 1);
            if (!isIconLoaded)
                isIconLoaded = Tools.setResIconIfPresent(binding.iconIv, info.getIconId(), 1);
        }

        if (!isIconLoaded)
            Tools.setDeviceSubTypeIcon(binding.iconIv, subType, info.getIconId(), 0);
        // The check state comes from the dto on every bind, so a recycled row does not keep
        // another device's check.
        binding.cbIv.setSelected(info.selected);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onItemClick(GasDetectorAdapter.this, holder, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }
}
