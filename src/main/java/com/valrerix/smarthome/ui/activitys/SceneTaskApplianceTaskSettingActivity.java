/*
 * Lets the user pick one appliance command and a delay, then saves them as a new or edited scene
 * action. onCreate reads the scene, device, action and mode from the Intent extras and lets saved
 * instance state override them. It closes the page when required values are missing, and otherwise
 * asks the presenter for device info and command lists. The public callbacks onCmdListLoaded,
 * onLocalCmdsLoaded and onCmdInfosLoaded merge stored-command data into cmdList by keyId, while
 * selectedKeyId and selectedCmd hold the choice that refreshCommandText displays. onResumeUpdate
 * drains pending events by command code to close the page, dismiss study dialogs, update rows or
 * reload commands, and the save button sends the result as a new task or as a modification.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivitySceneTaskApplianceTaskSettingBinding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout2Binding;
import com.valrerix.smarthome.gmodel.dao.ApplianceCmdInfoEntityDao;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.dto.ApplianceCmdInfoEntityDto;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.entity.ApplianceCmdInfoEntity;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.SceneActionEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.ApplianceCmdDeletedNotification;
import com.valrerix.smarthome.socket.entity.nano.ApplianceCmdInfo;
import com.valrerix.smarthome.socket.entity.nano.ApplianceCmdStatusChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.ApplianceInfoChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.SceneActionInfo;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.adapter.RemoteControlCommandAdapter;
import com.valrerix.smarthome.ui.presenter.SceneTaskApplianceTaskSettingPresenter;
import com.valrerix.smarthome.ui.widget.FullscreenDialog;
import com.valrerix.smarthome.ui.widget.divider.DividerItemDecoration;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.StatusBarUtil;
import com.dalvetix.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 场景编辑——》设备——》设备任务设置页面
 * SceneAction的从外部传来时,通过type,设备id,设置id来唯一确认一条SceneAction
 * 获取当前家庭id,场景id,设备id,任务其余信息组合成一个action传递给网络接口
 * 编辑时action额外需要SceneActionId
 */

public class SceneTaskApplianceTaskSettingActivity extends AuthBaseActivity {

    /**
     * Device passed in by the caller; its mApplianceInfo supplies the appliance id, type, protocol
     * and room used throughout, and change notifications update it in place.
     */
    private DeviceInfoDto deviceInfo;

    /**
     * Scene the task belongs to; its sceneId goes into the request and is matched against CODE_105
     * events to close the page.
     */
    private SceneInfoEntity sceneInfo;

    /**
     * Existing action being edited, required when viewType is 1; it supplies the starting
     * selectedKeyId (its subId), the starting delay and the sceneActionId for the modify request.
     */
    private SceneActionEntity sceneAction;

    //当前学习的指令keyId
    private int studyingKeyId = -1;

    /**
     * Key id of the chosen command, -1 when none; in edit mode it lets the matching row be marked
     * before the user taps anything.
     */
    private int selectedKeyId=-1;

    //指令的名称列表
    ArrayList<String> cmdNames = new ArrayList<>();

    /**
     * Copied unchanged into the submitted SceneActionInfo; onCreate closes the page while it is
     * still -1.
     */
    private int actionType=- 1;

    //进入这个页面有两种方式
    // viewType
    // 1.编辑已有任务
    // 2.添加新任务
    private int viewType=-1;

    /**
     * Copied into the request as its type; in edit mode it comes from the existing action.
     */
    private int type=-1;

    HyActivitySceneTaskApplianceTaskSettingBinding binding;

    SceneTaskApplianceTaskSettingPresenter presenter;

    /**
     * Built over cmdList; the handlers change row fields in place and then call its notify methods
     * to redraw.
     */
    RemoteControlCommandAdapter cmdAdapter;
    /**
     * Rows shown in the list; the stored-command callbacks overwrite each row's status, irCode, id
     * and applianceId from the entry in localCmdList with the same keyId.
     */
    List<ApplianceCmdInfoEntityDto> cmdList = new ArrayList<>();
    /**
     * Stored commands for this appliance, rebuilt by onLocalCmdsLoaded and onCmdInfosLoaded and
     * used as the merge source for cmdList.
     */
    List<ApplianceCmdInfoEntityDto> localCmdList = new ArrayList<>();


