/*
 * Presenter for AirCondPlugConfigWifiActivity that forwards bus events to the activity and adds an
 * EZ device over the socket connection. It is registered on the default EventBus from construction
 * until detachedFromActivity. Device status changes are queued as their notification under
 * CODE_39, and deletions are queued as the whole IndexedValueEvent under CODE_36, both through
 * setNeedUpdate. addYSDevice builds an AddEzDeviceRequest from an EZQrCodeInfo and the stored
 * family id, then sends it through SocketManager. It routes the listener's start, failure, error
 * and complete callbacks to the inherited proc methods.
 */
package com.valrerix.smarthome.ui.aircondplug;

import com.valrerix.smarthome.message.event.DeviceStatusChangedEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.dto.EZQrCodeInfo;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.AddEzDeviceRequest;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.AddEzDeviceReadMessage;
import com.valrerix.smarthome.socket.message.request.AddEzDeviceMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.monitor.EZDeviceAddedActivity;
import com.valrerix.smarthome.ui.presenter.AuthActivityPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AirCondPlugConfigWifiPresenter extends AuthActivityPresenter<AirCondPlugConfigWifiActivity> {

    public AirCondPlugConfigWifiPresenter(AirCondPlugConfigWifiActivity v) {
        super(v);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceStatusChangedEvent(DeviceStatusChangedEvent event) {
        AirCondPlugConfigWifiActivity activity = getActivity();
        if (activity != null) {
            PendingResult pendingResult = new PendingResult(CommandCodes.CODE_39);
            // Only the notification is queued, not the event itself, so readers of CODE_39 must
            // expect DeviceStatusChangedNotification items.
            pendingResult.addItem(event.notification);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent spDelEvent) {
        AirCondPlugConfigWifiActivity activity = getActivity();
        if (activity != null) {
            PendingResult pendingResult = new PendingResult(CommandCodes.CODE_36);
            pendingResult.addItem(spDelEvent);
            activity.setNeedUpdate(pendingResult);
        }
    }

    /**
     * 添加萤石摄像头
     */
    public void addYSDevice(EZQrCodeInfo info) {
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        AddEzDeviceRequest request = new AddEzDeviceRequest();
        // Icon and room are sent as 0, while model, serial and vcode come straight from the QR
        // info fields.
        request.setFamilyId(familyId);
        request.setIconId(0);
        request.setRoomId(0);
        request.setModel(info.model);
        request.setSerial(info.serialNum);
        request.setVcode(info.veryCode);
        AddEzDeviceMessage addEzDeviceMessage = MessageFactory.buildAddEzDevice(request);
        SocketRequest sRequest = new SocketRequest(addEzDeviceMessage);
        SocketManager.getInstance().sendRequest(sRequest, new OnResponseListener() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onSuccess(Message message) {
                // Both onSuccess and onFailure cast the reply to AddEzDeviceReadMessage, so this
                // listener expects that message type back for the request.
                handleSuccess((AddEzDeviceReadMessage) message);
            }

            public void handleSuccess(AddEzDeviceReadMessage response) {
                AirCondPlugConfigWifiActivity activity = getActivity();
                // If the activity is already gone the success is dropped; otherwise the
                // added-device screen opens with the same QR info and this screen finishes.
                if (activity != null) {
                    EZDeviceAddedActivity.start5(activity, info);
                    activity.finish();
                }
            }

            @Override
            public void onFailure(Message message) {
                handleFailure((AddEzDeviceReadMessage) message);
            }

            public void handleFailure(AddEzDeviceReadMessage response) {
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
