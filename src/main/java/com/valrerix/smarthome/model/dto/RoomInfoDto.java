/*
 * Turns a SortRoomInfoEntity into a room the user can pick and passes it between Android
 * components as a Parcelable. The constructor copies the room's ids, name and icon. selected
 * starts false, changes through setSelected and travels through the parcel with the other fields.
 */
package com.valrerix.smarthome.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;

/**
 * A room offered for selection; selected marks the chosen one.
 */
public class RoomInfoDto implements Parcelable {
    public long uid;
    public int familyId;
    public int roomId;
    public String name;
    public int iconId;
    public boolean selected;

    /**
     * room must not be null. selected is not taken from room and stays false until setSelected is
     * called.
     */
    public RoomInfoDto(SortRoomInfoEntity room) {
        this.uid = room.getUid();
        this.familyId = room.getFamilyId();
        this.roomId = room.getRoomId();
        this.name = room.getName();
        this.iconId = room.getIconId();
    }

    public long getUid() {
        return uid;
    }

    public int getFamilyId() {
        return familyId;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getName() {
        return name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getIconId() {
        return iconId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.uid);
        dest.writeInt(this.familyId);
        dest.writeInt(this.roomId);
        dest.writeString(this.name);
        dest.writeInt(this.iconId);
        // selected goes out as one byte, 1 for true and 0 for false. The Parcel constructor reads
        // any nonzero byte as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected RoomInfoDto(Parcel in) {
        this.uid = in.readLong();
        this.familyId = in.readInt();
        this.roomId = in.readInt();
        this.name = in.readString();
        this.iconId = in.readInt();
        // The read order mirrors writeToParcel exactly; moving one line would shift every later
        // value.
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<RoomInfoDto> CREATOR = new Parcelable.Creator<RoomInfoDto>() {
        public RoomInfoDto createFromParcel(Parcel source) {
            return new RoomInfoDto(source);
        }

        public RoomInfoDto[] newArray(int size) {
            return new RoomInfoDto[size];
        }
    };
}
