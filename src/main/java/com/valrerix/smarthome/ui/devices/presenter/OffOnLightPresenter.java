/*
 * Controls an on/off light from its screen. The switch request goes through the app-wide
 * presenter, and on failure an EntityActionEvent is broadcast before the shared failure handling
 * runs. The EventBus registration made in the constructor is removed in detachedFromActivity.
 */
package com.valrerix.smarthome.ui.devices.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.devices.DeviceBaseActivity;
import com.valrerix.smarthome.ui.devices.OffOnLightActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter for OffOnLightActivity: switches the light like DimmingLightPresenter does, with a bus
 * registration that lives until detachedFromActivity.
 */
public class OffOnLightPresenter extends DeviceBasePresenter<OffOnLightActivity> {

    public OffOnLightPresenter(OffOnLightActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }

    /**
     * A value of 0 means off, so the request switches on; any other value switches off.
     */
    public void toggleDimmingLight(final DeviceInfoEntity entity) {
        ValreRixAppManager.instance().appPresenter().ctrlDeviceSwitch(entity.value == 0, entity, new OnResponseListener() {
            @Override
            public void onFailure(Message message) {
                // The event is posted before procFailure, so subscribers see the failed entity
                // before the failure is reported. Its target is DeviceBaseActivity.class rather
                // than this screen's class.
                EventBus.getDefault().post(new EntityActionEvent(DeviceBaseActivity.class, entity));
                procFailure(message);
            }

            @Override
            public void onError(Exception e) {
                EventBus.getDefault().post(new EntityActionEvent(DeviceBaseActivity.class, entity));
                procError(e);
            }
        });
    }

    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        EventBus.getDefault().unregister(this);
    }
}
