/*
 * Adds nothing to Result, so it carries only error_code and error_msg.
 */
package com.valrerix.smarthome.model.response;

public class GateWayRegisterResult extends Result {
}
