/*
 * Holds the fields of a request that changes a gas-to-arm binding and converts them to and from
 * the protocol buffer wire format using the nano runtime. Each field has a getter, a chaining
 * setter that also marks the field present in bitField0_, a has-check, and a clear that restores
 * the default and drops the mark. writeTo and computeSerializedSize read the same presence bits,
 * so only fields that were set or parsed are encoded, and the two methods must stay in step.
 * mergeFrom reads tags until the input ends and sets the same bits, and parseFrom builds a fresh
 * instance and merges into it.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * 修改 Gas 与 Arm 绑定关系的请求
 */
public final class ModifyGasArmBindingRequest extends MessageNano {
    /**
     * Shared zero-length array, created lazily by emptyArray; volatile so other threads see the
     * fully built array after the double-checked locking there.
     */
    private static volatile ModifyGasArmBindingRequest[] _emptyArray;
    private int bindId_;
    private String name_;
    private int gasId_;
    private int gasSubId_;
    private int armId_;
    private int armSubId_;
    private int value_;
    private int opcmd_;
    /**
     * Presence bits, one per field in declaration order: 1 bindId, 2 name, 4 gasId, 8 gasSubId, 16
     * armId, 32 armSubId, 64 value, 128 opcmd.
     */
    private int bitField0_;

    /**
     * After the first call this returns the same instance each time; the second null check inside
     * the lock stops two racing threads from each creating an array.
     */
    public static ModifyGasArmBindingRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ModifyGasArmBindingRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getBindId() {
        return this.bindId_;
    }

    public ModifyGasArmBindingRequest setBindId(int bindId) {
        this.bindId_ = bindId;
        // Setting the bit, not the value, decides encoding: setBindId(0) still writes field 1 as
        // the two bytes 8, 0.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasBindId() {
        return (this.bitField0_ & 1) != 0;
    }

    public ModifyGasArmBindingRequest clearBindId() {
        this.bindId_ = 0;
        // -2 is ~1, so only bit 1 is cleared; each clear method masks with the complement of its
        // own bit the same way (-3 is ~2, -129 is ~128).
        this.bitField0_ &= -2;
        return this;
    }

    public String getName() {
        return this.name_;
    }

    public ModifyGasArmBindingRequest setName(String name) {
        // Null is rejected here, so a name marked present always holds a string.
        if (name == null) {
            throw new NullPointerException();
        } else {
            this.name_ = name;
            this.bitField0_ |= 2;
            return this;
        }
    }

    public boolean hasName() {
        return (this.bitField0_ & 2) != 0;
    }

    public ModifyGasArmBindingRequest clearName() {
        this.name_ = "";
        this.bitField0_ &= -3;
        return this;
    }

    public int getGasId() {
        return this.gasId_;
    }

