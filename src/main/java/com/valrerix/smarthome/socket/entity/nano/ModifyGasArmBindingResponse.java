/*
 * Carries the reply to a gas-to-arm binding change: an error code, a binding id and an opcmd, each
 * an int32 with field number 1, 2 and 3. Setters mark presence in bitField0_ and clears drop it;
 * writeTo and computeSerializedSize encode only marked fields, and mergeFrom sets the marks as it
 * decodes. parseFrom creates a fresh instance and merges the input into it.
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
 * 修改 Gas 与 Arm 绑定关系的响应
 */
public final class ModifyGasArmBindingResponse extends MessageNano {
    /**
     * Lazily created shared zero-length array; volatile so the double-checked locking in
     * emptyArray publishes it to other threads.
     */
    private static volatile ModifyGasArmBindingResponse[] _emptyArray;
    private int errorCode_;
    private int bindId_;
    private int opcmd_;
    /**
     * Presence bits: 1 errorCode, 2 bindId, 4 opcmd.
     */
    private int bitField0_;

    /**
     * The inner null check under the lock keeps two racing threads from creating two arrays.
     */
    public static ModifyGasArmBindingResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ModifyGasArmBindingResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public ModifyGasArmBindingResponse setErrorCode(int errorCode) {
        this.errorCode_ = errorCode;
        // Presence, not value, controls encoding: setErrorCode(0) still emits bytes 8, 0, while a
        // never-set error code emits nothing, reads back as 0 and has hasErrorCode false.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public ModifyGasArmBindingResponse clearErrorCode() {
        this.errorCode_ = 0;
        // -2 is ~1; the other clears use -3 (~2) and -5 (~4) to drop only their own bit.
        this.bitField0_ &= -2;
        return this;
    }

    public int getBindId() {
        return this.bindId_;
    }

    public ModifyGasArmBindingResponse setBindId(int bindId) {
        this.bindId_ = bindId;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasBindId() {
        return (this.bitField0_ & 2) != 0;
    }

    public ModifyGasArmBindingResponse clearBindId() {
        this.bindId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public int getOpcmd() {
        return this.opcmd_;
    }

    public ModifyGasArmBindingResponse setOpcmd(int Opcmd) {
        this.opcmd_ = Opcmd;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasOpcmd() {
        return (this.bitField0_ & 4) != 0;
    }

    public ModifyGasArmBindingResponse clearOpcmd() {
        this.opcmd_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public ModifyGasArmBindingResponse() {
        this.clear();
    }

    /**
     * Resets all three fields and their bits, so the response encodes to zero bytes and can be
     * reused.
     */
    public ModifyGasArmBindingResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        this.bindId_ = 0;
        this.opcmd_ = 0;
        // -1 marks the cached size as stale so it is recomputed on the next query.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Written in field-number order, the same order computeSerializedSize counts in.
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.errorCode_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.bindId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt32(3, this.opcmd_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Must mirror writeTo; with all three set to values from 0 to 127 the total is 6 bytes,
        // one tag byte and one value byte per field.
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.bindId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.opcmd_);
        }
        return size;
    }

    @Override
    public ModifyGasArmBindingResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        // Tag is field number times 8 plus varint type 0, giving 8, 16 and 24; readTag returns 0
        // at end of input.
        while((tag = input.readTag()) != 0) {
            switch (tag) {
                case 8:
                    this.errorCode_ = input.readInt32();
                    this.bitField0_ |= 1;
                    break;
                case 16:
                    this.bindId_ = input.readInt32();
                    this.bitField0_ |= 2;
                    break;
                case 24:
                    this.opcmd_ = input.readInt32();
                    this.bitField0_ |= 4;
                    break;
                default:
                    // Unknown fields are skipped without being kept; an end-group tag makes
                    // parseUnknownField return false and parsing stops.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
        return this;
    }

    public static ModifyGasArmBindingResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Malformed bytes surface as InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new ModifyGasArmBindingResponse(), data);
    }

    public static ModifyGasArmBindingResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new ModifyGasArmBindingResponse()).mergeFrom(input);
    }
}
