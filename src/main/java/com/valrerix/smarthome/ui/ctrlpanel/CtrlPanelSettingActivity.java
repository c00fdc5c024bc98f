/*
 * Shows the settings screen for one infrared-controlled appliance: its name, its bound infrared
 * device, and its remote-control commands, each of which can be learned or relearned. onCreate
 * gets the appliance, the optional infrared device and a view type from the intent or from saved
 * state, wires the buttons and the command list, and asks the presenter to load device data and
 * commands. The presenter receives this activity, and results come back through the public setters
 * and list methods. cmdList holds the rows on screen and storedCmdList holds learned records; a
 * stored record's status, id, irCode and applianceId are copied onto the row with the same keyId.
 * Queued socket events are handled in onResumeUpdate, and studyKeyId ties a learn request to the
 * notification that ends it.
 */
package com.valrerix.smarthome.ui.ctrlpanel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityCtrlPanelSettingBinding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout2Binding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout9Binding;
import com.valrerix.smarthome.gmodel.dao.ApplianceCmdInfoEntityDao;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.model.data.DeviceType;
import com.valrerix.smarthome.model.dto.ApplianceCmdInfoEntityDto;
import com.valrerix.smarthome.model.dto.ShortcutDataDto;
import com.valrerix.smarthome.model.entity.ApplianceCmdInfoEntity;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.ApplianceCmdDeletedNotification;
import com.valrerix.smarthome.socket.entity.nano.ApplianceCmdInfo;
import com.valrerix.smarthome.socket.entity.nano.ApplianceCmdStatusChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.ApplianceInfoChangedNotification;
import com.valrerix.smarthome.ui.activitys.AuthBaseActivity;
import com.valrerix.smarthome.ui.activitys.DeviceEditorActivity;
import com.valrerix.smarthome.ui.activitys.SceneTaskDeviceListActivity;
import com.valrerix.smarthome.ui.adapter.RemoteControlCommandAdapter;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.devices.presenter.CtrlPanelSettingPresenter;
import com.valrerix.smarthome.ui.widget.divider.DividerItemDecoration;
import com.valrerix.smarthome.ui.widget.FullscreenDialog;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.utils.ShortcutUtils;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * Runs in one of two modes chosen by viewType, which changes the header buttons and what back
 * does; it needs an appliance to open.
 */
public class CtrlPanelSettingActivity extends AuthBaseActivity {

    private HyActivityCtrlPanelSettingBinding binding;
    private ApplianceInfoEntity applianceInfo;
    private DeviceInfoEntity irDeviceInfo;
    /**
     * -1 means no view type was given, and onCreate then closes the screen. launchSettings passes
     * 1 for the setup flow and launchMoreSettings passes 2 for the "more" screen.
     */
    private int viewType = -1;

    /**
     * deleteDialog is built once and reused. relearnDialog and shortcutDialog are rebuilt each
     * time they are shown, so these fields hold only the latest instance, which beforeShowDialog
     * dismisses.
     */
    FullscreenDialog deleteDialog;
    FullscreenDialog relearnDialog;

    FullscreenDialog shortcutDialog;

    CtrlPanelSettingPresenter presenter;
    RemoteControlCommandAdapter adapter;
    //设备指令集合
    List<ApplianceCmdInfoEntityDto> cmdList = new ArrayList<>();
    //数据库或网络返回的设备命令
    List<ApplianceCmdInfoEntityDto> storedCmdList = new ArrayList<>();

