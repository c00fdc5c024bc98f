/*
 * Holds one optional int32 timestamp under field number 1, encoded as a protobuf nano message. Its
 * layout and presence handling match the ping message field for field: tag 8, bit 1 of bitField0_,
 * and an encoding only while that bit is set. A value read back therefore reports hasTimestamp
 * true even when it is 0.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.MessageNano;

public final class Pong extends MessageNano {
    private static volatile com.valrerix.smarthome.socket.entity.nano.Pong[] _emptyArray;

    /**
     * Lazily builds one zero-length array shared by all callers; the check inside the lock
     * prevents a second allocation.
     */
    public static com.valrerix.smarthome.socket.entity.nano.Pong[] emptyArray() {
        if (com.valrerix.smarthome.socket.entity.nano.Pong._emptyArray == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (com.valrerix.smarthome.socket.entity.nano.Pong._emptyArray == null) {
                    com.valrerix.smarthome.socket.entity.nano.Pong._emptyArray = new com.valrerix.smarthome.socket.entity.nano.Pong[0];
                }
            }
        }
        return com.valrerix.smarthome.socket.entity.nano.Pong._emptyArray;
    }

    private int bitField0_;
    private int timestamp_;
    public int getTimestamp() {
        return this.timestamp_;
    }
    public com.valrerix.smarthome.socket.entity.nano.Pong setTimestamp(final int timestamp) {
        this.timestamp_ = timestamp;
        this.bitField0_ |= 1;
        return this;
    }
    public boolean hasTimestamp() {
        return (this.bitField0_ & 1) != 0;
    }
    public com.valrerix.smarthome.socket.entity.nano.Pong clearTimestamp() {
        this.timestamp_ = 0;
        // Clears bit 1 only; -2 is its complement.
        this.bitField0_ &= -2;
        return this;
    }

    public Pong() {
        this.clear();
    }
    public com.valrerix.smarthome.socket.entity.nano.Pong clear() {
        this.bitField0_ = 0;
        this.timestamp_ = 0;
        // Invalidates any cached size so the next serialization measures the message again.
        this.cachedSize = -1;
        return this;
    }
    /**
     * A timestamp of 1 encodes as two bytes, tag 8 then value 1; a negative one takes 11 bytes
     * because of the sign-extended varint.
     */
    public void writeTo(final com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.timestamp_);
        }
        super.writeTo(output);
    }
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(1, this.timestamp_);
        }
        return size;
    }
    public com.valrerix.smarthome.socket.entity.nano.Pong mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
        while(true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // A repeated tag 8 replaces the earlier value rather than adding to it.
                case 8: {
                    this.timestamp_ = input.readInt32();
                    this.bitField0_ |= 1;
                    break;
                }
                default: {
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public static com.valrerix.smarthome.socket.entity.nano.Pong parseFrom(final byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        // Starts from a cleared instance, so every field not in the data stays at its default with
        // its bit unset.
        return com.google.protobuf.nano.MessageNano.mergeFrom(new com.valrerix.smarthome.socket.entity.nano.Pong(), data);
    }

    public static com.valrerix.smarthome.socket.entity.nano.Pong parseFrom(final com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new com.valrerix.smarthome.socket.entity.nano.Pong().mergeFrom(input);
    }
}
