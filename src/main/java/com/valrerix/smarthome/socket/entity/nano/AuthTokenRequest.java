/*
 * Carries a client's token-authorization request as a protobuf nano message of ten optional
 * fields, numbered 1 to 10 in declaration order: two int64 ids, three int32 codes and five
 * strings. Each field n owns presence bit 1 << (n-1) in bitField0_. Its setter or mergeFrom sets
 * that bit, and its clear method or clear() drops it. Only fields whose bit is set are serialized.
 * writeTo and computeSerializedSize test the same bits in the same order, so the computed length
 * always matches the written bytes. mergeFrom and the two parseFrom helpers decode bytes into an
 * instance and skip fields they do not know.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AuthTokenRequest extends MessageNano {

    private static volatile AuthTokenRequest[] _emptyArray;

    /**
     * Double-checked lazy creation under the shared library lock; the volatile read lets callers
     * outside the lock see a fully built array, and all callers share one instance.
     */
    public static AuthTokenRequest[] emptyArray() {
        // Lazily create the shared zero-length array.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AuthTokenRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    private long appid_;
    public long getAppid(){return appid_;}
    public AuthTokenRequest setAppid(long value) {
        appid_ = value;
        // Bit 1 belongs to field 1, so an appid set to 0L still counts as present and is still
        // sent.
        bitField0_ |= 1;
        return this;
    }
    public boolean hasAppid() {
        return (bitField0_ & 1) != 0;
    }
    public AuthTokenRequest clearAppid() {
        appid_ = 0L;
        bitField0_ = (bitField0_ & ~1);
        return this;
    }

    private long uid_;
    public long getUid() { return uid_; }
    public AuthTokenRequest setUid(long value) {
        uid_ = value;
        bitField0_ |= 2;
        return this;
    }
    public boolean hasUid() {
        return (bitField0_ & 2) != 0;
    }
    public AuthTokenRequest clearUid() {
        uid_ = 0L;
        // Dropping bit 2 makes hasUid false and makes writeTo and computeSerializedSize skip field
        // 2 entirely.
        bitField0_ = (bitField0_ & ~2);
        return this;
    }

    // 客户端类型
    private int clientType_;
    public int getClientType() {
        return clientType_;
    }
    public AuthTokenRequest setClientType(int value) {
        clientType_ = value;
        // Field 3 uses bit 1 << (3 - 1) = 4, following the same rule as every other field here.
        bitField0_ |= 4;
        return this;
    }
    public boolean hasClientType() {
        return (bitField0_ & 4) != 0;
    }
    public AuthTokenRequest clearClientType() {
        clientType_ = 0;
        bitField0_ = (bitField0_ & ~4);
        return this;
    }

    // 操作系统平台
    private int platform_;
    public int getPlatform() {
        return platform_;
    }
    public AuthTokenRequest setPlatform(int value) {
        platform_ = value;
        bitField0_ |= 8;
        return this;
    }
    public boolean hasPlatform() {
        return (bitField0_ & 8) != 0;
    }
    public AuthTokenRequest clearPlatform() {
        platform_ = 0;
        bitField0_ = (bitField0_ & ~8);
        return this;
    }

    // 软件类型
    private int softType_;
    public int getSoftType() {
        return softType_;
    }
    public AuthTokenRequest setSoftType(int value) {
        softType_ = value;
        bitField0_ |= 16;
        return this;
    }
    public boolean hasSoftType() {
        return (bitField0_ & 16) != 0;
    }
    public AuthTokenRequest clearSoftType() {
        softType_ = 0;
        bitField0_ = (bitField0_ & ~16);
        return this;
    }

    // 软件版本号
    private String softVersion_;
    public String getSoftVersion() {
        return softVersion_;
    }
    public AuthTokenRequest setSoftVersion(String value) {
        // Null is rejected so the string writers and size functions never receive null; use
        // clearSoftVersion to unset the field instead.
        if (value == null) {
            throw new NullPointerException();
        }
        softVersion_ = value;
        bitField0_ |= 32;
        return this;
    }
    public boolean hasSoftVersion() {
        return (bitField0_ & 32) != 0;
    }
    public AuthTokenRequest clearSoftVersion() {
        softVersion_ = "";
        // Resets to the same default that clear() uses and drops bit 32, so field 6 is no longer
        // written.
        bitField0_ = (bitField0_ & ~32);
        return this;
    }

    // 硬件版本号
    private String hardVersion_;
    public String getHardVersion() {
        return hardVersion_;
    }
    public AuthTokenRequest setHardVersion(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hardVersion_ = value;
        bitField0_ |= 64;
        return this;
    }
    public boolean hasHardVersion() {
        return (bitField0_ & 64) != 0;
    }
    public AuthTokenRequest clearHardVersion() {
        hardVersion_ = "";
        bitField0_ = (bitField0_ & ~64);
        return this;
    }

    //访问令牌
    private String accessToken_;
    public  String getAccessToken(){return accessToken_;}
    public AuthTokenRequest setAccessToken(String value) {
        // Like the other string setters, a null token throws before any state changes, leaving
        // both value and bit untouched.
        if (value == null) {
            throw new NullPointerException();
        }
        accessToken_ = value;
        bitField0_ |= 128;
        return this;
    }
    public boolean hasAccessToken() {
        return (bitField0_ & 128) != 0;
    }
    public AuthTokenRequest clearAccessToken() {
        accessToken_ = "";
        bitField0_ = (bitField0_ & ~128);
        return this;
    }

    // 机型
    private String model_;
    public String getModel() {
        return model_;
    }
    public AuthTokenRequest setModel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        model_ = value;
        bitField0_ |= 256;
        return this;
    }
    public boolean hasModel() {
        return (bitField0_ & 256) != 0;
    }
    public AuthTokenRequest clearModel() {
        model_ = "";
        bitField0_ = (bitField0_ & ~256);
        return this;
    }

    // 客户端设备id
    private String deviceId_;
    public String getDeviceId() {
        return deviceId_;
    }
    public AuthTokenRequest setDeviceId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        deviceId_ = value;
        bitField0_ |= 512;
        return this;
    }
    public boolean hasDeviceId() {
        return (bitField0_ & 512) != 0;
    }
    public AuthTokenRequest clearDeviceId() {
        deviceId_ = "";
        bitField0_ = (bitField0_ & ~512);
        return this;
    }

    /**
     * Presence mask whose bits 1 through 512 map to fields 1 through 10; higher bits are never set
     * by this class.
     */
    private int bitField0_;

    public AuthTokenRequest() {
        // Routes construction through clear() so that defaults and the empty mask are defined in
        // one place.
        clear();
    }

    public AuthTokenRequest clear() {
        bitField0_ = 0;
        appid_ = 0L;
        uid_ = 0L;
        clientType_ = 0;
        platform_ = 0;
        softType_ = 0;
        softVersion_ = "";
        hardVersion_ = "";
        accessToken_ = "";
        model_ = "";
        deviceId_ = "";
        // Setting -1 invalidates any cached size, so the next size query recomputes it from the
        // current fields.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            // Int64 values go out as varints; for example, appid 300 is tag byte 8 plus a two-byte
            // varint, three bytes in all.
            output.writeInt64(1, appid_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt64(2, uid_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeInt32(3, clientType_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            output.writeInt32(4, platform_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            output.writeInt32(5, softType_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
            // A string is written as tag 50, then its UTF-8 byte length as a varint, then the
            // bytes; for example, a three-byte version string takes 1 + 1 + 3 = 5 bytes.
            output.writeString(6, softVersion_);
        }
        if ((bitField0_ & 0x00000040) != 0) {
            output.writeString(7, hardVersion_);
        }
        if ((bitField0_ & 0x00000080) != 0) {
            output.writeString(8, accessToken_);
        }
        if ((bitField0_ & 0x00000100) != 0) {
            output.writeString(9, model_);
        }
        if ((bitField0_ & 0x00000200) != 0) {
            output.writeString(10, deviceId_);
        }
        // Base hook kept last so any extra output follows the known fields; the base MessageNano
        // version writes nothing.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Each term added below covers both tag and payload, so the total equals what writeTo
        // produces for the same presence bits.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt64Size(1, appid_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt64Size(2, uid_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(3, clientType_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(4, platform_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(5, softType_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
            size += CodedOutputByteBufferNano
                    .computeStringSize(6, softVersion_);
        }
        if ((bitField0_ & 0x00000040) != 0) {
            size += CodedOutputByteBufferNano
                    .computeStringSize(7, hardVersion_);
        }
        if ((bitField0_ & 0x00000080) != 0) {
            size += CodedOutputByteBufferNano
                    .computeStringSize(8, accessToken_);
        }
        if ((bitField0_ & 0x00000100) != 0) {
            size += CodedOutputByteBufferNano
                    .computeStringSize(9, model_);
        }
        if ((bitField0_ & 0x00000200) != 0) {
            size += CodedOutputByteBufferNano
                    .computeStringSize(10, deviceId_);
        }
        return size;
    }

    @Override
    public AuthTokenRequest mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tags 8, 16, 24, 32 and 40 are varint fields 1 to 5, and tags 50, 58, 66, 74 and 82
            // are length-delimited fields 6 to 10; tag 0 means the input is exhausted.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unrecognized tags are skipped; a false return, as for an end-group tag,
                    // stops the parse with the fields read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8:
                    appid_ = input.readInt64();
                    bitField0_ |= 0x00000001;
                    break;
                case 16:
                    uid_ = input.readInt64();
                    bitField0_ |= 0x00000002;
                    break;
                case 24:
                    clientType_ = input.readInt32();
                    bitField0_ |= 0x00000004;
                    break;
                case 32:
                    platform_ = input.readInt32();
                    bitField0_ |= 0x00000008;
                    break;
                case 40:
                    softType_ = input.readInt32();
                    bitField0_ |= 0x00000010;
                    break;
                // 50 = (6 << 3) | 2: field 6 with wire type 2; readString decodes the
                // length-prefixed UTF-8 bytes.
                case 50:
                    softVersion_ = input.readString();
                    bitField0_ |= 0x00000020;
                    break;
                case 58:
                    hardVersion_ = input.readString();
                    bitField0_ |= 0x00000040;
                    break;
                case 66:
                    accessToken_ = input.readString();
                    bitField0_ |= 0x00000080;
                    break;
                case 74:
                    model_ = input.readString();
                    bitField0_ |= 0x00000100;
                    break;
                // A repeated occurrence of a tag overwrites the earlier value, so the last
                // deviceId in the input wins.
                case 82:
                    deviceId_ = input.readString();
                    bitField0_ |= 0x00000200;
                    break;
            }
        }
    }

    public static AuthTokenRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Decodes the entire array into a new instance and reports malformed input as
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new AuthTokenRequest(), data);
    }

    public static AuthTokenRequest parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        // Reads until readTag returns 0, so a caller sharing one stream among several messages
        // must limit the input to this message's bytes first.
        return new AuthTokenRequest().mergeFrom(input);
    }
}
