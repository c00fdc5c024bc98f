/*
 * Pairs an icon id with an item label id, both ints set in the constructor.
 */
package com.valrerix.smarthome.model.dto;

public class LeftMenu {
    public int iconId;
    public int itemLableId;

    public LeftMenu(int iconId, int itemLableId) {
        this.iconId = iconId;
        this.itemLableId = itemLableId;
    }
}
