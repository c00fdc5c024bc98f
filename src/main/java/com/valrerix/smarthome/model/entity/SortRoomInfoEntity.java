/*
 * Holds one room's record so it can be sorted, copied and passed between Android components in a
 * Parcel. Equality looks only at roomId, while compareTo orders by position and then by created,
 * so two rooms can sort as equal yet be unequal objects. Rooms are built from a RoomInfo message,
 * from given fields, or from a Parcel. Rooms built from RoomInfo get position Integer.MAX_VALUE,
 * which places them after rooms that already have a position. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order.
 */
package com.valrerix.smarthome.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.valrerix.smarthome.socket.entity.nano.RoomInfo;

public class SortRoomInfoEntity
implements Parcelable, Cloneable, Comparable<SortRoomInfoEntity> {
    /**
     * Boxed and possibly null; it goes through writeValue/readValue so that a null id survives
     * parcelling.
     */
    public Long id;
    public int roomId;
    public long uid;
    public int familyId;
    public String name;
    public int position;
    public int created;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the copy shares the same name String reference and
        // every primitive field is copied by value.
        return super.clone();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        SortRoomInfoEntity other = (SortRoomInfoEntity) object;

        // Only roomId decides equality; name, position, uid and the sensor fields are ignored, so
        // a renamed or moved room still equals its earlier copy.
        if (this.roomId != other.roomId) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return(int) (roomId ^ (roomId >>> 32));
    }

    @Override
    public int compareTo(@NonNull SortRoomInfoEntity other) {
        // Negative when this room's position is lower. For example, positions 3 and 5 give -2, so
        // position 3 sorts first.
        int result1 = (this.position - other.position);
        if (result1 == 0){
            // Runs only when positions tie, as with rooms that all kept Integer.MAX_VALUE; then
            // the room with the smaller created value sorts first.
            int result2 = this.created - other.created;
            return result2;
        }else {
            return result1;
        }
    }

    public Long getId() {
        return id;
    }

    public int iconId;
    public int temp;
    public int illum;
    public int humidity;

    public SortRoomInfoEntity() {}

    public SortRoomInfoEntity(int _roomId) {
        this.roomId = _roomId;
    }

    public SortRoomInfoEntity(int _roomId, String _name, int _position) {
        this.roomId = _roomId;
        this.name = _name;
        this.position = _position;
    }

    public SortRoomInfoEntity(long uid, RoomInfo roomInfo) {
        this.uid = uid;
        this.roomId = roomInfo.getRoomId();
        this.familyId = roomInfo.getFamilyId();
        this.iconId =roomInfo.getIconId();
        this.name = roomInfo.getName();
        this.created = roomInfo.getCreated();
        // A room taken straight from a RoomInfo has no user position yet; MAX_VALUE makes
        // compareTo put it after every room with a smaller position.
        this.position = Integer.MAX_VALUE;
        this.temp = roomInfo.getTemp();
        this.illum = roomInfo.getIllum();
        this.humidity = roomInfo.getHumidity();
    }

    /**
     * Same as the RoomInfo constructor above, except familyId comes from the caller instead of
     * from the message.
     */
    public SortRoomInfoEntity(long uid, int familyId, RoomInfo roomInfo) {
        this.uid = uid;
        this.roomId = roomInfo.getRoomId();
        this.familyId = familyId;
        this.iconId = roomInfo.getIconId();
        this.name = roomInfo.getName();
        this.created = roomInfo.getCreated();
        this.position = Integer.MAX_VALUE;
        this.temp = roomInfo.getTemp();
        this.illum = roomInfo.getIllum();
        this.humidity = roomInfo.getHumidity();
    }
    /**
     * Leaves id null and created, iconId, temp, illum and humidity at 0, so when positions tie,
     * rooms built this way compare as equal.
     */
    public SortRoomInfoEntity(long uid, int familyId, int roomId, String name, int position) {
        this.uid = uid;
        this.familyId = familyId;
        this.roomId = roomId;
        this.name = name;
        this.position = position;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getFamilyId() {
        return familyId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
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

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        // Zero reports that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format; the Parcel constructor below reads in exactly
        // this order, so the two must change together.
        dest.writeValue(this.id);
        dest.writeInt(this.roomId);
        dest.writeLong(this.uid);
        dest.writeInt(this.familyId);
        dest.writeString(this.name);
        dest.writeInt(this.position);
        dest.writeInt(this.created);
        dest.writeInt(this.iconId);
        dest.writeInt(this.temp);
        dest.writeInt(this.illum);
        dest.writeInt(this.humidity);
    }

    protected SortRoomInfoEntity(Parcel in) {
        // readValue returns a boxed Long, or null when writeValue was given null, which matches
        // the nullable id.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.roomId = in.readInt();
        this.uid = in.readLong();
        this.familyId = in.readInt();
        this.name = in.readString();
        this.position = in.readInt();
        this.created = in.readInt();
        this.iconId = in.readInt();
        this.temp = in.readInt();
        this.illum = in.readInt();
        this.humidity = in.readInt();
    }

    /**
     * Android's Parcelable contract looks up this static field to rebuild instances and arrays
     * from a Parcel.
     */
    public static final Creator<SortRoomInfoEntity> CREATOR = new Creator<SortRoomInfoEntity>() {
        @Override
        public SortRoomInfoEntity createFromParcel(Parcel source) {
            return new SortRoomInfoEntity(source);
        }

        @Override
        public SortRoomInfoEntity[] newArray(int size) {
            return new SortRoomInfoEntity[size];
        }
    };

    /**
     * Sets every field, including id and created, so unlike the shorter constructors it leaves
     * nothing at its default.
     */
    public SortRoomInfoEntity(Long id, int roomId, long uid, int familyId, String name, int position, int created,
            int iconId, int temp, int illum, int humidity) {
        this.id = id;
        this.roomId = roomId;
        this.uid = uid;
        this.familyId = familyId;
        this.name = name;
        this.position = position;
        this.created = created;
        this.iconId = iconId;
        this.temp = temp;
        this.illum = illum;
        this.humidity = humidity;
    }
}
