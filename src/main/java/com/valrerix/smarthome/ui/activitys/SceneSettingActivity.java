/*
 * Settings screen for the single scene held in the inherited sceneInfo field. It shows a fixed
 * six-row list whose row positions lead to other scene screens, a name row that opens editing, and
 * a switch row that sets visibility through the presenter. The SCENE_VIEW_TYPE extra is 1 from
 * start and 2 from startForDelete; it decides whether the more button, which opens the delete
 * dialog, or the finish button is shown, and a missing value closes the screen. onResumeUpdate
 * applies queued events in a fixed order. CODE_212 refreshes the views, CODE_101 copies masked
 * fields, CODE_105 closes the screen when this scene is deleted, and any leftover event reloads
 * the scene from local storage.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivitySceneSettingBinding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout2Binding;
import com.valrerix.smarthome.databinding.HyItemSceneSettingLayoutBinding;
import com.valrerix.smarthome.di.DaggerAppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.message.event.DeviceInfoDtoEvent;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.SceneInfo;
import com.valrerix.smarthome.socket.entity.nano.SceneInfoChangedNotification;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.adapter.SceneSettingAdapter;
import com.valrerix.smarthome.ui.presenter.SceneSettingPresenter;
import com.valrerix.smarthome.ui.widget.divider.InsetDividerDecoration;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.ui.widget.listener.OnItemSwitchListener;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.StatusBarUtil;
import com.valrerix.smarthome.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 场景设置
 */

public class SceneSettingActivity extends SceneBaseActivity {

   /**
    * Its rows come from the fixed titles list, so the positions 0 to 5 used by the click handler
    * and by notifyItemChanged depend on that list's order.
    */
   SceneSettingAdapter adapter;
   @Inject
   SceneInfoEntityDao sceneInfoDao;
   SceneSettingPresenter presenter;
   HyActivitySceneSettingBinding binding;
   /**
    * Holds the delete confirmation dialog so that beforeShowDialog can dismiss it.
    */
   Dialog dialog;
   /**
    * -1 means unset. start sends 1 and startForDelete sends 2.
    */
   private int viewType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sceneInfo is the inherited field. Without it, the screen closes before any view or
        // injection is set up.
        if (sceneInfo == null) {
            finish();
            return;
        }

        Intent intent = getIntent();
        if(intent != null){
            viewType = intent.getIntExtra("SCENE_VIEW_TYPE", -1);
        }

        // A restored state replaces the intent's value. getInt keeps the intent's value when the
        // key is missing.
        if(savedInstanceState != null){
            viewType = savedInstanceState.getInt("SCENE_VIEW_TYPE", viewType);
        }

        // With no extra and no saved value, viewType stays -1 and the screen closes.
        if(viewType == -1){
            finish();
            return;
        }

        DaggerAppComponentImpl.builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build().injectSceneSettingActivity(this);

