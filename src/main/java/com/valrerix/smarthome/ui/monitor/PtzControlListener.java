/*
 * Host contract for sending PTZ commands with a channel and duration, giving the current EZ device
 * info, and hearing steering touches.
 */
package com.valrerix.smarthome.ui.monitor;

import com.valrerix.smarthome.model.entity.EzDeviceInfoEntity;
import com.videogo.openapi.EZConstants;

public interface PtzControlListener {
    void sendPtzCommand(EZConstants.EZPTZCommand ezptzCommand,EZConstants.EZPTZAction action, int channel, int duration);
    EzDeviceInfoEntity getDeviceInfo();
    void onSteeringTouched();
}
