/*
 * Sends curtain commands to a device. ctrlCurtain wraps a value in a SubType4Cmd for the inherited
 * sendCtrlDeviceCmd. toggleCurtain switches the device through the app-wide presenter's
 * switchDevice. The presenter registers with the default EventBus when built and unregisters in
 * detachedFromActivity.
 */
package com.valrerix.smarthome.ui.devices.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.read.CtrlDeviceResponseMessage;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.devices.CurtainActivity;
import com.valrerix.smarthome.ui.devices.DeviceBaseActivity;
import com.valrerix.smarthome.ui.devices.cmd.SubType4Cmd;

import org.greenrobot.eventbus.EventBus;

public class CurtainPresenter extends DeviceBasePresenter<CurtainActivity> {

    public CurtainPresenter(CurtainActivity curtainActivity) {
        super(curtainActivity);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        EventBus.getDefault().unregister(this);
    }




    public void ctrlCurtain(DeviceInfoEntity entity, int value) {
        CurtainActivity activity = getActivity();
        // The command goes out only while an activity is attached; otherwise the call does
        // nothing.
        if (activity != null) {
            SubType4Cmd cmd = new SubType4Cmd(entity, value);
            sendCtrlDeviceCmd(cmd);
        }
    }


    public void toggleCurtain(final DeviceInfoEntity d) {
        // Value 0 requests true from switchDevice, and any non-zero value requests false.
        boolean isCheck = d.value == 0;
        ValreRixAppManager.instance().appPresenter().switchDevice(isCheck, d, new OnResponseListener() {
            @Override
            public void onFailure(Message message) {
                handleFailure((CtrlDeviceResponseMessage) message);
            }

            @Override
            public void onSuccess(Message message) {
                handleSuccess((CtrlDeviceResponseMessage) message);
            }

            public void handleFailure(CtrlDeviceResponseMessage message) {
                // Failure and error both post the entity back in an EntityActionEvent aimed at
                // DeviceBaseActivity, so a listener hears of either outcome.
                EventBus.getDefault().post(new EntityActionEvent(DeviceBaseActivity.class, d));
                procFailure(message);
            }

            public void handleSuccess(CtrlDeviceResponseMessage message) {

            }

            @Override
            public void onError(Exception e) {
                EventBus.getDefault().post(new EntityActionEvent(DeviceBaseActivity.class, d));
                procError(e);
            }

            @Override
            public void onStart() {

            }
        });
    }
}
