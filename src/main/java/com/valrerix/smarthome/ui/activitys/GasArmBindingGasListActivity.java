/*
 * Lists devices for the arm device passed in the intent, so the user can tap rows to bind or
 * unbind each of them to that arm device. Each tap flips the row's checkbox and sends a
 * GasArmBinding to the presenter, which gets 1 or 2 depending on whether a matching binding row
 * exists in the local database. On resume the screen drains queued push events by command code and
 * patches entries of deviceList in place, redrawing single rows. If events are still queued after
 * that, it asks the presenter for the whole list again.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.component.DaggerAppComponentImpl;
import com.valrerix.smarthome.databinding.HyActivityGasArmBindingGasListBinding;
import com.valrerix.smarthome.databinding.HyItemGasDetectorLayoutBinding;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.GasArmBindingEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.data.DeviceType;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.GasArmBindingEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.DeviceStatusChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.DeviceValue;
import com.valrerix.smarthome.socket.entity.nano.DeviceValueChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.GasArmBinding;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.adapter.GasDetectorAdapter;
import com.valrerix.smarthome.ui.presenter.GasArmBindingGasListPresenter;
import com.valrerix.smarthome.ui.widget.divider.ListDividerDecoration;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GasArmBindingGasListActivity extends AuthBaseActivity {

    /**
     * Inflated in onCreate; every view access below goes through it, so it must be set before
     * listeners or adapter setup.
     */
    HyActivityGasArmBindingGasListBinding binding;
    GasArmBindingGasListPresenter presenter;
    GasDetectorAdapter adapter;

    /**
     * The injected DAOs below stay null until the Dagger initialize call in onCreate has run.
     */
    @Inject
    SortRoomInfoEntityDao sortRoomInfoDao;
    @Inject
    DeviceInfoEntityDao deviceInfoDao;
    @Inject
    GasArmBindingEntityDao gasArmBindingDao;
    @Inject
    EzDeviceInfoEntityDao ezDeviceInfoDao;

    /**
     * The arm device this screen edits; its device_id and sub_id become the arm side of every
     * binding sent from a row tap.
     */
    DeviceInfoEntity deviceInfo;
    /**
     * Backing rows for the list. setDeviceList empties and refills this same instance rather than
     * assigning a new list, and every event handler edits entries here before notifying the
     * adapter by index.
     */
    List<DeviceInfoDto> deviceList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Saved state is read after the intent, so after recreation the saved entity wins over the
        // original extra.
        if (intent != null && intent.hasExtra("device_info_entity")) {
            deviceInfo = intent.getParcelableExtra("device_info_entity");
        }
        if (savedInstanceState != null && savedInstanceState.containsKey("device_info_entity")) {
            deviceInfo = savedInstanceState.getParcelable("device_info_entity");
        }
        // Without an arm device nothing below can build a binding, so the screen closes before any
        // layout or injection work.
        if (deviceInfo == null) {
            finish();
            return;
        }

        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_gas_arm_binding_gas_list);
        StatusBarUtil.setStatusBarColor(this, 0);
        // Injection has to come before the click listener and event handlers, since they query
        // gasArmBindingDao and deviceInfoDao.
        DaggerAppComponentImpl
                .builder()
                .appComponent(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .initialize(this);
        binding.titleBar.nameTv.setText("绑定列表");
        binding.titleBar.moreBtn.setVisibility(View.GONE);
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        presenter = new GasArmBindingGasListPresenter(this);
        adapter = new GasDetectorAdapter(deviceList);
        OnItemClickListener onItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, int position) {
                // Drops clicks whose position is outside the adapter's current range, for example
                // a tap that arrives while rows are being removed.
                if (GasArmBindingGasListActivity.this.adapter.getItemCount() <= position || position < 0) {
                    return;
                }
                // This local deviceInfo is the tapped gas device and hides the field; the arm
                // device is reached through the qualified
                // GasArmBindingGasListActivity.this.deviceInfo.
                DeviceInfoEntity deviceInfo = GasArmBindingGasListActivity.this.adapter.getItem(position).mDeviceInfo;
                if (deviceInfo == null) {
                    return;
                }
                // Assumes every row was built with the gas detector item layout; any other binding
                // type would fail this cast.
                HyItemGasDetectorLayoutBinding gasDetectorBiding = (HyItemGasDetectorLayoutBinding) holder.binding;
                // The checkbox is flipped at once, before the presenter has done anything with the
                // request.
                boolean select = gasDetectorBiding.cbIv.isSelected();
                gasDetectorBiding.cbIv.setSelected(!select);
                // Gas ids come from the tapped row and arm ids from this screen's device; name is
                // left empty and value is 0.
                GasArmBinding gasArmBinding = new GasArmBinding();
                gasArmBinding.setGasId(deviceInfo.getDevice_id());
                gasArmBinding.setGasSubId(deviceInfo.getSub_id());
                gasArmBinding.setArmId(GasArmBindingGasListActivity.this.deviceInfo.getDevice_id());
                gasArmBinding.setArmSubId(GasArmBindingGasListActivity.this.deviceInfo.getSub_id());
                gasArmBinding.setName("");
                gasArmBinding.setValue(0);
                Long uid = UserPrefs.getInstance().getUid();
                Integer familyId = UserPrefs.getInstance().getFamilyId();
                // Looks for an existing local binding for the current family, user, gas device and
                // arm device. greenDAO's unique() returns null when no row matches and throws when
                // more than one does.
                GasArmBindingEntity unique = gasArmBindingDao.queryBuilder().where(GasArmBindingEntityDao.Properties.Family_id.eq(familyId)
                        , GasArmBindingEntityDao.Properties.Uid.eq(uid)
                        , GasArmBindingEntityDao.Properties.Gas_id.eq(deviceInfo.getDevice_id())
                        , GasArmBindingEntityDao.Properties.Gas_sub_id.eq(deviceInfo.getSub_id())
                        , GasArmBindingEntityDao.Properties.Arm_id.eq(GasArmBindingGasListActivity.this.deviceInfo.getDevice_id())
                        , GasArmBindingEntityDao.Properties.Arm_sub_id.eq(GasArmBindingGasListActivity.this.deviceInfo.getSub_id())
                ).unique();
                // Example: with no stored row for gas 12/1 and this arm device, the presenter gets
                // 1; once such a row exists it gets 2.
                if (unique == null) {
                    presenter.bindingGasDevice(gasArmBinding, 1);
                } else {
                    presenter.bindingGasDevice(gasArmBinding, 2);
                }
            }
        };
        adapter.setListener(onItemClickListener);
        binding.listView.setAdapter(adapter);
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        binding.listView.addItemDecoration(new ListDividerDecoration(this));
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        // deviceList starts empty, so the list shows no rows until setDeviceList fills it.
        presenter.getDeviceList(deviceInfo);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keeps the arm device across recreation so the savedInstanceState branch in onCreate can
        // restore it.
        if (deviceInfo != null) {
            outState.putParcelable("device_info_entity", deviceInfo);
        }
        super.onSaveInstanceState(outState);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only replaces the stored intent; onCreate does not run again, so a new extra is read
        // only if the activity is recreated.
        setIntent(intent);
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        // Each queue is taken and then removed before it is processed, so the same items are not
        // applied again on the next resume. The order is status, values, device info, device id,
        // then deletions.
        PendingResult statusEvent = getEvent(CommandCodes.CODE_39);
        if (statusEvent != null) {
            removeEvent(CommandCodes.CODE_39);
            for (Object obj : statusEvent.items) {
                if (obj instanceof DeviceStatusChangedNotification) {
                    onDeviceStatusChanged((DeviceStatusChangedNotification) obj);
                }
            }
        }
        PendingResult valueEvent = getEvent(CommandCodes.CODE_37);
        if (valueEvent != null) {
            removeEvent(CommandCodes.CODE_37);
            for (Object obj : valueEvent.items) {
                if (obj instanceof DeviceValueChangedNotification) {
                    onDeviceValueChanged((DeviceValueChangedNotification) obj);
                }
            }
        }
        PendingResult deviceEvent = getEvent(CommandCodes.CODE_40);
        if (deviceEvent != null) {
            removeEvent(CommandCodes.CODE_40);
            for (Object obj : deviceEvent.items) {
                if (obj instanceof DeviceInfoChangedEvent) {
                    onDeviceEvent((DeviceInfoChangedEvent) obj);
                }
            }
        }

        PendingResult idEvent = getEvent(CommandCodes.CODE_38);
        if (idEvent != null) {
            removeEvent(CommandCodes.CODE_38);
            for (Object obj : idEvent.items) {
                if (obj instanceof Integer) {
                    onDeviceIdEvent((Integer) obj);
                }
            }
        }

        PendingResult deletedEvent = getEvent(CommandCodes.CODE_36);
        if (deletedEvent != null) {
            removeEvent(CommandCodes.CODE_36);
            for (Object obj : deletedEvent.items) {
                if (obj instanceof IndexedValueEvent) {
                    onDeviceDeletedEvent((IndexedValueEvent) obj);
                }
            }
        }

        // When the network is up and a CODE_15 task is pending for this class, that task is
        // cleared and every row is redrawn.
        boolean isConnected = isNetworkConnected();
        if (isConnected) {
            SparseArray<PendingResult> netWorkTaskEvent = getNetWorkTaskEvent(GasArmBindingGasListActivity.this.getClass());
            if (netWorkTaskEvent != null && netWorkTaskEvent.size() > 0 && null != netWorkTaskEvent.get(CommandCodes.CODE_15.shortValue())) {
                netWorkTaskEvent.remove(CommandCodes.CODE_15.shortValue());
                adapter.notifyDataSetChanged();
            }
        }

        // Anything still queued under codes not handled above is covered by a full reload from the
        // presenter.
        if (!isEmptyEvent()) {
            presenter.getDeviceList(deviceInfo);
        }
    }

    /**
     * Refreshes rows from the local database after a device info change. A device id of 0 is
     * ignored. A sub id of 0 widens the query to every sub device of that id, for example deviceId
     * 5 with subId 0 loads all stored rows with device_id 5 for the current family and user.
     */
    private void onDeviceEvent(DeviceInfoChangedEvent event) {
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        Long uid = UserPrefs.getInstance().getUid();
        int deviceId = event.notification.getDeviceId();
        int subId = event.notification.getSubId();

        List<DeviceInfoEntity> enityList;
        if (deviceId == 0 || subId == 0) {
            if (deviceId == 0) {
                return;
            }
            enityList = deviceInfoDao.queryBuilder().where(
                    DeviceInfoEntityDao.Properties.Family_id.eq(familyId)
                    , DeviceInfoEntityDao.Properties.SUid.eq(uid)
                    , DeviceInfoEntityDao.Properties.Device_id.eq(deviceId)
            ).list();
        } else {
            enityList = deviceInfoDao.queryBuilder().where(
                    DeviceInfoEntityDao.Properties.Family_id.eq(familyId)
                    , DeviceInfoEntityDao.Properties.SUid.eq(uid)
                    , DeviceInfoEntityDao.Properties.Device_id.eq(deviceId)
                    , DeviceInfoEntityDao.Properties.Sub_id.eq(subId)
            ).list();
        }

        List<DeviceInfoDto> deviceDtoList = deviceList;

        // Each stored entity is copied into every row with the same device_id, sub_id and
        // sub_type, and only those rows are redrawn.
        for (int i = 0; i < enityList.size(); i++) {
            DeviceInfoEntity entity = enityList.get(i);
            for (int j = 0; j < deviceDtoList.size(); j++) {
                DeviceInfoDto dto = deviceDtoList.get(j);
                DeviceInfoEntity deviceInfoEntity = dto.mDeviceInfo;
                if (deviceInfoEntity.device_id == entity.device_id
                        && deviceInfoEntity.sub_id == entity.sub_id
                        && deviceInfoEntity.sub_type == entity.sub_type) {
                    deviceInfoEntity.setSwap(entity);
                    adapter.notifyItemChanged(j);
                }
            }
        }
    }


    /**
     * Matches on device_id only, so the new status is written to every sub device row of that
     * device.
     */
    private void onDeviceStatusChanged(DeviceStatusChangedNotification notification) {
        int deviceId = notification.getDeviceId();
        int status = notification.getStatus();
        List<DeviceInfoDto> deviceDtoList = deviceList;

        for (int i = 0; i < deviceDtoList.size(); i++) {
            DeviceInfoDto dto = deviceDtoList.get(i);
            DeviceInfoEntity deviceInfoEntity = dto.mDeviceInfo;
            if (deviceInfoEntity.device_id == deviceId) {
                deviceInfoEntity.status = status;
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Calls removeDevice getMultipleNum(value) times, and each call removes at most one row.
     * Example: if num is 3 but only two rows match, the third call finds nothing and changes
     * nothing.
     */
    private void onDeviceDeletedEvent(IndexedValueEvent event) {
        int num = DeviceType.getMultipleNum(event.value);
        for (int i = 0; i < num; i++) {
            removeDevice(event.index);
        }
    }

    /**
     * Removes the first row with this device id whose sub_type is not 255.
     */
    public void removeDevice(int deviceId) {
        List<DeviceInfoDto> deviceDtoList = deviceList;
        for (int i = 0; i < deviceDtoList.size(); i++) {
            DeviceInfoDto dto = deviceDtoList.get(i);
            DeviceInfoEntity deviceInfoEntity = dto.mDeviceInfo;
            if (deviceInfoEntity.device_id == deviceId &&
                    deviceInfoEntity.sub_type != 255) {
                // Breaking right after the remove matters: entries after i have shifted down by
                // one, so carrying on with i++ would skip one of them.
                deviceDtoList.remove(i);
                adapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * Refreshes every sub device of one id from the local database. Rows with a nonzero scene id
     * get the new data but are not redrawn.
     */
    private void onDeviceIdEvent(Integer deviceId) {
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        Long uid = UserPrefs.getInstance().getUid();
        List<DeviceInfoEntity> enityList = deviceInfoDao.queryBuilder().where(
                DeviceInfoEntityDao.Properties.Family_id.eq(familyId)
                , DeviceInfoEntityDao.Properties.SUid.eq(uid)
                , DeviceInfoEntityDao.Properties.Device_id.eq(deviceId)
        ).list();
        List<DeviceInfoDto> deviceDtoList = deviceList;

        for (DeviceInfoEntity entity : enityList) {
            for (int i = 0; i < deviceDtoList.size(); i++) {
                DeviceInfoDto dto = deviceDtoList.get(i);
                DeviceInfoEntity deviceInfoEntity = dto.mDeviceInfo;
                if (deviceInfoEntity.device_id == entity.device_id
                        && deviceInfoEntity.sub_id == entity.sub_id
                        && deviceInfoEntity.sub_type == entity.sub_type) {
                    deviceInfoEntity.setSwap(entity);
                    if (deviceInfoEntity.getSceneId() == 0L) {
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Applies pushed values to the row matching device_id, sub_id and sub_type, writing one field
     * per value according to its flag.
     */
    public void onDeviceValueChanged(DeviceValueChangedNotification event) {
        int deviceId = event.getDeviceId();
        int subId = event.getSubId();
        int subType = event.getSubType();
        List<DeviceInfoDto> deviceDtoList = deviceList;
        for (int i = 0; i < deviceDtoList.size(); i++) {
            DeviceInfoDto dto = deviceDtoList.get(i);
            DeviceInfoEntity deviceInfoEntity = dto.mDeviceInfo;
            if (deviceInfoEntity.device_id == deviceId
                    && deviceInfoEntity.sub_id == subId
                    && deviceInfoEntity.sub_type == subType) {
                for (DeviceValue value : event.values) {
                    int flag = value.getFlag();
                    int deviceStatus = value.getValue();
                    // With flags 1 and 2, subType 13 writes valveStatus or threshold; any other
                    // subType writes value. Example: flag 2 with value 40 gives threshold 40 for
                    // subType 13 and value 40 otherwise.
                    if (flag == 1) {
                        if (subType == 13) {
                            deviceInfoEntity.valveStatus = deviceStatus;
                        } else {
                            deviceInfoEntity.value = deviceStatus;
                        }

                    } else if (flag == 6 || flag == 7 || flag == 8 || flag == 9 || flag == 10) {
                        deviceInfoEntity.value = deviceStatus;
                    } else if (flag == 2) {
                        if (subType == 13) {
                            deviceInfoEntity.threshold = deviceStatus;
                        } else {
                            deviceInfoEntity.value = deviceStatus;
                        }
                    } else if (flag == 3) {
                        deviceInfoEntity.power = deviceStatus;
                    } else if (flag == 13) {
                        deviceInfoEntity.illum = deviceStatus;
                    } else if (flag == 11) {
                        deviceInfoEntity.temp = deviceStatus;
                    } else if (flag == 12) {
                        deviceInfoEntity.humidity = deviceStatus;
                    } else if (flag == 14) {
                        deviceInfoEntity.pm25 = deviceStatus;
                    } else if (flag == 15) {
                        deviceInfoEntity.quality = deviceStatus;
                    } else if (flag == 18) {
                        deviceInfoEntity.flux = deviceStatus;
                    } else if (flag == 19) {
                        deviceInfoEntity.alarmStatus = deviceStatus;
                    } else if (flag == 5) {
                        deviceInfoEntity.value = deviceStatus;
                    }
                    // This runs once per value, so a notification with three values can redraw the
                    // same row three times. Flags not listed above leave the entity unchanged but
                    // still redraw the row.
                    if (deviceInfoEntity.getSceneId() == 0) {
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }


    /**
     * Replaces the rows in place, keeping the instance passed to the adapter, and redraws the
     * whole list.
     */
    public void setDeviceList(List<DeviceInfoDto> list) {
        deviceList.clear();
        deviceList.addAll(list);
        adapter.notifyDataSetChanged();
    }


    public SortRoomInfoEntityDao getSortRoomInfoDao() {
        return sortRoomInfoDao;
    }


    public DeviceInfoEntityDao getDeviceInfoDao() {
        return deviceInfoDao;
    }

    /**
     * Stores the entity under the key onCreate reads, so DeviceInfoEntity must stay Parcelable for
     * this extra.
     */
    public static void start(Activity activity, DeviceInfoEntity device) {
        Intent intent = new Intent(activity, GasArmBindingGasListActivity.class);
        intent.putExtra("device_info_entity", device);
        activity.startActivity(intent);
    }

    public GasArmBindingEntityDao getGasArmBindingDao() {
        return gasArmBindingDao;
    }


}
