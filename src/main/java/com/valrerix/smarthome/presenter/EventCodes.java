package com.valrerix.smarthome.presenter;

/**
 * Another name for {@link CommandCodes}, used for the codes of queued screen events.
 */
public interface EventCodes extends CommandCodes {
}
