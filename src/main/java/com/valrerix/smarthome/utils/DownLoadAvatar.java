/*
 * Empty class with no fields or methods.
 */
package com.valrerix.smarthome.utils;

public class DownLoadAvatar {

}
