package com.valrerix.smarthome.ui.devices.presenter;

import com.valrerix.smarthome.ui.devices.EnvMonitorActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter for EnvMonitorActivity; the device data and its events come from DeviceBasePresenter.
 * Registered on the EventBus from construction until detachedFromActivity unregisters it.
 */
public class EnvMonitorPresenter extends DeviceBasePresenter<EnvMonitorActivity> {

    public EnvMonitorPresenter(EnvMonitorActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        EventBus.getDefault().unregister(this);
    }
}