    //学习中的指令
    private int studyKeyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Intent extras are read first. Values in saved state, read next, replace them, so a
        // recreated activity keeps any changes made to applianceInfo during the earlier session.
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
        // Both the appliance and a view type are required. The method returns before
        // setContentView, so binding stays null and nothing else is set up on a closed screen.
        if (applianceInfo == null || viewType == -1) {
            finish();
            return;
        }

        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_ctrl_panel_setting);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        // Mode 1 (setup) shows only the finish button and titles the screen "设置". Any other value
        // shows the "more" button, which offers deletion, and titles it "更多". The back button's
        // visibility is changed only in mode 1.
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
        // Finish goes through onBackPressed, not finish(), so that mode 1 then opens the control
        // panel.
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

        binding.irLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the infrared device picker for this appliance so the user can change the
                // binding. Any change comes back as an appliance-changed event handled in
                // onResumeUpdate.
                SceneTaskDeviceListActivity.startInfraredSelectForAppliance(CtrlPanelSettingActivity.this, applianceInfo, 0, false);
            }
        });

        binding.applianceNameLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceEditorActivity.startWithAppliance(CtrlPanelSettingActivity.this, applianceInfo, null);
            }
        });

        // Created before the adapter listeners and the load calls below, all of which use it.
        presenter = new CtrlPanelSettingPresenter(this);

        // cmdList is changed only in place (cleared and refilled, or entries edited) and never
        // reassigned. Each change is followed by a notify call on this adapter.
        adapter = new RemoteControlCommandAdapter(cmdList, true);
        // Learning a command starts at once. The position check skips the -1 that a detached
        // holder reports. studyKeyId is set before the request so that the status notification for
        // this key can close the study dialog opened with the 10000 value.
        adapter.setStudyListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> parent, BindingViewHolder holder, int position) {
                if (position >= 0) {
                    ApplianceCmdInfoEntity entity = cmdList.get(position);
                    entity.setApplianceId(applianceInfo.getId());
                    studyKeyId = entity.getKeyId();
                    showCmdStudyDialog("正在学习中……", 10000);
                    presenter.studyApplianceCmd(entity);

                }
            }
        });

        // Relearning needs confirmation because it deletes the current command. studyKeyId is set
        // only when the user presses OK in showRelearnDialog.
        adapter.setResetListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> parent, BindingViewHolder holder, int position) {
                if (position >= 0) {
                    ApplianceCmdInfoEntity entity = cmdList.get(position);
                    entity.setApplianceId(applianceInfo.getId());
                    //学习新的指令
                    showRelearnDialog(entity);
                }
            }
        });

        // Each row gets a divider inset by the hy_x16 dimension.
        binding.listView.setHasFixedSize(true);
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(adapter);
        binding.listView.addItemDecoration(new DividerItemDecoration(this, R.dimen.hy_x16));


        // Shows the name from the intent at once, before any reload finishes.
        refreshApplianceName();

        // Loads the infrared device and device info, then builds the full command list for the
        // appliance, then fetches its stored commands. updateCmdList and applyStoredCmdList both
        // match stored entries onto rows, so either can arrive first.
        presenter.getIrDeviceInfo(applianceInfo);
        presenter.getApplianceDeviceInfo(applianceInfo);

        presenter.generateCommandList(applianceInfo);
        presenter.getApplianceCmdList(applianceInfo);
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen. In setup mode (1), the appliance's control panel is then
        // opened, so setup leads on to control.
        super.onBackPressed();
        if (viewType == 1) {
            CtrlPanelActivity.start(this, applianceInfo);
        }
    }

    @Override
    public void beforeShowDialog(int dialogIdentity) {
        super.beforeShowDialog(dialogIdentity);
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
        if (relearnDialog != null) {
            relearnDialog.dismiss();
        }
        if (shortcutDialog != null) {
            shortcutDialog.dismiss();
        }
    }

    @Override
    public void onResumeUpdate() {
        // Each queued event code is read and removed before it is handled, so a later resume does
        // not handle it again. The codes are checked in a fixed order: learn result, command list,
        // appliance removed, command deleted, appliance changed, infrared device, command status.
        super.onResumeUpdate();
        PendingResult pendingResult;
        pendingResult = getEvent(CommandCodes.CODE_212);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_212);
            handleCmdStudyEvent(pendingResult);
        }
        pendingResult = getEvent(CommandCodes.CODE_219);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_219);
            handleApplianceCmdListEvent(pendingResult);
        }
        pendingResult = getEvent(CommandCodes.CODE_215);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_215);
            //设备被移除
            handleApplianceRemovedEvent(pendingResult);
        }
        pendingResult = getEvent(CommandCodes.CODE_218);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_218);
            handleCmdDeletedEvent(pendingResult);
        }
        pendingResult = getEvent(CommandCodes.CODE_217);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_217);
            //设备发生变更
            handleApplianceChangedEvent(pendingResult);
        }

        pendingResult = getEvent(CommandCodes.CODE_36);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_36);
            // Reloads the infrared device only when an event's index equals the bound device's id.
            // Events about other devices are ignored.
            for (Object item : pendingResult.items) {
                if (item instanceof IndexedValueEvent) {
                    IndexedValueEvent event = (IndexedValueEvent) item;
                    if (irDeviceInfo != null && irDeviceInfo.device_id == event.index) {
                        presenter.getIrDeviceInfo(applianceInfo);
                    }
                }
            }
        }
        pendingResult = getEvent(CommandCodes.CODE_216);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_216);
            //指令状态变更
            for (Object item : pendingResult.items) {
                if (item instanceof ApplianceCmdStatusChangedNotification) {
                    ApplianceCmdStatusChangedNotification notification = (ApplianceCmdStatusChangedNotification) item;
                    // Only notifications for this appliance are applied. If one matches the key
                    // now being learned, the study dialog closes. A non-zero reason adds a failure
                    // toast. studyKeyId is reset to -1 so that later notifications for the same
                    // key do not close a dialog again.
                    if (notification.getApplianceId() == applianceInfo.id) {
                        if (studyKeyId == notification.getKeyId()) {
                            if (notification.getReason() != 0) {
                                showToast("学习失败，请重试");
                            }
                            cancelCmdDialog();
                            studyKeyId = -1;
                        }
                        // Every row whose keyId matches gets the new status and is redrawn alone.
                        // For example, status 1 for keyId 7 updates only the rows with keyId 7.
                        for (int i = 0; i < cmdList.size(); i++) {
                            //更新当前界面指令状态
                            ApplianceCmdInfoEntity entity = cmdList.get(i);
                            if (entity.keyId == notification.getKeyId()) {
                                entity.status = notification.getStatus();
                                adapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
            }
        }

        // When isEmptyEvent returns false, device info, the generated command list and the locally
        // stored commands are all reloaded from scratch.
        if (!isEmptyEvent()) {
            presenter.getApplianceDeviceInfo(applianceInfo);
            presenter.generateCommandList(applianceInfo);
            presenter.getLocalApplianceCmdList(applianceInfo);
        }
    }

    /**
     * Only closes the study dialog when the result is for this appliance and the key being
     * learned. Row status is updated by the command status notification, and studyKeyId is not
     * reset here.
     */
    private void handleCmdStudyEvent(PendingResult pendingResult) {
        for (Object item : pendingResult.items) {
            if (item instanceof EntityActionEvent) {
                EntityActionEvent event = (EntityActionEvent) item;
                if (event.cmdInfo != null && event.cmdInfo.applianceId == applianceInfo.id) {
                    if (studyKeyId == event.cmdInfo.keyId) {
                        cancelCmdDialog();
                    }
                }
            }
        }
    }

    /**
     * Each item is an appliance id. 0 matches any appliance, so the local commands are reloaded;
     * otherwise the id must equal this appliance's id. The database query filters by the current
     * user, family and appliance.
     */
    private void handleApplianceCmdListEvent(PendingResult pendingResult) {
        for (Object item : pendingResult.items) {
            if (item instanceof Integer) {
                int applianceId = (int) item;
                if (applianceId == 0 || applianceInfo.getId() == applianceId) {
                    Long uid = UserPrefs.getInstance().getUid();
                    Integer familyId = UserPrefs.getInstance().getFamilyId();

                    List<ApplianceCmdInfoEntity> list = ValreRixAppManager.getAppComponent().getApplianceCmdInfoEntityDao().queryBuilder().where(
                            ApplianceCmdInfoEntityDao.Properties.Uid.eq(uid),
                            ApplianceCmdInfoEntityDao.Properties.FamilyId.eq(familyId),
                            ApplianceCmdInfoEntityDao.Properties.ApplianceId.eq(applianceInfo.getId())
                    ).list();

                    applyStoredCmdList(list);
                }
            }
        }
    }

    /**
     * A row is reset only when both its id and its keyId match the deleted command. Status 0 marks
     * it as not learned.
     */
    private void handleCmdDeletedEvent(PendingResult pendingResult) {
        for (Object item : pendingResult.items) {
            if (item instanceof ApplianceCmdDeletedNotification) {
                ApplianceCmdDeletedNotification notification = (ApplianceCmdDeletedNotification) item;
                if (notification.getApplianceId() == applianceInfo.getId()) {
                    for (int i = 0; i < cmdList.size(); i++) {
                        //更新当前界面指令状态
                        ApplianceCmdInfoEntity entity = cmdList.get(i);
                        if (entity.getId() == notification.getId() && entity.getKeyId() == notification.getKeyId()) {
                            entity.status = 0;
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }

    }

    /**
     * attrMask is compared for exact values. 2 means the infrared binding changed, so deviceId and
     * subId are copied and all data is reloaded. 3 updates the name and 1 updates the room. The
     * name label is refreshed after any matching notification.
     */
    private void handleApplianceChangedEvent(PendingResult pendingResult) {
        for (Object item : pendingResult.items) {
            if (item instanceof ApplianceInfoChangedNotification) {
                ApplianceInfoChangedNotification notification = (ApplianceInfoChangedNotification) item;
                if (applianceInfo.id == notification.getId()) {
                    int attrMask = notification.getAttrMask();
                    if (attrMask == 2) {
                        //绑定关系变更,需要更新当前界面的绑定关系
                        applianceInfo.deviceId = notification.getDeviceId();
                        applianceInfo.subId = notification.getSubId();
                        presenter.getIrDeviceInfo(applianceInfo);
                        presenter.getApplianceDeviceInfo(applianceInfo);
                        presenter.generateCommandList(applianceInfo);
                        presenter.getLocalApplianceCmdList(applianceInfo);
                    }

                    if (attrMask == 3) {
                        applianceInfo.name = notification.getName();
                    }
                    if (attrMask == 1) {
                        applianceInfo.roomId = notification.getRoomId();
                    }
                    refreshApplianceName();
                }
            }
        }
    }

    private void handleApplianceRemovedEvent(PendingResult pendingResult) {
        for (Object item :
                pendingResult.items) {
            // Each item is cast to Integer. The loop stops at the first id equal to this
            // appliance's id and closes the screen.
            int id = (Integer) item;
            //当前界面的个体被移除,需要把当前界面也移除
            if (applianceInfo != null && applianceInfo.id == id) {
                finish();
                break;
            }
        }
    }

    /**
     * Saves the same keys that onCreate reads back. The infrared device is saved only when
     * present, and onCreate checks for each key before reading it.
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
     * Clears the label when no infrared device is bound.
     */
    public void refreshIrName() {
        if (irDeviceInfo != null)
            binding.irNameTv.setText(irDeviceInfo.getName());
        else
            binding.irNameTv.setText("");
    }

    public void refreshApplianceName() {
        binding.applianceNameTv.setText(applianceInfo.getName());
    }

    /**
     * 更新命令列表
     *
     * @param list 命令列表
     */
    public void updateCmdList(List<ApplianceCmdInfoEntityDto> list) {
        // Replaces all rows with the given list, then copies status, irCode, id and applianceId
        // from any stored entry with the same keyId. Rows with no stored match keep the status
        // they came with. If two stored entries share a keyId, the later one wins.
        cmdList.clear();
        for (ApplianceCmdInfoEntityDto item : list) {
            cmdList.add(item);
        }

        for (int i = 0; i < cmdList.size(); i++) {
            //更新当前集合的状态
            ApplianceCmdInfoEntity entity = cmdList.get(i);
            for (ApplianceCmdInfoEntity storeEntity : storedCmdList) {
                if (entity.keyId == storeEntity.getKeyId()) {
                    entity.status = storeEntity.getStatus();
                    entity.irCode = storeEntity.irCode;
                    entity.id = storeEntity.id;
                    entity.applianceId = storeEntity.applianceId;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 将数据库存储的命令与界面上的命令绑定
     *
     * @param list 数据库的命令集合
     */
    public void applyStoredCmdList(List<ApplianceCmdInfoEntity> list) {
        // Rebuilds storedCmdList from database entities. Every row is first reset to 0 (not
        // learned), then takes the stored state for its keyId. So a row whose stored command has
        // gone reverts to not learned. With no rows, only storedCmdList changes.
        storedCmdList.clear();
        for (ApplianceCmdInfoEntity entity : list) {
            storedCmdList.add(new ApplianceCmdInfoEntityDto(entity));
        }

        for (int i = 0; i < cmdList.size(); i++) {
            //更新当前集合的状态
            ApplianceCmdInfoEntity entity = cmdList.get(i);

            //默认为未学习的状态
            entity.status = 0;

            for (ApplianceCmdInfoEntity storeEntity : storedCmdList) {
                if (entity.keyId == storeEntity.getKeyId()) {
                    entity.status = storeEntity.getStatus();
                    entity.id = storeEntity.id;
                    entity.irCode = storeEntity.irCode;
                    entity.applianceId = storeEntity.applianceId;
                }
            }
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Does the same job as applyStoredCmdList, but takes command records from the socket instead
     * of the database. It also resets unmatched rows to status 0 and redraws the whole list once
     * at the end.
     */
    public void applyCmdInfos(ApplianceCmdInfo[] infos) {
        storedCmdList.clear();

        for (ApplianceCmdInfo infoEntity : infos) {
            storedCmdList.add(new ApplianceCmdInfoEntityDto(infoEntity));
        }

        for (int i = 0; i < cmdList.size(); i++) {
            //更新当前集合的状态
            ApplianceCmdInfoEntity entity = cmdList.get(i);
            //默认为未学习的状态
            entity.status = 0;
            for (ApplianceCmdInfoEntity storeEntity : storedCmdList) {
                if (entity.keyId == storeEntity.getKeyId()) {
                    //参照底层数据，更新当前的指令状态
                    entity.status = storeEntity.getStatus();
                    entity.id = storeEntity.id;
                    entity.irCode = storeEntity.irCode;
                    entity.applianceId = storeEntity.applianceId;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Opens the screen in mode 2, where the header offers deletion and back simply closes the
     * screen.
     */
    public static void launchMoreSettings(Activity context, ApplianceInfoEntity applianceInfo) {
        Intent intent = new Intent(context, CtrlPanelSettingActivity.class);
        intent.putExtra("appliance_info", applianceInfo);
        intent.putExtra("view_type", 2);
        context.startActivity(intent);
    }

    /**
     * Opens the screen in mode 1, where finishing leads on to CtrlPanelActivity.
     */
    public static void launchSettings(Activity context, ApplianceInfoEntity applianceInfo) {
        Intent intent = new Intent(context, CtrlPanelSettingActivity.class);
        intent.putExtra("appliance_info", applianceInfo);
        intent.putExtra("view_type", 1);
        context.startActivity(intent);
    }

    /**
     * A null device means the appliance has no infrared binding, so deviceId and subId are set to
     * 0 to match. The label is not refreshed here; refreshIrName does that.
     */
    public void setIrDeviceInfo(DeviceInfoEntity irDeviceInfo) {
        this.irDeviceInfo = irDeviceInfo;
        //没有红外设备时清除家电的绑定关系
        if (this.irDeviceInfo == null) {
            applianceInfo.subId = 0;
            applianceInfo.deviceId = 0;
        }
    }

    public void setApplianceInfo(ApplianceInfoEntity applianceInfo) {
        this.applianceInfo = applianceInfo;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the result to PermissionGen, which calls the method annotated with the matching
        // request code below.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Request code 10 is used for the shortcut permission. On success, the explanation dialog
     * opens.
     */
    @PermissionSuccess(requestCode = 10)
    public void requestCreateShortcut() {
        createShortcut();

    }

    @PermissionFail(requestCode = 10)
    public void requestCreateShortcutFailure() {
        showToast("没有创建快捷方式的权限,无法创快捷方式.");
    }

    /**
     * Shows an explanation first. Only OK installs the launcher shortcut, using data built from
     * the appliance and an icon chosen by its type. The success toast follows installShortcut
     * without checking any result.
     */
    public void createShortcut() {
        HyDialogCommonLayout9Binding dialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.hy_dialog_common_layout_9, null, false
        );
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
                ShortcutDataDto data = new ShortcutDataDto(applianceInfo);
                int drawableId = DeviceType.getApplianceLauncherIcon(applianceInfo.type);
                ShortcutUtils.installShortcut(CtrlPanelSettingActivity.this, drawableId, data);
                showToast("生成快捷方式成功");
            }
        });

        // A new dialog is built on every call and replaces the field, so beforeShowDialog
        // dismisses the newest one.
        shortcutDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);
        Window window = shortcutDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置对话框布局宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//设置对话框布局高度
        window.setAttributes(lp);

        shortcutDialog.setContentView(dialogBinding.getRoot());
        shortcutDialog.setCancelable(true);
        shortcutDialog.setCanceledOnTouchOutside(true);
        shortcutDialog.show();
    }

    public void showDeleteDialog() {
        // Built lazily on first use and then reused, so its text and listeners are set only once.
        if (deleteDialog == null) {
            HyDialogCommonLayout2Binding dialogCommonBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(this), R.layout.hy_dialog_common_layout_2, null, false
            );
            dialogCommonBinding.titleTv.setText(R.string.hy_prompt);
            dialogCommonBinding.msgTv.setText(getString(R.string.hy_appliance_delete_tip));
            dialogCommonBinding.cancelTv.setText(R.string.hy_cancel);
            dialogCommonBinding.okTv.setText(R.string.hy_ok);

            deleteDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);
            Window window = deleteDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置对话框布局宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//设置对话框布局高度
            window.setAttributes(lp);

            deleteDialog.setContentView(dialogCommonBinding.getRoot());
            deleteDialog.setCancelable(true);
            deleteDialog.setCanceledOnTouchOutside(true);

            dialogCommonBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteDialog.dismiss();
                }
            });
            dialogCommonBinding.okTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteDialog.dismiss();
                    // Deletion goes to the presenter only when UserPrefs reports support.
                    // Otherwise the unauthorized-operation toast is shown and nothing is deleted.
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
     * The confirmation message shows the command's desc. Unlike the study listener, OK here starts
     * learning without opening the study dialog, but it still sets studyKeyId so that the status
     * notification can be matched.
     */
    public void showRelearnDialog(final ApplianceCmdInfoEntity cmdInfo) {

        HyDialogCommonLayout2Binding dialogCommonBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.hy_dialog_common_layout_2, null, false
        );
        dialogCommonBinding.titleTv.setText(R.string.hy_prompt);
        dialogCommonBinding.msgTv.setText(
                String.format("重新学习会删除当前指令,确定重新学习指令(%s)?", cmdInfo.desc)
        );
        dialogCommonBinding.cancelTv.setText(R.string.hy_cancel);
        dialogCommonBinding.okTv.setText(R.string.hy_ok);
        relearnDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);
        Window window = relearnDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        relearnDialog.setContentView(dialogCommonBinding.getRoot());
        relearnDialog.setCancelable(true);
        relearnDialog.setCanceledOnTouchOutside(true);

        dialogCommonBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relearnDialog.dismiss();
            }
        });
        dialogCommonBinding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relearnDialog.dismiss();
                studyKeyId = cmdInfo.getKeyId();
                presenter.studyApplianceCmd(cmdInfo);
            }
        });
        relearnDialog.show();
    }

}
