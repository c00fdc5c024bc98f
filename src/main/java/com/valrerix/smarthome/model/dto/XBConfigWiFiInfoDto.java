package com.valrerix.smarthome.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class XBConfigWiFiInfoDto implements Parcelable {

    public String company;
    public String pwd;
    public String ssid;

    public void setCompany(String company) {
        this.company = company;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order company, pwd, ssid must match the read order in the Parcel constructor.
        dest.writeString(this.company);
        dest.writeString(this.pwd);
        dest.writeString(this.ssid);
    }

    public XBConfigWiFiInfoDto() {
    }

    /**
     * Parameters come as company, ssid, pwd, unlike the field and parcel order, so callers must
     * pass ssid before pwd.
     */
    public XBConfigWiFiInfoDto(String company, String ssid, String pwd) {
        this.company = company;
        this.pwd = pwd;
        this.ssid = ssid;
    }

    protected XBConfigWiFiInfoDto(Parcel in) {
        this.company = in.readString();
        this.pwd = in.readString();
        this.ssid = in.readString();
    }

    public static final Creator<XBConfigWiFiInfoDto> CREATOR = new Creator<XBConfigWiFiInfoDto>() {
        @Override
        public XBConfigWiFiInfoDto createFromParcel(Parcel source) {
            return new XBConfigWiFiInfoDto(source);
        }

        @Override
        public XBConfigWiFiInfoDto[] newArray(int size) {
            return new XBConfigWiFiInfoDto[size];
        }
    };
}
