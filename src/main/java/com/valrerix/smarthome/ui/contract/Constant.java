/*
 * Empty class that declares no constants or other members.
 */
package com.valrerix.smarthome.ui.contract;

public class Constant {
}
