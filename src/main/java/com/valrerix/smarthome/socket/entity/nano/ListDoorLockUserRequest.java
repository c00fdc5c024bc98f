/*
 * Holds a request with one optional int32 field, the appliance id, and converts it to and from the
 * protocol buffer wire format through the nano runtime. setApplianceId records presence in a bit
 * mask that writeTo and computeSerializedSize both test. An id set to zero is therefore still
 * sent, while a cleared one is omitted. mergeFrom fills the field from tag 8 and skips every other
 * tag.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ListDoorLockUserRequest extends MessageNano {

    private static volatile ListDoorLockUserRequest[] _emptyArray;

    /**
     * Bit 0x1 marks applianceId as present; no other bit is used.
     */
    private int bitField0_;

    /**
     * Double-checked lazy creation under the nano runtime's shared lock, so concurrent callers
     * receive the same zero-length array.
     */
    public static ListDoorLockUserRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ListDoorLockUserRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    private int applianceId_;


    public int getApplianceId() {
        return applianceId_;
    }


    public ListDoorLockUserRequest setApplianceId(int value) {
        applianceId_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }


    public boolean hasApplianceId() {
        return (bitField0_ & 0x00000001) != 0;
    }


    public ListDoorLockUserRequest clearApplianceId() {
        applianceId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    public ListDoorLockUserRequest() {
        clear();
    }

    public ListDoorLockUserRequest clear() {
        applianceId_ = 0;
        bitField0_ = 0;
        // -1 forces the serialized size to be recomputed on next use instead of reusing a stale
        // value.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // With the bit clear nothing is written, so an unset request serializes to zero bytes
        // beyond what the base class adds.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, applianceId_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, applianceId_);
        }
        return size;
    }

    @Override
    public ListDoorLockUserRequest mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            // Tag 8 is field 1 as a varint; 0 means the input is exhausted.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Skips unrecognised fields; false signals an end-group tag, which ends this
                    // message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    // A repeated occurrence overwrites the earlier value, so the last one wins.
                    applianceId_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
            }
        }
    }

    public static ListDoorLockUserRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ListDoorLockUserRequest(), data);
    }

    /**
     * Reads until a zero or end-group tag, so the stream must be limited to this message's bytes.
     */
    public static ListDoorLockUserRequest parseFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new ListDoorLockUserRequest().mergeFrom(input);
    }
}
