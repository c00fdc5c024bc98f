/*
 * Holds one expandable group for a device list: a room header, a footer string, an expanded flag
 * and the DeviceInfoDto children. The two constructors differ only in whether the expanded state
 * is given or starts collapsed. When parceled, the header, footer, children and flag are written
 * in one order, and the Parcel constructor reads them back in that order.
 */
package com.valrerix.smarthome.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;

import java.util.ArrayList;

/**
 * 数据组
 * 包含组对象、子对象、footer对象
 */
public class DeviceListGroupEntity implements Parcelable {
    private SortRoomInfoEntity header;//组头
    private String footer;//尾
    private boolean isExpand;//是否展开
    private ArrayList<DeviceInfoDto> children;//子对象

    /**
     * Stores the given list itself, so later changes to that list show up in the group.
     */
    public DeviceListGroupEntity(SortRoomInfoEntity header, String footer, boolean isExpand, ArrayList<DeviceInfoDto> children) {
        this.header = header;
        this.footer = footer;
        this.isExpand = isExpand;
        this.children = children;
    }

    public DeviceListGroupEntity(SortRoomInfoEntity header, String footer, ArrayList<DeviceInfoDto> children) {
        this.header = header;
        this.footer = footer;
        this.children = children;
        this.isExpand = false;
    }

    public SortRoomInfoEntity getHeader() {
        return header;
    }

    public void setHeader(SortRoomInfoEntity header) {
        this.header = header;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public ArrayList<DeviceInfoDto> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<DeviceInfoDto> children) {
        this.children = children;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.header, flags);
        dest.writeString(this.footer);
        // Each child is written through DeviceInfoDto's own writeToParcel; a null list is written
        // as a marker and comes back as null.
        dest.writeTypedList(children);
        dest.writeByte(isExpand ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the same order as writeToParcel, rebuilding the children into a new ArrayList with
     * DeviceInfoDto.CREATOR.
     */
    protected DeviceListGroupEntity(Parcel in) {
        this.header = in.readParcelable(SortRoomInfoEntity.class.getClassLoader());
        this.footer = in.readString();
        this.children = in.createTypedArrayList(DeviceInfoDto.CREATOR);
        this.isExpand = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DeviceListGroupEntity> CREATOR = new Parcelable.Creator<DeviceListGroupEntity>() {
        public DeviceListGroupEntity createFromParcel(Parcel source) {
            return new DeviceListGroupEntity(source);
        }

        public DeviceListGroupEntity[] newArray(int size) {
            return new DeviceListGroupEntity[size];
        }
    };
}
