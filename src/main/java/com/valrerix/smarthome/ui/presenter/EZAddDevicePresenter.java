/*
 * Presenter that adds an EZ camera to the current family using the serial, verify code and model
 * from scanned QR info. addYSDevice builds an AddEzDeviceRequest and sends it over the socket. On
 * success it opens EZDeviceAddedActivity with the same info and finishes the current screen.
 * Failures, errors, start and completion go to the inherited procFailure, procError, procStart and
 * procComplete.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.model.dto.EZQrCodeInfo;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.AddEzDeviceRequest;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.AddEzDeviceReadMessage;
import com.valrerix.smarthome.socket.message.request.AddEzDeviceMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.monitor.EZDeviceAddActivity;
import com.valrerix.smarthome.ui.monitor.EZDeviceAddedActivity;

import org.greenrobot.eventbus.EventBus;

public class EZAddDevicePresenter extends AuthActivityPresenter<EZDeviceAddActivity> {
    public EZAddDevicePresenter(EZDeviceAddActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 添加萤石设备
     *
     * @param info 设备信息
     */
    public void addYSDevice(EZQrCodeInfo info) {
        // The family comes from UserPrefs at call time.
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        AddEzDeviceRequest request = new AddEzDeviceRequest();
        request.setFamilyId(familyId);
        // Icon and room are always sent as 0.
        request.setIconId(0);
        request.setRoomId(0);
        request.setSerial(info.serialNum);
        request.setVcode(info.veryCode);
        request.setModel(info.model);
        AddEzDeviceMessage addMessage = MessageFactory.buildAddEzDevice(request);
        SocketRequest socketRequest = new SocketRequest(addMessage);
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
            @Override
            public void onSuccess(Message message) {
                AddEzDeviceReadMessage msg = (AddEzDeviceReadMessage) message;
                onAddSuccess(msg);
            }

            @Override
            public void onFailure(Message message) {
                AddEzDeviceReadMessage msg = (AddEzDeviceReadMessage) message;
                onAddFailure(msg);
            }

            @Override
            public void onError(Exception e) {
                procError(e);
            }

            @Override
            public void onStart() {
                // procStart and procComplete run at the start and end of the request.
                procStart();
            }

            @Override
            public void onComplete() {
                procComplete();
            }
            /**
             * 添加成功
             *
             * @param msg 消息
             */
            public void onAddSuccess(AddEzDeviceReadMessage msg) {
                EZDeviceAddActivity activity = getActivity();
                if (activity != null) {
                    // The next screen gets the original QR info, not data from the response. The
                    // current screen is finished after that screen is started.
                    EZDeviceAddedActivity.start5(activity, info);
                    activity.finish();
                }
            }

            /**
             * 添加失败信息
             *
             * @param msg 消息
             */
            public void onAddFailure(AddEzDeviceReadMessage msg) {
                // Any failure state goes to procFailure unchanged; no state is treated as success
                // here.
                procFailure(msg);
            }

        });
    }
}
