/*
 * Drives the door lock screen. Commands go out through the app-wide presenter's appliance control
 * request, and results and changes come back as EventBus events. Each subscriber turns its event
 * into a PendingResult tagged with a command code and passes it to the activity via setNeedUpdate,
 * and the activity decides what to redraw. A failed command loops back through the bus as an
 * EntityActionEvent that this same presenter receives. Registration lasts from construction until
 * detachedFromActivity.
 */
package com.valrerix.smarthome.ui.devices.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.message.event.ApplianceInfoChangedEvent;
import com.valrerix.smarthome.message.event.ApplianceUpdateEvent;
import com.valrerix.smarthome.message.event.ApplianceValueChangedEvent;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.message.event.IndexEvent;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.devices.SmartDoorLockActivity;
import com.valrerix.smarthome.ui.presenter.AuthActivityPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter for the door lock screen: opens or closes the lock through the appliance control
 * request and passes appliance events on as PendingResults.
 */
public class SmartDoorLockPresenter extends AuthActivityPresenter<SmartDoorLockActivity> {

    public SmartDoorLockPresenter(SmartDoorLockActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        EventBus.getDefault().unregister(this);
    }

    private void post(Short code, Object item) {
        SmartDoorLockActivity activity = getActivity();
        if (activity != null) {
            PendingResult<Object> pendingResult = new PendingResult<>(code);
            // A null item leaves the PendingResult empty; onApplianceUpdateEvent relies on this to
            // send CODE_214 with no payload.
            if (item != null) {
                pendingResult.addItem(item);
            }
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceOperationFailEvent(EntityActionEvent event) {
        // Events with no target reach every screen, and targeted ones reach only this one. The
        // comparison is by exact class, so an event aimed at DeviceBaseActivity.class, as
        // OffOnLightPresenter posts, is ignored here.
        if (event.targetClass == null || event.targetClass == SmartDoorLockActivity.class) {
            post(CommandCodes.CODE_212, event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceInfoChangedEvent(ApplianceInfoChangedEvent event) {
        post(CommandCodes.CODE_217, event.notification);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceDeleteEvent(IndexEvent event) {
        post(CommandCodes.CODE_215, event.index);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceValueChangedEvent(ApplianceValueChangedEvent event) {
        post(CommandCodes.CODE_220, event.notification);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceUpdateEvent(ApplianceUpdateEvent event) {
        post(CommandCodes.CODE_214, null);
    }

    /**
     * keyId 1 opens and 0 closes. A failure names this screen so it stops its waiting animation.
     */
    public void ctrlAppliance(Long uid, final ApplianceInfoEntity appliance, int keyId) {
        ValreRixAppManager.instance().appPresenter().ctrlAppliance(uid, appliance, keyId, new OnResponseListener() {
            @Override
            public void onFailure(Message message) {
                // onDeviceOperationFailEvent above picks up this event, and its target check
                // passes, so the activity receives it as a CODE_212 result before procFailure
                // reports the failure.
                EventBus.getDefault().post(new EntityActionEvent(SmartDoorLockActivity.class, appliance));
                procFailure(message);
            }

            @Override
            public void onError(Exception e) {
                EventBus.getDefault().post(new EntityActionEvent(SmartDoorLockActivity.class, appliance));
                procError(e);
            }
        });
    }

    public void updateApplianceInfo(ApplianceInfoEntity appliance) {
        SmartDoorLockActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // With no local copy the screen closes. Otherwise the fresh entity is set before
        // refreshUi, so the redraw reads current values.
        ApplianceInfoEntity local = getLocalApplianceInfo(appliance);
        if (local == null) {
            activity.finish();
            return;
        }
        activity.setApplianceInfo(local);
        activity.refreshUi();
    }
}
