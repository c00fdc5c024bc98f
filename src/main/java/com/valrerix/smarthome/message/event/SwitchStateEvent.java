/*
 * Carries one enabled flag, which stays false until a sender assigns it.
 */
package com.valrerix.smarthome.message.event;

public class SwitchStateEvent {

    public boolean enabled;
}
