/*
 * Holds a single public name field and nothing else.
 */
package com.valrerix.smarthome.model.dto;

public class LastDeviceDto{
    public String name;
}
