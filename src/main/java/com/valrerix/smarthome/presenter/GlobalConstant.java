/*
 * Declares an empty public class with no fields or methods.
 */
package com.valrerix.smarthome.presenter;

public class GlobalConstant{
}