    public ModifyGasArmBindingRequest setGasId(int gasId) {
        this.gasId_ = gasId;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasGasId() {
        return (this.bitField0_ & 4) != 0;
    }

    public ModifyGasArmBindingRequest clearGasId() {
        this.gasId_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public int getGasSubId() {
        return this.gasSubId_;
    }

    public ModifyGasArmBindingRequest setGasSubId(int gasSubId) {
        this.gasSubId_ = gasSubId;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasGasSubId() {
        return (this.bitField0_ & 8) != 0;
    }

    public ModifyGasArmBindingRequest clearGasSubId() {
        this.gasSubId_ = 0;
        this.bitField0_ &= -9;
        return this;
    }

    public int getArmId() {
        return this.armId_;
    }

    public ModifyGasArmBindingRequest setArmId(int armId) {
        this.armId_ = armId;
        this.bitField0_ |= 16;
        return this;
    }

    public boolean hasArmId() {
        return (this.bitField0_ & 16) != 0;
    }

    public ModifyGasArmBindingRequest clearArmId() {
        this.armId_ = 0;
        this.bitField0_ &= -17;
        return this;
    }

    public int getArmSubId() {
        return this.armSubId_;
    }

    public ModifyGasArmBindingRequest setArmSubId(int armSubId) {
        this.armSubId_ = armSubId;
        this.bitField0_ |= 32;
        return this;
    }

    public boolean hasArmSubId() {
        return (this.bitField0_ & 32) != 0;
    }

    public ModifyGasArmBindingRequest clearArmSubId() {
        this.armSubId_ = 0;
        this.bitField0_ &= -33;
        return this;
    }

    public int getValue() {
        return this.value_;
    }

    public ModifyGasArmBindingRequest setValue(int value) {
        this.value_ = value;
        this.bitField0_ |= 64;
        return this;
    }

    public boolean hasValue() {
        return (this.bitField0_ & 64) != 0;
    }

    public ModifyGasArmBindingRequest clearValue() {
        this.value_ = 0;
        this.bitField0_ &= -65;
        return this;
    }

    public int getOpcmd() {
        return this.opcmd_;
    }

    public ModifyGasArmBindingRequest setOpcmd(int opcmd) {
        this.opcmd_ = opcmd;
        this.bitField0_ |= 128;
        return this;
    }

    public boolean hasOpcmd() {
        return (this.bitField0_ & 128) != 0;
    }

    public ModifyGasArmBindingRequest clearOpcmd() {
        this.opcmd_ = 0;
        this.bitField0_ &= -129;
        return this;
    }

    /**
     * Runs clear so a new instance starts with defaults, no presence bits and a stale size cache.
     */
    public ModifyGasArmBindingRequest() {
        this.clear();
    }

    /**
     * Resets every field and all presence bits, so the instance encodes to zero bytes and can be
     * reused for another merge.
     */
    public ModifyGasArmBindingRequest clear() {
        this.bitField0_ = 0;
        this.bindId_ = 0;
        this.name_ = "";
        this.gasId_ = 0;
        this.gasSubId_ = 0;
        this.armId_ = 0;
        this.armSubId_ = 0;
        this.value_ = 0;
        this.opcmd_ = 0;
        // -1 marks the cached encoded size as stale, so the next size query recomputes it.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in ascending field-number order; the numbers used are 1 and 3 through
        // 9, matching the tags mergeFrom accepts.
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.bindId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            // Field 3 is length-delimited: the tag, a varint byte length of the UTF-8 text, then
            // those bytes.
            output.writeString(3, this.name_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt32(4, this.gasId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeInt32(5, this.gasSubId_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeInt32(6, this.armId_);
        }
        if ((this.bitField0_ & 32) != 0) {
            output.writeInt32(7, this.armSubId_);
        }
        if ((this.bitField0_ & 64) != 0) {
            output.writeInt32(8, this.value_);
        }
        if ((this.bitField0_ & 128) != 0) {
            output.writeInt32(9, this.opcmd_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Each term must mirror the matching writeTo branch, or a length announced from this size
        // would not match the bytes written. Example: gasId 5 adds 2 (tag 32, value 5); gasId -1
        // adds 11, because a negative int32 is sign-extended to a 10-byte varint.
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.bindId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.name_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.gasId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.gasSubId_);
        }
        if ((this.bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, this.armId_);
        }
        if ((this.bitField0_ & 32) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(7, this.armSubId_);
        }
        if ((this.bitField0_ & 64) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(8, this.value_);
        }
        if ((this.bitField0_ & 128) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(9, this.opcmd_);
        }
        return size;
    }

    @Override
    public ModifyGasArmBindingRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        // readTag returns 0 at end of input, which ends the loop; each tag is field number times 8
        // plus wire type, e.g. 26 = 3*8+2 for the length-delimited name and 72 = 9*8+0 for opcmd.
        while((tag = input.readTag()) != 0) {
            switch (tag) {
                case 8:
                    // Merging keeps fields already present; a field that appears more than once
                    // ends with its last value.
                    this.bindId_ = input.readInt32();
                    this.bitField0_ |= 1;
                    break;
                case 26:
                    this.name_ = input.readString();
                    this.bitField0_ |= 2;
                    break;
                case 32:
                    this.gasId_ = input.readInt32();
                    this.bitField0_ |= 4;
                    break;
                case 40:
                    this.gasSubId_ = input.readInt32();
                    this.bitField0_ |= 8;
                    break;
                case 48:
                    this.armId_ = input.readInt32();
                    this.bitField0_ |= 16;
                    break;
                case 56:
                    this.armSubId_ = input.readInt32();
                    this.bitField0_ |= 32;
                    break;
                case 64:
                    this.value_ = input.readInt32();
                    this.bitField0_ |= 64;
                    break;
                case 72:
                    this.opcmd_ = input.readInt32();
                    this.bitField0_ |= 128;
                    break;
                default:
                    // Unknown tags are skipped and not stored, so re-encoding drops them;
                    // parseUnknownField returns false on an end-group tag, which stops parsing
                    // here.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
        return this;
    }

    public static ModifyGasArmBindingRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Wraps the whole array as input; malformed bytes surface as
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new ModifyGasArmBindingRequest(), data);
    }

    public static ModifyGasArmBindingRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        // Reads until the stream yields tag 0 or an end-group tag; any limit on how far that is
        // belongs to the caller.
        return (new ModifyGasArmBindingRequest()).mergeFrom(input);
    }
}
