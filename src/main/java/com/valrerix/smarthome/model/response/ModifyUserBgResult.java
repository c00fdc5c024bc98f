/*
 * Adds nothing to Result; only its error code and message are carried.
 */
package com.valrerix.smarthome.model.response;

public class ModifyUserBgResult extends Result {
}
