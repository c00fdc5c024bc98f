/*
 * Shows the scenes in two RecyclerViews that share one groups list. listView1 lists only the
 * children of group 0, and listView2 shows every group through the grouped adapter; the title-bar
 * button swaps which one is visible. Tapping a scene opens its settings screen. Toggling a scene's
 * switch either reverts the switch with a toast, when the scene is disabled or outside its active
 * time, or asks the presenter to turn it on or off. On each resume, queued pending results are
 * drained to redraw, patch, remove or reload scenes, and both adapters are notified with the same
 * group and child indexes.
 */
package com.valrerix.smarthome.ui.activitys;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivitySceneListBinding;
import com.valrerix.smarthome.databinding.HyItemSceneListLayoutBinding;
import com.valrerix.smarthome.di.DaggerAppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.DeviceInfoDtoEvent;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.dto.GroupEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.socket.entity.nano.SceneInfo;
import com.valrerix.smarthome.socket.entity.nano.SceneInfoChangedNotification;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.adapter.SceneListAdapter;
import com.valrerix.smarthome.ui.adapter.SceneListAdapter2;
import com.valrerix.smarthome.ui.presenter.SceneListPresenter;
import com.valrerix.smarthome.ui.widget.OnOffLoadingBottom;
import com.valrerix.smarthome.ui.widget.divider.ListDividerDecoration;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.ui.widget.listener.OnItemSwitchListener;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 场景列表
 */
