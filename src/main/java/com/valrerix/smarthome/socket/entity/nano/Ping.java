/*
 * Carries a single optional int32 timestamp in field 1 as a protobuf nano message. Bit 1 of
 * bitField0_ tracks presence: setTimestamp sets it, and clearTimestamp and clear remove it.
 * writeTo and computeSerializedSize encode the field only while that bit is set, and mergeFrom
 * sets it again for each tag 8 it reads.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.MessageNano;

public final class Ping extends MessageNano {
    private static volatile com.valrerix.smarthome.socket.entity.nano.Ping[] _emptyArray;

    /**
     * The same lazily created, shared zero-length array pattern, with double-checked locking on
     * the library lock.
     */
    public static com.valrerix.smarthome.socket.entity.nano.Ping[] emptyArray() {
        if (com.valrerix.smarthome.socket.entity.nano.Ping._emptyArray == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (com.valrerix.smarthome.socket.entity.nano.Ping._emptyArray == null) {
                    com.valrerix.smarthome.socket.entity.nano.Ping._emptyArray = new com.valrerix.smarthome.socket.entity.nano.Ping[0];
                }
            }
        }
        return com.valrerix.smarthome.socket.entity.nano.Ping._emptyArray;
    }

    private int bitField0_;
    private int timestamp_;
    public int getTimestamp() {
        return this.timestamp_;
    }
    public com.valrerix.smarthome.socket.entity.nano.Ping setTimestamp(final int timestamp) {
        this.timestamp_ = timestamp;
        this.bitField0_ |= 1;
        return this;
    }
    public boolean hasTimestamp() {
        return (this.bitField0_ & 1) != 0;
    }
    public com.valrerix.smarthome.socket.entity.nano.Ping clearTimestamp() {
        this.timestamp_ = 0;
        // -2 has every bit set except bit 1, so any other bits are kept.
        this.bitField0_ &= -2;
        return this;
    }

    public Ping() {
        this.clear();
    }
    public com.valrerix.smarthome.socket.entity.nano.Ping clear() {
        this.bitField0_ = 0;
        this.timestamp_ = 0;
        // Forces the serialized size to be recomputed after the reset.
        this.cachedSize = -1;
        return this;
    }
    /**
     * With timestamp 300, this writes tag 8 and the two-byte varint AC 02, three bytes in all,
     * which is what computeSerializedSize returns for it.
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
    public com.valrerix.smarthome.socket.entity.nano.Ping mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
        while(true) {
            // Tag 0 means end of input. Any tag other than 8 goes to parseUnknownField, which
            // skips it.
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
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

    public static com.valrerix.smarthome.socket.entity.nano.Ping parseFrom(final byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        // Malformed data raises InvalidProtocolBufferNanoException instead of returning a partly
        // filled message.
        return com.google.protobuf.nano.MessageNano.mergeFrom(new com.valrerix.smarthome.socket.entity.nano.Ping(), data);
    }

    public static com.valrerix.smarthome.socket.entity.nano.Ping parseFrom(final com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new com.valrerix.smarthome.socket.entity.nano.Ping().mergeFrom(input);
    }
}
