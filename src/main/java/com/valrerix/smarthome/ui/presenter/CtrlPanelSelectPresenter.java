/*
 * Presenter for the control panel selection screen that adds nothing to AuthActivityPresenter
 * except registering with EventBus when built and unregistering when detached from the activity.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ui.activitys.CtrlPanelSelectActivity;

import org.greenrobot.eventbus.EventBus;

public class CtrlPanelSelectPresenter extends AuthActivityPresenter<CtrlPanelSelectActivity> {
    public CtrlPanelSelectPresenter(CtrlPanelSelectActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }
    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        EventBus.getDefault().unregister(this);
    }
}
