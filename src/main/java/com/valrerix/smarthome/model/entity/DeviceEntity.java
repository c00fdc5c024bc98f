/*
 * Holds one device record as public fields with accessors and implements Parcelable so it can be
 * written into and rebuilt from a Parcel. Instances are built empty, from every value, from a uid
 * plus a DeviceInfo message, or from a Parcel through CREATOR. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order and with the same types, since reading
 * is purely positional. equals and hashCode depend on deviceId alone. The iEEE, iEEEEx and rGBW
 * fields each have two accessor pairs that differ only in capitalization and touch the same field.
 */
package com.valrerix.smarthome.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrerix.smarthome.socket.entity.nano.DeviceInfo;

public class DeviceEntity implements Parcelable {
    /**
     * Boxed, so it may be null; the message constructor leaves it null, which is why writeToParcel
     * stores it with writeValue rather than writeLong.
     */
    public Long id;
    public long deviceId;
    public long uid;
    public long gatewayId;
    public long iEEE;
    public long iEEEEx;
    public int shortaddr;
    public int shortaddrEx;
    public int familyId;
    public int protocol;
    public int protocolVersion;
    public String manufacturer;
    public int deviceType;
    public int subDeviceCount;
    public String swVersion;
    public String hwVersion;
    public String serial;
    public long rGBW;
    public int mfd;
    public int powerType;
    public int status;
    public int created;
    public int updated;
    public long targetScreen;

    /**
     * Copies every device field from the message and takes uid from the argument; id is not in the
     * message and stays null.
     */
    public DeviceEntity(long uid, DeviceInfo protoDevice) {
        this.uid = uid;
        this.deviceId = protoDevice.getDeviceId();
        this.gatewayId = protoDevice.getGatewayId();
        this.iEEE = protoDevice.getIEEE();
        this.iEEEEx = protoDevice.getIEEEEx();
        this.shortaddr = protoDevice.getShortaddr();
        this.shortaddrEx = protoDevice.getShortaddrEx();
        this.familyId = protoDevice.getFamilyId();
        this.protocol = protoDevice.getProtocol();
        this.protocolVersion = protoDevice.getProtocolVersion();

        this.manufacturer = protoDevice.getManufacturer();
        this.deviceType = protoDevice.getDeviceType();
        this.subDeviceCount = protoDevice.getSubDeviceCount();

        this.swVersion = protoDevice.getSwVersion();
        this.hwVersion = protoDevice.getHwVersion();
        this.serial = protoDevice.getSerial();
        this.mfd = protoDevice.getMfd();
        this.rGBW = protoDevice.getRGBW();
        this.powerType = protoDevice.getPowerType();
        this.status = protoDevice.getStatus();
        this.created = protoDevice.getCreated();
        this.updated = protoDevice.getUpdated();
        this.targetScreen = protoDevice.getTargetScreen();
    }

    /**
     * Parameters follow the field declaration order, which is also the order writeToParcel uses.
     */
    public DeviceEntity(Long id, long deviceId, long uid, long gatewayId, long iEEE, long iEEEEx, int shortaddr, int shortaddrEx, int familyId, int protocol, int protocolVersion, String manufacturer, int deviceType, int subDeviceCount, String swVersion, String hwVersion, String serial, long rGBW, int mfd, int powerType, int status, int created, int updated, long targetScreen) {
        this.id = id;
        this.deviceId = deviceId;
        this.uid = uid;
        this.gatewayId = gatewayId;
        this.iEEE = iEEE;
        this.iEEEEx = iEEEEx;
        this.shortaddr = shortaddr;
        this.shortaddrEx = shortaddrEx;
        this.familyId = familyId;
        this.protocol = protocol;
        this.protocolVersion = protocolVersion;
        this.manufacturer = manufacturer;
        this.deviceType = deviceType;
        this.subDeviceCount = subDeviceCount;
        this.swVersion = swVersion;
        this.hwVersion = hwVersion;
        this.serial = serial;
        this.rGBW = rGBW;
        this.mfd = mfd;
        this.powerType = powerType;
        this.status = status;
        this.created = created;
        this.updated = updated;
        this.targetScreen = targetScreen;
    }

