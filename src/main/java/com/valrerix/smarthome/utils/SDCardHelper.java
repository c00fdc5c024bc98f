/*
 * Declares a class with no members.
 */
package com.valrerix.smarthome.utils;

public class SDCardHelper {
}
