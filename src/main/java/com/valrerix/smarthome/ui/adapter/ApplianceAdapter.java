/*
 * Shows appliances as rows built from ApplianceInfoEntity, combining each one with its
 * DeviceInfoEntity and room, both looked up through the app's DAOs on every bind. bindAppliance
 * derives an on/off status from the device record and, for type 1 and type 9 appliances, from the
 * appliance's own data. That status greys or clears the icon and sets the switch. Type 1 and type
 * 9 rows get a switch that reports to the switch listener, other rows are tappable and report to
 * the click listener, and every row's more button reports to the more listener.
 */
package com.valrerix.smarthome.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemIrDeviceApplianceLayoutBinding;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.model.data.ApplianceType;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.ui.widget.listener.OnItemSwitchListener;
import com.valrerix.smarthome.utils.AirCondInfoUtils;
import com.valrerix.smarthome.utils.ImageViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ApplianceAdapter extends RecyclerView.Adapter {

    private List<ApplianceInfoEntity> appliances = new ArrayList<>();
    private Activity activity;

    private OnItemSwitchListener switchListener; // 家电开关listener
    private OnItemClickListener moreListener;
    private OnItemClickListener clickListener; // item click listener

    public ApplianceAdapter(Activity activity, List<ApplianceInfoEntity> appliances) {
        this.activity = activity;
        this.appliances = appliances;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnSwitchListener(OnItemSwitchListener listener) {
        this.switchListener = listener;
    }

    public void setOnMoreClickListener(OnItemClickListener listener) {
        this.moreListener = listener;
    }

    public ApplianceInfoEntity getAppliance(int position) {
        return appliances.get(position);
    }

    public BindingViewHolder createItemHolder(ViewGroup parent, int position) {
        HyItemIrDeviceApplianceLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.hy_item_ir_device_appliance_layout, parent, false);
        BindingViewHolder holder = new BindingViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public void bindItem(final BindingViewHolder holder, int position) {
        ApplianceInfoEntity applianceInfoEntity = getAppliance(position);
        bindAppliance(holder, applianceInfoEntity, position);
    }

    private void bindAppliance(final BindingViewHolder holder, final ApplianceInfoEntity applianceInfoEntity, int position) {
        HyItemIrDeviceApplianceLayoutBinding binding = (HyItemIrDeviceApplianceLayoutBinding) holder.binding;

        // A database query runs on each bind, and a null result is treated as an offline device.
        DeviceInfoEntity deviceInfo = queryDevice(applianceInfoEntity.uid, applianceInfoEntity.familyId, applianceInfoEntity.deviceId, applianceInfoEntity.subId);

        // Status starts at 1 only when the device exists and its status is positive; a zero,
        // negative or missing status gives 0.
        int status = deviceInfo == null ? 0 : (deviceInfo.getStatus() > 0 ? 1 : 0);

        // The temperature row is hidden by default so a recycled holder never keeps another row's
        // temperature.
        binding.tempLl.setVisibility(View.INVISIBLE);

        if (applianceInfoEntity.type == 1) { // 空调
            // The appliance's own bit only refines an online device; an offline one stays 0.
            if (status != 0) {
                // 判断空调的开关是否打开状态
                status = AirCondInfoUtils.getBit0(applianceInfoEntity);
            }

            int mode = AirCondInfoUtils.getBits7to11(applianceInfoEntity);
            // Temperature shows only for an appliance that is on and in mode 2 or 3; any other
            // mode leaves the row hidden.
            if (status != 0 && (mode == 2 || mode == 3)) {
                binding.tempLl.setVisibility(View.VISIBLE);
                // Mode 2 reads the temperature from getBits17to21, and mode 3 replaces it with
                // getBits12to16 below.
                int temp = AirCondInfoUtils.getBits17to21(applianceInfoEntity);
                if (mode == 3) {
                    // 制热
                    temp = AirCondInfoUtils.getBits12to16(applianceInfoEntity);
                    binding.modeIv.setImageResource(R.drawable.hy_ic_ctrl_panel_air_cond_zhi_re);
                } else {
                    // 制冷
                    binding.modeIv.setImageResource(R.drawable.hy_ic_ctrl_panel_air_cond_zhi_cool);
                }
                // The mode icon gets the same fixed tint in both modes.
                ImageViewUtils.applyColorFilter(binding.modeIv, 0xff70c1ff);
                if(temp == 0){
                    // 无温度信息
                    binding.deviceValueTv.setText("");
                }else{
                    // The number is passed as a string into the hy_temp_placeholder format.
                    binding.deviceValueTv.setText(activity.getString(R.string.hy_temp_placeholder, "" + temp));
                }
            } else {
                binding.tempLl.setVisibility(View.INVISIBLE);
            }
        } else if (applianceInfoEntity.type == 9) {
            if(status != 0){
                // For type 9, an online device takes the appliance's value as its status, so a
                // value of 0 shows it as off.
                status = applianceInfoEntity.value;
            }
        }
        // The label shows when the device is missing or its status is 0. A negative status hides
        // the label yet still counts as off for the icon and switch.
        binding.statusTv.setVisibility(deviceInfo != null && deviceInfo.getStatus() != 0 ? View.INVISIBLE : View.VISIBLE);

        binding.deviceNameTv.setText(applianceInfoEntity.getName());
        int applianceRoomId = applianceInfoEntity.getRoomId();
        int deviceRoomId;
        // Type 9 appliances and appliances without a device record use the appliance's own room;
        // all others follow the device's room.
        if (applianceInfoEntity.type == 9 || deviceInfo == null) {
            deviceRoomId = applianceRoomId;
        } else {
            deviceRoomId = deviceInfo.getRoomId();
        }

        showRoomName(binding.deviceLocationTv, applianceInfoEntity.getUid(), applianceInfoEntity.getFamilyId(), deviceRoomId);
        int applianceIconId = ApplianceType.getApplianceIconIdByType(applianceInfoEntity.getType());
        binding.deviceIcon.setImageResource(applianceIconId);

        // Example: device status 2, type 9 and value 0 give status 0, so the icon is greyed and
        // the switch is off.
        if (status == 0) {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, Color.LTGRAY);
        } else {
            ImageViewUtils.clearFilter(binding.deviceIcon);
        }

        if (applianceInfoEntity.type == 1 || applianceInfoEntity.type == 9) {
            binding.switchBtn.setVisibility(View.VISIBLE);
            // The switch is set from status before the new listener replaces the one left by this
            // holder's previous bind.
            binding.switchBtn.setCheckedImmediatelyNoEvent(status != 0);
            binding.itemRoot.setBackgroundResource(android.R.color.transparent);
            // This clears any click handler a recycled holder carries from a non-switch row, so
            // tapping a switch row does nothing.
            binding.itemRoot.setOnClickListener(null);

            binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (switchListener != null) {
                        try {
                            // Position is read at toggle time, so it reflects moves since binding;
                            // it can be RecyclerView.NO_POSITION while the item is being removed.
                            switchListener.onItemSwitch(ApplianceAdapter.this, holder, b, holder.getAdapterPosition());
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else {
            binding.switchBtn.setVisibility(View.INVISIBLE);
            // Non-switch rows get a pressed-state background and report taps through the click
            // listener.
            binding.itemRoot.setBackgroundResource(R.drawable.hy_index_item_selector);
            binding.itemRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        clickListener.onItemClick(ApplianceAdapter.this, holder, holder.getAdapterPosition());
                    }
                }
            });
        }
        // Every row type reports its more button, with the position read at click time.
        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(moreListener != null){
                    moreListener.onItemClick(ApplianceAdapter.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Matches on family, uid, device id and sub id together, and returns null when no row matches.
     */
    public DeviceInfoEntity queryDevice(long uid, int familyId, int deviceId, int subId) {

        DeviceInfoEntity unique = ValreRixAppManager.getAppComponent().getDeviceInfoEntityDao().queryBuilder().where(
                DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                DeviceInfoEntityDao.Properties.SUid.eq(uid),
                DeviceInfoEntityDao.Properties.Device_id.eq(deviceId),
                DeviceInfoEntityDao.Properties.Sub_id.eq(subId)
        ).unique();
        return unique;
    }

    /**
     * A room id of 0, or an id with no stored room, shows the default room text.
     */
    public void showRoomName(TextView roomView, long uid, int familyId, int roomId) {
        // 查询房间，显示房间名称到界面上
        if (roomId == 0) {
            // 默认房间
            roomView.setText(R.string.hy_default_room);
        } else {
            SortRoomInfoEntity sortRoom = queryRoom(uid, familyId, roomId);
            if (sortRoom == null) {
                roomView.setText(R.string.hy_default_room);
            } else {
                roomView.setText(sortRoom.getName());
            }
        }
    }

    /**
     * Looks up a room by family, uid and room id, returning null when none matches.
     */
    public SortRoomInfoEntity queryRoom(long uid, int familyId, int roomId) {
        SortRoomInfoEntity unique = ValreRixAppManager.getAppComponent().getSortRoomInfoEntityDao().queryBuilder().where(
                SortRoomInfoEntityDao.Properties.FamilyId.eq(familyId),
                SortRoomInfoEntityDao.Properties.Uid.eq(uid),
                SortRoomInfoEntityDao.Properties.RoomId.eq(roomId)
        ).unique();

        return unique;
    }

    @Override
    public int getItemCount() {
        return appliances.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BindingViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }
}
