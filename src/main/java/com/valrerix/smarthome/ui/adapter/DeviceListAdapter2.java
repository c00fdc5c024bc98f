/*
 * Adapts a list of DeviceInfoDto rows into RecyclerView items built with data binding, reading
 * each row's payload from mDeviceInfo, mApplianceInfo, mSceneInfo or mEzDeviceInfo depending on
 * its view type. getItemViewType derives a view type from the row's sub type, its isDeviceInfo
 * flag and, for some rows, the appliance type or scene id. getLayoutIdForType turns that into one
 * of four layouts, inflateViewHolder keeps the binding in a BindingViewHolder, and bindViewHolder
 * dispatches to a bind method that casts the binding to that layout's generated class. The bind
 * methods fill names, greenDAO-looked-up room names, icons and switch states, and route taps to
 * three optional listeners; slider and plus/minus controls post a cloned record on EventBus and
 * send commands through the owning DeviceManagerActivity. The list is shared by reference with the
 * caller, and the mutating helpers do not notify the adapter, so the caller must call the notify
 * methods after using them.
 */
package com.valrerix.smarthome.ui.adapter;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemApplianceDeviceLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemIndexDeviceLayoutBinding;
import com.valrerix.smarthome.databinding.HyPartialDeviceEpowerCurtainInfoBinding;
import com.valrerix.smarthome.databinding.HyPartialDeviceLightInfoBinding;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.ClassDeviceInfoEvent;
import com.valrerix.smarthome.model.data.ApplianceType;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.EzDeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.presenter.AppPreferences;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.activitys.DeviceManagerActivity;
import com.valrerix.smarthome.ui.ctrlpanel.EPowerCurtainActivity;
import com.valrerix.smarthome.ui.devices.CurtainActivity;
import com.valrerix.smarthome.ui.devices.DimmingLightActivity;
import com.valrerix.smarthome.ui.devices.cmd.DimmingLightCmd;
import com.valrerix.smarthome.ui.devices.cmd.SubType4Cmd;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.ui.widget.listener.OnItemSwitchListener;
import com.valrerix.smarthome.utils.AirCondInfoUtils;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.ImageViewUtils;
import com.valrerix.smarthome.utils.Tools;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Declared as a raw RecyclerView.Adapter, so onBindViewHolder has to cast each holder to
 * BindingViewHolder; that cast holds because inflateViewHolder is the only place this adapter
 * creates holders.
 */
public class DeviceListAdapter2 extends RecyclerView.Adapter {

    /**
     * Holds the very list passed to the constructor, not a copy, so removals and insertions made
     * here are visible to the caller and vice versa. Rows with isDeviceInfo set take the 99, 100
     * or 101 view types, or fall back to 1.
     */
    private ArrayList<DeviceInfoDto> deviceList = null;
    /**
     * Receives row taps; like the other two listeners it may be null, and every callback checks
     * for null before calling it.
     */
    private OnItemClickListener itemClickListener;
    /**
     * Receives switch toggles from every bind method that shows a switch. Its onSwitchChanged may
     * throw CloneNotSupportedException, which each caller catches and prints.
     */
    private OnItemSwitchListener switchListener;
    /**
     * Receives taps on the more button for rows whose binder wires that button to a listener
     * rather than launching a screen directly.
     */
    private OnItemClickListener moreClickListener;
    /**
     * Used as the context for getString and for starting detail screens, and as the sink for
     * sendDeviceCmd and ctrlAppliance from the slider and plus/minus controls.
     */
    private DeviceManagerActivity activity;

    Typeface typeface;
    private DisplayMetrics displayMetrics;

