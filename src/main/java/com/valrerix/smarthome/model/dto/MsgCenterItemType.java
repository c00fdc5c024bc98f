/*
 * Integer codes stored in MsgCenterItemDto.type to tell invite items from apply items.
 */
package com.valrerix.smarthome.model.dto;

public interface MsgCenterItemType {
    /**
     * 申请加入消息
     */
    public static final  int APPLY_JOIN_TYPE = 2;
    /**
     * 邀请加入消息
     */
    public static final  int INVITE_JOIN_TYPE = 1;
}
