/*
 * Holds one gateway's description for a given user and passes it between Android components as a
 * Parcelable. The GatewayInfo constructor copies the message fields plus the caller's uid, the
 * full constructor sets all stored fields including id, and the Parcel constructor rebuilds an
 * instance from what writeToParcel wrote. Two extra fields, isUpdateing and mUpdateDisplay, are
 * parcelled but set by neither of the other constructors. The iEEE and iEEEEx fields each have two
 * accessor pairs that read and write the same variable.
 */
package com.valrerix.smarthome.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrerix.smarthome.socket.entity.nano.GatewayInfo;

/**
 * All fields are public and the accessors add no checks, so any caller may change a value before
 * or after it is parcelled.
 */
public class GatewayInfoEntity implements Parcelable {

    /**
     * Boxed so it may be null; the GatewayInfo constructor never sets it, and writeValue keeps a
     * null across parcelling.
     */
    public Long id;
    public long gatewayId;
    /**
     * Supplied by the caller, not taken from the message.
     */
    public long uid;
    public long iEEE;
    public long iEEEEx;
    public int channel;
    public int channelEx;
    public int panid;
    /**
     * Filled from getPanidEx in the message constructor and from the panidEx parameter of the full
     * constructor.
     */
    public int panidEx_;
    public int shortaddr;
    public int shortaddrEx;
    public int mfd;
    public int protocol;
    public String model;
    public String serial;
    public String swVersion;
    public String hwVersion;
    public String language;
    public String timeZone;
    public int familyId;
    public int roomId;
    public String name;
    public int temp;
    public int illum;
    public int environQuality;
    public int deviceCount;
    public int status;
    public String namespace;
    public int dbVersion;
    /**
     * created and updated are copied as given; nothing here converts or checks their units.
     */
    public int created;
    public int updated;


    /**
     * Copies all twenty-nine message fields in declaration order; id stays null, isUpdateing false
     * and mUpdateDisplay null, and these change only through their fields, setId or parcelling.
     */
    public GatewayInfoEntity(long uid, GatewayInfo gatewayInfo) {

        this.gatewayId = gatewayInfo.getGatewayId();
        this.uid = uid;
        this.iEEE = gatewayInfo.getIEEE();
        this.iEEEEx = gatewayInfo.getIEEEEx();
        this.channel = gatewayInfo.getChannel();
        this.channelEx = gatewayInfo.getChannelEx();
        this.panid = gatewayInfo.getPanid();
        this.panidEx_ = gatewayInfo.getPanidEx();
        this.shortaddr = gatewayInfo.getShortaddr();
        this.shortaddrEx = gatewayInfo.getShortaddrEx();
        this.mfd = gatewayInfo.getMfd();
        this.protocol = gatewayInfo.getProtocol();
        this.model = gatewayInfo.getModel();
        this.serial = gatewayInfo.getSerial();
        this.swVersion = gatewayInfo.getSwVersion();
        this.hwVersion = gatewayInfo.getHwVersion();
        this.language = gatewayInfo.getLanguage();
        this.timeZone = gatewayInfo.getTimeZone();
        this.familyId = gatewayInfo.getFamilyId();
        this.roomId = gatewayInfo.getRoomId();
        this.name = gatewayInfo.getName();
        this.temp = gatewayInfo.getTemp();
        this.illum = gatewayInfo.getIllum();
        this.environQuality = gatewayInfo.getEnvironQuality();
        this.deviceCount = gatewayInfo.getDeviceCount();
        this.status = gatewayInfo.getStatus();
        this.namespace = gatewayInfo.getNamespace();
        this.dbVersion = gatewayInfo.getDbVersion();
        this.created = gatewayInfo.getCreated();
        this.updated = gatewayInfo.getUpdated();


    }

