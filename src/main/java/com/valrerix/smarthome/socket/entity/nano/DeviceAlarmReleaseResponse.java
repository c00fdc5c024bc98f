/*
 * Carries one optional 32-bit errorCode as protobuf nano field 1, with bit 1 of bitField0_
 * recording whether it was set or parsed. writeTo and computeSerializedSize emit the field only
 * when that bit is set, so a code of 0 is still sent once it has been set. mergeFrom keeps the
 * last value read and hands other tags to the library.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeviceAlarmReleaseResponse extends MessageNano {
    /**
     * Lazily created shared empty array, built under the library lock with a volatile double
     * check.
     */
    private static volatile DeviceAlarmReleaseResponse[] _emptyArray;
    private int bitField0_;
    private int errorCode_;

    public static DeviceAlarmReleaseResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeviceAlarmReleaseResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    /**
     * Any int, including 0 or a negative value, marks the field present.
     */
    public DeviceAlarmReleaseResponse setErrorCode(int value) {
        this.errorCode_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeviceAlarmReleaseResponse clearErrorCode() {
        this.errorCode_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    public DeviceAlarmReleaseResponse() {
        clear();
    }

    public DeviceAlarmReleaseResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        // -1 marks the cached size as stale so it is recomputed on the next query.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.errorCode_);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Adds the tag byte and varint, e.g. errorCode 0 adds 2 bytes and -1 adds 11 because
        // negatives are sign-extended to ten bytes.
        return (this.bitField0_ & 1) != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_) : size;
    }

    public DeviceAlarmReleaseResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 means end of input and returns the message; tag 8 is field 1 as a varint.
            if (tag != 0) {
                if (tag != 8) {
                    // Any other tag is skipped by the library; a false result stops parsing and
                    // returns what was read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.errorCode_ = input.readInt32();
                    this.bitField0_ |= 1;
                }
            } else {
                return this;
            }
        }
    }

    public static DeviceAlarmReleaseResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (DeviceAlarmReleaseResponse) MessageNano.mergeFrom(new DeviceAlarmReleaseResponse(), data);
    }

    /**
     * Builds a fresh response and merges the whole stream into it.
     */
    public static DeviceAlarmReleaseResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new DeviceAlarmReleaseResponse().mergeFrom(input);
    }
}
