/*
 * Carries an appliance id and a value as a two-field protobuf nano message, where field 1 is
 * applianceId and field 2 is value, both int32 varints. Presence bit 1 in bitField0_ marks
 * applianceId and bit 2 marks value. Only marked fields are written or counted in the size, and
 * mergeFrom sets the matching bit for each field it reads. The constructor calls clear(), so every
 * object starts with both bits unset.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ApplianceValueChangedNotification extends MessageNano {
    private static volatile ApplianceValueChangedNotification[] _emptyArray;
    private int applianceId_;
    /**
     * Bit 1 marks applianceId_ and bit 2 marks value_; writeTo and computeSerializedSize test
     * these bits rather than the field values.
     */
    private int bitField0_;
    private int value_;

    public static ApplianceValueChangedNotification[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ApplianceValueChangedNotification[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getApplianceId() {
        return this.applianceId_;
    }

    public ApplianceValueChangedNotification setApplianceId(int value) {
        this.applianceId_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasApplianceId() {
        return (this.bitField0_ & 1) != 0;
    }

    public ApplianceValueChangedNotification clearApplianceId() {
        this.applianceId_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    public int getValue() {
        return this.value_;
    }

    public ApplianceValueChangedNotification setValue(int value) {
        this.value_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasValue() {
        return (this.bitField0_ & 2) != 0;
    }

    public ApplianceValueChangedNotification clearValue() {
        this.value_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public ApplianceValueChangedNotification() {
        clear();
    }

    public ApplianceValueChangedNotification clear() {
        this.bitField0_ = 0;
        this.applianceId_ = 0;
        this.value_ = 0;
        // -1 tells MessageNano that the serialized size must be recomputed.
        this.cachedSize = -1;
        return this;
    }

    /**
     * applianceId is written before value, then super.writeTo runs.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.applianceId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.value_);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.applianceId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            // The size is one tag byte plus the varint length for each set field. For example,
            // applianceId 300 takes 1 + 2 = 3 bytes, and a negative int32 is sign-extended to a
            // 10-byte varint.
            return size + CodedOutputByteBufferNano.computeInt32Size(2, this.value_);
        }
        return size;
    }

    public ApplianceValueChangedNotification mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint and tag 16 is field 2 as a varint. A repeated tag
            // overwrites the earlier value.
            if (tag == 8) {
                this.applianceId_ = input.readInt32();
                this.bitField0_ |= 1;
            } else if (tag != 16) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.value_ = input.readInt32();
                this.bitField0_ |= 2;
            }
        }
    }

    public static ApplianceValueChangedNotification parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ApplianceValueChangedNotification(), data);
    }

    public static ApplianceValueChangedNotification parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ApplianceValueChangedNotification().mergeFrom(input);
    }
}
