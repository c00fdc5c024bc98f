/*
 * Server reply that carries only Result's error_code and error_msg.
 */
package com.valrerix.smarthome.model.response;

public class VerCodeResult extends Result {
}
