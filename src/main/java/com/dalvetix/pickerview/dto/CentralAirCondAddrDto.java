/*
 * Wraps one int address so it can be shown on a picker wheel, where its text is the decimal
 * number, and passed between components in a Parcel.
 */
package com.dalvetix.pickerview.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One part (gateway, outdoor or indoor unit) of a central air conditioner address.
 */
public class CentralAirCondAddrDto implements Parcelable {
    public int addr;

    public CentralAirCondAddrDto(int addr) {
        this.addr = addr;
    }

    public String getPickerViewText() {
        return String.valueOf(addr);
    }

    @Override
    public String toString() {
        return getPickerViewText();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only addr is written, so createFromParcel must read back exactly one int, in the same
        // order.
        dest.writeInt(addr);
    }

    public static final Creator<CentralAirCondAddrDto> CREATOR = new Creator<CentralAirCondAddrDto>() {
        @Override
        public CentralAirCondAddrDto createFromParcel(Parcel in) {
            return new CentralAirCondAddrDto(in.readInt());
        }

        @Override
        public CentralAirCondAddrDto[] newArray(int size) {
            return new CentralAirCondAddrDto[size];
        }
    };
}
