/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.valrerix.smarthome.ui.monitor;

public class SurfaceViewDto {
}
