/*
 * Parcelable pair of an icon resource id and a subType int, so it can cross Android component
 * boundaries. writeToParcel and the Parcel constructor write and read iconId and then subType.
 */
package com.valrerix.smarthome.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 共通Dto
 *
 */
public class CommonItem implements Parcelable {
    /**
     * 图标资源文件
     */
    public int iconId;

    public int subType;

    public CommonItem(int iconId, int subType) {
        this.iconId = iconId;
        this.subType = subType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.iconId);
        dest.writeInt(this.subType);
    }

    /**
     * Must read iconId before subType to mirror writeToParcel; both are ints, so swapping them
     * would exchange the values without any error.
     */
    protected CommonItem(Parcel in) {
        this.iconId = in.readInt();
        this.subType = in.readInt();
    }

    public static final Parcelable.Creator<CommonItem> CREATOR = new Parcelable.Creator<CommonItem>() {
        @Override
        public CommonItem createFromParcel(Parcel source) {
            return new CommonItem(source);
        }

        @Override
        public CommonItem[] newArray(int size) {
            return new CommonItem[size];
        }
    };
}