    /**
     * Stores the list by reference and reads the typeface and display metrics once, so later
     * changes to either setting are not picked up by this instance.
     */
    public DeviceListAdapter2(DeviceManagerActivity activity, ArrayList<DeviceInfoDto> deviceList) {
        super();
        this.activity = activity;
        this.deviceList = deviceList;
        typeface = AppPreferences.getInstance().getTypeface();

        displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setSwitchListener(OnItemSwitchListener switchListener) {
        this.switchListener = switchListener;
    }

    public void setMoreClickListener(OnItemClickListener listener) {
        moreClickListener = listener;
    }

    /**
     * Returns the position of the first row flagged isDeviceInfo, or -1 if there is none. The
     * index is incremented before the test, so the first element is 0; for [a, b(flagged), c] the
     * loop sees index 0 then 1 and returns 1.
     */
    public int findDeviceInfoIndex() {
        int index = -1;
        for (DeviceInfoDto item : deviceList) {
            index++;
            if (item.isDeviceInfo) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Drops every flagged row while keeping the remaining rows in their original order. It clears
     * and refills the same list object rather than assigning a new one, so the caller's reference
     * stays valid.
     */
    public void removeDeviceInfoItems() {

        // ArrayList.clone is a shallow copy, so the rows re-added below are the same objects as
        // before; only the list structure is rebuilt.
        ArrayList<DeviceInfoDto> newList = (ArrayList<DeviceInfoDto>) deviceList.clone();
        deviceList.clear();

        for (int i = 0; i < newList.size(); i++) {
            DeviceInfoDto item = newList.get(i);
            if (!item.isDeviceInfo) {
                deviceList.add(item);
            }
        }
    }

    /**
     * Returns the first flagged row, or null when no row is flagged.
     */
    public DeviceInfoDto getDeviceInfoItem() {
        for (DeviceInfoDto item : deviceList) {
            if (item.isDeviceInfo) return item;
        }
        return null;
    }

    /**
     * Counts rows without the isDeviceInfo flag; for an empty list it returns 0.
     */
    public int countNonDeviceInfoItems() {
        int num = 0;
        for (DeviceInfoDto item : deviceList) {
            if (!item.isDeviceInfo) {
                num++;
            }
        }
        return num;
    }

    /**
     * ArrayList.add(index, item) shifts later rows up by one; index must be between 0 and size
     * inclusive, otherwise IndexOutOfBoundsException is thrown.
     */
    public void insertItem(int index, DeviceInfoDto item) {
        deviceList.add(index, item);
    }

    /**
     * Updates the row already at index in place instead of swapping in the new object, so any
     * holder or caller keeping the old reference sees the change. Device info wins when both
     * payloads are set and clears the appliance payload; otherwise the appliance payload is copied
     * and the device payload cleared. mSceneInfo and mEzDeviceInfo are left as they were.
     */
    public void replaceItem(int index, DeviceInfoDto item) {
        DeviceInfoDto oldItem = deviceList.get(index);
        if (item.mDeviceInfo != null) {
            oldItem.mApplianceInfo = null;
            oldItem.mDeviceInfo = item.mDeviceInfo;
            oldItem.deviceName = item.mDeviceInfo.name;
            oldItem.roomId = item.mDeviceInfo.roomId;
        } else if (item.mApplianceInfo != null) {
            oldItem.mDeviceInfo = null;
            oldItem.mApplianceInfo = item.mApplianceInfo;
            oldItem.deviceName = item.mApplianceInfo.name;
            oldItem.roomId = item.mApplianceInfo.roomId;
        } else {
            // A replacement with neither payload is rejected before the row is touched, so the row
            // is never left half-updated.
            throw new RuntimeException("mDeviceInfo and mApplianceInfo is empty");
        }
        // Once flagged, the row goes through the isDeviceInfo branch of getItemViewType on its
        // next bind.
        oldItem.isDeviceInfo = true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView passes the value returned by getItemViewType here, so the layout chosen by
        // inflateViewHolder follows the same row classification.
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches item views itself. The
     * binding is stored on the holder so each bind method can cast it to the generated class of
     * the layout chosen here.
     */
    public BindingViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        final int layoutId = getLayoutIdForType(viewType);
        final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        BindingViewHolder viewHolder = new BindingViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    /**
     * Bounds-checked lookup that returns null for negative or too-large positions. Click handlers
     * rely on this, because getAdapterPosition returns RecyclerView.NO_POSITION (-1) for a holder
     * that is being removed.
     */
    public DeviceInfoDto getItem(int index) {
        if (index >= 0 && deviceList != null && index < deviceList.size()) {
            return deviceList.get(index);
        }

        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The row classification is recomputed on every call, so rows must not change their flag,
        // sub type or payload between inflate and bind without the adapter being notified.
        DeviceInfoDto deviceDto = deviceList.get(position);
        int viewType = 1;
        int sub_type = deviceDto.getSubType();

        // Flagged rows map sub_type 3 to 100 and sub_type 4 to 99, and map sub_type 254 to 101
        // only when its appliance type is 32. Any other flagged row keeps the default 1 and is
        // bound by bindDeviceDto.
        if (deviceDto.isDeviceInfo) {
            if (sub_type == 3) {
                return 100;
            } else if (sub_type == 4) {
                return 99;
            } else if (sub_type == 254 && deviceDto.mApplianceInfo != null && deviceDto.mApplianceInfo.type == 32) {
                return 101;
            }
        } else {
            if (sub_type == 254) {
                // Appliance types 16, 17, 18 and 19 get view type 19, bound without a switch by
                // bindApplianceEntry, and every other appliance type gets 18. For example, type 17
                // gives 19 and type 1 gives 18.
                if (deviceDto.mApplianceInfo.type != 16 && deviceDto.mApplianceInfo.type != 19 && deviceDto.mApplianceInfo.type != 17 && deviceDto.mApplianceInfo.type != 18) {
                    viewType = 18;
                } else {
                    viewType = 19;
                }
            } else if (sub_type == 1) {
                // Reads mDeviceInfo without a null check, so sub_type 1 rows must carry device
                // info. A non-zero scene id selects the scene-linked binder (17) instead of the
                // plain device binder (2).
                if (deviceDto.mDeviceInfo.getSceneId() != 0) {
                    viewType = 17;
                } else {
                    viewType = 2;
                }
            } else if (sub_type == 255) {
                viewType = 16;
            } else if (sub_type == 4) {
                viewType = 15;
            } else if (sub_type == 14) {
                viewType = 4;
            } else if (sub_type == 2) {
                viewType = 5;
            } else if (sub_type == 5) {
                viewType = 3;
            } else if (sub_type == 13) {
                viewType = 14;
            } else if (sub_type == 3) {
                viewType = 6;
            } else if (sub_type == 6) {
                viewType = 7;
            } else if (sub_type == 7) {
                viewType = 8;
            } else if (sub_type == 8) {
                viewType = 9;
            } else if (sub_type == 9) {
                viewType = 10;
            } else if (sub_type == 10) {
                viewType = 11;
            } else if (sub_type == 11) {
                viewType = 12;
            } else if (sub_type == 12) {
                viewType = 13;
            } else if (sub_type == 252) {
                viewType = 19;
            } else {
                viewType = 1;
            }
        }

        return viewType;
    }

    /**
     * Maps view types onto four layouts: 100, 99 and 101 use partial layouts, where 99 and 101
     * share the epower curtain layout; 18 and 19 use the appliance layout; every other type uses
     * the index layout. The casts in the bind methods depend on this table, so changing one
     * without the other leads to a ClassCastException.
     */
    public int getLayoutIdForType(int viewType) {
        final int layoutId;
        if (viewType == 100) {
            layoutId = R.layout.hy_partial_device_light_info;
        } else if (viewType == 99) {
            layoutId = R.layout.hy_partial_device_epower_curtain_info;
        } else if (viewType == 101) {
            layoutId = R.layout.hy_partial_device_epower_curtain_info;
        } else if ((viewType == 18) || (viewType == 19)) {
            layoutId = R.layout.hy_item_appliance_device_layout;
        } else
            layoutId = R.layout.hy_item_index_device_layout;

        return layoutId;

    }

    public void bindViewHolder(BindingViewHolder holder, int position) {
        // The view type is recomputed from the position rather than read from the holder, so it
        // matches the layout inflated for this holder only while the list is kept in step with
        // adapter notifications.
        final int viewType = getItemViewType(position);
        final DeviceInfoDto item = getItem(position);

        // Each view type passes a specific payload field to its binder, such as mDeviceInfo for
        // 100, 99, 17 and 2, mApplianceInfo for 101, 18 and 19, mSceneInfo for 5 and mEzDeviceInfo
        // for 16. Types 1 and 7 to 13 receive the whole dto in bindDeviceDto.
        if (viewType == 100) {
            bindLightItem(holder, item.mDeviceInfo, position);
        } else if (viewType == 99) {
            bindCurtainItem(holder, item.mDeviceInfo, position);
        } else if (viewType == 101) {
            bindEpowerCurtainItem(holder, item.mApplianceInfo, position);
        } else if (viewType == 17) {
            bindSceneLinkedDevice(holder, item.mDeviceInfo, position);
        } else if (viewType == 2) {
            bindDeviceItem(holder, item.mDeviceInfo, position);
        } else if (viewType == 5) {
            bindSceneItem(holder, item.mSceneInfo, position);
        } else if (viewType == 15) {
            bindSimpleDeviceItem(holder, item.mDeviceInfo, position);
        } else if (viewType == 6) {
            bindSwitchDeviceItem(holder, item.mDeviceInfo, position);
        } else if (viewType == 3) {
            bindPowerMeterItem(holder, item.mDeviceInfo, position);
        } else if (viewType == 14) {
            bindValveItem(holder, item.mDeviceInfo, position);
        } else if (viewType == 4) {
            bindSensorItem(holder, item.mDeviceInfo, position);
        } else if (viewType == 16) {
            bindEzDeviceItem(holder, item.mEzDeviceInfo, position);
        } else if (viewType == 18) {
            bindApplianceDevice(holder, item.mApplianceInfo, position);
        } else if (viewType == 19) {
            bindApplianceEntry(holder, item.mApplianceInfo, position);
        } else {
            bindDeviceDto(holder, item, position);
        }
    }

    /**
     * 绑定电器设备
     *
     * @param holder
     * @param deviceInfoEntity
     */
    private void bindApplianceDevice(BindingViewHolder holder, ApplianceInfoEntity deviceInfoEntity, int position) {
        // Reads the appliance's linked sub device from the database through
        // queryCurrentDeviceInfo; the row counts as online only when that row exists and its
        // status is above zero. The displayed value depends on the appliance type: type 1 decodes
        // it through AirCondInfoUtils, types 9 and 32 use the stored value, and all others keep 0.
        DeviceInfoDto item = getItem(position);
        final HyItemApplianceDeviceLayoutBinding binding = (HyItemApplianceDeviceLayoutBinding) holder.binding;
        DeviceInfoEntity subInfo = queryCurrentDeviceInfo(deviceInfoEntity.deviceId, deviceInfoEntity.subId);
        boolean status = subInfo != null && subInfo.status > 0;

        // Stays -1 except for appliance type 1, where it selects which temperature bits are shown.
        int workMode = -1;

        int value = 0;

        //温度默认不显示
        binding.tempLl.setVisibility(View.INVISIBLE);

        // For type 1, getBit0 gives the on value and getBits7to11 the mode. The temperature row
        // becomes visible only when the row is online, the value is non-zero and the mode is 2 or
        // 3.
        if (deviceInfoEntity.type == 1) {
            value = AirCondInfoUtils.getBit0(deviceInfoEntity);
            workMode = AirCondInfoUtils.getBits7to11(deviceInfoEntity);
            //在线且正在运行
            if (status && value != 0) {
                //制冷、制热模式显示
                if ((workMode == 2) || (workMode == 3)) {
                    //显示温度
                    binding.tempLl.setVisibility(View.VISIBLE);
                    // Mode 2 reads the temperature from getBits17to21 with the zhi_cool drawable,
                    // while mode 3 replaces it with getBits12to16 and the zhi_re drawable. Both
                    // modes then apply the 0xFF70C1FF filter to the mode icon.
                    int temp = AirCondInfoUtils.getBits17to21(deviceInfoEntity);
                    if (workMode == 3) {
                        temp = AirCondInfoUtils.getBits12to16(deviceInfoEntity);
                        binding.modeIv.setImageResource(R.drawable.hy_ic_ctrl_panel_air_cond_zhi_re);
                    } else {
                        binding.modeIv.setImageResource(R.drawable.hy_ic_ctrl_panel_air_cond_zhi_cool);
                    }
                    ImageViewUtils.applyColorFilter(binding.modeIv, 0xFF70C1FF);
                    // A decoded temperature of 0 hides the row instead of printing 0 in the
                    // placeholder string.
                    if (temp == 0) {
                        binding.tempLl.setVisibility(View.INVISIBLE);
                    } else {
                        binding.deviceValueTv.setText(activity.getString(R.string.hy_temp_placeholder, temp + ""));
                    }
                }
                //非制冷、制热模式不显示
                else {
                    binding.tempLl.setVisibility(View.INVISIBLE);
                }
            }
            //空调离线或未运行
            else {
                binding.tempLl.setVisibility(View.INVISIBLE);
            }
        } else if (deviceInfoEntity.type == 9) {
            value = deviceInfoEntity.value;
        } else if (deviceInfoEntity.type == 32) {
            value = deviceInfoEntity.value;
        }

        // The status text is shown whenever the sub device is missing or its status is not above
        // zero.
        if (!status) {
            binding.statusTv.setVisibility(View.VISIBLE);
        } else {
            binding.statusTv.setVisibility(View.INVISIBLE);
        }

        binding.deviceNameTv.setText(item.getName());
        // This local starts as the appliance's room id and is passed as the roomId argument of
        // setRoomName, while the family id comes from the appliance itself.
        int familyId = deviceInfoEntity.getRoomId();

        // For appliance types 2 through 8 that have a sub device row, the room shown is taken from
        // that sub device instead of from the appliance.
        if (((deviceInfoEntity.type == 2) || deviceInfoEntity.type == 3 ||
                (deviceInfoEntity.type == 4) || (deviceInfoEntity.type == 5) ||
                (deviceInfoEntity.type == 6) || (deviceInfoEntity.type == 7) ||
                (deviceInfoEntity.type == 8)) && (subInfo != null)) {
            familyId = subInfo.getRoomId();       //如果该设备是子类则查询子类设备的房间id
        } else if ((deviceInfoEntity.type == 1) && (deviceInfoEntity.type == 0)) {
            familyId = subInfo.getRoomId();
        }

        setRoomName(binding.deviceLocationTv, deviceInfoEntity.getUid(), deviceInfoEntity.getFamilyId(), familyId);
        int iconId = ApplianceType.getApplianceIconIdByType(deviceInfoEntity.getType());
        binding.deviceIcon.setImageResource(iconId);
        // The icon gets the 0xffcccccc filter when the value is 0 or the row is offline. Because
        // value stays 0 for types other than 1, 9 and 32, those types always show the filtered
        // icon.
        if ((value == 0) || !status) {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, 0xffcccccc);
        } else {
            ImageViewUtils.clearFilter(binding.deviceIcon);
        }

        // Types 1 and 9 show a switch and make the row itself inert. The click listener is cleared
        // because a recycled holder of the same view type may still carry one from a type-32 or
        // other bind.
        if (((deviceInfoEntity.type == 1) || (deviceInfoEntity.type == 9))) {
            binding.switchBtn.setLoadingOutTime(15000);
            binding.switchBtn.setVisibility(View.VISIBLE);
            boolean checked = (value != 0) && status;
            // The checked state is set before this bind's listener is attached below, and it needs
            // both a non-zero value and an online sub device.
            binding.switchBtn.setCheckedImmediatelyNoEvent(checked);
            binding.itemRoot.setBackgroundResource(android.R.color.transparent);
            binding.itemRoot.setOnClickListener(null);

            binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    if (switchListener != null) {
                        try {
                            // The position is read from the holder when the event fires rather
                            // than captured at bind time, so the listener gets the row's current
                            // position after later inserts or removals.
                            switchListener.onSwitchChanged(DeviceListAdapter2.this, holder, checked, holder.getAdapterPosition());
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else if (deviceInfoEntity.type == 32) {
            binding.switchBtn.setVisibility(View.VISIBLE);
            binding.switchBtn.setLoadingOutTime(15000);
            boolean checked = (value != 0) && status;
            binding.switchBtn.setCheckedImmediatelyNoEvent(checked);
            binding.itemRoot.setBackgroundResource(R.drawable.hy_index_item_selector);
            binding.itemRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(DeviceListAdapter2.this, holder, holder.getAdapterPosition());
                    }
                }
            });

            binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    if (switchListener != null) {
                        try {
                            switchListener.onSwitchChanged(DeviceListAdapter2.this, holder, checked, holder.getAdapterPosition());
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else {
            // Other appliance types hide the switch and open through the row click instead.
            binding.switchBtn.setVisibility(View.INVISIBLE);
            binding.itemRoot.setBackgroundResource(R.drawable.hy_index_item_selector);
            binding.itemRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(DeviceListAdapter2.this, holder, holder.getAdapterPosition());
                    }
                }
            });
        }
        // The more button is wired for every appliance type, whichever of the three branches above
        // ran.
        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (moreClickListener != null) {
                    moreClickListener.onItemClick(DeviceListAdapter2.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }


    /**
     * 显示场景
     *
     * @param holder
     * @param deviceInfoEntity
     */
    public void bindSceneItem(BindingViewHolder holder, SceneInfoEntity deviceInfoEntity, int position) {
        // Scene rows use the index layout with the sub-type-2 icon and state 0 passed to
        // setDeviceSubTypeIcon, and hide the relation icon. Status 0 applies the 0xffcccccc
        // filter, while any other status clears it.
        final HyItemIndexDeviceLayoutBinding binding = (HyItemIndexDeviceLayoutBinding) holder.binding;
        binding.itemRoot.setBackgroundResource(android.R.color.transparent);
        binding.deviceNameTv.setText(deviceInfoEntity.getName());
        Tools.setDeviceSubTypeIcon(binding.deviceIcon, 2, deviceInfoEntity.getIconId(), 0);

        setRoomName(binding.deviceLocationTv, deviceInfoEntity.getUid(), deviceInfoEntity.getFamilyId(), deviceInfoEntity.getRoomId());
        binding.relationIcon.setVisibility(View.INVISIBLE);
        if (deviceInfoEntity.status == 0) {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, 0xffcccccc);
        } else {
            ImageViewUtils.clearFilter(binding.deviceIcon);
        }
        // The switch is checked only for status exactly 1, so a status of 2 would show an
        // unfiltered icon with an unchecked switch.
        binding.switchBtn.setCheckedImmediatelyNoEvent(deviceInfoEntity.status == 1);
        // disabled == 1 swaps the switch for the disabled label; any other value shows the switch
        // and hides the label.
        if (deviceInfoEntity.disabled == 1) {
            binding.switchBtn.setVisibility(View.INVISIBLE);
            binding.disableTv.setVisibility(View.VISIBLE);
        } else {
            binding.switchBtn.setVisibility(View.VISIBLE);
            binding.disableTv.setVisibility(View.INVISIBLE);
        }

        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (switchListener != null) {
                    try {
                        switchListener.onSwitchChanged(DeviceListAdapter2.this, holder, checked, holder.getAdapterPosition());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (moreClickListener != null) {
                    moreClickListener.onItemClick(DeviceListAdapter2.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * 场景关联设备
     *
     * @param holder
     * @param deviceInfoEntity
     */
    public void bindSceneLinkedDevice(BindingViewHolder holder, DeviceInfoEntity deviceInfoEntity, int position) {
        // Looks up the linked scene by scene id plus the device's SUid and family id. greenDAO's
        // unique() returns null for no match and throws when several rows match.
        final HyItemIndexDeviceLayoutBinding binding = (HyItemIndexDeviceLayoutBinding) holder.binding;
        binding.itemRoot.setBackgroundResource(android.R.color.transparent);
        // View type 17 is assigned only when the scene id is non-zero, so through bindViewHolder
        // this test passes and the method never ends up binding nothing.
        if (deviceInfoEntity.getSceneId() != 0) {
            SceneInfoEntity sceneInfoEntity = ValreRixAppManager.getAppComponent().getSceneInfoEntityDao()
                    .queryBuilder().where(SceneInfoEntityDao.Properties.SceneId.eq(deviceInfoEntity.getSceneId()),
                            SceneInfoEntityDao.Properties.Uid.eq(deviceInfoEntity.getSUid()),
                            SceneInfoEntityDao.Properties.FamilyId.eq(deviceInfoEntity.getFamily_id())).unique();

            // Without a matching scene row, the same holder is bound as a plain device, so
            // bindDeviceItem resets the views that a scene bind of this holder may have changed.
            if (sceneInfoEntity == null) {
                bindDeviceItem(holder, deviceInfoEntity, position);
            } else {
                binding.relationIcon.setVisibility(View.VISIBLE);
                binding.deviceNameTv.setText(sceneInfoEntity.name);
                binding.statusTv.setVisibility(View.INVISIBLE);
                // The device's own value and status set the icon and switch first, but the scene
                // status block below overrides both. With device value 1, status 1 and scene
                // status 0, the row ends up filtered and unchecked.
                boolean deviceVal = (deviceInfoEntity.value != 0) && (deviceInfoEntity.status != 0);
                Tools.setSceneIcon(binding.deviceIcon, sceneInfoEntity.getIconId());
                if (deviceVal) {
                    ImageViewUtils.clearFilter(binding.deviceIcon);
                    binding.switchBtn.setCheckedImmediatelyNoEvent(true);
                } else {
                    ImageViewUtils.applyColorFilter(binding.deviceIcon, 0xffcccccc);
                    binding.switchBtn.setCheckedImmediatelyNoEvent(false);
                }
                // Name, icon and room all come from the scene row, not from the device record.
                setRoomName(binding.deviceLocationTv, sceneInfoEntity.getUid(), sceneInfoEntity.getFamilyId(), sceneInfoEntity.getRoomId());

                if (sceneInfoEntity.status == 0) {
                    ImageViewUtils.applyColorFilter(binding.deviceIcon, 0xffcccccc);
                    binding.switchBtn.setCheckedImmediatelyNoEvent(false);
                } else {
                    ImageViewUtils.clearFilter(binding.deviceIcon);
                    binding.switchBtn.setCheckedImmediatelyNoEvent(true);
                }
                if (sceneInfoEntity.disabled == 1) {
                    binding.switchBtn.setVisibility(View.INVISIBLE);
                    binding.disableTv.setVisibility(View.VISIBLE);
                } else {
                    binding.switchBtn.setVisibility(View.VISIBLE);
                    binding.disableTv.setVisibility(View.INVISIBLE);
                }

                binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                        if (switchListener != null) {
                            try {
                                switchListener.onSwitchChanged(DeviceListAdapter2.this, holder, checked, holder.getAdapterPosition());
                            } catch (CloneNotSupportedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

                binding.moreBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (moreClickListener != null) {
                            moreClickListener.onItemClick(DeviceListAdapter2.this, holder, holder.getAdapterPosition());
                        }
                    }
                });
            }

        }
    }


    /**
     * 绑定DeviceInfoEntity
     *
     * @param holder
     * @param deviceInfoEntity
     */
    public void bindDeviceItem(BindingViewHolder holder, DeviceInfoEntity deviceInfoEntity, int position) {
        // A custom icon is tried first. The stock icon for the sub type is used only when
        // setResIconIfPresent reports the icon id as invalid.
        final HyItemIndexDeviceLayoutBinding binding = (HyItemIndexDeviceLayoutBinding) holder.binding;
        // The relation icon is set to GONE rather than INVISIBLE, so it takes no space in this
        // row.
        binding.itemRoot.setBackgroundResource(android.R.color.transparent);
        binding.relationIcon.setVisibility(View.GONE);
        binding.deviceNameTv.setText(deviceInfoEntity.getName());
        setRoomName(binding.deviceLocationTv, deviceInfoEntity.getSUid(), deviceInfoEntity.getFamily_id(), deviceInfoEntity.getRoomId());
        // Only status 1 hides the offline text; 0 and any other value show it.
        if (deviceInfoEntity.status == 1) {
            binding.statusTv.setVisibility(View.INVISIBLE);
        } else {
            binding.statusTv.setVisibility(View.VISIBLE);
        }

        // A device counts as on only when both value and status are non-zero; that flag also
        // selects the 1 or 0 icon variant below.
        boolean deviceVal = (deviceInfoEntity.value != 0) && (deviceInfoEntity.status != 0);
        int sub_type = deviceInfoEntity.getSub_type();
        int iconId = deviceInfoEntity.getIconId();
        boolean iconIsValid = Tools.setResIconIfPresent(binding.deviceIcon, iconId, deviceVal ? 1 : 0);
        if (!iconIsValid) {
            Tools.setDeviceSubTypeIcon(binding.deviceIcon, sub_type, iconId, deviceVal ? 1 : 0);
        }

        if (deviceVal) {
            ImageViewUtils.clearFilter(binding.deviceIcon);
            binding.switchBtn.setCheckedImmediatelyNoEvent(true);
        } else {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, 0xffcccccc);
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
        }

        if (deviceVal) {
            ImageViewUtils.clearFilter(binding.deviceIcon);
            binding.switchBtn.setCheckedImmediatelyNoEvent(true);
        } else {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, 0xffcccccc);
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
        }
        // Showing the switch and hiding the disabled label resets what a scene bind left on a
        // type-17 holder, since bindSceneLinkedDevice falls back to this method on the same
        // holder.
        binding.switchBtn.setVisibility(View.VISIBLE);
        binding.disableTv.setVisibility(View.INVISIBLE);

        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (switchListener != null) {
                    try {
                        switchListener.onSwitchChanged(DeviceListAdapter2.this, holder, checked, holder.getAdapterPosition());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (moreClickListener != null) {
                    moreClickListener.onItemClick(DeviceListAdapter2.this, holder, holder.getAdapterPosition());
                }
            }
        });

    }

    public void bindSwitchDeviceItem(final BindingViewHolder holder, final DeviceInfoEntity deviceInfoEntity, int position) {
        // Through bindViewHolder this method receives only unflagged sub_type 3 rows, under view
        // type 6. Unlike bindDeviceItem it also wires the row click, and it uses a 10000 loading
        // timeout instead of 15000.
        final HyItemIndexDeviceLayoutBinding binding = (HyItemIndexDeviceLayoutBinding) holder.binding;

        binding.deviceNameTv.setText(deviceInfoEntity.getName());
        setRoomName(binding.deviceLocationTv, deviceInfoEntity.getSUid(), deviceInfoEntity.getFamily_id(), deviceInfoEntity.getRoomId());
        if (deviceInfoEntity.status == 1) {
            binding.statusTv.setVisibility(View.INVISIBLE);
        } else {
            binding.statusTv.setVisibility(View.VISIBLE);
        }

        boolean deviceVal = (deviceInfoEntity.value != 0) && (deviceInfoEntity.status != 0);
        int sub_type = deviceInfoEntity.getSub_type();
        int iconId = deviceInfoEntity.getIconId();
        boolean iconIsValid = false;
        // Sub type 3 tries the scene icon first and then the resource icon, sub type 1 tries only
        // the resource icon, and any other sub type goes straight to the stock icon for its sub
        // type.
        if ((sub_type == 3) || (sub_type == 1)) {
            if (sub_type == 3) {
                iconIsValid = Tools.setSceneIconIfPresent(binding.deviceIcon, iconId, deviceVal ? 1 : 0);
            } else {
                iconIsValid = false;
            }
            if (!iconIsValid) {
                iconIsValid = Tools.setResIconIfPresent(binding.deviceIcon, iconId, deviceVal ? 1 : 0);
            }
        } else {
            //设备使用默认图片
            iconIsValid = false;
        }

        // Falls back to the stock sub-type icon when neither custom lookup reported a valid icon.
        if (!iconIsValid) {
            Tools.setDeviceSubTypeIcon(binding.deviceIcon, sub_type, iconId, deviceVal ? 1 : 0);
        }

        if (deviceVal) {
            ImageViewUtils.clearFilter(binding.deviceIcon);
            binding.switchBtn.setCheckedImmediatelyNoEvent(true);
        } else {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, 0xffcccccc);
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
        }

        if (deviceVal) {
            ImageViewUtils.clearFilter(binding.deviceIcon);
            binding.switchBtn.setCheckedImmediatelyNoEvent(true);
        } else {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, 0xffcccccc);
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
        }

        binding.switchBtn.setLoadingOutTime(10000);
        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (switchListener != null) {
                    try {
                        switchListener.onSwitchChanged(DeviceListAdapter2.this, holder, checked, holder.getAdapterPosition());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (moreClickListener != null) {
                    moreClickListener.onItemClick(DeviceListAdapter2.this, holder, holder.getAdapterPosition());
                }
            }
        });

        binding.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(DeviceListAdapter2.this, holder, holder.getAdapterPosition());
                }
            }
        });


    }

    /**
     * 绑定简单设备
     *
     * @param holder
     */
    public void bindSimpleDeviceItem(BindingViewHolder holder, DeviceInfoEntity item, int position) {
        // Used for unflagged sub_type 4 rows (view type 15). The icon always uses state 0, and
        // only the color filter reflects whether the device is on.
        final HyItemIndexDeviceLayoutBinding binding = (HyItemIndexDeviceLayoutBinding) holder.binding;
        binding.deviceNameTv.setText(item.getName());
        setRoomName(binding.deviceLocationTv, item.getSUid(), item.getFamily_id(), item.getRoomId());

        Tools.setDeviceSubTypeIcon(binding.deviceIcon, item.getSub_type(), item.getIconId(), 0);

        if (item.status == 1) {
            binding.statusTv.setVisibility(View.INVISIBLE);
        } else {
            binding.statusTv.setVisibility(View.VISIBLE);
        }

        // On requires both a non-zero value and a non-zero status, and it drives the filter and
        // the switch together.
        boolean deviceVal = (item.value != 0) && (item.status != 0);
        binding.switchBtn.setLoadingOutTime(15000);
        if (deviceVal) {
            ImageViewUtils.clearFilter(binding.deviceIcon);
            binding.switchBtn.setCheckedImmediatelyNoEvent(true);
        } else {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, 0xffcccccc);
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
        }

        if (deviceVal) {
            ImageViewUtils.clearFilter(binding.deviceIcon);
            binding.switchBtn.setCheckedImmediatelyNoEvent(true);
        } else {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, 0xffcccccc);
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
        }
        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (switchListener != null) {
                    try {
                        switchListener.onSwitchChanged(DeviceListAdapter2.this, holder, checked, holder.getAdapterPosition());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (moreClickListener != null) {
                    moreClickListener.onItemClick(DeviceListAdapter2.this, holder, holder.getAdapterPosition());
                }
            }
        });

        // Unlike bindDeviceItem, this row is also clickable and forwards taps to
        // itemClickListener.
        binding.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(DeviceListAdapter2.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * 绑定电表
     *
     * @param holder
     * @param deviceInfoEntity
     */
    private void bindPowerMeterItem(BindingViewHolder holder, DeviceInfoEntity deviceInfoEntity, int position) {
        // Used for unflagged sub_type 5 rows (view type 3). It shows the value text with
        // AppUtils.formatPower and treats a zero value or zero status as off.
        final HyItemIndexDeviceLayoutBinding binding = (HyItemIndexDeviceLayoutBinding) holder.binding;
        binding.deviceNameTv.setText(deviceInfoEntity.getName());
        setRoomName(binding.deviceLocationTv, deviceInfoEntity.getSUid(), deviceInfoEntity.getFamily_id(), deviceInfoEntity.getRoomId());
        Tools.setDeviceSubTypeIcon(binding.deviceIcon, deviceInfoEntity.getSub_type(), deviceInfoEntity.getIconId(), 0);

        binding.deviceValueTv.setVisibility(View.VISIBLE);
        final Resources resources = binding.deviceValueTv.getResources();
        // An off or offline meter prints formatPower of 0 instead of its stored power reading, so
        // stale readings are not shown.
        if ((deviceInfoEntity.value == 0) || (deviceInfoEntity.status == 0)) {
            binding.deviceValueTv.setText(AppUtils.formatPower(resources, 0));
        } else {
            binding.deviceValueTv.setText(AppUtils.formatPower(resources, deviceInfoEntity.getPower()));
        }

        if ((deviceInfoEntity.value == 0) || (deviceInfoEntity.status == 0)) {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, 0xffcccccc);
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
        } else {
            ImageViewUtils.clearFilter(binding.deviceIcon);
            binding.switchBtn.setCheckedImmediatelyNoEvent(true);
        }

        // Here the status text is GONE rather than INVISIBLE when status is 1, so it frees its
        // space in the row.
        if (deviceInfoEntity.status == 1) {
            binding.statusTv.setVisibility(View.GONE);
        } else {
            binding.statusTv.setVisibility(View.VISIBLE);
        }

        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (switchListener != null) {
                    try {
                        switchListener.onSwitchChanged(DeviceListAdapter2.this, holder, checked, holder.getAdapterPosition());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (moreClickListener != null) {
                    moreClickListener.onItemClick(DeviceListAdapter2.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * 绑定电动阀
     *
     * @param holder
     * @param deviceInfoEntity
     */
    private void bindValveItem(BindingViewHolder holder, DeviceInfoEntity deviceInfoEntity, int position) {
        // Used for unflagged sub_type 13 rows (view type 14). The value text shows formatDistance
        // of flux, or of 0 when the valve is offline or valveStatus is 0.
        final HyItemIndexDeviceLayoutBinding binding = (HyItemIndexDeviceLayoutBinding) holder.binding;
        binding.deviceNameTv.setText(deviceInfoEntity.getName());
        setRoomName(binding.deviceLocationTv, deviceInfoEntity.getSUid(), deviceInfoEntity.getFamily_id(), deviceInfoEntity.getRoomId());

        if ((deviceInfoEntity.valveStatus != 0) && (deviceInfoEntity.status == 0)) {

        }

        Tools.setDeviceSubTypeIcon(binding.deviceIcon, deviceInfoEntity.getSub_type(), deviceInfoEntity.getIconId(), 0);

        binding.deviceValueTv.setVisibility(View.VISIBLE);
        final Resources resources = binding.deviceValueTv.getResources();
        if ((deviceInfoEntity.status == 0) || (deviceInfoEntity.valveStatus == 0)) {
            binding.deviceValueTv.setText(AppUtils.formatDistance(resources, 0));
        } else {
            binding.deviceValueTv.setText(AppUtils.formatDistance(resources, deviceInfoEntity.flux));
        }

        if (deviceInfoEntity.status == 1) {
            binding.statusTv.setVisibility(View.GONE);
        } else {
            binding.statusTv.setVisibility(View.VISIBLE);
        }

        // Online with valveStatus 1 shows a checked switch, while 2 and 3 hide the switch and show
        // a fixed in-progress text instead. Offline or valveStatus 0 shows the filtered icon and
        // an unchecked switch. Any other non-zero valveStatus while online matches no branch and
        // changes none of these views.
        if ((deviceInfoEntity.valveStatus != 0) && (deviceInfoEntity.status != 0)) {
            if (deviceInfoEntity.valveStatus == 1) {
                binding.offOnStatus.setVisibility(View.INVISIBLE);
                ImageViewUtils.clearFilter(binding.deviceIcon);
                binding.switchBtn.setCheckedImmediatelyNoEvent(true);
                binding.switchBtn.setVisibility(View.VISIBLE);
            } else if (deviceInfoEntity.valveStatus == 2) {
                ImageViewUtils.clearFilter(binding.deviceIcon);
                binding.offOnStatus.setVisibility(View.VISIBLE);
                binding.switchBtn.setVisibility(View.INVISIBLE);
                binding.offOnStatus.setText("正在打开");
            } else if (deviceInfoEntity.valveStatus == 3) {
                ImageViewUtils.clearFilter(binding.deviceIcon);
                binding.offOnStatus.setVisibility(View.VISIBLE);
                binding.switchBtn.setVisibility(View.INVISIBLE);
                binding.offOnStatus.setText("正在关闭");
            }
        } else {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, 0xffcccccc);
            binding.offOnStatus.setVisibility(View.INVISIBLE);
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
            binding.switchBtn.setVisibility(View.VISIBLE);
        }


        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (switchListener != null) {
                    try {
                        switchListener.onSwitchChanged(DeviceListAdapter2.this, holder, checked, holder.getAdapterPosition());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (moreClickListener != null) {
                    moreClickListener.onItemClick(DeviceListAdapter2.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }

    private void bindEzDeviceItem(BindingViewHolder holder, EzDeviceInfoEntity deviceInfoEntity, int position) {
        // Used for sub_type 255 rows (view type 16). It hides the switch, status and more button
        // and wires only the row click.
        final HyItemIndexDeviceLayoutBinding binding = (HyItemIndexDeviceLayoutBinding) holder.binding;

        binding.deviceNameTv.setText(deviceInfoEntity.getName());

        binding.switchBtn.setVisibility(View.INVISIBLE);
        binding.statusTv.setVisibility(View.INVISIBLE);
        binding.moreBtn.setVisibility(View.INVISIBLE);
        setRoomName(binding.deviceLocationTv, deviceInfoEntity.getUid(), deviceInfoEntity.getFamilyId(), deviceInfoEntity.getRoomId());

        // Passes sub type 0xff explicitly, matching the 255 that selected this view type.
        Tools.setDeviceSubTypeIcon(binding.deviceIcon, 0xff, deviceInfoEntity.getIconId(), 0);

        binding.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(DeviceListAdapter2.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * sub_type:14   value: 0 (无事件)   1（告警)
     * <p>
     * 门磁  sub_type:11   value: 0（关）  1（开）
     */
    private void bindSensorItem(BindingViewHolder holder, DeviceInfoEntity deviceInfoEntity, int position) {
        // Used for unflagged sub_type 14 rows (view type 4), and the icon is fixed to sub type 14.
        // The switch is checked and the filter cleared only when both status and value are
        // non-zero.
        final HyItemIndexDeviceLayoutBinding binding = (HyItemIndexDeviceLayoutBinding) holder.binding;
        DeviceInfoDto infoDto = getItem(position);
        binding.deviceNameTv.setText(deviceInfoEntity.getName());
        Tools.setDeviceSubTypeIcon(binding.deviceIcon, 14, deviceInfoEntity.getIconId(), 0);
        setRoomName(binding.deviceLocationTv, deviceInfoEntity.getSUid(), deviceInfoEntity.getFamily_id(), deviceInfoEntity.getRoomId());

        if ((deviceInfoEntity.status == 0) || (deviceInfoEntity.value == 0)) {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, 0xffcccccc);
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
        } else {
            ImageViewUtils.clearFilter(binding.deviceIcon);
            binding.switchBtn.setCheckedImmediatelyNoEvent(true);
        }
        // Only status 1 removes the status text from the layout.
        if (deviceInfoEntity.status == 1) {
            binding.statusTv.setVisibility(View.GONE);
        } else {
            binding.statusTv.setVisibility(View.VISIBLE);
        }

        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (switchListener != null) {
                    try {
                        switchListener.onSwitchChanged(DeviceListAdapter2.this, holder, checked, holder.getAdapterPosition());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (moreClickListener != null) {
                    moreClickListener.onItemClick(DeviceListAdapter2.this, holder, holder.getAdapterPosition());
                }
            }
        });

    }

    private void bindApplianceEntry(BindingViewHolder holder, ApplianceInfoEntity deviceInfoEntity, int position) {
        // Used for view type 19, which covers appliance types 16 to 19 and sub_type 252 rows. It
        // shows no switch, no status and no temperature, and opens through the row click or the
        // more button.
        final HyItemApplianceDeviceLayoutBinding binding = (HyItemApplianceDeviceLayoutBinding) holder.binding;

        //温度默认不显示
        binding.tempLl.setVisibility(View.INVISIBLE);
        binding.statusTv.setVisibility(View.INVISIBLE);

        binding.deviceNameTv.setText(deviceInfoEntity.getName());

        setRoomName(binding.deviceLocationTv, deviceInfoEntity.getUid(), deviceInfoEntity.getFamilyId(), deviceInfoEntity.getRoomId());
        int iconId = ApplianceType.getApplianceIconIdByType(deviceInfoEntity.getType());
        binding.deviceIcon.setImageResource(iconId);
        binding.switchBtn.setVisibility(View.INVISIBLE);
        // The selector background is set on each bind, so a row recycled from an earlier bind of
        // this view type still shows press feedback.
        binding.itemRoot.setBackgroundResource(R.drawable.hy_index_item_selector);
        binding.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(DeviceListAdapter2.this, holder, holder.getAdapterPosition());
                }
            }
        });

        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (moreClickListener != null) {
                    moreClickListener.onItemClick(DeviceListAdapter2.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }

    private void bindDeviceDto(BindingViewHolder holder, DeviceInfoDto deviceDto, int position) {
        // Default binder for view type 1 and for types 7 to 13. It reads mDeviceInfo without a
        // null check, so these rows must carry device info.
        final HyItemIndexDeviceLayoutBinding binding = (HyItemIndexDeviceLayoutBinding) holder.binding;
        binding.deviceNameTv.setText(deviceDto.mDeviceInfo.getName());
        binding.switchBtn.setVisibility(View.INVISIBLE);

        binding.moreBtn.setVisibility(View.INVISIBLE);
        setRoomName(binding.deviceLocationTv, deviceDto.mDeviceInfo.getSUid(), deviceDto.mDeviceInfo.getFamily_id(), deviceDto.mDeviceInfo.getRoomId());
        Tools.setDeviceSubTypeIcon(binding.deviceIcon, deviceDto.mDeviceInfo.getSub_type(), deviceDto.mDeviceInfo.getIconId(), 0);

        if (deviceDto.mDeviceInfo.status == 0) {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, 0xffcccccc);
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
        } else {
            ImageViewUtils.clearFilter(binding.deviceIcon);
            binding.switchBtn.setCheckedImmediatelyNoEvent(true);
        }

        // The text is reset to offline on every bind, because a holder previously bound to a
        // sub_type 11 row may still show the open or close text.
        binding.statusTv.setText(R.string.hy_offline);
        // sub_type 11 always shows the status text. When online, a value above 0 shows the open
        // text and any other value the close text, and when offline it keeps the offline text.
        if (deviceDto.mDeviceInfo.sub_type == 11) {
            binding.statusTv.setVisibility(View.VISIBLE);
            if (deviceDto.mDeviceInfo.status > 0) {
                if (deviceDto.mDeviceInfo.value > 0) {
                    binding.statusTv.setText(R.string.hy_door_win_open);
                } else {
                    binding.statusTv.setText(R.string.hy_door_win_close);
                }
            }
        } else {
            // Other sub types hide the text only for status 1.
            if (deviceDto.mDeviceInfo.status == 1) {
                binding.statusTv.setVisibility(View.GONE);
            } else {
                binding.statusTv.setVisibility(View.VISIBLE);
            }
        }


        binding.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(DeviceListAdapter2.this, holder, holder.getAdapterPosition());
                }
            }
        });

    }


    public void bindLightItem(final BindingViewHolder holder, DeviceInfoEntity deviceInfoEntity, int position) {
        // Stored levels above 100 have 100 subtracted before display, and an offline device shows
        // 0. For example, a stored 150 shows 50, a stored 40 stays 40, and any value becomes 0
        // when status is 0.
        int value = deviceInfoEntity.getValue();
        if (deviceInfoEntity.value > 100) {
            value = deviceInfoEntity.value - 100;
        }
        if (deviceInfoEntity.status == 0) {
            value = 0;
        }

        final HyPartialDeviceLightInfoBinding binding = (HyPartialDeviceLightInfoBinding) holder.binding;

        final DeviceInfoEntity entity = deviceInfoEntity;

        // The label is positioned from the seek bar's measured width, which is 0 before layout, so
        // the work waits for the first global layout and then removes the listener. API 16 and
        // later use removeOnGlobalLayoutListener, while older versions use the deprecated
        // removeGlobalOnLayoutListener.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    binding.getRoot().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                // The level is re-read from the entity at layout time using the same decoding, so
                // the label matches the record as it is when layout happens.
                int value = entity.getValue();
                if (value > 100) {
                    value = value - 100;
                }
                if (entity.status == 0) {
                    value = 0;
                }
                updateSeekBarLabel(binding.seekBar, binding.progressTv, value);
            }
        });
        binding.switchBtn.setLoadingOutTime(10000);

        // The switch is checked only when the device is online and its stored value is non-zero.
        if ((entity.status != 0) && (entity.value != 0)) {
            binding.switchBtn.setCheckedImmediatelyNoEvent(true);
        } else {
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
        }

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                // Applies the same reduction above 100 as the stored value before updating the
                // label.
                int val = value;
                if (val > 100) {
                    val = val - 100;
                }
                updateSeekBarLabel(seekBar, binding.progressTv, val);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Compares the dragged level with the decoded stored level. For example, with a
                // stored 150 (level 50) and a drag to 40, an event is posted with value 40 and the
                // command carries 140; a drag to 0 sends 0.
                int value = seekBar.getProgress();
                int oldValue = entity.value;
                if (entity.value > 100) {
                    oldValue = entity.value - 100;
                }
                // The event is posted only when the level changed, but the command below is sent
                // even when it did not.
                if (value != oldValue) {

                    try {
                        // A clone is changed and posted so the entity bound to this row is not
                        // modified; the event targets DeviceManagerActivity, and its on flag is
                        // simply whether the new level is non-zero.
                        DeviceInfoEntity newInfo = (DeviceInfoEntity) entity.clone();
                        newInfo.setValue(value);
                        EventBus.getDefault().post(new ClassDeviceInfoEvent(DeviceManagerActivity.class, (value != 0), new DeviceInfoDto(newInfo)));
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }

                // 非零亮度在下发时加 100
                if (value != 0) {
                    value = value + 100;
                }
                DimmingLightCmd cmd = new DimmingLightCmd(entity, value);
                activity.sendDeviceCmd(cmd);
            }
        });

        // The progress is set after the listener is attached, so a real change runs
        // onProgressChanged and updates the label text and position.
        binding.seekBar.setProgress(value);


        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (switchListener != null) {
                    try {
                        switchListener.onSwitchChanged(DeviceListAdapter2.this, holder, checked, holder.getAdapterPosition());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        binding.minuxBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The minus button steps the decoded level down by 10 and clamps it at 0. A stored
                // 135 becomes 25 and is sent as 125, while a stored 105 gives -5, clamps to 0 and
                // is sent as 0.
                int value = entity.value;
                if (value > 100) {
                    value = value - 100;
                }
                value -= 10;
                if (value < 0) {
                    value = 0;
                }
                int oldValue = entity.value;
                if (entity.value > 100) {
                    oldValue = entity.value - 100;
                }
                // Unlike the seek bar, the event's on flag comes from the current switch state,
                // not from whether the new level is non-zero.
                if (value != oldValue) {

                    try {
                        DeviceInfoEntity newInfo = (DeviceInfoEntity) entity.clone();
                        newInfo.value = value;
                        EventBus.getDefault().post(new ClassDeviceInfoEvent(DeviceManagerActivity.class, binding.switchBtn.isSwitchOn(), new DeviceInfoDto(newInfo)));
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }

                // Like the seek bar, the plus and minus buttons add 100 to a non-zero level
                // before passing it to DimmingLightCmd.
                DimmingLightCmd cmd = new DimmingLightCmd(entity, value != 0 ? value + 100 : value);
                activity.sendDeviceCmd(cmd);
            }
        });

        binding.plusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The plus button steps the decoded level up by 10 and clamps it at 100. A stored
                // 195 becomes 100 and is sent as 200, and a stored 0 becomes 10 and is sent as
                // 110.
                int value = entity.value;
                if (value > 100) {
                    value = value - 100;
                }
                value += 10;
                if (value > 100) {
                    value = 100;
                }

                int oldValue = entity.value;
                if (entity.value > 100) {
                    oldValue = entity.value - 100;
                }
                if (value != oldValue) {
                    try {
                        DeviceInfoEntity newInfo = (DeviceInfoEntity) entity.clone();
                        newInfo.value = value;
                        EventBus.getDefault().post(new ClassDeviceInfoEvent(DeviceManagerActivity.class, binding.switchBtn.isSwitchOn(), new DeviceInfoDto(newInfo)));
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }

                DimmingLightCmd cmd = new DimmingLightCmd(entity, value != 0 ? value + 100 : value);
                activity.sendDeviceCmd(cmd);
            }
        });

        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time and checked through getItem, so a click on a
                // row being removed does nothing instead of opening DimmingLightActivity with
                // stale data.
                int adapterIndex = holder.getAdapterPosition();
                DeviceInfoDto infoDto = getItem(adapterIndex);
                if (infoDto == null) {
                    return;
                }
                DimmingLightActivity.launch(activity, infoDto.mDeviceInfo);
            }
        });
    }

    public void bindCurtainItem(final BindingViewHolder holder, DeviceInfoEntity deviceInfoEntity, int position) {
        // Used for flagged sub_type 4 rows (view type 99) and reuses the epower curtain layout.
        // Unlike bindLightItem, the label, the switch and the initial progress use the raw stored
        // value without removing 100.
        final HyPartialDeviceEpowerCurtainInfoBinding binding = (HyPartialDeviceEpowerCurtainInfoBinding) holder.binding;

        final DeviceInfoEntity entity = deviceInfoEntity;

        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    binding.getRoot().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                // The label shows the raw value, or 0 when the device is offline.
                int value = entity.getValue();
                if (entity.status == 0) {
                    value = 0;
                }
                updateSeekBarLabel(binding.seekBar, binding.progressTv, value);
            }
        });
        binding.switchBtn.setLoadingOutTime(15000);

        if ((entity.getValue() != 0) && (entity.status != 0)) {
            binding.switchBtn.setCheckedImmediatelyNoEvent(true);
        } else {
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
        }

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                updateSeekBarLabel(seekBar, binding.progressTv, value);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The old value is still decoded (above 100 minus 100) only for the change check;
                // the command gets the raw progress, so a drag to 30 sends SubType4Cmd with 30.
                int value = seekBar.getProgress();
                int oldValue = entity.value;
                if (entity.value > 100) {
                    oldValue = entity.value - 100;
                }

                if (value != oldValue) {
                    try {
                        DeviceInfoEntity newInfo = (DeviceInfoEntity) entity.clone();
                        newInfo.setValue(value);
                        EventBus.getDefault().post(new ClassDeviceInfoEvent(DeviceManagerActivity.class, (value != 0), new DeviceInfoDto(newInfo)));
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }

                SubType4Cmd cmd = new SubType4Cmd(entity, value);
                activity.sendDeviceCmd(cmd);

            }
        });
        // The raw stored value is passed as progress; a value beyond the seek bar's maximum is
        // limited to that maximum by SeekBar.
        binding.seekBar.setProgress(entity.value);

        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (switchListener != null) {
                    try {
                        switchListener.onSwitchChanged(DeviceListAdapter2.this, holder, checked, holder.getAdapterPosition());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int adapterIndex = holder.getAdapterPosition();
                DeviceInfoDto infoDto = getItem(adapterIndex);
                if (infoDto == null) {
                    return;
                }
                // Opens CurtainActivity with the current row's device record, after the same null
                // check used by the light row.
                CurtainActivity.start(activity, infoDto.mDeviceInfo);
            }
        });
    }

    /**
     * 绑定窗帘电机都加亮度控制的设备界面
     *
     * @param holder
     * @param deviceInfoEntity
     */

    public void bindEpowerCurtainItem(final BindingViewHolder holder, ApplianceInfoEntity deviceInfoEntity, int position) {
        // Used for flagged sub_type 254 rows whose appliance type is 32 (view type 101). Whether
        // the row counts as online comes from the database sub device looked up by deviceId and
        // subId, not from a field of the appliance.
        final HyPartialDeviceEpowerCurtainInfoBinding binding = (HyPartialDeviceEpowerCurtainInfoBinding) holder.binding;
        final ApplianceInfoEntity entity = deviceInfoEntity;
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    binding.getRoot().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                boolean online = false;
                // The lookup runs only when both subId and deviceId are non-zero; otherwise the
                // row stays offline and the label shows 0.
                if ((entity.subId != 0) && (entity.deviceId != 0)) {
                    DeviceInfoEntity subDevice = queryCurrentDeviceInfo(entity.deviceId, entity.subId);
                    if (subDevice != null) {
                        if (subDevice.status > 0) {
                            online = true;
                        }
                    }
                }

                int value = entity.getValue();
                if (!online) {
                    value = 0;
                }

                updateSeekBarLabel(binding.seekBar, binding.progressTv, value);
            }
        });
        binding.switchBtn.setLoadingOutTime(15000);

        // The online check runs again at bind time for the switch, independently of the layout
        // callback above, which re-queries when layout happens.
        boolean online = false;
        if ((entity.subId != 0) && (entity.deviceId != 0)) {
            DeviceInfoEntity subDevice = queryCurrentDeviceInfo(entity.deviceId, entity.subId);
            if (subDevice != null) {
                if (subDevice.status > 0) {
                    online = true;
                }
            }
        }

        // The switch is checked only for a non-zero value on an online sub device.
        if ((entity.getValue() != 0) && online) {
            binding.switchBtn.setCheckedImmediatelyNoEvent(true);
        } else {
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
        }

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                updateSeekBarLabel(seekBar, binding.progressTv, value);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // As on the other sliders, the event is posted only for a changed level, while
                // activity.ctrlAppliance receives the raw progress every time the drag ends.
                int value = seekBar.getProgress();
                int oldValue = entity.value;
                if (entity.value > 100) {
                    oldValue = entity.value - 100;
                }
                if (value != oldValue) {

                    try {
                        // A cloned ApplianceInfoEntity is posted, wrapped in a new DeviceInfoDto,
                        // so the bound entity stays unchanged until fresh data arrives.
                        ApplianceInfoEntity newInfo = (ApplianceInfoEntity) entity.clone();
                        newInfo.setValue(value);
                        EventBus.getDefault().post(new ClassDeviceInfoEvent(DeviceManagerActivity.class, (value != 0), new DeviceInfoDto(newInfo)));
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }

                activity.ctrlAppliance(entity, value);

            }
        });

        binding.seekBar.setProgress(entity.value);

        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (switchListener != null) {
                    try {
                        switchListener.onSwitchChanged(DeviceListAdapter2.this, holder, checked, holder.getAdapterPosition());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int adapterIndex = holder.getAdapterPosition();
                DeviceInfoDto infoDto = getItem(adapterIndex);
                if (infoDto == null) {
                    return;
                }
                // Opens EPowerCurtainActivity with the current row's appliance record, or does
                // nothing when the row is no longer in the adapter.
                EPowerCurtainActivity.start(activity, infoDto.mApplianceInfo);
            }
        });
    }

    public void setRoomName(TextView roomNameTV, long uid, int familyId, int roomId) {
        // Room id 0 shows the default room name without a database query. A non-zero id that has
        // no matching room row also falls back to the default name.
        if (roomId == 0) {
            roomNameTV.setText(R.string.hy_default_room);
        } else {
            SortRoomInfoEntity sortRoomInfoEntity = querySortRoom(uid, familyId, roomId);
            if (sortRoomInfoEntity == null) {
                roomNameTV.setText(R.string.hy_default_room);
            } else {
                roomNameTV.setText(sortRoomInfoEntity.getName());
            }
        }
    }


    public DeviceInfoEntity queryDeviceInfo(long userId, int familyId, int deviceId, int subId) {
        // Matches on all four keys. greenDAO's unique() returns null when no row matches and
        // throws when more than one does.
        DeviceInfoEntity entity = ValreRixAppManager.getAppComponent().getDeviceInfoEntityDao()
                .queryBuilder().where(DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                        DeviceInfoEntityDao.Properties.SUid.eq(userId),
                        DeviceInfoEntityDao.Properties.Device_id.eq(deviceId), DeviceInfoEntityDao.Properties.Sub_id.eq(subId)).unique();
        return entity;
    }

    public DeviceInfoEntity queryCurrentDeviceInfo(int deviceId, int subId) {
        // The user and family come from UserPrefs at call time, so results follow the currently
        // selected family. Both wrapper values are unboxed when passed on, so neither may be null.
        Long userId = UserPrefs.getInstance().getUid();
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        return queryDeviceInfo(userId, familyId, deviceId, subId);
    }

    public SortRoomInfoEntity querySortRoom(long userId, int familyId, int roomId) {
        // Looks up the room by family, user and room id, with the same unique() semantics as
        // queryDeviceInfo.
        SortRoomInfoEntity sortRoomInfoEntity = ValreRixAppManager.getAppComponent().getSortRoomInfoEntityDao()
                .queryBuilder().where(SortRoomInfoEntityDao.Properties.FamilyId.eq(familyId),
                        SortRoomInfoEntityDao.Properties.Uid.eq(userId),
                        SortRoomInfoEntityDao.Properties.RoomId.eq(roomId)).unique();

        return sortRoomInfoEntity;
    }

    //调节标签随着进度而移动位置

    public void updateSeekBarLabel(SeekBar seekBar, TextView progressTv, int value) {
        // Before layout the measured width is 0, so the label stays at the left edge plus the
        // fixed margin; this is why the bind methods call this again from a global layout
        // listener.
        int parentWidth = seekBar.getMeasuredWidth();

        // The label text is built from the hy_percent_placeholder format with the given value
        // before its width is measured, so the position below uses the real text width.
        String progressText = progressTv.getResources().getString(R.string.hy_percent_placeholder, value);
        progressTv.setText(progressText);

        float textWidth = progressTv.getPaint().measureText(progressText);
        //进度
        int progress = value;

        //相对于progress转化的宽度位置
        int progressWidth = (int) (parentWidth * 1.0f / seekBar.getMax() * progress);

        int offsetWidth = 0;
        // The label is centred on the thumb position but kept inside the bar. With width 600, max
        // 100 and a text width of 40, value 50 gives 300 and an offset of 280; value 2 gives 12,
        // which is under 20, so the offset is 0; value 98 gives 588, and since 628 is more than
        // 600 the offset is 548.
        if (progressWidth < (textWidth * 1.0f / 2.0f)) {
            //最小值
            offsetWidth = 0;
        } else if ((progressWidth + textWidth) > parentWidth) {
            offsetWidth = (int) (progressWidth - textWidth);
        } else {
            offsetWidth = (int) (progressWidth - textWidth / 2.0f);
        }
        // The hy_x8 dimension is added in every case, including the zero-offset case.
        offsetWidth += progressTv.getResources().getDimensionPixelOffset(R.dimen.hy_x8);
        // The cast requires progressTv's parent to give it MarginLayoutParams, otherwise a
        // ClassCastException is thrown here.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) progressTv.getLayoutParams();
        params.leftMargin = offsetWidth;
        progressTv.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so its size must match what the adapter was last
        // notified of.
        return deviceList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // Delegates to the public bindViewHolder.
        bindViewHolder((BindingViewHolder) holder, pos);
    }
}
