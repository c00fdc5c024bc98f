/*
 * Declares an empty public class with no fields and no methods.
 */
package com.valrerix.smarthome.model.entity;

public class TaoBaoIP {
}
