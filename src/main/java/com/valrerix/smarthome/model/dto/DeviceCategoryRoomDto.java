/*
 * Pairs a room entity with a selection flag for a selectable room list.
 */
package com.valrerix.smarthome.model.dto;

import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;

/**
 * 设备分类-房间
 *
 */
public class DeviceCategoryRoomDto {

    /**
     * 房间实体类
     */
    public SortRoomInfoEntity roomInfo;

    /**
     * 是否选中
     */
    public boolean isSelected;

    /**
     * Leaves isSelected false and stores roomInfo as given.
     */
    public DeviceCategoryRoomDto(SortRoomInfoEntity roomInfo) {
        this.roomInfo = roomInfo;
    }

    public DeviceCategoryRoomDto(SortRoomInfoEntity roomInfo, boolean isSelected) {
        this.roomInfo = roomInfo;
        this.isSelected = isSelected;
    }
}
