/*
 * Carries three values, SN, ID and TYPE, and can pass through a Parcel. ID and TYPE are boxed, so
 * they stay null until their setters are called, and the parcel keeps that null.
 */
package com.valrerix.smarthome.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceQrCodeInfo implements Parcelable {

    public String SN;
    public Long ID;
    public Integer TYPE;

    public String getSN() {
        return SN;
    }

    public void setSN(String SN) {
        this.SN = SN;
    }

    public Long getID() {
        return ID;
    }

    /**
     * Takes a primitive, so once ID is set this setter cannot clear it back to null.
     */
    public void setID(long ID) {
        this.ID = ID;
    }

    public Integer getTYPE() {
        return TYPE;
    }

    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.SN);
        // writeValue tags the value's type and accepts null, which readValue restores as null.
        dest.writeValue(this.ID);
        dest.writeValue(this.TYPE);
    }

    public DeviceQrCodeInfo() {
    }

    protected DeviceQrCodeInfo(Parcel in) {
        this.SN = in.readString();
        this.ID = (Long) in.readValue(Long.class.getClassLoader());
        this.TYPE = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<DeviceQrCodeInfo> CREATOR = new Parcelable.Creator<DeviceQrCodeInfo>() {
        public DeviceQrCodeInfo createFromParcel(Parcel source) {
            return new DeviceQrCodeInfo(source);
        }

        public DeviceQrCodeInfo[] newArray(int size) {
            return new DeviceQrCodeInfo[size];
        }
    };
}
