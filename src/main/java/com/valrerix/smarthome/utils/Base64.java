/*
 * Holds only the 64-character standard Base64 alphabet; declares no methods.
 */
package com.valrerix.smarthome.utils;

public class Base64 {

    private static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

}
