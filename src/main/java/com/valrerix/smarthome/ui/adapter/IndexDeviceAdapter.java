/*
 * Feeds the home index RecyclerView from one shared list of DeviceInfoDto items that mixes device
 * rows, scene rows, appliance rows and expanded slider panels (items whose isDeviceInfo flag is
 * true). getItemViewType turns each item's panel flag and subtype into a view type.
 * getLayoutIdForViewType maps that type to one of three data-binding layouts, createItemHolder
 * inflates it, and bindItem sends each position to a bind method for its type. Bind methods query
 * rooms, scenes and devices through greenDAO while binding, set switch states, then attach
 * listeners that forward to the three listener fields or, on the panels, post a
 * ClassDeviceInfoEvent to EventBus and send a command through the fragment. The list-editing
 * methods notify nothing, so callers must call the RecyclerView notify methods after them.
 */
package com.valrerix.smarthome.ui.adapter;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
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
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.devices.CurtainActivity;
import com.valrerix.smarthome.ui.devices.DimmingLightActivity;
import com.valrerix.smarthome.ui.devices.cmd.GenericCmd;
import com.valrerix.smarthome.ui.devices.cmd.SubType4Cmd;
import com.valrerix.smarthome.ui.fragment.MainIndexFragment;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.ui.widget.listener.OnItemSwitchListener;
import com.valrerix.smarthome.utils.AirCondInfoUtils;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.ImageViewUtils;
import com.valrerix.smarthome.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.DaoException;

