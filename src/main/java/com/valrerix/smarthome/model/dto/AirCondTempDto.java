/*
 * One air-conditioner temperature entry with display text, a key id and a selection flag.
 */
package com.valrerix.smarthome.model.dto;

/**
 * 空调温度
 */

public class AirCondTempDto {
    //描述
    public String des;
    //识别id
    public int keyId;
    //是否选中
    public boolean select;

    /**
     * Leaves select at its default of false.
     */
    public AirCondTempDto(String des, int keyId) {
        this.des = des;
        this.keyId = keyId;
    }

    public AirCondTempDto(String des, int keyId, boolean select) {
        this.des = des;
        this.keyId = keyId;
        this.select = select;
    }
}
