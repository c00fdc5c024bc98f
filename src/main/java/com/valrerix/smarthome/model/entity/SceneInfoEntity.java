/*
 * Holds one scene's fields plus a lastActiveTime that the SceneInfo message constructor does not
 * fill, so that value comes only from the full constructor, the setter or a Parcel. Instances can
 * be cloned and parceled: clone makes a shallow field copy, and parceling writes sixteen values in
 * a fixed order that the Parcel constructor reads back identically. Equality is Object identity,
 * so a clone is never equal to its source.
 */
package com.valrerix.smarthome.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.valrerix.smarthome.socket.entity.nano.SceneInfo;

/**
 * One scene of a family.
 */
public class SceneInfoEntity implements Cloneable, Parcelable {

    /**
     * Nullable; the no-argument and SceneInfo constructors leave it null.
     */
    public Long id;
    public long uid;
    public long sceneId;
    public String name;
    public int familyId;
    public int roomId;
    public int iconId;
    public int specialized;
    public int disabled;
    public int hidden;
    public int status;
    public String period;
    public String enabledTime;
    public int created;
    public int updated;
    /**
     * The one long-typed time field, while created and updated are int; it stays 0 when the object
     * is built from a SceneInfo message.
     */
    public long lastActiveTime;

    public SceneInfoEntity() {
    }

    public SceneInfoEntity(Long id, long uid, long sceneId, String name, int familyId, int roomId, int iconId, int specialized, int disabled, int hidden, int status, String period, String enabledTime, int created, int updated, long lastActiveTime) {
        this.id = id;
        this.uid = uid;
        this.sceneId = sceneId;
        this.name = name;
        this.familyId = familyId;
        this.roomId = roomId;
        this.iconId = iconId;
        this.specialized = specialized;
        this.disabled = disabled;
        this.hidden = hidden;
        this.status = status;
        this.period = period;
        this.enabledTime = enabledTime;
        this.created = created;
        this.updated = updated;
        this.lastActiveTime = lastActiveTime;
    }

    /**
     * A null uid throws NullPointerException when unboxed; id and lastActiveTime keep their
     * defaults of null and 0.
     */
    public SceneInfoEntity(Long uid, SceneInfo info) {
        this.uid = uid;
        this.sceneId = info.getSceneId();
        this.name = info.getName();
        this.familyId = info.getFamilyId();
        this.roomId = info.getRoomId();
        this.iconId = info.getIconId();
        this.specialized = info.getSpecialized();
        this.disabled = info.getDisabled();
        this.hidden = info.getHidden();
        this.status = info.getStatus();
        this.period = info.getPeriod();
        this.enabledTime = info.getEnabledTime();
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

    public long getSceneId() {
        return sceneId;
    }

    public void setSceneId(long sceneId) {
        this.sceneId = sceneId;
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

    public int getSpecialized() {
        return specialized;
    }

    public void setSpecialized(int specialized) {
        this.specialized = specialized;
    }

    public int getDisabled() {
        return disabled;
    }

    public void setDisabled(int disabled) {
        this.disabled = disabled;
    }

    public int getHidden() {
        return hidden;
    }

    public void setHidden(int hidden) {
        this.hidden = hidden;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getEnabledTime() {
        return enabledTime;
    }

    public void setEnabledTime(String enabledTime) {
        this.enabledTime = enabledTime;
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

    /**
     * super.clone succeeds because the class implements Cloneable, so the declared
     * CloneNotSupportedException is not raised here. The copy refers to the same String objects,
     * and since String is immutable, a setter call on one instance does not change the other.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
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
        // Sixteen values in this order, ending with lastActiveTime as a long; the Parcel
        // constructor below reads them in the same order and with the same types.
        dest.writeValue(this.id);
        dest.writeLong(this.uid);
        dest.writeLong(this.sceneId);
        dest.writeString(this.name);
        dest.writeInt(this.familyId);
        dest.writeInt(this.roomId);
        dest.writeInt(this.iconId);
        dest.writeInt(this.specialized);
        dest.writeInt(this.disabled);
        dest.writeInt(this.hidden);
        dest.writeInt(this.status);
        dest.writeString(this.period);
        dest.writeString(this.enabledTime);
        dest.writeInt(this.created);
        dest.writeInt(this.updated);
        dest.writeLong(this.lastActiveTime);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected SceneInfoEntity(Parcel in) {
        // Reads back null or a Long for id, as writeValue stored it; each later read relies on the
        // earlier ones having used the matching types.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.uid = in.readLong();
        this.sceneId = in.readLong();
        this.name = in.readString();
        this.familyId = in.readInt();
        this.roomId = in.readInt();
        this.iconId = in.readInt();
        this.specialized = in.readInt();
        this.disabled = in.readInt();
        this.hidden = in.readInt();
        this.status = in.readInt();
        this.period = in.readString();
        this.enabledTime = in.readString();
        this.created = in.readInt();
        this.updated = in.readInt();
        this.lastActiveTime = in.readLong();
    }

    /**
     * Parcelable's CREATOR: createFromParcel calls the protected constructor above, and newArray
     * returns a typed array with every slot null.
     */
    public static final Creator<SceneInfoEntity> CREATOR = new Creator<SceneInfoEntity>() {
        @Override
        public SceneInfoEntity createFromParcel(Parcel source) {
            return new SceneInfoEntity(source);
        }

        @Override
        public SceneInfoEntity[] newArray(int size) {
            return new SceneInfoEntity[size];
        }
    };
}
