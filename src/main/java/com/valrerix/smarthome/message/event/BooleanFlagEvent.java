/*
 * Carries one boolean flag, which stays false until a sender assigns it directly.
 */
package com.valrerix.smarthome.message.event;

public class BooleanFlagEvent {

    public boolean flag;
}
