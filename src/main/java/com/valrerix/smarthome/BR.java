/*
 * Empty class; it declares no fields or methods for callers.
 */
package com.valrerix.smarthome;

public class BR {
}
