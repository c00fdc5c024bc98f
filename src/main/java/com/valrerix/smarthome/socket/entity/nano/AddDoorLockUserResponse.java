/*
 * Holds the single optional error code returned after adding a door-lock user, and converts it to
 * and from protobuf nano wire bytes. Its one presence bit decides whether writeTo and
 * computeSerializedSize emit the code, and mergeFrom sets that bit when the code is read.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AddDoorLockUserResponse extends MessageNano {
    /**
     * Lazily created shared empty array, guarded by double-checked locking on the library lock.
     */
    private static volatile AddDoorLockUserResponse[] _emptyArray;
    /**
     * Only bit 1 is used, marking errorCode_ as present.
     */
    private int bitField0_;
    private int errorCode_;

    public static AddDoorLockUserResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AddDoorLockUserResponse[0];
                }
            }
        }

        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public AddDoorLockUserResponse setErrorCode(int value) {
        this.errorCode_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public AddDoorLockUserResponse clearErrorCode() {
        this.errorCode_ = 0;
        // -2 is ~1, the only bit, so the message reads as empty afterwards.
        this.bitField0_ &= -2;
        return this;
    }

    public AddDoorLockUserResponse() {
        this.clear();
    }

    public AddDoorLockUserResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // An error code explicitly set to 0 is still written, because presence, not value, is
        // tested.
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.errorCode_);
        }

        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        // Error code 0 gives 2 bytes, 127 gives 2, 128 gives 3, and a negative code gives 11.
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }

        return size;
    }

    public AddDoorLockUserResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                case 0:
                    return this;
                // Tag 8 is (1 << 3) | 0, field 1 as a varint; any other field is skipped.
                case 8:
                    this.errorCode_ = input.readInt32();
                    this.bitField0_ |= 1;
                    break;
                default:
                    // A false return from the skip, given for an end-group tag, ends parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public static AddDoorLockUserResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new AddDoorLockUserResponse(), data);
    }

    public static AddDoorLockUserResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new AddDoorLockUserResponse()).mergeFrom(input);
    }
}
