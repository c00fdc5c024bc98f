/*
 * Lets the user choose which scene a device is linked to. The device comes from an intent extra or
 * from saved state, and the screen closes without one. The presenter is built with this activity
 * and fills a RecyclerView of expandable groups from sceneGroups, a list that the adapter, the
 * click handlers and the remove methods all index by group and child position. showSceneGroups and
 * the three tip methods switch the screen between the list and a tip layout. onResumeUpdate
 * handles queued events: CODE_105 scene ids are taken out of the list, and any other pending event
 * triggers a fresh local load.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivitySceneSelectBinding;
import com.valrerix.smarthome.di.DaggerAppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.model.dto.ExpandableGroupEntity;
import com.valrerix.smarthome.model.dto.SceneInfoDto;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.adapter.SceneSelectAdapter;
import com.valrerix.smarthome.ui.presenter.SceneSelectPresenter;
import com.valrerix.smarthome.ui.widget.divider.DividerItemDecoration;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SceneSelectActivity extends AuthBaseActivity {
    /**
     * Backing list given to the adapter. showSceneGroups clears and refills this same instance and
     * then notifies the adapter, so positions reported by the adapter index into it.
     */
    List<ExpandableGroupEntity<SceneInfoDto, SortRoomInfoEntity>> sceneGroups = new ArrayList<>();
    SceneSelectAdapter adapter;
    @Inject
    DeviceInfoEntityDao deviceInfoDao;
    @Inject
    SortRoomInfoEntityDao sortRoomDao;
    SceneSelectPresenter presenter;
    HyActivitySceneSelectBinding binding;
    /**
     * The device whose scene link is being chosen. onCreate closes the screen when it is absent,
     * so later code can dereference it.
     */
    private DeviceInfoEntity device;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if(intent != null){
            device = intent.getParcelableExtra("Device_Info_Entity");
        }

        // When a saved bundle exists, its value replaces the intent's, even if the bundle has no
        // device; in that case device becomes null and the screen closes below.
        if(savedInstanceState != null){
            device = savedInstanceState.getParcelable("Device_Info_Entity");
        }
        // This returns before injection and setContentView, so binding, adapter and presenter are
        // still null after this early exit.
        if(device == null){
            finish();
            return;
        }

        // The presenter exists before Dagger fills the @Inject DAO fields;
        // injectSceneSelectActivity is what sets deviceInfoDao and sortRoomDao.
        presenter = new SceneSelectPresenter(this);
        DaggerAppComponentImpl.builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build().injectSceneSelectActivity(this);

        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_scene_select);

        StatusBarUtil.a(this, 0);

        binding.titleBar.nameTv.setText(R.string.hy_scene_list);
        binding.titleBar.moreBtn.setVisibility(View.GONE);
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        adapter = new SceneSelectAdapter(this, sceneGroups);
        // Tapping a group header toggles that group between expanded and collapsed.
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                SceneSelectAdapter groupedAdapter = (SceneSelectAdapter) adapter;
                if (groupedAdapter.isGroupExpanded(groupPosition)) {
                    groupedAdapter.collapseGroup(groupPosition);
                } else {
                    groupedAdapter.expandGroup(groupPosition);
                }
            }
        });

        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                // Checks both positions against the current sceneGroups contents, so a negative or
                // out-of-range position is ignored instead of throwing.
                if (groupPosition >= 0 && childPosition >= 0
                        && sceneGroups.size() > groupPosition
                        && sceneGroups.get(groupPosition).getChildren().size() > childPosition) {
                    SceneInfoDto dto = sceneGroups.get(groupPosition).getChildren().get(childPosition);
                    // Tapping the scene the device already uses does nothing. For example, if the
                    // device has scene 7, tapping 7 is ignored and tapping 9 calls
                    // setConnectScene(9, device).
                    if(dto.mSceneInfo.getSceneId() != device.getSceneId())
                        presenter.setConnectScene(dto.mSceneInfo.getSceneId(), device);
                }
            }
        });

        binding.listView.setHasFixedSize(false);
        binding.listView.setAdapter(adapter);
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        binding.listView.addItemDecoration(new DividerItemDecoration(this, R.dimen.hy_x16));
        binding.listView.setLayoutManager(new LinearLayoutManager(this));

        // The first fill of the list comes from the local scene list for this device.
        presenter.getLocalSceneList(device);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the device under the same key that onCreate reads back, so a recreated activity
        // keeps it.
        if(device != null)
            outState.putParcelable("Device_Info_Entity", device);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //解决Task重用，Intent不更新的问题
        setIntent(intent);
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        // The CODE_105 event is removed before its items are processed, so it is handled once.
        // Only Long items are treated as scene ids to drop.
        PendingResult pendingResult = getEvent(CommandCodes.CODE_105);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_105);
            for (Object obj : pendingResult.items) {
                if (obj instanceof Long) {
                    Long sceneId = (Long) obj;
                    removeScene(sceneId);
                }
            }
        }

        // Any event still queued causes a full reload for the device, and only CODE_100 is removed
        // afterwards.
        if (!isEmptyEvent()){
            presenter.getLocalSceneList(device);
            removeEvent(CommandCodes.CODE_100);
        }
    }

    /**
     * Removes only the first child in the group whose scene id matches, mirrors that removal in
     * the adapter at the same child index, and stops. groupIndex must be a valid index, because
     * sceneGroups.get throws otherwise.
     */
    public void removeSceneFromGroup(int groupIndex, long sceneId) {
        ArrayList<SceneInfoDto> scenes = sceneGroups.get(groupIndex).getChildren();
        if (scenes == null) {
            return;
        }
        for (int i = 0; i < scenes.size(); i++) {
            long itemSceneId = scenes.get(i).mSceneInfo.getSceneId();
            if (sceneId == itemSceneId) {
                scenes.remove(i);

                adapter.removeChild(groupIndex, i);
                return;
            }
        }
    }

    /**
     * Tries every group, because the scene's group is not known here. The count taken before the
     * loop stays valid because only children are removed, never groups.
     */
    public void removeScene(long sceneId) {
        int groupCount = sceneGroups.size();
        for (int i = 0; i < groupCount; i++) {
            removeSceneFromGroup(i, sceneId);
        }
    }

    /**
     * Clears any retry listener left by the timeout or network tips, so tapping the empty tip does
     * nothing.
     */
    public void showEmptyTip() {
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        binding.tipLayout.getRoot().setOnClickListener(null);
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_no_data_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_no_data);
    }

    /**
     * Tapping the tip retries through presenter.getSceneList with the stored family id, which is a
     * different call from the device-based getLocalSceneList used in onCreate.
     */
    public void showTimeoutTip() {
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        binding.tipLayout.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Integer familyId = UserPrefs.getInstance().getFamilyId();
                presenter.getSceneList(familyId);
            }
        });
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_load_abnormal_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_load_data_out_time);
    }

    /**
     * Same retry behaviour as the timeout tip; only the message text differs.
     */
    public void showNetworkErrorTip() {
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        binding.tipLayout.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Integer familyId = UserPrefs.getInstance().getFamilyId();
                presenter.getSceneList(familyId);
            }
        });
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_load_abnormal_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_net_work_abnormal);
    }

    /**
     * Shows the list first. If the result is empty, showEmptyTip hides it again. sceneGroups is
     * cleared in both cases and the adapter is notified, so stale rows never remain.
     */
    public void showSceneGroups(List<ExpandableGroupEntity<SceneInfoDto, SortRoomInfoEntity>> dtoes) {
        binding.tipLayout.getRoot().setVisibility(View.GONE);
        binding.listView.setVisibility(View.VISIBLE);

        sceneGroups.clear();
        if (dtoes.isEmpty()) {
            showEmptyTip();
        } else {
            sceneGroups.addAll(dtoes);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Puts the device under the key that onCreate reads.
     */
    public static void start(Activity context, DeviceInfoEntity device) {
        Intent starter = new Intent(context, SceneSelectActivity.class);
        starter.putExtra("Device_Info_Entity", device);
        context.startActivity(starter);
    }
}
