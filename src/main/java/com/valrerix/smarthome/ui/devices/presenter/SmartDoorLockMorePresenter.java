/*
 * Keeps the door lock's secondary screen in step with stored data and with bus events. Each
 * subscribed event is wrapped by post into a PendingResult tagged with a command code and handed
 * to the activity through setNeedUpdate. The update methods instead read local copies of the
 * appliance, its linked device and its room, and push them straight into the activity.
 * Registration on the EventBus lasts from construction until detachedFromActivity.
 */
package com.valrerix.smarthome.ui.devices.presenter;

import com.valrerix.smarthome.message.event.ApplianceInfoChangedEvent;
import com.valrerix.smarthome.message.event.IndexEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.ui.devices.SmartDoorLockMoreActivity;
import com.valrerix.smarthome.ui.presenter.AuthActivityPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter for the door lock's more screen: shows the stored lock, its linked device and room,
 * passes appliance events on as PendingResults and deletes the lock.
 */
public class SmartDoorLockMorePresenter extends AuthActivityPresenter<SmartDoorLockMoreActivity> {

    public SmartDoorLockMorePresenter(SmartDoorLockMoreActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Does nothing once the activity is gone. The item is added as given, so CODE_36 carries the
     * whole IndexedValueEvent, while CODE_217 and CODE_215 carry only a field of their events.
     */
    private void post(Short code, Object item) {
        SmartDoorLockMoreActivity activity = getActivity();
        if (activity != null) {
            PendingResult<Object> pendingResult = new PendingResult<>(code);
            pendingResult.addItem(item);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceInfoChangedEvent(ApplianceInfoChangedEvent event) {
        post(CommandCodes.CODE_217, event.notification);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent event) {
        post(CommandCodes.CODE_36, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceDeleteEvent(IndexEvent event) {
        post(CommandCodes.CODE_215, event.index);
    }

    public void updateApplianceInfo(ApplianceInfoEntity appliance) {
        SmartDoorLockMoreActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // When no local copy is found, the screen is closed rather than refreshed.
        // refreshDeviceInfo runs only after the new entity has been set.
        ApplianceInfoEntity local = getLocalApplianceInfo(appliance);
        if (local == null) {
            activity.finish();
            return;
        }
        activity.setApplianceInfo(local);
        activity.refreshDeviceInfo();
    }

    public void updateDeviceInfoInfo(ApplianceInfoEntity appliance) {
        SmartDoorLockMoreActivity activity = getActivity();
        if (activity != null) {
            // The linked device is looked up by the four keys uid, familyId, deviceId and subId
            // taken from the appliance. The room name is refreshed after the device is set.
            activity.setDeviceInfo(getLocalDeviceInfo(appliance.uid, appliance.familyId, appliance.deviceId, appliance.subId));
            activity.refreshRoomName();
        }
    }

    public void updateDeviceRoom(ApplianceInfoEntity appliance) {
        SmartDoorLockMoreActivity activity = getActivity();
        if (activity != null) {
            activity.refreshCurrentRoom(getLocalRoomInfo(appliance.getRoomId()));
        }
    }

    /**
     * Delegates straight to the inherited deleteAppliance with the given id.
     */
    public void deleteDevice(int appId) {
        deleteAppliance(appId);
    }
}
