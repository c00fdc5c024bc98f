/*
 * Adapter for the device search screen's RecyclerView, showing one mixed list of DeviceInfoDto
 * entries: scenes, devices, appliances, Ez devices, and expanded light or curtain control panels.
 * getItemViewType turns each entry's isDeviceInfo flag, sub type, appliance type and scene id into
 * an integer view-type code. getLayoutForType maps that code to one of three data-binding layouts,
 * and bindViewHolder sends it to a matching bind method that casts the holder's binding to the
 * same generated class. The bind methods read entity fields, look up room names, hosting devices
 * and linked scenes through the app component's DAO query builders, and wire switches, "more"
 * buttons and row clicks to the three listeners set through the setters. The light and curtain
 * panels also post ClassDeviceInfoEvent on EventBus and send control commands through the
 * activity. The list mutators never call a notify method, so the caller must notify RecyclerView
 * after using them.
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
import com.valrerix.smarthome.ui.activitys.DeviceSearchActivity;
import com.valrerix.smarthome.ui.devices.CurtainActivity;
import com.valrerix.smarthome.ui.devices.DimmingLightActivity;
import com.valrerix.smarthome.ui.devices.cmd.GenericCmd;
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
 * 设备列表
 */
public class DeviceListAdapter3 extends RecyclerView.Adapter  {

    /**
     * The caller's own list, stored by reference in the constructor, so insertItem,
     * replaceDeviceInfo and removeDeviceInfos change the list the caller holds as well; it must
     * stay non-null because getItemCount and getItemViewType read it without a check.
     */
    private ArrayList<DeviceInfoDto> deviceList = null;
    private DisplayMetrics metrics;
    /**
     * Either listener may stay null; every handler that uses one checks it for null at event time,
     * so a listener set after a row is bound still takes effect on that row.
     */
    private OnItemClickListener clickListener, moreListener;

    /**
     * The cast holds because every holder comes from createBindingViewHolder, which always builds
     * a BindingViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BindingViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBindingViewHolder(parent, viewType);
    }

    /**
     * onItemSwitch is declared to throw CloneNotSupportedException, so each switch callback below
     * catches it and only prints the stack trace; the switch stays in its new state either way.
     */
    private OnItemSwitchListener checkListener;

    Typeface typeface;

    /**
     * Used to resolve strings, send control commands through sendCtrlCmd, and start the
     * dimming-light and curtain detail screens, so the adapter must not outlive this activity.
     */
    private DeviceSearchActivity activity;

    /**
     * Reads the typeface from AppPreferences and fills metrics from the activity's default display
     * once at construction; neither value is refreshed later, for example after a rotation.
     */
    public DeviceListAdapter3(DeviceSearchActivity act, ArrayList<DeviceInfoDto> deviceList3) {
        activity = act;
        this.deviceList = deviceList3;
        typeface = AppPreferences.getInstance().getTypeface();
        metrics = new DisplayMetrics();
        act.getWindowManager().getDefaultDisplay().getMetrics(metrics);

    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setCheckListener(OnItemSwitchListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setMoreListener(OnItemClickListener moreListener) {
        this.moreListener = moreListener;
    }

    /**
     * Scans from the start and returns the index of the first entry flagged isDeviceInfo, or -1
     * when the list has none or is empty. Example: flags [false, true, true] give 1.
     */
    public int findFirstDeviceInfoIndex() {
        int result = -1;

        int i = -1;
        for (DeviceInfoDto deviceInfoEntityWrapper : deviceList) {
            i++;
            if (deviceInfoEntityWrapper.isDeviceInfo) {
                result = i;
                break;
            }
        }
        return result;
    }

    /**
     * Removes every entry flagged isDeviceInfo while keeping the others in their original relative
     * order. It iterates a shallow clone because the live list is cleared first and refilled from
     * that snapshot. Example: [A(device), B, C(device), D] becomes [B, D]. The DTO objects
     * themselves are reused, not copied.
     */
    public void removeDeviceInfos() {
        ArrayList<DeviceInfoDto> deviceList2 = (ArrayList<DeviceInfoDto>) deviceList.clone();
        deviceList.clear();

        for (int j = 0; j < deviceList2.size(); j++) {
            DeviceInfoDto info = deviceList2.get(j);
            if (info.isDeviceInfo == false) {
                deviceList.add(info);
            }
        }
    }

    /**
     * Returns the first entry flagged isDeviceInfo itself, or null when there is none; it pairs
     * with findFirstDeviceInfoIndex, which returns the position of that same entry.
     */
    public DeviceInfoDto getFirstDeviceInfo() {
        DeviceInfoDto result = null;
        for (DeviceInfoDto deviceInfoEntityWrapper : deviceList) {
            if (deviceInfoEntityWrapper.isDeviceInfo) {
                result = deviceInfoEntityWrapper;
                break;
            }
        }
        return result;
    }

    /**
     * Counts entries not flagged isDeviceInfo, which is the list size that removeDeviceInfos would
     * leave behind.
     */
    public int countNonDeviceInfo() {
        int result = 0;
        for (DeviceInfoDto deviceInfoEntityWrapper : deviceList) {
            if (deviceInfoEntityWrapper.isDeviceInfo == false) {
                result++;
            }
        }
        return result;
    }

    /**
     * ArrayList.add shifts later entries right and throws IndexOutOfBoundsException when position
     * is negative or greater than the size; position equal to the size appends.
     */
    public void insertItem(int position, DeviceInfoDto deviceInfoEntityWrapper) {
        deviceList.add(position, deviceInfoEntityWrapper);
    }

    /**
     * Keeps the existing DTO object at position and swaps in only its mDeviceInfo, then flags it
     * isDeviceInfo, so other fields of that DTO are left as they were. Both the old and the new
     * mDeviceInfo must be non-null, otherwise a RuntimeException is thrown before anything
     * changes. Once flagged, the entry takes the isDeviceInfo branch of getItemViewType on the
     * next bind.
     */
    public void replaceDeviceInfo(int position, DeviceInfoDto newDeviceInfo) {
        DeviceInfoDto deviceInfoEntity = deviceList.get(position);
        if (null == deviceInfoEntity.mDeviceInfo) {
            throw new RuntimeException("deviceInfoEntity.mDeviceInfo is empty");
        }
        if (null == newDeviceInfo.mDeviceInfo) {
            throw new RuntimeException("newDeviceInfo.mDeviceInfo is empty");
        }

        deviceInfoEntity.mDeviceInfo = newDeviceInfo.mDeviceInfo;
        deviceInfoEntity.isDeviceInfo = true;
    }

    /**
     * Inflates with attachToRoot false, as RecyclerView requires, and keeps the binding on the
     * holder so each bind method can cast it to the generated class of the layout chosen here.
     */
    public BindingViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
        int layoutId = getLayoutForType(viewType);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);

        BindingViewHolder vh = new BindingViewHolder(binding.getRoot());
        vh.setBinding(binding);

        return vh;
    }

