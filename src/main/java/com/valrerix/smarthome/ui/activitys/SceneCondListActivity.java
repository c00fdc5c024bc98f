/*
 * Lists the current family's devices so the user can pick one as a condition for a scene. onCreate
 * reads the scene, the action type and a selection flag from the launching intent and then from
 * saved state, and finishes early if the scene or action type is missing. It then injects
 * dependencies, binds the list to a shared ArrayList and asks the presenter for the local device
 * list. updateDeviceInfoList refills that list, and tapping a row opens SceneCondSettingActivity.
 * On each resume, onResumeUpdate consumes pending events that can close the screen, refresh the
 * rows or reload the scene.
 */
package com.valrerix.smarthome.ui.activitys;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivitySceneSingleCondListBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.adapter.DeviceCondAdapter;
import com.valrerix.smarthome.ui.presenter.SceneSingleCondListPresenter;
import com.valrerix.smarthome.ui.widget.divider.DividerItemDecoration;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

//场景下条件列表
public class SceneCondListActivity extends AuthBaseActivity {
    private HyActivitySceneSingleCondListBinding        binding;
    private SceneSingleCondListPresenter                presenter;
    private SceneInfoEntity                             sceneInfo;
    private DeviceCondAdapter                           adapter;
    /**
     * The adapter receives this exact list instance, so it must never be reassigned;
     * updateDeviceInfoList changes its contents in place so the adapter keeps seeing the current
     * rows.
     */
    private ArrayList<DeviceInfoDto>                    deviceInfoList = new ArrayList<>();
    @Inject
    DeviceInfoEntityDao                                 deviceInfoEntityDao;
    /**
     * -1 means no action type was supplied, and onCreate closes the screen in that case.
     */
    private int                                         actionType     = -1;
    public  boolean singleSelect = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("is_single_select")) {
                singleSelect = intent.getBooleanExtra("is_single_select", true);
            }
            if (intent.hasExtra("Scene_Info_Entity")) {
                sceneInfo = intent.getParcelableExtra("Scene_Info_Entity");
            }
            if (intent.hasExtra("Action_type")) {
                actionType = intent.getIntExtra("Action_type", -1);
            }
        }
        // This runs after the intent is read, so any value restored from saved state overrides the
        // intent's value for the same key.
        if(savedInstanceState != null){
            if (savedInstanceState.containsKey("is_single_select")) {
                singleSelect = savedInstanceState.getBoolean("is_single_select", true);
            }
            if(savedInstanceState.containsKey("Scene_Info_Entity")){
                sceneInfo = savedInstanceState.getParcelable("Scene_Info_Entity");
            }
            if(savedInstanceState.containsKey("Action_type")){
                actionType = savedInstanceState.getInt("Action_type", -1);
            }
        }

        // The early return skips injection, presenter and layout setup, so binding, adapter and
        // presenter stay null on this path.
        if(sceneInfo == null || actionType == -1){
            finish();
            return;
        }
        // Injection fills deviceInfoEntityDao, which getDeviceInfoEntityDao hands to callers; it
        // runs before the presenter is built.
        AppComponentImpl
                .builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectSceneCondListActivity(this);
        presenter =  new SceneSingleCondListPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_scene_single_cond_list);
        StatusBarUtil.setStatusBar(this, 0x00);
        binding.titleBar.moreBtn.setVisibility(View.GONE);
        binding.titleBar.nameTv.setText(R.string.hy_scene_condition_list);
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               finish();
            }
        });
        adapter = new DeviceCondAdapter(this, deviceInfoList);
        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder viewHolder, int position) {
                // Negative positions, such as RecyclerView.NO_POSITION (-1) for a row that is no
                // longer bound, are ignored rather than indexing the list.
                if(position >= 0){
                    DeviceInfoDto deviceInfoDto = deviceInfoList.get(position);
                    // The mode passed on is 1 only for devices whose sub_type is 2; for example,
                    // sub_type 2 gives 1 and sub_type 5 gives 0.
                    int mode = deviceInfoDto.mDeviceInfo.sub_type == 2 ? 1 : 0;
                    SceneCondSettingActivity.startForNewCond(SceneCondListActivity.this, sceneInfo, deviceInfoDto, actionType, mode);
                }
            }
        });
        binding.listView.setHasFixedSize(true);
        binding.listView.addItemDecoration(new DividerItemDecoration(this, R.dimen.hy_x28));
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(adapter);
        // The load starts only after the adapter is attached, so rows delivered through
        // updateDeviceInfoList can be shown at once.
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        presenter.getLocalDeviceInfoList(familyId);
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        // A CODE_105 event is removed as soon as it is read. Each Long item is compared with this
        // scene's id, and a match finishes the screen and clears all pending events; the loop
        // still checks the remaining items.
        PendingResult event = getEvent(CommandCodes.CODE_105);
        if (event != null) {
            removeEvent(CommandCodes.CODE_105);
            for(Object object : event.items){
                if(object instanceof Long){
                    Long id = (Long)object;
                    if(sceneInfo.sceneId == id.longValue()){
                        finish();
                        clearEvent();
                    }
                }
            }
        }
        // The CODE_15 network task is consumed only while connected; when offline it stays queued
        // for a later resume.
        if (isNetworkConnected()) { //网络可用时才处理该任务事件
            SparseArray<PendingResult> events = getNetWorkTaskEvent(getClass());
            if (events != null && events.size() > 0) {
                PendingResult pendingResult = events.get(CommandCodes.CODE_15.shortValue());
                if (pendingResult != null) {
                    events.remove(CommandCodes.CODE_15.shortValue());
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // Any events still pending make the presenter reload this scene from local storage by its
        // id.
        if(!isEmptyEvent()){
            presenter.getLocalSceneInfo(sceneInfo.getSceneId());
        }
    }

    /**
     * The replacement scene is used by later row taps, resume checks and saved state.
     */
    public void setSceneInfo(SceneInfoEntity sceneInfo){
        this.sceneInfo = sceneInfo;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys match the ones onCreate reads back from savedInstanceState.
        outState.putBoolean("is_single_select",singleSelect);
        outState.putParcelable("Scene_Info_Entity", sceneInfo);
        super.onSaveInstanceState(outState);
    }

    public DeviceInfoEntityDao getDeviceInfoEntityDao() {
        return deviceInfoEntityDao;
    }

    /**
     * Clearing and refilling the same list keeps the adapter's reference valid. A null list throws
     * from addAll, and an empty one leaves the view with no rows.
     */
    public void updateDeviceInfoList(List<DeviceInfoDto> list){
        deviceInfoList.clear();
        deviceInfoList.addAll(list);
        adapter.notifyDataSetChanged();
    }

}