    /**
     * Sets every stored field except isUpdateing and mUpdateDisplay, which keep false and null;
     * the panidEx parameter lands in panidEx_.
     */
    public GatewayInfoEntity(Long id, long gatewayId, long uid, long iEEE, long iEEEEx, int channel, int channelEx, int panid, int panidEx, int shortaddr, int shortaddrEx, int mfd, int protocol, String model, String serial, String swVersion, String hwVersion, String language, String timeZone, int familyId, int roomId, String name, int temp, int illum, int environQuality, int deviceCount, int status, String namespace, int dbVersion, int created, int updated) {
        this.id = id;
        this.gatewayId = gatewayId;
        this.uid = uid;
        this.iEEE = iEEE;
        this.iEEEEx = iEEEEx;
        this.channel = channel;
        this.channelEx = channelEx;
        this.panid = panid;
        this.panidEx_ = panidEx;
        this.shortaddr = shortaddr;
        this.shortaddrEx = shortaddrEx;
        this.mfd = mfd;
        this.protocol = protocol;
        this.model = model;
        this.serial = serial;
        this.swVersion = swVersion;
        this.hwVersion = hwVersion;
        this.language = language;
        this.timeZone = timeZone;
        this.familyId = familyId;
        this.roomId = roomId;
        this.name = name;
        this.temp = temp;
        this.illum = illum;
        this.environQuality = environQuality;
        this.deviceCount = deviceCount;
        this.status = status;
        this.namespace = namespace;
        this.dbVersion = dbVersion;
        this.created = created;
        this.updated = updated;
    }

    /**
     * Leaves every field at its default: id and strings null, numbers 0, isUpdateing false.
     */
    public GatewayInfoEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getGatewayId() {
        return this.gatewayId;
    }

    public void setGatewayId(long gatewayId) {
        this.gatewayId = gatewayId;
    }

