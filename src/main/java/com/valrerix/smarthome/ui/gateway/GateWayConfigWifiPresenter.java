/*
 * Presenter for GateWayConfigWifiActivity that turns bus events into pending results handed over
 * through setNeedUpdate: LongValueEvent2 values under CODE_81 and gateway status notifications
 * under CODE_82. It stays registered on the default EventBus from construction until
 * detachedFromActivity.
 */
package com.valrerix.smarthome.ui.gateway;

import com.valrerix.smarthome.message.event.GatewayStatusChangedEvent;
import com.valrerix.smarthome.message.event.LongValueEvent2;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.ui.presenter.AuthActivityPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GateWayConfigWifiPresenter  extends AuthActivityPresenter<GateWayConfigWifiActivity> {

    public GateWayConfigWifiPresenter(GateWayConfigWifiActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }



    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();

        // Unregistering here stops the bus from delivering events to a presenter whose activity is
        // gone.
        EventBus.getDefault().unregister(this);
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteGatewayEvent(LongValueEvent2 event) {
        GateWayConfigWifiActivity activity = getActivity();
        if (activity != null) {
            PendingResult result = new PendingResult<Long>(CommandCodes.CODE_81);
            result.addItem(Long.valueOf(event.value));
            activity.setNeedUpdate(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGatewayStatusChangedEvent(GatewayStatusChangedEvent event) {
        GateWayConfigWifiActivity activity = getActivity();
        if (activity != null) {
            // The notification object is passed on as the single item, and events that arrive
            // while no activity is attached are discarded.
            PendingResult result = new PendingResult<Object>(CommandCodes.CODE_82);
            result.addItem(event.notification);
            activity.setNeedUpdate(result);
        }
    }

}
