/*
 * Holds one scene task's fields, built from explicit values, from a SceneActionInfo message plus
 * the caller's uid, or from a Parcel. The message constructor copies every task field but leaves
 * id null. Parceling writes fourteen values in a fixed order and the Parcel constructor reads them
 * back in that same order, mixing long, int and String reads, so each field's type and position
 * must agree in both methods. Equality is Object identity, so two copies of one task are not
 * equal.
 */
package com.valrerix.smarthome.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.valrerix.smarthome.socket.entity.nano.SceneActionInfo;

/**
 * One task of a scene.
 */
public class SceneActionEntity implements Parcelable {

    /**
     * Nullable; the no-argument and SceneActionInfo constructors leave it null.
     */
    public Long id;
    public long uid;
    /**
     * sceneActionId and sceneId are long while familyId, deviceId and subId are int, and the
     * parcel code uses writeLong or writeInt to match each one.
     */
    public long sceneActionId;
    public int type;
    public long sceneId;
    public int familyId;
    public int deviceId;
    public int subId;
    public int actionType;
    public int action;
    public String actionDesc;
    /**
     * Stored as given; nothing in this class checks its range or sign.
     */
    public int delayedTime;
    public int created;
    public int updated;

    public SceneActionEntity() {
    }

    public SceneActionEntity(Long id, long uid, long sceneActionId, int type, long sceneId, int familyId, int deviceId, int subId, int actionType, int action, String actionDesc, int delayedTime, int created, int updated) {
        this.id = id;
        this.uid = uid;
        this.sceneActionId = sceneActionId;
        this.type = type;
        this.sceneId = sceneId;
        this.familyId = familyId;
        this.deviceId = deviceId;
        this.subId = subId;
        this.actionType = actionType;
        this.action = action;
        this.actionDesc = actionDesc;
        this.delayedTime = delayedTime;
        this.created = created;
        this.updated = updated;
    }

    /**
     * Unboxes uid into the primitive field, so passing null throws NullPointerException before any
     * message field is copied.
     */
    public SceneActionEntity(Long uid, SceneActionInfo info) {
        this.uid = uid;
        this.sceneActionId = info.getSceneActionId();
        this.type = info.getType();
        this.sceneId = info.getSceneId();
        this.familyId = info.getFamilyId();
        this.deviceId = info.getDeviceId();
        this.subId = info.getSubId();
        this.actionType = info.getActionType();
        this.action = info.getAction();
        this.actionDesc = info.getActionDesc();
        this.delayedTime = info.getDelayedTime();
        this.created = info.getCreated();
        this.updated = info.getUpdated();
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

    public long getSceneActionId() {
        return sceneActionId;
    }

    public void setSceneActionId(long sceneActionId) {
        this.sceneActionId = sceneActionId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getSceneId() {
        return sceneId;
    }

    public void setSceneId(long sceneId) {
        this.sceneId = sceneId;
    }

    public int getFamilyId() {
        return familyId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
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

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getActionDesc() {
        return actionDesc;
    }

    public void setActionDesc(String actionDesc) {
        this.actionDesc = actionDesc;
    }

    public int getDelayedTime() {
        return delayedTime;
    }

    public void setDelayedTime(int delayedTime) {
        this.delayedTime = delayedTime;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added to this class must be written here and read at the same position in the
        // Parcel constructor; inserting an int before actionDesc without reading it there would
        // shift every later read by one value.
        dest.writeValue(this.id);
        dest.writeLong(this.uid);
        dest.writeLong(this.sceneActionId);
        dest.writeInt(this.type);
        dest.writeLong(this.sceneId);
        dest.writeInt(this.familyId);
        dest.writeInt(this.deviceId);
        dest.writeInt(this.subId);
        dest.writeInt(this.actionType);
        dest.writeInt(this.action);
        dest.writeString(this.actionDesc);
        dest.writeInt(this.delayedTime);
        dest.writeInt(this.created);
        dest.writeInt(this.updated);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected SceneActionEntity(Parcel in) {
        // writeValue stores a type tag with the value, so readValue gives back null for a null id
        // and a Long otherwise.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.uid = in.readLong();
        this.sceneActionId = in.readLong();
        this.type = in.readInt();
        this.sceneId = in.readLong();
        this.familyId = in.readInt();
        this.deviceId = in.readInt();
        this.subId = in.readInt();
        this.actionType = in.readInt();
        this.action = in.readInt();
        this.actionDesc = in.readString();
        this.delayedTime = in.readInt();
        this.created = in.readInt();
        this.updated = in.readInt();
    }

    /**
     * Parcelable's required hook: createFromParcel delegates to the protected Parcel constructor,
     * and newArray returns an array of the asked size with every slot null.
     */
    public static final Creator<SceneActionEntity> CREATOR = new Creator<SceneActionEntity>() {
        @Override
        public SceneActionEntity createFromParcel(Parcel source) {
            return new SceneActionEntity(source);
        }

        @Override
        public SceneActionEntity[] newArray(int size) {
            return new SceneActionEntity[size];
        }
    };
}
