/*
 * Holds one air-conditioner mode entry: display text, an icon resource id and a key id, each set
 * once by the constructor.
 */
package com.valrerix.smarthome.model.dto;

/**
 *  空调模式
 */

public class AirCondModeDto {
    //描述
    public String des;
    //图标id
    public int iconId;
    //识别id
    public int keyId;

    public AirCondModeDto(String des, int iconId,int keyId){
        this.des=des;
        this.iconId=iconId;
        this.keyId=keyId;
    }
}