    /**
     * Returns null for a negative position, which includes the -1 that getAdapterPosition reports
     * for a detached holder, for a position at or past the end, and when the list is null.
     */
    public DeviceInfoDto getItem(int position) {
        return position < 0 || deviceList == null || position >= deviceList.size() ? null : deviceList.get(position);
    }

    /**
     * With isDeviceInfo set, only sub types 3 (light panel, 100) and 4 (curtain panel, 99) get
     * their own code; any other sub type falls through to 1. Without the flag, each listed sub
     * type maps to a fixed code, with two extra checks: sub type 254 uses the appliance type, and
     * sub type 1 uses the scene id. Unlike getItem, this reads the list directly, so a position
     * out of range throws.
     */
    @Override
    public int getItemViewType(int position) {
        DeviceInfoDto deviceInfoEntityWrapper = deviceList.get(position);
        int subType = deviceInfoEntityWrapper.getSubType();

        if (deviceInfoEntityWrapper.isDeviceInfo) {
            //           虚拟灯光设备
            if (subType == 3) {
                return 100;
            } else if (subType == 4) {
//              虚拟窗帘设备
                return 99;
            }
        } else {
            if (subType == 254) {
                // mApplianceInfo must be non-null for sub type 254. Appliance types 16 to 19 get
                // the simple appliance row (19); every other appliance type gets the full
                // appliance row (18).
                int type = deviceInfoEntityWrapper.mApplianceInfo.type;
//                小家电使用新布局 18
                return type == 16 ||
                        type == 19 ||
                        type == 17 ||
                        type == 18
                        ? 19 : 18;
            } else if (subType == 1) {
                // mDeviceInfo must be non-null for sub type 1. A non-zero scene id selects the
                // linked-scene row (17), which looks the scene up and shows it in place of the
                // device; zero gives the plain device row (2).
                return deviceInfoEntityWrapper.mDeviceInfo.getSceneId() != 0 ?
                        17 : 2;
            } else if (subType == 255) {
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
        // Code 1 covers unlisted sub types and device-info entries other than 3 and 4;
        // bindViewHolder sends it to bindDtoItem, which needs mDeviceInfo.
        return 1;
    }



    /**
     * Codes 100 and 99 share the light panel layout, and 18 and 19 share the appliance layout;
     * every other code uses the index row layout. Changing a mapping here means changing the
     * binding cast in the matching bind method too.
     */
    public int getLayoutForType(int viewType) {
        return viewType == 100 ? R.layout.hy_partial_device_light_info
                : viewType == 99 ? R.layout.hy_partial_device_light_info
                : viewType == 18 ? R.layout.hy_item_appliance_device_layout
                : viewType == 19 ? R.layout.hy_item_appliance_device_layout
                : R.layout.hy_item_index_device_layout;
    }

    /**
     * Recomputes the view type from the current list instead of reading holder.getItemViewType, so
     * the list must not change between layout passes without a notify; otherwise a holder inflated
     * for one layout could be cast to another binding. Each branch passes only the DTO member that
     * its type needs: mSceneInfo for 5, mEzDeviceInfo for 16, mApplianceInfo for 18 and 19,
     * mDeviceInfo for the rest. Codes 1 and 7 to 13 have no branch of their own and go to
     * bindDtoItem.
     */
    public void bindViewHolder(final BindingViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        DeviceInfoDto deviceInfoEntityWrapper = getItem(position);
        if (viewType == 100) {
            bindLightItem(holder, deviceInfoEntityWrapper.mDeviceInfo, position);
        } else if (viewType == 99) {
            bindCurtainItem(holder, deviceInfoEntityWrapper.mDeviceInfo, position);
        } else if (viewType == 17) {
            bindLinkedDeviceItem(holder, deviceInfoEntityWrapper.mDeviceInfo, position);
        } else if (viewType == 2) {
            bindDeviceItem(holder, deviceInfoEntityWrapper.mDeviceInfo, position);
        } else if (viewType == 5) {
            bindSceneItem(holder, deviceInfoEntityWrapper.mSceneInfo, position);
        } else if (viewType == 15) {
            bindOutletItem(holder, deviceInfoEntityWrapper.mDeviceInfo, position);

        } else if (viewType == 6) {
            bindSwitchItem(holder, deviceInfoEntityWrapper.mDeviceInfo, position);

        } else if (viewType == 3) {
            bindMeterItem(holder, deviceInfoEntityWrapper.mDeviceInfo, position);
        } else if (viewType == 14) {
            bindValveItem(holder, deviceInfoEntityWrapper.mDeviceInfo, position);
        } else if (viewType == 4) {
            bindSensorItem(holder, deviceInfoEntityWrapper.mDeviceInfo, position);
        } else if (viewType == 16) {
            bindEzDeviceItem(holder, deviceInfoEntityWrapper.mEzDeviceInfo, position);
        } else if (viewType == 18) {
            bindApplianceItem(holder, deviceInfoEntityWrapper.mApplianceInfo, position);
        } else if (viewType == 19) {
            bindSimpleApplianceItem(holder, deviceInfoEntityWrapper.mApplianceInfo, position);
        } else {
            bindDtoItem(holder, deviceInfoEntityWrapper, position);

        }

    }



    /**
     * Online state comes from the device row that hosts the appliance, looked up by the
     * appliance's deviceId and subId for the signed-in user; the appliance counts as enabled only
     * when that row exists and its status is above 0. Only air conditioners (type 1) and types 9
     * and 32 produce a non-zero value; any other type keeps value 0, so its icon is always drawn
     * filtered.
     */
    private void bindApplianceItem(final BindingViewHolder holder, final ApplianceInfoEntity applianceInfoEntity, final int position) {
        DeviceInfoDto deviceInfoEntityWrapper = getItem(position);
        final HyItemApplianceDeviceLayoutBinding binding = (HyItemApplianceDeviceLayoutBinding) holder.binding;

        DeviceInfoEntity deviceInfo = queryDeviceInfoForUser(applianceInfoEntity.deviceId, applianceInfoEntity.subId);
        boolean enabled = false;
        int value = 0;

        if (deviceInfo != null && deviceInfo.status > 0) {
            enabled = true;
        }

        // Hidden at the start of every bind because holders are recycled, and the row this holder
        // showed before may have made the temperature block visible.
        binding.tempLl.setVisibility(View.INVISIBLE);
        if (applianceInfoEntity.type == 1) {
            // For type 1 the on/off value comes from bit 0 and the mode from bits 7 to 11, both
            // decoded by AirCondInfoUtils from the appliance entity.
            value = AirCondInfoUtils.getBit0(applianceInfoEntity);
            int mode = AirCondInfoUtils.getBits7to11(applianceInfoEntity);
            // The temperature shows only when online, with a non-zero value and mode 2 or 3. Mode
            // 3 reads bits 12-16; the other mode reads bits 17-21.
            if (!enabled || value == 0 || !(mode == 2 || mode == 3)) {
                binding.tempLl.setVisibility(View.INVISIBLE);
            } else {
                binding.tempLl.setVisibility(View.VISIBLE);
                int temp = AirCondInfoUtils.getBits17to21(applianceInfoEntity); // 制冷
                if (mode == 3) {
                    temp = AirCondInfoUtils.getBits12to16(applianceInfoEntity); // 制热
                    binding.modeIv.setImageResource(R.drawable.hy_ic_ctrl_panel_air_cond_zhi_re);
                } else {
                    binding.modeIv.setImageResource(R.drawable.hy_ic_ctrl_panel_air_cond_zhi_cool);
                }
                ImageViewUtils.applyColorFilter(binding.modeIv, -9387521);
                // A zero reading hides the block again after it was made visible, so a mode
                // without a set temperature shows no value.
                if (temp == 0) {
                    binding.tempLl.setVisibility(View.INVISIBLE);
                } else {
                    binding.deviceValueTv.setText(activity.getString(R.string.hy_temp_placeholder, "" + temp));
                }
            }
        } else if (applianceInfoEntity.type == 9) {
            value = applianceInfoEntity.value;
        } else if (applianceInfoEntity.type == 32) {
            value = applianceInfoEntity.value;
        }

        // The status text shows when the hosting device is offline or missing, which is the
        // opposite of enabled.
        binding.statusTv.setVisibility(!enabled ? View.VISIBLE : View.INVISIBLE);
        // The name comes from the DTO's getName, not from the appliance entity, unlike
        // bindSimpleApplianceItem.
        binding.deviceNameTv.setText(deviceInfoEntityWrapper.getName());
        int roomId = applianceInfoEntity.getRoomId();
        // For appliance types 2 through 8, the room is taken from the hosting device row when that
        // row was found; otherwise the appliance's own room id is kept.
        if (applianceInfoEntity.type == 2 || applianceInfoEntity.type == 3
                || applianceInfoEntity.type == 4
                || applianceInfoEntity.type == 5
                || applianceInfoEntity.type == 6
                || applianceInfoEntity.type == 7
                || applianceInfoEntity.type == 8
                || (applianceInfoEntity.type == 1
                && applianceInfoEntity.type == 0)) {
            if (deviceInfo != null) {
                roomId = deviceInfo.getRoomId();
            }
        }
        bindRoomName(binding.deviceLocationTv, applianceInfoEntity.getUid(), applianceInfoEntity.getFamilyId(), roomId);
        int iconId = ApplianceType.getApplianceIconIdByType(applianceInfoEntity.getType());
        binding.deviceIcon.setImageResource(iconId);
        // The icon is shown unfiltered only when the appliance is both on and its host online.
        // Example: a type 9 appliance with value 1 whose host has status 0 is still drawn
        // filtered.
        if (value != 0 && enabled) {
            ImageViewUtils.clearFilter(binding.deviceIcon);
        } else {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, -3355444);
        }


        // Three switch setups follow. Type 32 shows a switch and is also clickable as a row. Types
        // 1 and 9 show a switch but the row is not clickable. Every other type has no switch and
        // is clickable only as a row.
        if (applianceInfoEntity.type != 1
                && applianceInfoEntity.type != 9) {
            if (applianceInfoEntity.type == 32) {
                binding.switchBtn.setVisibility(View.VISIBLE);
                // The loading timeout is 15 * 1000, that is 15000, the same as the outlet and
                // curtain rows; switch and light rows use 10 * 1000.
                binding.switchBtn.setLoadingOutTime(15 * 1000);
                // For type 32 the checked state needs both a non-zero value and an online host,
                // while types 1 and 9 use the value alone.
                binding.switchBtn.setCheckedImmediatelyNoEvent(value != 0 && enabled);
                binding.itemRoot.setBackgroundResource(R.drawable.hy_index_item_selector);
                binding.itemRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            // The position is read from the holder when the click happens, not
                            // from the captured position argument, so the callback reports the
                            // row's current index after insertions or removals above it.
                            clickListener.onItemClick(DeviceListAdapter3.this, holder, holder.getAdapterPosition());
                        }
                    }
                });
                binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (checkListener != null) {
                            try {
                                checkListener.onItemSwitch(DeviceListAdapter3.this, holder, isChecked, holder.getAdapterPosition());
                            } catch (CloneNotSupportedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            } else {
                binding.switchBtn.setVisibility(View.INVISIBLE);
                binding.itemRoot.setBackgroundResource(R.drawable.hy_index_item_selector);
                binding.itemRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.onItemClick(DeviceListAdapter3.this, holder, holder.getAdapterPosition());
                        }
                    }
                });
            }
        } else {
            binding.switchBtn.setVisibility(View.VISIBLE);
            binding.switchBtn.setCheckedImmediatelyNoEvent(value != 0);
            // A transparent background and a null click listener clear the selector and row click
            // that a previous bind of this recycled holder may have set.
            binding.itemRoot.setBackgroundResource(android.R.color.transparent);
            binding.itemRoot.setOnClickListener(null);
            binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (checkListener != null) {
                        try {
                            checkListener.onItemSwitch(DeviceListAdapter3.this, holder, isChecked, holder.getAdapterPosition());
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

        // Every appliance row wires the more button, whichever switch setup it got above.
        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreListener != null) {
                    moreListener.onItemClick(DeviceListAdapter3.this, holder, holder.getAdapterPosition());
                }
            }
        });

    }


    /**
     * Scene status 0 draws the icon filtered; any other status clears the filter, but the switch
     * is checked only for status 1. Example: status 2 gives an unfiltered icon with the switch
     * off. A scene with disabled equal to 1 swaps the switch for the disabled label.
     */
    public void bindSceneItem(final BindingViewHolder holder, SceneInfoEntity scene, final int position) {
        HyItemIndexDeviceLayoutBinding binding = (HyItemIndexDeviceLayoutBinding) holder.binding;

        binding.itemRoot.setBackgroundResource(android.R.color.transparent);

        binding.deviceNameTv.setText(scene.getName());
        int iconId = scene.getIconId();
        // The constant 2 is passed as the sub type so the icon is chosen the same way as for other
        // sub-type-2 entries, using the scene's icon id.
        Tools.setDeviceSubTypeIcon(binding.deviceIcon, 2, iconId, false);
        bindRoomName(binding.deviceLocationTv, scene.getUid(), scene.getFamilyId(), scene.getRoomId());
        binding.relationIcon.setVisibility(View.INVISIBLE);

        if (scene.status == 0) {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, -3355444);
        } else {
            ImageViewUtils.clearFilter(binding.deviceIcon);
        }

        binding.switchBtn.setCheckedImmediatelyNoEvent(scene.status == 1);
        if (scene.disabled == 1) {
            binding.switchBtn.setVisibility(View.INVISIBLE);
            binding.disableTv.setVisibility(View.VISIBLE);
        } else {
            binding.switchBtn.setVisibility(View.VISIBLE);
            binding.disableTv.setVisibility(View.INVISIBLE);
        }
        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkListener != null) {
                    try {
                        checkListener.onItemSwitch(DeviceListAdapter3.this, holder, isChecked, holder.getAdapterPosition());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreListener != null) {
                    moreListener.onItemClick(DeviceListAdapter3.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Reached only for sub type 1 entries with a non-zero scene id. The scene is matched on scene
     * id, the device's uid and its family id, and unique() yields null when no row matches. With
     * no match the row falls back to bindDeviceItem and looks like a plain device. With a match
     * the scene's name, icon, room, status and disabled flag replace the device's on the row, and
     * the relation icon marks the link.
     */
    public void bindLinkedDeviceItem(final BindingViewHolder holder, final DeviceInfoEntity device, final int position) {
        HyItemIndexDeviceLayoutBinding binding = (HyItemIndexDeviceLayoutBinding) holder.binding;

        binding.itemRoot.setBackgroundResource(android.R.color.transparent);

        SceneInfoEntity scene = null;
        if (device.getSceneId() != 0) {
            scene = ValreRixAppManager
                    .getAppComponent()
                    .r()
                    .queryBuilder()
                    .where(SceneInfoEntityDao.Properties.SceneId.eq(device.getSceneId()),
                            SceneInfoEntityDao.Properties.Uid.eq(device.getSUid()),
                            SceneInfoEntityDao.Properties.FamilyId.eq(device.getFamily_id()))
                    .unique();
        }

        if (null == scene) {
            bindDeviceItem(holder, device, position);
        } else {
            binding.relationIcon.setVisibility(View.VISIBLE);
            binding.deviceNameTv.setText(scene.name);

            // The offline label is hidden because the row now describes the scene, which has no
            // online state of its own.
            binding.statusTv.setVisibility(View.INVISIBLE);
            Tools.setSceneIcon(binding.deviceIcon, scene.getIconId());
            bindRoomName(binding.deviceLocationTv, scene.getUid(), scene.getFamilyId(), scene.getRoomId());
            if (scene.status == 0) {
                ImageViewUtils.applyColorFilter(binding.deviceIcon, -3355444);
                binding.switchBtn.setCheckedImmediatelyNoEvent(false);
            } else {
                ImageViewUtils.clearFilter(binding.deviceIcon);
                binding.switchBtn.setCheckedImmediatelyNoEvent(true);
            }
            if (scene.disabled == 1) {
                binding.switchBtn.setVisibility(View.INVISIBLE);
                binding.disableTv.setVisibility(View.VISIBLE);
            } else {
                binding.switchBtn.setVisibility(View.VISIBLE);
                binding.disableTv.setVisibility(View.INVISIBLE);
            }
            binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (checkListener != null) {
                        try {
                            checkListener.onItemSwitch(DeviceListAdapter3.this, holder, isChecked, holder.getAdapterPosition());
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            binding.moreBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (moreListener != null) {
                        moreListener.onItemClick(DeviceListAdapter3.this, holder, holder.getAdapterPosition());
                    }
                }
            });
        }
    }


    /**
     * online here means switched on and reachable: value and status must both be non-zero.
     * Example: value 1 with status 0 counts as offline, so the icon is filtered and the switch is
     * off. The status label follows only status, shown unless status is exactly 1.
     */
    public void bindDeviceItem(final BindingViewHolder holder, final DeviceInfoEntity device, final int position) {
        HyItemIndexDeviceLayoutBinding binding = (HyItemIndexDeviceLayoutBinding) holder.binding;

        binding.itemRoot.setBackgroundResource(android.R.color.transparent);

        binding.relationIcon.setVisibility(View.GONE);
        binding.deviceNameTv.setText(device.getName());
        bindRoomName(binding.deviceLocationTv, device.getSUid(), device.getFamily_id(), device.getRoomId());
        binding.statusTv.setVisibility(device.status == 1 ? View.INVISIBLE : View.VISIBLE);


        boolean online = device.value != 0 && device.status != 0;
        int sub_type = device.getSub_type();
        int id = device.getIconId();

        // An icon resource named by the device's icon id is tried first; only when none is set
        // does the sub-type default icon apply.
        if (!Tools.setResIconIfPresent(binding.deviceIcon, id, online)) {
            Tools.setDeviceSubTypeIcon(binding.deviceIcon, sub_type, id, online);
        }
        if (online) {
            ImageViewUtils.clearFilter(binding.deviceIcon);
            binding.switchBtn.setCheckedImmediatelyNoEvent(true);
        } else {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, -3355444);
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
        }


        if (online) {
            ImageViewUtils.clearFilter(binding.deviceIcon);
            binding.switchBtn.setCheckedImmediatelyNoEvent(true);
        } else {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, -3355444);
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
        }
        // The switch is shown and the disabled label hidden explicitly, because a recycled holder
        // may last have shown a disabled scene that hid them.
        binding.switchBtn.setVisibility(View.VISIBLE);
        binding.disableTv.setVisibility(View.INVISIBLE);
        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkListener != null) {
                    try {
                        checkListener.onItemSwitch(DeviceListAdapter3.this, holder, isChecked, holder.getAdapterPosition());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreListener != null) {
                    moreListener.onItemClick(DeviceListAdapter3.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }


    /**
     * Icon lookup runs in up to three steps. Sub type 3 tries a scene icon first. Sub types 3 and
     * 1 then try a resource icon. Everything still without an icon gets the sub-type default.
     * Example: sub type 1 skips the scene step and tries the resource icon, while sub type 5 goes
     * straight to the default. Unlike the plain device row, this row also opens through
     * clickListener when tapped.
     */
    public void bindSwitchItem(final BindingViewHolder holder, final DeviceInfoEntity device, final int position) {
        HyItemIndexDeviceLayoutBinding binding = (HyItemIndexDeviceLayoutBinding) holder.binding;

        binding.deviceNameTv.setText(device.getName());
        bindRoomName(binding.deviceLocationTv, device.getSUid(), device.getFamily_id(), device.getRoomId());
        binding.statusTv.setVisibility(device.status == 1 ? View.INVISIBLE : View.VISIBLE);


        boolean enabled = device.value != 0 && device.status != 0;
        boolean setedIcon = false;
        int sub_type = device.getSub_type();
        int id = device.getIconId();
        if ((sub_type == 3 || sub_type == 1)) {
            if (sub_type == 3) {
                setedIcon = Tools.setSceneIconIfPresent(binding.deviceIcon, id, enabled);
            }
            if (!setedIcon) {
                setedIcon = Tools.setResIconIfPresent(binding.deviceIcon, id, enabled);
            }
        }

        if (!setedIcon) {
            Tools.setDeviceSubTypeIcon(binding.deviceIcon, sub_type, id, enabled);
        }

        if (enabled) {
            ImageViewUtils.clearFilter(binding.deviceIcon);
            binding.switchBtn.setCheckedImmediatelyNoEvent(true);
        } else {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, -3355444);
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
        }


        if (enabled) {
            ImageViewUtils.clearFilter(binding.deviceIcon);
            binding.switchBtn.setCheckedImmediatelyNoEvent(true);
        } else {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, -3355444);
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
        }
        // A 10 * 1000 timeout, shorter than the 15 * 1000 used by outlet, curtain and type 32
        // appliance rows.
        binding.switchBtn.setLoadingOutTime(10 * 1000);
        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkListener != null) {
                    try {
                        checkListener.onItemSwitch(DeviceListAdapter3.this, holder, isChecked, holder.getAdapterPosition());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreListener != null) {
                    moreListener.onItemClick(DeviceListAdapter3.this, holder, holder.getAdapterPosition());
                }
            }
        });
        binding.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(DeviceListAdapter3.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * The icon is always drawn in its off form, and only the colour filter reflects state: cleared
     * when value and status are both non-zero, applied otherwise. Outlet rows are clickable as a
     * whole as well as through the switch and the more button.
     */
    public void bindOutletItem(final BindingViewHolder holder, final DeviceInfoEntity device, final int position) {
        HyItemIndexDeviceLayoutBinding binding = (HyItemIndexDeviceLayoutBinding) holder.binding;

        binding.deviceNameTv.setText(device.getName());
        bindRoomName(binding.deviceLocationTv, device.getSUid(), device.getFamily_id(), device.getRoomId());
        Tools.setDeviceSubTypeIcon(binding.deviceIcon, device.getSub_type(), device.getIconId(), false);

        binding.statusTv.setVisibility(device.status == 1 ? View.INVISIBLE : View.VISIBLE);

        boolean enabled = device.value != 0 && device.status != 0;
        if (enabled) {
            ImageViewUtils.clearFilter(binding.deviceIcon);
            binding.switchBtn.setCheckedImmediatelyNoEvent(true);
        } else {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, -3355444);
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
        }


        if (enabled) {
            ImageViewUtils.clearFilter(binding.deviceIcon);
            binding.switchBtn.setCheckedImmediatelyNoEvent(true);
        } else {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, -3355444);
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
        }
        binding.switchBtn.setLoadingOutTime(15 * 1000);
        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkListener != null) {
                    try {
                        checkListener.onItemSwitch(DeviceListAdapter3.this, holder, isChecked, holder.getAdapterPosition());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreListener != null) {
                    moreListener.onItemClick(DeviceListAdapter3.this, holder, holder.getAdapterPosition());
                }
            }
        });
        binding.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(DeviceListAdapter3.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * The value label shows the device's power through AppUtils.formatPower, and shows zero
     * whenever the meter is off or offline, so a stale reading from an offline meter is never
     * displayed. Here the offline label is set to GONE rather than INVISIBLE when status is 1.
     */
    private void bindMeterItem(final BindingViewHolder holder, final DeviceInfoEntity device, final int position) {
        HyItemIndexDeviceLayoutBinding binding = (HyItemIndexDeviceLayoutBinding) holder.binding;

        binding.deviceNameTv.setText(device.getName());
        bindRoomName(binding.deviceLocationTv, device.getSUid(), device.getFamily_id(), device.getRoomId());
        Tools.setDeviceSubTypeIcon(binding.deviceIcon, device.getSub_type(), device.getIconId(), false);

        binding.deviceValueTv.setVisibility(View.VISIBLE);
        Resources res = binding.deviceValueTv.getResources();
        if (device.value == 0 || device.status == 0) {
            binding.deviceValueTv.setText(AppUtils.formatPower(res, 0));
        } else {
            binding.deviceValueTv.setText(AppUtils.formatPower(res, device.getPower()));
        }

        boolean enabled = device.value != 0 && device.status != 0;
        if (enabled) {
            ImageViewUtils.clearFilter(binding.deviceIcon);
            binding.switchBtn.setCheckedImmediatelyNoEvent(true);
        } else {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, -3355444);
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
        }
        binding.statusTv.setVisibility(device.status == 1 ? View.GONE : View.VISIBLE);
        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkListener != null) {
                    try {
                        checkListener.onItemSwitch(DeviceListAdapter3.this, holder, isChecked, holder.getAdapterPosition());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreListener != null) {
                    moreListener.onItemClick(DeviceListAdapter3.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Flow is shown through AppUtils.formatDistance, and shows zero when the device is offline or
     * the valve status is 0. With the device online, valve status 1 shows a checked switch, while
     * 2 and 3 hide the switch and show an opening or closing text in its place. Status 0 or valve
     * status 0 shows an unchecked switch with a filtered icon.
     */
    private void bindValveItem(final BindingViewHolder holder, final DeviceInfoEntity device, final int position) {
        HyItemIndexDeviceLayoutBinding binding = (HyItemIndexDeviceLayoutBinding) holder.binding;

        binding.deviceNameTv.setText(device.getName());
        bindRoomName(binding.deviceLocationTv, device.getSUid(), device.getFamily_id(), device.getRoomId());

        boolean online = device.valveStatus != 0 && device.status == 0;

        Tools.setDeviceSubTypeIcon(binding.deviceIcon, device.getSub_type(), device.getIconId(), false);

        binding.deviceValueTv.setVisibility(View.VISIBLE);
        Resources res = binding.deviceValueTv.getResources();
        if (device.status == 0 || device.valveStatus == 0) {
            binding.deviceValueTv.setText(AppUtils.formatDistance(res, 0));
        } else {
            binding.deviceValueTv.setText(AppUtils.formatDistance(res, device.flux));
        }
        binding.statusTv.setVisibility(device.status == 1 ? View.GONE : View.VISIBLE);

        if (device.valveStatus == 0 || device.status == 0) {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, -3355444);
            binding.offOnStatus.setVisibility(View.INVISIBLE);
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
            binding.switchBtn.setVisibility(View.VISIBLE);

        } else {
            if (device.valveStatus == 1) {
                binding.offOnStatus.setVisibility(View.INVISIBLE);
                ImageViewUtils.clearFilter(binding.deviceIcon);
                binding.switchBtn.setCheckedImmediatelyNoEvent(true);
                binding.switchBtn.setVisibility(View.VISIBLE);
            } else if (device.valveStatus == 2) {
                ImageViewUtils.clearFilter(binding.deviceIcon);
                binding.offOnStatus.setVisibility(View.VISIBLE);
                binding.switchBtn.setVisibility(View.INVISIBLE);
                binding.offOnStatus.setText("正在打开");
            } else if (device.valveStatus == 3) {
                ImageViewUtils.clearFilter(binding.deviceIcon);
                binding.offOnStatus.setVisibility(View.VISIBLE);
                binding.switchBtn.setVisibility(View.INVISIBLE);
                binding.offOnStatus.setText("正在关闭");
            }
        }
        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkListener != null) {
                    try {
                        checkListener.onItemSwitch(DeviceListAdapter3.this, holder, isChecked, holder.getAdapterPosition());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreListener != null) {
                    moreListener.onItemClick(DeviceListAdapter3.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Ez device rows have no switch, status label or more button; only a row click reaches
     * clickListener. The icon uses sub type 255, the same code getItemViewType maps to this row.
     */
    private void bindEzDeviceItem(final BindingViewHolder holder, final EzDeviceInfoEntity device, final int position) {
        HyItemIndexDeviceLayoutBinding binding = (HyItemIndexDeviceLayoutBinding) holder.binding;

        binding.deviceNameTv.setText(device.getName());
        binding.switchBtn.setVisibility(View.INVISIBLE);
        binding.statusTv.setVisibility(View.INVISIBLE);
        binding.moreBtn.setVisibility(View.INVISIBLE);
        bindRoomName(binding.deviceLocationTv, device.getUid(), device.getFamilyId(), device.getRoomId());
        Tools.setDeviceSubTypeIcon(binding.deviceIcon, 255, device.getIconId(), false);
        binding.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(DeviceListAdapter3.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * The icon always uses sub type 14 with the device's icon id. Zero status or zero value draws
     * it filtered with the switch off.
     */
    private void bindSensorItem(final BindingViewHolder holder, final DeviceInfoEntity device, final int position) {
        HyItemIndexDeviceLayoutBinding binding = (HyItemIndexDeviceLayoutBinding) holder.binding;

        DeviceInfoDto deviceInfoEntityWrapper = getItem(position);

        binding.deviceNameTv.setText(device.getName());
        Tools.setDeviceSubTypeIcon(binding.deviceIcon, 14, device.getIconId(), false);
        bindRoomName(binding.deviceLocationTv, device.getSUid(), device.getFamily_id(), device.getRoomId());
        if (device.status == 0 || device.value == 0) {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, -3355444);
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
        } else {
            ImageViewUtils.clearFilter(binding.deviceIcon);
            binding.switchBtn.setCheckedImmediatelyNoEvent(true);
        }
        binding.statusTv.setVisibility(device.status == 1 ? View.GONE : View.VISIBLE);
        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkListener != null) {
                    try {
                        checkListener.onItemSwitch(DeviceListAdapter3.this, holder, isChecked, holder.getAdapterPosition());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreListener != null) {
                    moreListener.onItemClick(DeviceListAdapter3.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }


    /**
     * Used for appliance types 16 to 19. These rows never look up a hosting device, so they show
     * no online state and no switch. They take the name from the appliance entity and respond only
     * to a row click and the more button.
     */
    private void bindSimpleApplianceItem(final BindingViewHolder holder, final ApplianceInfoEntity applianceInfoEntity, final int position) {
        final HyItemApplianceDeviceLayoutBinding binding = (HyItemApplianceDeviceLayoutBinding) holder.binding;

        binding.tempLl.setVisibility(View.INVISIBLE);
        binding.statusTv.setVisibility(View.INVISIBLE);
        binding.deviceNameTv.setText(applianceInfoEntity.getName());

        bindRoomName(binding.deviceLocationTv, applianceInfoEntity.getUid(), applianceInfoEntity.getFamilyId(), applianceInfoEntity.getRoomId());

        int iconId = ApplianceType.getApplianceIconIdByType(applianceInfoEntity.getType());
        binding.deviceIcon.setImageResource(iconId);

        binding.switchBtn.setVisibility(View.INVISIBLE);
        binding.itemRoot.setBackgroundResource(R.drawable.hy_index_item_selector);
        binding.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(DeviceListAdapter3.this, holder, holder.getAdapterPosition());
                }
            }
        });

        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreListener != null) {
                    moreListener.onItemClick(DeviceListAdapter3.this, holder, holder.getAdapterPosition());
                }
            }
        });

    }

    /**
     * Fallback for view-type codes with no dedicated binder. It shows name, room and sub-type icon
     * from mDeviceInfo, hides the switch and more button, and filters the icon only when status is
     * 0; the row opens through clickListener.
     */
    private void bindDtoItem(final BindingViewHolder holder, DeviceInfoDto deviceInfoEntityWrapper, final int position) {
        HyItemIndexDeviceLayoutBinding binding = (HyItemIndexDeviceLayoutBinding) holder.binding;

        binding.deviceNameTv.setText(deviceInfoEntityWrapper.mDeviceInfo.getName());
        binding.switchBtn.setVisibility(View.INVISIBLE);
        binding.moreBtn.setVisibility(View.INVISIBLE);
        bindRoomName(binding.deviceLocationTv, deviceInfoEntityWrapper.mDeviceInfo.getSUid(), deviceInfoEntityWrapper.mDeviceInfo.getFamily_id(), deviceInfoEntityWrapper.mDeviceInfo.getRoomId());

        Tools.setDeviceSubTypeIcon(binding.deviceIcon, deviceInfoEntityWrapper.mDeviceInfo.getSub_type(), deviceInfoEntityWrapper.mDeviceInfo.getIconId(), false);
        if (deviceInfoEntityWrapper.mDeviceInfo.status == 0) {
            ImageViewUtils.applyColorFilter(binding.deviceIcon, -3355444);
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
        } else {
            ImageViewUtils.clearFilter(binding.deviceIcon);
            binding.switchBtn.setCheckedImmediatelyNoEvent(true);
        }

        binding.statusTv.setVisibility(deviceInfoEntityWrapper.mDeviceInfo.status == 1 ? View.GONE : View.VISIBLE);

        binding.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(DeviceListAdapter3.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * 设备可以再虚拟设备中控制  灯光控制
     */
    public void bindLightItem(final BindingViewHolder holder, final DeviceInfoEntity device, int position) {
        // Brightness values above 100 carry an offset of 100, so 150 means 50 percent, while 0 to
        // 100 are used as they are. A status of 0 forces the level to 0 whatever the value.
        int progress;
        if (device.value > 100) {
            progress = device.value - 100;
        } else {
            progress = device.getValue();
        }
        if (device.status == 0) {
            progress = 0;
        }

        final HyPartialDeviceLightInfoBinding binding = (HyPartialDeviceLightInfoBinding) holder.binding;
        // The seek bar has no measured width until the first layout, and showProgressLabel needs
        // that width, so the label is placed once in a global layout callback. The callback
        // removes itself at once, using the API 16 method name or the older one.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= 16) {
                    binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    binding.getRoot().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                int progress = device.value > 100 ? device.value - 100 : device.getValue();
                if (device.status == 0) {
                    progress = 0;
                }
                showProgressLabel(binding.seekBar, binding.progressTv, progress);
            }
        });

        if (device.status == 0 || device.value == 0) {
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
        } else {
            binding.switchBtn.setCheckedImmediatelyNoEvent(true);
        }

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress above 100 is reduced by 100 to match the stored encoding, but the label
                // always shows the value as received.
                int curProgress = progress > 100 ? progress - 100 : progress;
                showProgressLabel(seekBar, binding.progressTv, curProgress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The event carries a clone with the plain level, so the entity bound to this row
                // is not changed here. The command is sent even when the level did not change.
                int newValue = seekBar.getProgress();
                int oldValue = device.value > 100 ? device.value - 100 : device.value;
                if (newValue != oldValue) {
                    try {
                        DeviceInfoEntity newDeviceInfo = (DeviceInfoEntity) device.clone();
                        newDeviceInfo.setValue(newValue);
                        EventBus.getDefault().post(new ClassDeviceInfoEvent(DeviceSearchActivity.class, newValue != 0, new DeviceInfoDto(newDeviceInfo)));
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }

                // A non-zero level gains the offset of 100 for the command, and 0 stays 0.
                // Example: releasing at 40 sends 140; releasing at 0 sends 0.
                int cmdValue = newValue;
                if (cmdValue != 0) {
                    cmdValue += 100;
                }
                GenericCmd cmd = new GenericCmd(device, cmdValue);
                activity.sendCtrlCmd(cmd);
            }
        });
        // Set after the change listener is attached, so Android's onProgressChanged also refreshes
        // the label whenever the level differs from the bar's previous position.
        binding.seekBar.setProgress(progress);

        binding.switchBtn.setLoadingOutTime(10 * 1000);
        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkListener != null) {
                    try {
                        checkListener.onItemSwitch(DeviceListAdapter3.this, holder, isChecked, holder.getAdapterPosition());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Steps down by 10 and clamps at 0. Example: a stored 105 means level 5, which becomes 0
        // and is sent as 0. The event is posted only when the level changes, but the bar update
        // and the command happen on every tap. This handler never writes device.value, so the next
        // tap starts from the same stored level unless the row is bound again with new data.
        binding.minuxBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int oldValue = device.value > 100 ? device.value - 100 : device.value;
                int newValue = oldValue - 10;
                if (newValue < 0) {
                    newValue = 0;
                }

                if (oldValue != newValue) {

                    try {
                        DeviceInfoEntity newDeviceInfo = (DeviceInfoEntity) device.clone();
                        newDeviceInfo.value = newValue;
                        EventBus.getDefault().post(new ClassDeviceInfoEvent(DeviceSearchActivity.class, binding.switchBtn.isSwitchOn(), new DeviceInfoDto(newDeviceInfo)));
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }

                }
                binding.seekBar.setProgress(newValue);

                // As on the slider release, a non-zero level gains the offset of 100.
                GenericCmd cmd = new GenericCmd(device, newValue != 0 ? newValue + 100 : newValue);
                activity.sendCtrlCmd(cmd);
            }
        });

        // Steps up by 10 and clamps at 100. Example: level 95 becomes 100 and is sent as 200. The
        // event carries the switch's current state, not whether the new level is non-zero.
        binding.plusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int oldValue = device.value > 100 ? device.value - 100 : device.value;
                int newValue = oldValue + 10;
                if (newValue > 100) {
                    newValue = 100;
                }
                if (oldValue != newValue) {
                    try {
                        DeviceInfoEntity newDeviceInfo = (DeviceInfoEntity) device.clone();
                        newDeviceInfo.value = newValue;
                        EventBus.getDefault().post(new ClassDeviceInfoEvent(DeviceSearchActivity.class, binding.switchBtn.isSwitchOn(), new DeviceInfoDto(newDeviceInfo)));
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
                binding.seekBar.setProgress(newValue);

                GenericCmd cmd = new GenericCmd(device, newValue != 0 ? newValue + 100 : newValue);
                activity.sendCtrlCmd(cmd);
            }
        });

        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is looked up by the holder's current position. getItem returns null
                // for -1, the position of a detached holder, so a tap during removal opens
                // nothing.
                DeviceInfoDto deviceInfoEntityWrapper = getItem(holder.getAdapterPosition());
                if (deviceInfoEntityWrapper == null) {
                    return;
                }
                DimmingLightActivity.launch(activity, deviceInfoEntityWrapper.mDeviceInfo);
            }
        });
    }

    /**
     * Curtain panel on the light layout. Unlike the light panel, the bar, the label and the
     * command use the raw value, with no offset of 100; the offset is removed only when computing
     * the old value to compare against.
     */
    public void bindCurtainItem(final BindingViewHolder holder, final DeviceInfoEntity device, int position) {

        final HyPartialDeviceLightInfoBinding binding = (HyPartialDeviceLightInfoBinding) holder.binding;
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= 16) {
                    binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    binding.getRoot().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                // Status 0 forces the label to 0, but the bar itself is later set to the raw value
                // regardless of status.
                int progress = device.getValue();
                if (device.status == 0) {
                    progress = 0;
                }
                showProgressLabel(binding.seekBar, binding.progressTv, progress);
            }
        });

        if (device.getValue() == 0 || device.status == 0) {
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);
        } else {
            binding.switchBtn.setCheckedImmediatelyNoEvent(true);
        }

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showProgressLabel(seekBar, binding.progressTv, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // An event is posted only when the released position differs from the stored
                // level; the SubType4Cmd is sent with the raw position every time.
                int newValue = seekBar.getProgress();
                int oldValue = device.value > 100 ? device.value - 100 : device.value;
                if (newValue != oldValue) {
                    try {
                        DeviceInfoEntity newDeviceInfo = (DeviceInfoEntity) device.clone();
                        newDeviceInfo.setValue(newValue);
                        EventBus.getDefault().post(new ClassDeviceInfoEvent(DeviceSearchActivity.class, newValue != 0, new DeviceInfoDto(newDeviceInfo)));
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }

                SubType4Cmd cmd = new SubType4Cmd(device, newValue);
                activity.sendCtrlCmd(cmd);
            }
        });
        binding.seekBar.setProgress(device.value);

        binding.switchBtn.setLoadingOutTime(15 * 1000);
        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkListener != null) {
                    try {
                        checkListener.onItemSwitch(DeviceListAdapter3.this, holder, isChecked, holder.getAdapterPosition());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Steps down by 1 rather than the light panel's 10, clamped at 0. Example: 0 stays 0, yet
        // the command is still sent.
        binding.minuxBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int oldValue = device.value > 100 ? device.value - 100 : device.value;
                int newValue = oldValue - 1;
                if (newValue < 0) {
                    newValue = 0;
                }
                if (oldValue != newValue) {

                    try {
                        DeviceInfoEntity newDeviceInfo = (DeviceInfoEntity) device.clone();
                        newDeviceInfo.value = newValue;
                        EventBus.getDefault().post(new ClassDeviceInfoEvent(DeviceSearchActivity.class, binding.switchBtn.isSwitchOn(), new DeviceInfoDto(newDeviceInfo)));
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
                binding.seekBar.setProgress(newValue);

                SubType4Cmd cmd = new SubType4Cmd(device, newValue);
                activity.sendCtrlCmd(cmd);
            }
        });

        // Steps up by 1, clamped at 100. Example: 99 becomes 100, and 100 stays 100 while still
        // sending a command.
        binding.plusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int oldValue = device.value > 100 ? device.value - 100 : device.value;
                int newValue = oldValue + 1;
                if (newValue > 100) {
                    newValue = 100;
                }
                if (oldValue != newValue) {

                    try {
                        DeviceInfoEntity newDeviceInfo = (DeviceInfoEntity) device.clone();
                        newDeviceInfo.value = newValue;
                        EventBus.getDefault().post(new ClassDeviceInfoEvent(DeviceSearchActivity.class, binding.switchBtn.isSwitchOn(), new DeviceInfoDto(newDeviceInfo)));
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }

                binding.seekBar.setProgress(newValue);
                SubType4Cmd cmd = new SubType4Cmd(device, newValue);
                activity.sendCtrlCmd(cmd);
            }
        });

        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfoDto deviceInfoEntityWrapper = getItem(holder.getAdapterPosition());
                if (deviceInfoEntityWrapper == null) {
                    return;
                }
                CurtainActivity.start(activity, deviceInfoEntityWrapper.mDeviceInfo);
            }
        });
    }

    /**
     * Room id 0 means no room and shows the default room name without a query. A room id with no
     * matching sorted-room row for this uid and family also falls back to the default name.
     */
    public void bindRoomName(TextView holder, long suid, int familyId, int roomId) {
        if (roomId == 0) {
            holder.setText(R.string.hy_default_room);
        } else {
            SortRoomInfoEntity sortRoomInfoEntity = querySortRoom(suid, familyId, roomId);
            if (sortRoomInfoEntity == null) {
                holder.setText(R.string.hy_default_room);
            } else {
                holder.setText(sortRoomInfoEntity.getName());
            }
        }
    }

    /**
     * Matches on family, uid, device id and sub id together. unique() returns null when nothing
     * matches, and every caller in this adapter handles null.
     */
    public DeviceInfoEntity queryDeviceInfo(long suid, int familyId, int deviceId, int subId) {

        return ValreRixAppManager
                .getAppComponent()
                .e()
                .queryBuilder()
                .where(DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                        DeviceInfoEntityDao.Properties.SUid.eq(suid),
                        DeviceInfoEntityDao.Properties.Device_id.eq(deviceId),
                        DeviceInfoEntityDao.Properties.Sub_id.eq(subId))
                .unique();
    }

    /**
     * 根据用户id 子 id 设备Id 查询 设备
     */
    public DeviceInfoEntity queryDeviceInfoForUser(int deviceId, int subId) {
        // Uses the signed-in user's uid and family, not the owner fields of the appliance being
        // bound. The boxed Long and Integer are unboxed when passed to queryDeviceInfo, so a null
        // from UserPrefs would throw NullPointerException here.
        Long uid = UserPrefs.getInstance().getUid();
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        return queryDeviceInfo(uid, familyId, deviceId, subId);
    }

    /**
     * Looks up the room by family, uid and room id; a null result makes bindRoomName fall back to
     * the default room text.
     */
    public SortRoomInfoEntity querySortRoom(long suid, int familyId, int roomId) {
        return ValreRixAppManager
                .getAppComponent()
                .d()
                .queryBuilder()
                .where(SortRoomInfoEntityDao.Properties.FamilyId.eq(familyId),
                        SortRoomInfoEntityDao.Properties.Uid.eq(suid),
                        SortRoomInfoEntityDao.Properties.RoomId.eq(roomId))
                .unique();
    }

    /**
     * 根据Progress的位置，设置显示Progress当前值的TextView的显示位置
     */
    public void showProgressLabel(SeekBar seekBar, TextView textView, int progress) {
        // Before the first layout the width is 0, which puts the label at the start plus padding;
        // this is why the panels call this from a layout callback.
        int sb_total_len = seekBar.getMeasuredWidth(); //取得sb的长度
        String str = textView.getResources().getString(R.string.hy_percent_placeholder, progress);
        textView.setText(str); //设置文字
        float f1 = textView.getPaint().measureText(str); //取得textview上文字的长度
        int cursor_width = (int) (1.0f * sb_total_len / seekBar.getMax() * progress); //取得拖动进度对应的欲显示TextView的中点对应X坐标值
        int progress_step;
        // Clamps the label inside the bar. Example with width 600, max 100 and text width 40:
        // progress 50 gives a cursor at 300 and a start of 280, centred. Progress 2 gives a cursor
        // at 12, which is below half the text width, so the label starts at 0. Progress 98 gives a
        // cursor at 588, and 588 + 40 exceeds 600, so the label starts at 548 and ends at the
        // cursor.
        if (cursor_width < (f1 * 1.0f / 2)) {
            progress_step = 0;
        } else if ((cursor_width + f1) > sb_total_len) {
            progress_step = (int) (cursor_width - f1);
        } else {
            progress_step = (int) (cursor_width - f1 / 2);
        }
        // The padding is added in all three cases, so even the left-clamped label sits one
        // dimension step in from the edge.
        int padding_right = textView.getResources().getDimensionPixelOffset(R.dimen.hy_x8);
        progress_step = progress_step + padding_right;
        // The label's layout params must be margin-capable, so its parent must supply
        // MarginLayoutParams; otherwise the cast throws ClassCastException.
        ViewGroup.MarginLayoutParams margin_params = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        margin_params.leftMargin = progress_step;
        textView.setLayoutParams(margin_params);
    }

    /**
     * Reads the list without a null check, unlike getItem, so the adapter must be built with a
     * non-null list.
     */
    @Override
    public int getItemCount() {
        return deviceList.size();
    }
}
