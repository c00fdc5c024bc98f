/*
 * Shows and edits the settings of one device record passed in as a DeviceInfoEntity: the user can
 * rename it, toggle its switch, move it to a room and, for sub_type 1, open the link-screen page.
 * onCreate restores the entity, builds the binding and a DeviceMultiSettingPresenter built with
 * this activity, injects the DAOs, wires the click handlers and then asks the presenter to load
 * data. The public set and update methods redraw parts of the screen from given data. On resume,
 * events queued for the activity decide whether to reload: device-change events (CODE_40) are
 * matched against the shown device, and any other remaining event triggers a full reload.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityDeviceMultiSettingBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.DeviceEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.model.entity.DeviceAttrEntity;
import com.valrerix.smarthome.model.entity.DeviceEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.devices.LinkScreenActivity;
import com.valrerix.smarthome.ui.presenter.DeviceMultiSettingPresenter;
import com.valrerix.smarthome.utils.StatusBarUtil;
import com.valrerix.smarthome.utils.Tools;

import java.util.List;

import javax.inject.Inject;

public class DeviceMultiSettingActivity extends AuthBaseActivity {

    /**
     * The entity travels as a parcelable extra under "device_Info_Entity", the same key onCreate
     * reads from the intent and the saved bundle, so a rename must change every use.
     */
    public static void start(Activity activity, DeviceInfoEntity deviceInfoEntity) {
        Intent intent = new Intent(activity, DeviceMultiSettingActivity.class);
        intent.putExtra("device_Info_Entity", deviceInfoEntity);
        activity.startActivity(intent);
    }

    /**
     * Both DAOs stay null until the component injection in onCreate runs, so no code may touch
     * them before that point.
     */
    @Inject
    DeviceInfoEntityDao deviceInfoDao;
    @Inject
    SortRoomInfoEntityDao sortRoomInfoDao;
    /**
     * The device being shown. It is non-null once onCreate passes its guard, and setDeviceInfo can
     * replace it later.
     */
    private DeviceInfoEntity deviceInfo;
    HyActivityDeviceMultiSettingBinding binding;
    DeviceMultiSettingPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("device_Info_Entity")) {
                deviceInfo = intent.getParcelableExtra("device_Info_Entity");
            }
        }

        // The saved bundle is read after the intent, so a saved entity wins over the one the
        // screen was started with.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("device_Info_Entity")) {
                deviceInfo = savedInstanceState.getParcelable("device_Info_Entity");
            }
        }
        if (deviceInfo == null) {
            finish();
            return;
        }

        // The presenter is created before injection, but nothing is loaded until loadDeviceData at
        // the end of onCreate, after the DAOs are filled.
        presenter = new DeviceMultiSettingPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_device_multi_setting);
        StatusBarUtil.setColor(this, 0);

        // Fills the @Inject DAO fields. This must come before updateDeviceView or
        // handleDeviceEvent, which query them.
        AppComponentImpl
                .builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectDeviceMultiSettingActivity(this)
        ;

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.nameLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // sub_type 1 and 3 map to "lights", 4 and 5 map to "curtains". Any other value
                // leaves the key null, and it is passed to the editor that way.
                String wifikey = null;
                if (deviceInfo.sub_type == 1) {
                    wifikey = "lights";
                } else if (deviceInfo.sub_type == 5) {
                    wifikey = "curtains";
                } else if (deviceInfo.sub_type == 3) {
                    wifikey = "lights";
                } else if (deviceInfo.sub_type == 4) {
                    wifikey = "curtains";
                }

                DeviceEditorActivity.startWithDevice(DeviceMultiSettingActivity.this, deviceInfo ,wifikey);
            }
        });
        // Every checked change is forwarded, including one made from code, because CompoundButton
        // fires this listener on programmatic setChecked as well.
        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                ValreRixAppManager.instance().appPresenter().setDeviceSwitch(isCheck, deviceInfo, null);
            }
        });
        binding.roomLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomSelectActivity.startForDevice(DeviceMultiSettingActivity.this, deviceInfo);
            }
        });
        binding.linkScreenLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The greenDAO query finds the stored DeviceEntity by uid, family and device id.
                // unique() returns null when no row matches and throws if more than one does.
                DeviceEntity dbEntity = ValreRixAppManager.getAppComponent().getDeviceEntityDao().queryBuilder().where(
                        DeviceEntityDao.Properties.Uid.eq(deviceInfo.getSUid()),
                        DeviceEntityDao.Properties.FamilyId.eq(deviceInfo.getFamily_id()),
                        DeviceEntityDao.Properties.DeviceId.eq(deviceInfo.device_id)

                ).unique();
                if (dbEntity != null) {
                    LinkScreenActivity.start(DeviceMultiSettingActivity.this, dbEntity ,deviceInfo);
                } else {
                    // Reached while the DeviceEntity row is not stored yet. A toast is shown
                    // instead of opening the link page.
                    showToast("正在添加设备中，请稍等");
                }
            }
        });

        // The first visibility depends on sub_type alone. updateLinkScreenByAttr can narrow it
        // once attributes are known.
        updateLinkScreenVisibility(deviceInfo);
        loadDeviceData();
    }

    public void updateLinkScreenVisibility(DeviceInfoEntity deviceInfo) {
        boolean isShow = (deviceInfo.sub_type == 1);
        binding.linkScreenLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Only sub_type 1 also fetches attributes and the DeviceEntity, which feed the link-screen
     * row. Every type reloads the info entity.
     */
    public void loadDeviceData() {
        if (deviceInfo.sub_type == 1) {
            presenter.getDeviceAttr(deviceInfo.device_id);
            presenter.getDeviceEntity(deviceInfo);
        }
        presenter.getDeviceInfoEntity(deviceInfo);
    }

    public void setDeviceInfo(DeviceInfoEntity deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * The icon is picked in a fixed order. For sub_type 3 it tries a scene icon and then a
     * resource icon; sub_type 1 tries only the resource icon. When neither succeeds, or for any
     * other type, it uses the sub-type icon. A room id of 0 shows the default room label. Any
     * other id is looked up, and when nothing is found the old text is left as it was.
     */
    public void updateDeviceView() {
        boolean isSpecialSet = false;
        int subType = deviceInfo.getSub_type();
        if (subType == 3 || subType == 1) {
            if (subType == 3) {
                isSpecialSet = Tools.setSceneIconIfPresent(binding.iconIv, deviceInfo.getIconId(), 1);
            }
            if (!isSpecialSet) {
                isSpecialSet = Tools.setResIconIfPresent(binding.iconIv, deviceInfo.getIconId(), 1);
            }
        }
        if (!isSpecialSet) {
            Tools.setDeviceSubTypeIcon(binding.iconIv, deviceInfo.sub_type, deviceInfo.getIconId(), 1);
        }

        binding.deviceNameTv.setText(deviceInfo.name);
        if (deviceInfo.getRoomId() == 0) {
            binding.curRoomTv.setText(R.string.hy_default_room);
        } else {
            SortRoomInfoEntity roomInfo = sortRoomInfoDao.queryBuilder().where(
                    SortRoomInfoEntityDao.Properties.RoomId.eq(deviceInfo.getRoomId()),
                    SortRoomInfoEntityDao.Properties.Uid.eq(deviceInfo.sUid),
                    SortRoomInfoEntityDao.Properties.FamilyId.eq(deviceInfo.getFamily_id())
            ).build().unique();
            if (roomInfo != null) {
                binding.curRoomTv.setText(roomInfo.getName());
            }
        }
    }

    /**
     * For sub_type 1 the row shows unless the screen attribute is 1. For example, screen 0 means
     * visible and screen 1 means hidden. Other types always hide the row.
     */
    public void updateLinkScreenByAttr(DeviceAttrEntity attrEntity) {
        if (deviceInfo.sub_type == 1) {
            binding.linkScreenLl.setVisibility(attrEntity.getScreen() != 1 ? View.VISIBLE : View.GONE);
        } else {
            binding.linkScreenLl.setVisibility(View.GONE);
        }
    }

    public void updateLinkScreenText(DeviceEntity deviceEntity) {
        // A targetScreen of 0 selects the first label, and any other value selects the second.
        binding.linkScreenTv.setText(deviceEntity.getTargetScreen() == 0 ? "无关联" : "已关联");
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();

        if (isEmptyEvent()) {
            return;
        }
        PendingResult result;
        // CODE_40 is removed before its items are handled, so each queued change is processed
        // once.
        result = getEvent(CommandCodes.CODE_40);
        if (result != null) {
            removeEvent(CommandCodes.CODE_40);
            for (Object item : result.items) {
                if (item instanceof DeviceInfoChangedEvent) {
                    handleDeviceEvent((DeviceInfoChangedEvent) item);
                }
            }
        }
        // This is checked a second time, so that when CODE_40 was the only event, no extra reload
        // happens.
        if (isEmptyEvent()) {
            return;
        }

        // CODE_32 and CODE_53 are dropped because the full reload below covers them. Other codes
        // stay queued.
        removeEvent(CommandCodes.CODE_32);
        removeEvent(CommandCodes.CODE_53);
        loadDeviceData();
    }


    /**
     * Events for other device ids are ignored. A nonzero sub_id narrows the query to that
     * sub-device. A reload is requested once per stored row whose device_id, sub_id and sub_type
     * all equal the shown entity's. For example, with device 7 and sub_id 0, every row of device 7
     * in the current family and user is fetched, but only the row matching the shown sub_id and
     * sub_type reloads.
     */
    private void handleDeviceEvent(DeviceInfoChangedEvent event) {
        final Integer familyId = UserPrefs.getInstance().getFamilyId();
        final Long sUid = UserPrefs.getInstance().getUid();
        event.notification.getAttrMask();
        int device_id = event.notification.getDeviceId();
        int sub_id = event.notification.getSubId();
        if (deviceInfo.device_id == device_id) {
            List<DeviceInfoEntity> entityList;
            if (sub_id != 0) {
                entityList = deviceInfoDao.queryBuilder().where(
                        DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                        DeviceInfoEntityDao.Properties.SUid.eq(sUid),
                        DeviceInfoEntityDao.Properties.Device_id.eq(device_id),
                        DeviceInfoEntityDao.Properties.Sub_id.eq(sub_id)
                ).list();
            } else {
                entityList = deviceInfoDao.queryBuilder().where(
                        DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                        DeviceInfoEntityDao.Properties.SUid.eq(sUid),
                        DeviceInfoEntityDao.Properties.Device_id.eq(device_id)
                ).list();

            }

            if (!entityList.isEmpty()) {
                for (int i = 0; i < entityList.size(); i++) {
                    DeviceInfoEntity deviceTemp = entityList.get(i);
                    if (deviceInfo.device_id == deviceTemp.device_id && deviceInfo.sub_id == deviceTemp.sub_id && deviceInfo.sub_type == deviceTemp.sub_type) {
                        loadDeviceData();
                    }
                }
            }
        }
    }

}
