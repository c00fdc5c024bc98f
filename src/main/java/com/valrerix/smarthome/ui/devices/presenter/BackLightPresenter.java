/*
 * Drives a backlight colour screen. It relays device events to the activity, reloads the device
 * from local storage and sends colour changes over the socket. It registers with the default
 * EventBus when built and unregisters in detachedFromActivity. The three subscribers hand the
 * activity either a PendingResult tagged with a command code or, for a plain device update, the
 * bare CODE_32. updateDeviceEntity and getDeviceEntity both look the device up by uid, family id
 * and device id through the inherited getLocalDeviceEntity. setDeviceColor sends a
 * SetDeviceRGBWRequest and closes the screen once the reply reports success.
 */
package com.valrerix.smarthome.ui.devices.presenter;

import com.valrerix.smarthome.message.event.DeviceRGBWChangedEvent;
import com.valrerix.smarthome.message.event.DeviceUpdatedEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.entity.DeviceEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.socket.entity.nano.SetDeviceRGBWRequest;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.SetDeviceRGBWResponseMessage;
import com.valrerix.smarthome.socket.message.request.SetDeviceRgbwMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.devices.BackLightActivity;
import com.valrerix.smarthome.ui.presenter.AuthActivityPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BackLightPresenter extends AuthActivityPresenter<BackLightActivity> {

    public BackLightPresenter(BackLightActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and drops the event when no activity is attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent event) {
        BackLightActivity activity = getActivity();
        if (activity != null) {
            PendingResult<Object> pendingResult = new PendingResult<>(CommandCodes.CODE_36);
            // The whole IndexedValueEvent is stored as the item, unlike the RGBW handler, which
            // stores only the event's notification.
            pendingResult.addItem(event);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceRGBWUpdatedEvent(DeviceRGBWChangedEvent event) {
        BackLightActivity activity = getActivity();
        if (activity != null) {
            PendingResult<Object> pendingResult = new PendingResult<>(CommandCodes.CODE_43);
            pendingResult.addItem(event.notification);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceUpdatedEvent(DeviceUpdatedEvent event) {
        BackLightActivity activity = getActivity();
        if (activity != null) {
            // This uses the setNeedUpdate overload that takes just a code, with no PendingResult.
            activity.setNeedUpdate(CommandCodes.CODE_32);
        }
    }

    /**
     * The passed entity serves only as a lookup key; the activity is handed the freshly read local
     * copy.
     */
    public void updateDeviceEntity(DeviceEntity entity) {
        BackLightActivity activity = getActivity();
        if (activity != null) {
            long deviceId = entity.getDeviceId();
            int familyId = entity.getFamilyId();
            DeviceEntity e = getLocalDeviceEntity(entity.getUid(), familyId, deviceId);
            // A null lookup means the device no longer exists locally, so the screen closes
            // instead of showing it.
            if (e == null) {
                activity.finish();
            } else {
                // The entity is set before refreshColors runs.
                activity.setDeviceEntity(e);
                activity.refreshColors();
            }
        }
    }

    /**
     * Same lookup as updateDeviceEntity but without an activity check; it can return null, which
     * callers must handle.
     */
    public DeviceEntity getDeviceEntity(DeviceEntity entity) {
        long deviceId = entity.getDeviceId();
        int familyId = entity.getFamilyId();
        return getLocalDeviceEntity(entity.getUid(), familyId, deviceId);
    }

    public void setDeviceColor(SetDeviceRGBWRequest request) {
        final SetDeviceRgbwMessage message = MessageFactory.buildSetDeviceRgbw(request);
        SocketRequest socketRequest = new SocketRequest(message);
        // Failure, error, start and complete go to the inherited proc* handlers; only success has
        // screen-specific handling.
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
            @Override
            public void onFailure(Message message) {
                // The cast assumes the reply to a set-RGBW request is a
                // SetDeviceRGBWResponseMessage; any other type throws ClassCastException.
                handleFailure((SetDeviceRGBWResponseMessage) message);
            }

            @Override
            public void onSuccess(Message message) {
                handleSuccess((SetDeviceRGBWResponseMessage) message);
            }

            public void handleFailure(SetDeviceRGBWResponseMessage message) {
                procFailure(message);
            }

            public void handleSuccess(SetDeviceRGBWResponseMessage message) {
                BackLightActivity activity = getActivity();
                // On success the screen closes; on failure it stays open and procFailure deals
                // with the message.
                if (activity != null) {
                    activity.finish();
                }
            }

            @Override
            public void onError(Exception e) {
                procError(e);
            }

            @Override
            public void onComplete() {
                procComplete();
            }

            @Override
            public void onStart() {
                procStart();
            }
        });
    }
}
