package com.valrerix.smarthome.ui.activitys;

/**
 * Screen for adding an RS485 appliance (door lock). SmartDoorLockAddPresenter opens the lock
 * screen from it and closes it once the appliance is added.
 */
public class ApplianceRsAddActivity extends AuthBaseActivity {
}
