/*
 * Handles the drain valve screen. Alarm notifications from the EventBus reach the activity as a
 * CODE_44 PendingResult holding the alarm info. Local status can be set to 1 or 0 and saved, and
 * the toggle sends an on/off command that inverts the current value. Bus registration spans from
 * construction to detachedFromActivity.
 */
package com.valrerix.smarthome.ui.devices.presenter;

import android.view.View;

import com.valrerix.smarthome.message.event.DeviceAlarmUpdatedEvent;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.ui.devices.WaterOutActivity;
import com.valrerix.smarthome.ui.devices.cmd.OnOffCmd;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 排水阀事件逻辑类
 */
public class WaterOutPresenter extends DeviceBasePresenter<WaterOutActivity> {

    public WaterOutPresenter(WaterOutActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }

    /**
     * 当设备告警时触发
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceAlarmEvent2(DeviceAlarmUpdatedEvent event) {
        WaterOutActivity activity = getActivity();
        if (activity != null) {
            // The event's alarm info is the single item under CODE_44. It is dropped if the
            // activity is already gone.
            PendingResult pr = new PendingResult(CommandCodes.CODE_44);
            pr.addItem(event.alarmInfo);
            activity.setNeedUpdate(pr);
        }
    }

    public void setLocalDeviceOpen(DeviceInfoEntity deviceInfo) {
        // Status 1 is set on the entity and then saved through saveDeviceInfoEntity.
        deviceInfo.setStatus(1);
        saveDeviceInfoEntity(deviceInfo);
    }


    public void setLocalDeviceClose(DeviceInfoEntity deviceInfo) {
        deviceInfo.setStatus(0);
        saveDeviceInfoEntity(deviceInfo);
    }


    public void toggleDimmingLight(View view) {
        WaterOutActivity activity = getActivity();
        if (activity != null) {
            DeviceInfoEntity deviceInfo = activity.getDeviceInfo();
            // A current value of 0 sends on, and any other value sends off. For example, value 1
            // gives OnOffCmd(deviceInfo, false).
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
