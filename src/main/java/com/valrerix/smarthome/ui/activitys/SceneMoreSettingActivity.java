/*
 * Shows and edits the extra settings of one scene: its enable switch, its active time range and
 * weekdays, and links to its task, condition and time screens. The scene is the sceneInfo field
 * inherited from SceneBaseActivity; when it is null after super.onCreate, the screen closes before
 * injection or layout. On resume, queued results for this scene redraw the views, close the screen
 * if the scene was deleted, or patch its fields; refreshViews draws everything from sceneInfo
 * alone.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivitySceneMoreSettingBinding;
import com.valrerix.smarthome.di.DaggerAppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.socket.entity.nano.SceneInfo;
import com.valrerix.smarthome.socket.entity.nano.SceneInfoChangedNotification;
import com.valrerix.smarthome.ui.presenter.SceneMoreSettingPresenter;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.StatusBarUtil;

import javax.inject.Inject;

/**
 * 更多设置
 */
public class SceneMoreSettingActivity extends SceneBaseActivity {
    HyActivitySceneMoreSettingBinding binding;
    /**
     * Filled by the Dagger component built in onCreate.
     */
    @Inject
    SceneInfoEntityDao sceneDao;
    SceneMoreSettingPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //如果场景不存在则关闭
        if (sceneInfo == null) {
            finish();
            // Returning here keeps every later step from dereferencing a null sceneInfo.
            return;
        }
        DaggerAppComponentImpl.builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectSceneMoreSettingActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_scene_more_setting);
        StatusBarUtil.setStatusBarColor(this, 0);
        //标题栏部分布局
        binding.titleBar.nameTv.setText(R.string.hy_more_settings);
        binding.titleBar.moreBtn.setVisibility(View.GONE);
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SceneMoreSettingActivity.this.finish();
            }
        });
        // Created after the layout and before the listeners that call it.
        presenter = new SceneMoreSettingPresenter(this);
        binding.sceneTaskLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SceneExecuteTaskActivity.start(SceneMoreSettingActivity.this, sceneInfo, 0);
            }
        });
        binding.sceneExecuteCondLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SceneExecuteCondActivity.start(SceneMoreSettingActivity.this, sceneInfo, 0);
            }
        });
        binding.sceneTimeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SceneTimeActivity.launch(SceneMoreSettingActivity.this, sceneInfo);
            }
        });
        // Checked means enabled: refreshViews checks the switch when disabled != 1, and this
        // listener shows the time row only while the switch is checked.
        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                presenter.setEnable(isChecked, sceneInfo);
                binding.sceneTimeLl.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        // Requests the stored scene by id once all views and listeners are in place.
        presenter.getLocalSceneInfo(sceneInfo.sceneId);
    }

    @Override
    public void onResumeUpdate() {
        // Drains queued results in the same order as the scene list: state redraws (CODE_212),
        // deletions (CODE_105), then field changes (CODE_101). Each code is removed before its
        // items are applied.
        super.onResumeUpdate();
        PendingResult pendingResult = getEvent(CommandCodes.CODE_212);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_212);
            for (Object obj : pendingResult.items) {
                if (obj instanceof EntityActionEvent) {
                    onSceneStateChanged((EntityActionEvent) obj);
                }
            }
        }

        pendingResult = getEvent(CommandCodes.CODE_105);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_105);
            for (Object obj : pendingResult.items) {
                if (obj instanceof Long) {
                    Long sceneId = (Long) obj;
                    // Deleting this scene closes the screen and clears every other queued event;
                    // ids of other scenes are ignored.
                    if (sceneInfo.sceneId == sceneId.longValue()) {
                        finish();
                        clearEvent();
                    }
                }
            }
        }

        pendingResult = getEvent(CommandCodes.CODE_101);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_101);
            for (Object obj : pendingResult.items) {
                if (obj instanceof SceneInfoChangedNotification) {
                    applySceneNotification((SceneInfoChangedNotification) obj);
                }
            }
        }

        // Any event still queued after the handling above reloads this scene by id.
        if (!isEmptyEvent()) {
            presenter.getLocalSceneInfo(sceneInfo.getSceneId());
        }
    }

    /**
     * Redraws only when the event is for this scene; no fields are changed.
     */
    private void onSceneStateChanged(EntityActionEvent updateEvent) {
        if (updateEvent.sceneInfo != null && sceneInfo.sceneId == updateEvent.sceneInfo.sceneId) {
            refreshViews();
        }
    }

    /**
     * Ignores notifications for other scenes. Otherwise it copies each field whose bit is set in
     * the mask and always ends with refreshViews. For example, mask 0x20 with disabled 1 unchecks
     * the switch, and refreshViews then hides the time row.
     */
    private void applySceneNotification(SceneInfoChangedNotification notification) {
        int mask = notification.getMask();
        SceneInfo updatedScene = notification.scene;
        if (updatedScene.getSceneId() != sceneInfo.sceneId) {
            return;
        }
        if ((mask & (0x1 << 5)) != 0) { // disabled
            sceneInfo.disabled = updatedScene.getDisabled();
            // The switch is updated as soon as the disabled bit arrives, before the full redraw
            // below.
            binding.switchBtn.setCheckedImmediatelyNoEvent(sceneInfo.disabled == 1 ? false : true);
        }

        if ((mask & (0x1 << 3)) != 0) {
            sceneInfo.iconId = updatedScene.getIconId();
        }

        if ((mask & (0x1 << 0)) != 0) {
            sceneInfo.name = updatedScene.getName();
        }

        if ((mask & (0x1 << 2)) != 0) {
            sceneInfo.roomId = updatedScene.getRoomId();
        }
        if ((mask & (0x1 << 8)) != 0) {
            sceneInfo.enabledTime = updatedScene.getEnabledTime();
        }
        if ((mask & (0x1 << 7)) != 0) {
            sceneInfo.period = updatedScene.getPeriod();
        }
        if ((mask & (0x1 << 9)) != 0) {
            sceneInfo.hidden = updatedScene.getHidden();
        }
        refreshViews();
    }

    /**
     * Replaces the scene that every handler and refreshViews read.
     */
    @Override
    public void setSceneInfo(SceneInfoEntity sceneInfo) {
        this.sceneInfo = sceneInfo;
    }

    /**
     * Redraws from sceneInfo alone. The switch is checked and the time row visible unless disabled
     * == 1. An empty enabledTime reads as all day and an empty period as every day; otherwise
     * AppUtils formats them.
     */
    public void refreshViews() {
        binding.switchBtn.setCheckedImmediatelyNoEvent(sceneInfo.disabled == 1 ? false : true);
        binding.sceneTimeLl.setVisibility(sceneInfo.disabled == 1 ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(sceneInfo.getEnabledTime())) {
            binding.timeTv.setText(R.string.hy_all_day);
        } else {
            binding.timeTv.setText(AppUtils.formatTimeRange(this, sceneInfo.getEnabledTime()));
        }
        if (TextUtils.isEmpty(sceneInfo.getPeriod())) {
            binding.periodTv.setText(R.string.hy_every_day);
        } else {
            String periodText = AppUtils.formatWeekdays(this, sceneInfo.getPeriod());
            binding.periodTv.setText(periodText);
        }
    }

    /**
     * Passes the scene in the intent under the key "SceneInfoEntity".
     */
    public static void start(Activity activity, SceneInfoEntity sceneInfo) {
        Intent intent = new Intent(activity, SceneMoreSettingActivity.class);
        intent.putExtra("SceneInfoEntity", sceneInfo);
        activity.startActivity(intent);
    }
}
