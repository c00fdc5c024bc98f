package com.valrerix.smarthome.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds the raw QR text and the fields split out of it. The public constructor sets only
 * qrCodeInfo; the others stay null or 0 until assigned.
 */
public class NDeviceQrCodeInfo implements Parcelable {
    public String qrCodeInfo;
    public String hy;
    public String serialCategory;//序列码分类
    public int deviceType;  //设备类型
    public String productionTime;   //生产日期
    public String productionBatch;  //生产批次
    public String validateCode;     //验证码
    public String randomCode;   //随机码

    public NDeviceQrCodeInfo(String qrCodeInfo) {
        this.qrCodeInfo = qrCodeInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor field for field. A new
        // field goes at the same position in both.
        dest.writeString(qrCodeInfo);
        dest.writeString(hy);
        dest.writeString(serialCategory);
        dest.writeInt(deviceType);
        dest.writeString(productionTime);
        dest.writeString(productionBatch);
        dest.writeString(validateCode);
        dest.writeString(randomCode);
    }

    public static final Creator<NDeviceQrCodeInfo> CREATOR = new Creator<NDeviceQrCodeInfo>() {
        @Override
        public NDeviceQrCodeInfo createFromParcel(Parcel source) {
            return new NDeviceQrCodeInfo(source);
        }

        @Override
        public NDeviceQrCodeInfo[] newArray(int size) {
            return new NDeviceQrCodeInfo[size];
        }
    };

    protected NDeviceQrCodeInfo(Parcel in) {
        qrCodeInfo = in.readString();
        hy = in.readString();
        serialCategory = in.readString();
        deviceType = in.readInt();
        productionTime = in.readString();
        productionBatch = in.readString();
        validateCode = in.readString();
        randomCode = in.readString();
    }
}
