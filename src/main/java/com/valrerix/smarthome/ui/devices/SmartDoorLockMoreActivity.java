/*
 * Settings screen for one door lock appliance: it shows its name, icon, room and the name of a
 * linked device, and offers renaming, room selection, device selection, deletion and a home-screen
 * shortcut. onCreate takes the entity from saved state or the intent, then asks the presenter for
 * appliance, device and room data; the public setters and refresh methods update the fields and
 * views. onResumeUpdate drains stored events. Info changes re-fetch or redraw the affected part,
 * and a deletion of this appliance finishes the screen. A code 36 event for the linked device
 * redraws its name, and any other leftover event triggers one appliance reload. The shortcut
 * dialog is rebuilt on each show, while the delete dialog is built once and reused.
 */
package com.valrerix.smarthome.ui.devices;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivitySmartDoorLockMoreBinding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout2Binding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout9Binding;
import com.valrerix.smarthome.message.event.DeviceInfoDtoEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.data.DeviceType;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.dto.ShortcutDataDto;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.ApplianceInfoChangedNotification;
import com.valrerix.smarthome.ui.activitys.AuthBaseActivity;
import com.valrerix.smarthome.ui.activitys.DeviceEditorActivity;
import com.valrerix.smarthome.ui.activitys.RoomSelectActivity;
import com.valrerix.smarthome.ui.activitys.SceneTaskDeviceListActivity;
import com.valrerix.smarthome.ui.devices.presenter.SmartDoorLockMorePresenter;
import com.valrerix.smarthome.ui.widget.FullscreenDialog;
import com.valrerix.smarthome.utils.ShortcutUtils;
import com.valrerix.smarthome.utils.StatusBarUtil;
import com.valrerix.smarthome.utils.Tools;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;

public class SmartDoorLockMoreActivity extends AuthBaseActivity {

    SmartDoorLockMorePresenter presenter;
    ApplianceInfoEntity applianceInfo;
    /**
     * Linked device whose name fills rsNameTv; while it is null that text is empty and code 36
     * events are ignored.
     */
    DeviceInfoEntity deviceInfo;

    /**
     * Kept in a field so click listeners and beforeShowDialog can dismiss it.
     */
    FullscreenDialog shortcutDialog;
    FullscreenDialog deleteDialog;
    HyActivitySmartDoorLockMoreBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = getIntent();
        if ((data != null) && (data.hasExtra("appliance_info_entity"))) {
            applianceInfo = data.getParcelableExtra("appliance_info_entity");
        }

