package com.valrerix.smarthome.ui.devices.presenter;

import com.valrerix.smarthome.ui.devices.EnvMonitorActivity;

/**
 * Presenter for EnvMonitorActivity; the device data and its events come from DeviceBasePresenter.
 */
public class EnvMonitorPresenter extends DeviceBasePresenter<EnvMonitorActivity> {

    public EnvMonitorPresenter(EnvMonitorActivity activity) {
        super(activity);
    }
}
