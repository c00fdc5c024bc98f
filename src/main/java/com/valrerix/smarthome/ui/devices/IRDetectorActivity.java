/*
 * Shows one infrared detector's protection state, battery level and detection state, and lets the
 * user arm or disarm it. initView inflates the layout, injects the DAO, wires the buttons to
 * IRDetectorPresenter and requests a refresh. updateStatus then renders whatever device state the
 * base activity holds. No extra event codes are handled.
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
import com.valrerix.smarthome.databinding.HyActivityIrDetectorBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.ui.devices.presenter.IRDetectorPresenter;
import com.valrerix.smarthome.utils.StatusBarUtil;

import javax.inject.Inject;

/**
 * 红外探测器
 */

public class IRDetectorActivity extends DeviceBaseActivity {

    @Inject
    DeviceInfoEntityDao deviceInfoDao;

    HyActivityIrDetectorBinding binding;
    IRDetectorPresenter presenter;


    @Override
    public void initView(Bundle savedInstanceState) {
        if (!isFinishing()) {
            presenter = new IRDetectorPresenter(this);
            binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_ir_detector);
            StatusBarUtil.setStatusBarColor(this, 0);

            AppComponentImpl.builder().setDependencies(ValreRixAppManager.getAppComponent())
                    .setActivityHostModule(new ActivityModule(this))
                    .build()
                    .injectIRDetectorActivity(this);

            // Captured once and used by both button handlers, so they act on this reference rather
            // than on any later result of getDeviceInfo.
            final DeviceInfoEntity deviceInfoEntity = getDeviceInfo();
            binding.nameTv.setText(deviceInfoEntity.getName());

            //返回
            binding.backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });

            //更多
            binding.moreBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DeviceMoreActivity.start(IRDetectorActivity.this, getDeviceInfo());
                }
            });

            binding.protectTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.setBuHuang(true, deviceInfoEntity);
                }
            });

            binding.disarmTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disarm first releases the alarm, then turns protection off.
                    presenter.releaseAlarm(deviceInfoEntity, false);
                    presenter.setBuHuang(false, deviceInfoEntity);
                }
            });

            presenter.updateDeviceInfo(deviceInfoEntity);
        }

    }

    @Override
    void handleExtraEvents() {

    }

    @Override
    public void updateName() {
        binding.nameTv.setText(deviceInfo.getName());
    }

    @Override
    public void updateStatus() {
        // Protection status 1 selects the protect button; any other value selects disarm.
        boolean protection = deviceInfo.getProtectionStatus() == 1 ? true : false;

        binding.protectTv.setSelected(protection);
        binding.disarmTv.setSelected(!protection);

        int level = deviceInfo.getBatteryLevel();
        binding.batteryLevelTv.setText(getString(R.string.hy_percent_placeholder, level));
        // The battery percentage is also used as the drawable level. Example: 80 gives "80" in the
        // text and setLevel(80) on the icon.
        binding.batteryLevelIv.getDrawable().setLevel(level);

        // A nonzero device value runs the detector animation; 0 shows the static icon.
        boolean isAnquan = deviceInfo.getValue() != 0;
        // The scan image is visible only for status 1, but its animation is started on every
        // update.
        binding.scanIv.setVisibility(deviceInfo.getStatus() == 1 ? View.VISIBLE : View.INVISIBLE);
        startScanAnimation();
        updateIrDetector(isAnquan);

    }


    public void startScanAnimation() {
        // Assumes the scan image is always an AnimationDrawable.
        AnimationDrawable animationDrawable = (AnimationDrawable) binding.scanIv.getDrawable();
        animationDrawable.start();
    }

    public void updateIrDetector(boolean isAnquan) {
        Drawable drawable = null;
        if (isAnquan) {
            drawable = binding.irDetectorIv.getDrawable();
            // A drawable that is already animated is reused. Otherwise the selector resource is
            // loaded and then cast, so that resource must resolve to an AnimationDrawable.
            if (drawable instanceof AnimationDrawable) {

            } else {
                binding.irDetectorIv.setImageResource(R.drawable.hy_ir_detector_icon_selector);
                drawable = binding.irDetectorIv.getDrawable();
            }
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            animationDrawable.start();
        } else {
            // Stops any running animation before switching to the static icon.
            drawable = binding.irDetectorIv.getDrawable();
            if (drawable instanceof AnimationDrawable) {
                ((AnimationDrawable) drawable).stop();
            }
            binding.irDetectorIv.setImageResource(R.drawable.hy_ir_detector_status_none_icon);
        }
    }

    @Override
    public DeviceInfoEntityDao getDeviceDao() {
        return deviceInfoDao;
    }

    public static void start(Activity activity, DeviceInfoEntity deviceInfoEntity) {
        Intent intent = new Intent(activity, IRDetectorActivity.class);
        intent.putExtra("Device_info_Entity", deviceInfoEntity);
        activity.startActivity(intent);
    }


}