        // Read after the intent, so an entity saved before recreation overrides the one passed at
        // launch.
        if ((savedInstanceState != null) && (savedInstanceState.containsKey("appliance_info_entity"))) {
            applianceInfo = savedInstanceState.getParcelable("appliance_info_entity");
        }
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_smart_door_lock_more);
        StatusBarUtil.setTranslucent(this, 0);
        presenter = new SmartDoorLockMorePresenter(this);

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The top-right button opens the delete confirmation rather than a menu.
        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();
            }
        });

        binding.nameLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceEditorActivity.startWithAppliance(SmartDoorLockMoreActivity.this, applianceInfo, null);
            }
        });

        binding.roomLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomSelectActivity.startForAppliance(SmartDoorLockMoreActivity.this, applianceInfo);
            }
        });

        // The permission and history rows only show a toast.
        binding.permissionLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast(R.string.hy_dev_ing);
            }
        });

        binding.historyRecordLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast(R.string.hy_dev_ing);
            }
        });


        binding.rsNameLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens device selection for this appliance, passing 0 and false as the extra
                // arguments.
                SceneTaskDeviceListActivity.startConverterSelectForAppliance(SmartDoorLockMoreActivity.this, applianceInfo, 0, false);
            }
        });

        // The three presenter calls load the appliance, its linked device and its room; the code
        // 217 handler repeats the last two per mask.
        EventBus.getDefault().post(new DeviceInfoDtoEvent(new DeviceInfoDto(applianceInfo)));
        presenter.updateApplianceInfo(applianceInfo);
        presenter.updateDeviceInfoInfo(applianceInfo);
        presenter.updateDeviceRoom(applianceInfo);
    }

    @Override
    public void beforeShowDialog(int showCount) {
        super.beforeShowDialog(showCount);
        // Closes the shortcut dialog before the base class shows another dialog, so the two never
        // overlap.
        if (shortcutDialog != null && shortcutDialog.isShowing()) {
            shortcutDialog.dismiss();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (applianceInfo != null) {
            outState.putParcelable("appliance_info_entity", applianceInfo);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        // Each known code is removed as it is read, so the final isEmptyEvent check sees only
        // codes not handled above.
        PendingResult pendingResult = getEvent(CommandCodes.CODE_217);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_217);
            handleApplianceChanged(pendingResult);
        }

        pendingResult = getEvent(CommandCodes.CODE_215);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_215);
            for (Object object : pendingResult.items) {
                if (object instanceof Integer) {
                    // 设备被删除
                    int id = (int) object;
                    // Closes the screen when the deleted id matches; items that are not Integer
                    // are skipped.
                    if (applianceInfo.id == id) {
                        finish();
                    }
                }
            }
        }

        pendingResult = getEvent(CommandCodes.CODE_36);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_36);
            for (Object object : pendingResult.items) {
                if (object instanceof IndexedValueEvent) {
                    IndexedValueEvent indexedValueEvent = (IndexedValueEvent) object;
                    // A code 36 event matters only when its index equals the linked device's id,
                    // and then only the device name is redrawn.
                    if (deviceInfo != null && deviceInfo.device_id == indexedValueEvent.index) {
                        refreshRoomName();
                    }
                }
            }
        }

        // All remaining events are discarded together and answered with a single appliance reload.
        if (!isEmptyEvent()) {
            clearEvent();
            presenter.updateApplianceInfo(applianceInfo);
        }
    }

    private void handleApplianceChanged(PendingResult pendingResult) {
        for (Object object : pendingResult.items) {
            if (object instanceof ApplianceInfoChangedNotification) {
                ApplianceInfoChangedNotification infoChanged = (ApplianceInfoChangedNotification) object;
                // No type check here. Mask 2 re-fetches the linked device for the new device and
                // sub ids, mask 3 redraws the name and icon locally, and mask 1 re-fetches the
                // room.
                if (applianceInfo.id == infoChanged.getId()) {
                    //设备地址发生变化
                    int mask = infoChanged.getAttrMask();
                    if (mask == 2) {
                        applianceInfo.deviceId = infoChanged.getDeviceId();
                        applianceInfo.subId = infoChanged.getSubId();
                        presenter.updateDeviceInfoInfo(applianceInfo);
                    }
                    if (mask == 3) {
                        applianceInfo.name = infoChanged.getName();
                        refreshDeviceInfo();
                    }
                    if (mask == 1) {
                        applianceInfo.roomId = infoChanged.getRoomId();
                        presenter.updateDeviceRoom(applianceInfo);
                    }

                }
            }
        }
    }

    /**
     * PermissionGen calls this when request code 10 is granted, which leads to the shortcut
     * dialog.
     */
    @PermissionSuccess(requestCode = 10)
    public void requestCreateShortcut() {
        showShortcutDialog();
    }

    /**
     * Called by PermissionGen when request code 10 is denied; no shortcut is offered.
     */
    @PermissionFail(requestCode = 10)
    public void requestCreateShortcutFailure() {
        showToast("没有创建快捷方式的权限,无法创快捷方式.");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result to PermissionGen, which dispatches to the methods annotated with the
        // matching request code.
        PermissionGen.onRequestPermissionsResult(SmartDoorLockMoreActivity.this, requestCode, permissions, grantResults);
    }

    public static void start(Activity activity, ApplianceInfoEntity applianceInfo) {
        Intent starter = new Intent(activity, SmartDoorLockMoreActivity.class);
        starter.putExtra("appliance_info_entity", applianceInfo);
        activity.startActivity(starter);
    }

    public void refreshDeviceInfo() {
        // The icon is chosen from the appliance type, not from the linked device.
        binding.deviceNameTv.setText(applianceInfo.getName());
        Tools.setApplianceIcon(binding.iconIv, applianceInfo.type);
    }

    public void refreshRoomName() {
        if (deviceInfo != null) {
            binding.rsNameTv.setText(deviceInfo.getName());
        } else {
            binding.rsNameTv.setText("");
        }
    }

    public void refreshCurrentRoom(SortRoomInfoEntity sortRoomInfoEntity) {
        // A null entity and room id 0 both show the default room label.
        if (sortRoomInfoEntity == null || sortRoomInfoEntity.getRoomId() == 0) {
            binding.curRoomTv.setText(R.string.hy_default_room);
        } else {
            binding.curRoomTv.setText(sortRoomInfoEntity.getName());
        }
    }

    public void setApplianceInfo(ApplianceInfoEntity applianceInfo) {
        this.applianceInfo = applianceInfo;
    }

    public void showShortcutDialog() {
        // Inflates a fresh dialog on every call and replaces the field, so the listeners below
        // dismiss the newest dialog.
        HyDialogCommonLayout9Binding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout_9, null, false);
        dialogBinding.titleTv.setText("关于添加桌面快捷方式说明");
        dialogBinding.msgTv.setText(R.string.hy_shortcut_create_tip);
        dialogBinding.msgTv.setGravity(Gravity.LEFT);
        dialogBinding.cancelTv.setText(R.string.hy_cancel);
        dialogBinding.okTv.setText(R.string.hy_ok);
        dialogBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shortcutDialog.dismiss();
            }
        });

        dialogBinding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shortcutDialog.dismiss();
                // The shortcut payload comes from the entity and the launcher icon from its type;
                // the success toast follows installShortcut directly, with no result checked.
                ShortcutDataDto data = new ShortcutDataDto(applianceInfo);
                int icon = DeviceType.getApplianceLauncherIcon(applianceInfo.type);
                ShortcutUtils.installShortcut(SmartDoorLockMoreActivity.this, icon, data);
                showToast("生成快捷方式成功");
            }
        });

        shortcutDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);
        Window window = shortcutDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        shortcutDialog.setContentView(dialogBinding.getRoot());
        shortcutDialog.setCancelable(true);
        shortcutDialog.setCanceledOnTouchOutside(true);
        shortcutDialog.show();
    }

    public void showDeleteDialog() {

        // Built lazily once; later calls reuse the same dialog, whose listeners read applianceInfo
        // at click time and so see the current entity.
        if (deleteDialog == null) {
            HyDialogCommonLayout2Binding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout_2, null, false);
            dialogBinding.titleTv.setText(R.string.hy_prompt);
            dialogBinding.msgTv.setText(getString(R.string.hy_device_delete_tip));
            dialogBinding.cancelTv.setText(R.string.hy_cancel);
            dialogBinding.okTv.setText(R.string.hy_ok);
            deleteDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);
            Window window = deleteDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            deleteDialog.setContentView(dialogBinding.getRoot());
            deleteDialog.setCancelable(true);
            deleteDialog.setCanceledOnTouchOutside(true);

            dialogBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteDialog.dismiss();
                }
            });

            dialogBinding.okTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteDialog.dismiss();
                    // Deletion is sent only when UserPrefs reports support; otherwise the
                    // unauthorised-operation toast is shown. A later code 215 event carrying this
                    // id closes the screen.
                    if (UserPrefs.getInstance().isSupported()) {
                        presenter.deleteDevice(applianceInfo.id);
                    }else {
                        showUnAuthOperationToast();
                    }

                }
            });
        }
        deleteDialog.show();

    }

    /**
     * Sets the device used by refreshRoomName and by the code 36 event match; it does not redraw.
     */
    public void setDeviceInfo(DeviceInfoEntity deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
