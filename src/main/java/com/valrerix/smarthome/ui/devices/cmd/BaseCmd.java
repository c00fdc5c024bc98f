/*
 * Holds a device and an integer code, and buildMessage hands that pair to the message factory to
 * make a control message.
 */
package com.valrerix.smarthome.ui.devices.cmd;

import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.request.CtrlDeviceMessage;

public class BaseCmd {
    /**
     * Stays 0 when the one-argument constructor is used.
     */
    public int code;
    public DeviceInfoEntity device;

    public BaseCmd(DeviceInfoEntity device) {
        this.device = device;
    }

    public BaseCmd(DeviceInfoEntity device, int code) {
        this.device = device;
        this.code = code;
    }

    public CtrlDeviceMessage buildMessage() {
        return MessageFactory.createCtrlDeviceMessage(device, code);
    }
}
