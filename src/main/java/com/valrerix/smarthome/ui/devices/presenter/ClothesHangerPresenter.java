package com.valrerix.smarthome.ui.devices.presenter;

import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.ui.devices.ClothesHangerActivity;
import com.valrerix.smarthome.ui.devices.cmd.MultiModeCmd;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter for ClothesHangerActivity; raise, lower, stop and light go out as MultiModeCmds.
 */
public class ClothesHangerPresenter extends DeviceBasePresenter<ClothesHangerActivity> {

    public ClothesHangerPresenter(ClothesHangerActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }

    /**
     * The command is sent only while an activity is attached.
     */
    public void sendCtrlDeviceCmd(DeviceInfoEntity deviceInfo, MultiModeCmd cmd) {
        if (getActivity() != null) {
            sendCtrlDeviceCmd(cmd);
        }
    }

    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        EventBus.getDefault().unregister(this);
    }
}
