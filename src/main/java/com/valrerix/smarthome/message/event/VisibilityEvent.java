/*
 * Carries one visible flag, which stays false until a sender assigns it.
 */
package com.valrerix.smarthome.message.event;

public class VisibilityEvent {

    public boolean visible;
}
