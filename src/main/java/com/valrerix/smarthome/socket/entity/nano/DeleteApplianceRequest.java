/*
 * Wraps a single optional int32, id, in a protobuf nano message for encoding and decoding. A set
 * id is recorded in bit 0x1 of bitField0_; writeTo and computeSerializedSize both skip the field
 * while that bit is clear. mergeFrom fills it from tag 8 and skips other tags, and the static
 * parseFrom methods build a cleared instance and merge into it.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class DeleteApplianceRequest extends
        MessageNano {

    private static volatile DeleteApplianceRequest[] _emptyArray;

    public static DeleteApplianceRequest[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    // Zero-length, so one shared instance can be handed to every caller.
                    _emptyArray = new DeleteApplianceRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Bit 0x1 records that id was set, including when it was set to 0.
     */
    private int bitField0_;

    // optional int32 id = 1;
    private int id_;

    /**
     * <code>optional int32 id = 1;</code>
     */
    public int getId() {
        return id_;
    }

    /**
     * <code>optional int32 id = 1;</code>
     */
    public DeleteApplianceRequest setId(int value) {
        id_ = value;
        // Marking presence means setId(0) is still encoded, as the two bytes 0x08 0x00.
        bitField0_ |= 0x00000001;
        return this;
    }

    /**
     * <code>optional int32 id = 1;</code>
     */
    public boolean hasId() {
        return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * <code>optional int32 id = 1;</code>
     */
    public DeleteApplianceRequest clearId() {
        id_ = 0;
        // After this, writeTo omits id and getId returns 0.
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    public DeleteApplianceRequest() {
        clear();
    }

    public DeleteApplianceRequest clear() {
        bitField0_ = 0;
        id_ = 0;
        // Forces the next size query to recompute.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, id_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // id 127 adds 2 bytes; id 128 needs a second value byte and adds 3.
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, id_);
        }
        return size;
    }

    @Override
    public DeleteApplianceRequest mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        // Merges into existing state, so an id already set survives input that does not contain
        // field 1.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // A false result comes from an end-group tag and ends parsing; other unknown
                    // fields are skipped.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    id_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
            }
        }
    }

    public static DeleteApplianceRequest parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Throws InvalidProtocolBufferNanoException on malformed or truncated input.
        return MessageNano.mergeFrom(new DeleteApplianceRequest(), data);
    }

    public static DeleteApplianceRequest parseFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new DeleteApplianceRequest().mergeFrom(input);
    }
}
