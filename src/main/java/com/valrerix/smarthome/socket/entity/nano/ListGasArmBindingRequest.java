/*
 * Holds one protobuf nano message with five optional int32 fields: gasId, gasSubId, armId,
 * armSubId and flag, numbered 1 to 5. Each setter stores a value and sets one bit in bitField0_.
 * writeTo and computeSerializedSize emit or count only the fields whose bit is set, so the size
 * and the bytes always agree. mergeFrom reads tags until the end of input and sets the same bits.
 * The parseFrom helpers build a cleared instance and merge bytes into it.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ListGasArmBindingRequest extends MessageNano {
    /**
     * A single zero-length array that every caller of emptyArray() shares; it is created only on
     * first use.
     */
    private static volatile ListGasArmBindingRequest[] _emptyArray;
    private int armId_;
    private int armSubId_;
    /**
     * Presence mask: bit 1 gasId, 2 gasSubId, 4 armId, 8 armSubId, 16 flag. A field counts as
     * present by its bit, not by its value, so a field set to 0 is still written.
     */
    private int bitField0_;
    private int flag_;
    private int gasId_;
    private int gasSubId_;

    /**
     * Double-checked locking on the library's shared init lock, so concurrent first calls create
     * the array only once. The volatile field makes the stored array visible to other threads.
     */
    public static ListGasArmBindingRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ListGasArmBindingRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getGasId() {
        return this.gasId_;
    }

    public ListGasArmBindingRequest setGasId(int value) {
        this.gasId_ = value;
        // Marks gasId present. For example, setGasId(0) still makes writeTo emit tag 8 followed by
        // a 0 byte.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasGasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public ListGasArmBindingRequest clearGasId() {
        this.gasId_ = 0;
        // -2 is every bit except bit 1, so this clears only gasId's presence bit and leaves the
        // other four as they were.
        this.bitField0_ &= -2;
        return this;
    }

    public int getGasSubId() {
        return this.gasSubId_;
    }

    public ListGasArmBindingRequest setGasSubId(int value) {
        this.gasSubId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasGasSubId() {
        return (this.bitField0_ & 2) != 0;
    }

    public ListGasArmBindingRequest clearGasSubId() {
        this.gasSubId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public int getArmId() {
        return this.armId_;
    }

    public ListGasArmBindingRequest setArmId(int value) {
        this.armId_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasArmId() {
        return (this.bitField0_ & 4) != 0;
    }

    public ListGasArmBindingRequest clearArmId() {
        this.armId_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public int getArmSubId() {
        return this.armSubId_;
    }

    public ListGasArmBindingRequest setArmSubId(int value) {
        this.armSubId_ = value;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasArmSubId() {
        return (this.bitField0_ & 8) != 0;
    }

    public ListGasArmBindingRequest clearArmSubId() {
        this.armSubId_ = 0;
        this.bitField0_ &= -9;
        return this;
    }

    public int getFlag() {
        return this.flag_;
    }

    public ListGasArmBindingRequest setFlag(int value) {
        this.flag_ = value;
        this.bitField0_ |= 16;
        return this;
    }

    public boolean hasFlag() {
        return (this.bitField0_ & 16) != 0;
    }

    public ListGasArmBindingRequest clearFlag() {
        this.flag_ = 0;
        this.bitField0_ &= -17;
        return this;
    }

    public ListGasArmBindingRequest() {
        // Runs clear() so every field starts at zero, every presence bit is off, and the size
        // cache is invalid.
        clear();
    }

    public ListGasArmBindingRequest clear() {
        int i = this.bitField0_ & -2;
        this.bitField0_ = i;
        this.gasId_ = 0;
        this.gasSubId_ = 0;
        this.armId_ = 0;
        this.armSubId_ = 0;
        this.flag_ = 0;
        // Clears the remaining presence bits 2, 4, 8 and 16. Together with the earlier step, all
        // five field bits end up off, while any higher bits in the mask are kept.
        this.bitField0_ = i & -3 & -5 & -9 & -17;
        // -1 tells the library that no size is cached, so the next size query calls
        // computeSerializedSize again.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in field-number order, each only if its bit is set. super.writeTo
        // then appends whatever the base class writes.
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.gasId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.gasSubId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt32(3, this.armId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeInt32(4, this.armSubId_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeInt32(5, this.flag_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Each present field adds its tag byte plus its varint length. For example, gasId = 300
        // adds 1 + 2 = 3 bytes, and a negative value such as -1 takes a 10-byte varint, so it adds
        // 11.
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.gasId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.gasSubId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.armId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.armSubId_);
        }
        if ((this.bitField0_ & 16) != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(5, this.flag_);
        }
        return size;
    }

    @Override
    public ListGasArmBindingRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Reads until readTag returns 0, which marks the end of input. If a field appears more
        // than once, its last value wins, because each read overwrites the field.
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // A tag is (field number << 3) | wire type. Varint fields 1 to 5 therefore arrive as
            // 8, 16, 24, 32 and 40.
            if (tag == 8) {
                this.gasId_ = input.readInt32();
                this.bitField0_ |= 1;
            } else if (tag == 16) {
                this.gasSubId_ = input.readInt32();
                this.bitField0_ |= 2;
            } else if (tag == 24) {
                this.armId_ = input.readInt32();
                this.bitField0_ |= 4;
            } else if (tag == 32) {
                this.armSubId_ = input.readInt32();
                this.bitField0_ |= 8;
            } else if (tag != 40) {
                // Unknown tags are skipped. A false result, which the library returns for an
                // end-group tag, stops parsing and keeps what has been read so far.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.flag_ = input.readInt32();
                this.bitField0_ |= 16;
            }
        }
    }

    public static ListGasArmBindingRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // The library's static mergeFrom throws InvalidProtocolBufferNanoException when the bytes
        // cannot be parsed.
        return MessageNano.mergeFrom(new ListGasArmBindingRequest(), data);
    }

    public static ListGasArmBindingRequest parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        // Reads from the stream's current position until the end of input or an end-group tag.
        return new ListGasArmBindingRequest().mergeFrom(input);
    }
}
