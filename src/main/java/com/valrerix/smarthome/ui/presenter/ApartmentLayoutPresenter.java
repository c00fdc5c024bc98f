/*
 * Presenter for the apartment layout screen that adds nothing but registering with the default
 * EventBus when built and unregistering after the base detach logic runs.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ui.activitys.ApartmentLayoutActivity;

import org.greenrobot.eventbus.EventBus;

public class ApartmentLayoutPresenter extends AuthActivityPresenter<ApartmentLayoutActivity> {
    public ApartmentLayoutPresenter(ApartmentLayoutActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        EventBus.getDefault().unregister(this);
    }
}