    public DeviceEntity() {
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getGatewayId() {
        return gatewayId;
    }

    public void setGatewayId(long gatewayId) {
        this.gatewayId = gatewayId;
    }

    /**
     * getiEEE and getIEEE further down return the same field; the same doubling exists for iEEEEx
     * and rGBW, so either accessor pair can be used interchangeably.
     */
    public long getiEEE() {
        return iEEE;
    }

    public void setiEEE(long iEEE) {
        this.iEEE = iEEE;
    }

    public long getiEEEEx() {
        return iEEEEx;
    }

    public void setiEEEEx(long iEEEEx) {
        this.iEEEEx = iEEEEx;
    }

    public int getShortaddr() {
        return shortaddr;
    }

    public void setShortaddr(int shortaddr) {
        this.shortaddr = shortaddr;
    }

    public int getShortaddrEx() {
        return shortaddrEx;
    }

    public void setShortaddrEx(int shortaddrEx) {
        this.shortaddrEx = shortaddrEx;
    }

    public int getFamilyId() {
        return familyId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getSubDeviceCount() {
        return subDeviceCount;
    }

    public void setSubDeviceCount(int subDeviceCount) {
        this.subDeviceCount = subDeviceCount;
    }

    public String getSwVersion() {
        return swVersion;
    }

    public void setSwVersion(String swVersion) {
        this.swVersion = swVersion;
    }

    public String getHwVersion() {
        return hwVersion;
    }

    public void setHwVersion(String hwVersion) {
        this.hwVersion = hwVersion;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }


    /**
     * Same field as getRGBW and setRGBW below.
     */
    public long getrGBW() {
        return rGBW;
    }

    public void setrGBW(long rGBW) {
        this.rGBW = rGBW;
    }

    public int getMfd() {
        return mfd;
    }

    public void setMfd(int mfd) {
        this.mfd = mfd;
    }

    public int getPowerType() {
        return powerType;
    }

    public void setPowerType(int powerType) {
        this.powerType = powerType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public long getTargetScreen() {
        return targetScreen;
    }

    public void setTargetScreen(long targetScreen) {
        this.targetScreen = targetScreen;
    }

    /**
     * The getClass comparison means a subclass instance never equals a DeviceEntity, even with the
     * same deviceId.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DeviceEntity that = (DeviceEntity) o;

        // Only deviceId is compared, so two records for the same device with different uid,
        // gateway or status count as equal and collapse to one entry in a HashSet.
        return deviceId == that.deviceId;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit deviceId into 32 bits like Long.hashCode; for 0xFFFFFFFF00000001 the
        // XOR of the halves is 0xFFFFFFFE, which as an int is -2. It uses the same single field as
        // equals, so equal records always share a hash.
        return (int) (deviceId ^ (deviceId >>> 32));
    }

    public long getIEEE() {
        return iEEE;
    }

    public void setIEEE(long iEEE) {
        this.iEEE = iEEE;
    }

    public long getIEEEEx() {
        return iEEEEx;
    }

    public void setIEEEEx(long iEEEEx) {
        this.iEEEEx = iEEEEx;
    }



    public long getRGBW() {
        return rGBW;
    }

    public void setRGBW(long rGBW) {
        this.rGBW = rGBW;
    }

    /**
     * Parcelable requires this public static CREATOR field to rebuild instances; it delegates to
     * the protected Parcel constructor.
     */
    public static final Creator<DeviceEntity> CREATOR = new Creator<DeviceEntity>() {
        @Override
        public DeviceEntity createFromParcel(Parcel in) {
            return new DeviceEntity(in);
        }

        @Override
        public DeviceEntity[] newArray(int size) {
            // Returns an array of the requested size with every slot null, to be filled by the
            // caller.
            return new DeviceEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the written contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag before the value, so it can carry a null id, which
        // writeLong could not. Every write below fixes a slot in the stream. Adding, removing or
        // reordering a field here without the same change in the Parcel constructor misaligns
        // every later read.
        dest.writeValue(id);
        dest.writeLong(deviceId);
        dest.writeLong(uid);
        dest.writeLong(gatewayId);
        dest.writeLong(iEEE);
        dest.writeLong(iEEEEx);
        dest.writeInt(shortaddr);
        dest.writeInt(shortaddrEx);
        dest.writeInt(familyId);
        dest.writeInt(protocol);
        dest.writeInt(protocolVersion);
        // writeString accepts null, and readString gives null back, so the three-plus string
        // fields may be null across a round trip.
        dest.writeString(manufacturer);
        dest.writeInt(deviceType);
        dest.writeInt(subDeviceCount);
        dest.writeString(swVersion);
        dest.writeString(hwVersion);
        dest.writeString(serial);
        dest.writeLong(rGBW);
        dest.writeInt(mfd);
        dest.writeInt(powerType);
        dest.writeInt(status);
        dest.writeInt(created);
        dest.writeInt(updated);
        // targetScreen is the last slot; a new field appended after it must also be read after
        // targetScreen in the Parcel constructor.
        dest.writeLong(targetScreen);
    }

    protected DeviceEntity(Parcel in) {
        // readValue returns the Long or null written by writeValue; the cast to Long fails if the
        // stream is out of step with writeToParcel.
        id = (Long) in.readValue(Long.class.getClassLoader());
        // Each following read must match the type and position of the corresponding write, e.g. a
        // readInt where a long was written shifts every later field.
        deviceId = in.readLong();
        uid = in.readLong();
        gatewayId = in.readLong();
        iEEE = in.readLong();
        iEEEEx = in.readLong();
        shortaddr = in.readInt();
        shortaddrEx = in.readInt();
        familyId = in.readInt();
        protocol = in.readInt();
        protocolVersion = in.readInt();
        manufacturer = in.readString();
        deviceType = in.readInt();
        subDeviceCount = in.readInt();
        swVersion = in.readString();
        hwVersion = in.readString();
        serial = in.readString();
        rGBW = in.readLong();
        mfd = in.readInt();
        powerType = in.readInt();
        status = in.readInt();
        created = in.readInt();
        updated = in.readInt();
        targetScreen = in.readLong();
    }
}
