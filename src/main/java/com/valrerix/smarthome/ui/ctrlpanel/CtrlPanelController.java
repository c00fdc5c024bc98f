/*
 * Declares what a control-panel host offers its fragments: device and appliance lookup, the
 * current and selected appliance, a loading dialog, the connection state, and sending select,
 * key-code and channel commands.
 */
package com.valrerix.smarthome.ui.ctrlpanel;

import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;

public interface CtrlPanelController {
    DeviceInfoEntity getDevice(int type, int sequence);

    ApplianceInfoEntity getAppliance();

    ApplianceInfoEntity getSelectedAppliance();

    void setAppliance(ApplianceInfoEntity appliance);

    void updateAppliance(ApplianceInfoEntity appliance);

    void showLoadingDialog();

    void cancelLoadingDialog();

    boolean isConnected();

    void sendSelect();

    void sendKeyCode(int code);

    void setChannel(int channel);

    void refreshDevice();

}
