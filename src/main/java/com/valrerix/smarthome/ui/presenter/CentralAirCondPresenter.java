/*
 * Turns two EventBus notifications into PendingResult items, each tagged with a command code, and
 * queues them on the fragment to handle. Both handlers run on the main thread and do nothing if
 * the fragment is gone.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.message.event.DeviceStatusChangedEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.ui.ctrlpanel.CentralAirCondFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CentralAirCondPresenter extends BaseFragmentPresenter<CentralAirCondFragment> {
    public CentralAirCondPresenter(CentralAirCondFragment fragment) {
        super(fragment);
        EventBus.getDefault().register(this);
    }

    /**
     * The whole IndexedValueEvent becomes the item, whereas the status handler below queues only
     * the event's notification field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent indexedValue) {
        CentralAirCondFragment fragment = getFragment();
        if(fragment != null) {
            PendingResult<Object> pendingResult = new PendingResult<>(CommandCodes.CODE_36);
            pendingResult.addItem(indexedValue);
            fragment.addEvent(pendingResult);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceStatusChangedEvent(DeviceStatusChangedEvent event) {
        CentralAirCondFragment fragment = getFragment();
        if(fragment != null) {
            PendingResult<Object> pendingResult = new PendingResult<>(CommandCodes.CODE_39);
            pendingResult.addItem(event.notification);
            fragment.addEvent(pendingResult);
        }
    }

    @Override
    public void clearData() {
        super.clearData();
        // Balances the constructor's registration, so a cleared presenter receives no more events.
        EventBus.getDefault().unregister(this);
    }
}
