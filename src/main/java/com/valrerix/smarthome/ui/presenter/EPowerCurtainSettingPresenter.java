/*
 * Feeds the electric curtain settings screen from two sources, EventBus events and the local
 * tables. The presenter registers in the constructor and unregisters in detachedFromActivity, so
 * events arrive only during its life. Each event becomes a PendingResult tagged with a command
 * code, and the activity handles it through setNeedUpdate. The get and update methods read the
 * stored appliance, its linked device and its room and pass them to the screen; deleteDevice
 * leaves the deletion to the base presenter.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.message.event.ApplianceInfoChangedEvent;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.message.event.IndexEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.ui.ctrlpanel.EPowerCurtainSettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter for the electric curtain settings screen, in the manner of
 * CentralAirCondSettingPresenter: bus events go to the activity as PendingResults, the local
 * appliance, room and linked device are shown, and the appliance can be deleted.
 */
public class EPowerCurtainSettingPresenter extends AuthActivityPresenter<EPowerCurtainSettingActivity> {

    public EPowerCurtainSettingPresenter(EPowerCurtainSettingActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Wraps one item in a PendingResult with the given code. Nothing is queued when the activity
     * is gone, so events that arrive after the screen closed are dropped.
     */
    private void post(Short code, Object item) {
        EPowerCurtainSettingActivity activity = getActivity();
        if (activity != null) {
            PendingResult<Object> pendingResult = new PendingResult<>(code);
            pendingResult.addItem(item);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceOperationFailEvent(EntityActionEvent event) {
        // A null targetClass is treated as meant for every screen; an event aimed at another
        // activity is ignored.
        if (event.targetClass == null || event.targetClass == EPowerCurtainSettingActivity.class) {
            post(CommandCodes.CODE_212, event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceInfoChangedEvent(ApplianceInfoChangedEvent event) {
        post(CommandCodes.CODE_217, event.notification);
    }

    /**
     * Each handler uses its own code: 212 for action failures, 217 for info changes, 36 for
     * indexed values and 215 for deletions. The activity tells the events apart only by these
     * codes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent event) {
        post(CommandCodes.CODE_36, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceDeleteEvent(IndexEvent event) {
        post(CommandCodes.CODE_215, event.index);
    }

    /**
     * A missing row closes the screen instead of showing a deleted appliance.
     */
    public void getApplianceDeviceInfo(ApplianceInfoEntity appliance) {
        EPowerCurtainSettingActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        ApplianceInfoEntity local = getLocalApplianceInfo(appliance);
        if (local == null) {
            activity.finish();
            return;
        }
        activity.setApplianceInfo(local);
        activity.refreshApplianceName();
    }

    public void updateDeviceInfoInfo(ApplianceInfoEntity appliance) {
        EPowerCurtainSettingActivity activity = getActivity();
        if (activity != null) {
            // The linked device is found by the appliance's uid, family id, device id and sub id.
            activity.showIrName(getLocalDeviceInfo(appliance.uid, appliance.familyId, appliance.deviceId, appliance.subId));
        }
    }

    public void updateDeviceRoom(ApplianceInfoEntity appliance) {
        EPowerCurtainSettingActivity activity = getActivity();
        if (activity != null) {
            activity.showCurRoom(getLocalRoomInfo(appliance.getRoomId()));
        }
    }

    /**
     * appId is the appliance id, which is passed unchanged to the base presenter's
     * deleteAppliance.
     */
    public void deleteDevice(int appId) {
        deleteAppliance(appId);
    }
}
