/*
 * Stores one camera from the camera cloud account as a local record tied to a family and a room.
 * It is filled through the full constructor or its setters, can be copied with clone and is passed
 * between Android components as a Parcelable. The write and read sides list its 14 fields in the
 * same order.
 */
package com.valrerix.smarthome.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Local copy of one camera of the camera cloud account, placed in a family room.
 */
public class EzDeviceInfoEntity implements Cloneable, Parcelable {

    /**
     * Boxed so it can be null, as it is after the no-argument constructor. It is parceled with
     * writeValue so that null is kept.
     */
    public Long SId;
    public long id;
    public long uid;
    public String serial;
    public String model;
    public String vcode;
    public String name;
    public int familyId;
    public int roomId;
    public int iconId;
    /**
     * created and updated are long here, unlike the int fields of ApplianceInfoEntity, so the
     * parcel writes them with writeLong to match.
     */
    public long created;
    public long updated;
    public int subType;
    public long lastActiveTime;

    public EzDeviceInfoEntity() {
    }

    /**
     * Copies each argument into the field of the same name with no checks; a null string argument
     * simply stays null.
     */
    public EzDeviceInfoEntity(Long SId, long id, long uid, String serial, String model, String vcode, String name, int familyId, int roomId, int iconId, long created, long updated, int subType, long lastActiveTime) {
        this.SId = SId;
        this.id = id;
        this.uid = uid;
        this.serial = serial;
        this.model = model;
        this.vcode = vcode;
        this.name = name;
        this.familyId = familyId;
        this.roomId = roomId;
        this.iconId = iconId;
        this.created = created;
        this.updated = updated;
        this.subType = subType;
        this.lastActiveTime = lastActiveTime;
    }

    public Long getSId() {
        return SId;
    }

    public void setSId(Long SId) {
        this.SId = SId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getVcode() {
        return vcode;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFamilyId() {
        return familyId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public long getUpdated() {
        return updated;
    }

    public void setUpdated(long updated) {
        this.updated = updated;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public long getLastActiveTime() {
        return lastActiveTime;
    }

    public void setLastActiveTime(long lastActiveTime) {
        this.lastActiveTime = lastActiveTime;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the boxed SId with its type so that null survives. The Parcel
        // constructor casts the result of readValue back to Long.
        dest.writeValue(this.SId);
        dest.writeLong(this.id);
        dest.writeLong(this.uid);
        dest.writeString(this.serial);
        dest.writeString(this.model);
        dest.writeString(this.vcode);
        // The four strings may be null; writeString and readString carry null through.
        dest.writeString(this.name);
        dest.writeInt(this.familyId);
        dest.writeInt(this.roomId);
        dest.writeInt(this.iconId);
        dest.writeLong(this.created);
        dest.writeLong(this.updated);
        // Each write pairs with a read at the same position. Changing the order on only one side
        // shifts every later value.
        dest.writeInt(this.subType);
        dest.writeLong(this.lastActiveTime);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected EzDeviceInfoEntity(Parcel in) {
        this.SId = (Long) in.readValue(Long.class.getClassLoader());
        this.id = in.readLong();
        this.uid = in.readLong();
        this.serial = in.readString();
        this.model = in.readString();
        this.vcode = in.readString();
        this.name = in.readString();
        this.familyId = in.readInt();
        this.roomId = in.readInt();
        this.iconId = in.readInt();
        this.created = in.readLong();
        this.updated = in.readLong();
        this.subType = in.readInt();
        this.lastActiveTime = in.readLong();
    }

    /**
     * Android finds this field by the name CREATOR; newArray returns an array of nulls.
     */
    public static final Creator<EzDeviceInfoEntity> CREATOR = new Creator<EzDeviceInfoEntity>() {
        @Override
        public EzDeviceInfoEntity createFromParcel(Parcel source) {
            return new EzDeviceInfoEntity(source);
        }

        @Override
        public EzDeviceInfoEntity[] newArray(int size) {
            return new EzDeviceInfoEntity[size];
        }
    };
}
