/*
 * Empty class; it does not extend BaseCmd and builds no message.
 */
package com.valrerix.smarthome.ui.devices.cmd;

public class SmartDoorLockCmd {}
