/*
 * Subscribes to EventBus for HydrovalveConfigWifiActivity from construction until
 * detachedFromActivity, handling events on the main thread. Neither handler acts directly. Each
 * wraps its payload in a PendingResult keyed by a command code and passes it to the activity
 * through setNeedUpdate: CODE_39 for device status changes and CODE_36 for IndexedValueEvent.
 */
package com.valrerix.smarthome.ui.hydrovalve;

import com.valrerix.smarthome.message.event.DeviceStatusChangedEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.ui.presenter.AuthActivityPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HydrovalveConfigWifiPresenter extends AuthActivityPresenter<HydrovalveConfigWifiActivity> {
    public HydrovalveConfigWifiPresenter(HydrovalveConfigWifiActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }


    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        // Pairs with the constructor's register call; without it the bus would keep a reference to
        // this presenter and keep delivering events after detach.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceStatusChangedEvent(final DeviceStatusChangedEvent event) {
        HydrovalveConfigWifiActivity activity = getActivity();
        if (activity != null) {
            PendingResult result = new PendingResult(CommandCodes.CODE_39);
            // Stores only the event's notification payload, whereas the CODE_36 handler below
            // stores the whole event.
            result.addItem(event.notification);
            activity.setNeedUpdate(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent event) {
        HydrovalveConfigWifiActivity activity = getActivity();
        // With no activity, the event is dropped.
        if (activity != null) {
            PendingResult result = new PendingResult(CommandCodes.CODE_36);
            result.addItem(event);
            activity.setNeedUpdate(result);
        }
    }

}
