/*
 * Describes one scanned Wi-Fi network as a Parcelable that is filled through its setters. The
 * fields travel in the order name, state, capabilities, level, and the Parcel constructor reads
 * them back in that order.
 */
package com.valrerix.smarthome.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A scanned Wi-Fi network; level is the signal level from NetWorkUtils.rssiToLevel.
 */
public class WifiInfoDto implements Parcelable {
    private String wifiName;
    /**
     * Like level, this stays 0 if its setter is never called, and that 0 is parceled like any
     * other value.
     */
    private int state;
    private String capabilities;
    private int level;

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // wifiName and capabilities may be null; writeString and readString carry null through
        // unchanged.
        dest.writeString(this.wifiName);
        dest.writeInt(this.state);
        dest.writeString(this.capabilities);
        dest.writeInt(this.level);
    }

    public WifiInfoDto() {
    }

    protected WifiInfoDto(Parcel in) {
        this.wifiName = in.readString();
        this.state = in.readInt();
        this.capabilities = in.readString();
        this.level = in.readInt();
    }

    public static final Parcelable.Creator<WifiInfoDto> CREATOR = new Parcelable.Creator<WifiInfoDto>() {
        public WifiInfoDto createFromParcel(Parcel source) {
            return new WifiInfoDto(source);
        }

        public WifiInfoDto[] newArray(int size) {
            return new WifiInfoDto[size];
        }
    };
}
