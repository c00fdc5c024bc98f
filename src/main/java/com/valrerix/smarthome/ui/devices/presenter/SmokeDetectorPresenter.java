/*
 * Handles the smoke detector screen. It can set a device entity's status to 1 or 0 and save it
 * locally, and it sends an on/off command that inverts the entity's current value. EventBus
 * registration spans from construction to detachedFromActivity.
 */
package com.valrerix.smarthome.ui.devices.presenter;

import android.view.View;

import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.ui.devices.SmokeDetectorActivity;
import com.valrerix.smarthome.ui.devices.cmd.OnOffCmd;

import org.greenrobot.eventbus.EventBus;

/**
 * 烟雾探测器逻辑代理类
 */
public class SmokeDetectorPresenter extends DeviceBasePresenter<SmokeDetectorActivity> {


    public SmokeDetectorPresenter(SmokeDetectorActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }


    public void setLocalDeviceOpen(DeviceInfoEntity deviceInfo) {
        // Status 1 is written to the entity and then saved through saveDeviceInfoEntity.
        deviceInfo.setStatus(1);
        saveDeviceInfoEntity(deviceInfo);
    }


    public void setLocalDeviceClose(DeviceInfoEntity deviceInfo) {
        deviceInfo.setStatus(0);
        saveDeviceInfoEntity(deviceInfo);
    }


    public void toggleDimmingLight(View view) {
        SmokeDetectorActivity activity = getActivity();
        if (activity != null) {
            DeviceInfoEntity deviceInfo = activity.getDeviceInfo();
            // A value of 0 sends on, and any other value sends off. For example, value 0 gives
            // OnOffCmd(deviceInfo, true).
            sendCtrlDeviceCmd(
                    new OnOffCmd(deviceInfo, deviceInfo.getValue() == 0 ? true : false)
            );
        }

    }

    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        EventBus.getDefault().unregister(this);
    }


}
