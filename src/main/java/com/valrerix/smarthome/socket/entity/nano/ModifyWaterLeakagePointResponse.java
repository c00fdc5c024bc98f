/*
 * Holds the response to a water leakage point change, with the request's fields plus an error
 * code, and converts it to and from the protocol buffer wire format with the nano runtime. Each of
 * the seven fields has a getter, a setter that records presence in one shared bit mask, a
 * has-check, and a clear that resets the value and the bit together. writeTo and
 * computeSerializedSize include only fields whose bit is set, in ascending field-number order, and
 * mergeFrom sets the same bits as it reads tags. errorCode takes field 1, so leakId, name, serial,
 * deviceId and subId are numbered one higher than in the request, and the two classes cannot share
 * tag handling.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ModifyWaterLeakagePointResponse extends MessageNano {
    private static volatile ModifyWaterLeakagePointResponse[] _emptyArray;
    /**
     * Presence bits: 1 errorCode, 2 leakId, 4 name, 8 serial, 16 deviceId, 32 subId, 64 opcmd.
     * Every accessor and serialization method repeats these masks, so they must all change
     * together.
     */
    private int bitField0_;
    private int deviceId_;
    private int errorCode_;
    private int leakId_;
    private String name_;
    private int opcmd_;
    private String serial_;
    private int subId_;

    /**
     * Creates one shared zero-length array on first use, with double-checked locking. The volatile
     * field makes the created array visible to other threads.
     */
    public static ModifyWaterLeakagePointResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ModifyWaterLeakagePointResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public ModifyWaterLeakagePointResponse setErrorCode(int value) {
        this.errorCode_ = value;
        // Once set, an error code of 0 still counts as present and will be written.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public ModifyWaterLeakagePointResponse clearErrorCode() {
        this.errorCode_ = 0;
        // -2 equals ~1, so this clears only the errorCode bit.
        this.bitField0_ &= -2;
        return this;
    }

    public int getLeakId() {
        return this.leakId_;
    }

    public ModifyWaterLeakagePointResponse setLeakId(int value) {
        this.leakId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasLeakId() {
        return (this.bitField0_ & 2) != 0;
    }

    public ModifyWaterLeakagePointResponse clearLeakId() {
        this.leakId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public String getName() {
        return this.name_;
    }

    /**
     * Null is rejected with a NullPointerException, so name_ never holds null; clearName resets it
     * to "".
     */
    public ModifyWaterLeakagePointResponse setName(String value) {
        if (value != null) {
            this.name_ = value;
            this.bitField0_ |= 4;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasName() {
        return (this.bitField0_ & 4) != 0;
    }

    public ModifyWaterLeakagePointResponse clearName() {
        this.name_ = "";
        this.bitField0_ &= -5;
        return this;
    }

    public String getSerial() {
        return this.serial_;
    }

    public ModifyWaterLeakagePointResponse setSerial(String value) {
        if (value != null) {
            this.serial_ = value;
            this.bitField0_ |= 8;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasSerial() {
        return (this.bitField0_ & 8) != 0;
    }

    public ModifyWaterLeakagePointResponse clearSerial() {
        this.serial_ = "";
        this.bitField0_ &= -9;
        return this;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public ModifyWaterLeakagePointResponse setDeviceId(int value) {
        this.deviceId_ = value;
        this.bitField0_ |= 16;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 16) != 0;
    }

    public ModifyWaterLeakagePointResponse clearDeviceId() {
        this.deviceId_ = 0;
        this.bitField0_ &= -17;
        return this;
    }

    public int getSubId() {
        return this.subId_;
    }

    public ModifyWaterLeakagePointResponse setSubId(int value) {
        this.subId_ = value;
        this.bitField0_ |= 32;
        return this;
    }

    public boolean hasSubId() {
        return (this.bitField0_ & 32) != 0;
    }

    public ModifyWaterLeakagePointResponse clearSubId() {
        this.subId_ = 0;
        this.bitField0_ &= -33;
        return this;
    }

    public int getOpcmd() {
        return this.opcmd_;
    }

    public ModifyWaterLeakagePointResponse setOpcmd(int value) {
        this.opcmd_ = value;
        this.bitField0_ |= 64;
        return this;
    }

    public boolean hasOpcmd() {
        return (this.bitField0_ & 64) != 0;
    }

    public ModifyWaterLeakagePointResponse clearOpcmd() {
        this.opcmd_ = 0;
        // -65 equals ~64, so this clears only the opcmd bit.
        this.bitField0_ &= -65;
        return this;
    }

    public ModifyWaterLeakagePointResponse() {
        // Calling clear() gives a new instance empty strings instead of null, and no presence
        // bits.
        clear();
    }

    public ModifyWaterLeakagePointResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        this.leakId_ = 0;
        this.name_ = "";
        this.serial_ = "";
        this.deviceId_ = 0;
        this.subId_ = 0;
        this.opcmd_ = 0;
        // Reset to -1 so a cached size left from earlier content is not reused.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written only when their bit is set. For example, with bits 1 and 64 set, only
        // errorCode (field 1) and opcmd (field 10) are written.
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.errorCode_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.leakId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeString(3, this.name_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeString(4, this.serial_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeInt32(5, this.deviceId_);
        }
        if ((this.bitField0_ & 32) != 0) {
            output.writeInt32(6, this.subId_);
        }
        if ((this.bitField0_ & 64) != 0) {
            output.writeInt32(10, this.opcmd_);
        }
        // Any output from the base class follows the known fields.
        super.writeTo(output);
    }

    /**
     * Must count exactly the fields that writeTo writes, under the same conditions, or the cached
     * size will not match the bytes produced.
     */
    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.leakId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.name_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.serial_);
        }
        if ((this.bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.deviceId_);
        }
        if ((this.bitField0_ & 32) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, this.subId_);
        }
        if ((this.bitField0_ & 64) != 0) {
            // Adding the last field and returning gives the same total as falling through to the
            // final return.
            return size + CodedOutputByteBufferNano.computeInt32Size(10, this.opcmd_);
        }
        return size;
    }

    /**
     * Reads onto the existing values. Fields missing from the input keep their current values and
     * presence bits, and a repeated tag overwrites the earlier value.
     */
    @Override
    public ModifyWaterLeakagePointResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A tag of 0 means the input is used up; the break leaves the switch and the
                // method returns.
                case 0:
                    break;
                case 8:
                    this.errorCode_ = input.readInt32();
                    this.bitField0_ |= 1;
                    continue;
                // 16 is field 2 (leakId) as a varint: 2<<3|0. The request carries leakId under tag
                // 8 instead.
                case 16:
                    this.leakId_ = input.readInt32();
                    this.bitField0_ |= 2;
                    continue;
                // 26 is field 3 as length-delimited: 3<<3|2. It holds name here but serial in the
                // request.
                case 26:
                    this.name_ = input.readString();
                    this.bitField0_ |= 4;
                    continue;
                case 34:
                    this.serial_ = input.readString();
                    this.bitField0_ |= 8;
                    continue;
                case 40:
                    this.deviceId_ = input.readInt32();
                    this.bitField0_ |= 16;
                    continue;
                // 48 is field 6 as a varint: 6<<3|0. The request does not use this field number.
                case 48:
                    this.subId_ = input.readInt32();
                    this.bitField0_ |= 32;
                    continue;
                case 80:
                    this.opcmd_ = input.readInt32();
                    this.bitField0_ |= 64;
                    continue;
                default:
                    // Unknown tags are skipped, so input with extra fields still parses. A false
                    // result ends the loop and returns what has been read.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        continue;
                    } else {
                        break;
                    }
            }
            return this;
        }
    }

    public static ModifyWaterLeakagePointResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Builds a fresh instance from a whole byte array; truncated or malformed data raises
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new ModifyWaterLeakagePointResponse(), data);
    }

    public static ModifyWaterLeakagePointResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        // Starts from a cleared instance, so the result holds only what the stream supplies.
        return new ModifyWaterLeakagePointResponse().mergeFrom(input);
    }
}
