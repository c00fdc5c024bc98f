/*
 * Shows one water leak sensor: its name, safe and alarm indicators, the battery level, and an icon
 * that animates while water is detected. initView builds the layout, injects the device DAO
 * through the app-level component and wires the buttons. It then passes the device to a
 * WaterOutPresenter. updateStatus derives an alarm flag from deviceInfo and uses it to drive both
 * the indicators and updateWaterDetector.
 */
package com.valrerix.smarthome.ui.devices;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityWaterOutBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.ui.devices.presenter.WaterOutPresenter;
import com.valrerix.smarthome.utils.StatusBarUtil;

import javax.inject.Inject;

/**
 * 水感
 */
public class WaterOutActivity extends DeviceBaseActivity {

    @Inject
    DeviceInfoEntityDao deviceInfoEntityDao;

    HyActivityWaterOutBinding binding;
    WaterOutPresenter presenter;

    @Override
    void handleExtraEvents() {

    }

    @Override
    public void updateName() {
        binding.nameTv.setText(deviceInfo.getName());
    }

    @Override
    public void updateStatus() {
        // The status field is not consulted here; any nonzero value counts as an alarm, so value 2
        // behaves like 1.
        boolean b = deviceInfo.getValue() != 0 ? true : false;//0为安全 1浸水
        binding.securityRb.setSelected(!b);
        binding.alarmRb.setSelected(b);
        int batteryLevel = deviceInfo.getBatteryLevel();
        binding.batteryLevelTv.setText(getString(R.string.hy_percent_placeholder, batteryLevel));
        // The raw battery level goes both into the percent text and, unscaled, into the drawable
        // level of the battery image.
        binding.batteryLevelIv.getDrawable().setLevel(batteryLevel);
        updateWaterDetector(b);
    }

    /**
     * Takes the alarm flag: true swaps in and starts the animated icon, and false shows the still
     * icon.
     */
    public void updateWaterDetector(boolean error) {
        if (error) {
            // Stops any animation already on the view before its image is replaced.
            Drawable drawable = binding.waterDetectorIv.getDrawable();
            if (drawable instanceof AnimationDrawable) {
                ((AnimationDrawable) drawable).stop();
            }
            binding.waterDetectorIv.setImageResource(R.drawable.hy_water_immersion_icon);
            // This cast requires hy_water_immersion_icon to inflate to an AnimationDrawable; any
            // other drawable type throws ClassCastException here.
            AnimationDrawable animationDrawable = (AnimationDrawable) binding.waterDetectorIv.getDrawable();   //浸水时设置成动态的图片
            animationDrawable.start();
        } else {
            Drawable drawable = binding.waterDetectorIv.getDrawable();
            if (drawable instanceof AnimationDrawable) {
                ((AnimationDrawable) drawable).stop();
            }
            binding.waterDetectorIv.setImageResource(R.drawable.hy_water_immersion_icon_0);
        }
    }

    @Override
    public DeviceInfoEntityDao getDeviceDao() {
        return deviceInfoEntityDao;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Setup is skipped entirely for a finishing activity, so binding stays null.
        if (!isFinishing()) {
            presenter = new WaterOutPresenter(this);
            binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_water_out);
            StatusBarUtil.setStatusBarColor(this, 0);

            AppComponentImpl.builder()
                    .appComponent(ValreRixAppManager.getAppComponent())
                    .activityModule(new ActivityModule(this))
                    .build()
                    .injectWaterOutActivity(this);
            binding.backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            binding.moreBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeviceMoreActivity.start(WaterOutActivity.this, getDeviceInfo());
                }
            });
            // Called after injection and listener wiring, so the presenter works with a fully
            // built screen.
            presenter.updateDeviceInfo(deviceInfo);
        }
    }

    public static void start(Activity activity, DeviceInfoEntity d) {
        Intent intent = new Intent(activity, WaterOutActivity.class);
        // Any reader of this extra must use the same key string.
        intent.putExtra("Device_info_Entity", d);
        activity.startActivity(intent);
    }
}
