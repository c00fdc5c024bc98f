/*
 * Passes EventBus events to HydrovalveConfigWifiInitActivity on the main thread. It registers in
 * the constructor and unregisters in detachedFromActivity. A success event finishes the activity
 * at once, while an IndexedValueEvent is stored as a CODE_36 PendingResult that the activity
 * checks in onResumeUpdate.
 */
package com.valrerix.smarthome.ui.hydrovalve;

import com.valrerix.smarthome.message.event.ConfigWiFiSuccessEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.ui.presenter.AuthActivityPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HydrovalveConfigWifiInitPresenter extends AuthActivityPresenter<HydrovalveConfigWifiInitActivity> {

    public HydrovalveConfigWifiInitPresenter(HydrovalveConfigWifiInitActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfigWiFiSuccessEvent(ConfigWiFiSuccessEvent event) {
        HydrovalveConfigWifiInitActivity activity = getActivity();
        // When getActivity returns null, the event is dropped.
        if (activity != null) {
            activity.finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent event) {
        HydrovalveConfigWifiInitActivity activity = getActivity();
        if (activity != null) {
            // Not acted on here: each event becomes its own CODE_36 result, which the activity
            // matches against its device id on resume.
            PendingResult result = new PendingResult(CommandCodes.CODE_36);
            result.addItem(event);
            activity.setNeedUpdate(result);
        }
    }

    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        EventBus.getDefault().unregister(this);
    }
}