public class IndexDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives row taps from the row types that attach an itemRoot click listener. Every handler
     * checks for null, so taps do nothing until setItemClickListener is called.
     */
    private OnItemClickListener itemClickListener;

    /**
     * Fed by moreBtn on the row layouts; the light and curtain panels ignore it and open their own
     * activities from moreBtn instead.
     */
    private OnItemClickListener moreClickListener;

    /**
     * Gets every switch toggle together with the holder and its current adapter position; a
     * CloneNotSupportedException thrown from onItemSwitch is caught and only printed, so the
     * switch keeps its new state.
     */
    private OnItemSwitchListener switchListener;

    /**
     * The same ArrayList object the caller passed in, not a copy, so edits by either side are
     * visible to both and must be followed by a notify call.
     */
    private ArrayList<DeviceInfoDto> dataList = null;

    /**
     * Supplies resources for labels, the host activity for the panel more buttons, and sendCommand
     * for slider and step-button commands.
     */
    private MainIndexFragment fragment;

    private DisplayMetrics displayMetrics;

    DeviceInfoEntityDao deviceInfoDao;


    /**
     * Keeps references only. dataList must be non-null, because getItemCount and getItemViewType
     * dereference it without a check.
     */
    public IndexDeviceAdapter(MainIndexFragment fragment, DeviceInfoEntityDao deviceInfoDao, DisplayMetrics displayMetrics, ArrayList<DeviceInfoDto> dataList) {
        this.fragment = fragment;
        this.dataList = dataList;
        this.displayMetrics = displayMetrics;
        this.deviceInfoDao = deviceInfoDao;
    }

    /**
     * Handlers read the listener fields when the event fires, not when the row is bound, so
     * setting a listener later also takes effect for rows already on screen.
     */
    public void setMoreClickListener(OnItemClickListener listener) {
        moreClickListener = listener;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setSwitchChangeListener(OnItemSwitchListener listener) {
        switchListener = listener;
    }


    /**
     * Drops every panel item and keeps the other items in their order, e.g. [A, panel, B] becomes
     * [A, B]. The loop walks a snapshot, so the list can be cleared and refilled without editing
     * the list that is being iterated.
     */
    public void removeDeviceInfoItems() {
        // ArrayList.clone is shallow, so the kept DTOs are the same objects as before, only
        // re-added.
        ArrayList<DeviceInfoDto> tmpDataList = (ArrayList<DeviceInfoDto>) dataList.clone();
        dataList.clear();
        for (int i = 0; i < tmpDataList.size(); i++) {
            DeviceInfoDto tmp = tmpDataList.get(i);
            if (!tmp.isDeviceInfo)
                dataList.add(tmp);

        }

    }

    /**
     * Position may range from 0 to size inclusive; anything else makes ArrayList.add throw
     * IndexOutOfBoundsException. No notify is sent.
     */
    public void insertItem(int position, DeviceInfoDto tmp) {
        dataList.add(position, tmp);
    }

    /**
     * Returns the position of the first panel item, or -1 if there is none.
     */
    public int findDeviceInfoIndex() {
        int index = -1;
        for (DeviceInfoDto dto : dataList) {
            // Incremented before the test, so it equals the current element's position: for [A,
            // panel] it reaches 1 on the panel and returns 1.
            index++;
            if (dto.isDeviceInfo) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Same scan as findDeviceInfoIndex, but it returns the item itself, or null if no panel
     * exists.
     */
    public DeviceInfoDto findFirstDeviceInfo() {
        for (DeviceInfoDto dto : dataList) {
            if (dto.isDeviceInfo) {
                return dto;
            }
        }
        return null;
    }

    /**
     * Counts the items that are not panels, e.g. 2 for [A, panel, B].
     */
    public int getNonDeviceInfoCount() {
        int count = 0;
        for (DeviceInfoDto dto : dataList) {
            if (!dto.isDeviceInfo) {
                count++;
            }
        }
        return count;
    }

    /**
     * Out-of-range positions give null instead of an exception, which covers
     * RecyclerView.NO_POSITION (-1) from getAdapterPosition in the click handlers.
     */
    public DeviceInfoDto getItem(int position) {
        if (position < 0 || dataList == null || position >= dataList.size()) {
            return null;
        }
        return dataList.get(position);
    }

    /**
     * Panel items give 100 for subtype 3 and 99 for subtype 4; a panel of any other subtype falls
     * through to 1. Other items use the subtype table below, and anything unmatched also gives 1,
     * which bindItem sends to bindUnknownDevice. Example: a non-panel subtype 2 gives 5, which is
     * bound by bindSceneItem.
     */
    @Override
    public int getItemViewType(int position) {
        // Uses dataList.get directly, so an out-of-range position throws here, unlike getItem.
        DeviceInfoDto deviceInfoEntity = dataList.get(position);
        int subType = deviceInfoEntity.getSubType();
        if (deviceInfoEntity.isDeviceInfo) {
            if (subType == 3) { //调光灯
                return 100;
            } else if (subType == 4) { //窗帘
                return 99;
            }
        } else { //非设备关联
            if (subType == 254) { //电器类型
                // Subtype 254 reads mApplianceInfo, so such items must carry one. Appliance types
                // 16 to 19 become the shortcut row (19); every other appliance type becomes the
                // full appliance row (18).
                if (deviceInfoEntity.mApplianceInfo.type == 16 ||
                        deviceInfoEntity.mApplianceInfo.type == 19 ||
                        deviceInfoEntity.mApplianceInfo.type == 17 ||
                        deviceInfoEntity.mApplianceInfo.type == 18
                        ) {
                    return 19; //电器类型快捷
                }
                return 18;
            } else if (subType == 1) {
                // Subtype 1 reads mDeviceInfo, so such items must carry one. A non-zero scene id
                // selects the scene-linked row, which bindRelatedDevice binds.
                if (deviceInfoEntity.mDeviceInfo.getSceneId() != 0) { //关联场景
                    return 17; //场景及开关关联
                }
                return 2;
            } else if (subType == 255) {
                // The result 16 is bound by bindEzDevice, which reads mEzDeviceInfo rather than
                // mDeviceInfo.
                return 16;
            } else if (subType == 4) {
                return 15;
            } else if (subType == 14) {
                return 4;
            } else if (subType == 2) {
                return 5;
            } else if (subType == 5) {
                return 3;
            } else if (subType == 13) {
                return 14;
            } else if (subType == 3) {
                return 6;
            } else if (subType == 6) {
                // Subtypes 6 to 12 get view types 7 to 13. bindItem has no branch for those types,
                // so they reach bindUnknownDevice.
                return 7;
            } else if (subType == 7) {
                return 8;
            } else if (subType == 8) {
                return 9;
            } else if (subType == 9) {
                return 10;
            } else if (subType == 10) {
                return 11;
            } else if (subType == 11) {
                return 12;
            } else if (subType == 12) {
                return 13;
            }
        }

        return 1;
    }

    /**
     * The bind methods cast holder.binding to the class of the layout chosen here, so this mapping
     * and bindItem must change together, or a cast throws ClassCastException. Types 100 and 99
     * share the panel layout, 18 and 19 share the appliance layout, and every other type uses the
     * index row layout.
     */
    public int getLayoutIdForViewType(int viewType) {
        if (viewType == 100) {
            return R.layout.hy_partial_device_light_info;
        } else if (viewType == 99) {
            return R.layout.hy_partial_device_light_info;
        } else if (viewType == 18) {
            return R.layout.hy_item_appliance_device_layout;
        } else if (viewType == 19) {
            return R.layout.hy_item_appliance_device_layout;
        } else {
            return R.layout.hy_item_index_device_layout;
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    /**
     * The cast holds only for holders made by createItemHolder, which is the only creator
     * onCreateViewHolder uses.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vhItem, int position) {
        BindingViewHolder holder = (BindingViewHolder) vhItem;
        bindItem(holder, position);
    }

    public BindingViewHolder createItemHolder(ViewGroup parent, int viewType) {
        int layoutId = getLayoutIdForViewType(viewType);
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // still passed so the layout params from the XML are applied.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , layoutId, parent, false);
        BindingViewHolder viewHolder = new BindingViewHolder(binding.getRoot());
        // The binding is kept on the holder so that each bind method can cast it to the class
        // generated for its layout.
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    public void bindItem(BindingViewHolder holder, int position) {
        // The view type is worked out again from the current position. It matches the holder's
        // layout only while the list has not changed since the last notify.
        int viewType = getItemViewType(position);
        DeviceInfoDto deviceInfoDto = getItem(position);
        if (viewType == 100) {
            // Each branch passes the part of the DTO that its view type implies: mDeviceInfo,
            // mSceneInfo, mEzDeviceInfo or mApplianceInfo. A null in that part fails inside the
            // bind method.
            bindLightDevice(holder, deviceInfoDto.mDeviceInfo, position);
        } else if (viewType == 99) {
            bindCurtainDevice(holder, deviceInfoDto.mDeviceInfo, position);
        } else if (viewType == 2) {
            bindPlainDevice(holder, deviceInfoDto.mDeviceInfo, position);
        } else if (viewType == 17) { //场景及开关关联
            bindRelatedDevice(holder, deviceInfoDto.mDeviceInfo, position);
        } else if (viewType == 5) { //场景
            bindSceneItem(holder, deviceInfoDto.mSceneInfo, position);
        } else if (viewType == 15) {
            bindTimedSwitchDevice(holder, deviceInfoDto.mDeviceInfo, position);
        } else if (viewType == 6) {
            bindSwitchDevice(holder, deviceInfoDto.mDeviceInfo, position);
        } else if (viewType == 3) {
            bindPowerDevice(holder, deviceInfoDto.mDeviceInfo, position);
        } else if (viewType == 14) {
            bindValveDevice(holder, deviceInfoDto.mDeviceInfo, position);
        } else if (viewType == 16) {
            bindEzDevice(holder, deviceInfoDto.mEzDeviceInfo, position);
        } else if (viewType == 4) {
            bindStatusDevice(holder, deviceInfoDto.mDeviceInfo, position);
        } else if (viewType == 18) {
            bindApplianceDevice(holder, deviceInfoDto.mApplianceInfo, position);
        } else if (viewType == 19) {
            bindApplianceShortcut(holder, deviceInfoDto.mApplianceInfo, position);
        } else {
            bindUnknownDevice(holder, deviceInfoDto.mDeviceInfo, position);
        }
    }

    private void bindApplianceDevice(final BindingViewHolder holder, ApplianceInfoEntity entity, final int position) {
        // The name shown comes from the DTO, while the on/off and temperature state come from the
        // appliance entity.
        DeviceInfoDto deviceInfoDto = getItem(position);

        HyItemApplianceDeviceLayoutBinding binding = (HyItemApplianceDeviceLayoutBinding) holder.binding;
        // Looks up the owning device within the current user's family; null when no such row is
        // stored.
        DeviceInfoEntity deviceInfoEntity = queryCurrentDeviceInfo(entity.deviceId, entity.subId);

        // A missing device counts as offline. Any status above 0 counts as online, so status 2 is
        // online here although some row binders accept only 1.
        boolean isOnline = (deviceInfoEntity != null && deviceInfoEntity.status > 0);
        int value = 0;
        // Hidden first because recycled holders may still show a temperature; only one branch
        // below makes it visible again.
        binding.tempLl.setVisibility(View.INVISIBLE);

        if (entity.type == 1) { //空调
            // For type 1, the switch value is bit 0 and the mode comes from bits 7 to 11. The
            // temperature row appears only when the device is online, bit 0 is set and the mode is
            // 2 or 3. Mode 3 reads bits 12 to 16 and mode 2 reads bits 17 to 21; a temperature of
            // 0 hides the row again. Example: online, bit 0 = 1, mode 3 and bits 12 to 16 = 26
            // shows the mode 3 drawable and 26 in the placeholder string.
            int open = AirCondInfoUtils.getBit0(entity);
            int mode = AirCondInfoUtils.getBits7to11(entity);
            value = open;
            if (isOnline && open != 0) {
                if (mode == 2 || mode == 3) { //设置温度
                    binding.tempLl.setVisibility(View.VISIBLE);
                    int temp = AirCondInfoUtils.getBits17to21(entity);
                    if (mode == 3) { //制热
                        temp = AirCondInfoUtils.getBits12to16(entity);
                        binding.modeIv.setImageResource(R.drawable.hy_ic_ctrl_panel_air_cond_zhi_re);
                    } else {
                        binding.modeIv.setImageResource(R.drawable.hy_ic_ctrl_panel_air_cond_zhi_cool);
                    }
                    ImageViewUtils.applyColorFilter(binding.modeIv, 0xFF70C1FF);
                    if (temp == 0) {
                        binding.tempLl.setVisibility(View.INVISIBLE);
                    } else {
                        binding.deviceValueTv.setText(fragment.getResources().getString(R.string.hy_temp_placeholder, temp + ""));
                    }
                } else {
                    binding.tempLl.setVisibility(View.INVISIBLE);
                }
            } else {
                binding.tempLl.setVisibility(View.INVISIBLE);
            }

        } else if (entity.type == 9) {
            // Types 9 and 32 take the stored value as the on/off value. Any other type keeps 0, so
            // its icon always gets the colour filter below.
            value = entity.value;
        } else if (entity.type == 32) {
            value = entity.value;
        }

        // The offline label follows isOnline, so it also shows when the owning device was not
        // found.
        if (isOnline) { //在线
            binding.statusTv.setVisibility(View.INVISIBLE);
        } else {
            binding.statusTv.setVisibility(View.VISIBLE);
        }

        binding.deviceNameTv.setText(deviceInfoDto.getName());
        long uid = entity.getUid();
        int familyId = entity.getFamilyId();
        int roomId = entity.getRoomId();
        //这些电器使用所属设备的房间
        if (entity.type == 2 ||
                entity.type == 3 ||
                entity.type == 4 ||
                entity.type == 5 ||
                entity.type == 6 ||
                entity.type == 7 ||
                entity.type == 8 ||
                (entity.type == 1 && entity.type == 0)) {
            // For appliance types 2 to 8 the room comes from the owning device when that lookup
            // found a row; otherwise the appliance's own room id is kept.
            if (deviceInfoEntity != null) {
                roomId = deviceInfoEntity.getRoomId();
            }
        }
        setRoomName(binding.deviceLocationTv, uid, familyId, roomId);

        // The icon is chosen by appliance type alone, and the colour filter below is the only sign
        // of its state.
        int iconId = ApplianceType.getApplianceIconIdByType(entity.getType());
        binding.deviceIcon.setImageResource(iconId);

        // The icon stays unfiltered only when the value is non-zero and the device is online; for
        // example a type 9 appliance with value 1 on an offline device is filtered.
        if (value != 0 && isOnline) {
            ImageViewUtils.clearFilter(binding.deviceIcon);

        } else {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, 0xFFCCCCCC);
        }
        if (entity.type == 1 || entity.type == 9) {
            // Types 1 and 9 show a switch and make the row itself inert. The click listener is
            // cleared because a recycled holder may still carry one from a bind of another
            // appliance type. The checked state is set before this bind's listener is attached, so
            // that listener never receives the bound state.
            binding.switchBtn.setVisibility(View.VISIBLE);
            binding.switchBtn.setCheckedImmediatelyNoEvent(value != 0 && isOnline);
            binding.itemRoot.setBackgroundResource(android.R.color.transparent);
            binding.itemRoot.setOnClickListener(null);
            binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (switchListener != null) {
                        try {
                            switchListener.onItemSwitch(IndexDeviceAdapter.this, holder, b, holder.getAdapterPosition());
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else if (entity.type == 32) {
            // Type 32 has both a switch, with a loading timeout of 15 * 1000, and a clickable row
            // with the selector background.
            binding.switchBtn.setVisibility(View.VISIBLE);
            binding.switchBtn.setLoadingOutTime(15 * 1000);
            binding.switchBtn.setCheckedImmediatelyNoEvent(value != 0 && isOnline);
            binding.itemRoot.setBackgroundResource(R.drawable.hy_index_item_selector);
            binding.itemRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(IndexDeviceAdapter.this, holder, holder.getAdapterPosition());
                    }
                }
            });
            binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (switchListener != null) {
                        try {
                            switchListener.onItemSwitch(IndexDeviceAdapter.this, holder, b, holder.getAdapterPosition());
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else {
            // Any other appliance type has no switch and is controlled only through a row tap.
            binding.switchBtn.setVisibility(View.INVISIBLE);
            binding.itemRoot.setBackgroundResource(R.drawable.hy_index_item_selector);
            binding.itemRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(IndexDeviceAdapter.this, holder, holder.getAdapterPosition());
                    }
                }
            });
        }

        // Attached for every appliance type; the position is read when the click happens, so it
        // stays correct after items move.
        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreClickListener != null) {
                    moreClickListener.onItemClick(IndexDeviceAdapter.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }

    public void bindSceneItem(final BindingViewHolder holder, SceneInfoEntity sceneInfoEntity, final int position) {
        // The name comes from the DTO, while room, icon and state come from the scene entity.
        DeviceInfoDto deviceInfoDto = getItem(position);
        HyItemIndexDeviceLayoutBinding binding = (HyItemIndexDeviceLayoutBinding) holder.binding;
        binding.itemRoot.setBackgroundResource(android.R.color.transparent);
        binding.deviceNameTv.setText(deviceInfoDto.getName());
        setRoomName(binding.deviceLocationTv,
                sceneInfoEntity.getUid(),
                sceneInfoEntity.getFamilyId(),
                sceneInfoEntity.getRoomId());

        // The relation icon is hidden here because the index layout is shared with
        // bindRelatedDevice, which makes it visible.
        binding.relationIcon.setVisibility(View.INVISIBLE);


        // The scene icon is drawn through the subtype-icon helper with subtype 2 and state 0. Its
        // on/off look comes only from the colour filter.
        Tools.setDeviceSubTypeIcon(binding.deviceIcon, 2, sceneInfoEntity.getIconId(), 0);
        if (deviceInfoDto.mSceneInfo.status == 0) {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, 0xFFCCCCCC);
        } else {
            ImageViewUtils.clearFilter(binding.deviceIcon);
        }
        // The filter is removed for any non-zero status, but the switch is checked only for status
        // 1. For example, status 2 gives an unfiltered icon next to an unchecked switch.
        boolean status = deviceInfoDto.mSceneInfo.status == 1;

        binding.switchBtn.setCheckedImmediatelyNoEvent(status);
        // A scene with disabled == 1 shows the disabled label in place of the switch. The listener
        // below is still attached, although the hidden switch cannot be tapped.
        if (deviceInfoDto.mSceneInfo.disabled == 1) {
            binding.switchBtn.setVisibility(View.INVISIBLE);
            binding.disableTv.setVisibility(View.VISIBLE);
        } else {
            binding.switchBtn.setVisibility(View.VISIBLE);
            binding.disableTv.setVisibility(View.INVISIBLE);
        }

        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (switchListener != null) {
                    try {
                        switchListener.onItemSwitch(IndexDeviceAdapter.this, holder, b, holder.getAdapterPosition());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreClickListener != null) {
                    moreClickListener.onItemClick(IndexDeviceAdapter.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }


    /**
     * When the switch has a linked scene, the row shows that scene's name, icon, room and state
     * instead of the device's own.
     */
    public void bindRelatedDevice(final BindingViewHolder holder, DeviceInfoEntity deviceInfoEntity, int position) {
        HyItemIndexDeviceLayoutBinding binding = (HyItemIndexDeviceLayoutBinding) holder.binding;
        binding.itemRoot.setBackgroundResource(android.R.color.transparent);
        //开关有确定状态，只要有关联的场景，就应该以场景的状态作为开关的状态
        SceneInfoEntity sceneInfoEntity = null;
        // View type 17 already requires a non-zero scene id; the check also covers direct calls.
        // unique() returns null when no scene matches and throws DaoException when several scenes
        // match the id, uid and family.
        if (deviceInfoEntity.getSceneId() != 0) {
            sceneInfoEntity = ValreRixAppManager.getAppComponent().getSceneInfoEntityDao().queryBuilder()
                    .where(SceneInfoEntityDao.Properties.SceneId.eq(deviceInfoEntity.getSceneId()),
                            SceneInfoEntityDao.Properties.Uid.eq(deviceInfoEntity.getSUid()),
                            SceneInfoEntityDao.Properties.FamilyId.eq(deviceInfoEntity.getFamily_id())).unique();
        }

        if (sceneInfoEntity == null) {
            // If the linked scene is not stored, the row is bound as a plain device on the same
            // index layout.
            bindPlainDevice(holder, deviceInfoEntity, position);
        } else {
            binding.relationIcon.setVisibility(View.VISIBLE);
            binding.deviceNameTv.setText(sceneInfoEntity.name);


            Tools.setSceneIcon(binding.deviceIcon, sceneInfoEntity.getIconId());
            setRoomName(binding.deviceLocationTv, sceneInfoEntity.getUid(), sceneInfoEntity.getFamilyId(), sceneInfoEntity.getRoomId());

            // Here any non-zero scene status checks the switch, unlike bindSceneItem, which needs
            // status 1; a scene with status 2 shows as on in this row only.
            if (sceneInfoEntity.status == 0) {
                ImageViewUtils.applyColorFilter(binding.deviceIcon, 0xFFCCCCCC);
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
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (switchListener != null) {
                        try {
                            switchListener.onItemSwitch(IndexDeviceAdapter.this, holder, b, holder.getAdapterPosition());
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            binding.moreBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (moreClickListener != null) {
                        moreClickListener.onItemClick(IndexDeviceAdapter.this, holder, holder.getAdapterPosition());
                    }
                }
            });
        }

    }

    public void bindPlainDevice(final BindingViewHolder holder, DeviceInfoEntity deviceInfoEntity, int position) {
        // Also used as the fallback of bindRelatedDevice, so it resets the shared layout's
        // background and hides the relation icon.
        HyItemIndexDeviceLayoutBinding binding = (HyItemIndexDeviceLayoutBinding) holder.binding;
        binding.itemRoot.setBackgroundResource(android.R.color.transparent);
        binding.relationIcon.setVisibility(View.GONE);
        binding.deviceNameTv.setText(deviceInfoEntity.getName());

        setRoomName(binding.deviceLocationTv,
                deviceInfoEntity.getSUid(),
                deviceInfoEntity.getFamily_id(),
                deviceInfoEntity.getRoomId());

        // The offline label needs status exactly 1, while the on state below accepts any non-zero
        // status. With status 2 and value 1, the offline label shows next to an unfiltered icon
        // and a checked switch.
        boolean isOnline = deviceInfoEntity.status == 1;
        if (isOnline) { //在线
            binding.statusTv.setVisibility(View.INVISIBLE);
        } else {
            binding.statusTv.setVisibility(View.VISIBLE);
        }
        boolean status = deviceInfoEntity.value != 0 && deviceInfoEntity.status != 0;

        // A resource icon for the icon id is tried first, with state index 1 when on and 0 when
        // off; only when that returns false is the icon derived from the subtype.
        boolean isFinish = Tools.setResIconIfPresent(binding.deviceIcon, deviceInfoEntity.getIconId(), status ? 1 : 0);
        if (!isFinish) {
            Tools.setDeviceSubTypeIcon(binding.deviceIcon, deviceInfoEntity.getSub_type(), deviceInfoEntity.getIconId(), status ? 1 : 0);
        }
        if (status) {
            ImageViewUtils.clearFilter(binding.deviceIcon);
            binding.switchBtn.setCheckedImmediatelyNoEvent(true);
        } else {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, 0xFFCCCCCC);
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
        }
        if (status) {
            ImageViewUtils.clearFilter(binding.deviceIcon);
            binding.switchBtn.setCheckedImmediatelyNoEvent(true);
        } else {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, 0xFFCCCCCC);
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
        }
        // Made visible explicitly because the same holder may earlier have bound a disabled scene,
        // which hides the switch and shows the disabled label.
        binding.switchBtn.setVisibility(View.VISIBLE);
        binding.disableTv.setVisibility(View.INVISIBLE);
        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (switchListener != null) {
                    try {
                        switchListener.onItemSwitch(IndexDeviceAdapter.this, holder, b, holder.getAdapterPosition());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreClickListener != null) {
                    moreClickListener.onItemClick(IndexDeviceAdapter.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }

    public void bindSwitchDevice(final BindingViewHolder holder, DeviceInfoEntity deviceInfoEntity, int position) {
        HyItemIndexDeviceLayoutBinding binding = (HyItemIndexDeviceLayoutBinding) holder.binding;
        binding.deviceNameTv.setText(deviceInfoEntity.getName());

        setRoomName(binding.deviceLocationTv,
                deviceInfoEntity.getSUid(),
                deviceInfoEntity.getFamily_id(),
                deviceInfoEntity.getRoomId());
        // Online means status exactly 1, and only then is the offline label hidden.
        boolean isOnline = deviceInfoEntity.status == 1;
        if (isOnline) { //在线
            binding.statusTv.setVisibility(View.INVISIBLE);
        } else {
            binding.statusTv.setVisibility(View.VISIBLE);
        }


        // On means both value and status are non-zero, e.g. status 1 with value 0 is online but
        // off.
        boolean status = deviceInfoEntity.value != 0 && deviceInfoEntity.status != 0;
        boolean isFinish = false;
        int iconId = deviceInfoEntity.getIconId();
        int sub_type = deviceInfoEntity.getSub_type();
        // Icon lookup order: subtype 3 first tries the scene icon set, then subtypes 1 and 3 try a
        // resource icon for the icon id, and every case that is still unset falls back to the
        // subtype icon.
        if (sub_type == 3 || sub_type == 1) {
            if (sub_type == 3) {
                //重定义调色灯的图标
                isFinish = Tools.setSceneIconIfPresent(binding.deviceIcon, iconId, status ? 1 : 0);
            }
            if (!isFinish) {
                isFinish = Tools.setResIconIfPresent(binding.deviceIcon, iconId, status ? 1 : 0);
            }
        }
        if (!isFinish) {
            Tools.setDeviceSubTypeIcon(binding.deviceIcon, sub_type, iconId, status ? 1 : 0);
        }

        if (status) {
            ImageViewUtils.clearFilter(binding.deviceIcon);
            binding.switchBtn.setCheckedImmediatelyNoEvent(true);
        } else {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, 0xFFCCCCCC);
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
        }
        if (status) {
            ImageViewUtils.clearFilter(binding.deviceIcon);
            binding.switchBtn.setCheckedImmediatelyNoEvent(true);
        } else {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, 0xFFCCCCCC);
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
        }
        // This row gets a loading timeout of 10 * 1000, where the timed-switch row uses 15 * 1000.
        binding.switchBtn.setLoadingOutTime(10 * 1000);
        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (switchListener != null) {
                    try {
                        switchListener.onItemSwitch(IndexDeviceAdapter.this, holder, b, holder.getAdapterPosition());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreClickListener != null) {
                    moreClickListener.onItemClick(IndexDeviceAdapter.this, holder, holder.getAdapterPosition());
                }
            }
        });

        // Unlike bindPlainDevice, this row also forwards taps on the row itself to
        // itemClickListener.
        binding.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(IndexDeviceAdapter.this, holder, holder.getAdapterPosition());
                }
            }
        });

    }

    /**
     * Bound for view type 15, a non-panel subtype 4 item. It works like bindSwitchDevice, but
     * always takes the subtype icon with state 0 and has a longer loading timeout.
     */
    public void bindTimedSwitchDevice(final BindingViewHolder holder, DeviceInfoEntity deviceInfoEntity, int position) {
        HyItemIndexDeviceLayoutBinding binding = (HyItemIndexDeviceLayoutBinding) holder.binding;
        binding.deviceNameTv.setText(deviceInfoEntity.getName());

        setRoomName(binding.deviceLocationTv,
                deviceInfoEntity.getSUid(),
                deviceInfoEntity.getFamily_id(),
                deviceInfoEntity.getRoomId());
        boolean isOnline = deviceInfoEntity.status == 1;
        if (isOnline) { //在线
            binding.statusTv.setVisibility(View.INVISIBLE);
        } else {
            binding.statusTv.setVisibility(View.VISIBLE);
        }


        boolean status = deviceInfoEntity.value != 0 && deviceInfoEntity.status != 0;
        // The icon state index is always 0 here; on and off are shown only by the colour filter
        // set below.
        Tools.setDeviceSubTypeIcon(binding.deviceIcon, deviceInfoEntity.getSub_type(), deviceInfoEntity.getIconId(), 0);
        if (status) {
            ImageViewUtils.clearFilter(binding.deviceIcon);
            binding.switchBtn.setCheckedImmediatelyNoEvent(true);
        } else {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, 0xFFCCCCCC);
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
        }
        if (status) {
            ImageViewUtils.clearFilter(binding.deviceIcon);
            binding.switchBtn.setCheckedImmediatelyNoEvent(true);
        } else {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, 0xFFCCCCCC);
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
        }

        binding.switchBtn.setLoadingOutTime(15 * 1000);
        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (switchListener != null) {
                    try {
                        switchListener.onItemSwitch(IndexDeviceAdapter.this, holder, b, holder.getAdapterPosition());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreClickListener != null) {
                    moreClickListener.onItemClick(IndexDeviceAdapter.this, holder, holder.getAdapterPosition());
                }
            }
        });

        binding.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(IndexDeviceAdapter.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }


    /**
     * Shows a power reading next to the switch. Both the reading and the switch follow the on test
     * below, and only the offline label follows the status test.
     */
    private void bindPowerDevice(final BindingViewHolder holder, DeviceInfoEntity deviceInfoEntity, int position) {
        HyItemIndexDeviceLayoutBinding binding = (HyItemIndexDeviceLayoutBinding) holder.binding;
        binding.deviceNameTv.setText(deviceInfoEntity.getName());
        binding.deviceValueTv.setVisibility(View.VISIBLE);

        setRoomName(binding.deviceLocationTv,
                deviceInfoEntity.getSUid(),
                deviceInfoEntity.getFamily_id(),
                deviceInfoEntity.getRoomId());
        Tools.setDeviceSubTypeIcon(binding.deviceIcon, deviceInfoEntity.getSub_type(), deviceInfoEntity.getIconId(), 0);

        // In spite of its name, this is the on test: value and status both non-zero. Example:
        // status 1 with value 0 shows a formatted power of 0, an unchecked switch and no offline
        // label.
        boolean isOnline = deviceInfoEntity.value != 0 && deviceInfoEntity.status != 0;
        Resources resources = binding.deviceValueTv.getResources();
        if (isOnline) {
            binding.deviceValueTv.setText(AppUtils.formatPower(resources, deviceInfoEntity.getPower()));
        } else {
            binding.deviceValueTv.setText(AppUtils.formatPower(resources, 0));
        }
        if (isOnline) {
            ImageViewUtils.clearFilter(binding.deviceIcon);
            binding.switchBtn.setCheckedImmediatelyNoEvent(true);
        } else {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, 0xFFCCCCCC);
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
        }
        boolean isDeviceOnline = deviceInfoEntity.status == 1;
        if (isDeviceOnline) { //在线
            // GONE rather than INVISIBLE, so the hidden offline label gives up its space in this
            // row.
            binding.statusTv.setVisibility(View.GONE);
        } else {
            binding.statusTv.setVisibility(View.VISIBLE);
        }

        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (switchListener != null) {
                    try {
                        switchListener.onItemSwitch(IndexDeviceAdapter.this, holder, b, holder.getAdapterPosition());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreClickListener != null) {
                    moreClickListener.onItemClick(IndexDeviceAdapter.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }

    private void bindValveDevice(final BindingViewHolder holder, DeviceInfoEntity deviceInfoEntity, int position) {
        HyItemIndexDeviceLayoutBinding binding = (HyItemIndexDeviceLayoutBinding) holder.binding;
        binding.deviceNameTv.setText(deviceInfoEntity.getName());


        setRoomName(binding.deviceLocationTv,
                deviceInfoEntity.getSUid(),
                deviceInfoEntity.getFamily_id(),
                deviceInfoEntity.getRoomId());
        Tools.setDeviceSubTypeIcon(binding.deviceIcon, deviceInfoEntity.getSub_type(), deviceInfoEntity.getIconId(), 0);
        binding.deviceValueTv.setVisibility(View.VISIBLE);

        Resources resources = binding.deviceValueTv.getResources();
        // The flux figure shows only while the device status and the valve status are both
        // non-zero; otherwise a formatted 0 shows.
        if (deviceInfoEntity.status != 0 && deviceInfoEntity.valveStatus != 0) {
            binding.deviceValueTv.setText(AppUtils.formatDistance(resources, deviceInfoEntity.flux));
        } else {
            binding.deviceValueTv.setText(AppUtils.formatDistance(resources, 0));
        }

        boolean isOnline = deviceInfoEntity.status == 1;
        if (isOnline) { //在线
            binding.statusTv.setVisibility(View.GONE);
        } else {
            binding.statusTv.setVisibility(View.VISIBLE);
        }
        // Valve status 1 shows a checked switch. Statuses 2 and 3 hide the switch and show fixed
        // progress text in its place. A zero valve status or a zero device status gives the
        // filtered icon and an unchecked switch.
        if (deviceInfoEntity.valveStatus != 0 && deviceInfoEntity.status != 0) { /*打开*/
            if (deviceInfoEntity.valveStatus == 1) {
                binding.offOnStatus.setVisibility(View.INVISIBLE);
                ImageViewUtils.clearFilter(binding.deviceIcon);
                binding.switchBtn.setCheckedImmediatelyNoEvent(true);
                binding.switchBtn.setVisibility(View.VISIBLE);
            } else if (deviceInfoEntity.valveStatus == 2) {
                ImageViewUtils.clearFilter(binding.deviceIcon);
                binding.offOnStatus.setVisibility(View.VISIBLE);
                binding.switchBtn.setVisibility(View.INVISIBLE);
                //在打开的过程中
                binding.offOnStatus.setText("正在打开");
            } else if (deviceInfoEntity.valveStatus == 3) {//在关闭的过程中
                ImageViewUtils.clearFilter(binding.deviceIcon);
                binding.offOnStatus.setVisibility(View.VISIBLE);
                binding.switchBtn.setVisibility(View.INVISIBLE);
                binding.offOnStatus.setText("正在关闭");
            }

        } else {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, 0xFFCCCCCC);
            binding.offOnStatus.setVisibility(View.INVISIBLE);
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
            binding.switchBtn.setVisibility(View.VISIBLE);
        }


        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (switchListener != null) {
                    try {
                        switchListener.onItemSwitch(IndexDeviceAdapter.this, holder, b, holder.getAdapterPosition());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreClickListener != null) {
                    moreClickListener.onItemClick(IndexDeviceAdapter.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }


    /**
     * Bound for subtype 255 from mEzDeviceInfo. The row has no switch, offline label or more
     * button, and can only be tapped.
     */
    private void bindEzDevice(final BindingViewHolder holder, EzDeviceInfoEntity ezDeviceInfoEntity, int position) {
        HyItemIndexDeviceLayoutBinding binding = (HyItemIndexDeviceLayoutBinding) holder.binding;
        binding.deviceNameTv.setText(ezDeviceInfoEntity.getName());
        binding.switchBtn.setVisibility(View.INVISIBLE);
        binding.statusTv.setVisibility(View.INVISIBLE);
        binding.moreBtn.setVisibility(View.INVISIBLE);

        setRoomName(binding.deviceLocationTv,
                ezDeviceInfoEntity.getUid(),
                ezDeviceInfoEntity.getFamilyId(),
                ezDeviceInfoEntity.getRoomId());
        Tools.setDeviceSubTypeIcon(binding.deviceIcon, ezDeviceInfoEntity.getSubType(), ezDeviceInfoEntity.getIconId(), 0);
        binding.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(IndexDeviceAdapter.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }


    /**
     * Bound for view type 4 (subtype 14). The switch is checked only when status and value are
     * both non-zero.
     */
    private void bindStatusDevice(final BindingViewHolder holder, DeviceInfoEntity deviceInfoEntity, int position) {
        HyItemIndexDeviceLayoutBinding binding = (HyItemIndexDeviceLayoutBinding) holder.binding;
        binding.deviceNameTv.setText(deviceInfoEntity.getName());

        setRoomName(binding.deviceLocationTv,
                deviceInfoEntity.getSUid(),
                deviceInfoEntity.getFamily_id(),
                deviceInfoEntity.getRoomId());

        Tools.setDeviceSubTypeIcon(binding.deviceIcon, deviceInfoEntity.getSub_type(), deviceInfoEntity.getIconId(), 0);
        if (deviceInfoEntity.status != 0 && deviceInfoEntity.value != 0) {
            ImageViewUtils.clearFilter(binding.deviceIcon);
            binding.switchBtn.setCheckedImmediatelyNoEvent(true);
        } else {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, 0xFFCCCCCC);
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
        }
        // The offline label needs status exactly 1 to stay hidden, and it is hidden with GONE.
        boolean isOnline = deviceInfoEntity.status == 1;
        if (isOnline) { //在线
            binding.statusTv.setVisibility(View.GONE);
        } else {
            binding.statusTv.setVisibility(View.VISIBLE);
        }
        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (switchListener != null) {
                    try {
                        switchListener.onItemSwitch(IndexDeviceAdapter.this, holder, b, holder.getAdapterPosition());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreClickListener != null) {
                    moreClickListener.onItemClick(IndexDeviceAdapter.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Shortcut rows for appliance types 16 to 19 skip the owning-device lookup, so they never show
     * the offline label or a temperature, and use the appliance's own room.
     */
    private void bindApplianceShortcut(final BindingViewHolder holder, ApplianceInfoEntity entity, int position) {

        HyItemApplianceDeviceLayoutBinding binding = (HyItemApplianceDeviceLayoutBinding) holder.binding;
        binding.tempLl.setVisibility(View.INVISIBLE);
        binding.statusTv.setVisibility(View.INVISIBLE);

        binding.deviceNameTv.setText(entity.getName());

        setRoomName(binding.deviceLocationTv, entity.getUid(), entity.getFamilyId(), entity.getRoomId());


        int iconId = ApplianceType.getApplianceIconIdByType(entity.getType());
        binding.deviceIcon.setImageResource(iconId);


        // No switch: the row tap is the only action besides the more button.
        binding.switchBtn.setVisibility(View.INVISIBLE);
        binding.itemRoot.setBackgroundResource(R.drawable.hy_index_item_selector);
        binding.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(IndexDeviceAdapter.this, holder, holder.getAdapterPosition());
                }
            }
        });

        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreClickListener != null) {
                    moreClickListener.onItemClick(IndexDeviceAdapter.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Fallback for view types that have no dedicated binder. It reads name, family, room, subtype
     * and icon from the DTO and the uid from the entity, so the item must carry mDeviceInfo.
     */
    private void bindUnknownDevice(final BindingViewHolder holder, DeviceInfoEntity deviceInfoEntity, int position) {
        DeviceInfoDto deviceInfoDto = getItem(position);
        HyItemIndexDeviceLayoutBinding binding = (HyItemIndexDeviceLayoutBinding) holder.binding;
        binding.deviceNameTv.setText(deviceInfoDto.getName());
        // The switch is hidden but still given a checked state below, so it is correct if a later
        // bind shows it again.
        binding.switchBtn.setVisibility(View.INVISIBLE);
        binding.moreBtn.setVisibility(View.INVISIBLE);

        setRoomName(binding.deviceLocationTv,
                deviceInfoEntity.getSUid(),
                deviceInfoDto.getFamilyId(),
                deviceInfoDto.getRoomId());

        Tools.setDeviceSubTypeIcon(binding.deviceIcon, deviceInfoDto.getSubType(), deviceInfoDto.getIconId(), 0);

        // Only the device status is used: any non-zero status removes the filter, whatever the
        // value.
        if (deviceInfoDto.mDeviceInfo.status == 0) {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, 0xFFCCCCCC);
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
        } else {
            ImageViewUtils.clearFilter(binding.deviceIcon);
            binding.switchBtn.setCheckedImmediatelyNoEvent(true);
        }

        boolean isOnline = deviceInfoDto.mDeviceInfo.status == 1;
        if (isOnline) { //在线
            binding.statusTv.setVisibility(View.GONE);
        } else {
            binding.statusTv.setVisibility(View.VISIBLE);
        }
        binding.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(IndexDeviceAdapter.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }


    public void bindLightDevice(final BindingViewHolder holder, final DeviceInfoEntity deviceInfo, int position) {
        final HyPartialDeviceLightInfoBinding binding = (HyPartialDeviceLightInfoBinding) holder.binding;
        int value = deviceInfo.value;
        // Stored levels above 100 carry an offset of 100, so 145 means level 45; values up to 100
        // are used as they are.
        if (deviceInfo.value > 100) {
            value = deviceInfo.value - 100;
        }

        // The label position needs the seek bar's measured width, which is 0 before layout, so the
        // label is placed once after the first layout pass and the listener then removes itself.
        // The removal method name depends on the API level.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    binding.getRoot().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                // The label takes 100 off a stored value above 100, and shows 0 when the device
                // status is 0.
                int value = deviceInfo.value > 100 ? deviceInfo.value - 100 : deviceInfo.getValue();
                // Keeps the label at 0 for a status-0 device, matching the slider reset below.
                if (deviceInfo.status == 0) {
                    value = 0;
                }
                updateSeekBarLabel(binding.seekBar, binding.progressTv, value);
            }
        });


        binding.switchBtn.setLoadingOutTime(10 * 1000);
        // A device with status 0 or level 0 shows the slider at 0 and the switch unchecked,
        // whatever level is stored.
        if (deviceInfo.status == 0 || value == 0) {
            binding.seekBar.setProgress(0);
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
        } else {
            binding.switchBtn.setCheckedImmediatelyNoEvent(true);
            binding.seekBar.setProgress(value);
        }

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress above 100 loses the same offset of 100 before it is shown, keeping the
                // label in the 0 to 100 range while the user drags.
                if (progress > 100) {
                    progress = progress - 100;
                }
                updateSeekBarLabel(seekBar, binding.progressTv, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }


            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release the progress is compared with the stored level without its offset. If
                // they differ, a clone with the new level is posted as on when the level is
                // non-zero, and the bound entity is left unchanged. The command always goes out,
                // with the offset added to a non-zero level. Example: stored 145 and released at
                // 60 posts level 60 and sends 160; released at 0 sends 0.
                int value = seekBar.getProgress();
                int lastValue = deviceInfo.value > 100 ? deviceInfo.value - 100 : deviceInfo.value;
                if (value != lastValue) {
                    try {
                        DeviceInfoEntity deviceInfoEntityClone = (DeviceInfoEntity) deviceInfo.clone();
                        deviceInfoEntityClone.setValue(value);
                        EventBus.getDefault().post(new ClassDeviceInfoEvent(MainIndexFragment.class, value != 0,
                                new DeviceInfoDto(deviceInfoEntityClone)));
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
                if (value != 0) {
                    value = value + 100;
                }
                GenericCmd cmd = new GenericCmd(deviceInfo, value);
                fragment.sendCommand(cmd);
            }
        });


        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (switchListener != null) {
                    try {
                        switchListener.onItemSwitch(IndexDeviceAdapter.this, holder, b, holder.getAdapterPosition());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        binding.minuxBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The minus button steps the level down by 10 and clamps it at 0, e.g. stored 105
                // gives 5 and then 0. The posted event takes its on flag from the switch, not from
                // the new level.
                int lastValue = deviceInfo.value > 100 ? deviceInfo.value - 100 : deviceInfo.value;
                int value = lastValue - 10;
                if (value < 0) {
                    value = 0;
                }

                // The event is posted only when the level changes, but the slider update and the
                // command run every time, so pressing minus at level 0 still sends 0.
                if (lastValue != value) {
                    try {
                        DeviceInfoEntity deviceInfoEntityClone = (DeviceInfoEntity) deviceInfo.clone();
                        deviceInfoEntityClone.value = value;
                        EventBus.getDefault().post(new ClassDeviceInfoEvent(MainIndexFragment.class,
                                binding.switchBtn.isSwitchOn(),
                                new DeviceInfoDto(deviceInfoEntityClone)));
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
                binding.seekBar.setProgress(value);
                GenericCmd cmd = new GenericCmd(deviceInfo, value != 0 ? value + 100 : value);
                fragment.sendCommand(cmd);
            }
        });
        binding.plusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The plus button steps the normalised level up by 10 and clamps it at 100. For
                // example, stored 195 gives 95 and then 100. The command adds the 100 offset to a
                // non-zero level, as onStopTrackingTouch does.
                int lastValue = deviceInfo.value > 100 ? deviceInfo.value - 100 : deviceInfo.value;
                int value = lastValue + 10;
                if (value > 100) {
                    value = 100;
                }

                // As with minus, pressing plus at level 100 posts no event but still sends a
                // command for 100 plus the offset, that is 200.
                if (lastValue != value) {
                    try {
                        DeviceInfoEntity deviceInfoEntityClone = (DeviceInfoEntity) deviceInfo.clone();
                        deviceInfoEntityClone.value = value;
                        EventBus.getDefault().post(new ClassDeviceInfoEvent(MainIndexFragment.class, binding.switchBtn.isSwitchOn(),
                                new DeviceInfoDto(deviceInfoEntityClone)));
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
                binding.seekBar.setProgress(value);
                GenericCmd cmd = new GenericCmd(deviceInfo, value != 0 ? value + 100 : value);
                fragment.sendCommand(cmd);
            }
        });


        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns quietly when the fragment has no activity or the holder no longer maps
                // to a list item; otherwise it opens the dimming activity for the device now at
                // that position.
                FragmentActivity activity = fragment.getActivity();
                if (activity == null) return;
                DeviceInfoDto item = getItem(holder.getAdapterPosition());
                if (item == null) return;
                DimmingLightActivity.launch(activity,
                        item.mDeviceInfo);
            }
        });

    }


    /**
     * Curtain panel on the same layout as the light panel, with the differences shown below: steps
     * of 1 in place of 10, and SubType4Cmd with the raw level and no offset.
     */
    public void bindCurtainDevice(final BindingViewHolder holder, final DeviceInfoEntity deviceInfo, int position) {
        final HyPartialDeviceLightInfoBinding binding = (HyPartialDeviceLightInfoBinding) holder.binding;

        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    binding.getRoot().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                // Unlike the light panel, the label shows the stored value without taking off the
                // offset, and 0 when the status is 0.
                int value = deviceInfo.getValue();
                if (deviceInfo.status == 0) {
                    value = 0;
                }
                updateSeekBarLabel(binding.seekBar, binding.progressTv, value);
            }
        });


        // The switch is on only when value and status are both non-zero. The slider is not reset
        // for an offline device, unlike the light panel.
        if (deviceInfo.value == 0 || deviceInfo.status == 0) {
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
        } else {
            binding.switchBtn.setCheckedImmediatelyNoEvent(true);
        }
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateSeekBarLabel(seekBar, binding.progressTv, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }


            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int value = seekBar.getProgress();
                // The comparison takes 100 off stored values above 100, but the command gets the
                // released progress as it is, e.g. released at 40 sends 40.
                int lastValue = deviceInfo.value > 100 ? deviceInfo.value - 100 : deviceInfo.value;
                if (value != lastValue) {
                    try {
                        DeviceInfoEntity deviceInfoEntityClone = (DeviceInfoEntity) deviceInfo.clone();
                        deviceInfoEntityClone.setValue(value);
                        EventBus.getDefault().post(new ClassDeviceInfoEvent(MainIndexFragment.class, value != 0,
                                new DeviceInfoDto(deviceInfoEntityClone)));

                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }

                }
                SubType4Cmd cmd = new SubType4Cmd(deviceInfo, value);
                fragment.sendCommand(cmd);
            }
        });
        // Set after the listener is attached, so if the progress changes here, onProgressChanged
        // also repositions the label.
        binding.seekBar.setProgress(deviceInfo.value);

        binding.switchBtn.setLoadingOutTime(15 * 1000);
        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (switchListener != null) {
                    try {
                        switchListener.onItemSwitch(IndexDeviceAdapter.this, holder, b, holder.getAdapterPosition());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        binding.minuxBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                int lastValue = deviceInfo.value > 100 ? deviceInfo.value - 100 : deviceInfo.value;
                // Steps down by 1 and clamps at 0. An event is posted only on a change, but the
                // slider update and the command happen on every press.
                int value = lastValue - 1;
                if (value < 0) {
                    value = 0;
                }

                if (lastValue != value) {
                    try {
                        DeviceInfoEntity deviceInfoEntityClone = (DeviceInfoEntity) deviceInfo.clone();
                        deviceInfoEntityClone.value = value;
                        EventBus.getDefault().post(new ClassDeviceInfoEvent(MainIndexFragment.class,
                                binding.switchBtn.isSwitchOn(),
                                new DeviceInfoDto(deviceInfoEntityClone)));

                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
                binding.seekBar.setProgress(value);
                SubType4Cmd cmd = new SubType4Cmd(deviceInfo, value);
                fragment.sendCommand(cmd);
            }
        });
        binding.plusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                int lastValue = deviceInfo.value > 100 ? deviceInfo.value - 100 : deviceInfo.value;
                // Steps up by 1 and clamps at 100, so a press at 100 posts no event but still
                // sends 100.
                int value = lastValue + 1;
                if (value > 100) {
                    value = 100;
                }

                if (lastValue != value) {
                    try {
                        DeviceInfoEntity deviceInfoEntityClone = (DeviceInfoEntity) deviceInfo.clone();
                        deviceInfoEntityClone.value = value;
                        EventBus.getDefault().post(new ClassDeviceInfoEvent(MainIndexFragment.class, binding.switchBtn.isSwitchOn(),
                                new DeviceInfoDto(deviceInfoEntityClone)));

                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
                binding.seekBar.setProgress(value);
                SubType4Cmd cmd = new SubType4Cmd(deviceInfo, value);
                fragment.sendCommand(cmd);
            }
        });

        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentActivity activity = fragment.getActivity();
                if (activity == null) return;
                DeviceInfoDto item = getItem(holder.getAdapterPosition());
                if (item == null) return;
                CurtainActivity.start(activity, item.mDeviceInfo);
            }
        });

    }

    /**
     * Matches on family, uid, device id and sub id together. unique() gives null for no match and
     * throws DaoException when several rows match.
     */
    public DeviceInfoEntity queryDeviceInfo(long uuid, int familyId, int deviceId, int subId) {
        DeviceInfoEntity deviceInfoEntity = ValreRixAppManager.getAppComponent()
                .getDeviceInfoEntityDao()
                .queryBuilder()
                .where(DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                        DeviceInfoEntityDao.Properties.SUid.eq(uuid),
                        DeviceInfoEntityDao.Properties.Device_id.eq(deviceId),
                        DeviceInfoEntityDao.Properties.Sub_id.eq(subId)
                ).unique();
        return deviceInfoEntity;
    }

    public DeviceInfoEntity queryCurrentDeviceInfo(int deviceId, int subId) {
        // The Long and Integer are unboxed when passed on, so a null uid or family id from
        // UserPrefs would throw NullPointerException.
        Long uuid = UserPrefs.getInstance().getUid();
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        return queryDeviceInfo(uuid, familyId, deviceId, subId);
    }


    public void setRoomName(TextView deviceLocationTv, long uid, int familyId, int roomId) {
        // Room id 0 shows the default room text without a query; an id with no stored room also
        // falls back to it.
        if (roomId == 0) {
            deviceLocationTv.setText(R.string.hy_default_room);
        } else {
            SortRoomInfoEntity sortRoomInfoEntity = queryRoomInfo(uid, familyId, roomId);
            if (sortRoomInfoEntity == null) {
                deviceLocationTv.setText(R.string.hy_default_room);
            } else {
                deviceLocationTv.setText(sortRoomInfoEntity.getName());
            }
        }

    }

    public SortRoomInfoEntity queryRoomInfo(long uid, int familyId, int roomId) {
        // Fetches every match and checks the count itself. None gives null, exactly one is
        // returned, and two or more throw DaoException with the family and room ids in the
        // message, which fails the bind in progress.
        List<SortRoomInfoEntity> list = ValreRixAppManager.getAppComponent().getSortRoomInfoEntityDao().queryBuilder()
                .where(SortRoomInfoEntityDao.Properties.FamilyId.eq(familyId),
                        SortRoomInfoEntityDao.Properties.Uid.eq(uid),
                        SortRoomInfoEntityDao.Properties.RoomId.eq(roomId)
                ).list();
        if (list.isEmpty()) {
            return null;
        }
        if (list.size() != 1) {
            throw new DaoException("familyId=" + familyId + ",roomId=" + roomId);
        }
        return list.get(0);
    }

    /**
     * @param seekBar
     * @param progressTextView
     * @param value            为100之内的值
     */
    public void updateSeekBarLabel(final SeekBar seekBar, TextView progressTextView, int value) {
        // Returns 0 until the seek bar has been laid out, so every value is then placed at the
        // left edge.
        int width = seekBar.getMeasuredWidth();

        String progressTv = progressTextView.getResources().getString(R.string.hy_percent_placeholder, value);
        progressTextView.setText(progressTv);
        Paint paint = progressTextView.getPaint();
        float tvWidth = paint.measureText(progressTv);
        // Centres the label over the thumb's x position and keeps it inside the bar, then adds the
        // hy_x8 offset. Example with width 600, max 100 and a 40 px label: value 50 gives x 300
        // and margin 280; value 2 gives x 12, below 20, so margin 0; value 95 gives x 570, and 610
        // > 600, so margin 530.
        int finalX = (int) (width * 1.0f / seekBar.getMax() * value);
        int margin = finalX;
        if (finalX < tvWidth * 1.0f / 2) {
            margin = 0;
        } else if (finalX + tvWidth > width) {
            margin = (int) (finalX - tvWidth);
        } else {
            margin = (int) (finalX - tvWidth / 2);
        }

        int dp1 = progressTextView.getResources().getDimensionPixelOffset(R.dimen.hy_x8);
        margin = dp1 + margin;
        int left = margin;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) progressTextView.getLayoutParams();
        params.leftMargin = left;
        progressTextView.setLayoutParams(params);

    }

    /**
     * Puts the new device entity into the existing DTO, copies its name and room id, and marks the
     * item as a panel, so its view type can change. The position must be valid, both sides must
     * carry mDeviceInfo or a RuntimeException is thrown, and the caller must notify the change.
     */
    public void updateDeviceInfo(int position, DeviceInfoDto newDeviceInfo) {
        DeviceInfoDto deviceInfoEntity = dataList.get(position);
        if (deviceInfoEntity.mDeviceInfo == null) {
            throw new RuntimeException("deviceInfoEntity.mDeviceInfo is empty");
        }
        if (newDeviceInfo.mDeviceInfo == null) {
            throw new RuntimeException("newDeviceInfo.mDeviceInfo is empty");
        }
        deviceInfoEntity.mDeviceInfo = newDeviceInfo.mDeviceInfo;
        deviceInfoEntity.deviceName = newDeviceInfo.mDeviceInfo.name;
        deviceInfoEntity.roomId = newDeviceInfo.mDeviceInfo.roomId;
        deviceInfoEntity.isDeviceInfo = true;
    }


}
