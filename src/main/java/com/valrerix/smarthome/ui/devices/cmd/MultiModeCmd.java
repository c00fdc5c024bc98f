/*
 * Command whose code is chosen after construction: it starts at 0, and each setter overwrites it
 * with one fixed value from 2 to 10.
 */
package com.valrerix.smarthome.ui.devices.cmd;

import com.valrerix.smarthome.model.entity.DeviceInfoEntity;

public class MultiModeCmd extends BaseCmd {
    /**
     * The code stays 0 until a setter runs, so calling buildMessage before then sends code 0.
     */
    public MultiModeCmd(DeviceInfoEntity device) {
        super(device);
    }

    public void setCode2() {
        super.code = 2;
    }

    public void setCode3() {
        super.code = 3;
    }

    public void setCode4() {
        super.code = 4;
    }

    public void setCode5() {
        super.code = 5;
    }

    public void setCode6() {
        super.code = 6;
    }

    public void setCode7() {
        super.code = 7;
    }

    public void setCode8() {
        super.code = 8;
    }

    public void setCode9() {
        super.code = 9;
    }

    public void setCode10() {
        super.code = 10;
    }
}
