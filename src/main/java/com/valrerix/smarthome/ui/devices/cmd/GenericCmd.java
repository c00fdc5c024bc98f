/*
 * Command that accepts any code for any device and adds no checks to its parent.
 */
package com.valrerix.smarthome.ui.devices.cmd;

import com.valrerix.smarthome.model.entity.DeviceInfoEntity;

public class GenericCmd extends BaseCmd {
    public GenericCmd(DeviceInfoEntity device, int code) {
        super(device, code);
    }
}
