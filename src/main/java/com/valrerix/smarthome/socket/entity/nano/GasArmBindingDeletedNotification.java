/*
 * Holds a protobuf-nano message with a single optional int32, bind_id, and converts it to and from
 * the wire format. A presence bit in bitField0_ is raised by setBindId or by parsing tag 8, and is
 * lowered by clearBindId or clear. writeTo and computeSerializedSize include the field only when
 * that bit is set.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GasArmBindingDeletedNotification extends
        MessageNano {

    /**
     * Volatile so the unlocked read in emptyArray sees a completely constructed array.
     */
    private static volatile GasArmBindingDeletedNotification[] _emptyArray;

    /**
     * Creates the shared zero-length array once; later calls return the same instance.
     */
    public static GasArmBindingDeletedNotification[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GasArmBindingDeletedNotification[0];
                }
            }
        }
        return _emptyArray;
    }

    // Presence bits of the optional fields
    private int bitField0_;

    // optional int32 bind_id = 1;
    private int bindId_;

    /**
     * <code>optional int32 bind_id = 1;</code>
     */
    public int getBindId() {
        // Returns 0 when absent; check hasBindId to tell that apart from a stored 0.
        return bindId_;
    }

    /**
     * <code>optional int32 bind_id = 1;</code>
     */
    public GasArmBindingDeletedNotification setBindId(int value) {
        bindId_ = value;
        // Setting the bit makes even a 0 value serialize, as tag 8 followed by one zero byte.
        bitField0_ |= 0x00000001;
        return this;
    }

    /**
     * <code>optional int32 bind_id = 1;</code>
     */
    public boolean hasBindId() {
        return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * <code>optional int32 bind_id = 1;</code>
     */
    public GasArmBindingDeletedNotification clearBindId() {
        bindId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    public GasArmBindingDeletedNotification() {
        super();
        clear();
    }

    /**
     * Invalidates the cached size along with the field, so a reused instance reports a fresh size.
     */
    public GasArmBindingDeletedNotification clear() {
        bitField0_ = 0;
        bindId_ = 0;
        cachedSize = -1;
        return this;
    }

    /**
     * Only the bit check decides output, so a cleared instance writes nothing of its own.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, bindId_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, bindId_);
        }
        return size;
    }

    /**
     * Reads tags until tag 0 or an end-group tag, keeping the last bind_id seen and skipping every
     * other field.
     */
    @Override
    public GasArmBindingDeletedNotification mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // A false return means the tag closes a group, so parsing stops without error.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    bindId_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
            }
        }
    }

    /**
     * Parses a complete byte array into a new instance, raising InvalidProtocolBufferNanoException
     * on malformed data.
     */
    public static GasArmBindingDeletedNotification parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GasArmBindingDeletedNotification(), data);
    }

    public static GasArmBindingDeletedNotification parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        return new GasArmBindingDeletedNotification().mergeFrom(input);
    }
}
