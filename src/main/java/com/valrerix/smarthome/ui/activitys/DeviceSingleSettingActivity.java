/*
 * Shows and edits the settings of a device known only by its id and type. It loads the local
 * DeviceInfoEntity through DeviceSingleSettingPresenter and lets the user rename it, toggle
 * arming, pick a room, open the zxing CaptureActivity scanner, or finish. Until the entity
 * arrives, deviceInfo stays null, so the handlers check it and updateDeviceView falls back to an
 * icon chosen by device type. Device-change events (CODE_40) fill or refresh the entity, and
 * delete events (CODE_36) close the screen when they carry this device id. Any leftover event
 * triggers a local reload. A no-gateway notice and an add-device tip use two FullscreenDialogs,
 * which are dismissed before the base class shows its own dialog.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.google.zxing.activity.CaptureActivity;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityDeviceSingleSettingBinding;
import com.valrerix.smarthome.databinding.HyDialogAddDeviceTipBinding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout2Binding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.data.DeviceType;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.AppPreferences;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.presenter.DeviceSingleSettingPresenter;
import com.valrerix.smarthome.ui.widget.FullscreenDialog;
import com.valrerix.smarthome.utils.StatusBarUtil;
import com.valrerix.smarthome.utils.Tools;

import java.util.List;

import javax.inject.Inject;

public class DeviceSingleSettingActivity extends AuthBaseActivity {

    /**
     * Id and type go as int extras. onCreate treats -1 as missing, so passing -1 makes the screen
     * close at once.
     */
    public static void start(Activity activity, int deviceId, int deviceType) {
        Intent intent = new Intent(activity, DeviceSingleSettingActivity.class);
        intent.putExtra("device_id_key", deviceId);
        intent.putExtra("device_type_key", deviceType);
        activity.startActivity(intent);
    }

    @Inject
    DeviceInfoEntityDao deviceInfoDao;
    @Inject
    SortRoomInfoEntityDao sortRoomInfoDao;

    private DeviceInfoEntity deviceInfo;
    HyActivityDeviceSingleSettingBinding binding;
    DeviceSingleSettingPresenter presenter;
    /**
     * Replaced by a new dialog on each showNoGatewayDialog call. The addDeviceTipDialog below is
     * built once and reused.
     */
    private FullscreenDialog commonDialog;
    private FullscreenDialog addDeviceTipDialog;

    /**
     * -1 means not supplied. onCreate finishes when either value stays -1 after reading the intent
     * and the saved bundle.
     */
    private int deviceId = -1;
    private int deviceType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("device_id_key")) {
                deviceId = intent.getIntExtra("device_id_key", -1);
            }
            if (intent.hasExtra("device_type_key")) {
                deviceType = intent.getIntExtra("device_type_key", -1);
            }
        }

        // The saved bundle is read after the intent, so values written by onSaveInstanceState win
        // when the activity is recreated.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("device_id_key")) {
                deviceId = savedInstanceState.getInt("device_id_key", -1);
            }
            if (savedInstanceState.containsKey("device_type_key")) {
                deviceType = savedInstanceState.getInt("device_type_key", -1);
            }
        }

        if (deviceId == -1 || deviceType == -1) {
            finish();
            return;
        }

        presenter = new DeviceSingleSettingPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_device_single_setting);
        StatusBarUtil.setColor(this, 0);

        AppComponentImpl
                .builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectDeviceSingleSettingActivity(this)
        ;

        // The back button is hidden. moreBtn is relabeled to the finish string and becomes the way
        // to close the screen.
        binding.backBtn.setVisibility(View.GONE);
        binding.deviceAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preference becomes true only after the user ticks the checkbox in the tip
                // dialog and confirms. The tip is then skipped and the scanner opens directly.
                if (AppPreferences.getInstance().getAddDeviceAsk()) {
                    openCaptureActivity();
                } else {
                    showAddDeviceTipDialog();
                }
            }
        });
        binding.moreBtn.setText(R.string.hy_finish);
        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.nameLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local lookup is retried. If it has not set deviceInfo by the time it
                // returns, the click does nothing.
                if (deviceInfo == null) {
                    presenter.getLocalDevice(deviceId);
                    if (deviceInfo == null) {
                        return;
                    }
                }
                // sub_type 1 and 3 map to "lights" and 4 maps to "curtains". Every other value
                // passes a null key to the editor.
                String wifikey = null;
                if (deviceInfo.sub_type == 1) {
                    wifikey = "lights";
                } else if (deviceInfo.sub_type == 3) {
                    wifikey = "lights";
                } else if (deviceInfo.sub_type == 4) {
                    wifikey = "curtains";
                }

                DeviceEditorActivity.startWithDevice(DeviceSingleSettingActivity.this, deviceInfo, wifikey);
            }
        });
        // A change is ignored while the entity is still null. Changes made from code also reach
        // this listener.
        binding.switchBuFangBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                if (deviceInfo != null) {
                    ValreRixAppManager.instance().appPresenter().setDeviceArming(isCheck, deviceInfo, null);
                }
            }
        });
        binding.roomLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deviceInfo != null) {
                    RoomSelectActivity.startForDevice(DeviceSingleSettingActivity.this, deviceInfo);
                }
            }
        });

        // Loading starts here. The screen draws nothing device-specific until the entity is set
        // and updateDeviceView runs.
        presenter.getLocalDevice(deviceId);
        presenter.getGatewayList();
    }

    /**
     * This activity is finished right after the scanner starts, so leaving the scanner does not
     * return here.
     */
    public void openCaptureActivity() {
        Intent intent = new Intent(DeviceSingleSettingActivity.this, CaptureActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Id and type are stored before calling super, so the guard in onCreate passes on
        // recreation.
        outState.putInt("device_id_key", deviceId);
        outState.putInt("device_type_key", deviceType);
        super.onSaveInstanceState(outState);
    }

    /**
     * Both of this screen's dialogs are closed first, so they never stack under the dialog the
     * base class shows for executedType.
     */
    @Override
    public void beforeShowDialog(int executedType) {
        super.beforeShowDialog(executedType);
        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
        }
        if (addDeviceTipDialog != null && addDeviceTipDialog.isShowing()) {
            addDeviceTipDialog.dismiss();
        }
    }

    public void setDeviceInfo(DeviceInfoEntity deviceInfoEntity) {
        deviceInfo = deviceInfoEntity;
    }

    /**
     * The arming row is hidden on every call. With no entity, only a type-based icon from
     * DeviceType is set, and name and room are left untouched. With an entity, updateIcon runs
     * first, then name and room are set. Then the same icon order runs again, so for sub_type 2
     * the scene icon from updateIcon is replaced by the sub-type icon.
     */
    public void updateDeviceView() {
        boolean isSpecialSet = false;
        binding.buFangLl.setVisibility(View.GONE);
        if (deviceInfo == null) {
            int res = DeviceType.getIconByDeviceType(deviceType);
            binding.iconIv.setImageResource(res);
            return;
        } else {
            updateIcon(deviceInfo.iconId, deviceInfo.sub_type);
        }

        binding.deviceNameTv.setText(deviceInfo.name);
        if (deviceInfo.getRoomId() == 0) {
            binding.curRoomTv.setText(R.string.hy_default_room);
        } else {
            // The room comes from the presenter's local lookup. A missing room leaves the previous
            // text in place.
            SortRoomInfoEntity roomInfo = presenter.getLocalRoomInfo(deviceInfo.sUid, deviceInfo.getFamily_id(), deviceInfo.getRoomId());
            if (roomInfo != null) {
                binding.curRoomTv.setText(roomInfo.getName());
            }
        }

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

    }

    /**
     * Icons are tried in a fixed order. sub_type 2 always uses the scene icon. sub_type 3 tries
     * the scene icon, then the resource icon, then the sub-type icon. sub_type 1 tries the
     * resource icon and then the sub-type icon. Every other type goes straight to the sub-type
     * icon. For example, subType 3 with an iconId that has no scene or resource image ends in
     * setDeviceSubTypeIcon.
     */
    public void updateIcon(int iconId, int subType) {
        boolean isSpecialSet = false;
        if (subType == 2) {
            Tools.setSceneIcon(binding.iconIv, iconId);
        } else {
            if (subType == 3 || subType == 1) {
                if (subType == 3) {
                    isSpecialSet = Tools.setSceneIconIfPresent(binding.iconIv, iconId, 1);
                }
                if (!isSpecialSet) {
                    isSpecialSet = Tools.setResIconIfPresent(binding.iconIv, iconId, 1);
                }
            }
            if (!isSpecialSet) {
                Tools.setDeviceSubTypeIcon(binding.iconIv, subType, iconId, 1);
            }
        }
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        PendingResult result;
        // Each event code is removed before its items are handled, so a queued change or deletion
        // is processed only once.
        result = getEvent(CommandCodes.CODE_40);
        if (result != null) {
            removeEvent(CommandCodes.CODE_40);
            for (Object item : result.items) {
                if (item instanceof DeviceInfoChangedEvent) {
                    handleDeviceEvent((DeviceInfoChangedEvent) item);
                }
            }
        }

        // Deletion events are handled after change events, so a device that changed and was then
        // deleted still closes the screen.
        result = getEvent(CommandCodes.CODE_36);
        if (result != null) {
            removeEvent(CommandCodes.CODE_36);
            for (Object item : result.items) {
                if (item instanceof IndexedValueEvent) {
                    handleDeviceDeleted((IndexedValueEvent) item);
                }
            }
        }

        // The local reload runs only if some event other than CODE_40 and CODE_36 is still queued.
        // It then clears CODE_32 and CODE_53.
        if (isEmptyEvent()) {
            return;
        }

        presenter.getLocalDevice(deviceId);
        removeEvent(CommandCodes.CODE_32);
        removeEvent(CommandCodes.CODE_53);
    }

    /**
     * The event's index is compared with the device id this screen was started with. A match
     * finishes the screen.
     */
    private void handleDeviceDeleted(IndexedValueEvent event) {
        int sub_id = event.index.intValue();
        if (deviceId == sub_id) {
            finish();
        }
    }

    /**
     * A device_id of 0 is ignored, and a nonzero sub_id narrows the query to that sub-device. If
     * an entity is already loaded, only rows matching its device_id, sub_id and sub_type are
     * copied in with setSwap and redrawn. Otherwise the first row with the started device id is
     * adopted. Later rows then go through the matching branch. For example, rows (7,sub 1) and
     * (7,sub 2) with nothing loaded and deviceId 7: the first row is adopted and the second is
     * skipped because its sub_id differs.
     */
    private void handleDeviceEvent(DeviceInfoChangedEvent event) {
        final Integer familyId = UserPrefs.getInstance().getFamilyId();
        final Long sUid = UserPrefs.getInstance().getUid();
        int device_id = event.notification.getDeviceId();
        int sub_id = event.notification.getSubId();
        event.notification.getAttrMask();
        List<DeviceInfoEntity> entityList;
        if (device_id != 0 && sub_id != 0) {
            entityList = deviceInfoDao.queryBuilder().where(
                    DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                    DeviceInfoEntityDao.Properties.SUid.eq(sUid),
                    DeviceInfoEntityDao.Properties.Device_id.eq(device_id),
                    DeviceInfoEntityDao.Properties.Sub_id.eq(sub_id)
            ).list();
        } else if (device_id != 0) {
            entityList = deviceInfoDao.queryBuilder().where(
                    DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                    DeviceInfoEntityDao.Properties.SUid.eq(sUid),
                    DeviceInfoEntityDao.Properties.Device_id.eq(device_id)
            ).list();
        } else {
            return;
        }
        for (int i = 0; i < entityList.size(); i++) {
            DeviceInfoEntity deviceTemp = entityList.get(i);
            if (deviceInfo != null) {
                if (deviceInfo.device_id == deviceTemp.device_id && deviceInfo.sub_id == deviceTemp.sub_id && deviceInfo.sub_type == deviceTemp.sub_type) {
                    deviceInfo.setSwap(deviceTemp);
                    updateDeviceView();
                }
            } else {
                if (deviceId == deviceTemp.device_id) {
                    setDeviceInfo(deviceTemp);
                    updateDeviceView();
                }
            }
        }
    }

    /**
     * Returns the injected DAO, which is null before injection in onCreate.
     */
    public DeviceInfoEntityDao getDeviceInfoDao() {
        return deviceInfoDao;
    }

    /**
     * Each call builds a new dialog and overwrites commonDialog, so the OK handler and
     * beforeShowDialog act on the latest one. The dialog is centered at full width with a single
     * OK button. Back cancels it; a touch outside does not.
     */
    public void showNoGatewayDialog() {
        HyDialogCommonLayout2Binding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout_2, null, false);
        dialogBinding.titleTv.setText("提示");
        dialogBinding.msgTv.setText("家庭中暂未添加任何智能主机，该设备需要连接智能主机才能远程控制，请稍后添加智能主机");
        dialogBinding.cancelTv.setVisibility(View.GONE);
        dialogBinding.okTv.setText("确定");
        dialogBinding.okTv.setTextColor(Color.parseColor("#529FDF"));
        dialogBinding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });


        commonDialog = new FullscreenDialog(DeviceSingleSettingActivity.this, R.style.hy_Dialog_Fullscreen);
        Window window = commonDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        commonDialog.setContentView(dialogBinding.getRoot());
        commonDialog.setCancelable(true);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
    }

    /**
     * The dialog is built on first use and reused afterwards. It is bottom-aligned at full width,
     * with the decor padding removed so the content reaches the edges. Tapping outside or pressing
     * back closes it.
     */
    public void showAddDeviceTipDialog() {

        if (addDeviceTipDialog == null) {
            HyDialogAddDeviceTipBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_add_device_tip, null, false);
            dialogBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addDeviceTipDialog.dismiss();
                }
            });
            dialogBinding.okTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addDeviceTipDialog.dismiss();
                    // Only a ticked box is saved. An unticked box never writes false, so a stored
                    // true stays set.
                    boolean isAsk = dialogBinding.noMoreAskCb.isChecked();
                    if (isAsk) {
                        AppPreferences.getInstance().setAddDeviceAsk(isAsk);
                    }
                    // Opening the scanner finishes this activity, so the tip dialog is dismissed
                    // first.
                    openCaptureActivity();
                }
            });

            addDeviceTipDialog = new FullscreenDialog(DeviceSingleSettingActivity.this, R.style.hy_bottom_dialog);
            Window window = addDeviceTipDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            addDeviceTipDialog.setContentView(dialogBinding.getRoot());
            addDeviceTipDialog.setCancelable(true);
            addDeviceTipDialog.setCanceledOnTouchOutside(true);
        }
        addDeviceTipDialog.show();
    }

}
