/*
 * Holds one gateway record as a protobuf nano message and converts it to and from the protobuf
 * wire format. The record has 29 optional scalar and string fields plus a string-to-string map.
 * Each setter stores a value and sets one bit in bitField0_. writeTo and computeSerializedSize
 * emit or count a field only when its bit is set, and emit the map only when it is non-null.
 * mergeFrom reads tags until the input ends, assigning fields and setting the same bits, so the
 * has methods on a freshly parsed message report which fields arrived. clear, which the
 * constructor calls, resets every field, all bits and the cached size.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * 网关或gateway基本信息
 */
public final class GatewayInfo extends com.google.protobuf.nano.MessageNano {
    /**
     * Shared zero-length array handed out by emptyArray. It is volatile so that the double-checked
     * lazy initialisation below publishes it fully to other threads.
     */
    private static volatile GatewayInfo[] _emptyArray;

    /**
     * Returns one shared empty array and creates it on first use. Callers can pass it instead of
     * allocating new GatewayInfo[0] each time, and an array with no slots cannot be changed.
     */
    public static GatewayInfo[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            // The library-wide lazy-init lock is taken and the null check repeated inside it, so
            // two threads that both pass the first check still create only one array.
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GatewayInfo[0];
                }
            }
        }
        // Read after the lock, or without it once the array exists; the volatile field makes both
        // paths see the same array.
        return _emptyArray;
    }

    // Field of gateway id
    private long gatewayId_;
    // Field of ieee
    private long iEEE_;
    // Field of ieee extra
    private long iEEEEx_;
    // Field of channel
    private int channel_;
    // Field of channel ex
    private int channelEx_;
    // Field of panid
    private int panid_;
    // Field of panid extra
    private int panidEx_;
    // Field of short addr
    private int shortaddr_;
    // Field of short addr extra
    private int shortaddrEx_;
    // Field of mfd
    private int mfd_;
    // Field of protocol
    private int protocol_;
    // Field of model
    private java.lang.String model_;
    // Field of serial
    private java.lang.String serial_;
    // Field of software version
    private java.lang.String swVersion_;
    // Field of hardware version
    private java.lang.String hwVersion_;
    // Field of language
    private java.lang.String language_;
    // Field of time zone
    private java.lang.String timeZone_;
    // Field of family Id
    private int familyId_;
    // Field of room Id
    private int roomId_;
    // Field of name
    private java.lang.String name_;
    // Field of temperature
    private int temp_;
    // Field of illumination
    private int illum_;
    // Field of environmental quality
    private int environQuality_;
    // Field of device count
    private int deviceCount_;
    // Field of status
    private int status_;
    // Field of namespace
    private java.lang.String namespace_;
    // Field of db version
    private int dbVersion_;
    // Field of created
    private int created_;
    // Field of updated
    private int updated_;
    // Field of extra
    public java.util.Map<String, String> extra;
    /**
     * Presence mask in which bit n (0x1 << n) marks field number n+1 as set, from 0x00000001 for
     * gatewayId_ up to 0x10000000 for updated_. Setters and mergeFrom set bits, while the clear
     * methods and clear() remove them. Only fields whose bit is set are written or counted in the
     * size. The map field has no bit; its null check serves instead.
     */
    private int bitField0_;

    /**
     * Returns the stored value whether or not it was set. An unset field reads as 0, so only
     * hasGatewayId can tell a real 0 from an absent field.
     */
    public long getGatewayId() {
        return gatewayId_;
    }

    /**
     * Stores the id and sets bit 0x00000001, so writeTo emits it as field 1 with tag 8, a varint.
     * It returns this so setters can be chained.
     */
    public GatewayInfo setGatewayId(long value) {
        gatewayId_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }

    /**
     * True only after setGatewayId or a parsed field 1, and false again after clearGatewayId or
     * clear().
     */
    public boolean hasGatewayId() {
        return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * Resets the value to 0 and drops bit 0x00000001, so the field is left out of both writeTo and
     * computeSerializedSize.
     */
    public GatewayInfo clearGatewayId() {
        gatewayId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    public long getIEEE() {
        return iEEE_;
    }

    /**
     * Sets bit 0x00000002; the value is written as field 2 with tag 16.
     */
    public GatewayInfo setIEEE(long value) {
        iEEE_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }

    public boolean hasIEEE() {
        return (bitField0_ & 0x00000002) != 0;
    }

    public GatewayInfo clearIEEE() {
        iEEE_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    public long getIEEEEx() {
        return iEEEEx_;
    }

    /**
     * Sets bit 0x00000004; the value is written as field 3 with tag 24. An int64 varint of a
     * negative long takes 10 bytes, so -1 costs 11 bytes with its tag.
     */
    public GatewayInfo setIEEEEx(long value) {
        iEEEEx_ = value;
        bitField0_ |= 0x00000004;
        return this;
    }

    public boolean hasIEEEEx() {
        return (bitField0_ & 0x00000004) != 0;
    }

    public GatewayInfo clearIEEEEx() {
        iEEEEx_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    public int getChannel() {
        return channel_;
    }

    /**
     * Sets bit 0x00000008; the value goes out as field 4 with tag 32. Example: setChannel(15)
     * costs 2 bytes on the wire, one tag byte and one value byte, because 15 is below 128.
     */
    public GatewayInfo setChannel(int value) {
        channel_ = value;
        bitField0_ |= 0x00000008;
        return this;
    }

    public boolean hasChannel() {
        return (bitField0_ & 0x00000008) != 0;
    }

    public GatewayInfo clearChannel() {
        channel_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
    }

    public int getChannelEx() {
        return channelEx_;
    }

    /**
     * Sets bit 0x00000010; the value is written as field 5 with tag 40.
     */
    public GatewayInfo setChannelEx(int value) {
        channelEx_ = value;
        bitField0_ |= 0x00000010;
        return this;
    }

    public boolean hasChannelEx() {
        return (bitField0_ & 0x00000010) != 0;
    }

    public GatewayInfo clearChannelEx() {
        channelEx_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
    }

    public int getPanid() {
        return panid_;
    }

    /**
     * Sets bit 0x00000020; the value is written as field 6 with tag 48. A value of 300 lies
     * between 128 and 16383, so it needs 2 varint bytes plus 1 tag byte.
     */
    public GatewayInfo setPanid(int value) {
        panid_ = value;
        bitField0_ |= 0x00000020;
        return this;
    }

    public boolean hasPanid() {
        return (bitField0_ & 0x00000020) != 0;
    }

    public GatewayInfo clearPanid() {
        panid_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
    }

    public int getPanidEx() {
        return panidEx_;
    }

    /**
     * Sets bit 0x00000040; the value is written as field 7 with tag 56.
     */
    public GatewayInfo setPanidEx(int value) {
        panidEx_ = value;
        bitField0_ |= 0x00000040;
        return this;
    }

    public boolean hasPanidEx() {
        return (bitField0_ & 0x00000040) != 0;
    }

    public GatewayInfo clearPanidEx() {
        panidEx_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
    }

    public int getShortaddr() {
        return shortaddr_;
    }

    /**
     * Sets bit 0x00000080; the value is written as field 8 with tag 64.
     */
    public GatewayInfo setShortaddr(int value) {
        shortaddr_ = value;
        bitField0_ |= 0x00000080;
        return this;
    }

    public boolean hasShortaddr() {
        return (bitField0_ & 0x00000080) != 0;
    }

    public GatewayInfo clearShortaddr() {
        shortaddr_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
    }

    public int getShortaddrEx() {
        return shortaddrEx_;
    }

    /**
     * Sets bit 0x00000100; the value is written as field 9 with tag 72.
     */
    public GatewayInfo setShortaddrEx(int value) {
        shortaddrEx_ = value;
        bitField0_ |= 0x00000100;
        return this;
    }

    public boolean hasShortaddrEx() {
        return (bitField0_ & 0x00000100) != 0;
    }

    public GatewayInfo clearShortaddrEx() {
        shortaddrEx_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
    }

    public int getMfd() {
        return mfd_;
    }

    /**
     * Sets bit 0x00000200; the value is written as field 10 with tag 80.
     */
    public GatewayInfo setMfd(int value) {
        mfd_ = value;
        bitField0_ |= 0x00000200;
        return this;
    }

    public boolean hasMfd() {
        return (bitField0_ & 0x00000200) != 0;
    }

    public GatewayInfo clearMfd() {
        mfd_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
    }

    public int getProtocol() {
        return protocol_;
    }

    /**
     * Sets bit 0x00000400; the value is written as field 11 with tag 88.
     */
    public GatewayInfo setProtocol(int value) {
        protocol_ = value;
        bitField0_ |= 0x00000400;
        return this;
    }

    public boolean hasProtocol() {
        return (bitField0_ & 0x00000400) != 0;
    }

    public GatewayInfo clearProtocol() {
        protocol_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        return this;
    }

    /**
     * Returns "" rather than null when unset, because clear() and clearModel store the empty
     * string.
     */
    public java.lang.String getModel() {
        return model_;
    }

    /**
     * Rejecting null with NullPointerException keeps model_ non-null, which writeString and
     * computeStringSize depend on. The setter sets bit 0x00000800 for field 12, whose tag is 98
     * (12 << 3 | 2, a length-delimited value).
     */
    public GatewayInfo setModel(java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        model_ = value;
        bitField0_ |= 0x00000800;
        return this;
    }

    public boolean hasModel() {
        return (bitField0_ & 0x00000800) != 0;
    }

    /**
     * Resets to "" rather than null, so the string stays encodable while bit 0x00000800 is
     * dropped.
     */
    public GatewayInfo clearModel() {
        model_ = "";
        bitField0_ = (bitField0_ & ~0x00000800);
        return this;
    }

    public java.lang.String getSerial() {
        return serial_;
    }

    /**
     * Same null rule as setModel; sets bit 0x00001000 for field 13 with tag 106.
     */
    public GatewayInfo setSerial(java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        serial_ = value;
        bitField0_ |= 0x00001000;
        return this;
    }

    public boolean hasSerial() {
        return (bitField0_ & 0x00001000) != 0;
    }

    public GatewayInfo clearSerial() {
        serial_ = "";
        bitField0_ = (bitField0_ & ~0x00001000);
        return this;
    }

    public java.lang.String getSwVersion() {
        return swVersion_;
    }

    /**
     * Refuses null so the string can be encoded without a check; sets bit 0x00002000 for field 14
     * with tag 114.
     */
    public GatewayInfo setSwVersion(java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        swVersion_ = value;
        bitField0_ |= 0x00002000;
        return this;
    }

    public boolean hasSwVersion() {
        return (bitField0_ & 0x00002000) != 0;
    }

    public GatewayInfo clearSwVersion() {
        swVersion_ = "";
        bitField0_ = (bitField0_ & ~0x00002000);
        return this;
    }

    public java.lang.String getHwVersion() {
        return hwVersion_;
    }

    /**
     * Sets bit 0x00004000 for field 15 with tag 122, the last string tag that fits in one byte.
     */
    public GatewayInfo setHwVersion(java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hwVersion_ = value;
        bitField0_ |= 0x00004000;
        return this;
    }

    public boolean hasHwVersion() {
        return (bitField0_ & 0x00004000) != 0;
    }

    public GatewayInfo clearHwVersion() {
        hwVersion_ = "";
        bitField0_ = (bitField0_ & ~0x00004000);
        return this;
    }

    public java.lang.String getLanguage() {
        return language_;
    }

    /**
     * Sets bit 0x00008000 for field 16 with tag 130. From field 16 upward the tag is 128 or more,
     * so it takes two varint bytes. For example, "en" costs 2 tag bytes, 1 length byte and 2
     * content bytes, 5 in all.
     */
    public GatewayInfo setLanguage(java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        language_ = value;
        bitField0_ |= 0x00008000;
        return this;
    }

    public boolean hasLanguage() {
        return (bitField0_ & 0x00008000) != 0;
    }

    public GatewayInfo clearLanguage() {
        language_ = "";
        bitField0_ = (bitField0_ & ~0x00008000);
        return this;
    }

    public java.lang.String getTimeZone() {
        return timeZone_;
    }

    /**
     * Sets bit 0x00010000 for field 17 with tag 138.
     */
    public GatewayInfo setTimeZone(java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        timeZone_ = value;
        bitField0_ |= 0x00010000;
        return this;
    }

    public boolean hasTimeZone() {
        return (bitField0_ & 0x00010000) != 0;
    }

    public GatewayInfo clearTimeZone() {
        timeZone_ = "";
        bitField0_ = (bitField0_ & ~0x00010000);
        return this;
    }

    public int getFamilyId() {
        return familyId_;
    }

    /**
     * Sets bit 0x00020000 for field 18 with tag 144.
     */
    public GatewayInfo setFamilyId(int value) {
        familyId_ = value;
        bitField0_ |= 0x00020000;
        return this;
    }

    public boolean hasFamilyId() {
        return (bitField0_ & 0x00020000) != 0;
    }

    public GatewayInfo clearFamilyId() {
        familyId_ = 0;
        bitField0_ = (bitField0_ & ~0x00020000);
        return this;
    }

    public int getRoomId() {
        return roomId_;
    }

    /**
     * Sets bit 0x00040000 for field 19 with tag 152.
     */
    public GatewayInfo setRoomId(int value) {
        roomId_ = value;
        bitField0_ |= 0x00040000;
        return this;
    }

    public boolean hasRoomId() {
        return (bitField0_ & 0x00040000) != 0;
    }

    public GatewayInfo clearRoomId() {
        roomId_ = 0;
        bitField0_ = (bitField0_ & ~0x00040000);
        return this;
    }

    public java.lang.String getName() {
        return name_;
    }

    /**
     * Sets bit 0x00080000 for field 20 with tag 162; null is refused as in the other string
     * setters.
     */
    public GatewayInfo setName(java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        name_ = value;
        bitField0_ |= 0x00080000;
        return this;
    }

    public boolean hasName() {
        return (bitField0_ & 0x00080000) != 0;
    }

    public GatewayInfo clearName() {
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00080000);
        return this;
    }

    public int getTemp() {
        return temp_;
    }

    /**
     * Sets bit 0x00100000 for field 21 with tag 168. An int32 is sign-extended on the wire, so a
     * negative value such as -5 takes 10 varint bytes plus 2 tag bytes, 12 in all.
     */
    public GatewayInfo setTemp(int value) {
        temp_ = value;
        bitField0_ |= 0x00100000;
        return this;
    }

    public boolean hasTemp() {
        return (bitField0_ & 0x00100000) != 0;
    }

    public GatewayInfo clearTemp() {
        temp_ = 0;
        bitField0_ = (bitField0_ & ~0x00100000);
        return this;
    }

    public int getIllum() {
        return illum_;
    }

    /**
     * Sets bit 0x00200000 for field 22 with tag 176.
     */
    public GatewayInfo setIllum(int value) {
        illum_ = value;
        bitField0_ |= 0x00200000;
        return this;
    }

    public boolean hasIllum() {
        return (bitField0_ & 0x00200000) != 0;
    }

    public GatewayInfo clearIllum() {
        illum_ = 0;
        bitField0_ = (bitField0_ & ~0x00200000);
        return this;
    }

    public int getEnvironQuality() {
        return environQuality_;
    }

    /**
     * Sets bit 0x00400000 for field 23 with tag 184.
     */
    public GatewayInfo setEnvironQuality(int value) {
        environQuality_ = value;
        bitField0_ |= 0x00400000;
        return this;
    }

    public boolean hasEnvironQuality() {
        return (bitField0_ & 0x00400000) != 0;
    }

    public GatewayInfo clearEnvironQuality() {
        environQuality_ = 0;
        bitField0_ = (bitField0_ & ~0x00400000);
        return this;
    }

    public int getDeviceCount() {
        return deviceCount_;
    }

    /**
     * Sets bit 0x00800000 for field 24 with tag 192.
     */
    public GatewayInfo setDeviceCount(int value) {
        deviceCount_ = value;
        bitField0_ |= 0x00800000;
        return this;
    }

    public boolean hasDeviceCount() {
        return (bitField0_ & 0x00800000) != 0;
    }

    public GatewayInfo clearDeviceCount() {
        deviceCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00800000);
        return this;
    }

    public int getStatus() {
        return status_;
    }

    /**
     * Sets bit 0x01000000 for field 25 with tag 200.
     */
    public GatewayInfo setStatus(int value) {
        status_ = value;
        bitField0_ |= 0x01000000;
        return this;
    }

    public boolean hasStatus() {
        return (bitField0_ & 0x01000000) != 0;
    }

    public GatewayInfo clearStatus() {
        status_ = 0;
        bitField0_ = (bitField0_ & ~0x01000000);
        return this;
    }

    public java.lang.String getNamespace() {
        return namespace_;
    }

    /**
     * Sets bit 0x02000000 for field 26 with tag 210; null is refused so namespace_ stays
     * encodable.
     */
    public GatewayInfo setNamespace(java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        namespace_ = value;
        bitField0_ |= 0x02000000;
        return this;
    }

    public boolean hasNamespace() {
        return (bitField0_ & 0x02000000) != 0;
    }

    public GatewayInfo clearNamespace() {
        namespace_ = "";
        bitField0_ = (bitField0_ & ~0x02000000);
        return this;
    }

    public int getDbVersion() {
        return dbVersion_;
    }

    /**
     * Sets bit 0x04000000 for field 27 with tag 216.
     */
    public GatewayInfo setDbVersion(int value) {
        dbVersion_ = value;
        bitField0_ |= 0x04000000;
        return this;
    }

    public boolean hasDbVersion() {
        return (bitField0_ & 0x04000000) != 0;
    }

    public GatewayInfo clearDbVersion() {
        dbVersion_ = 0;
        bitField0_ = (bitField0_ & ~0x04000000);
        return this;
    }

    public int getCreated() {
        return created_;
    }

    /**
     * Sets bit 0x08000000 for field 28 with tag 224.
     */
    public GatewayInfo setCreated(int value) {
        created_ = value;
        bitField0_ |= 0x08000000;
        return this;
    }

    public boolean hasCreated() {
        return (bitField0_ & 0x08000000) != 0;
    }

    public GatewayInfo clearCreated() {
        created_ = 0;
        bitField0_ = (bitField0_ & ~0x08000000);
        return this;
    }

    public int getUpdated() {
        return updated_;
    }

    /**
     * Sets bit 0x10000000 for field 29 with tag 232. This is the highest presence bit in use, so
     * bits 0x20000000 and above are free.
     */
    public GatewayInfo setUpdated(int value) {
        updated_ = value;
        bitField0_ |= 0x10000000;
        return this;
    }

    public boolean hasUpdated() {
        return (bitField0_ & 0x10000000) != 0;
    }

    public GatewayInfo clearUpdated() {
        updated_ = 0;
        bitField0_ = (bitField0_ & ~0x10000000);
        return this;
    }

    /**
     * Starts from clear(), so every field holds its default and no presence bit is set; writeTo on
     * a new instance emits none of this message's fields.
     */
    public GatewayInfo() {
        clear();
    }

    /**
     * Returns the message to its newly built state. Because mergeFrom adds to existing values
     * rather than replacing the whole message, an instance that is reused for another parse needs
     * this call first.
     */
    public GatewayInfo clear() {
        bitField0_ = 0;
        gatewayId_ = 0L;
        iEEE_ = 0L;
        iEEEEx_ = 0L;
        channel_ = 0;
        channelEx_ = 0;
        panid_ = 0;
        panidEx_ = 0;
        shortaddr_ = 0;
        shortaddrEx_ = 0;
        mfd_ = 0;
        protocol_ = 0;
        model_ = "";
        serial_ = "";
        swVersion_ = "";
        hwVersion_ = "";
        language_ = "";
        timeZone_ = "";
        familyId_ = 0;
        roomId_ = 0;
        name_ = "";
        temp_ = 0;
        illum_ = 0;
        environQuality_ = 0;
        deviceCount_ = 0;
        status_ = 0;
        namespace_ = "";
        dbVersion_ = 0;
        created_ = 0;
        updated_ = 0;
        // Setting the map to null rather than emptying it means writeTo skips field 30 until an
        // entry is merged or the public map is assigned.
        extra = null;
        // -1 marks the cached size as unknown, so the next size query recomputes it after the
        // reset.
        cachedSize = -1;
        return this;
    }

    /**
     * Writes each field whose presence bit is set, in ascending field number, then the map, then
     * whatever the base class writes. The written length must match computeSerializedSize, so a
     * field added here needs the same condition there.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt64(1, gatewayId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt64(2, iEEE_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeInt64(3, iEEEEx_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            output.writeInt32(4, channel_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            output.writeInt32(5, channelEx_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
            output.writeInt32(6, panid_);
        }
        if ((bitField0_ & 0x00000040) != 0) {
            output.writeInt32(7, panidEx_);
        }
        if ((bitField0_ & 0x00000080) != 0) {
            output.writeInt32(8, shortaddr_);
        }
        if ((bitField0_ & 0x00000100) != 0) {
            output.writeInt32(9, shortaddrEx_);
        }
        if ((bitField0_ & 0x00000200) != 0) {
            output.writeInt32(10, mfd_);
        }
        if ((bitField0_ & 0x00000400) != 0) {
            output.writeInt32(11, protocol_);
        }
        if ((bitField0_ & 0x00000800) != 0) {
            output.writeString(12, model_);
        }
        if ((bitField0_ & 0x00001000) != 0) {
            output.writeString(13, serial_);
        }
        if ((bitField0_ & 0x00002000) != 0) {
            output.writeString(14, swVersion_);
        }
        if ((bitField0_ & 0x00004000) != 0) {
            output.writeString(15, hwVersion_);
        }
        if ((bitField0_ & 0x00008000) != 0) {
            output.writeString(16, language_);
        }
        if ((bitField0_ & 0x00010000) != 0) {
            output.writeString(17, timeZone_);
        }
        if ((bitField0_ & 0x00020000) != 0) {
            output.writeInt32(18, familyId_);
        }
        if ((bitField0_ & 0x00040000) != 0) {
            output.writeInt32(19, roomId_);
        }
        if ((bitField0_ & 0x00080000) != 0) {
            output.writeString(20, name_);
        }
        if ((bitField0_ & 0x00100000) != 0) {
            output.writeInt32(21, temp_);
        }
        if ((bitField0_ & 0x00200000) != 0) {
            output.writeInt32(22, illum_);
        }
        if ((bitField0_ & 0x00400000) != 0) {
            output.writeInt32(23, environQuality_);
        }
        if ((bitField0_ & 0x00800000) != 0) {
            output.writeInt32(24, deviceCount_);
        }
        if ((bitField0_ & 0x01000000) != 0) {
            output.writeInt32(25, status_);
        }
        if ((bitField0_ & 0x02000000) != 0) {
            output.writeString(26, namespace_);
        }
        if ((bitField0_ & 0x04000000) != 0) {
            output.writeInt32(27, dbVersion_);
        }
        if ((bitField0_ & 0x08000000) != 0) {
            output.writeInt32(28, created_);
        }
        if ((bitField0_ & 0x10000000) != 0) {
            output.writeInt32(29, updated_);
        }
        // The map has no presence bit, so a null map writes nothing. For a non-null map,
        // serializeMapField writes one field-30 entry per key, with the two 9s giving the key and
        // value types to match String keys and values.
        if (this.extra != null) {
            InternalNano.serializeMapField(
                    output, this.extra, 30, 9, 9);
        }
        // Output from the base class follows this message's own fields.
        super.writeTo(output);
    }

    /**
     * Sums the encoded length field by field, using the same bit tests as writeTo. Example: with
     * only gatewayId_ = 1 and channel_ = 15 set, each field costs 1 tag byte plus 1 value byte, so
     * the total is 2 + 2 = 4 bytes.
     */
    @Override
    protected int computeSerializedSize() {
        // Starts from the base-class size so that the sum covers everything writeTo emits,
        // including the base-class part.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, gatewayId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, iEEE_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, iEEEEx_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, channel_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, channelEx_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, panid_);
        }
        if ((bitField0_ & 0x00000040) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(7, panidEx_);
        }
        if ((bitField0_ & 0x00000080) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(8, shortaddr_);
        }
        if ((bitField0_ & 0x00000100) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(9, shortaddrEx_);
        }
        if ((bitField0_ & 0x00000200) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(10, mfd_);
        }
        if ((bitField0_ & 0x00000400) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(11, protocol_);
        }
        if ((bitField0_ & 0x00000800) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(12, model_);
        }
        if ((bitField0_ & 0x00001000) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(13, serial_);
        }
        if ((bitField0_ & 0x00002000) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(14, swVersion_);
        }
        if ((bitField0_ & 0x00004000) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(15, hwVersion_);
        }
        if ((bitField0_ & 0x00008000) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(16, language_);
        }
        if ((bitField0_ & 0x00010000) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(17, timeZone_);
        }
        if ((bitField0_ & 0x00020000) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(18, familyId_);
        }
        if ((bitField0_ & 0x00040000) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(19, roomId_);
        }
        if ((bitField0_ & 0x00080000) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(20, name_);
        }
        if ((bitField0_ & 0x00100000) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(21, temp_);
        }
        if ((bitField0_ & 0x00200000) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(22, illum_);
        }
        if ((bitField0_ & 0x00400000) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(23, environQuality_);
        }
        if ((bitField0_ & 0x00800000) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(24, deviceCount_);
        }
        if ((bitField0_ & 0x01000000) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(25, status_);
        }
        if ((bitField0_ & 0x02000000) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(26, namespace_);
        }
        if ((bitField0_ & 0x04000000) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(27, dbVersion_);
        }
        if ((bitField0_ & 0x08000000) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(28, created_);
        }
        if ((bitField0_ & 0x10000000) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(29, updated_);
        }
        // Counted under the same null test that writeTo uses for field 30, so an absent map adds
        // nothing.
        if (this.extra != null) {
            size += InternalNano.computeMapFieldSize(
                    this.extra, 30, 9, 9);
        }
        return size;
    }

    /**
     * Reads fields into this instance without clearing it first. A field present in the input
     * overwrites the old value and sets its bit, absent fields keep their values, and map entries
     * are added to any existing map. If the same scalar or string tag appears twice, the last
     * value read is kept.
     */
    @Override
    public GatewayInfo mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        // Factory that mergeMapEntry uses to build the extra map when it is still null.
        MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
        while (true) {
            // Each tag packs the field number and wire type as number << 3 | type. For example, 8
            // is field 1 as a varint and 98 is field 12 as a length-delimited value.
            int tag = input.readTag();
            switch (tag) {
                // readTag yields 0 at the end of the input, which ends the parse normally with all
                // fields read so far kept.
                case 0:
                    return this;
                case 8: {
                    gatewayId_ = input.readInt64();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    iEEE_ = input.readInt64();
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 24: {
                    iEEEEx_ = input.readInt64();
                    bitField0_ |= 0x00000004;
                    break;
                }
                case 32: {
                    channel_ = input.readInt32();
                    bitField0_ |= 0x00000008;
                    break;
                }
                case 40: {
                    channelEx_ = input.readInt32();
                    bitField0_ |= 0x00000010;
                    break;
                }
                case 48: {
                    panid_ = input.readInt32();
                    bitField0_ |= 0x00000020;
                    break;
                }
                case 56: {
                    panidEx_ = input.readInt32();
                    bitField0_ |= 0x00000040;
                    break;
                }
                case 64: {
                    shortaddr_ = input.readInt32();
                    bitField0_ |= 0x00000080;
                    break;
                }
                case 72: {
                    shortaddrEx_ = input.readInt32();
                    bitField0_ |= 0x00000100;
                    break;
                }
                case 80: {
                    mfd_ = input.readInt32();
                    bitField0_ |= 0x00000200;
                    break;
                }
                case 88: {
                    protocol_ = input.readInt32();
                    bitField0_ |= 0x00000400;
                    break;
                }
                case 98: {
                    model_ = input.readString();
                    bitField0_ |= 0x00000800;
                    break;
                }
                case 106: {
                    serial_ = input.readString();
                    bitField0_ |= 0x00001000;
                    break;
                }
                case 114: {
                    swVersion_ = input.readString();
                    bitField0_ |= 0x00002000;
                    break;
                }
                case 122: {
                    hwVersion_ = input.readString();
                    bitField0_ |= 0x00004000;
                    break;
                }
                // Tags from 130 upward arrive as two-byte varints, but readTag has already decoded
                // them into one int, so they match like the others.
                case 130: {
                    language_ = input.readString();
                    bitField0_ |= 0x00008000;
                    break;
                }
                case 138: {
                    timeZone_ = input.readString();
                    bitField0_ |= 0x00010000;
                    break;
                }
                case 144: {
                    familyId_ = input.readInt32();
                    bitField0_ |= 0x00020000;
                    break;
                }
                case 152: {
                    roomId_ = input.readInt32();
                    bitField0_ |= 0x00040000;
                    break;
                }
                case 162: {
                    name_ = input.readString();
                    bitField0_ |= 0x00080000;
                    break;
                }
                case 168: {
                    temp_ = input.readInt32();
                    bitField0_ |= 0x00100000;
                    break;
                }
                case 176: {
                    illum_ = input.readInt32();
                    bitField0_ |= 0x00200000;
                    break;
                }
                case 184: {
                    environQuality_ = input.readInt32();
                    bitField0_ |= 0x00400000;
                    break;
                }
                case 192: {
                    deviceCount_ = input.readInt32();
                    bitField0_ |= 0x00800000;
                    break;
                }
                case 200: {
                    status_ = input.readInt32();
                    bitField0_ |= 0x01000000;
                    break;
                }
                case 210: {
                    namespace_ = input.readString();
                    bitField0_ |= 0x02000000;
                    break;
                }
                case 216: {
                    dbVersion_ = input.readInt32();
                    bitField0_ |= 0x04000000;
                    break;
                }
                case 224: {
                    created_ = input.readInt32();
                    bitField0_ |= 0x08000000;
                    break;
                }
                case 232: {
                    updated_ = input.readInt32();
                    bitField0_ |= 0x10000000;
                    break;
                }
                // Each tag-242 occurrence is one map entry (field 30, length-delimited).
                // mergeMapEntry reads key tag 10 and value tag 18 as strings, creates the map
                // through mapFactory if it is null, and puts the pair, so a later entry with the
                // same key replaces the earlier value. null stands for the value prototype, which
                // only message-typed values use.
                case 242: {
                    this.extra = InternalNano.mergeMapEntry(
                            input, this.extra, mapFactory, 9, 9,
                            null,
                            10, 18);
                    break;
                }
                // Tags the switch does not list are handed to parseUnknownField to be skipped;
                // this includes a known field number sent with an unexpected wire type, since that
                // yields a different tag.
                default: {
                    // A false result comes from an end-group tag, which ends this message's data,
                    // so parsing stops and keeps what was read.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Parses a complete byte array into a new message. Malformed or truncated data raises
     * InvalidProtocolBufferNanoException rather than returning a partly filled object.
     */
    public static GatewayInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GatewayInfo(), data);
    }

    /**
     * Reads from an existing stream into a new message, stopping at the end of the input or at an
     * end-group tag. The stream is left positioned just after what was read.
     */
    public static GatewayInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GatewayInfo().mergeFrom(input);
    }
}
