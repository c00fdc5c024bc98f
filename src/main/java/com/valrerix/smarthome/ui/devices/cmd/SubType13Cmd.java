/*
 * Command only for devices with sub_type 13: any other device makes the constructor throw
 * IllegalArgumentException, and the boolean form maps true to 1 and false to 0.
 */
package com.valrerix.smarthome.ui.devices.cmd;

import com.valrerix.smarthome.model.entity.DeviceInfoEntity;

public class SubType13Cmd extends BaseCmd {
    public SubType13Cmd(DeviceInfoEntity device, int code) {
        super(device, code);
        if (super.device.sub_type != 13) {
            throw new IllegalArgumentException();
        }
    }

    public SubType13Cmd(DeviceInfoEntity device, boolean is_on) {
        this(device, is_on ? 1 : 0);
    }
}
