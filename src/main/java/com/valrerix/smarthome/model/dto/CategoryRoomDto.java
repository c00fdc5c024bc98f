/*
 * Room data for display, built from a room id or a SortRoomInfoEntity, sorted with compareTo, and
 * passed between Android components as a Parcelable. Identity rests on roomId alone, while
 * ordering uses position and then created. The two do not agree: distinct rooms with the same
 * position and creation time compare as 0 but are not equal. writeToParcel and the Parcel
 * constructor must handle the same ten fields in the same order.
 */
package com.valrerix.smarthome.model.dto;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;

/**
 * 房间数据实体类
 */

public class CategoryRoomDto implements Parcelable, Comparable<CategoryRoomDto> {

    //房间id
    public int roomId;
    //房间名
    public String roomName;
    //位置
    public int position;
    //关闭数
    public int onTotal;
    //总数
    public int total;
    //创建时间,位置相同时的排序依据
    public int created;
    //房间图标
    public int iconId;
    //温度
    public int temp;
    //光照
    public int illum;
    //湿度
    public int humidity;

    /**
     * Sets only roomId; every other int stays 0 and roomName stays null.
     */
    public CategoryRoomDto(int roomId) {
        this.roomId = roomId;
    }

    /**
     * onTotal and total are not taken from the entity and stay 0.
     */
    public CategoryRoomDto(SortRoomInfoEntity sortRoomInfoEntity) {
        this.roomId = sortRoomInfoEntity.getRoomId();
        this.position = sortRoomInfoEntity.getPosition();
        this.roomName = sortRoomInfoEntity.getName();
        this.created = sortRoomInfoEntity.getCreated();
        this.iconId=sortRoomInfoEntity.getIconId();
        this.temp=sortRoomInfoEntity.getTemp();
        this.illum=sortRoomInfoEntity.getIllum();
        this.humidity=sortRoomInfoEntity.getHumidity();
    }


    public int getIconId() {
        return iconId;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getCreated() {
        return created;
    }

    public void setCreated(int created) {
        this.created = created;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public int getIllum() {
        return illum;
    }

    public void setIllum(int illum) {
        this.illum = illum;
    }

    public int getHumidity() {
        return humidity;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    /**
     * Only roomId is compared, so two instances with different names, counts or sensor values are
     * equal when their ids match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CategoryRoomDto that = (CategoryRoomDto) o;

        return roomId == that.roomId;

    }

    @Override
    public int hashCode() {
        // Returns roomId itself, which fits equals: equal rooms share an id and so share a hash.
        return roomId;
    }

    /**
     * A negative result sorts this room first. With positions 2 and 2 and created 5 and 3, order
     * is 0, so 5 - 3 = 2 and the later room sorts after. With positions 1 and 4, the result is -3
     * whatever created holds.
     */
    @Override
    public int compareTo(@NonNull CategoryRoomDto another) {
        // 先比较顺序
        int order = this.position - another.position;
        if (order == 0) {
            // 顺序相同再比较创建时间
            return this.created - another.created;
        }

        return order;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Android rebuilds instances and arrays through CREATOR; createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<CategoryRoomDto> CREATOR = new Creator<CategoryRoomDto>() {
        @Override
        public CategoryRoomDto createFromParcel(Parcel in) {
            return new CategoryRoomDto(in);
        }

        @Override
        public CategoryRoomDto[] newArray(int size) {
            return new CategoryRoomDto[size];
        }
    };

    /**
     * The write order here must match the Parcel constructor exactly; a new field has to go in at
     * the same place in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.roomId);
        dest.writeString(this.roomName);
        dest.writeInt(this.position);
        dest.writeInt(this.onTotal);
        dest.writeInt(this.total);
        dest.writeInt(this.created);
        dest.writeInt(this.iconId);
        dest.writeInt(this.temp);
        dest.writeInt(this.illum);
        dest.writeInt(this.humidity);
    }

    /**
     * Reads in writeToParcel's order. A mismatch would shift every later int into the wrong field,
     * with no error raised.
     */
    protected CategoryRoomDto(Parcel in) {
        this.roomId = in.readInt();
        this.roomName = in.readString();
        this.position = in.readInt();
        this.onTotal = in.readInt();
        this.total = in.readInt();
        this.created = in.readInt();
        this.iconId=in.readInt();
        this.temp=in.readInt();
        this.illum=in.readInt();
        this.humidity=in.readInt();
    }
}