public class SceneListActivity extends AuthBaseActivity {
    HyActivitySceneListBinding binding;
    SceneListPresenter presenter;
    /**
     * Flat adapter fed with group 0's children, so its positions equal child indexes in group 0;
     * the update methods rely on this when they notify it only for i == 0.
     */
    SceneListAdapter listAdapter;
    /**
     * Grouped adapter built from the groups field; its listeners index back into groups with the
     * adapter's group and child positions, so the two must stay in step.
     */
    SceneListAdapter2 groupAdapter;
    /**
     * Filled by the Dagger component built in onCreate, together with sortRoomDao.
     */
    @Inject
    SceneInfoEntityDao sceneDao;
    @Inject
    SortRoomInfoEntityDao sortRoomDao;
    // 0：显示 listView1，1：显示 listView2
    private int viewMode = 0;
    /**
     * Shared model for both lists: index 0 feeds listView1 and every entry feeds listView2.
     * showScenes replaces it wholesale and showEmptyView empties it.
     */
    ArrayList<GroupEntity<SceneInfoEntity, Integer, String>> groups = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before injection and before the adapters exist; the first load is only requested
        // at the end of onCreate.
        presenter = new SceneListPresenter(this);
        // Fills the @Inject fields before the layout is inflated.
        DaggerAppComponentImpl.builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectSceneListActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_scene_list);
        StatusBarUtil.setStatusBarColor(this, 0);
        binding.titleBar.nameTv.setText(R.string.hy_scene_list);
        // The button's text follows viewMode: hy_show while the flat list is shown, hy_hidden
        // while the grouped list is shown.
        binding.titleBar.moreBtn.setVisibility(View.VISIBLE);
        binding.titleBar.moreBtn.setText(R.string.hy_show);
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SceneListActivity.this.finish();
            }
        });
        binding.createSceneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SceneAddActivity.launchNew(SceneListActivity.this);
            }
        });
        binding.titleBar.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only visibility and the button text change; no reload is needed because
                // showScenes keeps both adapters filled whatever the mode.
                if (viewMode == 1) {
                    viewMode = 0;
                    binding.listView1.setVisibility(View.VISIBLE);
                    binding.listView2.setVisibility(View.GONE);
                    binding.titleBar.moreBtn.setText(R.string.hy_show);
                } else {
                    viewMode = 1;
                    binding.listView1.setVisibility(View.GONE);
                    binding.listView2.setVisibility(View.VISIBLE);
                    binding.titleBar.moreBtn.setText(R.string.hy_hidden);
                }
            }
        });

        // Both adapters must exist before getLocalSceneList, because showScenes and the update
        // methods notify both of them.
        setupListAdapter();
        setupGroupedList();
        presenter.getLocalSceneList();
    }

    /**
     * Wires the grouped list. Both callbacks check groupPosition and childPosition against groups
     * before reading, so a position that no longer exists is ignored.
     */
    public void setupGroupedList() {
        groupAdapter = new SceneListAdapter2(this, groups);
        groupAdapter.setChildClickListener(new SceneListAdapter2.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                int count = groups.size();
                if (groupPosition >= 0 && count > groupPosition) {
                    ArrayList<SceneInfoEntity> groupScenes = groups.get(groupPosition).getChildren();
                    if (groupScenes != null) {
                        SceneInfoEntity sceneInfo;
                        if (childPosition >= 0 && childPosition < groupScenes.size() && (sceneInfo = groupScenes.get(childPosition)) != null) {
                            SceneSettingActivity.start(SceneListActivity.this, sceneInfo);
                        }
                    }
                }
            }
        });
        groupAdapter.setChildSwitchListener(new SceneListAdapter2.OnChildSwitchListener() {
            @Override
            public void onSwitchChanged(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BaseViewHolder holder, boolean isChecked, int groupPosition, int childPosition) {
                int count = groups.size();
                if (groupPosition >= 0 && count > groupPosition) {
                    ArrayList<SceneInfoEntity> groupScenes = groups.get(groupPosition).getChildren();
                    if (groupScenes != null) {
                        SceneInfoEntity sceneInfo;
                        if (childPosition >= 0 && childPosition < groupScenes.size() && (sceneInfo = groupScenes.get(childPosition)) != null) {
                            // Posted before the checks below, so subscribers see every toggle
                            // attempt, including ones that are reverted.
                            EventBus.getDefault().post(new DeviceInfoDtoEvent(new DeviceInfoDto(sceneInfo)));
                            // A disabled scene (disabled == 1) cannot be toggled. For example,
                            // turning it on (isChecked true) shows the toast and sets the switch
                            // back to false.
                            if (sceneInfo.disabled == 1) {
                                SceneListActivity.this.showToast(R.string.hy_scene_disabled);
                                OnOffLoadingBottom switchBtn = (OnOffLoadingBottom) holder.get(R.id.switch_btn);
                                switchBtn.setCheckedImmediatelyNoEvent(!isChecked);
                            } else if (!AppUtils.isSceneActiveNow(sceneInfo)) {
                                SceneListActivity.this.showToast("当前场景不在有效时间内");
                                OnOffLoadingBottom switchBtn = (OnOffLoadingBottom) holder.get(R.id.switch_btn);
                                switchBtn.setCheckedImmediatelyNoEvent(!isChecked);
                            } else {
                                // Only enabled scenes inside their active time reach the
                                // presenter.
                                presenter.setSceneOffOn(sceneInfo, isChecked);
                            }
                        }
                    }
                }
            }
        });

        // Group sizes change as scenes are removed or reloaded, so the list does not declare a
        // fixed size.
        binding.listView2.setHasFixedSize(false);
        binding.listView2.setAdapter(groupAdapter);
        binding.listView2.setItemAnimator(new DefaultItemAnimator());
        binding.listView2.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Wires the flat list. A position is mapped to a scene through listAdapter.getSceneAt, which
     * covers group 0 only.
     */
    public void setupListAdapter() {
        listAdapter = new SceneListAdapter(this);
        listAdapter.setItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, int position) {
                // Ignores positions outside the adapter's current range, and a null scene, before
                // opening settings.
                if (position >= 0 && listAdapter.getItemCount() > position) {
                    SceneInfoEntity sceneInfo = listAdapter.getSceneAt(position);
                    if (sceneInfo != null) {
                        SceneSettingActivity.start(SceneListActivity.this, sceneInfo);
                    }
                }
            }
        });
        listAdapter.setCheckedListener(new OnItemSwitchListener() {
            @Override
            public void onItemSwitch(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, boolean isChecked, int position) {
                if (listAdapter.getItemCount() > position && position >= 0) {
                    SceneInfoEntity sceneInfo = listAdapter.getSceneAt(position);
                    // As in the grouped list, the event is posted before the disabled and
                    // active-time checks.
                    EventBus.getDefault().post(new DeviceInfoDtoEvent(new DeviceInfoDto(sceneInfo)));
                    // Reverts through the item's data binding rather than a view lookup. For
                    // example, isChecked true on a disabled scene puts the switch back to false.
                    if (sceneInfo.disabled == 1) {
                        SceneListActivity.this.showToast(R.string.hy_scene_disabled);
                        ((HyItemSceneListLayoutBinding) holder.binding).switchBtn.setCheckedImmediatelyNoEvent(!isChecked);
                    } else if (!AppUtils.isSceneActiveNow(sceneInfo)) {
                        SceneListActivity.this.showToast("当前场景不在有效时间内");
                        ((HyItemSceneListLayoutBinding) holder.binding).switchBtn.setCheckedImmediatelyNoEvent(!isChecked);
                    } else {
                        presenter.setSceneOffOn(sceneInfo, isChecked);
                    }
                }
            }
        });
        binding.listView1.setHasFixedSize(false);
        binding.listView1.setAdapter(listAdapter);
        binding.listView1.setItemAnimator(new DefaultItemAnimator());
        // Only the flat list gets a divider decoration.
        binding.listView1.addItemDecoration(new ListDividerDecoration(this));
        binding.listView1.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Drains results queued while the screen was not in front. Each code is removed before its
     * items are applied, so they are handled once. The order is state redraws (CODE_212),
     * deletions by scene id (CODE_105), then field changes (CODE_101).
     */
    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        PendingResult pendingResult = getEvent(CommandCodes.CODE_212);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_212);
            // Items of any other type under this code are skipped.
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
                    // The id arrives boxed as a Long and is unboxed for the removal.
                    removeScene(sceneId.longValue());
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

        // Only while connected: if a CODE_15 entry is pending for this class, it is dropped and
        // both lists are redrawn whole.
        if (isNetworkConnected()) {
            SparseArray<PendingResult> pendingResultSparseArray = getNetWorkTaskEvent(getClass());
            if (pendingResultSparseArray != null && pendingResultSparseArray.size() > 0 && pendingResultSparseArray.get(CommandCodes.CODE_15.shortValue()) != null) {
                pendingResultSparseArray.remove(CommandCodes.CODE_15.shortValue());
                listAdapter.notifyDataSetChanged();
                groupAdapter.notifyDataSetChanged();
            }
        }
        // Any event still queued after the handling above triggers a full reload from local data;
        // CODE_100 is then removed explicitly.
        if (!isEmptyEvent()) {
            presenter.getLocalSceneList();
            removeEvent(CommandCodes.CODE_100);
        }
    }

    /**
     * Redraws every entry whose sceneId matches the event's scene, without changing the entry's
     * fields. A match in group 0 also redraws row j of listView1; a scene listed in several groups
     * is redrawn in each.
     */
    private void onSceneStateChanged(EntityActionEvent updateEvent) {
        for (int i = 0; i < groups.size(); i++) {
            ArrayList<SceneInfoEntity> sceneInfos = groups.get(i).getChildren();
            if (sceneInfos != null) {
                for (int j = 0; j < sceneInfos.size(); j++) {
                    SceneInfoEntity sceneInfoEntity = sceneInfos.get(j);
                    // An event without a sceneInfo matches nothing.
                    if (updateEvent.sceneInfo != null && sceneInfoEntity.sceneId == updateEvent.sceneInfo.sceneId) {
                        if (i == 0) {
                            listAdapter.notifyItemChanged(j);
                        }
                        groupAdapter.changeChild(i, j);
                    }
                }
            }
        }
    }

    /**
     * Copies into each matching entry only the fields whose bit is set in the notification's mask,
     * and redraws that entry where its row is affected. For example, mask 0x41 (bits 6 and 0)
     * updates status and name, each followed by its own redraw. Bits 1 (familyId) and 4
     * (specialized) update the entry without a redraw.
     */
    private void applySceneNotification(SceneInfoChangedNotification notification) {
        int mask = notification.getMask();
        SceneInfo updatedScene = notification.scene;

        for (int i = 0; i < groups.size(); i++) {
            ArrayList<SceneInfoEntity> sceneInfos = groups.get(i).getChildren();
            if (sceneInfos != null) {
                for (int j = 0; j < sceneInfos.size(); j++) {
                    SceneInfoEntity sceneInfoEntity = sceneInfos.get(j);
                    // Matching is by sceneId across all groups, so the same scene in several
                    // groups is patched in each.
                    if (sceneInfoEntity.sceneId == updatedScene.getSceneId()) {
                        if ((mask & (0x1 << 8)) != 0) {
                            sceneInfoEntity.enabledTime = updatedScene.getEnabledTime();
                        }
                        if ((mask & (0x1 << 7)) != 0) {
                            sceneInfoEntity.period = updatedScene.getPeriod();
                        }

                        if ((mask & (0x1 << 6)) != 0) { //status
                            sceneInfoEntity.status = updatedScene.getStatus();
                            // listAdapter is notified only for group 0, because index j is a valid
                            // flat-list position only there.
                            if (i == 0) {
                                listAdapter.notifyItemChanged(j);
                            }
                            groupAdapter.changeChild(i, j);
                        }
                        if ((mask & (0x1 << 5)) != 0) { // disabled
                            sceneInfoEntity.disabled = updatedScene.getDisabled();
                            if (i == 0) {
                                listAdapter.notifyItemChanged(j);
                            }
                            groupAdapter.changeChild(i, j);
                        }
                        if ((mask & (0x1 << 4)) != 0) { // specialized
                            sceneInfoEntity.specialized = updatedScene.getSpecialized();
                        }

                        if ((mask & (0x1 << 3)) != 0) {
                            sceneInfoEntity.iconId = updatedScene.getIconId();
                            if (i == 0) {
                                listAdapter.notifyItemChanged(j);
                            }
                            groupAdapter.changeChild(i, j);
                        }

                        if ((mask & (0x1 << 2)) != 0) {
                            sceneInfoEntity.roomId = updatedScene.getRoomId();
                            if (i == 0) {
                                listAdapter.notifyItemChanged(j);
                            }
                            groupAdapter.changeChild(i, j);
                        }
                        if ((mask & (0x1 << 7)) != 0) {
                            sceneInfoEntity.period = updatedScene.getPeriod();
                            if (i == 0) {
                                listAdapter.notifyItemChanged(j);
                            }
                            groupAdapter.changeChild(i, j);
                        }
                        if ((mask & (0x1 << 8)) != 0) {
                            sceneInfoEntity.enabledTime = updatedScene.getEnabledTime();
                            if (i == 0) {
                                listAdapter.notifyItemChanged(j);
                            }
                            groupAdapter.changeChild(i, j);
                        }
                        if ((mask & (0x1 << 1)) != 0) {
                            sceneInfoEntity.familyId = updatedScene.getFamilyId();
                        }
                        if ((mask & (0x1 << 0)) != 0) {
                            sceneInfoEntity.name = updatedScene.getName();
                            if (i == 0) {
                                listAdapter.notifyItemChanged(j);
                            }
                            groupAdapter.changeChild(i, j);

                        }
                        // Bit 9 (hidden) does not patch the row; it reloads the whole list from
                        // local data and clears the queued events.
                        if ((mask & (0x1 << 9)) != 0) {
                            sceneInfoEntity.hidden = updatedScene.getHidden();
                            presenter.getLocalSceneList();
                            clearEvent();
                        }
                    }
                }
            }
        }

    }

    /**
     * Removes the first child with this id from the first group that holds it. It notifies
     * listAdapter (only for group 0) and groupAdapter with the index the child had. The scan stops
     * after one removal, and also stops at the first group whose children are null.
     */
    public void removeSceneById(long sceneId) {
        for (int i = 0; i < groups.size(); i++) {
            ArrayList<SceneInfoEntity> sceneInfos = groups.get(i).getChildren();
            if (sceneInfos != null) {
                boolean found = false;
                for (int j = 0; j < sceneInfos.size(); j++) {
                    if (sceneId == sceneInfos.get(j).getSceneId()) {
                        found = true;
                        // The entry is taken out of groups before the adapters are told, so both
                        // see the shortened list.
                        sceneInfos.remove(j);
                        if (i == 0) {
                            listAdapter.notifyItemRemoved(j);
                        }
                        groupAdapter.removeChild(i, j);
                        break;
                    }
                }
                if (found) {
                    break;
                }
            } else {
                break;
            }
        }
    }

    /**
     * Calls removeSceneById once per group, with the group count read before the loop. Each call
     * removes at most one occurrence, so a scene listed in several groups is removed from each.
     * For example, with 3 groups, up to 3 occurrences are removed.
     */
    public void removeScene(long sceneId) {
        int size = groups.size();
        for (int i = 0; i < size; i++) {
            removeSceneById(sceneId);
        }
    }


    /**
     * Empties groups and swaps the list container for the tip layout. The adapters are not
     * notified here; showScenes notifies both after calling it.
     */
    public void showEmptyView() {
        groups.clear();
        binding.listViewLl.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        // The tip is not clickable on this screen.
        binding.tipLayout.rootLl.setOnClickListener(null);
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_no_data_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_no_data);
    }

    /**
     * list needs two groups, because groups 0 and 1 are read without a size check. Either mode
     * shows the empty tip only when groups 0 and 1 are both empty: mode 1's grouped list shows the
     * hidden scenes too, and the tip clears groups, so a scene shown again would not be found.
     */
    public void showScenes(List<GroupEntity<SceneInfoEntity, Integer, String>> list) {
        // Restores the list container first, since an earlier showEmptyView may have hidden it.
        binding.listViewLl.setVisibility(View.VISIBLE);
        binding.tipLayout.getRoot().setVisibility(View.GONE);
        binding.tipLayout.rootLl.setOnClickListener(null);
        // Replaces the contents of groups rather than the reference, so the adapters and listeners
        // keep reading the same list object.
        groups.clear();
        groups.addAll(list);

        // listAdapter gets group 0 before the mode check, so switching modes later needs no
        // reload.
        listAdapter.setScenes(groups.get(0).getChildren());
        if (viewMode == 1) {
            binding.listView1.setVisibility(View.GONE);
            binding.listView2.setVisibility(View.VISIBLE);
            ArrayList<SceneInfoEntity> sceneInfos = groups.get(0).getChildren();
            if (sceneInfos.isEmpty() && groups.get(1).getChildren().isEmpty()) {
                showEmptyView();
            }
        } else {
            binding.listView1.setVisibility(View.VISIBLE);
            binding.listView2.setVisibility(View.GONE);
            ArrayList<SceneInfoEntity> sceneInfos0 = groups.get(0).getChildren();
            ArrayList<SceneInfoEntity> sceneInfos1 = groups.get(1).getChildren();
            if (sceneInfos0.isEmpty() && sceneInfos1.isEmpty()) {
                showEmptyView();
            }
        }
        // Both adapters are redrawn on every path, including after showEmptyView has cleared
        // groups.
        listAdapter.notifyDataSetChanged();
        groupAdapter.notifyDataSetChanged();
    }

}
