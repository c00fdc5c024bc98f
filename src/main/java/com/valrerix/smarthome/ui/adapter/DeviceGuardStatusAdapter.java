/*
 * Lists devices with a guard switch on each row, showing the name, icon, room name and whether
 * protection is on. bindHolder fills each row from the entity at its position: the icon through a
 * chain of Tools fallbacks, the room name from a database query, and the switch from
 * protectionStatus. Toggling the switch does not change the entity here. The toggle is reported to
 * the OnItemSwitchListener set through setSwitchListener, together with the holder and the current
 * adapter position.
 */
package com.valrerix.smarthome.ui.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemDeviceGuardStatusLayoutBinding;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.ui.activitys.DeviceGuardStatusActivity;
import com.valrerix.smarthome.ui.widget.listener.OnItemSwitchListener;
import com.valrerix.smarthome.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class DeviceGuardStatusAdapter extends RecyclerView.Adapter {

    /**
     * Replaced by the constructor's list, which is kept by reference.
     */
    private List<DeviceInfoEntity> devices = new ArrayList<>();

    private OnItemSwitchListener switchListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BindingViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    private DeviceGuardStatusActivity activity;

    public DeviceGuardStatusAdapter(DeviceGuardStatusActivity activity, List<DeviceInfoEntity> devices) {
        this.activity = activity;
        this.devices = devices;
    }

    public void setSwitchListener(OnItemSwitchListener switchListener) {
        this.switchListener = switchListener;
    }

    public DeviceInfoEntity getDevice(int position) {
        return devices.get(position);
    }

    public BindingViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        HyItemDeviceGuardStatusLayoutBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.hy_item_device_guard_status_layout, parent, false);

        BindingViewHolder ctrlPanelViewHolder = new BindingViewHolder(binding.getRoot());
        ctrlPanelViewHolder.setBinding(binding);

        return ctrlPanelViewHolder;
    }

    public void bindHolder(final BindingViewHolder holder, int position) {
        final HyItemDeviceGuardStatusLayoutBinding binding = (HyItemDeviceGuardStatusLayoutBinding) holder.binding;
        final DeviceInfoEntity entity = getDevice(position);
        binding.nameTv.setText(entity.getName());

        boolean hasIcon = false;
        // Icon fallback: sub type 3 tries the scene icon and then the resource icon, and sub type
        // 1 tries only the resource icon. Every other sub type, like any case where the helpers
        // return false, ends at setDeviceSubTypeIcon with 1 as the last argument.
        if (entity.sub_type == 1 || entity.sub_type == 3) {
            if (entity.sub_type == 3) {
                hasIcon = Tools.setSceneIconIfPresent(binding.iconIv, entity.getIconId(), 1);
            }
            if (!hasIcon) {
                hasIcon = Tools.setResIconIfPresent(binding.iconIv, entity.getIconId(), 1);
            }
        }
        if (!hasIcon) {
            Tools.setDeviceSubTypeIcon(binding.iconIv, entity.sub_type, entity.getIconId(), 1);
        }

        // Room id 0 means the default room. Other ids are looked up by room id, family id and
        // sUid, and when unique() finds nothing it returns null, which also shows the default
        // room.
        if (entity.getRoomId() == 0) {
            binding.roomTv.setText(R.string.hy_default_room);
        } else {
            SortRoomInfoEntity room = (SortRoomInfoEntity) ValreRixAppManager.getAppComponent().sortRoomInfoEntityDao().queryBuilder()
                    .where(
                            SortRoomInfoEntityDao.Properties.RoomId.eq(entity.getRoomId()),
                            SortRoomInfoEntityDao.Properties.FamilyId.eq(entity.getFamily_id()),
                            SortRoomInfoEntityDao.Properties.Uid.eq(entity.sUid)
                    ).build().unique();

            if (room == null)
                binding.roomTv.setText(R.string.hy_default_room);
            else
                binding.roomTv.setText(room.getName());
        }
        // Only a protectionStatus of 1 shows as on. The state is set before this bind's listener
        // is attached, so restoring a recycled row's switch cannot reach the new listener as a
        // user toggle.
        binding.switchBtn.setCheckedImmediatelyNoEvent(entity.getProtectionStatus() == 1);
        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (switchListener != null) {
                    // onItemSwitch declares CloneNotSupportedException, which this callback cannot
                    // rethrow, so it is caught and printed here.
                    try {
                        switchListener.onItemSwitch(DeviceGuardStatusAdapter.this, holder, isChecked, holder.getAdapterPosition());
                    } catch (CloneNotSupportedException e) {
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
