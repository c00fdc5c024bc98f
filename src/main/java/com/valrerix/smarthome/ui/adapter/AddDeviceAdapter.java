/*
 * Lists devices with the device name, an icon and the name of its room on each row. Rows are
 * created from a data-bound layout and filled in bindHolder. bindHolder picks the icon through a
 * chain of Tools fallbacks and resolves the room name with a database query on every bind. Taps go
 * to the listener set with setItemListener, which can fetch the tapped entity through getDevice.
 */
package com.valrerix.smarthome.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemAddDeviceLayoutBinding;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class AddDeviceAdapter extends RecyclerView.Adapter {

    /**
     * The list given to the constructor replaces this empty one and is kept by reference.
     */
    private List<DeviceInfoEntity> devices = new ArrayList<>();

    private OnItemClickListener itemListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BindingViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    private Activity activity;

    public AddDeviceAdapter(Activity activity, List<DeviceInfoEntity> devices) {
        this.activity = activity;
        this.devices = devices;
    }

    public void setItemListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public DeviceInfoEntity getDevice(int position) {
        return devices.get(position);
    }

    public BindingViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        HyItemAddDeviceLayoutBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.hy_item_add_device_layout, parent, false);

        BindingViewHolder ctrlPanelViewHolder = new BindingViewHolder(binding.getRoot());
        ctrlPanelViewHolder.setBinding(binding);

        return ctrlPanelViewHolder;
    }

    public void bindHolder(final BindingViewHolder holder, int position) {
        final HyItemAddDeviceLayoutBinding binding = (HyItemAddDeviceLayoutBinding) holder.binding;
        final DeviceInfoEntity entity = getDevice(position);
        binding.nameTv.setText(entity.getName());

        // Icon choice by sub type: 3 tries the scene icon first and then the resource icon, and 1
        // tries only the resource icon. Each helper's boolean result decides whether a later step
        // still runs, and any other sub type or failed lookup ends at setDeviceSubTypeIcon. For
        // example, sub type 3 with no scene icon but a resource icon stops after
        // setResIconIfPresent.
        int device_sub = entity.getSub_type();
        int icon = entity.getIconId();
        boolean hasIcon = false;
        if (device_sub == 1 || device_sub == 3) {
            if (device_sub == 3) {
                hasIcon = Tools.setSceneIconIfPresent(binding.iconTv, icon, 1);
            }
            if (!hasIcon) {
                hasIcon = Tools.setResIconIfPresent(binding.iconTv, icon, 1);
            }
        }
        if (!hasIcon) {
            Tools.setDeviceSubTypeIcon(binding.iconTv, device_sub, icon, 0);
        }

        // Room id 0 is shown as the default room without touching the database.
        if (entity.getRoomId() == 0) {
            binding.roomTv.setText(R.string.hy_default_room);
        } else {
            // The room is matched on the device's own room id, family id and sUid; greenDAO's
            // unique() returns null when no row matches and throws if more than one does.
            SortRoomInfoEntity room = (SortRoomInfoEntity) ValreRixAppManager.getAppComponent().sortRoomInfoEntityDao().queryBuilder()
                    .where(
                            SortRoomInfoEntityDao.Properties.RoomId.eq(entity.getRoomId()),
                            SortRoomInfoEntityDao.Properties.FamilyId.eq(entity.getFamily_id()),
                            SortRoomInfoEntityDao.Properties.Uid.eq(entity.sUid)
                    ).build().unique();

            // A room id that matches no stored room also shows the default room label.
            if (room == null) {
                binding.roomTv.setText(R.string.hy_default_room);
            } else {
                binding.roomTv.setText(room.getName());
            }
        }

        // The click listener is replaced on each bind, and the position is read at click time so
        // it reflects later list changes.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onItemClick(AddDeviceAdapter.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }
}
