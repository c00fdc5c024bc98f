/*
 * An empty response type with no fields or methods.
 */
package com.valrerix.smarthome.model.response;

public class GateWayAuth {
}
