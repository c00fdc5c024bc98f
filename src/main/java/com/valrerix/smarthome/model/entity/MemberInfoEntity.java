/*
 * Holds one family member's fields, built from every value, from a FamilyMemberInfo message, or
 * from a Parcel. It carries familyId and userId but no separate uid of a viewing user. It keeps
 * Object's equals and hashCode, so two instances with the same data stay distinct in collections.
 * Parcel writing and reading follow one fixed field order that both methods must keep in step.
 */
package com.valrerix.smarthome.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.valrerix.smarthome.socket.entity.nano.FamilyMemberInfo;

/**
 * One member of a family.
 */
public class MemberInfoEntity implements Parcelable {

    /**
     * Boxed and nullable; the FamilyMemberInfo constructor leaves it null, and writeValue carries
     * that null through a Parcel.
     */
    public Long id;
    public int familyId;
    public long userId;
    public String userMobile;
    public String userName;
    public String userGender;
    public String userAvatar;
    public int type;
    public int status;
    /**
     * created and updated are stored as 32-bit ints exactly as given; this class does no unit
     * conversion on them.
     */
    public int created;
    public int updated;

    public MemberInfoEntity() {
    }

    public MemberInfoEntity(Long id, int familyId, long userId, String userMobile, String userName, String userGender, String userAvatar, int type, int status, int created, int updated) {
        this.id = id;
        this.familyId = familyId;
        this.userId = userId;
        this.userMobile = userMobile;
        this.userName = userName;
        this.userGender = userGender;
        this.userAvatar = userAvatar;
        this.type = type;
        this.status = status;
        this.created = created;
        this.updated = updated;
    }

    /**
     * Copies every field of the message except id, which stays null until setId or the full
     * constructor assigns it.
     */
    public MemberInfoEntity(FamilyMemberInfo info) {
        this.familyId = info.getFamilyId();
        this.userId = info.getUserId();
        this.userMobile = info.getUserMobile();
        this.userName = info.getUserName();
        this.userGender = info.getUserGender();
        this.userAvatar = info.getUserAvatar();
        this.type = info.getType();
        this.status = info.getStatus();
        this.created = info.getCreated();
        this.updated = info.getUpdated();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getFamilyId() {
        return familyId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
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

    public String getUserGender() {
        return userGender;
    }

    public void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the same values are written whatever the caller passes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eleven values in this exact order form the parcel layout; the Parcel constructor below
        // reads them back in the same order, and any mismatch shifts every later field.
        dest.writeValue(this.id);
        dest.writeInt(this.familyId);
        dest.writeLong(this.userId);
        dest.writeString(this.userMobile);
        dest.writeString(this.userName);
        dest.writeString(this.userGender);
        dest.writeString(this.userAvatar);
        dest.writeInt(this.type);
        dest.writeInt(this.status);
        dest.writeInt(this.created);
        dest.writeInt(this.updated);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected MemberInfoEntity(Parcel in) {
        // Each read uses the same type as the matching write, long for userId and int for the rest
        // of the numbers; reading a long where an int was written, or the reverse, would misalign
        // all later reads.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.familyId = in.readInt();
        this.userId = in.readLong();
        this.userMobile = in.readString();
        this.userName = in.readString();
        this.userGender = in.readString();
        this.userAvatar = in.readString();
        this.type = in.readInt();
        this.status = in.readInt();
        this.created = in.readInt();
        this.updated = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR so Android can recreate instances from a Parcel and
     * allocate typed arrays.
     */
    public static final Creator<MemberInfoEntity> CREATOR = new Creator<MemberInfoEntity>() {
        @Override
        public MemberInfoEntity createFromParcel(Parcel source) {
            return new MemberInfoEntity(source);
        }

        @Override
        public MemberInfoEntity[] newArray(int size) {
            return new MemberInfoEntity[size];
        }
    };
}
