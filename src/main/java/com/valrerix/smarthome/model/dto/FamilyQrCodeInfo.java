/*
 * Holds a winoble value and a family_id as two public fields with plain getters and setters.
 */
package com.valrerix.smarthome.model.dto;

public class FamilyQrCodeInfo {

    public long winoble;
    public int family_id;

    public long getWinoble() {
        return winoble;
    }

    public void setWinoble(long winoble) {
        this.winoble = winoble;
    }

    public int getFamily_id() {
        return family_id;
    }

    public void setFamily_id(int family_id) {
        this.family_id = family_id;
    }
}
