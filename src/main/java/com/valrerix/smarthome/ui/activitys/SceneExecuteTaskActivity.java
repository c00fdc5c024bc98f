/*
 * Shows and edits the list of actions a scene runs, for one action type taken from the launching
 * intent or from saved state. onCreate checks that both the type and the inherited sceneInfo are
 * present, then injects dependencies, builds the presenter and binds the list. It calls loadTasks,
 * and the presenter answers through showSceneActions, showEmptyView, showNetworkErrorView or
 * showLoadFailureView. onResumeUpdate drains queued events by command code to patch rows in place.
 * Adding an action goes through a bottom dialog to a selection screen, and tapping a row looks the
 * target up locally to open its editor.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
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
import com.valrerix.smarthome.databinding.HyActivitySceneExecuteTaskBinding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout7Binding;
import com.valrerix.smarthome.di.DaggerAppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneActionEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SceneActionEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.SceneActionAddedNotification;
import com.valrerix.smarthome.socket.entity.nano.SceneActionDeletedNotification;
import com.valrerix.smarthome.socket.entity.nano.SceneActionInfo;
import com.valrerix.smarthome.socket.entity.nano.SceneActionInfoChangedNotification;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.adapter.SceneActionAdapter;
import com.valrerix.smarthome.ui.presenter.SceneExecuteTaskPresenter;
import com.valrerix.smarthome.ui.widget.FullscreenDialog;
import com.valrerix.smarthome.ui.widget.SwipeItemLayout;
import com.valrerix.smarthome.ui.widget.divider.ListDividerDecoration;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.ui.widget.listener.OnItemSwitchListener;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SceneExecuteTaskActivity extends SceneBaseActivity {

    private HyActivitySceneExecuteTaskBinding binding;
    private SceneActionAdapter adapter;
    private SceneExecuteTaskPresenter presenter;
    private Dialog dialog;
    /**
     * Minus one means no type was supplied; onCreate finishes the screen in that case. A value of
     * 1 picks the execution title, and any other accepted value picks the off-execution title.
     */
    private int actionType = -1;

    /**
     * The same list object is handed to the adapter, so adapter positions index straight into it;
     * it must be mutated in place, never reassigned.
     */
    private List<SceneActionEntity> sceneActions = new ArrayList();

    @Inject
    SortRoomInfoEntityDao sortRoomInfoEntityDao;
    @Inject
    SceneInfoEntityDao sceneInfoEntityDao;
    @Inject
    SceneActionEntityDao sceneActionEntityDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent targetIntent = getIntent();
        if (targetIntent != null && targetIntent.hasExtra("Action_type")) {
            // The intent supplies the first value; a saved-state value read just after overrides
            // it.
            actionType = targetIntent.getIntExtra("Action_type", -1);
        }

        if (savedInstanceState != null && savedInstanceState.containsKey("Action_type")) {
            actionType = savedInstanceState.getInt("Action_type", -1);
        }

        // Both guards return before injection and setContentView, so a rejected launch builds no
        // UI and no presenter.
        if (actionType == -1) {
            finish();
            return;
        }

        if (sceneInfo == null) {
            finish();
            return;
        }

        // Injection runs before anything reads the injected DAO fields, and before the presenter
        // is created.
        DaggerAppComponentImpl.builder().setDependencies(ValreRixAppManager.getAppComponent()).setAppToolsModule(new AppToolsModule()).setActivityHostModule(new ActivityModule(this)).build().initialize(this);
        presenter = new SceneExecuteTaskPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_scene_execute_task);
        StatusBarUtil.setStatusBarColor(this, 0);
        // The button gets its label but stays hidden on this screen.
        binding.titleBar.moreBtn.setText(R.string.hy_editor);
        binding.titleBar.moreBtn.setVisibility(View.GONE);
        binding.titleBar.nameTv.setText(actionType == 1 ? R.string.hy_scene_execution_task : R.string.hy_scene_off_execution_task);
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.addTaskBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddTaskDialog();
            }
        });

        adapter = new SceneActionAdapter(this, sceneActions);
        adapter.setDeleteListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, int position) {
                // When isSupported is false the delete request is never sent, and only a toast is
                // shown. A supported delete goes to the presenter with the row's family, scene and
                // action ids.
                if (UserPrefs.getInstance().isSupported()) {
                    SceneActionEntity sceneActionEntity = sceneActions.get(position);
                    presenter.deleteSceneAction(sceneActionEntity.getFamilyId(), sceneActionEntity.getSceneId(), sceneActionEntity.getSceneActionId());
                } else {
                    showUnAuthOperationToast();
                }

            }
        });
        adapter.setCheckedListener(new OnItemSwitchListener() {
            @Override
            public void onItemSwitch(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, boolean isChecked, int position) {
                // The guard skips negative positions, such as a holder no longer bound to a row,
                // before indexing sceneActions.
                if (position >= 0) {
                    SceneActionEntity sceneActionEntity = sceneActions.get(position);
                    if (sceneActionEntity != null) {
                        presenter.setSceneAction(isChecked, sceneActionEntity);
                    }
                }
            }
        });
        adapter.setItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, int position) {
                Integer familyId = UserPrefs.getInstance().getFamilyId();
                Long uid = UserPrefs.getInstance().getUid();
                // The entity is read through the adapter's getActionAt here, while the delete and
                // switch listeners index sceneActions directly.
                SceneActionEntity sceneActionEntity = SceneExecuteTaskActivity.this.adapter.getActionAt(position);
                DeviceInfoDto deviceInfoDto = null;
                // The action type picks the local table. Type 0 matches a device by family, user,
                // device id and sub id. Type 1 treats the action's device id as a scene id, and
                // any other type treats it as an appliance id.
                if (sceneActionEntity.getType() == 0) {
                    DeviceInfoEntity deviceInfoEntity = ValreRixAppManager.getAppComponent().deviceInfoEntityDao().queryBuilder().where(DeviceInfoEntityDao.Properties.Family_id.eq(familyId), DeviceInfoEntityDao.Properties.SUid.eq(uid), DeviceInfoEntityDao.Properties.Device_id.eq(sceneActionEntity.getDeviceId()), DeviceInfoEntityDao.Properties.Sub_id.eq(sceneActionEntity.getSubId())).build().unique();
                    if (deviceInfoEntity != null) {
                        deviceInfoDto = new DeviceInfoDto(deviceInfoEntity);
                    }
                } else if (sceneActionEntity.getType() == 1) {
                    SceneInfoEntity sceneInfoEntity = ValreRixAppManager.getAppComponent().sceneInfoEntityDao().queryBuilder().where(SceneInfoEntityDao.Properties.FamilyId.eq(familyId), SceneInfoEntityDao.Properties.Uid.eq(uid), SceneInfoEntityDao.Properties.SceneId.eq(sceneActionEntity.getDeviceId())).build().unique();
                    if (sceneInfoEntity != null) {
                        deviceInfoDto = new DeviceInfoDto(sceneInfoEntity);
                    }
                } else {
                    ApplianceInfoEntity applianceInfoEntity = ValreRixAppManager.getAppComponent().applianceInfoEntityDao().queryBuilder().where(ApplianceInfoEntityDao.Properties.FamilyId.eq(familyId), ApplianceInfoEntityDao.Properties.Uid.eq(uid), ApplianceInfoEntityDao.Properties.Id.eq(sceneActionEntity.getDeviceId())).build().unique();
                    if (applianceInfoEntity != null) {
                        deviceInfoDto = new DeviceInfoDto(applianceInfoEntity);
                    }
                }
                // If the lookup finds nothing, the tap does nothing. Type 0 and type 1 open
                // different entry points of the device editor, and type 2 opens the appliance
                // editor. Any other type is looked up as an appliance but opens no editor. Each
                // editor gets the current action type.
                if (deviceInfoDto != null) {
                    if (sceneActionEntity.getType() == 0)
                        SceneTaskDeviceTaskSettingActivity.startEditAction(SceneExecuteTaskActivity.this, sceneInfo, deviceInfoDto, sceneActionEntity, getActionType());
                    else if (sceneActionEntity.getType() == 1)
                        SceneTaskDeviceTaskSettingActivity.startEditActionAlt(SceneExecuteTaskActivity.this, sceneInfo, deviceInfoDto, sceneActionEntity, getActionType());
                    else if (sceneActionEntity.getType() == 2)
                        SceneTaskApplianceTaskSettingActivity.startForEditAction(SceneExecuteTaskActivity.this, sceneInfo, deviceInfoDto, sceneActionEntity, getActionType());
                }
            }
        });

        // The touch listener lets rows swipe open to reveal their controls, such as the delete
        // action.
        binding.listView.setHasFixedSize(true);
        binding.listView.addItemDecoration(new ListDividerDecoration(this));
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.addOnItemTouchListener(new SwipeItemLayout.SwipeTouchListener(getApplicationContext()));
        binding.listView.setAdapter(adapter);

        // The first load runs only after the adapter is attached, so the presenter's callbacks
        // always find a bound list.
        loadTasks();
    }

    public int getActionType() {
        return actionType;
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();

        // Each known command code is taken and removed before its items are handled, so a later
        // resume does not handle it twice. Only items of the expected class are used, and the rest
        // are skipped.
        PendingResult recordPendingResult = getEvent(CommandCodes.CODE_212);
        if (recordPendingResult != null) {
            removeEvent(CommandCodes.CODE_212);
            for (Object object : recordPendingResult.items) {
                if (object instanceof EntityActionEvent) {
                    EntityActionEvent entityActionEvent = (EntityActionEvent) object;
                    if (entityActionEvent.sceneAction != null) {
                        // Only events that carry a scene action are passed on; that method reads
                        // its id.
                        onSceneActionEvent(entityActionEvent);
                    }
                }
            }
        }

        PendingResult recordPendingResult2 = getEvent(CommandCodes.CODE_106);
        if (recordPendingResult2 != null) {
            removeEvent(CommandCodes.CODE_106);
            for (Object object : recordPendingResult2.items) {
                if (object instanceof SceneActionAddedNotification) {
                    SceneActionAddedNotification sceneActionAddedNotification = (SceneActionAddedNotification) object;
                    // An added action leads to a full reload, but only when it belongs to this
                    // screen's scene.
                    if (this.sceneInfo.getSceneId() == sceneActionAddedNotification.getSceneId()) {
                        loadTasks();
                    }
                }
            }
        }

        PendingResult recordPendingResult3 = getEvent(CommandCodes.CODE_107);
        if (recordPendingResult3 != null) {
            removeEvent(CommandCodes.CODE_107);
            for (Object object : recordPendingResult3.items) {
                if (object instanceof SceneActionDeletedNotification) {
                    SceneActionDeletedNotification sceneActionAddedNotification = (SceneActionDeletedNotification) object;
                    if (this.sceneInfo.getSceneId() == sceneActionAddedNotification.getSceneId()) {
                        // The count is taken before the loop. Each call to removeSceneAction
                        // removes at most the first matching row, and once no row matches, the
                        // remaining calls change nothing.
                        int size = sceneActions.size();
                        for (int i = 0; i < size; i++) {
                            removeSceneAction(sceneActionAddedNotification.getSceneActionId());
                        }
                    }
                }
            }
        }

        PendingResult recordPendingResult4 = getEvent(CommandCodes.CODE_108);
        if (recordPendingResult4 != null) {
            removeEvent(CommandCodes.CODE_108);
            for (Object object : recordPendingResult4.items) {
                if (object instanceof SceneActionInfoChangedNotification) {
                    SceneActionInfoChangedNotification sceneActionInfoChangedNotification = (SceneActionInfoChangedNotification) object;
                    com.valrerix.smarthome.socket.entity.nano.SceneActionInfo sceneActionInfo = sceneActionInfoChangedNotification.sceneAction;
                    // Only changes for this scene are applied. The notification's scene action is
                    // read without a null check.
                    if (this.sceneInfo.getSceneId() == sceneActionInfo.getSceneId()) {
                        onSceneActionInfoChanged(sceneActionInfoChangedNotification);
                    }
                }
            }
        }

        // Any event left after the four codes above leads to a reload of this scene's list through
        // the presenter's local query, and then the whole event store is cleared.
        if (!isEmptyEvent()) {
            Long sceneId = sceneInfo.getSceneId();
            presenter.getLocalSceneTaskList(sceneId);
            clearEvent();
        }

    }

    /**
     * Rows are only redrawn here; the stored entity is not replaced with data from the event.
     * Every row whose id matches is refreshed.
     */
    private void onSceneActionEvent(EntityActionEvent entityActionEvent) {
        for (int i = 0; i < sceneActions.size(); i++) {
            if (sceneActions.get(i).sceneActionId == entityActionEvent.sceneAction.sceneActionId) {
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * The mask says which fields the notification carries. Bit 0x20 copies action, and bit 0x40 or
     * bit 0x80 copies delayedTime. Fields whose bits are clear keep their old values. A row is
     * redrawn only if at least one bit matched. For example, a mask of 0x60 updates both fields
     * and sends one change notice for that row.
     */
    public void onSceneActionInfoChanged(SceneActionInfoChangedNotification sceneActionInfoChangedNotification) {
        int state = sceneActionInfoChangedNotification.getMask();
        SceneActionInfo sceneActionInfo = sceneActionInfoChangedNotification.sceneAction;

        for (int i = 0; i < sceneActions.size(); i++) {
            SceneActionEntity sceneTaskEntity = sceneActions.get(i);
            if (sceneTaskEntity.getSceneActionId() == sceneActionInfo.getSceneActionId()) {
                boolean isChanged = false;
                if ((state & 0x20) != 0) {
                    isChanged = true;
                    sceneTaskEntity.action = sceneActionInfo.getAction();
                }

                if ((state & 0x40) != 0) {
                    isChanged = true;
                    sceneTaskEntity.delayedTime = sceneActionInfo.getDelayedTime();
                }
                if ((state & 0x80) != 0) {
                    sceneTaskEntity.delayedTime = sceneActionInfo.getDelayedTime();
                    isChanged = true;
                }
                if (isChanged) {
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Removes only the first row with this id and tells the adapter its exact position, so the row
     * animates out. An unknown id does nothing.
     */
    public void removeSceneAction(long taskId) {
        for (int i = 0; i < sceneActions.size(); i++) {
            if (sceneActions.get(i).getSceneActionId() == taskId) {
                sceneActions.remove(i);
                adapter.notifyItemRemoved(i);
                return;
            }
        }
    }

    /**
     * The presenter is asked to check the scene and then to fetch its actions for the current
     * family and action type. The results come back through the show methods below.
     */
    public void loadTasks() {
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        Long sceneId = sceneInfo.getSceneId();
        presenter.checkSceneInfo(sceneId);
        presenter.getSceneTaskList(familyId, sceneId, getActionType());
    }

    /**
     * The list is refilled in place rather than replaced, then the tip layout is hidden and the
     * list shown. The full data-set notice redraws every row.
     */
    public void showSceneActions(List<SceneActionEntity> data) {
        sceneActions.clear();
        sceneActions.addAll(data);
        binding.tipLayout.getRoot().setVisibility(View.GONE);
        binding.listView.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    /**
     * The dialog is built on the first call only and kept in the field, so later calls just show
     * it again. It sits at the bottom of the window, full width, with the decor view's padding
     * removed so it spans edge to edge.
     */
    public void showAddTaskDialog() {
        if (dialog == null) {
            HyDialogCommonLayout7Binding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout_7, null, false);
            binding.oneItem.setText(R.string.hy_device_list);
            binding.twoItem.setText(R.string.hy_scene_list);
            binding.threeItem.setText(R.string.hy_appliance_list);
            binding.cancelTv.setText(R.string.hy_cancel);

            // 自定义布局
            dialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.hy_dialog_anim_style);
            window.setGravity(Gravity.BOTTOM);
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // 设置window属性
            window.setAttributes(wl);
            dialog.setContentView(binding.getRoot());
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);

            // Each option closes the dialog before starting the selection screen. That screen gets
            // the scene, the current action type and the constant 1.
            binding.oneItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    SceneTaskDeviceListActivity.startDeviceSelect(SceneExecuteTaskActivity.this, sceneInfo, actionType, 1);
                }
            });
            binding.twoItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    SceneTaskDeviceListActivity.startSceneSelect(SceneExecuteTaskActivity.this, sceneInfo, actionType, 1);
                }
            });
            binding.threeItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    SceneTaskDeviceListActivity.startApplianceSelect(SceneExecuteTaskActivity.this, sceneInfo, actionType, 1);
                }
            });
            // Cancel only closes the dialog, and so do a tap outside or the back key, as set
            // above.
            binding.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
        dialog.show();
    }

    /**
     * The empty state clears the click listener so a tap does not retry, unlike the two error
     * states below. The backing list is cleared and the list view hidden.
     */
    public void showEmptyView() {
        sceneActions.clear();
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        binding.tipLayout.rootLl.setOnClickListener(null);
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_no_data_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_no_data);
    }

    /**
     * A tap on the tip area reruns loadTasks, which asks the presenter to check the scene and
     * fetch its actions again.
     */
    public void showNetworkErrorView() {
        sceneActions.clear();
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        binding.tipLayout.rootLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadTasks();
            }
        });
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_load_abnormal_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_net_work_abnormal);
    }

    /**
     * Same layout and retry behaviour as the network error state; only the message differs.
     */
    public void showLoadFailureView() {
        sceneActions.clear();
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        binding.tipLayout.rootLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadTasks();
            }
        });
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_load_abnormal_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_load_data_failure);
    }

    /**
     * The action type must not be minus one, or the new screen closes itself at once. The scene
     * entity travels as an intent extra under its own key.
     */
    public static void start(Activity activity, SceneInfoEntity sceneInfo, int actionType) {
        Intent intent = new Intent(activity, SceneExecuteTaskActivity.class);
        intent.putExtra("SceneInfoEntity", sceneInfo);
        intent.putExtra("Action_type", actionType);
        activity.startActivity(intent);
    }

}
