/*
 * A Parcelable wrapper that carries an EzDeviceInfoEntity between Android components along with a
 * list position and a checked flag. writeToParcel writes entity, position and flag in that order,
 * and the Parcel constructor reads them back in the same order, so the two must change together.
 */
package com.valrerix.smarthome.ui.monitor;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.EzDeviceInfoEntity;

public class EZDeviceInfoDto implements Parcelable {

    public static final Creator<EZDeviceInfoDto> CREATOR = new Creator<EZDeviceInfoDto>() {
        @Override
        public EZDeviceInfoDto createFromParcel(Parcel in) {
            return new EZDeviceInfoDto(in);
        }

        @Override
        public EZDeviceInfoDto[] newArray(int size) {
            return new EZDeviceInfoDto[size];
        }
    };

    /**
     * Leaves entity null, position 0 and the flag false.
     */
    public EZDeviceInfoDto() {
    }

    public EZDeviceInfoDto(EzDeviceInfoEntity entity) {
        this.entity = entity;
    }

    public EZDeviceInfoDto(EzDeviceInfoEntity entity, int position) {
        this.entity = entity;
        this.position = position;
    }

    public int position;
    public EzDeviceInfoEntity entity;
    public boolean ischeched;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.entity, flags);
        dest.writeInt(this.position);
        // The boolean travels as a byte, 1 for true and 0 for false; reading treats any non-zero
        // byte as true.
        dest.writeByte(this.ischeched ? (byte) 1 : (byte) 0);
    }

    protected EZDeviceInfoDto(Parcel in) {
        this.entity = in.readParcelable(DeviceInfoEntity.class.getClassLoader());
        this.position = in.readInt();
        this.ischeched = in.readByte() != 0;
    }
}
