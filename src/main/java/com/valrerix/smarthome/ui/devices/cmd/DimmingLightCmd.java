package com.valrerix.smarthome.ui.devices.cmd;

import com.valrerix.smarthome.model.entity.DeviceInfoEntity;

/**
 * Dimming light command: the code is the brightness value (0 off, 100 + level when on).
 */
public class DimmingLightCmd extends BaseCmd {
    public DimmingLightCmd(DeviceInfoEntity device, int code) {
        super(device, code);
    }
}
