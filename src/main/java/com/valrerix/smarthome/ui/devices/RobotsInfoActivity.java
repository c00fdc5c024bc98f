/*
 * Shows the "more" settings page for one appliance, held in the appliance field. onCreate loads it
 * from the intent extra or the saved state, closes the page if there is none, hides rows by
 * appliance type, and wires each row to an editor, a room picker, Wi-Fi setup, a password page,
 * the module dialog, the delete dialog or the shortcut flow. onResumeUpdate drains three pending
 * results in turn. CODE_215 (the appliance was deleted) closes the page. CODE_212 (a command was
 * learned) closes the command dialog when it matches pendingKeyId. CODE_217 (the info changed)
 * updates the name or room, then asks the presenter to reload if any events are still pending.
 * pendingKeyId is set when learning starts and reset to -1 when its result arrives.
 */
package com.valrerix.smarthome.ui.devices;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityRobotsInfoBinding;
import com.valrerix.smarthome.databinding.HyDialogAirCondPlugModuleSelectBinding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout2Binding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout9Binding;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.model.data.ApplianceType;
import com.valrerix.smarthome.model.data.CtrlPanelCommand;
import com.valrerix.smarthome.model.data.DeviceType;
import com.valrerix.smarthome.model.dto.ApplianceCmdInfoEntityDto;
import com.valrerix.smarthome.model.dto.ShortcutDataDto;
import com.valrerix.smarthome.model.entity.ApplianceCmdInfoEntity;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.ApplianceExtra;
import com.valrerix.smarthome.socket.entity.nano.ApplianceInfo;
import com.valrerix.smarthome.socket.entity.nano.ApplianceInfoChangedNotification;
import com.valrerix.smarthome.ui.activitys.AirCondPlugModelSelectActivity;
import com.valrerix.smarthome.ui.activitys.AuthBaseActivity;
import com.valrerix.smarthome.ui.activitys.DeviceEditorActivity;
import com.valrerix.smarthome.ui.activitys.RoomSelectActivity;
import com.valrerix.smarthome.ui.activitys.XiaoBai2Activity;
import com.valrerix.smarthome.ui.presenter.RobotsInfoPresenter;
import com.valrerix.smarthome.ui.widget.FullscreenDialog;
import com.valrerix.smarthome.utils.ShortcutUtils;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.Iterator;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class RobotsInfoActivity extends AuthBaseActivity {

    HyActivityRobotsInfoBinding binding;

    RobotsInfoPresenter presenter;

    private ApplianceInfoEntity appliance;
    FullscreenDialog shortcutDialog;
    FullscreenDialog deleteDialog;
    FullscreenDialog moduleDialog;

    private int pendingKeyId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("Appliance_Info_Entity")) {
                appliance = intent.getParcelableExtra("Appliance_Info_Entity");
            }
        }

        // The saved state is read after the intent, so a restored copy overrides the one passed in
        // the intent.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("Appliance_Info_Entity")) {
                appliance = savedInstanceState.getParcelable("Appliance_Info_Entity");
            }
        }

        // With no appliance, the page finishes before any layout is set, so binding and presenter
        // stay null.
        if (appliance == null) {
            finish();
        } else {
            binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_robots_info);
            StatusBarUtil.a(this, 0);

            presenter = new RobotsInfoPresenter(this);

            binding.nameTv.setText("更多");
            binding.backBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            binding.nameLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeviceEditorActivity.startWithAppliance(RobotsInfoActivity.this,appliance, null);
                }
            });

            binding.roomLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RoomSelectActivity.startForAppliance(RobotsInfoActivity.this, appliance);
                }
            });

            binding.configWifiLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    XiaoBai2Activity.start(RobotsInfoActivity.this);
                }
            });

            binding.moreBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDeleteDialog();
                }
            });

            binding.moduleLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showModuleDialog();
                }
            });

            binding.setPasswdLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AirCondPlugSetPwdActivity.start(RobotsInfoActivity.this,appliance);
                }
            });
            binding.shortcutLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Request code 10 links this request to requestCreateShortcut and
                    // requestCreateShortcutFailure. PermissionGen calls one of them once
                    // onRequestPermissionsResult passes the result on.
                    PermissionGen.needPermission(RobotsInfoActivity.this, 10, "com.android.launcher.permission.INSTALL_SHORTCUT");
                }
            });

            // Rows are hidden before the presenter fills them, so unsupported rows never appear.
            hideUnsupportedItems();
            presenter.updateApplianceInfo(appliance);

            // Only type 18 appliances get the extra plug info loaded at start.
            if(appliance.type == 18){
                presenter.updateAirCondPlugInfo(appliance,0,true);
            }
        }
    }

    /*
    * 根据设备信息,来隐藏那些不支持的功能
    * */
    public void hideUnsupportedItems() {

        // The shortcut row and its divider are hidden for every type, before the per-type branches
        // below.
        binding.shortcutLl.setVisibility(View.GONE);
        binding.shortcutDividerView.setVisibility(View.GONE);

        // 类型 17 和 19: 不显示 模块, 配网 以及 设置密码
        if (appliance.type == 17 || appliance.type == 19) {
            binding.moduleLl.setVisibility(View.GONE);
            binding.modelDividerView.setVisibility(View.GONE);

            binding.configWifiLl.setVisibility(View.GONE);
            binding.configWifiDividerView.setVisibility(View.GONE);

            binding.setPasswdLl.setVisibility(View.GONE);
            binding.setPasswdView.setVisibility(View.GONE);
        } else if (appliance.type == 16) {
            binding.moduleLl.setVisibility(View.GONE);
            binding.modelDividerView.setVisibility(View.GONE);

            binding.setPasswdLl.setVisibility(View.GONE);
            binding.setPasswdView.setVisibility(View.GONE);
        }else if(appliance.type == 18){
            // 空调插座,不显示配网行
            binding.configWifiLl.setVisibility(View.GONE);
            binding.configWifiDividerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Forwarding the result is what lets PermissionGen reach the annotated methods below.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);

    }

    @PermissionSuccess(requestCode = 10)
    public void requestCreateShortcut() {

        showShortcutDialog();
    }


    @PermissionFail(requestCode = 10)
    public void requestCreateShortcutFailure() {
        showToast("没有创建快捷方式的权限,无法创快捷方式.");
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        // The deletion result is checked first. If it finishes the page, the later handlers still
        // run this pass.
        PendingResult result215 = getEvent(CommandCodes.CODE_215);
        if(result215 != null) {
            removeEvent(CommandCodes.CODE_215);
            handleApplianceDeleted(result215);
        }

        PendingResult result212 = getEvent(CommandCodes.CODE_212);
        if (result212 != null) {
            removeEvent(CommandCodes.CODE_212);
            Iterator iterator = result212.items.iterator();
            while (iterator.hasNext()) {
                Object object = iterator.next();
                if (object instanceof EntityActionEvent) {
                    EntityActionEvent event = (EntityActionEvent) object;
                    // A result matches only if both the appliance id and the key id match. Once it
                    // matches, pendingKeyId goes back to -1, so a repeated result with the same
                    // key no longer closes the dialog.
                    if (event.cmdInfo != null
                            && event.cmdInfo.applianceId == this.appliance.id
                            && event.cmdInfo.keyId == pendingKeyId) {
                        pendingKeyId = -1;
                        cancelCmdDialog();
                    }
                }
            }
        }

        PendingResult result217 = getEvent(CommandCodes.CODE_217);
        if (result217 != null) {
            removeEvent(CommandCodes.CODE_217);
            handleApplianceInfoChanged(result217);
            // After a change notification, type 18 plugs reload their plug info, this time with
            // false as the last argument.
            if(appliance.type == 18){
                presenter.updateAirCondPlugInfo(appliance,0,false);
            }
        }

        // When events are still pending after the three codes above have been removed, the whole
        // appliance view is reloaded through the presenter.
        if (isEmptyEvent()) {

        } else {
            presenter.updateApplianceInfo(this.appliance);
        }
    }

    /**
     * Only notifications for this appliance's id are applied. The mask is compared for exact
     * equality: 3 updates the name, 1 updates the room, and any other value, such as 2, changes
     * nothing.
     */
    private void handleApplianceInfoChanged(PendingResult result215) {
        Iterator iterator = result215.items.iterator();
        while (iterator.hasNext()) {
            Object object = iterator.next();
            if (object instanceof ApplianceInfoChangedNotification) {
                ApplianceInfoChangedNotification notification = (ApplianceInfoChangedNotification) object;

                if (appliance.id == notification.getId()) {
                    int attrMask = notification.getAttrMask();
                    if (attrMask == 3) {
                        appliance.name = notification.getName();
                        refreshNameAndSerial();
                    }

                    //位置有变化,刷新
                    if (attrMask == 1) {
                        appliance.roomId = notification.getRoomId();
                        refreshRoom(appliance);
                    }
                }
            }
        }
    }

    /*
    * 处理设备删除
    * */
    private void handleApplianceDeleted(PendingResult result) {
        Iterator iterator = result.items.iterator();
        while (iterator.hasNext()) {
            // Each item is unboxed to int, so any non-Integer item throws a ClassCastException.
            // The loop stops at the first matching id.
            int applianceId = (int) iterator.next();
            if (appliance != null && appliance.id == applianceId) {
                finish();
                break;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved here so that onCreate can restore the appliance when the activity is recreated.
        if (appliance != null) {
            outState.putParcelable("Appliance_Info_Entity", appliance);
        }
        super.onSaveInstanceState(outState);
    }

    public static void start(Activity context, ApplianceInfoEntity appliance) {
        Intent intent = new Intent(context, RobotsInfoActivity.class);
        intent.putExtra("Appliance_Info_Entity", appliance);
        context.startActivity(intent);
    }


    public void refreshNameAndSerial() {
        binding.deviceNameTv.setText(appliance.getName());
        binding.serialNumTv.setText(appliance.getSerial());
    }


    public void refreshRoom(ApplianceInfoEntity appliance) {
        // Room 0 shows the default room name. Any other id is looked up locally by uid, family id
        // and room id, and an id with no local room also falls back to the default name.
        if (appliance.roomId == 0) {
            binding.curRoomTv.setText(R.string.hy_default_room);
        } else {
            SortRoomInfoEntity roomInfoEntity = presenter.getLocalRoomInfo(appliance.getUid(), appliance.getFamilyId(), appliance.roomId);
            if (roomInfoEntity == null) {
                binding.curRoomTv.setText(R.string.hy_default_room);
            } else {
                binding.curRoomTv.setText(roomInfoEntity.getName());
            }
        }
    }

    public void setIconByType(int type) {
        int icon = ApplianceType.getApplianceIconIdByType(type);
        binding.iconIv.setImageResource(icon);
    }

    public void setAppliance(ApplianceInfoEntity appliance) {
        this.appliance = appliance;
    }

    /**
     * Fields are copied into the existing appliance in place. id and roomId are not touched, so
     * refreshRoom still uses the room already stored.
     */
    public void updateFromApplianceInfo(ApplianceInfo info) {
        this.appliance.type = info.getType();
        this.appliance.addr = info.getAddr();
        this.appliance.created = info.getCreated();
        this.appliance.deviceId = info.getDeviceId();
        this.appliance.subId = info.getSubId();
        this.appliance.gatewayId = info.getGatewayId();
        this.appliance.manufacturer = info.getManufacturer();
        this.appliance.model = info.getModel();
        this.appliance.name = info.getName();
    }

    /*
    * 显示删除设备的对话框...
    * */
    public void showDeleteDialog() {
        // The dialog is built once and reused on later clicks. Its listeners are bound only on
        // that first build.
        if (deleteDialog == null) {
            HyDialogCommonLayout2Binding layout2Binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout_2, null, false);
            String message = getString(R.string.hy_device_delete_tip);
            layout2Binding.titleTv.setText(R.string.hy_prompt);
            layout2Binding.msgTv.setText(message);
            layout2Binding.cancelTv.setText(R.string.hy_cancel);
            layout2Binding.okTv.setText(R.string.hy_ok);
            deleteDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);
            Window dialogWindow = deleteDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);

            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to the
            // content.
            lp.width = -1;
            lp.height = -2;
            dialogWindow.setAttributes(lp);

            deleteDialog.setContentView(layout2Binding.getRoot());
            deleteDialog.setCancelable(true);
            deleteDialog.setCanceledOnTouchOutside(true);

            //add listener
            layout2Binding.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteDialog.dismiss();
                }
            });

            layout2Binding.okTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteDialog.dismiss();
                    // Deletion is sent only when UserPrefs reports support. Otherwise the user
                    // sees the unauthorised-operation toast.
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

    /*
    * 显示模块品牌信息,并提供学习功能.
    * */
    public void showModuleDialog() {
        // Built on first use, like deleteDialog, and reused after that.
        if (moduleDialog == null) {
            HyDialogAirCondPlugModuleSelectBinding layoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                    R.layout.hy_dialog_air_cond_plug_module_select, null, false);
            //开始学习...
            layoutBinding.studModuleLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    moduleDialog.dismiss();

                    // Only the first generated air command is learned, so the generated list must
                    // not be empty.
                    List cmdInfoEntityDtos = CtrlPanelCommand.generateAirCommandList();
                    ApplianceCmdInfoEntityDto dto = (ApplianceCmdInfoEntityDto) cmdInfoEntityDtos.get(0);
                    ApplianceCmdInfoEntity entity = new ApplianceCmdInfoEntity();

                    entity.applianceId = appliance.id;
                    entity.desc = dto.desc;
                    entity.familyId = UserPrefs.getInstance().getFamilyId();
                    entity.uid = UserPrefs.getInstance().getUid();
                    entity.keyId = dto.keyId;
                    entity.setApplianceId(appliance.getId());

                    // Remembered so that the matching CODE_212 result in onResumeUpdate can close
                    // the study dialog.
                    pendingKeyId = entity.getKeyId();

                    //发送学习指令.
                    showCmdStudyDialog("正在学习中……",10 * 1000);
                    presenter.studyApplianceCmd(entity);
                }
            });

            //手动选择...
            layoutBinding.selectTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    moduleDialog.dismiss();
                    AirCondPlugModelSelectActivity.start(RobotsInfoActivity.this,appliance);
                }
            });

            //取消.
            layoutBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    moduleDialog.dismiss();
                }
            });

            moduleDialog = new FullscreenDialog(this, R.style.hy_bottom_dialog);
            Window dialogWindow = moduleDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = -1;
            lp.height = -2;
            dialogWindow.setAttributes(lp);
            moduleDialog.setContentView(layoutBinding.getRoot());
            moduleDialog.setCancelable(true);
            moduleDialog.setCanceledOnTouchOutside(true);
        }
        moduleDialog.show();
    }


    /*
    * 刷新界面的模块信息.
    * */
    public void refreshModuleText(ApplianceExtra extra) {
        // Text shows only when both brand and model are non-empty. For example, brand A with model
        // B shows "A(B)", and a missing model leaves the text blank.
        if (!TextUtils.isEmpty(extra.getIrBrand()) && !TextUtils.isEmpty(extra.getIrModel())) {
            binding.moduleTv.setText(extra.getIrBrand() + "(" + extra.getIrModel() + ")");
        } else {
            binding.moduleTv.setText("");
        }
    }

    /**
     * Unlike the other dialogs, this one is rebuilt on every call and replaces shortcutDialog. Its
     * buttons dismiss whichever dialog the field holds at that moment.
     */
    public void showShortcutDialog() {
        HyDialogCommonLayout9Binding layout9Binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout_9, null, false);
        String message = "关于添加桌面快捷方式说明";
        layout9Binding.titleTv.setText(message);
        layout9Binding.msgTv.setText(R.string.hy_shortcut_create_tip);
        layout9Binding.msgTv.setGravity(Gravity.LEFT);
        layout9Binding.cancelTv.setText(R.string.hy_cancel);
        layout9Binding.okTv.setText(R.string.hy_ok);
        layout9Binding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shortcutDialog.dismiss();
            }
        });
        layout9Binding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shortcutDialog.dismiss();
                ShortcutDataDto data = new ShortcutDataDto(appliance);
                // The launcher icon is chosen by appliance type. The success toast shows as soon
                // as installShortcut returns.
                int localIconId = DeviceType.getApplianceLauncherIcon(appliance.type);
                ShortcutUtils.installShortcut(RobotsInfoActivity.this, localIconId, data);
                showToast("生成快捷方式成功");
            }
        });
        shortcutDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);
        Window dialogWindow = shortcutDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = -1;
        lp.height = -2;
        dialogWindow.setAttributes(lp);
        shortcutDialog.setContentView(layout9Binding.getRoot());
        shortcutDialog.setCancelable(true);
        shortcutDialog.setCanceledOnTouchOutside(true);
        shortcutDialog.show();
    }
}
