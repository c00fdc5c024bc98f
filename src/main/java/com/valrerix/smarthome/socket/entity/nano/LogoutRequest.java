/*
 * Defines a protobuf-nano message with an optional bool at field 1 and an optional int32 at field
 * 2, with presence bits 1 and 2 in bitField0_. Setters set the bit and clear methods drop it.
 * writeTo, computeSerializedSize and mergeFrom all key off these bits and off tags 8 and 16. A
 * field set to false or 0 is therefore still sent and is seen as present after parsing.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class LogoutRequest extends MessageNano {
    private static volatile LogoutRequest[] _emptyArray;
    private int bitField0_;
    private boolean cancelPush_;
    private int platform_;

    /**
     * Lazily creates one shared zero-length array using a double null check under the library
     * lock; the volatile field makes the published array visible to every thread.
     */
    public static LogoutRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new LogoutRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public boolean getCancelPush() {
        return this.cancelPush_;
    }

    public LogoutRequest setCancelPush(boolean cancelPush) {
        this.cancelPush_ = cancelPush;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasCancelPush() {
        return (this.bitField0_ & 1) != 0;
    }

    public LogoutRequest clearCancelPush() {
        this.cancelPush_ = false;
        // -2 keeps every bit except the lowest, so only cancelPush's presence is dropped and
        // platform's bit 2 survives.
        this.bitField0_ &= -2;
        return this;
    }

    public int getPlatform() {
        return this.platform_;
    }

    public LogoutRequest setPlatform(int platform) {
        this.platform_ = platform;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasPlatform() {
        return (this.bitField0_ & 2) != 0;
    }

    public LogoutRequest clearPlatform() {
        this.platform_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public LogoutRequest() {
        clear();
    }

    public LogoutRequest clear() {
        this.bitField0_ = 0;
        this.cancelPush_ = false;
        this.platform_ = 0;
        // -1 marks the cached size as stale, so it is recomputed after the reset.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeBool(1, this.cancelPush_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.platform_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, this.cancelPush_);
        }
        if ((this.bitField0_ & 2) != 0) {
            // The size mirrors writeTo's conditions: the base class contribution plus the tag and
            // varint of each set field.
            return size + CodedOutputByteBufferNano.computeInt32Size(2, this.platform_);
        }
        return size;
    }

    @Override
    public LogoutRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                // Tag 8 is field 1 and tag 16 is field 2, both varints; readBool treats any
                // nonzero varint as true.
                this.cancelPush_ = input.readBool();
                this.bitField0_ |= 1;
            } else if (tag == 16) {
                this.platform_ = input.readInt32();
                this.bitField0_ |= 2;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static LogoutRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new LogoutRequest(), data);
    }

    public static LogoutRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new LogoutRequest().mergeFrom(input);
    }
}
