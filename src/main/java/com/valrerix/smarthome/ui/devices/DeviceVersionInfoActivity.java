/*
 * Shows the hardware version, software version and serial number of one device. onCreate takes the
 * DeviceInfoEntity from the intent extra or saved state and finishes without one. Otherwise it
 * injects the DeviceEntityDao, builds the view and asks DeviceVersionInfoPresenter to load the
 * device. The loaded DeviceEntity arrives through setDevice, and updateVersionInfo then copies its
 * fields into the text views.
 */
package com.valrerix.smarthome.ui.devices;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityDeviceVersionInfoBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.DeviceEntityDao;
import com.valrerix.smarthome.model.entity.DeviceEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.ui.activitys.AuthBaseActivity;
import com.valrerix.smarthome.ui.devices.presenter.DeviceVersionInfoPresenter;
import com.valrerix.smarthome.utils.StatusBarUtil;

import javax.inject.Inject;

public class DeviceVersionInfoActivity extends AuthBaseActivity {
    /**
     * Holds the same key text as DeviceBaseActivity's constant, but as a separate private copy;
     * start() and onCreate must agree on it.
     */
    private static final String DEVICDE_INFO_ENTITY = "Device_info_Entity";
    protected DeviceInfoEntity deviceInfo;
    protected DeviceEntity device;
    HyActivityDeviceVersionInfoBinding binding;
    DeviceVersionInfoPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            deviceInfo = intent.getParcelableExtra(DEVICDE_INFO_ENTITY);
        }
        if (deviceInfo == null && savedInstanceState != null) {
            deviceInfo = savedInstanceState.getParcelable(DEVICDE_INFO_ENTITY);
        }
        if (deviceInfo == null) {
            finish();
        } else {
            // getDeviceDao returns the injected DAO only after the inject call below, which runs
            // before the presenter is created.
            if (!isFinishing()) {
                AppComponentImpl.builder().setDependencies(ValreRixAppManager.getAppComponent()).setActivityHostModule(new ActivityModule(this))
                        .build().injectDeviceVersionInfoActivity(this);
                presenter = new DeviceVersionInfoPresenter(this);
                binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_device_version_info);
                StatusBarUtil.setStatusBarColor(this, 0);
                binding.titleBar.moreBtn.setVisibility(View.GONE);
                binding.titleBar.nameTv.setText("版本信息");
                binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The version fields stay empty until setDevice and then updateVersionInfo have
                // run.
                presenter.loadDeviceEntity();
            }
        }
    }

    public DeviceInfoEntity getDeviceInfo() {
        return deviceInfo;
    }

    public void setDevice(DeviceEntity entity) {
        this.device = entity;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved so that a recreated activity can restore the device when the intent lacks the
        // extra.
        if (deviceInfo != null) {
            outState.putParcelable(DEVICDE_INFO_ENTITY, deviceInfo);
        }
        super.onSaveInstanceState(outState);
    }

    @Inject
    DeviceEntityDao deviceDao;

    public DeviceEntityDao getDeviceDao() {
        return deviceDao;
    }

    /**
     * Requires setDevice first, because it reads device directly and device is null until then.
     */
    public void updateVersionInfo() {
        binding.hwVersionTv.setText(device.getHwVersion());
        binding.swVersionTv.setText(device.getSwVersion());
        binding.serTv.setText(device.getSerial());
    }

    /**
     * The device goes in the extra that onCreate reads; without it the screen finishes at once.
     */
    public static void start(Activity activity, DeviceInfoEntity deviceInfoEntity) {
        Intent intent = new Intent(activity, DeviceVersionInfoActivity.class);
        intent.putExtra(DEVICDE_INFO_ENTITY, deviceInfoEntity);
        activity.startActivity(intent);
    }
}
