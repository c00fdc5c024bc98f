/*
 * Presenter for the Wi-Fi setup start screen that listens on the default EventBus from
 * construction until detachedFromActivity unregisters it. A ConfigWiFiSuccessEvent closes the
 * screen at once. An IndexedValueEvent is only wrapped in a PendingResult under CODE_36 and passed
 * to setNeedUpdate, which leaves the device-id check to the activity. Both handlers run on the
 * main thread and do nothing once getActivity returns null.
 */
package com.valrerix.smarthome.ui.aircondplug;

import com.valrerix.smarthome.message.event.ConfigWiFiSuccessEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.ui.presenter.AuthActivityPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AirCondPlugConfigWifiInitPresenter extends AuthActivityPresenter<AirCondPlugConfigWifiInitActivity> {
    public AirCondPlugConfigWifiInitPresenter(AirCondPlugConfigWifiInitActivity v) {
        super(v);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfigWiFiSuccessEvent(ConfigWiFiSuccessEvent event) {
        AirCondPlugConfigWifiInitActivity activity = getActivity();
        if(activity != null) {
            activity.finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent spDelEvent) {
        AirCondPlugConfigWifiInitActivity activity = getActivity();
        if (activity != null) {
            PendingResult pendingResult = new PendingResult(CommandCodes.CODE_36);
            pendingResult.addItem(spDelEvent);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        // Pairs with the register call in the constructor; without it the bus would keep
        // delivering events to this presenter.
        EventBus.getDefault().unregister(this);
    }
}
