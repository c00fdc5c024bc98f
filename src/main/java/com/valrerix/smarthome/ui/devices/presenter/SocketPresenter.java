/*
 * Handles the smart plug toggle. It sends a switch command through the app presenter with the
 * inverse of the plug's current value. If the reply is a failure or an error, it posts an
 * EntityActionEvent for DeviceBaseActivity with the same entity before reporting the problem. The
 * presenter stays registered on the EventBus from construction until detach.
 */
package com.valrerix.smarthome.ui.devices.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.socket.message.read.CtrlDeviceResponseMessage;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.devices.DeviceBaseActivity;
import com.valrerix.smarthome.ui.devices.SmartPlugActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 智能插座相关逻辑处理
 */
public class SocketPresenter extends DeviceBasePresenter<SmartPlugActivity> {


    public SocketPresenter(SmartPlugActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }


    public void toggleDimmingLight(final DeviceInfoEntity deviceInfo) {
        // checked is true only when the value is 0. So 0 asks for on, and any non-zero value, such
        // as 1, asks for off.
        boolean checked = deviceInfo.getValue() == 0;
        ValreRixAppManager.instance().appPresenter().ctrlDeviceSwitch(checked, deviceInfo, new OnResponseListener<CtrlDeviceResponseMessage>() {
            // This onStart is empty, so no procStart hook runs for this request.
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(CtrlDeviceResponseMessage response) {
                handleStatusFailure(response);
            }

            @Override
            public void onSuccess(CtrlDeviceResponseMessage result) {
                handleStatusSuccess(result);
            }

            // A successful reply triggers nothing further in this presenter.
            public void handleStatusSuccess(CtrlDeviceResponseMessage res) {

            }


            public void handleStatusFailure(CtrlDeviceResponseMessage error) {
                // The event names DeviceBaseActivity and carries the entity as it was sent. It is
                // posted before procFailure reports the failure.
                EventBus.getDefault().post(new EntityActionEvent(DeviceBaseActivity.class, deviceInfo));
                procFailure(error);
            }

            @Override
            public void onError(Exception exception) {
                // An exception takes the same path as a failure: the same event is posted first,
                // then procError runs.
                EventBus.getDefault().post(new EntityActionEvent(DeviceBaseActivity.class, deviceInfo));
                procError(exception);
            }
        });
    }

    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        EventBus.getDefault().unregister(this);
    }


}
