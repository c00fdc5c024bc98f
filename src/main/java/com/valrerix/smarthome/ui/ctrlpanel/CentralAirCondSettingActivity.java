/*
 * Settings screen for a single central air-conditioning appliance: it shows the appliance's name,
 * its three-part address, its room and the linked IR device, and lets the user change each one or
 * delete the appliance. onCreate reads the appliance, the optional IR device and a view type from
 * the saved state or the launching intent, then hands the appliance to
 * CentralAirCondSettingPresenter, which pushes results back through showRoom and showIrDeviceName.
 * Changes made elsewhere reach the screen as pending results, which onResumeUpdate takes off the
 * queue and applies to the shared applianceInfo before redrawing with refreshView.
 */
package com.valrerix.smarthome.ui.ctrlpanel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityCentralAirCondSettingBinding;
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
import com.valrerix.smarthome.ui.fragment.CentralAirCondAddrSelectDialogFragment;
import com.valrerix.smarthome.ui.presenter.CentralAirCondSettingPresenter;
import com.valrerix.smarthome.ui.widget.FullscreenDialog;
import com.valrerix.smarthome.utils.CentralAirCondUtils;
import com.valrerix.smarthome.utils.ShortcutUtils;
import com.valrerix.smarthome.utils.StatusBarUtil;
import com.dalvetix.pickerview.dto.CentralAirCondAddrDto;
import com.dalvetix.pickerview.view.CentralAirCondDialog;

import java.util.ArrayList;
import java.util.Iterator;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * Also serves as the listener for address-selection dialog fragments, and routes runtime
 * permission results through PermissionGen to the annotated shortcut callbacks.
 */
public class CentralAirCondSettingActivity extends AuthBaseActivity implements CentralAirCondAddrSelectDialogFragment.AddrSelectListener {