    public long getUid() {
        return this.uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getiEEE() {
        return this.iEEE;
    }

    public void setiEEE(long iEEE) {
        this.iEEE = iEEE;
    }

    public long getiEEEEx() {
        return this.iEEEEx;
    }

    public void setiEEEEx(long iEEEEx) {
        this.iEEEEx = iEEEEx;
    }

    public int getChannel() {
        return this.channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getChannelEx() {
        return this.channelEx;
    }

    public void setChannelEx(int channelEx) {
        this.channelEx = channelEx;
    }

    public int getPanid() {
        return this.panid;
    }

    public void setPanid(int panid) {
        this.panid = panid;
    }

    public int getPanidEx_() {
        return this.panidEx_;
    }

    public void setPanidEx_(int panidEx_) {
        this.panidEx_ = panidEx_;
    }

    public int getShortaddr() {
        return this.shortaddr;
    }

    public void setShortaddr(int shortaddr) {
        this.shortaddr = shortaddr;
    }

    public int getShortaddrEx() {
        return this.shortaddrEx;
    }

    public void setShortaddrEx(int shortaddrEx) {
        this.shortaddrEx = shortaddrEx;
    }

    public int getMfd() {
        return this.mfd;
    }

    public void setMfd(int mfd) {
        this.mfd = mfd;
    }

    public int getProtocol() {
        return this.protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public String getModel() {
        return this.model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSerial() {
        return this.serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getSwVersion() {
        return this.swVersion;
    }

    public void setSwVersion(String swVersion) {
        this.swVersion = swVersion;
    }

    public String getHwVersion() {
        return this.hwVersion;
    }

    public void setHwVersion(String hwVersion) {
        this.hwVersion = hwVersion;
    }

    public String getLanguage() {
        return this.language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getTimeZone() {
        return this.timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public int getFamilyId() {
        return this.familyId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public int getRoomId() {
        return this.roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTemp() {
        return this.temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public int getIllum() {
        return this.illum;
    }

    public void setIllum(int illum) {
        this.illum = illum;
    }

    public int getEnvironQuality() {
        return this.environQuality;
    }

    public void setEnvironQuality(int environQuality) {
        this.environQuality = environQuality;
    }

    public int getDeviceCount() {
        return this.deviceCount;
    }

    public void setDeviceCount(int deviceCount) {
        this.deviceCount = deviceCount;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNamespace() {
        return this.namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public int getDbVersion() {
        return this.dbVersion;
    }

    public void setDbVersion(int dbVersion) {
        this.dbVersion = dbVersion;
    }

    public int getCreated() {
        return this.created;
    }

    public void setCreated(int created) {
        this.created = created;
    }

    public int getUpdated() {
        return this.updated;
    }

    public void setUpdated(int updated) {
        this.updated = updated;
    }

    /**
     * Second accessor pair for iEEE, reading and writing the same field as getiEEE and setiEEE, so
     * a change through either pair is seen by both.
     */
    public long getIEEE() {
        return this.iEEE;
    }

    public void setIEEE(long iEEE) {
        this.iEEE = iEEE;
    }

    /**
     * Likewise shares the iEEEEx field with getiEEEEx and setiEEEEx.
     */
    public long getIEEEEx() {
        return this.iEEEEx;
    }

    public void setIEEEEx(long iEEEEx) {
        this.iEEEEx = iEEEEx;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public int describeContents() {
        // Nothing written holds a file descriptor, so the contents mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag so a null id round-trips; every later write uses a fixed
        // type and must stay in step, field by field, with the Parcel constructor.
        dest.writeValue(this.id);
        dest.writeLong(this.gatewayId);
        dest.writeLong(this.uid);
        dest.writeLong(this.iEEE);
        dest.writeLong(this.iEEEEx);
        dest.writeInt(this.channel);
        dest.writeInt(this.channelEx);
        dest.writeInt(this.panid);
        dest.writeInt(this.panidEx_);
        dest.writeInt(this.shortaddr);
        dest.writeInt(this.shortaddrEx);
        dest.writeInt(this.mfd);
        dest.writeInt(this.protocol);
        dest.writeString(this.model);
        dest.writeString(this.serial);
        dest.writeString(this.swVersion);
        dest.writeString(this.hwVersion);
        dest.writeString(this.language);
        dest.writeString(this.timeZone);
        dest.writeInt(this.familyId);
        dest.writeInt(this.roomId);
        dest.writeString(this.name);
        dest.writeInt(this.temp);
        dest.writeInt(this.illum);
        dest.writeInt(this.environQuality);
        dest.writeInt(this.deviceCount);
        dest.writeInt(this.status);
        dest.writeString(this.namespace);
        dest.writeInt(this.dbVersion);
        dest.writeInt(this.created);
        dest.writeInt(this.updated);
        // The boolean goes out as one byte, 1 for true and 0 for false, and the reader turns any
        // non-zero byte back into true.
        dest.writeByte(this.isUpdateing ? (byte) 1 : (byte) 0);
        dest.writeString(this.mUpdateDisplay);
    }
    /**
     * Parcelled after all the stored fields, yet set by no constructor except the Parcel one, so
     * it starts false.
     */
    public boolean isUpdateing;
     /**
      * Parcelled right after isUpdateing as the final value; null unless assigned directly or read
      * from a Parcel.
      */
     public String mUpdateDisplay;
    /**
     * Reads values in exactly the order writeToParcel wrote them: id first, the stored fields
     * next, the two update fields last; inserting or reordering on one side only shifts every
     * later read.
     */
    protected GatewayInfoEntity(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.gatewayId = in.readLong();
        this.uid = in.readLong();
        this.iEEE = in.readLong();
        this.iEEEEx = in.readLong();
        this.channel = in.readInt();
        this.channelEx = in.readInt();
        this.panid = in.readInt();
        this.panidEx_ = in.readInt();
        this.shortaddr = in.readInt();
        this.shortaddrEx = in.readInt();
        this.mfd = in.readInt();
        this.protocol = in.readInt();
        this.model = in.readString();
        this.serial = in.readString();
        this.swVersion = in.readString();
        this.hwVersion = in.readString();
        this.language = in.readString();
        this.timeZone = in.readString();
        this.familyId = in.readInt();
        this.roomId = in.readInt();
        this.name = in.readString();
        this.temp = in.readInt();
        this.illum = in.readInt();
        this.environQuality = in.readInt();
        this.deviceCount = in.readInt();
        this.status = in.readInt();
        this.namespace = in.readString();
        this.dbVersion = in.readInt();
        this.created = in.readInt();
        this.updated = in.readInt();
        // Any non-zero byte reads as true, matching the 1 or 0 written.
        this.isUpdateing = in.readByte() != 0;
        this.mUpdateDisplay = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel and to allocate
     * typed arrays.
     */
    public static final Creator<GatewayInfoEntity> CREATOR = new Creator<GatewayInfoEntity>() {
        @Override
        public GatewayInfoEntity createFromParcel(Parcel source) {
            return new GatewayInfoEntity(source);
        }

        @Override
        public GatewayInfoEntity[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null, as the Creator
            // contract expects.
            return new GatewayInfoEntity[size];
        }
    };

}
