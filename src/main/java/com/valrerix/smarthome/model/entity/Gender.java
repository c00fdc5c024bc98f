/*
 * Single-letter string codes for male and female gender values.
 */
package com.valrerix.smarthome.model.entity;

public interface Gender {
    String MALE = "M";

    String FEMALE = "F";
}
