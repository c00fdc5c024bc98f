/*
 * Lists DeviceInfoDto devices as tappable rows showing name, room name and an icon, with no
 * selection state of its own. RecyclerView's create and bind calls go to createHolder and
 * bindHolder. A tap hands the adapter, the holder and the position at tap time to the listener
 * from setListener.
 */
package com.valrerix.smarthome.ui.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemSelectHydrovalveListLayoutBinding;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.utils.Tools;

import java.util.List;

public class HydrovalveSelectAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private OnItemClickListener listener;
    /**
     * Held by reference from the constructor, so the caller's later changes show up after a notify
     * call.
     */
    private List<DeviceInfoDto> devices;

    public HydrovalveSelectAdapter(List<DeviceInfoDto> devices) {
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

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public BindingViewHolder createHolder(ViewGroup parent, int viewType) {
        HyItemSelectHydrovalveListLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.hy_item_select_hydrovalve_list_layout, parent, false);
        BindingViewHolder holder = new BindingViewHolder(binding.getRoot());
        holder.setBinding(binding);

        return holder;
    }

    public void bindHolder(final BindingViewHolder holder, int position) {
        HyItemSelectHydrovalveListLayoutBinding binding = (HyItemSelectHydrovalveListLayoutBinding) holder.binding;
        final DeviceInfoDto info = devices.get(position);
        binding.nameTv.setText(info.mDeviceInfo.getName());
        binding.locationTv.setText(info.roomName);
        int subType = info.getSubType();
        int iconId = info.getIconId();

        // Subtype 3 tries the scene icon and then the resource icon, and subtype 1 tries only the
        // resource icon. Any other subtype, or a lookup that returns false, falls back to
        // Tools.setDeviceSubTypeIcon with the subtype and icon id.
        boolean isIconLoaded = false;
        if (subType == 1 || subType == 3) {
            if (subType == 3)
                isIconLoaded = Tools.setSceneIconIfPresent(binding.iconIv, iconId, 1);
            if (!isIconLoaded)
                isIconLoaded = Tools.setResIconIfPresent(binding.iconIv, iconId, 1);
        }
        if (!isIconLoaded)
            Tools.setDeviceSubTypeIcon(binding.iconIv, subType, iconId, 0);

        // The listener field is read when the row is tapped, so setListener still takes effect for
        // rows bound before it was called.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onItemClick(HydrovalveSelectAdapter.this, holder, holder.getAdapterPosition());
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so the constructor must be given a non-null
        // list.
        return devices.size();
    }
}
