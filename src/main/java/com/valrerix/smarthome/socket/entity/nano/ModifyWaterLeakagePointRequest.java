/*
 * Holds a request to change a water leakage point and converts it to and from the protocol buffer
 * wire format with the nano runtime. Each of the six fields has a getter, a setter that records
 * presence in one shared bit mask, a has-check that reads that bit, and a clear that resets both
 * the value and the bit. writeTo and computeSerializedSize include only fields whose bit is set,
 * in ascending field-number order. mergeFrom reads tags until the input ends and sets the same
 * bits, so a parsed message reports the same presence as one built with the setters.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ModifyWaterLeakagePointRequest extends MessageNano {
    private static volatile ModifyWaterLeakagePointRequest[] _emptyArray;
    /**
     * Presence bits: 1 leakId, 2 name, 4 serial, 8 deviceId, 16 subId, 32 opcmd. A change to this
     * layout must be matched in the accessors, writeTo, computeSerializedSize and mergeFrom.
     */
    private int bitField0_;
    private int deviceId_;
    private int leakId_;
    private String name_;
    private int opcmd_;
    private String serial_;
    private int subId_;

    /**
     * Creates one shared zero-length array on first use, with double-checked locking on the nano
     * runtime's lock. The volatile field makes the created array visible to other threads.
     */
    public static ModifyWaterLeakagePointRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ModifyWaterLeakagePointRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getLeakId() {
        return this.leakId_;
    }

    public ModifyWaterLeakagePointRequest setLeakId(int value) {
        this.leakId_ = value;
        // Setting marks the field present even when the value is 0, so an explicit zero is still
        // serialized.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasLeakId() {
        return (this.bitField0_ & 1) != 0;
    }

    public ModifyWaterLeakagePointRequest clearLeakId() {
        this.leakId_ = 0;
        // -2 equals ~1, so this clears only the leakId bit and leaves the others set.
        this.bitField0_ &= -2;
        return this;
    }

    public String getName() {
        return this.name_;
    }

    /**
     * Null is rejected with a NullPointerException, so name_ never holds null. Use clearName to
     * unset it.
     */
    public ModifyWaterLeakagePointRequest setName(String value) {
        if (value != null) {
            this.name_ = value;
            this.bitField0_ |= 2;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasName() {
        return (this.bitField0_ & 2) != 0;
    }

    public ModifyWaterLeakagePointRequest clearName() {
        this.name_ = "";
        this.bitField0_ &= -3;
        return this;
    }

    public String getSerial() {
        return this.serial_;
    }

    public ModifyWaterLeakagePointRequest setSerial(String value) {
        if (value != null) {
            this.serial_ = value;
            this.bitField0_ |= 4;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasSerial() {
        return (this.bitField0_ & 4) != 0;
    }

    public ModifyWaterLeakagePointRequest clearSerial() {
        this.serial_ = "";
        this.bitField0_ &= -5;
        return this;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public ModifyWaterLeakagePointRequest setDeviceId(int value) {
        this.deviceId_ = value;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 8) != 0;
    }

    public ModifyWaterLeakagePointRequest clearDeviceId() {
        this.deviceId_ = 0;
        this.bitField0_ &= -9;
        return this;
    }

    public int getSubId() {
        return this.subId_;
    }

    public ModifyWaterLeakagePointRequest setSubId(int value) {
        this.subId_ = value;
        this.bitField0_ |= 16;
        return this;
    }

    public boolean hasSubId() {
        return (this.bitField0_ & 16) != 0;
    }

    public ModifyWaterLeakagePointRequest clearSubId() {
        this.subId_ = 0;
        this.bitField0_ &= -17;
        return this;
    }

    public int getOpcmd() {
        return this.opcmd_;
    }

    public ModifyWaterLeakagePointRequest setOpcmd(int value) {
        this.opcmd_ = value;
        this.bitField0_ |= 32;
        return this;
    }

    public boolean hasOpcmd() {
        return (this.bitField0_ & 32) != 0;
    }

    public ModifyWaterLeakagePointRequest clearOpcmd() {
        this.opcmd_ = 0;
        this.bitField0_ &= -33;
        return this;
    }

    public ModifyWaterLeakagePointRequest() {
        // Starts every instance in the cleared state, so the string fields begin as "" rather than
        // null.
        clear();
    }

    public ModifyWaterLeakagePointRequest clear() {
        this.bitField0_ = 0;
        this.leakId_ = 0;
        this.name_ = "";
        this.serial_ = "";
        this.deviceId_ = 0;
        this.subId_ = 0;
        this.opcmd_ = 0;
        // -1 marks the cached serialized size as not yet computed, so the next size request
        // recomputes it after the reset.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Each field is written only if its presence bit is set, so a cleared field adds no bytes
        // but a field set to 0 does.
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.leakId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeString(2, this.name_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeString(3, this.serial_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeInt32(4, this.deviceId_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeInt32(5, this.subId_);
        }
        if ((this.bitField0_ & 32) != 0) {
            // opcmd uses field number 10, so numbers 6 through 9 are not used in this message.
            output.writeInt32(10, this.opcmd_);
        }
        // Any output from the base class is appended after all the known fields.
        super.writeTo(output);
    }

    /**
     * Must match writeTo field for field, or the cached size will not match the bytes written.
     */
    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.leakId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.name_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.serial_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.deviceId_);
        }
        if ((this.bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.subId_);
        }
        if ((this.bitField0_ & 32) != 0) {
            // Adding the last field's size and returning here gives the same total as adding it
            // and falling through.
            return size + CodedOutputByteBufferNano.computeInt32Size(10, this.opcmd_);
        }
        return size;
    }

    /**
     * Merges into the current values instead of resetting them. If a tag repeats, the last value
     * read wins, and fields missing from the input keep what they had.
     */
    @Override
    public ModifyWaterLeakagePointRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Each tag is the field number shifted left by 3, combined with the wire type. For
            // example, field 2 as a length-delimited string gives 2<<3|2 = 18.
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 marks the end of input; the break leaves the switch and reaches the return
                // below.
                case 0:
                    break;
                // 8 is field 1 with the varint wire type 0.
                case 8:
                    this.leakId_ = input.readInt32();
                    this.bitField0_ |= 1;
                    continue;
                case 18:
                    this.name_ = input.readString();
                    this.bitField0_ |= 2;
                    continue;
                case 26:
                    this.serial_ = input.readString();
                    this.bitField0_ |= 4;
                    continue;
                case 32:
                    this.deviceId_ = input.readInt32();
                    this.bitField0_ |= 8;
                    continue;
                case 40:
                    this.subId_ = input.readInt32();
                    this.bitField0_ |= 16;
                    continue;
                // 80 is field 10 as a varint: 10<<3|0.
                case 80:
                    this.opcmd_ = input.readInt32();
                    this.bitField0_ |= 32;
                    continue;
                default:
                    // Unrecognised tags are skipped. If the skip reports it cannot continue,
                    // parsing stops and returns the fields read so far.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        continue;
                    } else {
                        break;
                    }
            }
            return this;
        }
    }

    public static ModifyWaterLeakagePointRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Parses a complete byte array into a fresh instance; malformed data raises
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new ModifyWaterLeakagePointRequest(), data);
    }

    public static ModifyWaterLeakagePointRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        // Parses from an existing stream into a new instance, so no earlier values are merged in.
        return new ModifyWaterLeakagePointRequest().mergeFrom(input);
    }
}
