/*
 * Holds one leakage point's fields, filled either value by value, from leakId alone, or from a
 * WaterLeakagePointInfo message plus the owner's uid and familyId. Equality and hashing look only
 * at leakId, so two instances with different names or leaked values still count as the same entry
 * in a HashSet or as a match in List.indexOf. Instances move between Android components as a
 * Parcel, and the write and read orders must match exactly.
 */
package com.valrerix.smarthome.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.valrerix.smarthome.socket.entity.nano.WaterLeakagePointInfo;

/**
 * One water-leakage point of a hydrovalve; identity is leakId.
 */
public class LeakagePointEntity implements Parcelable {

    /**
     * Boxed so it can be null; writeToParcel uses writeValue, which keeps a null distinct from any
     * number.
     */
    public Long id;
    public long uid;
    public int familyId;
    public int leakId;
    public String name;
    public String serial;
    public int leaked;
    public int deviceId;
    public int subId;

    public LeakagePointEntity() {
    }

    public LeakagePointEntity(Long id, long uid, int familyId, int leakId, String name, String serial, int leaked, int deviceId, int subId) {
        this.id = id;
        this.uid = uid;
        this.familyId = familyId;
        this.leakId = leakId;
        this.name = name;
        this.serial = serial;
        this.leaked = leaked;
        this.deviceId = deviceId;
        this.subId = subId;
    }

    /**
     * Builds a lookup key: since equals compares only leakId, this object can find a full entry in
     * a collection, while every other field keeps its default of null or 0.
     */
    public LeakagePointEntity(int leakId) {
        this.leakId = leakId;
    }

    /**
     * uid is a boxed Long unboxed into the primitive field, so a null uid throws
     * NullPointerException here before anything is copied from the message.
     */
    public LeakagePointEntity(Long uid, int familyId, WaterLeakagePointInfo info) {
        this.uid = uid;
        this.familyId = familyId;
        this.leakId = info.getLeakId();
        this.name = info.getName();
        this.serial = info.getSerial();
        this.leaked = info.getLeaked();
        this.deviceId = info.getDeviceId();
        this.subId = info.getSubId();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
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

    public int getLeakId() {
        return leakId;
    }

    public void setLeakId(int leakId) {
        this.leakId = leakId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public int getLeaked() {
        return leaked;
    }

    public void setLeaked(int leaked) {
        this.leaked = leaked;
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

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        // The getClass comparison means a subclass instance is never equal to a plain
        // LeakagePointEntity, even with the same leakId. For example, two entities with leakId 5
        // named "Kitchen" and "Bath" are equal.
        return leakId == ((LeakagePointEntity) obj).leakId;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: equal leakIds give equal hashes, as hash-based collections require.
        return leakId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel layout; the Parcel constructor reads the same nine values in
        // the same order, so adding or moving a field means changing both places.
        dest.writeValue(this.id);
        dest.writeLong(this.uid);
        dest.writeInt(this.familyId);
        dest.writeInt(this.leakId);
        dest.writeString(this.name);
        dest.writeString(this.serial);
        dest.writeInt(this.leaked);
        dest.writeInt(this.deviceId);
        dest.writeInt(this.subId);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected LeakagePointEntity(Parcel in) {
        // readValue returns null or a Long, matching what writeValue stored for id.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.uid = in.readLong();
        this.familyId = in.readInt();
        this.leakId = in.readInt();
        this.name = in.readString();
        this.serial = in.readString();
        this.leaked = in.readInt();
        this.deviceId = in.readInt();
        this.subId = in.readInt();
    }

    /**
     * Android uses CREATOR to rebuild instances and typed arrays when reading this class back from
     * a Parcel, such as an Intent extra or a Bundle.
     */
    public static final Creator<LeakagePointEntity> CREATOR = new Creator<LeakagePointEntity>() {
        @Override
        public LeakagePointEntity createFromParcel(Parcel source) {
            return new LeakagePointEntity(source);
        }

        @Override
        public LeakagePointEntity[] newArray(int size) {
            return new LeakagePointEntity[size];
        }
    };
}
