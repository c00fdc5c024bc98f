/*
 * Wraps one of four entity kinds (a device, a scene, an EZ device or an appliance) behind a single
 * list item, with selection and room fields for the UI. Each of the four entity constructors sets
 * one entity field and copies its room id and name. Most getters then check the entity fields in a
 * fixed order, EZ device first, and delegate to the first non-null one, throwing a
 * RuntimeException when none is set. Equality, hashing and cloning look only at the four entities.
 * The Parcelable methods write and read fields in one shared order.
 */
package com.valrerix.smarthome.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.EzDeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;

public class DeviceInfoDto implements Parcelable, Cloneable {
    /**
     * The entity constructors set one of these four fields, but all four are public and can be
     * changed later; when several are non-null, the getters choose by their fixed order.
     */
    public DeviceInfoEntity mDeviceInfo;
    public SceneInfoEntity mSceneInfo;
    public EzDeviceInfoEntity mEzDeviceInfo;
    public ApplianceInfoEntity mApplianceInfo;
    public boolean selected;
    public int category;
    public int roomId;
    /**
     * Filled from the entity for devices and scenes and fixed at 1 for EZ devices and appliances;
     * getStatus ignores it while mEzDeviceInfo is set.
     */
    public int status;
    public String roomName;
    public String sceneName;
    public String deviceName;
    public boolean isDeviceInfo = false;

