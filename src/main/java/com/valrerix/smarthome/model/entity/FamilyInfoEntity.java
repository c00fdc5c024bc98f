/*
 * Holds one family the user belongs to. It is built from stored columns, from a FamilyInfo message
 * of the socket package, or from just a family id and a user id. It is passed between Android
 * components as a Parcelable: the two boxed ids go through writeValue so that null is kept, and
 * isDefault goes through as one byte.
 */
package com.valrerix.smarthome.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.valrerix.smarthome.socket.entity.nano.FamilyInfo;

/**
 * One family the user belongs to; type 1 marks the user as its administrator.
 */
public class FamilyInfoEntity implements Parcelable {

    /**
     * id is a boxed Long. It stays null after the message constructor and the two-argument
     * constructor, since neither sets it.
     */
    public Long id;
    /**
     * uid is boxed too, so unlike in ApplianceInfoEntity, a null uid is accepted by every
     * constructor and kept through the parcel.
     */
    public Long uid;
    public int familyId;
    public int type;
    public long userId;
    public String userMobile;
    public String userName;
    public String name;
    public String language;
    public String timeZone;
    public String location;
    public int created;
    public int updated;
    public boolean isDefault;

    public FamilyInfoEntity() {
    }

    /**
     * Copies every argument unchanged into the matching field, in declaration order.
     */
    public FamilyInfoEntity(Long id, Long uid, int familyId, int type, long userId, String userMobile, String userName, String name, String language, String timeZone, String location, int created, int updated, boolean isDefault) {
        this.id = id;
        this.uid = uid;
        this.familyId = familyId;
        this.type = type;
        this.userId = userId;
        this.userMobile = userMobile;
        this.userName = userName;
        this.name = name;
        this.language = language;
        this.timeZone = timeZone;
        this.location = location;
        this.created = created;
        this.updated = updated;
        this.isDefault = isDefault;
    }

    /**
     * info must not be null. id is left null, and every other field, including isDefault, is
     * copied from the message.
     */
    public FamilyInfoEntity(Long uid, FamilyInfo info) {
        this.uid = uid;
        this.familyId = info.getFamilyId();
        this.type = info.getType();
        this.userId = info.getUserId();
        this.userMobile = info.getUserMobile();
        this.userName = info.getUserName();
        this.name = info.getName();
        this.language = info.getLanguage();
        this.timeZone = info.getTimeZone();
        this.location = info.getLocation();
        this.created = info.getCreated();
        this.updated = info.getUpdated();
        this.isDefault = info.getIsDefault();
    }

    /**
     * The default family known from the login reply, before the family list is synced.
     */
    public FamilyInfoEntity(int familyId, Long uid) {
        // Takes familyId first, the reverse of the message constructor's order. Every field not
        // set here keeps its default: id null, type 0, userId 0, all strings null, and created and
        // updated 0.
        this.familyId = familyId;
        this.uid = uid;
        this.isDefault = true;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public int getFamilyId() {
        return familyId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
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

    public boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        // writeValue writes a type tag before the value, so both Long ids can be null. The Parcel
        // constructor reads them with readValue and casts them to Long.
        dest.writeValue(this.uid);
        dest.writeInt(this.familyId);
        dest.writeInt(this.type);
        dest.writeLong(this.userId);
        // Any of the six strings may be null; writeString and readString carry null through.
        dest.writeString(this.userMobile);
        dest.writeString(this.userName);
        dest.writeString(this.name);
        dest.writeString(this.language);
        dest.writeString(this.timeZone);
        dest.writeString(this.location);
        dest.writeInt(this.created);
        dest.writeInt(this.updated);
        // isDefault is sent as one byte, 1 for true and 0 for false, and any nonzero byte is read
        // back as true.
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected FamilyInfoEntity(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.uid = (Long) in.readValue(Long.class.getClassLoader());
        this.familyId = in.readInt();
        this.type = in.readInt();
        this.userId = in.readLong();
        this.userMobile = in.readString();
        this.userName = in.readString();
        this.name = in.readString();
        this.language = in.readString();
        this.timeZone = in.readString();
        this.location = in.readString();
        this.created = in.readInt();
        this.updated = in.readInt();
        this.isDefault = in.readByte() != 0;
    }

    /**
     * Android finds this field by the name CREATOR; newArray allocates an array of nulls.
     */
    public static final Creator<FamilyInfoEntity> CREATOR = new Creator<FamilyInfoEntity>() {
        @Override
        public FamilyInfoEntity createFromParcel(Parcel source) {
            return new FamilyInfoEntity(source);
        }

        @Override
        public FamilyInfoEntity[] newArray(int size) {
            return new FamilyInfoEntity[size];
        }
    };
}
