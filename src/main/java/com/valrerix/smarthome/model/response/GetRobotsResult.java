/*
 * Lists robots alongside Result's error fields. Each robot has a name, a serial and an appliance
 * type, and implements Parcelable, so it can be packed into an Android Parcel, for example to pass
 * it in a Bundle.
 */
package com.valrerix.smarthome.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetRobotsResult extends Result {
    public List<RobotsBean> robots;

    public List<RobotsBean> getRobots() {
        return robots;
    }

    public static class RobotsBean implements Parcelable {
        public String name;
        public String serial;
        public int appliance_type;

        public String getName() {
            return name;
        }

        public String getSerial() {
            return serial;
        }

        public int getAppliance_type() {
            return appliance_type;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the written contents hold no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here is name, serial, then appliance_type, and it must match the
            // read order in the Parcel constructor; swapping either side puts values into the
            // wrong fields.
            dest.writeString(this.name);
            dest.writeString(this.serial);
            dest.writeInt(this.appliance_type);
        }

        protected RobotsBean(Parcel in) {
            this.name = in.readString();
            this.serial = in.readString();
            this.appliance_type = in.readInt();
        }

        /**
         * Android uses CREATOR to rebuild beans from a Parcel and to allocate arrays of them, so
         * it must stay public, static, final and named CREATOR.
         */
        public static final Parcelable.Creator<RobotsBean> CREATOR = new Parcelable.Creator<RobotsBean>() {
            public RobotsBean createFromParcel(Parcel source) {
                return new RobotsBean(source);
            }

            public RobotsBean[] newArray(int size) {
                return new RobotsBean[size];
            }
        };
    }
}
