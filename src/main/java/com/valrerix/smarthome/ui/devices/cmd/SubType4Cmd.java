/*
 * Command only for devices with sub_type 4; the constructor throws IllegalArgumentException for
 * any other device after the parent has stored it.
 */
package com.valrerix.smarthome.ui.devices.cmd;

import com.valrerix.smarthome.model.entity.DeviceInfoEntity;

public class SubType4Cmd extends BaseCmd {
    public SubType4Cmd(DeviceInfoEntity device, int code) {
        super(device, code);
        if (device.sub_type != 4) {
            throw new IllegalArgumentException();
        }
    }
}
