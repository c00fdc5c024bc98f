/*
 * Holds an id, an icon int and a name; isSelected is public, starts false and is never set by the
 * constructor.
 */
package com.valrerix.smarthome.model.dto;

public class ApartmentDto {
    public int id;
    public int icon;
    public String name;
    public boolean isSelected;

    public ApartmentDto(int id, int icon, String name) {
        this.id = id;
        this.icon = icon;
        this.name = name;
    }
}