    /**
     * Recreated on each showConfirmDialog call; the field keeps the latest one so its buttons can
     * dismiss it.
     */
    FullscreenDialog confirmDialog;
    /**
     * Row object the user tapped; it takes priority over selectedKeyId when the command text is
     * shown and when the task is saved.
     */
    ApplianceCmdInfoEntityDto selectedCmd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Intent extras are read first, and any key also found in savedInstanceState below
        // overwrites them, so a recreated page keeps its restored values.
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("device_info_dto_Entity")) {
                deviceInfo = intent.getParcelableExtra("device_info_dto_Entity");
            }
            if (intent.hasExtra("Scene_Info_Entity")) {
                sceneInfo = intent.getParcelableExtra("Scene_Info_Entity");
            }
            if (intent.hasExtra("Scene_Action_Entity")) {
                sceneAction = intent.getParcelableExtra("Scene_Action_Entity");
            }
            if (intent.hasExtra("View_type")) {
                viewType = intent.getIntExtra("View_type", -1);
            }
            if (intent.hasExtra("action_type")){
                actionType = intent.getIntExtra("action_type", -1);
            }
            if (intent.hasExtra("type")){
                type = intent.getIntExtra("type", -1);
            }

            if (intent.hasExtra("key_id_key")){
                selectedKeyId = intent.getIntExtra("key_id_key", -1);
            }
        }
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("device_info_dto_Entity")) {
                deviceInfo = savedInstanceState.getParcelable("device_info_dto_Entity");
            }
            if (savedInstanceState.containsKey("Scene_Info_Entity")) {
                sceneInfo = savedInstanceState.getParcelable("Scene_Info_Entity");
            }
            if (savedInstanceState.containsKey("Scene_Action_Entity")) {
                sceneAction = savedInstanceState.getParcelable("Scene_Action_Entity");
            }
            if (savedInstanceState.containsKey("View_type")) {
                viewType = savedInstanceState.getInt("View_type", -1);
            }
            if (savedInstanceState.containsKey("action_type")){
                actionType = savedInstanceState.getInt("action_type", -1);
            }
            if (savedInstanceState.containsKey("type")){
                type = savedInstanceState.getInt("type", -1);
            }
            if (savedInstanceState.containsKey("key_id_key")){
                selectedKeyId = savedInstanceState.getInt("key_id_key", -1);
            }
        }
        // The request cannot be built without a scene, a mode and both type codes, so the page
        // closes before any view is inflated.
        if(sceneInfo==null||viewType==-1||actionType==-1||type==-1){
            finish();
            return;
        }
        //如果是修改任务则必须传入SceneAction
        if(viewType==1){
            // Edit mode needs the existing action for its id, subId and delay.
            if(sceneAction==null){
                finish();
                return;
            }
            // This runs after the restore step, so in edit mode the selection always restarts from
            // the action's subId, even when a different key id was saved in the bundle.
            selectedKeyId = sceneAction.getSubId();
        }
        presenter = new SceneTaskApplianceTaskSettingPresenter(this);

        binding = DataBindingUtil.setContentView(this,
                R.layout.hy_activity_scene_task_appliance_task_setting);
        StatusBarUtil.setTranslucent(this,0);
        binding.titleBar.nameTv.setText(R.string.hy_task_set);
        binding.titleBar.moreBtn.setText(R.string.hy_save);
        binding.titleBar.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提交数据，获取时间
                if((selectedKeyId!=-1)&&(selectedCmd==null)){
                    // When only a key id is known (edit mode or a restored page), the row object
                    // is looked up in the loaded list. If the list has not loaded yet or lacks
                    // that key, selectedCmd stays null and the toast below asks for a choice.
                    selectedCmd = findCmdByKeyId(selectedKeyId);
                }

                if (selectedCmd == null) {
                    showToast("请选择执行动作");
                    return;
                }
                // The family id comes from user preferences, so the action is filed under
                // whichever family is currently set.
                Integer familyId = UserPrefs.getInstance().getFamilyId();
                Long sceneId = sceneInfo.getSceneId();
                long applianceId = deviceInfo.mApplianceInfo.getId();
                int keyId=selectedCmd.getKeyId();
                String actionDesc = selectedCmd.getDesc();
                // The tag holds the delay in seconds, set by initDelayTime or setDelayTime; the
                // text beside it is only for display.
                Integer delayTime = (Integer) binding.delayTimeTv.getTag();
                SceneActionInfo sceneActionInfo = new SceneActionInfo();
                sceneActionInfo.setFamilyId(familyId);
                sceneActionInfo.setActionType(actionType);
                // The appliance id is a long here and is narrowed to int for the request field.
                sceneActionInfo.setDeviceId(Long.valueOf(applianceId).intValue());
                sceneActionInfo.setSubId(keyId);
                sceneActionInfo.setSceneId(sceneId);
                sceneActionInfo.setType(type);
                sceneActionInfo.setAction(0);
                sceneActionInfo.setDelayedTime(delayTime);
                sceneActionInfo.setActionDesc(actionDesc);
                // Mode 2, used by startForNewAction, submits a new task; otherwise the request is
                // a modification and carries the existing sceneActionId.
                if (viewType==2) {

                    presenter.submitTask(sceneActionInfo);
                }else{
                    sceneActionInfo.setSceneActionId(sceneAction.getSceneActionId());
                    presenter.modifySceneActionInfo(200,sceneActionInfo);
                }


            }
        });

        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.delayTimeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDelayPicker();
            }
        });

        // Appliances of type 18, or of type 1 with protocol 1, count as study-enabled. The adapter
        // receives the negation of this flag, and the row click below uses the same test to allow
        // picking commands that have not been learned.
        boolean studyEnable = (deviceInfo.mApplianceInfo.type == 1 && deviceInfo.mApplianceInfo.protocol == 1) ||
                deviceInfo.mApplianceInfo.type == 18;

        cmdAdapter = new RemoteControlCommandAdapter(cmdList, !studyEnable);
        // The study button sets studyingKeyId before calling the presenter, so later study-status
        // and cancel events can be paired with the open progress dialog.
        cmdAdapter.setStudyListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, int position) {
                if (position >= 0) {
                    ApplianceCmdInfoEntity applianceCmdInfo = cmdList.get(position);
                    // The row's appliance id is filled in before the entity is handed to the
                    // presenter.
                    applianceCmdInfo.setApplianceId(deviceInfo.mApplianceInfo.id);
                    studyingKeyId = applianceCmdInfo.getKeyId();
                    showCmdStudyDialog("正在学习中……", 10000);
                    presenter.studyApplianceCmd(applianceCmdInfo);
                }
            }
        });

        // Re-learning goes through the confirm dialog; only its OK button starts the study
        // request.
        cmdAdapter.setResetListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, int position) {
                if (position >= 0) {
                    ApplianceCmdInfoEntity applianceCmdInfo = cmdList.get(position);
                    applianceCmdInfo.setApplianceId(deviceInfo.mApplianceInfo.id);
                    showConfirmDialog(applianceCmdInfo, String.format("重新学习会删除当前指令,确定重新学习指令(%s)?", applianceCmdInfo.desc));
                }
            }
        });


        // On a study-enabled appliance any row can be picked. Otherwise the row status decides: 0
        // or 3 offers to start learning, 1 reports learning in progress, and any other value
        // selects the row. For example, tapping a status 2 row on a type 5 appliance clears
        // mSelected on every row, marks this one, and stores it in both selectedKeyId and
        // selectedCmd.
        cmdAdapter.setRootClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, int position) {
                if (position >= 0) {
                    final ApplianceCmdInfoEntityDto applianceCmdInfo = cmdList.get(position);
                    applianceCmdInfo.setApplianceId(deviceInfo.mApplianceInfo.id);
                    //部分设备可以使用默认指令，其它仅能使用已学习的指令
                    if (deviceInfo.mApplianceInfo.type == 18 ||
                            (deviceInfo.mApplianceInfo.type == 1 && deviceInfo.mApplianceInfo.protocol == 1)) {
                        // Only one row may be marked, so every flag is cleared before the tapped
                        // row is set.
                        for (ApplianceCmdInfoEntityDto cmdInfo : cmdList) {
                            cmdInfo.mSelected = false;
                        }
                        selectedKeyId = applianceCmdInfo.getKeyId();
                        selectedCmd = applianceCmdInfo;
                        applianceCmdInfo.mSelected = true;
                        // A full refresh is used because the previously marked row may sit
                        // anywhere in the list.
                        cmdAdapter.notifyDataSetChanged();
                        refreshCommandText();
                    } else {
                        if (applianceCmdInfo.getStatus() == 0 || applianceCmdInfo.getStatus() == 3) {
                            showConfirmDialog(applianceCmdInfo,
                                    "不能加入还未学习的指令，确定开始学习？");
                        } else if (applianceCmdInfo.getStatus() == 1) {
                            showToast("正在学习该命令，请稍等");
                        } else {
                            for (ApplianceCmdInfoEntityDto cmdInfo : cmdList) {
                                cmdInfo.mSelected = false;
                            }
                            selectedKeyId = applianceCmdInfo.getKeyId();
                            selectedCmd = applianceCmdInfo;
                            applianceCmdInfo.mSelected = true;
                            cmdAdapter.notifyDataSetChanged();
                            refreshCommandText();
                        }
                    }
                }
            }
        });

        binding.listView.setHasFixedSize(true);
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(cmdAdapter);

        binding.listView.addItemDecoration(new DividerItemDecoration(this, R.dimen.hy_x16));

        // These requests go to the presenter; marking the selected row is done in onCmdListLoaded
        // and the other list callbacks, not here.
        presenter.getApplianceDeviceInfo(deviceInfo.mApplianceInfo);
        presenter.generateCommandList(deviceInfo.mApplianceInfo);
        // This test is true for every appliance type except 18, so only type 18 skips fetching the
        // stored command list.
        if (deviceInfo.mApplianceInfo.type != 18 ||
                deviceInfo.mApplianceInfo.type == 1 && deviceInfo.mApplianceInfo.protocol == 1) {
            presenter.getApplianceCmdList(deviceInfo.mApplianceInfo);
        }
        // initDelayTime sets the starting delay for the mode, and a delay saved in the bundle then
        // replaces it, so a rotated page keeps the user's pick.
        initDelayTime();
        if (savedInstanceState != null && savedInstanceState.containsKey("delay_time")) {
            setDelayTime(savedInstanceState.getInt("delay_time"));
        }
        // Draws the device name, the room and any selection already known before the command lists
        // arrive.
        refreshDeviceInfo();
        refreshCommandText();
    }

    /**
     * Edit mode shows the existing action's delay. New tasks start at 0 seconds with the tag set
     * to 0, so the save button always reads a number.
     */
    private void initDelayTime() {
        if(viewType==1){
            setDelayTime(sceneAction.getDelayedTime());
        }else{
            binding.delayTimeTv.setTag(0);
            binding.delayTimeTv.setText("0秒");
        }
    }

    /**
     * Linear search of cmdList that returns the first row with the key id, or null when none
     * matches, including while the list is still empty.
     */
    public ApplianceCmdInfoEntityDto findCmdByKeyId(int keyId){
        for(ApplianceCmdInfoEntityDto dto:cmdList){
            if(dto.keyId==keyId){
                return dto;
            }
        }
        return null;
    }


    /**
     * Builds a centred, full-width prompt on each call. Cancel, the back key or a touch outside
     * only closes it, while OK records the command's key as studyingKeyId and asks the presenter
     * to learn it.
     */
    public void showConfirmDialog(final ApplianceCmdInfoEntity cmdInfo, String message) {

        HyDialogCommonLayout2Binding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout_2, null, false);
        dialogBinding.titleTv.setText(R.string.hy_prompt);
        dialogBinding.msgTv.setText(message);
        dialogBinding.cancelTv.setText(R.string.hy_cancel);
        dialogBinding.okTv.setText(R.string.hy_ok);

        confirmDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);
        Window dialogWindow = confirmDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(lp);
        confirmDialog.setContentView(dialogBinding.getRoot());
        confirmDialog.setCancelable(true);
        confirmDialog.setCanceledOnTouchOutside(true);

        dialogBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });

        dialogBinding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                // studyingKeyId is set before the request so the later status notification can be
                // paired with this command.
                studyingKeyId = cmdInfo.getKeyId();
                presenter.studyApplianceCmd(cmdInfo);
            }
        });

        confirmDialog.show();

    }

    /**
     * Each event kind is fetched with getEvent and removed with removeEvent before it is handled,
     * so it is processed once per resume.
     */
    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        // CODE_105 items carry scene ids; when one equals this page's scene, the page finishes and
        // clearEvent is called.
        PendingResult pendingResult= getEvent(CommandCodes.CODE_105);
        if(pendingResult!=null){
            removeEvent(CommandCodes.CODE_105);
            for (Object o : pendingResult.items) {
                if (o instanceof Long) {
                    Long sceneId = (Long) o;
                    if(sceneInfo.sceneId==sceneId.longValue()){
                        finish();
                        clearEvent();
                    }
                }
            }
        }

        //指令学习取消
        pendingResult = getEvent(CommandCodes.CODE_212);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_212);
            onCmdStudyCancelled(pendingResult);
        }

        //本地指令信息变化
        pendingResult = getEvent(CommandCodes.CODE_219);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_219);
            onLocalCmdListChanged(pendingResult);
        }

        //删除设备
        pendingResult = getEvent(CommandCodes.CODE_215);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_215);
            onApplianceRemoved(pendingResult);
        }

        //指令删除通知
        pendingResult = getEvent(CommandCodes.CODE_218);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_218);
            onCmdDeleted(pendingResult);
        }
        //设备信息变化
        pendingResult = getEvent(CommandCodes.CODE_217);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_217);
            onApplianceInfoChanged(pendingResult);
        }

        // A CODE_36 item whose index equals this appliance's deviceId closes the page, and the
        // return skips the study-status handling and the reload below.
        pendingResult = getEvent(CommandCodes.CODE_36);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_36);
            for (Object o : pendingResult.items) {
                if (o instanceof IndexedValueEvent) {
                    IndexedValueEvent indexedValueEvent = (IndexedValueEvent) o;
                    if ((deviceInfo.mApplianceInfo.deviceId == indexedValueEvent.index)) {
                        finish();
                        return;
                    }
                }
            }
        }


        //指令学习状态变化通知
        pendingResult = getEvent(CommandCodes.CODE_216);
        // For status notifications about this appliance: if the key is the one being studied, the
        // dialog closes and studyingKeyId resets, with a toast when the reason is non-zero. A
        // non-zero reason also drops the selection for that key, and each row with the key then
        // takes the new status.
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_216);
            for (Object o : pendingResult.items) {
                if (o instanceof ApplianceCmdStatusChangedNotification) {
                    ApplianceCmdStatusChangedNotification notification = (ApplianceCmdStatusChangedNotification) o;

                    if (notification.getApplianceId() == deviceInfo.mApplianceInfo.id) {
                        if (studyingKeyId == notification.getKeyId()) {
                            if (notification.getReason() != 0) {
                                showToast("学习失败，请重试");
                            }
                            cancelCmdDialog();
                            studyingKeyId = -1;
                        }
                        //学习失败且学习的是已存在的指令，则重置状态
                        if (notification.getReason() != 0) {
                            // Both selection fields are checked because either may hold the
                            // choice: the key id in edit mode, or the row object after a tap.
                            if ((notification.getKeyId() == selectedKeyId)&&
                                    (selectedKeyId!=-1)) {
                                selectedKeyId=-1;
                                refreshCommandText();
                            }
                            if ((selectedCmd != null) &&
                                    (notification.getKeyId() == selectedCmd.keyId)) {
                                selectedCmd=null;
                                refreshCommandText();
                            }
                        }

                        // Every row with the notified key is updated and redrawn one at a time
                        // instead of refreshing the whole list.
                        for (int i = 0; i < cmdList.size(); i++) {
                            ApplianceCmdInfoEntity cmdInfo = cmdList.get(i);
                            if (cmdInfo.keyId == notification.getKeyId()) {
                                cmdInfo.status = notification.getStatus();
                                cmdAdapter.notifyItemChanged(i);
                            }
                        }

                    }
                }
            }
        }


        // When isEmptyEvent reports that events remain, device info and the stored command list
        // are requested again.
        if (!isEmptyEvent()) {
            presenter.getApplianceDeviceInfo(deviceInfo.mApplianceInfo);
            presenter.getLocalApplianceCmdList(deviceInfo.mApplianceInfo);
        }
    }



    /**
     * Closes the study dialog only when the cancelled command belongs to this appliance and has
     * the key currently being studied.
     */
    private void onCmdStudyCancelled(PendingResult result) {
        for (Object o : result.items) {
            if (o instanceof EntityActionEvent) {
                EntityActionEvent event = (EntityActionEvent) o;
                //关闭当前打开的学习对话框
                if (event.cmdInfo != null && event.cmdInfo.applianceId == deviceInfo.mApplianceInfo.id
                        && studyingKeyId == event.cmdInfo.keyId) {
                    cancelCmdDialog();
                }
            }
        }
    }

    /**
     * Each matching Integer item runs a greenDAO query on the calling thread, filtered by user
     * uid, family id and this appliance's id, then merges the rows through onLocalCmdsLoaded;
     * several matching items repeat the same query.
     */
    private void onLocalCmdListChanged(PendingResult result) {
        for (Object o : result.items) {
            if (o instanceof Integer) {
                int applianceId = (int) o;
                //为0或为当前设备id时重新加载
                if (applianceId == 0 || deviceInfo.mApplianceInfo.getId() == applianceId) {
                    Long userUid = UserPrefs.getInstance().getUid();
                    Integer familyId = UserPrefs.getInstance().getFamilyId();
                    List<ApplianceCmdInfoEntity> itemList = ValreRixAppManager.getAppComponent().getApplianceCmdInfoEntityDao()
                            .queryBuilder()
                            .where(ApplianceCmdInfoEntityDao.Properties.Uid.eq(userUid),
                                    ApplianceCmdInfoEntityDao.Properties.FamilyId.eq(familyId),
                                    ApplianceCmdInfoEntityDao.Properties.ApplianceId.eq(deviceInfo.mApplianceInfo.getId()))
                            .list();
                    onLocalCmdsLoaded(itemList);
                }
            }
        }
    }


    //指令删除通知
    private void onCmdDeleted(PendingResult result) {
        // For a deletion on this appliance, the selection is dropped if it points at the deleted
        // key. The matching row goes back to status 0, which the row click treats as needing
        // learning, and loses its selected flag; only rows that changed are redrawn.
        for (Object o : result.items) {
            if (o instanceof ApplianceCmdDeletedNotification) {
                ApplianceCmdDeletedNotification cmdDeletedNotification = (ApplianceCmdDeletedNotification) o;
                if (cmdDeletedNotification.getApplianceId() == deviceInfo.mApplianceInfo.getId()) {
                    int keyId = cmdDeletedNotification.getKeyId();
                    if ((selectedCmd != null) &&
                            (selectedCmd.keyId == keyId)) {
                        selectedCmd = null;
                    }

                    if((selectedKeyId !=-1)&&
                            (selectedKeyId ==keyId)){
                        selectedKeyId=-1;
                    }
                    for (int i = 0; i < cmdList.size(); i++) {
                        ApplianceCmdInfoEntityDto cmdInfo = cmdList.get(i);
                        boolean updated = false;
                        // The status resets only when both the record id and the key id match,
                        // while the selected flag clears on key id alone.
                        if (cmdInfo.getId() == cmdDeletedNotification.getId() &&
                                cmdInfo.getKeyId() == keyId) {
                            cmdInfo.status = 0;
                            updated = true;
                        }
                        if (cmdInfo.mSelected && cmdInfo.getKeyId() == keyId) {
                            cmdInfo.mSelected = false;
                            updated = true;
                        }

                        if (updated) {
                            cmdAdapter.notifyItemChanged(i);
                        }
                    }
                    refreshCommandText();
                }
            }
        }
    }

    //修改设备的通知
    private void onApplianceInfoChanged(PendingResult result) {
        // attrMask is compared for equality, not tested bit by bit. Mask 2 moves the appliance to
        // a new deviceId and subId and reloads its stored commands, 3 renames it, and 1 moves it
        // to another room. Any other value changes no field but still redraws the device info.
        for (Object o : result.items) {
            if (o instanceof ApplianceInfoChangedNotification) {
                ApplianceInfoChangedNotification applianceInfoChangedNotification = (ApplianceInfoChangedNotification)
                        o;
                if (deviceInfo.mApplianceInfo.id == applianceInfoChangedNotification.getId()) {
                    int mask = applianceInfoChangedNotification.getAttrMask();
                    if (mask == 2) {
                        deviceInfo.mApplianceInfo.deviceId = applianceInfoChangedNotification.getDeviceId();
                        deviceInfo.mApplianceInfo.subId = applianceInfoChangedNotification.getSubId();
                        //重新加载指令
                        presenter.getLocalApplianceCmdList(deviceInfo.mApplianceInfo);
                    }
                    if (mask == 3) {
                        deviceInfo.mApplianceInfo.name = applianceInfoChangedNotification.getName();
                    }
                    if (mask == 1) {
                        deviceInfo.mApplianceInfo.roomId = applianceInfoChangedNotification.getRoomId();
                    }
                    refreshDeviceInfo();
                }
            }
        }
    }

    //设备被删除，应退出这个页面
    private void onApplianceRemoved(PendingResult result) {
        // Each item is taken as an appliance id, and the page closes on the first one that equals
        // this appliance's id.
        for (Object o : result.items) {
            int id = (Integer) o;
            if (deviceInfo.mApplianceInfo != null &&
                    deviceInfo.mApplianceInfo.id == id) {
                finish();
                break;
            }
        }
    }


    /**
     * Shows the name and resolves the room label from the appliance's uid, family id and room id.
     */
    public void refreshDeviceInfo() {
        binding.deviceNameTv.setText(deviceInfo.mApplianceInfo.getName());
        showRoomLocation(deviceInfo.mApplianceInfo.getUid(),
                deviceInfo.mApplianceInfo.getFamilyId(), deviceInfo.mApplianceInfo.getRoomId());
    }


    /**
     * The row object takes priority over the key id. With only a key id, the label comes from the
     * first matching row; if no row matches yet, the label keeps its previous text. The label is
     * cleared only when both are unset.
     */
    public void refreshCommandText(){
        if(selectedCmd!=null){
            binding.commandTv.setText(selectedCmd.getDesc());
        }else if(selectedKeyId!=-1){
            for(ApplianceCmdInfoEntityDto dto:cmdList){
                if(dto.keyId==selectedKeyId){
                    binding.commandTv.setText(dto.getDesc());
                    break;
                }
            }
        }else{
            binding.commandTv.setText("");
        }
    }

    /**
     * Room 0, or a room id for which the presenter returns nothing, shows the default room label.
     */
    public void showRoomLocation(long uid, int familyId, int roomId) {
        if (roomId == 0) {
            binding.deviceLocationTv.setText(R.string.hy_default_room);
        } else {
            SortRoomInfoEntity roomInfoEntity = presenter.getRoomInfoEntity(uid, familyId, roomId);
            if (roomInfoEntity == null) {
                binding.deviceLocationTv.setText(R.string.hy_default_room);
            } else {
                binding.deviceLocationTv.setText(roomInfoEntity.getName());
            }
        }
    }


    /**
     * Replacing the stored intent only affects later getIntent calls; fields already read in
     * onCreate keep their values.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Saves every value onCreate restores, under the same keys. The delay is saved only once the
     * layout exists and the action only when present, which is why the restore step checks
     * containsKey.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("device_info_dto_Entity", deviceInfo);
        outState.putParcelable("Scene_Info_Entity", sceneInfo);
        outState.putInt("action_type",actionType);
        outState.putInt("key_id_key",selectedKeyId);
        if (binding != null) {
            outState.putInt("delay_time", (Integer) binding.delayTimeTv.getTag());
        }
        if (sceneAction != null) {
            outState.putParcelable("Scene_Action_Entity", sceneAction);
        }
        outState.putInt("View_type", viewType);
        outState.putInt("type", type);
        super.onSaveInstanceState(outState);
    }

    /**
     * Opens the page in add mode (View_type 2) with no action and no key id, so nothing is
     * selected until the user taps a row.
     */
    public static void startForNewAction(Activity activity, SceneInfoEntity sceneInfo, DeviceInfoDto deviceInfo,
                                         int actionType,int type) {
        Intent intent = new Intent(activity, SceneTaskApplianceTaskSettingActivity.class);
        intent.putExtra("View_type", 2);
        intent.putExtra("device_info_dto_Entity", deviceInfo);
        intent.putExtra("Scene_Info_Entity", sceneInfo);
        intent.putExtra("action_type",actionType);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }

    /**
     * Opens the page in edit mode (View_type 1). The type extra comes from the action rather than
     * a parameter, and onCreate takes the starting selection from the action's subId.
     */
    public static void startForEditAction(Activity activity, SceneInfoEntity sceneInfo, DeviceInfoDto deviceInfo, SceneActionEntity sceneAction,int actionType) {
        Intent intent = new Intent(activity, SceneTaskApplianceTaskSettingActivity.class);
        intent.putExtra("View_type", 1);
        intent.putExtra("Scene_Action_Entity", sceneAction);
        intent.putExtra("device_info_dto_Entity", deviceInfo);
        intent.putExtra("Scene_Info_Entity", sceneInfo);
        intent.putExtra("action_type",actionType);
        intent.putExtra("type",sceneAction.getType());
        activity.startActivity(intent);
    }

    /**
     * Opens a minute/second picker, preset in edit mode from the action's stored delay: 125
     * seconds gives minute 2, second 5. A picked time becomes minute × 60 + second seconds, at
     * most 59 × 60 + 59 = 3599, and is shown through setDelayTime.
     */
    public void showDelayPicker() {
        AppUtils.hideKeyboard(this);
        TimePickerView pickerView = new TimePickerView(this, TimePickerView.Type.MINS_SECOND);
        // Only the minute and second fields of this calendar are set and later read back; the
        // other fields stay at the current time.
        Calendar calendar = Calendar.getInstance();
        int minute = 0;
        int second = 0;
        if (viewType==1) {
            int delayTime = sceneAction.getDelayedTime();
            minute = delayTime / 60;
            second = delayTime % 60;
        }
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        pickerView.setTime(calendar.getTime());
        pickerView.setCyclic(true);
        pickerView.setCancelable(true);
        pickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int minute = calendar.get(Calendar.MINUTE);
                int second = calendar.get(Calendar.SECOND);
                int delayTime = minute * 60 + second;
                setDelayTime(delayTime);
            }
        });
        pickerView.toggle();
    }


    /**
     * The tag keeps the raw seconds for saving, and the label omits the minute part when it is
     * zero. For 125 the text is 2 with the minute string, then 5 with the hy_millisecond string;
     * for 45 only the second part appears.
     */
    public void setDelayTime(int delayTime) {
        int minutes = delayTime / 60;
        int second = delayTime % 60;
        StringBuilder textBuilder = new StringBuilder();
        if (minutes != 0) {
            textBuilder.append(minutes).append(getString(R.string.hy_minute));
        }
        textBuilder.append(second).append(getString(R.string.hy_millisecond));
        binding.delayTimeTv.setTag(delayTime);
        binding.delayTimeTv.setText(textBuilder);
    }


    /**
     * Replaces cmdList with the given commands and copies status, irCode, id and applianceId from
     * any stored command with the same keyId. It then marks the selected row by selectedKeyId in
     * edit mode, or by selectedCmd otherwise. It does not reset status first, so a row with no
     * stored match keeps the status it arrived with.
     */
    public void onCmdListLoaded(List<ApplianceCmdInfoEntityDto> cmds) {
        cmdList.clear();
        cmdList.addAll(cmds);
        for (int i = 0; i < cmdList.size(); i++) {
            ApplianceCmdInfoEntityDto cmdInfo = cmdList.get(i);
            // If several stored entries share a key id, the last one in localCmdList wins.
            for (ApplianceCmdInfoEntity localCmdInfo : localCmdList) {
                if (cmdInfo.keyId == localCmdInfo.getKeyId()) {
                    cmdInfo.status = localCmdInfo.getStatus();
                    cmdInfo.irCode = localCmdInfo.irCode;
                    cmdInfo.id = localCmdInfo.id;
                    cmdInfo.applianceId = localCmdInfo.applianceId;
                }
            }
            //标记选中的指令
            if(viewType==1){
                cmdInfo.mSelected = (selectedKeyId!=-1&&(cmdInfo.keyId==selectedKeyId));
            }else {
                cmdInfo.mSelected = (selectedCmd!=null&&(selectedCmd.keyId==cmdInfo.keyId));
            }
        }
        cmdAdapter.notifyDataSetChanged();
        refreshCommandText();
    }

    /**
     * Rebuilds localCmdList from database entities and merges it into the current cmdList again.
     * Each row first resets to status 0, so a command that is no longer stored goes back to that
     * status.
     */
    public void onLocalCmdsLoaded(List<ApplianceCmdInfoEntity> cmds) {
        localCmdList.clear();
        for (ApplianceCmdInfoEntity cmd : cmds) {
            localCmdList.add(new ApplianceCmdInfoEntityDto(cmd));
        }
        for (int i = 0; i < cmdList.size(); i++) {
            ApplianceCmdInfoEntityDto cmdInfo = cmdList.get(i);
            cmdInfo.status = 0;
            for (ApplianceCmdInfoEntity localCmdInfo : localCmdList) {
                if (cmdInfo.keyId == localCmdInfo.getKeyId()) {
                    cmdInfo.status = localCmdInfo.getStatus();
                    cmdInfo.id = localCmdInfo.id;
                    cmdInfo.irCode = localCmdInfo.irCode;
                    cmdInfo.applianceId = localCmdInfo.applianceId;
                }
            }
            //标记选中的指令
            if(viewType==1){
                cmdInfo.mSelected = (selectedKeyId!=-1&&(cmdInfo.keyId==selectedKeyId));
            }else {
                cmdInfo.mSelected = (selectedCmd!=null&&(selectedCmd.keyId==cmdInfo.keyId));
            }
        }
        cmdAdapter.notifyDataSetChanged();
        refreshCommandText();
    }

    /**
     * Performs the same merge as onLocalCmdsLoaded, but the stored list comes from an array of
     * socket ApplianceCmdInfo messages, each wrapped in a dto.
     */
    public void onCmdInfosLoaded(ApplianceCmdInfo[] cmds) {
        localCmdList.clear();
        for (ApplianceCmdInfo cmd : cmds) {
            localCmdList.add(new ApplianceCmdInfoEntityDto(cmd));
        }
        for (int i = 0; i < cmdList.size(); i++) {
            ApplianceCmdInfoEntityDto cmdInfo = cmdList.get(i);
            cmdInfo.status = 0;
            for (ApplianceCmdInfoEntity localCmdInfo : localCmdList) {
                if (cmdInfo.keyId == localCmdInfo.getKeyId()) {
                    cmdInfo.status = localCmdInfo.getStatus();
                    cmdInfo.id = localCmdInfo.id;
                    cmdInfo.irCode = localCmdInfo.irCode;
                    cmdInfo.applianceId = localCmdInfo.applianceId;
                }
            }
            //标记选中的指令
            if(viewType==1){
                cmdInfo.mSelected = (selectedKeyId!=-1&&(cmdInfo.keyId==selectedKeyId));
            }else {
                cmdInfo.mSelected = (selectedCmd!=null&&(selectedCmd.keyId==cmdInfo.keyId));
            }
        }
        cmdAdapter.notifyDataSetChanged();
        refreshCommandText();
    }

    /**
     * Swaps the appliance entity inside deviceInfo. Later reads of id, type, protocol and room use
     * the new object, but nothing is redrawn here.
     */
    public void setApplianceInfo(ApplianceInfoEntity applianceInfo) {
        this.deviceInfo.mApplianceInfo = applianceInfo;
    }


}
