package com.valrerix.smarthome.presenter;

/**
 * Another name for {@link CommandCodes}.
 */
public interface CommandCode extends CommandCodes {
}
