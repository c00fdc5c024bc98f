/*
 * Holds one scene condition's fields: the scene and family it belongs to, a condType with a
 * condExpr string, deviceId and subId, an action with its description, a delay, and created and
 * updated values. It is built from explicit values, from a SceneCondInfo message plus the caller's
 * uid, or from a Parcel. Parceling writes fifteen values in a fixed order that the Parcel
 * constructor reads back in the same order. Equality is Object identity.
 */
package com.valrerix.smarthome.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.valrerix.smarthome.socket.entity.nano.SceneCondInfo;

/**
 * One condition of a scene.
 */
public class SceneCondEntity implements Parcelable {

    /**
     * Nullable; the no-argument and SceneCondInfo constructors leave it null.
     */
    public Long id;
    public long uid;
    public long sceneCondId;
    public int type;
    public long sceneId;
    public int familyId;
    public int condType;
    /**
     * condExpr and actionDesc are the only String fields; writeString and readString carry a null
     * through the Parcel, which the int fields cannot hold.
     */
    public String condExpr;
    public int deviceId;
    public int subId;
    public int action;
    public String actionDesc;
    public int delayedTime;
    public int created;
    public int updated;

    public SceneCondEntity() {
    }

    public SceneCondEntity(Long id, long uid, long sceneCondId, int type, long sceneId, int familyId, int condType, String condExpr, int deviceId, int subId, int action, String actionDesc, int delayedTime, int created, int updated) {
        this.id = id;
        this.uid = uid;
        this.sceneCondId = sceneCondId;
        this.type = type;
        this.sceneId = sceneId;
        this.familyId = familyId;
        this.condType = condType;
        this.condExpr = condExpr;
        this.deviceId = deviceId;
        this.subId = subId;
        this.action = action;
        this.actionDesc = actionDesc;
        this.delayedTime = delayedTime;
        this.created = created;
        this.updated = updated;
    }

    /**
     * uid is unboxed into a long, so a null argument throws NullPointerException; every other
     * value comes straight from the message getters with no checks.
     */
    public SceneCondEntity(Long uid, SceneCondInfo info) {
        this.uid = uid;
        this.sceneCondId = info.getSceneCondId();
        this.type = info.getType();
        this.sceneId = info.getSceneId();
        this.familyId = info.getFamilyId();
        this.condType = info.getCondType();
        this.condExpr = info.getCondExpr();
        this.deviceId = info.getDeviceId();
        this.subId = info.getSubId();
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

    public long getSceneCondId() {
        return sceneCondId;
    }

    public void setSceneCondId(long sceneCondId) {
        this.sceneCondId = sceneCondId;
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

    public int getCondType() {
        return condType;
    }

    public void setCondType(int condType) {
        this.condType = condType;
    }

    public String getCondExpr() {
        return condExpr;
    }

    public void setCondExpr(String condExpr) {
        this.condExpr = condExpr;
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

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fifteen values in this order make up the parcel layout; changing a field means changing
        // the same position in the Parcel constructor, or each later read picks up the wrong
        // value.
        dest.writeValue(this.id);
        dest.writeLong(this.uid);
        dest.writeLong(this.sceneCondId);
        dest.writeInt(this.type);
        dest.writeLong(this.sceneId);
        dest.writeInt(this.familyId);
        dest.writeInt(this.condType);
        dest.writeString(this.condExpr);
        dest.writeInt(this.deviceId);
        dest.writeInt(this.subId);
        dest.writeInt(this.action);
        dest.writeString(this.actionDesc);
        dest.writeInt(this.delayedTime);
        dest.writeInt(this.created);
        dest.writeInt(this.updated);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected SceneCondEntity(Parcel in) {
        // Mirrors writeToParcel value for value; for instance, the third read is sceneCondId as a
        // long because the third write is writeLong(sceneCondId).
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.uid = in.readLong();
        this.sceneCondId = in.readLong();
        this.type = in.readInt();
        this.sceneId = in.readLong();
        this.familyId = in.readInt();
        this.condType = in.readInt();
        this.condExpr = in.readString();
        this.deviceId = in.readInt();
        this.subId = in.readInt();
        this.action = in.readInt();
        this.actionDesc = in.readString();
        this.delayedTime = in.readInt();
        this.created = in.readInt();
        this.updated = in.readInt();
    }

    /**
     * Parcelable's CREATOR hook: createFromParcel calls the protected constructor above, and
     * newArray returns an array of the asked size with every slot null.
     */
    public static final Creator<SceneCondEntity> CREATOR = new Creator<SceneCondEntity>() {
        @Override
        public SceneCondEntity createFromParcel(Parcel source) {
            return new SceneCondEntity(source);
        }

        @Override
        public SceneCondEntity[] newArray(int size) {
            return new SceneCondEntity[size];
        }
    };
}
