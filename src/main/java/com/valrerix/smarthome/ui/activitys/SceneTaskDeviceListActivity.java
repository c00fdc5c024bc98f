/*
 * Shows a grouped, room-by-room list from which the user picks a device, scene or appliance for a
 * scene task or condition, or picks an infrared forwarder or converter for an appliance or device.
 * The static launchers fill the intent extras, onCreate reads them (saved state overriding), and
 * the activity finishes at once if any required value is missing. The presenter is asked for the
 * groups and showDeviceGroups replaces the shared groupList while keeping each room's expansion
 * and marking the current selection. A child click either opens a settings screen, returns the
 * pick as an activity result, or asks the presenter to relink the appliance, with a warning dialog
 * first when the old link still exists locally.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivitySceneTaskDeviceListBinding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout9Binding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.dto.DeviceListGroupEntity;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.adapter.DeviceListGroupAdapter;
import com.valrerix.smarthome.ui.presenter.SceneTaskDeviceListPresenter;
import com.valrerix.smarthome.ui.widget.FullscreenDialog;
import com.valrerix.smarthome.ui.widget.divider.TaggedDividerDecoration;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Every launcher sets the four extras onCreate requires, so the activity should be opened through
 * them.
 */
public class SceneTaskDeviceListActivity extends AuthBaseActivity {
    private HyActivitySceneTaskDeviceListBinding binding;
    private DeviceListGroupAdapter adapter;

    @Inject
    SortRoomInfoEntityDao sortRoomInfoDao;

    @Inject
    DeviceInfoEntityDao deviceInfoDao;

    private SceneTaskDeviceListPresenter presenter;

    /**
     * The appliance whose linked device is being chosen; its deviceId and subId mark the current
     * link in the list and are compared with the clicked device.
     */
    private ApplianceInfoEntity applianceInfo;
    private SceneInfoEntity sceneInfo;
    private ArrayList<DeviceListGroupEntity> groupList = new ArrayList<>();
    /**
     * actionType, viewType and taskCondType use -1 to mean "not supplied", which onCreate treats
     * as a reason to close.
     */
    private int actionType = -1;
    private int viewType = -1;
    /**
     * When true, a pick in view types 7 or 8 is handed back to the caller instead of being applied
     * here.
     */
    private boolean returnResult = false;

    private int taskCondType = -1;

