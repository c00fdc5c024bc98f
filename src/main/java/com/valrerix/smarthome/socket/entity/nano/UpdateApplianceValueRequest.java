/*
 * Carries two optional int32 values, an appliance id as field 1 and a value as field 2, and
 * converts them to and from protocol buffer wire bytes with the nano runtime. bitField0_ holds one
 * presence bit per field, 0x1 for the id and 0x2 for the value. The setters and mergeFrom set
 * these bits and the clear methods drop them. writeTo and computeSerializedSize emit only fields
 * whose bit is set, and they must test the same bits, or the precomputed size would not match the
 * bytes written.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class UpdateApplianceValueRequest extends MessageNano {
    private int applianceId_;
    private int value_;
    /**
     * Presence bits: 0x1 for applianceId_ and 0x2 for value_; a getter returns 0 whether or not
     * its bit is set, so callers use the has methods to tell the cases apart.
     */
    private int bitField0_;

    /**
     * Shared zero-length array, created once under the library's lazy-init lock.
     */
    private static volatile UpdateApplianceValueRequest[] _emptyArray;

    public static UpdateApplianceValueRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UpdateApplianceValueRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    // optional int32 applianceId = 1;
    public int getApplianceId() {
        return applianceId_;
    }

    public UpdateApplianceValueRequest setApplianceId(int value) {
        applianceId_ = value;
        // Sets only bit 0x1, leaving the value's bit untouched, so the two fields are tracked
        // independently.
        bitField0_ |= 0x00000001;
        return this;
    }

    public boolean hasApplianceId() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public UpdateApplianceValueRequest clearApplianceId() {
        applianceId_ = 0;
        // Masks out bit 0x1 alone, keeping the presence of value_.
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    // optional int32 value = 2;
    public int getValue() {
        return value_;
    }

    public UpdateApplianceValueRequest setValue(int value) {
        value_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }

    public boolean hasValue() {
        return (bitField0_ & 0x00000002) != 0;
    }

    public UpdateApplianceValueRequest clearValue() {
        value_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    public UpdateApplianceValueRequest() {
        clear();
    }

    public UpdateApplianceValueRequest clear() {
        bitField0_ = 0;
        applianceId_ = 0;
        value_ = 0;
        // Resets the cached size as well, since the field set it was computed for no longer holds.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // Fields are written in number order, id before value; a field whose bit is clear produces
        // no bytes.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, applianceId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt32(2, value_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each present field adds a one-byte tag plus its varint: applianceId 7 and value 300 give
        // 2 + 3 = 5 bytes.
        if ((bitField0_ & 0x00000001) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(1, applianceId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(2, value_);
        }
        return size;
    }

    @Override
    public UpdateApplianceValueRequest mergeFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
        int tag;
        // On an instance that already holds data, only fields found in the input are overwritten;
        // the rest keep their values and bits.
        while ((tag = input.readTag()) != 0) {
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    applianceId_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                // Tag 16 is field 2 as a varint (2 << 3 | 0).
                case 16: {
                    value_ = input.readInt32();
                    bitField0_ |= 0x00000002;
                    break;
                }
            }
        }
        return this;
    }

    public static UpdateApplianceValueRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UpdateApplianceValueRequest(), data);
    }

    public static UpdateApplianceValueRequest parseFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new UpdateApplianceValueRequest().mergeFrom(input);
    }
}
