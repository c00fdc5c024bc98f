/*
 * An empty request type with no fields or methods of its own.
 */
package com.valrerix.smarthome.model.request;

public class GateWayRegister {
}
