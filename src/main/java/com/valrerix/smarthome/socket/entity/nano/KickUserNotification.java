/*
 * Carries a user id, a reason code, a platform code and a model string, and converts them to and
 * from the protobuf wire format. Each setter sets one bit in bitField0_; serialization and size
 * computation both write only the fields with bits set, in field-number order. Parsing merges into
 * the current values, keeps only reason codes 0 to 2, and skips fields it does not know.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class KickUserNotification extends MessageNano {

    private static volatile KickUserNotification[] _emptyArray;
    /**
     * Lazily creates one shared empty array, using double-checked locking on the library's common
     * lock with a volatile field.
     */
    public static KickUserNotification[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new KickUserNotification[0];
                }
            }
        }
        return _emptyArray;
    }

    // optional int64 userId = 1;
    private long userId_;
    public long getUserId() {
        return userId_;
    }
    public KickUserNotification setUserId(long value) {
        // Bit 0x1 tracks userId, 0x2 reason, 0x4 platform and 0x8 model; hasUserId and writeTo
        // read only this bit, never the value.
        bitField0_ |= 0x00000001;
        userId_ = value;
        return this;
    }
    public boolean hasUserId() {
        return (bitField0_ & 0x00000001) != 0;
    }
    public KickUserNotification clearUserId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        userId_ = 0L;
        
        return this;
    }

    // optional int32 reason = 2;
    private int reason_;
    public int getReason() {
        return reason_;
    }
    public KickUserNotification setReason(int value) {
        bitField0_ |= 0x00000002;
        reason_ = value;
        return this;
    }
    public boolean hasReason() {
        return (bitField0_ & 0x00000002) != 0;
    }
    public KickUserNotification clearReason() {
        bitField0_ = (bitField0_ & ~0x00000002);
        reason_ = 0;
        
        return this;
    }

    // optional int32 platform = 3;
    private int platform_;
    public int getPlatform() {
        return platform_;
    }
    public KickUserNotification setPlatform(int value) {
        bitField0_ |= 0x00000004;
        platform_ = value;
        return this;
    }
    public boolean hasPlatform() {
        return (bitField0_ & 0x00000004) != 0;
    }
    public KickUserNotification clearPlatform() {
        bitField0_ = (bitField0_ & ~0x00000004);
        platform_ = 0;
        
        return this;
    }

    // optional string model = 4;
    private String model_;
    public String getModel() {
        return model_;
    }
    public KickUserNotification setModel(String value) {
        // Rejecting null keeps getModel and writeString from meeting a null value; a present model
        // is always a real string.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        model_ = value;
        return this;
    }
    public boolean hasModel() {
        return (bitField0_ & 0x00000008) != 0;
    }
    public KickUserNotification clearModel() {
        bitField0_ = (bitField0_ & ~0x00000008);
        // The value goes back to the same default that clear() uses, and the bit is dropped so the
        // model is left out of output.
        model_ = "";
        
        return this;
    }

    private int bitField0_;

    public KickUserNotification() {
        clear();
    }

    public KickUserNotification clear() {
        bitField0_ = 0;
        userId_ = 0L;
        reason_ = 0;
        platform_ = 0;
        model_ = "";
        // Resetting cachedSize to -1 makes the base class recompute the byte count after a reset
        // instead of reusing a stale one.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt64(1, userId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt32(2, reason_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeInt32(3, platform_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            // A string is written as tag 34, a varint byte length, then its UTF-8 bytes.
            output.writeString(4, model_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, userId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, reason_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, platform_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            // Must match writeTo field for field: a model "abc" adds 1 tag byte, 1 length byte and
            // 3 data bytes, 5 in all.
            size += CodedOutputByteBufferNano.computeStringSize(4, model_);
        }
        return size;
    }

    @Override
    public KickUserNotification mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tags encode field number times eight plus wire type: 8, 16 and 24 are varint fields
            // 1 to 3, and 34 is length-delimited field 4.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unknown fields are skipped and lost, so they do not survive a
                    // parse-and-write round trip.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    userId_ = input.readInt64();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    int value = input.readInt32();
                    // Only reason codes 0, 1 and 2 are stored; any other value is read and
                    // discarded, leaving reason_ and its presence bit unchanged. For example,
                    // input reason 5 after an earlier 1 keeps 1.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            reason_ = value;
                            bitField0_ |= 0x00000002;
                            break;
                    }
                    break;
                }
                case 24: {
                    platform_ = input.readInt32();
                    bitField0_ |= 0x00000004;
                    break;
                }
                case 34: {
                    model_ = input.readString();
                    bitField0_ |= 0x00000008;
                    break;
                }
            }
        }
    }

    public static KickUserNotification parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Malformed or truncated bytes surface as InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new KickUserNotification(), data);
    }

    public static KickUserNotification parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        return new KickUserNotification().mergeFrom(input);
    }
}
