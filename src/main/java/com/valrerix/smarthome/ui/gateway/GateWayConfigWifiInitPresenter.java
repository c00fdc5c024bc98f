/*
 * Forwards bus events to GateWayConfigWifiInitActivity: it registers on the default EventBus when
 * constructed and unregisters when detached from the activity. A LongValueEvent2 becomes a CODE_81
 * pending result holding its value, and a ConfigWiFiSuccessEvent closes the activity.
 */
package com.valrerix.smarthome.ui.gateway;

import com.valrerix.smarthome.message.event.ConfigWiFiSuccessEvent;
import com.valrerix.smarthome.message.event.LongValueEvent2;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.ui.presenter.AuthActivityPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GateWayConfigWifiInitPresenter  extends AuthActivityPresenter<GateWayConfigWifiInitActivity> {

    public GateWayConfigWifiInitPresenter(GateWayConfigWifiInitActivity activity) {
        super(activity);

        EventBus.getDefault().register(this);
    }



    /**
     * MAIN thread mode delivers on the UI thread; when no activity is attached the event is
     * dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteGatewayEvent(LongValueEvent2 event) {
        GateWayConfigWifiInitActivity activity = getActivity();
        if (activity != null) {
            PendingResult result = new PendingResult<Long>(CommandCodes.CODE_81);
            result.addItem(Long.valueOf(event.value));
            activity.setNeedUpdate(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfigWiFiSuccessEvent(ConfigWiFiSuccessEvent event) {
        GateWayConfigWifiInitActivity activity = getActivity();
        if (activity != null) {

            // A successful configuration closes this entry screen as well.
            activity.finish();
        }
    }



    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();

        EventBus.getDefault().unregister(this);
    }

}
