/*
 * Pairs a FamilyInfoEntity with a selection flag that starts false, and passes both through a
 * Parcel. writeToParcel writes the entity and then the flag as a byte, and the Parcel constructor
 * reads them back in that same order.
 */
package com.valrerix.smarthome.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrerix.smarthome.model.entity.FamilyInfoEntity;

public class FamilyInfoDto implements Parcelable {

    public FamilyInfoEntity familyInfo;
    public boolean selected = false;

    /**
     * Keeps the entity reference as given and adds only the selected flag.
     */
    public FamilyInfoDto(FamilyInfoEntity familyInfo) {
        this.familyInfo = familyInfo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.familyInfo, flags);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected FamilyInfoDto(Parcel in) {
        // The entity class's loader lets readParcelable find its CREATOR; an entity written as
        // null reads back as null.
        this.familyInfo = in.readParcelable(FamilyInfoEntity.class.getClassLoader());
        this.selected = in.readByte() != 0;
    }

    public static final Creator<FamilyInfoDto> CREATOR = new Creator<FamilyInfoDto>() {
        public FamilyInfoDto createFromParcel(Parcel source) {
            return new FamilyInfoDto(source);
        }

        public FamilyInfoDto[] newArray(int size) {
            return new FamilyInfoDto[size];
        }
    };
}
