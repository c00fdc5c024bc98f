/*
 * Lets the user choose which room one scene belongs to. The scene entity comes from the intent or
 * from saved state under "SceneInfoEntity", and the screen closes when neither holds it. Rooms are
 * loaded through the presenter's local room list, and setRoomList replaces the shown list and
 * marks the scene's current room. Tapping another room first checks the local database for a
 * same-named scene in that room of the current family. If there is none, the tapped room becomes
 * the only selected one and the presenter is asked to move the scene there. Any pending event on
 * resume reloads the rooms.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivitySceneAreaBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.model.dto.RoomInfoDto;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.adapter.SceneAreaAdapter;
import com.valrerix.smarthome.ui.presenter.SceneAreaPresenter;
import com.valrerix.smarthome.ui.widget.divider.DividerItemDecoration;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SceneAreaActivity extends AuthBaseActivity {
    @Inject
    SortRoomInfoEntityDao sortRoomInfoEntityDao;
    @Inject
    DeviceInfoEntityDao deviceInfoEntityDao;
    HyActivitySceneAreaBinding binding;
    SceneAreaAdapter roomAdapter;
    private SceneInfoEntity sceneInfo;
    @Inject SortRoomInfoEntityDao sortRoomInfoDao;
    @Inject DeviceInfoEntityDao deviceInfoDao;
    /**
     * Passed to the adapter at construction and updated in place rather than replaced.
     */
    private List<RoomInfoDto> roomList = new ArrayList<>();
    SceneAreaPresenter presenter;
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if(intent!=null){
            sceneInfo = intent.getParcelableExtra("SceneInfoEntity");
        }
        // Saved state is read second and so overrides the intent's value.
        if(savedInstanceState!=null){
            sceneInfo = savedInstanceState.getParcelable("SceneInfoEntity");
        }
        if(sceneInfo == null){
            finish();
            return;
        }
        presenter = new SceneAreaPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_scene_area);
        StatusBarUtil.setStatusBar(this,0);
        AppComponentImpl.builder().setDependencies(ValreRixAppManager.getAppComponent())
                .setActivityHostModule(new ActivityModule(this))
                .build().initialize(this);
        binding.titleBar.nameTv.setText(R.string.hy_scene_area);
        binding.titleBar.moreBtn.setVisibility(View.GONE);
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
        roomAdapter = new SceneAreaAdapter(this,roomList);
        roomAdapter.setItemClickListener(new OnItemClickListener(){

            @Override public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, int position) {
                // A negative position, such as RecyclerView's no-position value, is ignored.
                if(position>=0){
                    RoomInfoDto roomInfoDto = roomAdapter.getRoom(position);
                    // Tapping the room that is already selected does nothing.
                    if(!roomInfoDto.selected){
                        Integer familyId = UserPrefs.getInstance().getFamilyId();
                        // a room may not hold two scenes with the same name
                        long sceneCount = ValreRixAppManager.getAppComponent().getSceneInfoEntityDao().queryBuilder()
                                .where(SceneInfoEntityDao.Properties.FamilyId.eq(familyId),
                                        SceneInfoEntityDao.Properties.RoomId.eq(roomInfoDto.getRoomId()),
                                        SceneInfoEntityDao.Properties.Name.eq(sceneInfo.getName().trim())).count();
                        if(sceneCount>0){
                            showToast(String.format("%s已存在\"%s\"场景",roomInfoDto.getName(),sceneInfo.getName().trim()));
                            return;
                        }

                        // The selection is updated locally before the presenter is called, which
                        // leaves exactly one room marked.
                        for(RoomInfoDto roomInfo:roomList){
                            roomInfo.selected = roomInfoDto.getRoomId()==roomInfo.getRoomId();
                        }
                        roomAdapter.notifyDataSetChanged();
                        presenter.selectRoom(roomInfoDto.getRoomId(), sceneInfo.getSceneId());
                    }
                }
            }
        });
        binding.listView.setAdapter(roomAdapter);
        binding.listView.addItemDecoration(new DividerItemDecoration(this, R.dimen.hy_x16));
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        presenter.getLocalRoomList();
    }

    @Override public void onResumeUpdate() {
        super.onResumeUpdate();
        // Any pending event of any kind triggers a reload, and afterwards every event is cleared.
        if(!isEmptyEvent()){
            presenter.getLocalRoomList();
            clearEvent();
        }
    }
    public SceneInfoEntity getSceneInfo(){
        return sceneInfo;
    }
    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("SceneInfoEntity", sceneInfo);
    }
    public void setRoomList(List<RoomInfoDto> roomList1) {
        roomList.clear();
        roomList.addAll(roomList1);
        for(RoomInfoDto room:roomList){
            // Relies on sceneInfo being non-null, which onCreate ensures by finishing early.
            room.selected = room.getRoomId()==sceneInfo.getRoomId();
        }
        roomAdapter.notifyDataSetChanged();
    }

    public static void launch(Activity activity, SceneInfoEntity sceneInfo) {
        Intent intent = new Intent(activity,SceneAreaActivity.class);
        intent.putExtra("SceneInfoEntity", sceneInfo);
        activity.startActivity(intent);
    }

    public void reloadRooms() {
        presenter.getLocalRoomList();
    }
}