    /**
     * An EZ device always reports 1 here, even if setStatus stored another value.
     */
    public int getStatus() {
        if (mEzDeviceInfo != null) {
            return 1;
        } else {
            return status;
        }
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DeviceInfoDto() {

    }

    /**
     * Room id, name and status are read once, so later changes in the entity do not reach roomId,
     * deviceName or status; a null argument throws NullPointerException.
     */
    public DeviceInfoDto(DeviceInfoEntity deviceInfo) {
        this.mDeviceInfo = deviceInfo;
        this.roomId = deviceInfo.getRoomId();
        this.deviceName = deviceInfo.getName();
        this.status = deviceInfo.status;
    }

    /**
     * Gives the same value as getRoomId: the room id captured at construction or written to the
     * public field, not read from the entity.
     */
    public int getOuterRoomId() {
        return roomId;
    }

    public DeviceInfoDto(SceneInfoEntity sceneInfo) {
        this.mSceneInfo = sceneInfo;
        this.roomId = sceneInfo.getRoomId();
        this.deviceName = sceneInfo.getName();
        this.status = sceneInfo.status;
    }

    /**
     * EZ devices, like appliances below, get status 1 whatever the entity holds.
     */
    public DeviceInfoDto(EzDeviceInfoEntity ezDeviceInfo) {
        this.mEzDeviceInfo = ezDeviceInfo;
        this.roomId = ezDeviceInfo.getRoomId();
        this.deviceName = ezDeviceInfo.getName();
        this.status = 1;
    }

    public DeviceInfoDto(ApplianceInfoEntity applianceInfo) {
        this.mApplianceInfo = applianceInfo;
        this.roomId = applianceInfo.getRoomId();
        this.deviceName = applianceInfo.getName();
        this.status = 1;
    }

    /**
     * Checks the EZ device, device, scene and appliance in that order. EZ devices report the fixed
     * value 255 and scenes the fixed value 2, while devices and appliances use their own type
     * values. With no entity set, as after the no-arg constructor, it throws.
     */
    public int getSubType() {
        if (mEzDeviceInfo != null) {
            return 255;
        } else if (mDeviceInfo != null) {
            return mDeviceInfo.getSub_type();
        } else if (mSceneInfo != null) {
            return 2;
        } else if (mApplianceInfo != null) {
            return mApplianceInfo.deviceType;
        } else {
            throw new RuntimeException("no subType");
        }
    }

    /**
     * Uses the same precedence as getSubType; each entity kind exposes its user id through a
     * different getter.
     */
    public long getUserId() {
        if (mEzDeviceInfo != null) {
            return mEzDeviceInfo.getUid();
        } else if (mDeviceInfo != null) {
            return mDeviceInfo.getSUid();
        } else if (mSceneInfo != null) {
            return mSceneInfo.getUid();
        } else if (mApplianceInfo != null) {
            return mApplianceInfo.getUid();
        } else {
            throw new RuntimeException("no FamilyId");
        }
    }

    public int getFamilyId() {
        if (mEzDeviceInfo != null) {
            return mEzDeviceInfo.getFamilyId();
        } else if (mDeviceInfo != null) {
            return mDeviceInfo.getFamily_id();
        } else if (mSceneInfo != null) {
            return mSceneInfo.getFamilyId();
        } else if (mApplianceInfo != null) {
            return mApplianceInfo.getFamilyId();
        } else {
            throw new RuntimeException("no FamilyId");
        }
    }

    public int getRoomId() {
        return roomId;
    }

    /**
     * EZ devices and appliances have no icon here and return 0 instead of throwing.
     */
    public int getIconId() {
        if (mEzDeviceInfo != null) {
            return 0;
        } else if (mDeviceInfo != null) {
            return mDeviceInfo.getIconId();
        } else if (mSceneInfo != null) {
            return mSceneInfo.getIconId();
        } else if (mApplianceInfo != null) {
            return 0;
        } else {
            throw new RuntimeException("no iconId");
        }
    }

    /**
     * Only devices and scenes carry a scene id; EZ devices and appliances return 0.
     */
    public long getSceneId() {
        if (mEzDeviceInfo != null) {
            return 0;
        } else if (mDeviceInfo != null) {
            return mDeviceInfo.getSceneId();
        } else if (mSceneInfo != null) {
            return mSceneInfo.getSceneId();
        } else if (mApplianceInfo != null) {
            return 0;
        } else {
            throw new RuntimeException("no sceneId");
        }
    }

    /**
     * Example: a dto built from a SceneInfoEntity and then given a DeviceInfoEntity through
     * setDeviceInfoEntity returns the device's name, because mDeviceInfo is checked before
     * mSceneInfo, while deviceName still holds the scene's name.
     */
    public String getName() {
        if (mEzDeviceInfo != null) {
            return mEzDeviceInfo.getName();
        } else if (mDeviceInfo != null) {
            return mDeviceInfo.getName();
        } else if (mSceneInfo != null) {
            return mSceneInfo.getName();
        } else if (mApplianceInfo != null) {
            return mApplianceInfo.getName();
        } else {
            throw new RuntimeException("no name");
        }
    }

    public long getLastActiveTime() {
        if (mEzDeviceInfo != null) {
            return mEzDeviceInfo.getLastActiveTime();
        } else if (mDeviceInfo != null) {
            return mDeviceInfo.getLastActiveTime();
        } else if (mSceneInfo != null) {
            return mSceneInfo.getLastActiveTime();
        } else if (mApplianceInfo != null) {
            return mApplianceInfo.getLastActiveTime();
        } else {
            throw new RuntimeException("no lastActiveTime");
        }
    }

    public DeviceInfoEntity getDeviceInfoEntity() {
        return mDeviceInfo;
    }

    /**
     * Replaces only the entity; roomId, deviceName and status keep the values set at construction.
     */
    public void setDeviceInfoEntity(DeviceInfoEntity deviceInfoEntity) {
        this.mDeviceInfo = deviceInfoEntity;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Two dtos are equal when each of the four entity fields is pairwise equal or both are null.
     * selected, room, names and status play no part, so toggling selection does not change
     * equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DeviceInfoDto that = (DeviceInfoDto) o;

        if (mDeviceInfo != null ? !mDeviceInfo.equals(that.mDeviceInfo) : that.mDeviceInfo != null)
            return false;
        if (mSceneInfo != null ? !mSceneInfo.equals(that.mSceneInfo) : that.mSceneInfo != null)
            return false;
        if (mEzDeviceInfo != null ? !mEzDeviceInfo.equals(that.mEzDeviceInfo) : that.mEzDeviceInfo != null)
            return false;
        return mApplianceInfo != null ? mApplianceInfo.equals(that.mApplianceInfo) : that.mApplianceInfo == null;
    }

    /**
     * Combines the same four fields as equals, using the usual multiplier of 31, so equal dtos get
     * equal hash codes.
     */
    @Override
    public int hashCode() {
        int result = mDeviceInfo != null ? mDeviceInfo.hashCode() : 0;
        result = 31 * result + (mSceneInfo != null ? mSceneInfo.hashCode() : 0);
        result = 31 * result + (mEzDeviceInfo != null ? mEzDeviceInfo.hashCode() : 0);
        result = 31 * result + (mApplianceInfo != null ? mApplianceInfo.hashCode() : 0);
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        DeviceInfoDto deviceInfoDto = (DeviceInfoDto) super.clone();
        if (mDeviceInfo != null) {
            deviceInfoDto.mDeviceInfo = (DeviceInfoEntity) mDeviceInfo.clone();
        }
        if (mSceneInfo != null) {
            deviceInfoDto.mSceneInfo = (SceneInfoEntity) mSceneInfo.clone();
        }
        if (mEzDeviceInfo != null) {
            deviceInfoDto.mEzDeviceInfo = (EzDeviceInfoEntity) mEzDeviceInfo.clone();
        }
        if (mApplianceInfo != null) {
            deviceInfoDto.mApplianceInfo = (ApplianceInfoEntity) mApplianceInfo.clone();
        }
        return deviceInfoDto;
    }

    /**
     * Unlike the getters, this checks the scene first and the plain device last, and returns null
     * instead of throwing when no entity is set. The event carries the given class and the chosen
     * entity.
     */
    public EntityActionEvent getOperationFailEvent(Class event) {
        if (mSceneInfo != null) {
            return new EntityActionEvent(event, mSceneInfo);
        } else if (mEzDeviceInfo != null) {
            return new EntityActionEvent(event, mEzDeviceInfo);
        } else if (mApplianceInfo != null) {
            return new EntityActionEvent(event, mApplianceInfo);
        } else if (mDeviceInfo != null) {
            return new EntityActionEvent(event, mDeviceInfo);
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable accepts null, so an unset entity reads back as null.
        dest.writeParcelable(this.mDeviceInfo, flags);
        dest.writeParcelable(this.mSceneInfo, flags);
        dest.writeParcelable(this.mEzDeviceInfo, flags);
        dest.writeParcelable(this.mApplianceInfo, flags);
        // The boolean is stored as one byte and read back as true for any non-zero value.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.roomId);
        dest.writeString(this.roomName);
        dest.writeString(this.sceneName);
        dest.writeString(this.deviceName);
        dest.writeByte(isDeviceInfo ? (byte) 1 : (byte) 0);
    }

    protected DeviceInfoDto(Parcel in) {
        // Each class loader comes from the expected entity class so that readParcelable can find
        // that entity's CREATOR.
        this.mDeviceInfo = in.readParcelable(DeviceInfoEntity.class.getClassLoader());
        this.mSceneInfo = in.readParcelable(SceneInfoEntity.class.getClassLoader());
        this.mEzDeviceInfo = in.readParcelable(EzDeviceInfoEntity.class.getClassLoader());
        this.mApplianceInfo = in.readParcelable(ApplianceInfoEntity.class.getClassLoader());
        this.selected = in.readByte() != 0;
        this.roomId = in.readInt();
        this.roomName = in.readString();
        this.sceneName = in.readString();
        this.deviceName = in.readString();
        this.isDeviceInfo = in.readByte() != 0;
    }

    /**
     * Used by Parcel, and by DeviceListGroupEntity through createTypedArrayList, to rebuild dtos.
     */
    public static final Creator<DeviceInfoDto> CREATOR = new Creator<DeviceInfoDto>() {
        public DeviceInfoDto createFromParcel(Parcel source) {
            return new DeviceInfoDto(source);
        }

        public DeviceInfoDto[] newArray(int size) {
            return new DeviceInfoDto[size];
        }
    };
}
