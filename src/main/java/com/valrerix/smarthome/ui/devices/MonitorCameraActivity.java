/*
 * Live view of one camera, passed in the intent. A single-page pager holds a grid in single-screen
 * mode. The sound and snapshot buttons act on that grid's single view. Two fragments share one
 * container below the video, and a radio group switches between them by showing one and hiding the
 * other. PTZ requests from the control fragment come back through the listener interface and run
 * on a worker thread against the camera SDK. The grid is paused in onPause and stopped in
 * onDestroy.
 */
package com.valrerix.smarthome.ui.devices;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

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
import com.valrerix.smarthome.ui.activitys.AuthBaseActivity;
import com.valrerix.smarthome.ui.monitor.EZDeviceInfoDto;
import com.valrerix.smarthome.ui.monitor.MonitorCameraCtrlFragment;
import com.valrerix.smarthome.ui.monitor.MonitorCameraDeviceListFragment;
import com.valrerix.smarthome.ui.monitor.PtzControlListener;
import com.valrerix.smarthome.ui.widget.MonitorGridLayout;
import com.valrerix.smarthome.ui.widget.SurfaceItemView;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;

import javax.inject.Inject;

/**
 * 摄像头实时预览: live view of one camera, with PTZ control and the room's devices below it.
 */
public class MonitorCameraActivity extends AuthBaseActivity implements PtzControlListener {

    @Inject
    DeviceInfoEntityDao deviceInfoEntityDao;
    @Inject
    EzDeviceInfoEntityDao ezDeviceInfoEntityDao;
    @Inject
    SortRoomInfoEntityDao sortRoomInfoEntityDao;
    @Inject
    DisplayMetrics displayMetrics;

    HyActivityMonitorCameraBinding binding;

    EZDeviceInfoDto deviceInfoDto;

    MonitorGridLayout gridLayout;

    Fragment ctrlFragment;

    Fragment deviceListFragment;

    public static void start(Activity activity, EZDeviceInfoDto device) {
        Intent intent = new Intent(activity, MonitorCameraActivity.class);
        intent.putExtra("ez_device_info", device);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be present: the name label, the buttons and binding all read
        // deviceInfoDto.entity.
        deviceInfoDto = getIntent().getParcelableExtra("ez_device_info");
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_monitor_camera);
        // Fields marked @Inject are null until this injection call, so code that needs them must
        // run after it.
        AppComponentImpl.builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectMonitorCameraActivity(this);
        binding.nameTv.setText(deviceInfoDto.entity.name);
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MonitorCameraMoreActivity.start(MonitorCameraActivity.this, deviceInfoDto.entity);
            }
        });
        binding.hisVideoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HistoricalVideoActivity.start(MonitorCameraActivity.this, deviceInfoDto.entity);
            }
        });
        binding.soundBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sound state is read from the view on each tap, so the button toggles whatever
                // the view currently reports.
                SurfaceItemView view = gridLayout.getSingleScreenView();
                if (view.isSoundOn()) {
                    view.closeSound();
                } else {
                    view.openSound();
                }
            }
        });
        binding.photographBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null capture is skipped without a message. Otherwise the bitmap is inserted
                // into the shared image store with the camera name as its title, and a toast
                // follows.
                android.graphics.Bitmap picture = gridLayout.captureSingleScreen();
                if (picture != null) {
                    MediaStore.Images.Media.insertImage(getContentResolver(), picture, deviceInfoDto.entity.name, null);
                    showToast("截图已保存到相册");
                }
            }
        });

        // One page: the camera's grid in single-screen mode.
        gridLayout = new MonitorGridLayout(this, 0);
        // The grid is tagged with adapter id 0, the same index passed to its constructor.
        gridLayout.setTag(R.integer.hy_surface_view_adapter_id, 0);
        binding.realplayVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The pager always has exactly one page. instantiateItem adds the same grid
                // instance each time, and destroyItem removes it, so the grid is never added
                // twice.
                return 1;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(gridLayout);
                return gridLayout;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Binding is queued on the grid's message queue instead of running inside onCreate, so it
        // happens after the current setup pass has finished.
        gridLayout.post(new Runnable() {
            @Override
            public void run() {
                gridLayout.bindDevice(deviceInfoDto);
            }
        });

        ctrlFragment = new MonitorCameraCtrlFragment();
        deviceListFragment = new MonitorCameraDeviceListFragment();
        // Both fragments go into the same container, with the device list hidden. Switching tabs
        // only toggles visibility, so neither fragment is recreated and each keeps its state.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.viewPager, ctrlFragment)
                .add(R.id.viewPager, deviceListFragment)
                .hide(deviceListFragment)
                .commit();
        binding.ctrlRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than ez_ctrl_tv shows the device list.
                boolean ptz = checkedId == R.id.ez_ctrl_tv;
                getSupportFragmentManager().beginTransaction()
                        .show(ptz ? ctrlFragment : deviceListFragment)
                        .hide(ptz ? deviceListFragment : ctrlFragment)
                        .commit();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses when the screen leaves the foreground, and no matching resume call
        // appears here.
        gridLayout.pauseAll();
    }

    @Override
    public void onDestroy() {
        // Playback stops before super.onDestroy, while the grid and its views still exist.
        gridLayout.stopAll();
        super.onDestroy();
    }

    /**
     * Sent off the main thread; a positive duration stops the movement after that many ms.
     */
    @Override
    public void sendPtzCommand(final EZConstants.EZPTZCommand command, final EZConstants.EZPTZAction action,
                               final int channel, final int duration) {
        // The serial is read on the calling thread before the worker starts.
        final String serial = deviceInfoDto.entity.serial;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The final argument is the speed and is always 1. For example, duration 500
                    // sends the action, waits 500 ms, then sends STOP for the same command and
                    // channel. With a duration of 0 or less, only the first call is made, and
                    // stopping is left to the caller.
                    EZOpenSDK.getInstance().controlPTZ(serial, channel, command, action, 1);
                    if (duration > 0) {
                        Thread.sleep(duration);
                        EZOpenSDK.getInstance().controlPTZ(serial, channel, command,
                                EZConstants.EZPTZAction.EZPTZActionSTOP, 1);
                    }
                } catch (Exception e) {
                    // SDK failures and interruptions are only printed and are not reported to the
                    // caller or the UI.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public EzDeviceInfoEntity getDeviceInfo() {
        // This returns the same entity that arrived in the intent; it is not reloaded.
        return deviceInfoDto.entity;
    }

    @Override
    public void onSteeringTouched() {
        // Checking the radio button fires the change listener above, which shows the PTZ control
        // fragment.
        binding.ctrlRg.check(R.id.ez_ctrl_tv);
    }
}