    CentralAirCondSettingPresenter presenter;
    FullscreenDialog deleteDialog;
    FullscreenDialog tipDialog;
    FullscreenDialog shortcutDialog;
    /**
     * -1 means no view type was given; onCreate finishes the screen in that case, so the rest of
     * the class only ever sees 1 or 2.
     */
    private int viewType = -1;
    /**
     * Shared appliance state: click handlers read it, and onApplianceInfoChanged edits it in
     * place. It is non-null once onCreate gets past its early return.
     */
    private ApplianceInfoEntity applianceInfo;
    /**
     * Set only from the intent or the saved bundle, and may stay null; onResumeUpdate checks it
     * before comparing device ids.
     */
    private DeviceInfoEntity irDeviceInfo;
    /**
     * Compared with the key id of incoming command events to decide whether the command dialog
     * should be cancelled.
     */
    private int cmdKeyId;
    private HyActivityCentralAirCondSettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("appliance_info")) {
                applianceInfo = intent.getParcelableExtra("appliance_info");
            }
            if (intent.hasExtra("ir_device_info")) {
                irDeviceInfo = intent.getParcelableExtra("ir_device_info");
            }
            if (intent.hasExtra("view_type")) {
                viewType = intent.getIntExtra("view_type", -1);
            }
        }
        // Values from the saved state are read after the intent values, so on re-creation they
        // override the intent's extras.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("appliance_info")) {
                applianceInfo = savedInstanceState.getParcelable("appliance_info");
            }
            if (savedInstanceState.containsKey("ir_device_info")) {
                irDeviceInfo = savedInstanceState.getParcelable("ir_device_info");
            }
            if (savedInstanceState.containsKey("view_type")) {
                viewType = savedInstanceState.getInt("view_type", -1);
            }
        }
        // The early return runs before the layout is inflated, so binding stays null and none of
        // the listeners below are registered.
        if (applianceInfo == null || viewType == -1) {
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_central_air_cond_setting);
        StatusBarUtil.a(this, 0);
        // View type 1 shows the finish button and hides back and more, so the only way out is
        // onBackPressed, which also opens the control panel. Any other type shows the more button,
        // which leads to deletion.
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
                onBackPressed();
            }
        });
        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();
            }
        });
        // The trailing 0 and false are passed through unchanged to the converter-selection screen.
        binding.irLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SceneTaskDeviceListActivity.startConverterSelectForAppliance(CentralAirCondSettingActivity.this, applianceInfo, 0, false);
            }
        });
        binding.applianceNameLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceEditorActivity.startWithAppliance(CentralAirCondSettingActivity.this, applianceInfo, null);
            }
        });
        binding.gatewayAddrLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<CentralAirCondAddrDto> addrDtos1 = new ArrayList<>();

                ArrayList<CentralAirCondAddrDto> addrDtos2 = new ArrayList<>();

                ArrayList<CentralAirCondAddrDto> addrDtos3 = new ArrayList<>();
                // Each of the three pickers gets the same 32 entries, with values 0 to 31.
                for (int i = 0; i < 32; i++) {
                    addrDtos1.add(new CentralAirCondAddrDto(i));
                    addrDtos2.add(new CentralAirCondAddrDto(i));
                    addrDtos3.add(new CentralAirCondAddrDto(i));
                }
                // The stored address is split into three parts, which become the pickers' starting
                // positions.
                int red = CentralAirCondUtils.getRed(applianceInfo.addr);
                int green = CentralAirCondUtils.getGreen(applianceInfo.addr);
                int blue = CentralAirCondUtils.getBlue(applianceInfo.addr);
                final CentralAirCondDialog centralAirCondDialog = new CentralAirCondDialog(CentralAirCondSettingActivity.this, addrDtos1, addrDtos2, addrDtos3, red, green, blue);
                centralAirCondDialog.setTitle("空调位置信息", "(网关地址-室外机地址-室内机地址)");
                centralAirCondDialog.setCancelable(true);
                // The dialog's select callback delivers the three chosen entries in picker order
                // and forwards them to onAddrSelected, which saves the new address.
                centralAirCondDialog.setOnEnvSelectListener(new CentralAirCondDialog.OnEnvSelectListener() {
                    @Override
                    public void onTimeSelect(CentralAirCondAddrDto red, CentralAirCondAddrDto green, CentralAirCondAddrDto blue) {
                        onAddrSelected(red, green, blue);
                    }
                });
                centralAirCondDialog.show();
            }
        });
        binding.roomLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomSelectActivity.startForAppliance(CentralAirCondSettingActivity.this, applianceInfo);
            }
        });
        // The presenter is created after the views are bound because its callbacks write into
        // binding. refreshView paints the local values first, then the three presenter calls load
        // the IR device name, device details and room.
        presenter = new CentralAirCondSettingPresenter(this);
        refreshView();
        presenter.updateDeviceInfoInfo(applianceInfo);
        presenter.getApplianceDeviceInfo(applianceInfo);
        presenter.updateDeviceRoom(applianceInfo);
    }

    /**
     * Any fragment already registered under the tag is removed with a state-loss-tolerant commit
     * before the new dialog is shown, so repeated calls leave only one dialog with that tag.
     */
    @Override
    public void showFragmentDialog(DialogFragment fragmentDialog, String tag) {
        Fragment prev = getSupportFragmentManager().findFragmentByTag(tag);
        if (prev != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.remove(prev);
            ft.commitAllowingStateLoss();
        }
        fragmentDialog.show(getSupportFragmentManager(), tag);
    }

    /**
     * The default back handling runs first. In view type 1 the control panel for the same
     * appliance is then started, so leaving setup lands on its controls.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (viewType == 1) {
            CtrlPanelActivity.start(this, applianceInfo);
        }
    }

    /**
     * All three of this screen's dialogs are closed before the base class shows another dialog, so
     * they never stack. A dialog that was never built is still null and is skipped.
     */
    @Override
    public void beforeShowDialog(int dialogId) {
        super.beforeShowDialog(dialogId);
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        if (shortcutDialog != null) {
            shortcutDialog.dismiss();
        }
    }

    /**
     * Each pending result is removed from the queue before it is handled, so it is processed only
     * once even if onResumeUpdate runs again.
     */
    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        // Results are handled in a fixed order: command replies, removals, attribute changes, then
        // the refresh requests that carry a device id.
        PendingResult cmdResult = getEvent(CommandCodes.CODE_212);
        if (cmdResult != null) {
            removeEvent(CommandCodes.CODE_212);
            onCmdEvent(cmdResult);
        }
        PendingResult applianceRemovedResult = getEvent(CommandCodes.CODE_215);
        if (applianceRemovedResult != null) {
            removeEvent(CommandCodes.CODE_215);
            onApplianceRemoved(applianceRemovedResult);
        }
        PendingResult result = getEvent(CommandCodes.CODE_217);
        if (result != null) {
            removeEvent(CommandCodes.CODE_217);
            onApplianceInfoChanged(result);
        }
        // This result only triggers a reload of IR device info when one of its indexed values
        // names the linked IR device's id.
        PendingResult result3 = getEvent(CommandCodes.CODE_36);
        if (result3 != null) {
            removeEvent(CommandCodes.CODE_36);
            for (Object object : result3.items) {
                if (object instanceof IndexedValueEvent) {
                    IndexedValueEvent indexedValueEvent = (IndexedValueEvent) object;
                    if (irDeviceInfo != null && irDeviceInfo.device_id == indexedValueEvent.index.intValue()) {
                        presenter.updateDeviceInfoInfo(applianceInfo);
                    }
                }
            }
        }
        // If other events are still queued after the ones handled above, device details are
        // fetched again rather than each event being handled one by one.
        if (!isEmptyEvent()) {
            presenter.getApplianceDeviceInfo(applianceInfo);
        }

    }

    /**
     * Only command events for this appliance are considered. The command dialog is cancelled when
     * the event's key id equals cmdKeyId.
     */
    private void onCmdEvent(PendingResult result) {
        for (Object object : result.items) {
            if (object instanceof EntityActionEvent) {
                EntityActionEvent event = (EntityActionEvent) object;
                if (event.cmdInfo != null && event.cmdInfo.applianceId == applianceInfo.id) {
                    if (cmdKeyId == event.cmdInfo.keyId) {
                        cancelCmdDialog();
                    }
                }
            }
        }
    }

    /**
     * attrMask chooses which field of the notification applies. For example, mask 2 copies
     * deviceId and subId and reloads both device lookups, while mask 4 only replaces addr. Any
     * matching notification ends in refreshView, even when its mask is not one of the four handled
     * here.
     */
    private void onApplianceInfoChanged(PendingResult result) {
        for (Object object : result.items) {
            if (object instanceof ApplianceInfoChangedNotification) {
                ApplianceInfoChangedNotification notification = (ApplianceInfoChangedNotification) object;
                if (applianceInfo.id == notification.getId()) {
                    int attrMask = notification.getAttrMask();
                    if (attrMask == 2) {
                        applianceInfo.deviceId = notification.getDeviceId();
                        applianceInfo.subId = notification.getSubId();
                        presenter.updateDeviceInfoInfo(applianceInfo);
                        presenter.getApplianceDeviceInfo(applianceInfo);
                    }
                    // Only the local name is changed; refreshView below puts it on screen.
                    if (attrMask == 3) {
                        applianceInfo.name = notification.getName();
                    }
                    // Mask 1 moves the appliance to another room; the presenter then reloads the
                    // room so showRoom can display its name.
                    if (attrMask == 1) {
                        applianceInfo.roomId = notification.getRoomId();
                        presenter.updateDeviceRoom(applianceInfo);
                    }
                    if (attrMask == 4){
                        applianceInfo.addr = notification.getAddr();
                    }
                    refreshView();
                }
            }
        }
    }

    /**
     * The items of a removal result are cast to Integer ids, so any other item type would throw.
     * The screen finishes at the first id that matches this appliance.
     */
    private void onApplianceRemoved(PendingResult result) {
        for (Iterator iterator = result.items.iterator(); iterator.hasNext(); ) {
            int id = (Integer) iterator.next();
            if (applianceInfo != null && applianceInfo.id == id) {
                finish();
                break;
            }
        }
    }

    /**
     * The view type and appliance are always saved, while the IR device is saved only when
     * present, which matches the containsKey checks in onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("view_type", viewType);
        outState.putParcelable("appliance_info", applianceInfo);
        if (irDeviceInfo != null) {
            outState.putParcelable("ir_device_info", irDeviceInfo);
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * The address is shown as its three parts joined, the same split the address picker uses.
     */
    public void refreshView() {
        binding.applianceNameTv.setText(applianceInfo.getName());
        binding.gatewayAddrTv.setText(CentralAirCondUtils.joinValues(CentralAirCondUtils.getRed(applianceInfo.addr), CentralAirCondUtils.getGreen(applianceInfo.addr), CentralAirCondUtils.getBlue(applianceInfo.addr)));
    }

    /**
     * Callers outside this screen open it with view type 2, the "more" layout that includes the
     * delete button.
     */
    public static void start(Activity activity, ApplianceInfoEntity applianceInfoEntity) {
        Intent intent = new Intent(activity, CentralAirCondSettingActivity.class);
        intent.putExtra("appliance_info", applianceInfoEntity);
        intent.putExtra("view_type", 2);
        activity.startActivity(intent);
    }

    /**
     * Only the reference is swapped; the views keep their old text until refreshView is called.
     */
    public void setApplianceInfo(ApplianceInfoEntity applianceInfo) {
        this.applianceInfo = applianceInfo;
    }

    /**
     * PermissionGen calls this after request code 10 is granted, and calls the failure method
     * below when it is denied.
     */
    @PermissionSuccess(requestCode = 10)
    public void requestCreateShortcut() {
        showShortcutDialog();
    }

    @PermissionFail(requestCode = 10)
    public void requestCreateShortcutFailure() {
        showToast("没有创建快捷方式的权限,无法创快捷方式.");
    }

    /**
     * Forwards results to PermissionGen so it can call the annotated methods for the matching
     * request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, results);
    }

    /**
     * The dialog is built once on first use and then reused, so its listeners keep working on the
     * same deleteDialog instance.
     */
    public void showDeleteDialog() {
        if (deleteDialog == null) {
            final HyDialogCommonLayout2Binding dialogCommonLayout2Binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout_2, null, false);
            dialogCommonLayout2Binding.titleTv.setText(R.string.hy_prompt);
            dialogCommonLayout2Binding.msgTv.setText(getString(R.string.hy_appliance_delete_tip));
            dialogCommonLayout2Binding.cancelTv.setText(R.string.hy_cancel);
            dialogCommonLayout2Binding.okTv.setText(R.string.hy_ok);
            deleteDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);
            Window window = deleteDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.FILL_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            deleteDialog.setContentView(dialogCommonLayout2Binding.getRoot());
            deleteDialog.setCancelable(true);
            deleteDialog.setCanceledOnTouchOutside(true);
            dialogCommonLayout2Binding.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteDialog.dismiss();
                }
            });
            dialogCommonLayout2Binding.okTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteDialog.dismiss();
                    // Deletion goes to the presenter only when the user prefs report support;
                    // otherwise a toast explains the action is not authorised.
                    if (UserPrefs.getInstance().isSupported()) {
                        presenter.deleteDevice(applianceInfo.id);
                    } else {
                        showUnAuthOperationToast();
                    }
                }
            });
        }
        deleteDialog.show();
    }

    /**
     * The label is updated before the address is packed. If packing throws, the method returns
     * without sending anything, so the label shows the new choice while the appliance keeps its
     * old address.
     */
    public void onAddrSelected(CentralAirCondAddrDto red, CentralAirCondAddrDto green, CentralAirCondAddrDto blue) {
        binding.gatewayAddrTv.setText(CentralAirCondUtils.joinAddress(red, green, blue));
        int addr = 0;
        try {
            addr = CentralAirCondUtils.packRgb(red.addr, green.addr, blue.addr);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        presenter.modifyAppliance(applianceInfo, addr);
    }

    /**
     * A null room, or one whose id is 0, is shown as the default room.
     */
    public void showRoom(SortRoomInfoEntity room) {
        if (room != null && room.getRoomId() != 0) {
            binding.curRoomTv.setText(room.getName());
        } else {
            binding.curRoomTv.setText(R.string.hy_default_room);
        }
    }

    /**
     * A null IR device clears the label instead of keeping a stale name.
     */
    public void showIrDeviceName(DeviceInfoEntity deviceInfoEntity) {
        if (deviceInfoEntity != null) {
            binding.irNameTv.setText(deviceInfoEntity.getName());
        } else {
            binding.irNameTv.setText("");
        }
    }

    /**
     * Unlike the delete dialog, a new dialog is built on every call and replaces shortcutDialog.
     * The button handlers read the field, so they dismiss the newest dialog.
     */
    public void showShortcutDialog() {
        final HyDialogCommonLayout9Binding dialogCommonLayout9Binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout_9, null, false);
        dialogCommonLayout9Binding.titleTv.setText("关于添加桌面快捷方式说明");
        dialogCommonLayout9Binding.msgTv.setText(R.string.hy_shortcut_create_tip);
        dialogCommonLayout9Binding.msgTv.setGravity(Gravity.LEFT);
        dialogCommonLayout9Binding.cancelTv.setText(R.string.hy_cancel);
        dialogCommonLayout9Binding.okTv.setText(R.string.hy_ok);
        dialogCommonLayout9Binding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shortcutDialog.dismiss();
            }
        });
        // The shortcut is built from the appliance, using the launcher icon for its type, and the
        // success toast is shown right after installShortcut returns.
        dialogCommonLayout9Binding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shortcutDialog.dismiss();
                ShortcutDataDto dataDto = new ShortcutDataDto(applianceInfo);
                int drawable = DeviceType.getApplianceLauncherIcon(applianceInfo.type);
                ShortcutUtils.installShortcut(CentralAirCondSettingActivity.this, drawable, dataDto);
                showToast("生成快捷方式成功");
            }
        });
        shortcutDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);
        Window window = shortcutDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        shortcutDialog.setContentView(dialogCommonLayout9Binding.getRoot());
        shortcutDialog.setCancelable(true);
        shortcutDialog.setCanceledOnTouchOutside(true);
        shortcutDialog.show();
    }
}
