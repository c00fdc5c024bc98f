/*
 * Presenter for the camera Wi-Fi configuration screen. It sends the same AddEzDeviceRequest as the
 * plain add screen, built from the current family and the scanned QR info, but handles outcomes
 * itself. A success, and a failure with state 20018, both post a ToastMessageEvent, open
 * EZDeviceAddedActivity with the same info and finish the screen. Other failure states are shown
 * as text from EzErrorInfoUtils. Exceptions show a no-network toast or a fixed failure text.
 */
package com.valrerix.smarthome.ui.presenter;

import android.accounts.NetworkErrorException;

import com.valrerix.smarthome.message.event.ToastMessageEvent;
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
import com.valrerix.smarthome.ui.monitor.EZDeviceAddedActivity;
import com.valrerix.smarthome.ui.monitor.EZDeviceConfigWifiActivity;
import com.valrerix.smarthome.utils.EzErrorInfoUtils;

import org.greenrobot.eventbus.EventBus;

public class EZDeviceConfigWifiPresenter extends AuthActivityPresenter<EZDeviceConfigWifiActivity> {
    public EZDeviceConfigWifiPresenter(EZDeviceConfigWifiActivity activity) {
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
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        AddEzDeviceRequest request = new AddEzDeviceRequest();
        request.setFamilyId(familyId);
        // Icon and room ids are fixed at 0, and the family id comes from UserPrefs.
        request.setIconId(0);
        request.setRoomId(0);
        request.setModel(info.model);
        request.setSerial(info.serialNum);
        request.setVcode(info.veryCode);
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
                EZDeviceConfigWifiActivity activity = getActivity();
                if (activity != null) {
                    // A NetworkErrorException gets the no-connection toast. Every other exception
                    // gets the fixed failure text, and procError is not called.
                    if (e instanceof NetworkErrorException) {
                        showNoWorkConnectedToast();
                    } else {
                        activity.showToast("添加到家庭失败");
                    }
                }
            }

            @Override
            public void onStart() {
                // procStart and procComplete still bracket the request, so only error and failure
                // handling differ from the inherited behaviour.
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
                EZDeviceConfigWifiActivity activity = getActivity();
                if (activity != null) {
                    // The success toast goes over the bus as a ToastMessageEvent rather than
                    // through activity.showToast, and the activity is finished right after.
                    EventBus.getDefault().post(new ToastMessageEvent("添加摄像头成功"));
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
                EZDeviceConfigWifiActivity activity = getActivity();
                if (activity != null) {
                    // State 20018 takes exactly the success path: toast, open the added screen,
                    // finish.
                    if (msg.getState() == 20018) {
                        EventBus.getDefault().post(new ToastMessageEvent("添加摄像头成功"));
                        EZDeviceAddedActivity.start5(activity, info);
                        activity.finish();
                    } else {
                        // For any other state, the text comes from EzErrorInfoUtils.getErrorInfo,
                        // given the state and the fixed failure text. procFailure is not called.
                        activity.showToast(EzErrorInfoUtils.getErrorInfo(msg.getState(), "添加到家庭失败"));
                    }
                }
            }

        });
    }
}
