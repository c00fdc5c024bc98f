/*
 * Holds one optional int32 error code for a push-setting reply and converts it to and from
 * protobuf nano wire bytes. A presence bit in bitField0_ records whether the code was set.
 * writeTo, computeSerializedSize and mergeFrom all read or update that bit, so a code never set is
 * left off the wire while an explicit zero is still sent. Both parseFrom methods build a fresh
 * instance and fill it through mergeFrom.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class PushSettingResponse extends
        MessageNano {

    /**
     * Shared zero-length array created lazily under the library's common init lock; the volatile
     * read lets the double null check skip locking once the array exists.
     */
    private static volatile PushSettingResponse[] _emptyArray;

    public static PushSettingResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PushSettingResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Presence bits; bit 1 marks errorCode_ as set, independent of whether its value is zero.
     */
    private int bitField0_;

    private int errorCode_;

    public int getErrorCode() {
        return this.errorCode_;
    }

    public PushSettingResponse setErrorCode(int value) {
        this.errorCode_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public PushSettingResponse clearErrorCode() {
        this.errorCode_ = 0;
        // -2 is ~1, so only the error code's presence bit is turned off.
        this.bitField0_ &= -2;
        return this;
    }

    public PushSettingResponse() {
        clear();
    }

    public PushSettingResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        // -1 marks the cached serialized size as stale so it is recomputed on next use.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(
            CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.errorCode_);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            // Must match writeTo field for field; e.g. code 300 costs one tag byte plus a two-byte
            // varint, 3 bytes, while a negative code takes the ten-byte varint form.
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, this.errorCode_);
        }
        return size;
    }

    public PushSettingResponse mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A zero tag means the input is exhausted, so the switch exits and the message is
                // returned.
                case 0:
                    break;
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0); a repeated field overwrites
                // the earlier value.
                case 8:
                    this.errorCode_ = input.readInt32();
                    this.bitField0_ |= 1;
                    continue;
                default:
                    // Unknown fields are skipped; a false result ends parsing, as for an end-group
                    // tag.
                    if (!WireFormatNano
                            .parseUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public static PushSettingResponse parseFrom(
            byte[] data) throws InvalidProtocolBufferNanoException {
        return  MessageNano
                .mergeFrom(new PushSettingResponse(), data);
    }

    public static PushSettingResponse parseFrom(
            CodedInputByteBufferNano input) throws IOException {
        return new PushSettingResponse().mergeFrom(input);
    }
}
