/*
 * Shows the settings screen for one device, looked up by an int id from the intent, with rows for
 * its name, its room and its gas binding list. The presenter loads the local device; setDeviceInfo
 * stores it and updateDeviceInfo fills the name and room labels. Each row opens another screen
 * only once deviceInfo is set. On resume, a deletion of this device closes the screen, device info
 * changes are merged into the held entity, and any other queued events cause a reload.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.component.DaggerAppComponentImpl;
import com.valrerix.smarthome.databinding.HyActivityGasArmDeviceAddBinding;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.dto.RoomInfoDto;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.presenter.GasArmDeviceAddPresenter;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.List;

import javax.inject.Inject;

public class GasArmDeviceAddActivity extends AuthBaseActivity {


    private HyActivityGasArmDeviceAddBinding binding;
    private GasArmDeviceAddPresenter presenter;
    @Inject
    DeviceInfoEntityDao deviceInfoDao;
    /**
     * Stays -1 when neither the intent nor the saved state has a device_id.
     */
    private int deviceId = -1;
    private RoomInfoDto roomInfo = null;

    /**
     * Remains null until setDeviceInfo is called, so taps on the three rows do nothing before the
     * device has loaded.
     */
    DeviceInfoEntity deviceInfo = null;
    @Inject
    SortRoomInfoEntityDao sortRoomInfoDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("device_id")) {
            deviceId = intent.getIntExtra("device_id", -1);
        }
        if (savedInstanceState != null && savedInstanceState.containsKey("device_id")) {
            deviceId = savedInstanceState.getInt("device_id", -1);
        }

        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_gas_arm_device_add);

        StatusBarUtil.setStatusBarColor(this, 0);
        DaggerAppComponentImpl
                .builder()
                .appComponent(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .initialize(this);
        presenter = new GasArmDeviceAddPresenter(this);

        // The back button is hidden, which leaves the finish button as the title bar's way out;
        // the back listener set below only matters if the button is shown again.
        binding.titleBar.backBtn.setVisibility(View.GONE);
        binding.titleBar.nameTv.setText(R.string.hy_setting);
        binding.titleBar.moreBtn.setText(R.string.hy_finish);
        binding.titleBar.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.nameLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deviceInfo != null) {
                    DeviceEditorActivity.startWithDevice(GasArmDeviceAddActivity.this, deviceInfo, null);
                }
            }
        });
        binding.roomNameLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deviceInfo != null) {
                    try {
                        // The room picker gets a clone with roomId copied onto it, not the entity
                        // held here. If cloning throws, the error is only logged and no picker
                        // opens.
                        DeviceInfoEntity deviceInfoEntity = (DeviceInfoEntity) deviceInfo.clone();
                        deviceInfoEntity.setRoomId(deviceInfo.roomId);
                        RoomSelectActivity.startForDevice(GasArmDeviceAddActivity.this, deviceInfoEntity);
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        binding.bindingGasLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deviceInfo != null) {
                    GasArmBindingGasListActivity.start(GasArmDeviceAddActivity.this, deviceInfo);
                }
            }
        });

        presenter.getLocalDevice(deviceId);
    }


    /**
     * Falls back to the default room label when roomId is 0 or the presenter finds no room for
     * that id. With a null entity only the room label is set and the name label stays as it was.
     */
    public void updateDeviceInfo(DeviceInfoEntity deviceInfo) {
        if (deviceInfo != null) {
            binding.deviceNameTv.setText(deviceInfo.getName());
            if (deviceInfo.roomId == 0) {
                binding.roomNameTv.setText(getString(R.string.hy_default_room));
            } else {
                SortRoomInfoEntity roomInfo = presenter.getLocalRoomInfo(deviceInfo.getRoomId());
                if (roomInfo != null) {
                    binding.roomNameTv.setText(roomInfo.getName());
                } else {
                    binding.roomNameTv.setText(getString(R.string.hy_default_room));
                }
            }
        } else {
            binding.roomNameTv.setText(getString(R.string.hy_default_room));
        }
    }


    //异步消息通知
    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        // Returns early when nothing is queued, which skips the reload at the end as well.
        if (isEmptyEvent()) {
            return;
        }
        PendingResult deletedEvent = getEvent(CommandCodes.CODE_36);
        if (deletedEvent != null) {
            removeEvent(CommandCodes.CODE_36);
            for (Object obj : deletedEvent.items) {
                if (obj instanceof IndexedValueEvent) {
                    IndexedValueEvent event = (IndexedValueEvent) obj;
                    // A deletion for this device ends the screen at once, and the return skips the
                    // device info events and the reload.
                    if (event.index == deviceId) {
                        //设备被删除
                        finish();
                        return;
                    }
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
        // Events still queued under other codes cause the device to be read again through the
        // presenter.
        if (!isEmptyEvent()) {
            presenter.getLocalDevice(deviceId);
        }

    }


    /**
     * The local deviceId holds the notified id and hides the field, so the screen's own id is read
     * through this.deviceId. Same zero rules as the list screen: a device id of 0 is ignored, and
     * a sub id of 0 queries all sub devices.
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
        for (int i = 0; i < enityList.size(); i++) {
            DeviceInfoEntity entity = enityList.get(i);
            // Only entities for this screen's device are applied. If none is held yet, a reload is
            // started, and updateDeviceInfo then runs with a null entity and shows the default
            // room label.
            if (entity != null && entity.device_id == this.deviceId) {
                if (deviceInfo != null) {
                    deviceInfo.setSwap(entity);
                } else {
                    presenter.getLocalDevice(this.deviceId);
                }
                updateDeviceInfo(deviceInfo);
            }
        }
    }

    public DeviceInfoEntityDao getDeviceInfoDao() {
        return deviceInfoDao;
    }

    /**
     * Only stores the entity; the labels change only when updateDeviceInfo is called.
     */
    public void setDeviceInfo(DeviceInfoEntity deviceInfo) {
        this.deviceInfo = deviceInfo;
    }


    /**
     * Passes the device by id only; the screen reads the full entity through its presenter.
     */
    public static void start(Activity activity, int deviceId) {
        Intent intent = new Intent(activity, GasArmDeviceAddActivity.class);
        intent.putExtra("device_id", deviceId);
        activity.startActivity(intent);
    }

}
