/*
 * Command for on/off devices; the boolean constructor maps true to code 1 and false to code 0.
 */
package com.valrerix.smarthome.ui.devices.cmd;

import com.valrerix.smarthome.model.entity.DeviceInfoEntity;

public class OnOffCmd extends BaseCmd {

    public OnOffCmd(DeviceInfoEntity device, int code) {
        super(device, code);
    }

    public OnOffCmd(DeviceInfoEntity device, boolean is_on) {
        this(device, is_on ? 1 : 0);
    }
}
