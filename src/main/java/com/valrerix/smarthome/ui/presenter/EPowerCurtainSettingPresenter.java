package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.message.event.ApplianceInfoChangedEvent;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.message.event.IndexEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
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
        if (event.targetClass == null || event.targetClass == EPowerCurtainSettingActivity.class) {
            post(CommandCodes.CODE_212, event);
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
     * On success the screen closes and an IndexEvent with the deleted id is posted.
     */
    public void deleteDevice(final int appId) {
        SocketRequest request = new SocketRequest(MessageFactory.createDeleteApplianceMessage(appId));
        SocketManager.getInstance().sendRequest(request, new OnResponseListener() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onSuccess(Message response) {
                EPowerCurtainSettingActivity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                    EventBus.getDefault().post(new IndexEvent(appId));
                }
            }

            @Override
            public void onFailure(Message response) {
                procFailure(response);
            }

            @Override
            public void onError(Exception e) {
                procError(e);
            }

            @Override
            public void onComplete() {
                procComplete();
            }
        });
    }
}
