package com.valrerix.smarthome.model.dto;

/**
 * Pairs a command id with its display text; both are stored as given.
 */
public class RemoteControlCommand {
    public int id;
    public String desc;//开关，调光，调温，开盖

    public RemoteControlCommand(int id, String desc) {
        this.id = id;
        this.desc = desc;
    }
}
