/*
 * Shows one smoke detector: its name, a safe/alarm pair of indicators, a smoke animation view and
 * the battery level. initView lays out the screen, injects the device DAO through the app-level
 * component and wires the back and more buttons. It then passes the device to a
 * SmokeDetectorPresenter. updateName and updateStatus redraw the views from the shared deviceInfo
 * field.
 */
package com.valrerix.smarthome.ui.devices;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivitySmokeDetectorBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.ui.devices.presenter.SmokeDetectorPresenter;
import com.valrerix.smarthome.utils.StatusBarUtil;

import javax.inject.Inject;

/**
 * 烟感
 *
 */

public class SmokeDetectorActivity extends DeviceBaseActivity {

    @Inject
    DeviceInfoEntityDao deviceInfoEntityDao;
    HyActivitySmokeDetectorBinding binding;
    SmokeDetectorPresenter presenter;

    @Override
    void handleExtraEvents() {

    }

    @Override
    public void updateName() {
        binding.nameTv.setText(deviceInfo.getName());
    }

    @Override
    public void updateStatus() {
        // Status 0 clears both indicators and resets the smoke view, so neither safe nor alarm is
        // shown; the battery level is still displayed.
        if (deviceInfo.status == 0) {
            binding.securityRb.setSelected(false);
            binding.alarmRb.setSelected(false);
            binding.smokeWiew.reset();
            int batteryLevel = deviceInfo.getBatteryLevel();
            // The battery level is formatted into the percent string and also passed unchanged as
            // the battery image's drawable level.
            binding.batteryLevelTv.setText(getString(R.string.hy_percent_placeholder, batteryLevel));
            binding.batteryLevelIv.getDrawable().setLevel(batteryLevel);
        } else {
            // Value 0 selects the safe indicator and any other value selects the alarm one; for
            // example, status 1 with value 1 lights the alarm.
            boolean b = deviceInfo.getValue() == 0 ? true : false;//0为安全 1有烟雾
            binding.securityRb.setSelected(b);
            binding.alarmRb.setSelected(!b);
            int batteryLevel = deviceInfo.getBatteryLevel();
            binding.batteryLevelTv.setText(getString(R.string.hy_percent_placeholder, batteryLevel));
            binding.batteryLevelIv.getDrawable().setLevel(batteryLevel);
        }

    }

    @Override
    public DeviceInfoEntityDao getDeviceDao() {
        return deviceInfoEntityDao;
    }

    public static void start(Activity activity, DeviceInfoEntity d) {
        Intent intent = new Intent(activity, SmokeDetectorActivity.class);
        intent.putExtra("Device_info_Entity", d);
        activity.startActivity(intent);

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Nothing is set up if the activity is already finishing, which leaves binding null.
        if (!isFinishing()) {
            presenter = new SmokeDetectorPresenter(this);
            binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_smoke_detector);
            StatusBarUtil.setStatusBarColor(this, 0);
            // Injection must complete before getDeviceDao is used, since that method returns the
            // injected field.
            AppComponentImpl.builder()
                    .appComponent(ValreRixAppManager.getAppComponent())
                    .activityModule(new ActivityModule(this))
                    .build()
                    .injectSmokeDetectorActivity(this);
            binding.backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            binding.moreBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getDeviceInfo() is read at click time, so the device held at that moment is
                    // the one passed on.
                    DeviceMoreActivity.start(SmokeDetectorActivity.this, getDeviceInfo());
                }
            });
            presenter.updateDeviceInfo(deviceInfo);
        }
    }
}
