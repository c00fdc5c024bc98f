/*
 * View contract that supplies the device entity and shows or cancels a loading dialog.
 */
package com.valrerix.smarthome.ui.contract;

import com.valrerix.smarthome.model.entity.DeviceInfoEntity;

public interface DeviceContractView {
    DeviceInfoEntity getDeviceInfo();

    void showLoadingDialog();

    void cancelLoadingDialog();
}
