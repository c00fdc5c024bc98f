/*
 * Shows the settings page for one water-valve device and lets the user open the name editor, room
 * picker and Wi-Fi setup for it. The device id comes from the launching intent or saved state, and
 * deviceInfo, the cached entity, is filled lazily: by the click handlers, by the status events, or
 * through setDeviceInfo. onResumeUpdate drains three queued event kinds in a fixed order and
 * updates or reloads that cache. handleSwapEvent then refreshes the name and room labels through
 * updateRoomName. The Finish button checks the stored status and may show a reusable confirmation
 * dialog before closing.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityHydrovalveAddBinding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout2Binding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.DeviceStatusChangedNotification;
import com.valrerix.smarthome.ui.hydrovalve.HydrovalveConfigWifiInitActivity;
import com.valrerix.smarthome.ui.presenter.HydrovalveAddPresenter;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 水阀门添加、信息修改页面
 */
public class HydrovalveAddActivity extends AuthBaseActivity {

    private HyActivityHydrovalveAddBinding binding;
    private HydrovalveAddPresenter presenter;
    /**
     * -1 is the value used when no id was passed; lookups then match no real device.
     */
    private int deviceId = -1;
    /**
     * Built once by showUnfinishedDialog and reused on later calls; beforeShowDialog also
     * dismisses it.
     */
    Dialog wifiConfigDialog;
    @Inject
    DeviceInfoEntityDao deviceInfoDao;
    @Inject
    SortRoomInfoEntityDao sortRoomInfoDao;
    HyDialogCommonLayout2Binding dialogBinding;
    /**
     * Null until a lookup succeeds or setDeviceInfo is called; every click handler and event
     * handler checks it first.
     */
    DeviceInfoEntity deviceInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("device_id")) {
            deviceId = intent.getIntExtra("device_id", -1);
        }
        // Read after the intent extra, so a saved id takes precedence over the one the page was
        // started with.
        if (savedInstanceState != null && savedInstanceState.containsKey("device_id")) {
            deviceId = savedInstanceState.getInt("device_id", -1);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_hydrovalve_add);
        StatusBarUtil.setColor(this, Color.TRANSPARENT);

        // Fills the two DAO fields; handleSwapEvent queries deviceInfoDao directly, so this must
        // finish before any resume event is handled.
        AppComponentImpl.builder().setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build().injectHydrovalveAddActivity(this);

        presenter = new HydrovalveAddPresenter(this);
        binding.titleBar.backBtn.setVisibility(View.GONE);
        binding.titleBar.nameTv.setText(R.string.hy_setting);
        binding.titleBar.moreBtn.setText(R.string.hy_finish);
        binding.titleBar.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deviceInfo != null) {
                    // Re-reads the stored row instead of trusting the cached status; a stored
                    // status of 0 shows the prompt and anything else, or no row, closes at once.
                    DeviceInfoEntity deviceInfoEntity = presenter.getLocalDeviceInfo(deviceInfo.sUid, deviceInfo.family_id, deviceInfo.device_id, deviceInfo.sub_id);
                    if (deviceInfoEntity != null && deviceInfoEntity.status == 0) {
                        showUnfinishedDialog();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.nameLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lazy load: the entity is looked up by the current user id, family id and
                // deviceId; if none is found the click does nothing.
                if (deviceInfo == null) {
                    DeviceInfoEntity deviceInfoEntity = presenter.getLocalDeviceInfoEntity(UserPrefs.getInstance().getUid(), UserPrefs.getInstance().getFamilyId(), deviceId);
                    if (deviceInfoEntity != null) {
                        deviceInfo = deviceInfoEntity;
                    }
                }
                if (deviceInfo != null) {
                    DeviceEditorActivity.startWithDevice(HydrovalveAddActivity.this, deviceInfo, null);
                }
            }
        });
        binding.roomNameLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deviceInfo == null) {
                    DeviceInfoEntity entity = presenter.getLocalDeviceInfoEntity(UserPrefs.getInstance().getUid(), UserPrefs.getInstance().getFamilyId(), deviceId);
                    if (entity != null) {
                        deviceInfo = entity;
                    }
                }
                if (deviceInfo != null) {
                    try {
                        // The room picker gets a clone rather than the cached entity; if cloning
                        // throws, the trace is printed and no screen opens.
                        DeviceInfoEntity clone = (DeviceInfoEntity) deviceInfo.clone();
                        clone.setRoomId(deviceInfo.roomId);
                        RoomSelectActivity.startForDevice(HydrovalveAddActivity.this, clone);
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        binding.configWifiLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deviceInfo == null) {
                    DeviceInfoEntity entity = presenter.getLocalDeviceInfoEntity(UserPrefs.getInstance().getUid(), UserPrefs.getInstance().getFamilyId(), deviceId);
                    if (entity != null) {
                        deviceInfo = entity;
                    }
                }
                if (deviceInfo != null) {
                    HydrovalveConfigWifiInitActivity.start(HydrovalveAddActivity.this, deviceInfo);
                }
            }
        });

        // Requests the first load only after every listener is in place.
        presenter.getLocalDevice(deviceId);
    }

    @Override
    public void beforeShowDialog(int code) {
        super.beforeShowDialog(code);
        // Closes the unfinished-configuration prompt before the base class shows its own dialog,
        // so the two are not open together.
        if (wifiConfigDialog != null && wifiConfigDialog.isShowing()) {
            wifiConfigDialog.dismiss();
        }
    }

    /**
     * 更新显示设备名以及房间名
     */
    public void updateRoomName() {
        // With no entity, only the room label is set, to the default room; the device name label
        // is left as it is. Room id 0 also means the default room, as does an id with no matching
        // room row.
        if (deviceInfo == null) {
            binding.roomNameTv.setText(getString(R.string.hy_default_room));
        } else {
            binding.deviceNameTv.setText(deviceInfo.getName());
            if (deviceInfo.getRoomId() == 0) {
                binding.roomNameTv.setText(getString(R.string.hy_default_room));
            } else {
                binding.deviceNameTv.setText(deviceInfo.getName());
                SortRoomInfoEntity roomInfoEntity = presenter.getLocalRoomInfo(deviceInfo.getRoomId());
                if (roomInfoEntity != null) {
                    binding.roomNameTv.setText(roomInfoEntity.getName());
                } else {
                    binding.roomNameTv.setText(getString(R.string.hy_default_room));
                }
            }
        }
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();

        // Each queue is removed as soon as it is read, so the same items are not handled again on
        // the next resume.
        PendingResult codeResult = getEvent(CommandCodes.CODE_36);
        if (codeResult != null) {
            removeEvent(CommandCodes.CODE_36);
            for (Object item : codeResult.items) {
                if (item instanceof IndexedValueEvent) {
                    // An index equal to this page's device id closes the page and returns,
                    // skipping the remaining queues.
                    if (((IndexedValueEvent) item).index == this.deviceId) {
                        finish();
                        return;
                    }
                }
            }
        }

        codeResult = getEvent(CommandCodes.CODE_40);
        if (codeResult != null) {
            removeEvent(CommandCodes.CODE_40);
            for (Object item : codeResult.items) {
                if (item instanceof DeviceInfoChangedEvent) {
                    // Each DeviceInfoChangedEvent in the queue is applied in order; several
                    // matching events apply several times.
                    handleSwapEvent((DeviceInfoChangedEvent) item);
                }
            }
        }

        codeResult = getEvent(CommandCodes.CODE_39);
        if (codeResult != null) {
            removeEvent(CommandCodes.CODE_39);
            for (Object item : codeResult.items) {
                if (item instanceof DeviceStatusChangedNotification) {
                    int status = ((DeviceStatusChangedNotification) item).getStatus();
                    // This local shadows the field, so this.deviceId below is the page's device
                    // and deviceId is the one in the notification.
                    int deviceId = ((DeviceStatusChangedNotification) item).getDeviceId();
                    // Only the first row for this user, family and device id is taken.
                    if (deviceInfo == null && this.deviceId == deviceId) {
                        DeviceInfoEntity deviceInfoEntity = ValreRixAppManager.getAppComponent().getDeviceInfoEntityDao()
                                .queryBuilder().where(DeviceInfoEntityDao.Properties.SUid.eq(UserPrefs.getInstance().getUid())
                                        , DeviceInfoEntityDao.Properties.Device_id.in(this.deviceId)
                                        , DeviceInfoEntityDao.Properties.Family_id.eq(UserPrefs.getInstance().getFamilyId()))
                                .limit(1).build().unique();
                        if (deviceInfoEntity != null) {
                            deviceInfo = deviceInfoEntity;
                        }
                    }
                    // The status is copied only when the cached entity is the notified device;
                    // notifications for other devices are ignored.
                    if (deviceInfo != null && deviceInfo.device_id == deviceId) {
                        deviceInfo.status = status;
                    }
                }
            }
        }
        // A reload from the store is requested unless isEmptyEvent() reports true.
        if (!isEmptyEvent()) {
            presenter.getLocalDevice(deviceId);
        }
    }

    /**
     * 根据设备信息变更通知更新本页设备信息
     *
     * @param deviceInfoChangedEvent 设备swap信息
     */
    private void handleSwapEvent(DeviceInfoChangedEvent deviceInfoChangedEvent) {
        Integer family_id = UserPrefs.getInstance().getFamilyId();
        Long UId = UserPrefs.getInstance().getUid();
        int deviceId = deviceInfoChangedEvent.notification.getDeviceId();
        int subId = deviceInfoChangedEvent.notification.getSubId();
        List<DeviceInfoEntity> deviceInfoEntityList;
        // A device id of 0 ends the method. A non-zero sub id narrows the match; for example,
        // device 5 with sub id 0 matches every row for device 5 in this user's current family.
        if (deviceId != 0 && subId != 0) {
            deviceInfoEntityList = deviceInfoDao.queryBuilder().where(
                    DeviceInfoEntityDao.Properties.Family_id.eq(family_id),
                    DeviceInfoEntityDao.Properties.SUid.eq(UId),
                    DeviceInfoEntityDao.Properties.Device_id.eq(deviceId),
                    DeviceInfoEntityDao.Properties.Sub_id.eq(subId)
            ).list();
        } else if (deviceId != 0) {
            deviceInfoEntityList = deviceInfoDao.queryBuilder().where(
                    DeviceInfoEntityDao.Properties.Family_id.eq(family_id),
                    DeviceInfoEntityDao.Properties.SUid.eq(UId),
                    DeviceInfoEntityDao.Properties.Device_id.eq(deviceId)
            ).list();
        } else {
            return;
        }

        for (int i = 0; i < deviceInfoEntityList.size(); i++) {
            DeviceInfoEntity deviceInfoEntity = deviceInfoEntityList.get(i);
            // Rows for other devices are skipped. A match swaps the new data into the cached
            // entity and refreshes the labels, or, if nothing is cached yet, asks the presenter to
            // reload.
            if (deviceInfoEntity.device_id == this.deviceId) {
                if (deviceInfo != null) {
                    this.deviceInfo.setSwap(deviceInfoEntity);
                    updateRoomName();
                } else {
                    presenter.getLocalDevice(this.deviceId);
                }
            }
        }

    }

    /**
     * 显示未完成添加设备提示
     */
    public void showUnfinishedDialog() {
        if (wifiConfigDialog == null) {
            dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(HydrovalveAddActivity.this), R.layout.hy_dialog_common_layout_2, null, false);
            dialogBinding.titleTv.setText(R.string.hy_prompt);
            dialogBinding.msgTv.setText("该设备还未完成配置WIFI,是否继续？");
            dialogBinding.cancelTv.setText(R.string.hy_cancel);
            dialogBinding.okTv.setText(R.string.hy_ok);
            // Full-width, content-height window centred on screen; cancelable by back press or an
            // outside touch.
            wifiConfigDialog = new Dialog(this, R.style.hy_Dialog_Fullscreen);
            Window window = wifiConfigDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
            wifiConfigDialog.setContentView(dialogBinding.getRoot());
            wifiConfigDialog.setCancelable(true);
            wifiConfigDialog.setCanceledOnTouchOutside(true);
        }
        // The listeners are attached again on every call, after the first-time build. Cancel only
        // dismisses the dialog, while OK dismisses it and closes the page.
        dialogBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wifiConfigDialog.dismiss();
            }
        });
        dialogBinding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wifiConfigDialog.dismiss();
                finish();
            }
        });
        wifiConfigDialog.show();
    }

    /**
     * Passes the id under the same device_id key that onCreate reads.
     */
    public static void start(Activity activity, int deviceId) {
        Intent intent = new Intent(activity, HydrovalveAddActivity.class);
        intent.putExtra("device_id", deviceId);
        activity.startActivity(intent);
    }

    public DeviceInfoEntityDao getDeviceInfoDao() {
        return deviceInfoDao;
    }

    /**
     * Replaces the entity the handlers use but does not refresh any label; updateRoomName must be
     * called for that.
     */
    public void setDeviceInfo(DeviceInfoEntity deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
