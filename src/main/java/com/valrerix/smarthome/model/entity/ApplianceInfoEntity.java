/*
 * Stores one appliance of a family locally, built either field by field or from an ApplianceInfo
 * message of the socket package. The message constructor copies the message's fields and fills the
 * locally kept ones. clone and the Parcelable methods let a copy be edited or passed between
 * Android components without touching the original. writeToParcel and the Parcel constructor must
 * list all 21 fields in the same order, and CREATOR connects the read side to Android's
 * unparceling.
 */
package com.valrerix.smarthome.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.valrerix.smarthome.model.data.DeviceCategory;
import com.valrerix.smarthome.socket.entity.nano.ApplianceInfo;

/**
 * Local copy of one appliance (IR or bus-driven) of a family. deviceType is the
 * sub type under which the appliance is listed: Appliance_Sub_Type for every appliance (the
 * device list routes a motor curtain, type 0x20, by that sub type).
 */
public class ApplianceInfoEntity implements Cloneable, Parcelable {

    /**
     * SId is a boxed Long so it can be null, as it is after the no-argument or message
     * constructor. It is parceled with writeValue so that null is kept.
     */
    public Long SId;
    public int id;
    public long uid;
    public int familyId;
    public int roomId;
    public int deviceId;
    public int subId;
    public int deviceType;
    public String name;
    public String manufacturer;
    public String model;
    public String version;
    public int type;
    public int value;
    public int protocol;
    public int addr;
    public int created;
    public int updated;
    /**
     * The message constructor does not copy lastActiveTime, so it stays 0 there. It is filled by
     * the full constructor, the setter or a parcel.
     */
    public long lastActiveTime;
    public String serial;
    public long gatewayId;

    public ApplianceInfoEntity() {
    }

    /**
     * Copies each argument as is, with no checks. Here deviceType is whatever the caller passes.
     */
    public ApplianceInfoEntity(Long SId, int id, long uid, int familyId, int roomId, int deviceId, int subId, int deviceType, String name, String manufacturer, String model, String version, int type, int value, int protocol, int addr, int created, int updated, long lastActiveTime, String serial, long gatewayId) {
        this.SId = SId;
        this.id = id;
        this.uid = uid;
        this.familyId = familyId;
        this.roomId = roomId;
        this.deviceId = deviceId;
        this.subId = subId;
        this.deviceType = deviceType;
        this.name = name;
        this.manufacturer = manufacturer;
        this.model = model;
        this.version = version;
        this.type = type;
        this.value = value;
        this.protocol = protocol;
        this.addr = addr;
        this.created = created;
        this.updated = updated;
        this.lastActiveTime = lastActiveTime;
        this.serial = serial;
        this.gatewayId = gatewayId;
    }

    /**
     * uid is unboxed into a long field, so a null uid throws NullPointerException, and info must
     * also be non-null. SId stays null and lastActiveTime stays 0 because neither is copied.
     */
    public ApplianceInfoEntity(Long uid, ApplianceInfo info) {
        this.uid = uid;
        this.id = info.getId();
        this.familyId = info.getFamilyId();
        this.roomId = info.getRoomId();
        this.deviceId = info.getDeviceId();
        this.subId = info.getSubId();
        this.name = info.getName();
        this.manufacturer = info.getManufacturer();
        this.model = info.getModel();
        this.version = info.getVersion();
        this.type = info.getType();
        this.value = info.getValue();
        this.created = info.getCreated();
        this.updated = info.getUpdated();
        this.protocol = info.getProtocol();
        this.addr = info.getAddr();
        this.gatewayId = info.getGatewayId();
        this.serial = info.getSerial();
        // deviceType is not read from info. type keeps the message's own value while deviceType
        // gets the fixed DeviceCategory constant, so the two fields are independent.
        this.deviceType = DeviceCategory.Appliance_Sub_Type;
    }

    public Long getSId() {
        return SId;
    }

    public void setSId(Long SId) {
        this.SId = SId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getSubId() {
        return subId;
    }

    public void setSubId(int subId) {
        this.subId = subId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public int getAddr() {
        return addr;
    }

    public void setAddr(int addr) {
        this.addr = addr;
    }

    public int getCreated() {
        return created;
    }

    public void setCreated(int created) {
        this.created = created;
    }

    public int getUpdated() {
        return updated;
    }

    public void setUpdated(int updated) {
        this.updated = updated;
    }

    public long getLastActiveTime() {
        return lastActiveTime;
    }

    public void setLastActiveTime(long lastActiveTime) {
        this.lastActiveTime = lastActiveTime;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public long getGatewayId() {
        return gatewayId;
    }

    public void setGatewayId(long gatewayId) {
        this.gatewayId = gatewayId;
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
        // writeValue tags the value with its type, so a null SId survives the round trip. The
        // Parcel constructor reads it back with readValue and a cast to Long.
        dest.writeValue(this.SId);
        dest.writeInt(this.id);
        dest.writeLong(this.uid);
        dest.writeInt(this.familyId);
        dest.writeInt(this.roomId);
        dest.writeInt(this.deviceId);
        dest.writeInt(this.subId);
        // Each write here has a read at the same position in the Parcel constructor. Adding or
        // reordering a field on only one side shifts every later value and corrupts the object.
        dest.writeInt(this.deviceType);
        dest.writeString(this.name);
        dest.writeString(this.manufacturer);
        dest.writeString(this.model);
        dest.writeString(this.version);
        dest.writeInt(this.type);
        dest.writeInt(this.value);
        dest.writeInt(this.protocol);
        dest.writeInt(this.addr);
        dest.writeInt(this.created);
        dest.writeInt(this.updated);
        dest.writeLong(this.lastActiveTime);
        dest.writeString(this.serial);
        dest.writeLong(this.gatewayId);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ApplianceInfoEntity(Parcel in) {
        this.SId = (Long) in.readValue(Long.class.getClassLoader());
        this.id = in.readInt();
        this.uid = in.readLong();
        this.familyId = in.readInt();
        this.roomId = in.readInt();
        this.deviceId = in.readInt();
        this.subId = in.readInt();
        this.deviceType = in.readInt();
        this.name = in.readString();
        this.manufacturer = in.readString();
        this.model = in.readString();
        this.version = in.readString();
        this.type = in.readInt();
        this.value = in.readInt();
        this.protocol = in.readInt();
        this.addr = in.readInt();
        this.created = in.readInt();
        this.updated = in.readInt();
        this.lastActiveTime = in.readLong();
        this.serial = in.readString();
        this.gatewayId = in.readLong();
    }

    /**
     * Android looks up this field by the name CREATOR when it unparcels the class. newArray only
     * allocates, with every slot null.
     */
    public static final Creator<ApplianceInfoEntity> CREATOR = new Creator<ApplianceInfoEntity>() {
        @Override
        public ApplianceInfoEntity createFromParcel(Parcel source) {
            return new ApplianceInfoEntity(source);
        }

        @Override
        public ApplianceInfoEntity[] newArray(int size) {
            return new ApplianceInfoEntity[size];
        }
    };
}
