/*
 * Tablet split-screen view of several cameras. onCreate reads the camera from the intent, injects
 * dependencies, builds the single-page grid and asks the presenter for the stored camera record.
 * Public methods receive the presenter's results: the current entity, its name, the device list
 * for the grid, the players and two play lists. When the grid is filled, it reports the device ids
 * in use back to the presenter. onResumeUpdate reloads everything after matching events. onDestroy
 * stops the grid and releases every stored player.
 */
package com.valrerix.smarthome.ui.devices;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.databinding.HyActivityMonitorCameraBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.model.entity.EzDeviceInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.ui.activitys.AuthBaseActivity;
import com.valrerix.smarthome.ui.devices.presenter.CameraLargerScreenPresenter;
import com.valrerix.smarthome.ui.monitor.EZDeviceInfoDto;
import com.valrerix.smarthome.ui.widget.MonitorGridLayout;
import com.valrerix.smarthome.ui.widget.SurfaceItemView;
import com.videogo.openapi.EZPlayer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 多摄像头分屏预览 (tablets): the chosen camera and the family's other cameras in a split grid.
 */
public class MonitorCameraLargerScreenActivity extends AuthBaseActivity {

    @Inject
    DeviceInfoEntityDao deviceInfoDao;
    @Inject
    EzDeviceInfoEntityDao ezDeviceInfoDao;
    @Inject
    SortRoomInfoEntityDao sortRoomInfoDao;
    @Inject
    DisplayMetrics displayMetrics;

    HyActivityMonitorCameraBinding binding;

    CameraLargerScreenPresenter presenter;

    /**
     * This stays null until setDeviceEntity is called, so the more button and refreshDeviceName
     * depend on that call having happened first.
     */
    EzDeviceInfoEntity deviceEntity;

    MonitorGridLayout gridLayout;

    ArrayList<EZDeviceInfoDto> play1List = new ArrayList<>();

    ArrayList<EZDeviceInfoDto> play2List = new ArrayList<>();

    /**
     * The whole list is replaced by setPlayers, and onDestroy releases each player in it.
     */
    ArrayList<EZPlayer> players = new ArrayList<>();

    public static void start(Activity activity, EZDeviceInfoDto device) {
        Intent intent = new Intent(activity, MonitorCameraLargerScreenActivity.class);
        intent.putExtra("ez_device_info", device);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EZDeviceInfoDto dto = getIntent().getParcelableExtra("ez_device_info");
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_monitor_camera);
        AppComponentImpl.builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectMonitorCameraLargerScreenActivity(this);
        // The presenter is created after injection, so it can use the activity's injected DAOs
        // through getEzDeviceInfoDao.
        presenter = new CameraLargerScreenPresenter(this);
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This passes the current deviceEntity field, not the intent's entity, so it is
                // null if the presenter has not answered yet.
                MonitorCameraMoreActivity.start(MonitorCameraLargerScreenActivity.this, deviceEntity);
            }
        });
        gridLayout = new MonitorGridLayout(this, 0);
        gridLayout.setTag(R.integer.hy_surface_view_adapter_id, 0);
        binding.realplayVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The one page is always the same grid instance: it is added here and removed in
                // destroyItem.
                container.addView(gridLayout);
                return gridLayout;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // The first load uses the intent's entity; later reloads use the deviceEntity field.
        presenter.getLocalDeviceInfo(dto.entity);
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        // 摄像头列表变化或被删除: reload the current camera and the grid.
        if (getEvent(CommandCodes.CODE_42) != null || getEvent(CommandCodes.CODE_130) != null) {
            removeEvent(CommandCodes.CODE_42);
            removeEvent(CommandCodes.CODE_130);
            presenter.getLocalDeviceInfo(deviceEntity);
        }
    }

    public EzDeviceInfoEntityDao getEzDeviceInfoDao() {
        return ezDeviceInfoDao;
    }

    public void setDeviceEntity(EzDeviceInfoEntity deviceEntity) {
        this.deviceEntity = deviceEntity;
    }

    public void refreshDeviceName() {
        binding.nameTv.setText(deviceEntity.name);
    }

    /**
     * Nothing is playing: load the family's cameras into the grid.
     */
    public void onPlaybackIdle() {
        presenter.getAllEZDeviceInfo(deviceEntity);
    }

    public void setRealPlayDevices(final ArrayList<EZDeviceInfoDto> devices) {
        // Posting to the grid delays the work until after the grid's pending layout, so getWidth
        // and getHeight are not read mid-setup.
        gridLayout.post(new Runnable() {
            @Override
            public void run() {
                gridLayout.clearAll();
                // The grid is cleared first, so every surface view is empty before devices are
                // assigned.
                gridLayout.switchToMultiScreen(gridLayout.getWidth(), gridLayout.getHeight());
                List<SurfaceItemView> views = gridLayout.getEmptySurfaceView();
                // Devices fill the empty views in order and stop at the shorter list. For example,
                // 4 views and 6 devices leave the last 2 devices unplaced, and 2 devices leave 2
                // views empty.
                for (int i = 0; i < views.size() && i < devices.size(); i++) {
                    views.get(i).loadDeviceInfo(devices.get(i));
                }
                // The ids actually placed, not the full input list, go back to the presenter.
                presenter.updateDeviceSelectList(gridLayout.getAllUseDeviceId(), 1);
            }
        });
    }

    public void setPlayers(ArrayList<EZPlayer> players) {
        this.players = players;
    }

    public void updatePlay1List(ArrayList<EZDeviceInfoDto> list) {
        play1List = list;
    }

    public void updatePlay2List(ArrayList<EZDeviceInfoDto> list) {
        play2List = list;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the grid here has no matching resume call in this class.
        gridLayout.pauseAll();
    }

    @Override
    public void onDestroy() {
        // The grid stops before the players are released, and both happen before super.onDestroy.
        gridLayout.stopAll();
        for (EZPlayer player : players) {
            player.release();
        }
        super.onDestroy();
    }
}
