package com.valrerix.smarthome.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.EzDeviceInfoEntity;

public class ShortcutDataDto implements Parcelable{
    public int type = -1;//1.device 2.scene 3.appliance 4.ez_device 5.action
    /**
     * -1 marks an unfilled field. Each constructor sets only the ids its type uses, so the rest
     * keep -1.
     */
    public int familyId = -1;
    public int deviceType = -1;
    public String name;
    public int deviceId = -1;
    public int subId = -1;
    public int applianceId = -1;
    public long ezDeviceId = -1;
    public String action;

    public ShortcutDataDto(int familyId,int type,int deviceType,String name){
        this.familyId = familyId;
        this.type = type;
        this.deviceType = deviceType;
        this.name = name;
    }

    /**
     * Reads in the same order writeToParcel writes. ezDeviceId is the only long, so its readLong
     * must stay at that position.
     */
    protected ShortcutDataDto(Parcel in) {
        type = in.readInt();
        familyId = in.readInt();
        deviceType = in.readInt();
        name = in.readString();
        deviceId = in.readInt();
        subId = in.readInt();
        applianceId = in.readInt();
        ezDeviceId = in.readLong();
        action = in.readString();
    }

    public static final Creator<ShortcutDataDto> CREATOR = new Creator<ShortcutDataDto>() {
        @Override
        public ShortcutDataDto createFromParcel(Parcel in) {
            return new ShortcutDataDto(in);
        }

        @Override
        public ShortcutDataDto[] newArray(int size) {
            return new ShortcutDataDto[size];
        }
    };

    public void setEzDeviceId(long ezDeviceId) {
        this.ezDeviceId = ezDeviceId;
    }

    /**
     * Type 3: applianceId is the only id set; deviceId, subId and ezDeviceId stay -1.
     */
    public ShortcutDataDto(ApplianceInfoEntity applianceInfo){
        type = 3;
        deviceType = applianceInfo.type;
        applianceId = applianceInfo.id;
        familyId = applianceInfo.getFamilyId();
        name = applianceInfo.getName();
    }

    /**
     * Type 4: the long ezDeviceId is set; deviceId, subId and applianceId stay -1.
     */
    public ShortcutDataDto(EzDeviceInfoEntity ezDeviceInfo){
        type = 4;
        deviceType = ezDeviceInfo.subType;
        ezDeviceId = ezDeviceInfo.getId();
        familyId = ezDeviceInfo.getFamilyId();
        name = ezDeviceInfo.getName();
    }

    /**
     * Type 1: a device is addressed by deviceId together with subId.
     */
    public ShortcutDataDto(DeviceInfoEntity deviceInfo){
        type = 1;
        deviceType = deviceInfo.getSub_type();
        deviceId = deviceInfo.device_id;
        subId = deviceInfo.sub_id;
        familyId = deviceInfo.getFamily_id();
        name = deviceInfo.getName();
    }

    /**
     * Type 5 carries only the action; familyId and deviceType keep -1 and name stays null.
     */
    public ShortcutDataDto(String action) {
        type = 5;
        this.action = action;
    }

    public void setApplianceId(int applianceId) {
        this.applianceId = applianceId;
    }

    public void setDevice(int device_id, int sub_id) {
        this.deviceId = device_id;
        this.subId = sub_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(familyId);
        dest.writeInt(deviceType);
        dest.writeString(name);
        dest.writeInt(deviceId);
        dest.writeInt(subId);
        dest.writeInt(applianceId);
        dest.writeLong(ezDeviceId);
        dest.writeString(action);
    }
}
