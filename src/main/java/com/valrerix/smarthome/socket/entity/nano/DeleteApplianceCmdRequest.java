/*
 * Holds three optional int32 values (id, applianceId, keyId) as a protobuf nano message and
 * converts them to and from the protobuf wire format. Each setter stores a value and marks it
 * present in bitField0_. writeTo and computeSerializedSize read the same bits, so only fields that
 * were set are emitted, in field-number order. mergeFrom reads tags until the input ends, filling
 * fields and setting their bits, and both static parseFrom methods run it on a freshly cleared
 * instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class DeleteApplianceCmdRequest extends
        MessageNano {

    /**
     * Shared zero-length array, created once; volatile so a thread that sees it non-null also sees
     * the finished array.
     */
    private static volatile DeleteApplianceCmdRequest[] _emptyArray;

    public static DeleteApplianceCmdRequest[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                // Checked again under the lock because another thread may have created the array
                // between the first check and taking the lock, so every caller receives the same
                // instance.
                if (_emptyArray == null) {
                    _emptyArray = new DeleteApplianceCmdRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Presence bits: 0x1 for id, 0x2 for applianceId, 0x4 for keyId; a set bit lets an explicit 0
     * be sent and told apart from an absent field.
     */
    private int bitField0_;

    // optional int32 id = 1;
    private int id_;

    /**
     * <code>optional int32 id = 1;</code>
     */
    public int getId() {
        // Returns 0 when the field was never set; hasId tells that apart from an explicit 0.
        return id_;
    }

    /**
     * <code>optional int32 id = 1;</code>
     */
    public DeleteApplianceCmdRequest setId(int value) {
        id_ = value;
        // Setting the bit is what makes writeTo emit the field, so setId(0) still writes two
        // bytes, tag 0x08 then value 0x00.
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
    public DeleteApplianceCmdRequest clearId() {
        id_ = 0;
        // Clearing the bit drops the field from the encoding, and zeroing the value makes getId
        // return 0 again.
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    // optional int32 applianceId = 2;
    private int applianceId_;

    /**
     * <code>optional int32 applianceId = 2;</code>
     */
    public int getApplianceId() {
        return applianceId_;
    }

    /**
     * <code>optional int32 applianceId = 2;</code>
     */
    public DeleteApplianceCmdRequest setApplianceId(int value) {
        applianceId_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }

    /**
     * <code>optional int32 applianceId = 2;</code>
     */
    public boolean hasApplianceId() {
        return (bitField0_ & 0x00000002) != 0;
    }

    /**
     * <code>optional int32 applianceId = 2;</code>
     */
    public DeleteApplianceCmdRequest clearApplianceId() {
        applianceId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    // optional int32 keyId = 3;
    private int keyId_;

    /**
     * <code>optional int32 keyId = 3;</code>
     */
    public int getKeyId() {
        return keyId_;
    }

    /**
     * <code>optional int32 keyId = 3;</code>
     */
    public DeleteApplianceCmdRequest setKeyId(int value) {
        keyId_ = value;
        bitField0_ |= 0x00000004;
        return this;
    }

    /**
     * <code>optional int32 keyId = 3;</code>
     */
    public boolean hasKeyId() {
        return (bitField0_ & 0x00000004) != 0;
    }

    /**
     * <code>optional int32 keyId = 3;</code>
     */
    public DeleteApplianceCmdRequest clearKeyId() {
        keyId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    public DeleteApplianceCmdRequest() {
        // Every new instance starts cleared: no bits set, all values 0, size not cached.
        clear();
    }

    public DeleteApplianceCmdRequest clear() {
        bitField0_ = 0;
        id_ = 0;
        applianceId_ = 0;
        keyId_ = 0;
        // -1 marks the serialized size as not yet computed, so the next size query calls
        // computeSerializedSize again.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // Each present field is a tag varint followed by a value varint; for example id_ = 300
        // with its bit set writes 0x08 0xAC 0x02.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, id_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt32(2, applianceId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeInt32(3, keyId_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Adds tag plus value bytes for each present field; a negative int32 is sign-extended to
        // 64 bits and takes 10 value bytes, so id_ = -1 adds 11.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, id_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(2, applianceId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(3, keyId_);
        }
        return size;
    }

    @Override
    public DeleteApplianceCmdRequest mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        // Merges into the current state: a field number seen twice keeps the later value, and
        // fields missing from the input keep what this instance already held.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of the input.
                case 0:
                    return this;
                default: {
                    // Skips a field with an unrecognised tag and keeps reading; a false result,
                    // from an end-group tag, stops parsing here.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // A tag is the field number shifted left 3 bits, ORed with the wire type, so
                // varint fields 1, 2 and 3 arrive as 8, 16 and 24; field 1 sent with another wire
                // type gets a different tag and is skipped as unknown.
                case 8: {
                    id_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    applianceId_ = input.readInt32();
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 24: {
                    keyId_ = input.readInt32();
                    bitField0_ |= 0x00000004;
                    break;
                }
            }
        }
    }

    public static DeleteApplianceCmdRequest parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Parses a whole byte array into a new instance; malformed or truncated data raises
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new DeleteApplianceCmdRequest(), data);
    }

    public static DeleteApplianceCmdRequest parseFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        // Reads until tag 0 or an end-group tag, so any later bytes in the stream are taken as
        // part of this message unless the stream is limited to it.
        return new DeleteApplianceCmdRequest().mergeFrom(input);
    }
}
