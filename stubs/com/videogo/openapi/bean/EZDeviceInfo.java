// Stand-in for the EZVIZ camera SDK (com.videogo.openapi.bean): a device as the cloud reports it (status 1 online, 2 offline).
package com.videogo.openapi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.videogo.openapi.EZConstants;

import java.util.ArrayList;
import java.util.List;

public class EZDeviceInfo implements Parcelable {
    private final String deviceSerial;
    private final int status;
    private final int isEncrypt;
    private final List<EZCameraInfo> cameraInfoList = new ArrayList<>();

    public EZDeviceInfo(String deviceSerial, int status, int isEncrypt, int cameraNum) {
        this.deviceSerial = deviceSerial;
        this.status = status;
        this.isEncrypt = isEncrypt;
        for (int i = 1; i <= cameraNum; i++) {
            cameraInfoList.add(new EZCameraInfo(i));
        }
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public int getStatus() {
        return status;
    }

    public int getIsEncrypt() {
        return isEncrypt;
    }

    public List<EZCameraInfo> getCameraInfoList() {
        return cameraInfoList;
    }

    /**
     * Capabilities are fixed in this stub: no PTZ, no audio switch, always defence, and no
     * talkback. The SDK instead reports what each device itself supports.
     */
    public boolean isSupportPTZ() {
        return false;
    }

    public boolean isSupportAudioOnOff() {
        return false;
    }

    public boolean isSupportDefence() {
        return true;
    }

    public EZConstants.EZTalkbackCapability isSupportTalk() {
        return EZConstants.EZTalkbackCapability.EZTalkbackNoSupport;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceSerial);
        dest.writeInt(status);
        dest.writeInt(isEncrypt);
        dest.writeInt(cameraInfoList.size());
    }

    public static final Creator<EZDeviceInfo> CREATOR = new Creator<EZDeviceInfo>() {
        @Override
        public EZDeviceInfo createFromParcel(Parcel in) {
            return new EZDeviceInfo(in.readString(), in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public EZDeviceInfo[] newArray(int size) {
            return new EZDeviceInfo[size];
        }
    };
}