        presenter = new SceneSettingPresenter(this);

        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_scene_setting);

        StatusBarUtil.a(this, 0);

        binding.nameTv.setText(R.string.hy_scene_setting);
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // viewType 1 shows only the more button and 2 shows only the finish button; any other
        // value shows neither.
        binding.moreBtn.setVisibility(viewType == 1 ? View.VISIBLE : View.GONE);
        binding.finishBtn.setVisibility(viewType == 2 ? View.VISIBLE : View.GONE);
        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sceneInfo == null) {
                    finish();
                    return;
                }

                // Users without permission see a toast, and the delete dialog is not opened.
                if (!UserPrefs.getInstance().isSupported()) {
                    showUnAuthOperationToast();
                    return;
                }
                showDeleteDialog();
            }
        });
        binding.finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.sceneNameLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SceneAddActivity.launchEdit(SceneSettingActivity.this, sceneInfo);
            }
        });

        // The order of this list fixes the row positions: 0 area, 1 task, 2 condition, 3 related
        // panels, 4 show scene, 5 more settings. Position 4 has no click branch below;
        // applySceneChange refreshes it when hidden changes.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.hy_scene_area));
        titles.add(getString(R.string.hy_scene_execution_task));
        titles.add(getString(R.string.hy_scene_execution_condition));
        titles.add("关联面板");
        titles.add(getString(R.string.hy_show_scene));
        titles.add(getString(R.string.hy_more_settings));

        adapter = new SceneSettingAdapter(titles);
        adapter.setScene(sceneInfo);

        binding.listView.setHasFixedSize(true);
        binding.listView.setAdapter(adapter);
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        binding.listView.addItemDecoration(new InsetDividerDecoration(this));
        binding.listView.setLayoutManager(new LinearLayoutManager(this));

        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, int position) {
                if (position == 0) {
                    SceneAreaActivity.launch(SceneSettingActivity.this, sceneInfo);
                } else if (position == 1) {
                    SceneExecuteTaskActivity.start(SceneSettingActivity.this, sceneInfo, 1);
                } else if (position == 2) {
                    SceneExecuteCondActivity.start(SceneSettingActivity.this, sceneInfo, 1);
                } else if (position == 3) {
                    SceneRelationLightListActivity.launchRelationLightList(SceneSettingActivity.this, sceneInfo);
                } else if (position == 5) {
                    SceneMoreSettingActivity.start(SceneSettingActivity.this, sceneInfo);
                }
            }
        });

        adapter.setItemCheckListener(new OnItemSwitchListener() {
            @Override
            public void onItemSwitch(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, boolean isChecked, int position) {
                // An unauthorised tap leaves the switch at !isChecked, its state before the tap,
                // and returns, so the presenter is never asked to change visibility.
                if (!UserPrefs.getInstance().isSupported()) {
                    showUnAuthOperationToast();
                    HyItemSceneSettingLayoutBinding itemBinding = (HyItemSceneSettingLayoutBinding) holder.binding;
                    //UI 回滚
                    AppUtils.setSwitchCheckedSilently(itemBinding.switchBtn, !isChecked);
                    return;
                }

                // The new switch state is passed as the visibility flag for this scene.
                presenter.setVisible(isChecked, sceneInfo);
            }
        });

        // Posts the opened scene, wrapped in a DeviceInfoDto, on the default EventBus before the
        // local load starts.
        EventBus.getDefault().post(new DeviceInfoDtoEvent(new DeviceInfoDto(sceneInfo)));

        loadSceneInfo();
    }

    /**
     * Adds nothing to Activity.finish. The early exits, the back button, the finish button and the
     * delete handling all end up here.
     */
    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Loads the scene by id through the presenter from local storage. onCreate calls it once the
     * list is set up.
     */
    public void loadSceneInfo() {
        presenter.getLocalSceneInfo(sceneInfo.getSceneId());
    }

    public SceneInfoEntityDao getSceneInfoDao() {
        return sceneInfoDao;
    }

    /**
     * Replaces the whole scene object but redraws nothing; refreshViews is what pushes sceneInfo
     * into the header and adapter.
     */
    @Override
    public void setSceneInfo(SceneInfoEntity sceneInfo) {
        this.sceneInfo = sceneInfo;
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();

        // Each event code is removed before its items are processed, so every event is applied
        // once, in the order 212, 101, 105.
        PendingResult pendingResult = getEvent(CommandCodes.CODE_212);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_212);
            for (Object obj : pendingResult.items) {
                if (obj instanceof EntityActionEvent) {
                    EntityActionEvent sceneEvent = (EntityActionEvent) obj;
                    handleSceneEvent(sceneEvent);
                }
            }
        }

        pendingResult = getEvent(CommandCodes.CODE_101);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_101);
            for (Object obj : pendingResult.items) {
                if (obj instanceof SceneInfoChangedNotification) {
                    SceneInfoChangedNotification notification = (SceneInfoChangedNotification) obj;
                    applySceneChange(notification);
                }
            }
        }

        pendingResult = getEvent(CommandCodes.CODE_105);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_105);
            for (Object obj : pendingResult.items) {
                if (obj instanceof Long) {
                    Long sceneId = (Long) obj;
                    // A deletion of this scene, compared by unboxed id, closes the screen and then
                    // clears every queued event.
                    if (sceneInfo.sceneId == sceneId.longValue()) {
                        finish();
                        clearEvent();
                    }
                }
            }
        }

        // Any event still queued reloads the scene from local storage, and only CODE_100 is
        // removed afterwards.
        if (!isEmptyEvent()) {
            presenter.getLocalSceneInfo(sceneInfo.getSceneId());
            removeEvent(CommandCodes.CODE_100);
        }
    }

    private void handleSceneEvent(EntityActionEvent sceneEvent) {
        // Events without a scene, or for another scene id, are ignored.
        if (sceneEvent.sceneInfo != null && sceneInfo.sceneId == sceneEvent.sceneInfo.sceneId) {
            refreshViews();
        }
    }

    /**
     * Each mask bit selects one field to copy from the notification: 0x20 disabled, 8 icon plus
     * redraw, 1 name plus title text, 4 room plus row 0, 0x200 hidden plus row 4. For example,
     * mask 0x209 (512+8+1) updates hidden, icon and name. Other bits are ignored, and disabled
     * gets no view refresh.
     */
    private void applySceneChange(SceneInfoChangedNotification notification) {
        int mask = notification.getMask();
        SceneInfo info = notification.scene;
        // Notifications for any other scene are dropped before any field is touched.
        if (info.getSceneId() != sceneInfo.sceneId) {
            return;
        }
        if ((mask & 0x20) != 0) {
            sceneInfo.disabled = info.getDisabled();
        }
        if ((mask & 8) != 0) {
            sceneInfo.iconId = info.getIconId();
            refreshIcon();
        }
        if ((mask & 1) != 0) {
            sceneInfo.name = info.getName();
            binding.sceneNameTv.setText(sceneInfo.getName());
        }
        if ((mask & 4) != 0) {
            sceneInfo.roomId = info.getRoomId();
            adapter.notifyItemChanged(0);
        }
        if ((mask & 0x200) != 0) {
            sceneInfo.hidden = info.getHidden();
            adapter.notifyItemChanged(4);
        }
    }

    /**
     * Builds a centered, full-width, cancelable dialog from the inflated layout and keeps it in
     * the dialog field.
     */
    public void showDeleteDialog() {
        HyDialogCommonLayout2Binding dialogUiBinding = DataBindingUtil.inflate(LayoutInflater.from(this)
                , R.layout.hy_dialog_common_layout_2, null, false);
        dialogUiBinding.titleTv.setText(R.string.hy_prompt);
        dialogUiBinding.msgTv.setText("确认删除该场景？");
        dialogUiBinding.cancelTv.setText(R.string.hy_cancel);
        dialogUiBinding.okTv.setText(R.string.hy_ok);

        dialog = new Dialog(this, com.valrerix.smarthome.R.style.hy_Dialog_Fullscreen);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        dialog.setContentView(dialogUiBinding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialogUiBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Dismisses the dialog before asking the presenter to delete by family id and scene id.
        // This screen itself only closes when a CODE_105 event with this scene id is handled in
        // onResumeUpdate.
        dialogUiBinding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                presenter.deleteScene(sceneInfo.getFamilyId(), sceneInfo.getSceneId());
            }
        });
        dialog.show();
    }

    /**
     * Redraws the name, passes the current sceneInfo to the adapter, refreshes rows 0 (area) and 3
     * (related panels), and redraws the icon.
     */
    public void refreshViews() {
        binding.sceneNameTv.setText(sceneInfo.getName());
        adapter.setScene(sceneInfo);
        adapter.notifyItemChanged(0);
        adapter.notifyItemChanged(3);
        refreshIcon();
    }

    public void refreshIcon() {
        Tools.setSceneIcon(binding.iconIv, sceneInfo.getIconId());
    }

    /**
     * Sends view type 1, which shows the more button with the delete dialog.
     */
    public static void start(Activity context, SceneInfoEntity scene) {
        Intent starter = new Intent(context, SceneSettingActivity.class);
        starter.putExtra("SceneInfoEntity", scene);
        starter.putExtra("SCENE_VIEW_TYPE", 1);
        context.startActivity(starter);
    }

    /**
     * Sends view type 2, which hides the more button and shows the finish button.
     */
    public static void startForDelete(Activity context, SceneInfoEntity scene) {
        Intent starter = new Intent(context, SceneSettingActivity.class);
        starter.putExtra("SceneInfoEntity", scene);
        starter.putExtra("SCENE_VIEW_TYPE", 2);
        context.startActivity(starter);
    }

    /**
     * Before another dialog appears, the delete dialog is dismissed if it is showing, so it is not
     * left open underneath the new one.
     */
    @Override
    public void beforeShowDialog(int dialogType) {
        super.beforeShowDialog(dialogType);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
