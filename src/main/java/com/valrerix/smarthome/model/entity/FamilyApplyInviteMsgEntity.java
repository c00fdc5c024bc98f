/*
 * Holds one family action message for a given user, filled either from a pushed notification or
 * from a full message record, and carries it between Android components as a Parcelable. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them, and CREATOR
 * routes unparcelling to that constructor. Identity rests on msgId alone, so equals and hashCode
 * agree and hash-based collections treat copies of one message as the same entry.
 */
package com.valrerix.smarthome.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrerix.smarthome.socket.entity.nano.FamilyActionMsg;
import com.valrerix.smarthome.socket.entity.nano.FamilyActionMsgNotification;

public class FamilyApplyInviteMsgEntity implements  Parcelable{

    /**
     * Boxed so it can be null; equals, hashCode and parcelling all accept null here, and two
     * entities whose msgId is null compare equal.
     */
    public Long msgId;
    /**
     * Owner id passed in by the caller of either message constructor rather than read from the
     * message.
     */
    public long uid;
    public int msgType;
    public int familyId;
    public String familyName;
    private long fromId;
    public String fromName;
    public String fromMobile;
    public String fromAvatar;
    public long toId;
    public String toName;
    public String toMobile;
    public String toAvatar;
    public int status;
    public String content;
    public int created;
    public int updated;

