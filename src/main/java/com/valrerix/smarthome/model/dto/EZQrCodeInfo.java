/*
 * Holds the three strings read from a camera's QR code and passes them between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor handle serialNum, veryCode and model
 * in the same order, and CREATOR rebuilds the object through that constructor.
 */
package com.valrerix.smarthome.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Camera QR code: serial number, verify code and model.
 */
public class EZQrCodeInfo implements Parcelable {
    public String serialNum;
    public String veryCode;
    public String model;

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public String getVeryCode() {
        return veryCode;
    }

    public void setVeryCode(String veryCode) {
        this.veryCode = veryCode;
    }

    public void setModel(String model) {
        this.model = model;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor. A null string is written as null and read
        // back as null.
        dest.writeString(this.serialNum);
        dest.writeString(this.veryCode);
        dest.writeString(this.model);
    }

    public EZQrCodeInfo() {
    }

    protected EZQrCodeInfo(Parcel in) {
        this.serialNum = in.readString();
        this.veryCode = in.readString();
        this.model = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when it unparcels the class. newArray returns
     * an array of nulls.
     */
    public static final Parcelable.Creator<EZQrCodeInfo> CREATOR = new Parcelable.Creator<EZQrCodeInfo>() {
        public EZQrCodeInfo createFromParcel(Parcel source) {
            return new EZQrCodeInfo(source);
        }

        public EZQrCodeInfo[] newArray(int size) {
            return new EZQrCodeInfo[size];
        }
    };
}