    /**
     * A device whose current forwarder or converter should show as selected; it is only compared
     * against, never changed.
     */
    public DeviceInfoDto deviceInfoDto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("Scene_Info_Entity")) {
                sceneInfo = intent.getParcelableExtra("Scene_Info_Entity");
            }

            if (intent.hasExtra("Action_type")) {
                actionType = intent.getIntExtra("Action_type", -1);
            }

            if (intent.hasExtra("view_type")) {
                viewType = intent.getIntExtra("view_type", -1);
            }

            if (intent.hasExtra("Task_cond_type")) {
                taskCondType = intent.getIntExtra("Task_cond_type", -1);
            }

            if (intent.hasExtra("return_result")) {
                returnResult = intent.getBooleanExtra("return_result", false);
            }

            if (intent.hasExtra("appliance_info")) {
                applianceInfo = intent.getParcelableExtra("appliance_info");
            }

            if (intent.hasExtra("device_info_dto")) {
                deviceInfoDto = intent.getParcelableExtra("device_info_dto");
            }


        }
        // Saved state is read after the intent, so any restored value wins. onSaveInstanceState
        // does not write view_type or Task_cond_type, so after recreation those two still come
        // from the launching intent.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("Scene_Info_Entity")) {
                sceneInfo = savedInstanceState.getParcelable("Scene_Info_Entity");
            }
            if (savedInstanceState.containsKey("Action_type")) {
                actionType = savedInstanceState.getInt("Action_type", -1);
            }
            if (savedInstanceState.containsKey("view_type")) {
                viewType = savedInstanceState.getInt("view_type", -1);
            }
            if (savedInstanceState.containsKey("Task_cond_type")) {
                taskCondType = savedInstanceState.getInt("Task_cond_type", -1);
            }

            if (savedInstanceState.containsKey("CATEGORY_ROOM_INFO_LIST")) {
                groupList = (ArrayList<DeviceListGroupEntity>) savedInstanceState.getSerializable("CATEGORY_ROOM_INFO_LIST");
            }
            if (savedInstanceState.containsKey("return_result")) {
                returnResult = savedInstanceState.getBoolean("return_result");
            }

            if (savedInstanceState.containsKey("appliance_info")) {
                applianceInfo = savedInstanceState.getParcelable("appliance_info");
            }


            if (savedInstanceState.containsKey("device_info_dto")) {
                deviceInfoDto = savedInstanceState.getParcelable("device_info_dto");
            }
        }

        // All four values are needed to pick a title and a click action; returning here before
        // setContentView leaves binding and adapter unset, so nothing else in onCreate runs.
        if (sceneInfo == null || actionType == -1 || viewType == -1 || taskCondType == -1) {
            finish();
            return;
        }

        presenter = new SceneTaskDeviceListPresenter(this);

        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_scene_task_device_list);

        StatusBarUtil.setColor(this, 0);

        binding.titleBar.moreBtn.setVisibility(View.GONE);

        // viewType selects the title: 1 is terminals (or conditions when taskCondType is not 1), 2
        // scenes, 3 appliances, 7 infrared forwarders, 8 converters; any other value keeps the
        // layout's default title.
        if (viewType == 1) {
            if (taskCondType == 1) {
                binding.titleBar.nameTv.setText(R.string.hy_device_list);
            } else {
                binding.titleBar.nameTv.setText("选择条件");
            }
        } else if (viewType == 2) {
            binding.titleBar.nameTv.setText(R.string.hy_scene_list);
        } else if (viewType == 3) {
            binding.titleBar.nameTv.setText(R.string.hy_appliance_list);
        } else if (viewType == 7) {
            binding.titleBar.nameTv.setText("选择红外转发");
        } else if (viewType == 8) {
            binding.titleBar.nameTv.setText("选择转换器");
        }

        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The last argument is true only for the picker view types 7 and 8, the same modes in
        // which showDeviceGroups sets each child's selected flag.
        adapter = new DeviceListGroupAdapter(SceneTaskDeviceListActivity.this, groupList,
                viewType == 7 || viewType == 8);
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                // Ignores header clicks whose position is outside the current group range, then
                // toggles that group between expanded and collapsed.
                if (groupPosition < 0 || adapter.getGroupCount() <= groupPosition) {
                    return;
                }
                DeviceListGroupAdapter gAdapter = (DeviceListGroupAdapter) adapter;

                if (gAdapter.isGroupExpanded(groupPosition)) {
                    gAdapter.collapseGroupData(groupPosition);
                } else {
                    gAdapter.expandGroupData(groupPosition);
                }

            }
        });
        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                // The child is read from the activity's own adapter field and cast to
                // DeviceInfoDto, so every child in groupList must be of that type.
                DeviceInfoDto item = (DeviceInfoDto) SceneTaskDeviceListActivity.this.adapter.getGroup(groupPosition).getChildren().get(childPosition);

                // taskCondType 1 is the task path: view types 1, 2 and 3 open a settings screen
                // with a trailing mode of 0, 1 or 2, while 7 and 8 handle forwarder or converter
                // picks.
                if (taskCondType == 1) {
                    if (viewType == 1) {
                        SceneTaskDeviceTaskSettingActivity.startNewAction(SceneTaskDeviceListActivity.this, sceneInfo, item, actionType, 0);
                    } else if (viewType == 2) {
                        SceneTaskDeviceTaskSettingActivity.startNewAction(SceneTaskDeviceListActivity.this, sceneInfo, item, actionType, 1);
                    } else if (viewType == 3) {
                        // An appliance of type 32 is set up through the device task screen (mode
                        // 2); every other appliance type goes to the appliance task screen.
                        if (item.mApplianceInfo.type == 32) {
                            SceneTaskDeviceTaskSettingActivity.startNewAction(SceneTaskDeviceListActivity.this, sceneInfo, item, actionType, 2);
                        } else {
                            SceneTaskApplianceTaskSettingActivity.startForNewAction(SceneTaskDeviceListActivity.this, sceneInfo, item, actionType, 2);
                        }
                    } else if (viewType == 7 || viewType == 8) {
                        // In result mode only the chosen item's mDeviceInfo is returned, under the
                        // key "data", with RESULT_OK, and the relink calls below are skipped.
                        if (returnResult) {
                            Intent intent = new Intent();
                            intent.putExtra("data", item.mDeviceInfo);

                            setResult(RESULT_OK, intent);

                            finish();

                        } else {

                            if (viewType == 7) {

                                // Picking the device that is already linked (same device_id and
                                // sub_id) changes nothing, so the screen simply closes without a
                                // presenter call.
                                if (applianceInfo.deviceId == item.mDeviceInfo.device_id && applianceInfo.subId == item.mDeviceInfo.sub_id) {
                                    //选择的红外转发未改变，直接关闭
                                    finish();
                                } else {

                                    // The current user id and family id scope the local lookup of
                                    // the appliance's existing linked device.
                                    Long uid = UserPrefs.getInstance().getUid();
                                    Integer mFamilyId = UserPrefs.getInstance().getFamilyId();
                                    // If the old forwarder is still known locally, the user must
                                    // confirm in showModifyWarning first; otherwise the relink is
                                    // sent straight away with link type 0.
                                    if (presenter.getLocalDeviceInfo(uid, mFamilyId, applianceInfo.deviceId, applianceInfo.subId) != null) {
                                        showModifyWarning(item);
                                    } else {
                                        presenter.modifyApplianceLinkDeviceInfo(item.mDeviceInfo.device_id, item.mDeviceInfo.sub_id, 0, applianceInfo);
                                    }

                                }


                            } else if (viewType == 8) {
                                // Converters relink at once with link type 1, without a
                                // same-device check or warning.
                                presenter.modifyApplianceLinkDeviceInfo(item.mDeviceInfo.device_id, item.mDeviceInfo.sub_id, 1, applianceInfo);
                            }

                        }
                    }
                } else if (taskCondType == 2) {
                    if (item.mDeviceInfo != null) {
                        SceneCondSettingActivity.startForNewCond(SceneTaskDeviceListActivity.this, sceneInfo, item, actionType, 0);
                    } else if (item.mApplianceInfo != null) {
                        if (item.mApplianceInfo.type == 9) {
                            SceneCondSettingActivity.startForNewCond(SceneTaskDeviceListActivity.this, sceneInfo, item, actionType, 2);
                        }
                    }
                }

            }
        });
        binding.listView.setHasFixedSize(true);
        binding.listView.addItemDecoration(new TaggedDividerDecoration(SceneTaskDeviceListActivity.this, R.dimen.hy_x20));
        binding.listView.setLayoutManager(new LinearLayoutManager(SceneTaskDeviceListActivity.this));
        binding.listView.setAdapter(adapter);


        // Builds the component and injects the two DAO fields; this happens after the adapter is
        // attached but before the first list request below.
        AppComponentImpl.builder().appComponent(ValreRixAppManager.getAppComponent()).appToolsModule(new AppToolsModule()).activityModule(new ActivityModule(SceneTaskDeviceListActivity.this)).build().injectSceneTaskDeviceListActivity(SceneTaskDeviceListActivity.this);

        // Requests the groups for this view type, condition type and scene; the list stays empty
        // until showDeviceGroups is given data.
        presenter.getLocalDeviceInfoList(viewType, taskCondType, sceneInfo);

    }

    @Override
    public void beforeShowDialog(int tag) {
        // Closes a still-open relink warning before another dialog is shown, so the two never
        // stack.
        super.beforeShowDialog(tag);

        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (sceneInfo != null) {
            outState.putParcelable("Scene_Info_Entity", sceneInfo);
        }
        if (actionType != -1) {
            outState.putInt("Action_type", actionType);
        }

        // groupList is saved so a recreated screen can show the last groups before the reload
        // finishes.
        if (groupList != null) {
            outState.putParcelableArrayList("CATEGORY_ROOM_INFO_LIST", groupList);
        }


        if (applianceInfo != null) {
            outState.putParcelable("appliance_info", applianceInfo);
        }


        if (deviceInfoDto != null) {
            outState.putParcelable("device_info_dto", deviceInfoDto);
        }


        // Written without a guard because false is a meaningful value, unlike the -1 sentinels
        // above.
        outState.putBoolean("return_result", returnResult);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        // A CODE_105 event carries ids; the event is removed first, and if any Long among its
        // items equals this scene's id, all events are cleared and the screen closes.
        PendingResult event = getEvent(CommandCodes.CODE_105);
        if (event != null) {
            //事件中包含当前场景ID时关闭界面
            removeEvent(CommandCodes.CODE_105);
            for (Object obj : event.items) {
                if (obj instanceof Long) {
                    Long uid = (Long) obj;
                    if (sceneInfo.sceneId == uid) {
                        clearEvent();
                        finish();
                    }
                }
            }
        }

        // Only while online: a pending CODE_15 task for this class is dropped and the adapter is
        // redrawn; offline the entry is kept for a later resume.
        if (isNetworkConnected()) { //有网络时移除待处理任务并刷新列表
            SparseArray<PendingResult> pendingMap = getNetWorkTaskEvent(getClass());
            if (pendingMap != null && pendingMap.size() > 0) {
                if (pendingMap.get(CommandCodes.CODE_15.shortValue()) != null) {
                    pendingMap.remove(CommandCodes.CODE_15.shortValue());
                    adapter.notifyDataSetChanged();
                }
            }
        }

        // Any event left over means the data may have changed, so the list is requested again with
        // the same arguments as in onCreate.
        if (!isEmptyEvent()) {
            //如果有事件就刷新列表
            presenter.getLocalDeviceInfoList(viewType, taskCondType, sceneInfo);
        }

    }

    /**
     * Holds the most recent relink warning; each showModifyWarning call replaces it, and the
     * button handlers and beforeShowDialog act on this field.
     */
    FullscreenDialog confirmDialog;

    /**
     * Builds and shows a confirm dialog for relinking the appliance to the clicked forwarder.
     * Cancel only dismisses; OK dismisses and then sends the same relink (link type 0) that
     * onCreate sends when no old link exists.
     */
    public void showModifyWarning(final DeviceInfoDto item) {

        HyDialogCommonLayout9Binding commonTipDialogView = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.hy_dialog_common_layout_9, null, false);
        commonTipDialogView.titleTv.setText("提示");
        commonTipDialogView.msgTv.setText("改变家电红外转发，将会删除全部已学指令，需要重新学习才能使用，确定修改红外转发？");
        commonTipDialogView.cancelTv.setText(R.string.hy_cancel);
        commonTipDialogView.okTv.setText(R.string.hy_ok);
        commonTipDialogView.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        commonTipDialogView.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                confirmDialog.dismiss();

                presenter.modifyApplianceLinkDeviceInfo(item.mDeviceInfo.device_id, item.mDeviceInfo.sub_id, 0, applianceInfo);

            }
        });

        // The dialog window is centered, full width and as tall as its content; back and outside
        // touches also dismiss it without relinking.
        confirmDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);
        Window window = confirmDialog.getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams windowLayoutParam = window.getAttributes();
        windowLayoutParam.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowLayoutParam.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(windowLayoutParam);

        confirmDialog.setContentView(commonTipDialogView.getRoot());
        confirmDialog.setCancelable(true);
        confirmDialog.setCanceledOnTouchOutside(true);
        confirmDialog.show();


    }


    /**
     * Rebuilds the visible list from fresh groups while keeping per-room expansion and the current
     * selection.
     */
    public void showDeviceGroups(List<DeviceListGroupEntity> deviceGroups) {

        // An empty result clears the groups, hides the list and shows the no-data tip, with its
        // click listener removed so the tip does nothing on tap.
        if (deviceGroups.isEmpty()) {
            groupList.clear();
            binding.listView.setVisibility(View.GONE);
            binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
            binding.tipLayout.rootLl.setOnClickListener(null);
            binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_no_data_icon);
            binding.tipLayout.tipTv.setText(R.string.hy_no_data);
        } else {

            binding.tipLayout.getRoot().setVisibility(View.GONE);
            binding.listView.setVisibility(View.VISIBLE);

            // Groups without a room header are added unchanged: they neither inherit expansion nor
            // have their children's selected flags set here.
            for (DeviceListGroupEntity deviceGroup : deviceGroups) {
                SortRoomInfoEntity recordInfo = deviceGroup.getHeader();
                if (recordInfo != null) {
                    // Expansion is copied from the old group with the same roomId; if several old
                    // groups share it, the last one in groupList wins. Example: room 5 expanded
                    // before a reload stays expanded after it.
                    for (DeviceListGroupEntity oldDeviceGroup : groupList) {
                        SortRoomInfoEntity oldRecordInfo = oldDeviceGroup.getHeader();
                        if (oldRecordInfo != null) {
                            if (recordInfo.roomId == oldRecordInfo.roomId) {
                                deviceGroup.setExpand(oldDeviceGroup.isExpand());
                            }
                        }
                    }

                    for (DeviceInfoDto deviceInfoDto : deviceGroup.getChildren()) {
                        // In picker modes a child is selected when its device matches the
                        // appliance's current link, or else the passed-in deviceInfoDto, by both
                        // device_id and sub_id; every other child, and every child in other view
                        // types, is cleared.
                        if (viewType == 7 || viewType == 8) {
                            if (deviceInfoDto.mDeviceInfo != null && applianceInfo != null && deviceInfoDto.mDeviceInfo.device_id == applianceInfo.deviceId && deviceInfoDto.mDeviceInfo.sub_id == applianceInfo.subId) {
                                deviceInfoDto.selected = true;
                            } else if (deviceInfoDto.mDeviceInfo != null && this.deviceInfoDto != null && this.deviceInfoDto.mDeviceInfo != null && deviceInfoDto.mDeviceInfo.device_id == this.deviceInfoDto.mDeviceInfo.device_id && deviceInfoDto.mDeviceInfo.sub_id == this.deviceInfoDto.mDeviceInfo.sub_id) {
                                deviceInfoDto.selected = true;
                            } else {
                                deviceInfoDto.selected = false;
                            }
                        } else {
                            deviceInfoDto.selected = false;
                        }

                    }
                }
            }

            // groupList is refilled in place rather than reassigned, so the list object given to
            // the adapter constructor stays the one being shown.
            groupList.clear();
            groupList.addAll(deviceGroups);

            adapter.notifyDataSetChanged();

        }

    }

    /**
     * 场景终端选择界面
     *
     * @param context
     * @param actionType 动作类型
     * @param condType   条件类型
     */
    public static void startDeviceSelect(Activity context, SceneInfoEntity sceneInfo, int actionType, int condType) {
        Intent intent = new Intent(context, SceneTaskDeviceListActivity.class);
        intent.putExtra("Scene_Info_Entity", sceneInfo);
        intent.putExtra("Action_type", actionType);
        intent.putExtra("view_type", 1); //终端入口类型
        intent.putExtra("Task_cond_type", condType); //条件
        // Opens terminal selection, view type 1.
        context.startActivity(intent);
    }

    /**
     * 场景场景选择界面
     *
     * @param context
     * @param actionType 动作类型
     * @param condType   条件类型
     */
    public static void startSceneSelect(Activity context, SceneInfoEntity sceneInfo, int actionType, int condType) {
        Intent intent = new Intent(context, SceneTaskDeviceListActivity.class);
        intent.putExtra("Scene_Info_Entity", sceneInfo);
        intent.putExtra("Action_type", actionType);
        intent.putExtra("view_type", 2);
        intent.putExtra("Task_cond_type", condType); //条件
        // Opens scene selection, view type 2; only condition type 1 has a click action for it.
        context.startActivity(intent);
    }


    /**
     * 场景家电选择界面
     *
     * @param context
     * @param actionType 动作类型
     * @param condType   条件类型
     */
    public static void startApplianceSelect(Activity context, SceneInfoEntity sceneInfo, int actionType, int condType) {
        Intent intent = new Intent(context, SceneTaskDeviceListActivity.class);
        intent.putExtra("Scene_Info_Entity", sceneInfo);
        intent.putExtra("Action_type", actionType);
        intent.putExtra("view_type", 3);
        intent.putExtra("Task_cond_type", condType); //条件
        // Opens appliance selection, view type 3; under condition type 2 only type 9 appliances
        // react to a click.
        context.startActivity(intent);
    }


    /**
     * 选择红外转发的红外界面
     *
     * @param context
     * @param applianceInfo
     * @param requestCode
     * @param returnResult
     */
    public static void startInfraredSelectForAppliance(Activity context, ApplianceInfoEntity applianceInfo, int requestCode, boolean returnResult) {
        // An empty SceneInfoEntity and Action_type 1 satisfy onCreate's checks, and Task_cond_type
        // 1 routes clicks to the forwarder branch.
        Intent intent = new Intent(context, SceneTaskDeviceListActivity.class);
        intent.putExtra("Scene_Info_Entity", new SceneInfoEntity());
        intent.putExtra("Action_type", 1);
        if (applianceInfo != null) {
            intent.putExtra("appliance_info", applianceInfo);
        }

        intent.putExtra("view_type", 7);
        intent.putExtra("return_result", returnResult); //如果false直接转发，否则返回
        intent.putExtra("Task_cond_type", 1); //条件

        // Only result mode needs startActivityForResult; otherwise the pick is applied here
        // through the presenter and nothing is returned.
        if (returnResult) {
            context.startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * 选择红外转发的红外界面
     *
     * @param context
     * @param deviceInfoDto
     * @param requestCode
     */
    public static void startInfraredSelectForDevice(Activity context, DeviceInfoDto deviceInfoDto, int requestCode) {
        // Device variant of the forwarder picker: it always returns the pick, and deviceInfoDto
        // only marks the current selection.
        Intent intent = new Intent(context, SceneTaskDeviceListActivity.class);
        intent.putExtra("Scene_Info_Entity", new SceneInfoEntity());
        intent.putExtra("Action_type", 1);
        if (deviceInfoDto != null) {
            intent.putExtra("device_info_dto", deviceInfoDto);
        }
        intent.putExtra("view_type", 7);
        intent.putExtra("return_result", true); //如果false直接转发，否则返回
        intent.putExtra("Task_cond_type", 1); //条件
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * 选择红外转发的转换器
     *
     * @param context
     * @param deviceInfoDto
     * @param requestCode
     */
    public static void startConverterSelectForDevice(Activity context, DeviceInfoDto deviceInfoDto, int requestCode) {
        // Converter picker for a device, view type 8, always in result mode.
        Intent intent = new Intent(context, SceneTaskDeviceListActivity.class);
        intent.putExtra("Scene_Info_Entity", new SceneInfoEntity());
        intent.putExtra("Action_type", 1);
        if (deviceInfoDto != null) {
            intent.putExtra("device_info_dto", deviceInfoDto);
        }
        intent.putExtra("view_type", 8);
        intent.putExtra("return_result", true); //如果false直接转发，否则返回
        intent.putExtra("Task_cond_type", 1); //条件
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * 选择红外转发的转换器
     *
     * @param context
     * @param applianceInfo
     * @param requestCode
     * @param returnResult
     */
    public static void startConverterSelectForAppliance(Activity context, ApplianceInfoEntity applianceInfo, int requestCode, boolean returnResult) {
        // Converter picker for an appliance; with returnResult false the click relinks via the
        // presenter, yet the activity is still started for a result.
        Intent intent = new Intent(context, SceneTaskDeviceListActivity.class);
        intent.putExtra("Scene_Info_Entity", new SceneInfoEntity());
        intent.putExtra("Action_type", 1);
        if (applianceInfo != null) {
            intent.putExtra("appliance_info", applianceInfo);
        }
        intent.putExtra("view_type", 8);
        intent.putExtra("return_result", returnResult); //如果false直接转发，否则返回
        intent.putExtra("Task_cond_type", 1); //条件
        context.startActivityForResult(intent, requestCode);

    }
}
