package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ui.monitor.EZDeviceInitActivity;

/**
 * Presenter for EZDeviceInitActivity; the screen only shows reset instructions, so the base
 * presenter's finish and toast handling is all it needs.
 */
public class EZDeviceInitPresenter extends AuthActivityPresenter<EZDeviceInitActivity> {

    public EZDeviceInitPresenter(EZDeviceInitActivity activity) {
        super(activity);
    }
}
