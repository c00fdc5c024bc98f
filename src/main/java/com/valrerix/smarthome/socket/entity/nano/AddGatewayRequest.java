/*
 * Carries a request to add a gateway to a family, as a protobuf-nano message with an int32 family
 * id, two int64 identifiers and a serial string. Each field's presence is one bit in bitField0_.
 * Setters and mergeFrom set that bit, clearers and clear reset it, and writeTo and
 * computeSerializedSize emit or measure only fields whose bit is set. Encoding and size
 * calculation use the same field order and the same conditions, so the computed size matches the
 * written bytes. parseFrom decodes by running mergeFrom on a newly cleared instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * 添加智能网关的请求
 */
public final class AddGatewayRequest extends MessageNano {
    /**
     * Shared zero-length array, created lazily on the first call to emptyArray.
     */
    private static volatile AddGatewayRequest[] _emptyArray;
    /**
     * 0x1 is FamilyId, 0x2 is GatewayId, 0x4 is IEEE and 0x8 is Serial. Setting FamilyId and
     * Serial gives 0x9.
     */
    private int bitField0_;
    /**
     * optional int32 FamilyId = 1;
     */
    private int familyId_;
    /**
     * 网关ID号
     * <p>
     * optional int64 GatewayId = 2;
     */
    private long gatewayId_;
    /**
     * optional int64 IEEE = 3;
     */
    private long iEEE_;
    /**
     * optional string Serial = 4;
     */
    private String serial_;

    public static AddGatewayRequest[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            // Double-checked locking: the volatile field combined with a recheck under the
            // library-wide lock ensures that concurrent first callers share one array.
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AddGatewayRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * optional int32 FamilyId = 1;
     */
    public int getFamilyId() {
        return familyId_;
    }

    /**
     * optional int32 FamilyId = 1;
     */
    public AddGatewayRequest setFamilyId(int value) {
        familyId_ = value;
        // The bit is set regardless of value, so an explicit 0 is still encoded and reported by
        // hasFamilyId.
        bitField0_ |= 0x00000001;
        return this;
    }

    /**
     * optional int32 FamilyId = 1;
     */
    public boolean hasFamilyId() {
        return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * optional int32 FamilyId = 1;
     */
    public AddGatewayRequest clearFamilyId() {
        familyId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    /**
     * 网关ID号
     * <p>
     * optional int64 GatewayId = 2;
     */
    public long getGatewayId() {
        return gatewayId_;
    }

    /**
     * 网关ID号
     * <p>
     * optional int64 GatewayId = 2;
     */
    public AddGatewayRequest setGatewayId(long value) {
        gatewayId_ = value;
        // The 64-bit setters record presence the same way, so an explicit 0L is also sent.
        bitField0_ |= 0x00000002;
        return this;
    }

    /**
     * 网关ID号
     * <p>
     * optional int64 GatewayId = 2;
     */
    public boolean hasGatewayId() {
        return (bitField0_ & 0x00000002) != 0;
    }

    /**
     * 网关ID号
     * <p>
     * optional int64 GatewayId = 2;
     */
    public AddGatewayRequest clearGatewayId() {
        gatewayId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    /**
     * optional int64 IEEE = 3;
     */
    public long getIEEE() {
        return iEEE_;
    }

    /**
     * optional int64 IEEE = 3;
     */
    public AddGatewayRequest setIEEE(long value) {
        iEEE_ = value;
        bitField0_ |= 0x00000004;
        return this;
    }

    /**
     * optional int64 IEEE = 3;
     */
    public boolean hasIEEE() {
        return (bitField0_ & 0x00000004) != 0;
    }

    /**
     * optional int64 IEEE = 3;
     */
    public AddGatewayRequest clearIEEE() {
        iEEE_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    /**
     * optional string Serial = 4;
     */
    public String getSerial() {
        return serial_;
    }

    /**
     * optional string Serial = 4;
     */
    public AddGatewayRequest setSerial(String value) {
        // Refusing null keeps serial_ non-null at all times, since clear and clearSerial store the
        // empty string instead.
        if (value == null) {
            throw new NullPointerException();
        }
        serial_ = value;
        bitField0_ |= 0x00000008;
        return this;
    }

    /**
     * optional string Serial = 4;
     */
    public boolean hasSerial() {
        return (bitField0_ & 0x00000008) != 0;
    }

    /**
     * optional string Serial = 4;
     */
    public AddGatewayRequest clearSerial() {
        // Clearing restores the empty-string default rather than null, preserving the non-null
        // rule on serial_.
        serial_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
    }

    public AddGatewayRequest() {
        clear();
    }

    public AddGatewayRequest clear() {
        bitField0_ = 0;
        familyId_ = 0;
        gatewayId_ = 0L;
        iEEE_ = 0L;
        serial_ = "";
        // A cachedSize of -1 marks the cached encoded size as stale, so the library recomputes it
        // on next use.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, familyId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            // Int64 values are written as plain varints: a small positive id takes few bytes,
            // while any negative value takes 10.
            output.writeInt64(2, gatewayId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeInt64(3, iEEE_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            // Field 4 is length-delimited: a tag, a varint length and the UTF-8 bytes of the
            // serial.
            output.writeString(4, serial_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Sizes add up per present field. For example, FamilyId 1 costs 2 bytes and GatewayId 300
        // costs 1 + 2 = 3 bytes. Serial "ab" costs 1 + 1 + 2 = 4 bytes, for a total of 9 bytes.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, familyId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, gatewayId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, iEEE_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, serial_);
        }
        return size;
    }

    @Override
    public AddGatewayRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A tag of 0 signals the end of the input, and decoding stops there.
                case 0:
                    return this;
                default: {
                    // Unrecognized tags are skipped. An end-group tag makes parseUnknownField
                    // return false, which also ends decoding.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tags 8, 16 and 24 are fields 1, 2 and 3 with wire type 0 (varint).
                case 8: {
                    familyId_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    gatewayId_ = input.readInt64();
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 24: {
                    iEEE_ = input.readInt64();
                    bitField0_ |= 0x00000004;
                    break;
                }
                // Tag 34 is field 4 shifted left by three bits, with wire type 2
                // (length-delimited).
                case 34: {
                    serial_ = input.readString();
                    bitField0_ |= 0x00000008;
                    break;
                }
            }
        }
    }

    /**
     * Throws InvalidProtocolBufferNanoException when the bytes are not a valid encoding of this
     * message.
     */
    public static AddGatewayRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new AddGatewayRequest(), data);
    }

    public static AddGatewayRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new AddGatewayRequest().mergeFrom(input);
    }
}
