/*
 * Screen that lists devices for one gas detector and, on a row tap, sends a bind request for that
 * row's device through the presenter. The detector arrives as a parcelable extra or from saved
 * state, and the screen closes if it is absent. The presenter loads the rows, and
 * setDeviceInfoDtos replaces the list shown. On each resume, onResumeUpdate drains queued events
 * by command code and patches matching rows in place, then may ask the presenter to reload. The
 * add button goes through a camera permission check (request code 80) before opening the scanner
 * for this detector.
 */
package com.valrerix.smarthome.ui.activitys;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import com.google.zxing.activity.CaptureActivity;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityGasBindingGasArmListBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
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
import com.valrerix.smarthome.ui.presenter.GasBindingGasArmListPresenter;
import com.valrerix.smarthome.ui.widget.divider.DividerItemDecoration;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * Row matching throughout uses the entity fields device_id, sub_id and sub_type, sometimes only
 * device_id, as noted per method.
 */
public class GasBindingGasArmListActivity extends AuthBaseActivity {

    HyActivityGasBindingGasArmListBinding binding;
    GasBindingGasArmListPresenter presenter;
    GasDetectorAdapter adapter;
    /**
     * The four injected DAOs are null until the component injection in onCreate runs, so no query
     * may happen before it.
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
     * The gas detector the list belongs to; its device_id and sub_id become the gas side of every
     * binding sent.
     */
    DeviceInfoEntity deviceInfo;
    /**
     * This list is handed to the adapter at creation and is mutated in place (cleared, refilled,
     * items removed) rather than reassigned, with each change followed by an adapter notify call.
     */
    List<DeviceInfoDto> deviceInfoDtos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("device_info_entity")) {
            deviceInfo = intent.getParcelableExtra("device_info_entity");
        }
        // Saved state is read after the intent, so on recreation the saved entity wins over the
        // launch extra.
        if (savedInstanceState != null && savedInstanceState.containsKey("device_info_entity")) {
            deviceInfo = savedInstanceState.getParcelable("device_info_entity");
        }
        // Returning right after finish skips layout, injection and presenter setup, so no later
        // line here ever sees a null deviceInfo.
        if (deviceInfo == null) {
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_gas_binding_gas_arm_list);
        StatusBarUtil.setStatusBar(this, 0);
        // Injection fills the DAO fields; item clicks and onResumeUpdate query them, so this must
        // stay before any listener can fire.
        AppComponentImpl.builder().setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this)).build().injectGasBindingGasArmListActivity(this);
        binding.titleBar.nameTv.setText("绑定列表");
        binding.titleBar.moreBtn.setVisibility(View.GONE);
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outcome is delivered through onRequestPermissionsResult to the methods
                // annotated with the same request code 80; changing one number means changing all
                // three.
                PermissionGen.needPermission(GasBindingGasArmListActivity.this,
                        80,
                        Manifest.permission.CAMERA);
            }
        });
        presenter = new GasBindingGasArmListPresenter(this);
        adapter = new GasDetectorAdapter(deviceInfoDtos);
        OnItemClickListener onItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, int position) {
                // Guards against a stale position, e.g. a tap landing just after removeDevice
                // shrank the list.
                if (GasBindingGasArmListActivity.this.adapter.getItemCount() > position && position >= 0) {
                    DeviceInfoDto dto = GasBindingGasArmListActivity.this.adapter.getItem(position);
                    DeviceInfoEntity armDevice = dto.mDeviceInfo;
                    // This local name shadows the view-binding field, so inside the listener
                    // binding means the GasArmBinding message.
                    GasArmBinding binding = new GasArmBinding();
                    binding.setGasId(deviceInfo.getDevice_id());
                    binding.setGasSubId(deviceInfo.getSub_id());
                    binding.setArmId(armDevice.getDevice_id());
                    binding.setArmSubId(armDevice.getSub_id());
                    binding.setName("");
                    binding.setValue(0);
                    // Uid and family id scope the lookup so that a binding stored for another user
                    // or family does not count.
                    Long suid = UserPrefs.getInstance().getUid();
                    Integer familyId = UserPrefs.getInstance().getFamilyId();
                    // greenDAO unique() returns null when nothing matches and throws if more than
                    // one row matches the six keys.
                    GasArmBindingEntity entity = gasArmBindingDao.queryBuilder().where(GasArmBindingEntityDao
                            .Properties.Family_id.eq(familyId), GasArmBindingEntityDao.Properties.Uid.eq(suid),
                            GasArmBindingEntityDao.Properties.Gas_id.eq(deviceInfo.getDevice_id()),
                            GasArmBindingEntityDao.Properties.Gas_sub_id.eq(deviceInfo.getSub_id()),
                            GasArmBindingEntityDao.Properties.Arm_id.eq(armDevice.getDevice_id()),
                            GasArmBindingEntityDao.Properties.Arm_sub_id.eq(armDevice.getSub_id())).unique();
                    // Mode 1 is sent when no local binding exists for this detector/device pair,
                    // mode 2 when one does; the same message is sent in both cases.
                    if (entity == null) {
                        presenter.bindingGasDevice(binding, 1);
                    } else {
                        presenter.bindingGasDevice(binding, 2);
                    }
                }
            }
        };
        adapter.setListener(onItemClickListener);
        binding.listView.setAdapter(adapter);
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        binding.listView.addItemDecoration(new DividerItemDecoration(this, R.dimen.hy_y1));
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        //预加载需要显示的数据
        presenter.getGasArmDeviceList(deviceInfo);
    }

    @PermissionSuccess(requestCode = 80)
    public void cameraPermissionSuccess() {
        // Reached only once the camera permission is granted; the scanner is given the detector so
        // new devices can be tied to it.
        CaptureActivity.startAddGasArmDeviceActivity(this, deviceInfo);
    }

    @PermissionFail(requestCode = 80)
    public void cameraPermissionFailure() {
        // The dialog is not cancelable, so the user must pick refuse (just dismiss) or agree
        // (dismiss, then open the app permission settings).
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(getString(R.string.hy_no_camera_permission_desc))
                .setNegativeButton(R.string.hy_refuse, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton(R.string.hy_agree, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                AppUtils.openPermissionSettings(GasBindingGasArmListActivity.this);
            }
        }).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding is required; without it PermissionGen never calls the annotated success or
        // failure methods.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saving the entity lets onCreate rebuild the screen after process death without depending
        // on the intent.
        if (deviceInfo != null) {
            outState.putParcelable("device_info_entity", deviceInfo);
        }
        super.onSaveInstanceState(outState);
    }

    public static void start(Activity activity, DeviceInfoEntity deviceInfoEntity) {
        Intent intent = new Intent(activity, GasBindingGasArmListActivity.class);
        // The extra key must match the one onCreate and onSaveInstanceState use.
        intent.putExtra("device_info_entity", deviceInfoEntity);
        activity.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updates what getIntent returns; onCreate is the only place that reads the extra.
        setIntent(intent);
    }

    /**
     * Each queue is removed before its items are applied so a later resume does not apply them
     * twice; items of an unexpected type are skipped.
     */
    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        // CODE_39 items update status by device_id, CODE_37 items update values, CODE_40 items
        // re-read entities from the database, CODE_38 items refresh by id, and CODE_36 items
        // remove rows; removal runs last so the earlier patches use positions from before any rows
        // are dropped.
        PendingResult changeStatusResult = getEvent(CommandCodes.CODE_39);
        if (changeStatusResult != null) {
            removeEvent(CommandCodes.CODE_39);
            for (Object object : changeStatusResult.items) {
                if (object instanceof DeviceStatusChangedNotification) {
                    DeviceStatusChangedNotification notification = (DeviceStatusChangedNotification) object;
                    updateDeviceStatus(notification);
                }
            }
        }
        PendingResult changeValueResult = getEvent(CommandCodes.CODE_37);
        if (changeValueResult != null) {
            removeEvent(CommandCodes.CODE_37);
            for (Object object : changeValueResult.items) {
                if (object instanceof DeviceValueChangedNotification) {
                    DeviceValueChangedNotification notification = (DeviceValueChangedNotification) object;
                    updateDeviceValue(notification);
                }
            }
        }
        PendingResult infoEvent = getEvent(CommandCodes.CODE_40);
        if (infoEvent != null) {
            removeEvent(CommandCodes.CODE_40);
            for (Object object : infoEvent.items) {
                if (object instanceof DeviceInfoChangedEvent) {
                    DeviceInfoChangedEvent event = (DeviceInfoChangedEvent) object;
                    updateDeviceInfoFromEvent(event);
                }
            }
        }
        PendingResult refreshResult = getEvent(CommandCodes.CODE_38);
        if (refreshResult != null) {
            removeEvent(CommandCodes.CODE_38);
            for (Object object : refreshResult.items) {
                if (object instanceof Integer) {
                    Integer id = (Integer) object;
                    refreshDeviceById(id);
                }
            }
        }
        PendingResult removeResult = getEvent(CommandCodes.CODE_36);
        if (removeResult != null) {
            removeEvent(CommandCodes.CODE_36);
            for (Object object : removeResult.items) {
                if (object instanceof IndexedValueEvent) {
                    IndexedValueEvent event = (IndexedValueEvent) object;
                    removeDevicesByEvent(event);
                }
            }
        }
        // Only a pending CODE_15 result is acted on here, by consuming it and redrawing every row;
        // other network results stay in the array.
        if (isNetworkConnected()) {
            SparseArray<PendingResult> netResults = getNetWorkTaskEvent(getClass());
            if (netResults != null && netResults.size() > 0) {
                if (netResults.get(CommandCodes.CODE_15.shortValue()) != null) {
                    netResults.remove(CommandCodes.CODE_15.shortValue());
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // A full reload from the presenter follows whenever isEmptyEvent reports something still
        // outstanding, which can replace the rows just patched above.
        if (!isEmptyEvent()) {
            presenter.getGasArmDeviceList(deviceInfo);
        }
    }

    /**
     * Re-reads matching entities for the current family and user and applies them to rows with the
     * same device_id, sub_id and sub_type.
     */
    private void updateDeviceInfoFromEvent(DeviceInfoChangedEvent event) {
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        Long uid = UserPrefs.getInstance().getUid();
        List<DeviceInfoEntity> infoEntityList;
        int deviceId = event.notification.getDeviceId();
        int subId = event.notification.getSubId();
        // Query choice: deviceId 5 with subId 2 matches only that sub-device; deviceId 5 with
        // subId 0 matches every entity of device 5; deviceId 0 returns without changes.
        if (deviceId != 0 && subId != 0) {
            infoEntityList = deviceInfoDao.queryBuilder().where(
                    DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                    DeviceInfoEntityDao.Properties.SUid.eq(uid),
                    DeviceInfoEntityDao.Properties.Device_id.eq(deviceId),
                    DeviceInfoEntityDao.Properties.Sub_id.eq(subId)).list();
        } else if (deviceId != 0) {
            infoEntityList = deviceInfoDao.queryBuilder().where(
                    DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                    DeviceInfoEntityDao.Properties.SUid.eq(uid),
                    DeviceInfoEntityDao.Properties.Device_id.eq(deviceId)).list();
        } else {
            return;
        }
        if (!infoEntityList.isEmpty()) {
            for (int i = 0; i < deviceInfoDtos.size(); i++) {
                DeviceInfoDto dto = deviceInfoDtos.get(i);
                DeviceInfoEntity infoEntity = dto.mDeviceInfo;
                for (int j = 0; j < infoEntityList.size(); j++) {
                    DeviceInfoEntity info = infoEntityList.get(j);
                    if (infoEntity.device_id == info.device_id && infoEntity.sub_id == info.sub_id && infoEntity.sub_type
                            == info.sub_type) {
                        // setSwap is applied to the row's own entity object, so the adapter sees
                        // new data without the list being rebuilt.
                        infoEntity.setSwap(info);
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * 更新设备状态
     */
    private void updateDeviceStatus(DeviceStatusChangedNotification notification) {
        // Matching uses device_id alone, so every row of that device gets the new status, whatever
        // its sub_id.
        int deviceId = notification.getDeviceId();
        int status = notification.getStatus();
        for (int i = 0; i < deviceInfoDtos.size(); i++) {
            DeviceInfoDto dto = deviceInfoDtos.get(i);
            DeviceInfoEntity infoEntity = dto.mDeviceInfo;
            if (infoEntity.device_id == deviceId) {
                infoEntity.status = status;
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * getMultipleNum gives how many rows to drop; removeDevice drops one per call, so a count of 3
     * removes up to three rows of device event.index, fewer if fewer match.
     */
    private void removeDevicesByEvent(IndexedValueEvent event) {
        int counts = DeviceType.getMultipleNum(event.value);
        for (int i = 0; i < counts; i++) {
            removeDevice(event.index);
        }
    }

    /**
     * Removes only the first row whose device_id matches and whose sub_type is not 255, then
     * returns; returning at once keeps index i valid for notifyItemRemoved.
     */
    public void removeDevice(int id) {
        for (int i = 0; i < deviceInfoDtos.size(); i++) {
            DeviceInfoDto dto = deviceInfoDtos.get(i);
            DeviceInfoEntity infoEntity = dto.mDeviceInfo;
            if (infoEntity.device_id == id && infoEntity.sub_type != 255) {
                deviceInfoDtos.remove(i);
                adapter.notifyItemRemoved(i);
                return;
            }
        }
    }


    /**
     * 根据设备id获取设备信息
     */
    private void refreshDeviceById(Integer deviceId) {
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        Long uid = UserPrefs.getInstance().getUid();
        List<DeviceInfoEntity> infoEntityList = deviceInfoDao.queryBuilder().where(
                DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                DeviceInfoEntityDao.Properties.SUid.eq(uid),
                DeviceInfoEntityDao.Properties.Device_id.eq(deviceId)).list();
        if (!infoEntityList.isEmpty()) {
            for (DeviceInfoEntity info : infoEntityList) {
                for (int i = 0; i < deviceInfoDtos.size(); i++) {
                    DeviceInfoDto dto = deviceInfoDtos.get(i);
                    DeviceInfoEntity infoEntity = dto.mDeviceInfo;
                    if (infoEntity.device_id == info.device_id && infoEntity.sub_id == info.sub_id && infoEntity.sub_type
                            == info.sub_type) {
                        infoEntity.setSwap(info);
                        if (infoEntity.getSceneId() == 0L) {
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }

    /**
     * 更新设备值
     */
    public void updateDeviceValue(DeviceValueChangedNotification notification) {
        int deviceId = notification.getDeviceId();
        int subId = notification.getSubId();
        int subType = notification.getSubType();
        for (int i = 0; i < deviceInfoDtos.size(); i++) {
            DeviceInfoDto dto = deviceInfoDtos.get(i);
            DeviceInfoEntity infoEntity = dto.mDeviceInfo;
            if (infoEntity.device_id == deviceId && infoEntity.sub_id == subId && infoEntity.sub_type == subType) {
                for (DeviceValue value : notification.values) {
                    int flag = value.getFlag();
                    int dvalue = value.getValue();
                    if (flag == 1) {
                        // For subType 13, flag 1 sets valveStatus and flag 2 sets threshold; for
                        // any other subType both write into value, as do flags 5 to 10.
                        if (subType == 13) {
                            infoEntity.valveStatus = dvalue;
                        } else {
                            infoEntity.value = dvalue;
                        }
                    } else if (flag == 6 ||
                            flag == 7 ||
                            flag == 8 ||
                            flag == 9 ||
                            flag == 10) {
                        infoEntity.value = dvalue;
                    } else if (flag == 2) {
                        if (subType == 13) {
                            infoEntity.threshold = dvalue;
                        } else {
                            infoEntity.value = dvalue;
                        }
                    } else if (flag == 3) {
                        infoEntity.power = dvalue;
                    } else if (flag == 13) {
                        infoEntity.illum = dvalue;
                    } else if (flag == 11) {
                        infoEntity.temp = dvalue;
                    } else if (flag == 12) {
                        infoEntity.humidity = dvalue;
                    } else if (flag == 14) {
                        infoEntity.pm25 = dvalue;
                    } else if (flag == 15) {
                        infoEntity.quality = dvalue;
                    } else if (flag == 18) {
                        infoEntity.flux = dvalue;
                    } else if (flag == 19) {
                        infoEntity.alarmStatus = dvalue;
                    } else if (flag == 5){
                        infoEntity.value = dvalue;
                    }
                    // Runs once per value, including flags no branch handles (which change
                    // nothing), so a notification with three values notifies the same row three
                    // times.
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Clears and refills the list held by the adapter instead of swapping the reference, then
     * redraws every row; passing this.deviceInfoDtos itself would empty it.
     */
    public void setDeviceInfoDtos(List<DeviceInfoDto> deviceInfoDtos) {
        this.deviceInfoDtos.clear();
        this.deviceInfoDtos.addAll(deviceInfoDtos);
        adapter.notifyDataSetChanged();
    }


    /**
     * These getters return the injected DAOs, which are null if called before injection in
     * onCreate.
     */
    public SortRoomInfoEntityDao getSortRoomInfoDao() {
        return sortRoomInfoDao;
    }

    public DeviceInfoEntityDao getDeviceInfoDao() {
        return deviceInfoDao;
    }

    public GasArmBindingEntityDao getGasArmBindingDao() {
        return gasArmBindingDao;
    }
}