    /**
     * Builds from a notification, which supplies fewer fields: fromMobile, fromAvatar, toMobile,
     * toAvatar and content stay null and updated stays 0.
     */
    public FamilyApplyInviteMsgEntity(long uid , FamilyActionMsgNotification b){
        this.uid = uid;
        this.msgId = b.getMsgId();
        this.msgType = b.getMsgType();
        this.familyId = b.getFamilyId();
        this.familyName =b.getFamilyName();
        this.fromId = b.getFromId();
        this.fromName = b.getFromName();
        this.toId = b.getToId();
        this.toName = b.getToName();
        this.status = b.getStatus();
        // The notification gives no creation time, so created takes the local clock, turned from
        // milliseconds into whole seconds by integer division (5,999 ms becomes 5) and then
        // narrowed to int to fit the field.
        this.created = (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * Builds from a full message, copying all sixteen message fields including both timestamps,
     * plus the caller's uid.
     */
    public FamilyApplyInviteMsgEntity(long uid , FamilyActionMsg b){
        this.uid = uid;
        this.msgId = b.getMsgId();
        this.msgType = b.getMsgType();
        this.familyId = b.getFamilyId();
        this.familyName =b.getFamilyName();
        this.fromId = b.getFromId();
        this.fromName = b.getFromName();
        this.fromMobile = b.getFromMobile();
        this.fromAvatar = b.getFromAvatar();
        this.toMobile=b.getToMobile();
        this.toAvatar =b.getToAvatar();
        this.toId = b.getToId();
        this.toName = b.getToName();
        this.status = b.getStatus();
        this.content = b.getContent();
        this.created = b.getCreated();
        this.updated = b.getUpdated();
    }


    @Override
    public int describeContents() {
        // Nothing written holds a file descriptor, so the contents mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, which lets a null msgId survive the round trip;
        // the remaining writes use fixed types whose order must match the Parcel constructor
        // exactly, or every later field is read from the wrong position.
        dest.writeValue(this.msgId);
        dest.writeLong(this.uid);
        dest.writeInt(this.msgType);
        dest.writeInt(this.familyId);
        dest.writeString(this.familyName);
        dest.writeLong(this.fromId);
        dest.writeString(this.fromName);
        dest.writeString(this.fromMobile);
        dest.writeString(this.fromAvatar);
        dest.writeLong(this.toId);
        dest.writeString(this.toName);
        dest.writeString(this.toMobile);
        dest.writeString(this.toAvatar);
        dest.writeInt(this.status);
        dest.writeString(this.content);
        dest.writeInt(this.created);
        dest.writeInt(this.updated);
    }

    public Long getMsgId() {
        return this.msgId;
    }

    public void setMsgId(Long msgId) {
        this.msgId = msgId;
    }

    public int getMsgType() {
        return this.msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getFamilyId() {
        return this.familyId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public String getFamilyName() {
        return this.familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public long getFromId() {
        return this.fromId;
    }

    public void setFromId(long fromId) {
        this.fromId = fromId;
    }

    public String getFromName() {
        return this.fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getFromMobile() {
        return this.fromMobile;
    }

    public void setFromMobile(String fromMobile) {
        this.fromMobile = fromMobile;
    }

    public String getFromAvatar() {
        return this.fromAvatar;
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }

    public long getToId() {
        return this.toId;
    }

    public void setToId(long toId) {
        this.toId = toId;
    }

    public String getToName() {
        return this.toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String getToMobile() {
        return this.toMobile;
    }

    public void setToMobile(String toMobile) {
        this.toMobile = toMobile;
    }

    public String getToAvatar() {
        return this.toAvatar;
    }

    public void setToAvatar(String toAvatar) {
        this.toAvatar = toAvatar;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCreated() {
        return this.created;
    }

    public void setCreated(int created) {
        this.created = created;
    }

    public int getUpdated() {
        return this.updated;
    }

    public void setUpdated(int updated) {
        this.updated = updated;
    }

    public long getUid() {
        return this.uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel and to
     * allocate typed arrays.
     */
    public static final Creator<FamilyApplyInviteMsgEntity> CREATOR = new Creator<FamilyApplyInviteMsgEntity>() {
        @Override
        public FamilyApplyInviteMsgEntity createFromParcel(Parcel source) {
            return new FamilyApplyInviteMsgEntity(source);
        }

        @Override
        public FamilyApplyInviteMsgEntity[] newArray(int size) {
            return new FamilyApplyInviteMsgEntity[size];
        }
    };


    /**
     * Reads fields in the same order writeToParcel wrote them; a new field has to be added at the
     * same position in both methods.
     */
    protected FamilyApplyInviteMsgEntity(Parcel in) {
        // readValue gives back null when null was written, so the cast keeps msgId nullable.
        this.msgId = (Long) in.readValue(Long.class.getClassLoader());
        this.uid = in.readLong();
        this.msgType = in.readInt();
        this.familyId = in.readInt();
        this.familyName = in.readString();
        this.fromId = in.readLong();
        this.fromName = in.readString();
        this.fromMobile = in.readString();
        this.fromAvatar = in.readString();
        this.toId = in.readLong();
        this.toName = in.readString();
        this.toMobile = in.readString();
        this.toAvatar = in.readString();
        this.status = in.readInt();
        this.content = in.readString();
        this.created = in.readInt();
        this.updated = in.readInt();
    }

    /**
     * Sets every field as given, including the private fromId, with no checks.
     */
    public FamilyApplyInviteMsgEntity(Long msgId, long uid, int msgType, int familyId, String familyName, long fromId, String fromName, String fromMobile, String fromAvatar, long toId, String toName, String toMobile, String toAvatar, int status, String content, int created, int updated) {
        this.msgId = msgId;
        this.uid = uid;
        this.msgType = msgType;
        this.familyId = familyId;
        this.familyName = familyName;
        this.fromId = fromId;
        this.fromName = fromName;
        this.fromMobile = fromMobile;
        this.fromAvatar = fromAvatar;
        this.toId = toId;
        this.toName = toName;
        this.toMobile = toMobile;
        this.toAvatar = toAvatar;
        this.status = status;
        this.content = content;
        this.created = created;
        this.updated = updated;
    }

    /**
     * Leaves all fields at their defaults: msgId and strings null, numbers 0.
     */
    public FamilyApplyInviteMsgEntity() {
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;

        if(obj == null || getClass() != obj.getClass()) return false;
         FamilyApplyInviteMsgEntity o = (FamilyApplyInviteMsgEntity) obj;

        // Only msgId decides equality, so two entities for message 7 compare equal even when one
        // has status 0 and the other status 1.
        return this.msgId == null ? o.msgId == null : this.msgId.equals(o.msgId);
    }

    @Override
    public int hashCode() {
        // Mirrors equals: a null msgId hashes to 0, otherwise Long's own hash is used, so equal
        // entities always share a hash.
        return this.msgId == null ? 0 : this.msgId.hashCode();
    }
}
