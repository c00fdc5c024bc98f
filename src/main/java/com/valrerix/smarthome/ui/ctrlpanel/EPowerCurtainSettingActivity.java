/*
 * Shows the settings screen for one appliance and lets the user rename it, change its room, pick
 * its converter device, delete it or add a home-screen shortcut. onCreate reads the appliance, its
 * linked device and a view mode from the launching intent, and any saved instance state then
 * overrides them. If no appliance or no mode is found, the screen closes at once. The presenter is
 * asked to load the linked device and the room, and showIrName and showCurRoom render those
 * results. On each resume, onResumeUpdate drains queued results: command replies, deletions,
 * attribute changes and device value changes. It applies them to the local appliance copy and the
 * views.
 */
package com.valrerix.smarthome.ui.ctrlpanel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityEPowerCurtainSettingBinding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout2Binding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout9Binding;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.model.data.DeviceType;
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
import com.valrerix.smarthome.ui.presenter.EPowerCurtainSettingPresenter;
import com.valrerix.smarthome.ui.widget.FullscreenDialog;
import com.valrerix.smarthome.utils.ShortcutUtils;
import com.valrerix.smarthome.utils.StatusBarUtil;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class EPowerCurtainSettingActivity extends AuthBaseActivity {
    /**
     * -1 means no mode was supplied, and onCreate finishes in that case. 1 shows the finish button
     * and hides the back and more buttons. Any other value, such as the 2 from start(), shows the
     * more button instead.
     */
    private int viewType = -1;
    /**
     * Required: onCreate finishes when this is null, and most handlers below dereference it
     * without a check. It is written back to saved state so it survives recreation.
     */
    private ApplianceInfoEntity appliance;
    private DeviceInfoEntity irDeviceInfo;//家电关联的红外设备
    private HyActivityEPowerCurtainSettingBinding binding;
    /**
     * Compared with the keyId of incoming command replies, and only a match closes the command
     * dialog.
     */
    private int keyId;//用于检测键按下是否有反应

    /**
     * PermissionGen calls this when request code 10 is granted, after onRequestPermissionsResult
     * forwards the result.
     */
    @PermissionSuccess(requestCode = 10)
    public void requestCreateShortcut() {
        showShortcutDialog();
    }

    @SuppressWarnings("unused")
    @PermissionFail(requestCode = 10)
    public void requestCreateShortcutFailure() {
        showToast("没有创建快捷方式的权限,无法创快捷方式.");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Intent extras are read first and saved state second. A key present in both ends with the
        // saved value, so changes made before recreation are kept.
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("appliance_info")) {
                appliance = intent.getParcelableExtra("appliance_info");
            }
            if (intent.hasExtra("ir_device_info")) {
                irDeviceInfo = intent.getParcelableExtra("ir_device_info");
            }
            if (intent.hasExtra("view_type")) {
                viewType = intent.getIntExtra("view_type", -1);
            }
        }

        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("appliance_info")) {
                appliance = savedInstanceState.getParcelable("appliance_info");
            }
            if (savedInstanceState.containsKey("ir_device_info")) {
                irDeviceInfo = savedInstanceState.getParcelable("ir_device_info");
            }
            if (savedInstanceState.containsKey("view_type")) {
                viewType = savedInstanceState.getInt("view_type", -1);
            }
        }
        // Finishing before setContentView leaves binding null, so nothing below runs without an
        // appliance and a known mode.
        if (appliance == null || viewType == -1) {
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_e_power_curtain_setting);
        StatusBarUtil.setStatusBarColor(this, 0);
        // Mode 1 shows a single finish button. In the other modes the back button keeps the
        // visibility set in the layout.
        if (viewType == 1) {
            binding.moreBtn.setVisibility(View.INVISIBLE);
            binding.finishBtn.setVisibility(View.VISIBLE);
            binding.backBtn.setVisibility(View.INVISIBLE);
            binding.nameTv.setText("设置");
        } else {
            binding.moreBtn.setVisibility(View.VISIBLE);
            binding.finishBtn.setVisibility(View.INVISIBLE);
            binding.nameTv.setText("更多");
        }

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed rather than finish, so any override of back handling
                // also applies to this button.
                onBackPressed();
            }
        });

        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The more button offers only deletion, through a confirmation dialog.
                showDeleteDialog();
            }
        });

        binding.irLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SceneTaskDeviceListActivity.startConverterSelectForAppliance(
                    EPowerCurtainSettingActivity.this,
                        appliance, 0, false);
            }
        });

        binding.applianceNameLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceEditorActivity.startWithAppliance(EPowerCurtainSettingActivity.this,
                        appliance, null);
            }
        });

        binding.roomLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomSelectActivity.startForAppliance(EPowerCurtainSettingActivity.this, appliance);
            }
        });

        binding.permissionLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both rows only show the hy_dev_ing string as a toast.
                showToast(R.string.hy_dev_ing);
            }
        });

        binding.historyRecordLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast(R.string.hy_dev_ing);
            }
        });

        // The presenter is created after every listener is set; click handlers that use it can
        // fire only after onCreate returns. The name is shown at once from the local copy, while
        // the presenter loads the linked device and the room.
        presenter = new EPowerCurtainSettingPresenter(this);
        refreshApplianceName();
        presenter.updateDeviceInfoInfo(appliance);
        presenter.getApplianceDeviceInfo(appliance);
        presenter.updateDeviceRoom(appliance);
    }

    @Override
    public void showFragmentDialog(DialogFragment dialogFragment, String tag) {
        // An older fragment with the same tag is removed first, so showing does not stack two
        // copies. commitAllowingStateLoss avoids the IllegalStateException that a normal commit
        // throws once state has been saved.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
        dialogFragment.show(getSupportFragmentManager(), tag);
    }

    @Override
    public void beforeShowDialog(int dialogId) {
        // Closes the three local dialogs before a base-class dialog appears, so they never overlap
        // it. The null checks cover dialogs that were never built.
        super.beforeShowDialog(dialogId);
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }

        if (extraDialog != null) {
            extraDialog.dismiss();
        }

        if (shortcutDialog != null) {
            shortcutDialog.dismiss();
        }
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        PendingResult pendingResult;
        // Each queued result is removed before it is handled, so a later resume does not process
        // it again. The order is fixed: command replies, then deletion, then attribute change,
        // then device value change.
        pendingResult = getEvent(CommandCodes.CODE_212);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_212);
            handleCmdEvent(pendingResult);
        }

        pendingResult = getEvent(CommandCodes.CODE_215);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_215);
            // May finish the activity, but the later steps still run during this call.
            handleApplianceDeleted(pendingResult);
        }

        pendingResult = getEvent(CommandCodes.CODE_217);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_217);
            handleApplianceInfoChanged(pendingResult);
        }

        pendingResult = getEvent(CommandCodes.CODE_36);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_36);
            // Only IndexedValueEvent items count. For example, index 5 with irDeviceInfo.device_id
            // 5 triggers one device info update for each matching item.
            for (Object object : pendingResult.items) {
                if (object instanceof IndexedValueEvent) {
                    IndexedValueEvent entityActionEvent = (IndexedValueEvent) object;
                    if (irDeviceInfo != null && irDeviceInfo.device_id
                            == entityActionEvent.index) {
                        presenter.updateDeviceInfoInfo(appliance);
                    }
                }
            }
        }

        // When isEmptyEvent() returns false after the removals above, the linked device info is
        // requested again.
        if (!isEmptyEvent()) {
            presenter.getApplianceDeviceInfo(appliance);
        }
    }

    /**
     * Closes the pending command dialog only when a reply names this appliance and the same keyId.
     * Items of other types, or items without cmdInfo, are skipped.
     */
    private void handleCmdEvent(PendingResult pendingResult1) {
        for (Object object : pendingResult1.items) {
            if (object instanceof EntityActionEvent) {
                EntityActionEvent entityActionEvent = (EntityActionEvent) object;
                if (entityActionEvent.cmdInfo != null
                        && entityActionEvent.cmdInfo.applianceId == appliance.id
                        && keyId
                        == entityActionEvent.cmdInfo.keyId) {
                    cancelCmdDialog();
                }
            }
        }
    }

    /**
     * attrMask is compared with ==, so each notification changes one group. 2 replaces deviceId
     * and subId and reloads the linked device; 3 sets the name; 1 sets the room and reloads it; 4
     * sets the address; any other value changes nothing. The name label is refreshed for every
     * notification about this appliance.
     */
    private void handleApplianceInfoChanged(PendingResult pendingResult1) {
        for (Object object : pendingResult1.items) {
            if (object instanceof ApplianceInfoChangedNotification) {
                ApplianceInfoChangedNotification entityActionEvent = (ApplianceInfoChangedNotification) object;
                if (appliance.id == entityActionEvent.getId()) {
                    int attrMask = entityActionEvent.getAttrMask();
                    if (attrMask == 2) {
                        appliance.deviceId = entityActionEvent.getDeviceId();
                        appliance.subId = entityActionEvent.getSubId();
                        presenter.updateDeviceInfoInfo(appliance);
                        presenter.getApplianceDeviceInfo(appliance);
                    }

                    if (attrMask == 3) {
                        appliance.name = entityActionEvent.getName();
                    }

                    if (attrMask == 1) {
                        appliance.roomId = entityActionEvent.getRoomId();
                        presenter.updateDeviceRoom(appliance);
                    }

                    if (attrMask == 4) {
                        appliance.addr = entityActionEvent.getAddr();
                    }

                    refreshApplianceName();
                }
            }
        }
    }

    /**
     * Each item is cast to Integer, so entries under this code must be appliance ids; any other
     * type throws ClassCastException. The first id equal to this appliance closes the screen.
     */
    private void handleApplianceDeleted(PendingResult pendingResult1) {
        for (Object object : pendingResult1.items) {
            int applianceId = (Integer) object;
            if (appliance != null && appliance.id == applianceId) {
                finish();
                break;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // appliance and viewType are always saved. irDeviceInfo is saved only when known, and the
        // containsKey checks in onCreate handle the case where it is absent.
        outState.putInt("view_type", viewType);
        outState.putParcelable("appliance_info", appliance);
        if (irDeviceInfo != null) {
            outState.putParcelable("ir_device_info", irDeviceInfo);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Needs binding, so this is valid only after onCreate has passed the finish check.
     */
    public void refreshApplianceName() {
        binding.applianceNameTv.setText(appliance.getName());
    }


    /**
     * Always opens in mode 2, with the more button. No ir_device_info extra is put, so
     * irDeviceInfo starts null unless it is restored from saved state.
     */
    public static void start(Activity activity, ApplianceInfoEntity applianceInfoEntity) {
        Intent intent = new Intent(activity, EPowerCurtainSettingActivity.class);
        intent.putExtra("appliance_info", applianceInfoEntity);
        intent.putExtra("view_type", 2);
        activity.startActivity(intent);
    }

    /**
     * Only swaps the reference. The views keep their old text until refreshApplianceName or a
     * presenter update runs.
     */
    public void setApplianceInfo(ApplianceInfoEntity applianceInfoEntity) {
        this.appliance = applianceInfoEntity;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Hands the result to PermissionGen, which invokes the methods annotated with the matching
        // request code, such as requestCreateShortcut for 10.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Shared with the click handlers above. deleteDialog is built once and reused, while
     * shortcutDialog is replaced on every showShortcutDialog call.
     */
    EPowerCurtainSettingPresenter presenter;
    FullscreenDialog deleteDialog;
    FullscreenDialog extraDialog;
    FullscreenDialog shortcutDialog;

    public void showDeleteDialog() {
        // Built lazily on first use; later calls reuse the same dialog and its listeners.
        if (deleteDialog == null) {
            HyDialogCommonLayout2Binding deleteDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout_2, null, false);
            deleteDialogBinding.titleTv.setText(R.string.hy_prompt);
            deleteDialogBinding.msgTv.setText(getString(R.string.hy_appliance_delete_tip));
            deleteDialogBinding.cancelTv.setText(R.string.hy_cancel);
            deleteDialogBinding.okTv.setText(R.string.hy_ok);

            deleteDialog = new FullscreenDialog(this,R.style.hy_Dialog_Fullscreen);
            Window window = deleteDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
            // Full width and content height, centred, applied before the content view is set.
            windowLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            windowLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(windowLayoutParams);

            deleteDialog.setContentView(deleteDialogBinding.getRoot());
            deleteDialog.setCancelable(true);
            deleteDialog.setCanceledOnTouchOutside(true);

            deleteDialogBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteDialog.dismiss();
                }
            });

            deleteDialogBinding.okTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes before the check, so both outcomes leave it hidden.
                    // Deletion is requested only when UserPrefs reports support. The screen closes
                    // only when onResumeUpdate sees a deletion for this id.
                    deleteDialog.dismiss();
                    if (UserPrefs.getInstance().isSupported()) {
                        presenter.deleteDevice(appliance.id);
                    } else {
                        showUnAuthOperationToast();
                    }
                }
            });
        }

        deleteDialog.show();
    }

    public void showCurRoom(SortRoomInfoEntity sortRoomInfoEntity) {
        // A null entry and a room id of 0 both fall back to the default room label.
        if (sortRoomInfoEntity != null && sortRoomInfoEntity.getRoomId() != 0) {
            binding.curRoomTv.setText(sortRoomInfoEntity.getName());
        } else {
            binding.curRoomTv.setText(R.string.hy_default_room);
        }
    }

    public void showIrName(DeviceInfoEntity deviceInfoEntity) {
        // Null clears the label rather than keeping a stale name.
        if (deviceInfoEntity != null) {
            binding.irNameTv.setText(deviceInfoEntity.getName());
        } else {
            binding.irNameTv.setText("");
        }
    }

    public void showShortcutDialog() {
        // Unlike the delete dialog, a new binding and dialog are built on every call and stored in
        // shortcutDialog. The button listeners read that field when clicked, and by then it points
        // at this instance.
        HyDialogCommonLayout9Binding shortcutDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout_9, null, false);
        shortcutDialogBinding.titleTv.setText("关于添加桌面快捷方式说明");
        shortcutDialogBinding.msgTv.setText(R.string.hy_shortcut_create_tip);
        shortcutDialogBinding.msgTv.setGravity(Gravity.LEFT);
        shortcutDialogBinding.cancelTv.setText(R.string.hy_cancel);
        shortcutDialogBinding.okTv.setText(R.string.hy_ok);

        shortcutDialogBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shortcutDialog.dismiss();
            }
        });

        shortcutDialogBinding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shortcutDialog.dismiss();
                // The shortcut payload comes from the current appliance, and the launcher icon
                // comes from its type.
                ShortcutDataDto shortcutDataDto = new ShortcutDataDto(appliance);
                int icon = DeviceType.getApplianceLauncherIcon(appliance.type);
                ShortcutUtils.installShortcut(EPowerCurtainSettingActivity.this, icon, shortcutDataDto);
                showToast("生成快捷方式成功");
            }
        });

        shortcutDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);
        Window shortcutDialogWindow = shortcutDialog.getWindow();
        shortcutDialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams shortcutDialogLayoutParams = shortcutDialogWindow.getAttributes();
        shortcutDialogLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        shortcutDialogLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        shortcutDialogWindow.setAttributes(shortcutDialogLayoutParams);

        shortcutDialog.setContentView(shortcutDialogBinding.getRoot());
        shortcutDialog.setCancelable(true);
        shortcutDialog.setCanceledOnTouchOutside(true);
        shortcutDialog.show();
    }

}
