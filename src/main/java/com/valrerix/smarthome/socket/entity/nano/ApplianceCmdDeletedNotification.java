/*
 * Carries four integer fields of an appliance-command-deleted message and reads or writes them in
 * the protobuf nano wire format. Setters record presence in bitField0_, and writeTo,
 * computeSerializedSize and mergeFrom all test or set the same four bits. As a result, only fields
 * that were set or parsed travel on the wire.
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
 * 删除设备指令通知信息体
 */
public final class ApplianceCmdDeletedNotification extends MessageNano {
    /**
     * Lazily created shared empty array, published through volatile for the double-checked test in
     * emptyArray.
     */
    private static volatile ApplianceCmdDeletedNotification[] _emptyArray;
    /**
     * Bits 1, 2, 4 and 8 mark id, applianceId, keyId and irCode as present; a clear bit always
     * pairs with a 0 value.
     */
    private int bitField0_;
    private int id_;
    private int applianceId_;
    private int keyId_;
    private int irCode_;

    public ApplianceCmdDeletedNotification() {
        this.clear();
    }

    public static ApplianceCmdDeletedNotification[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ApplianceCmdDeletedNotification[0];
                }
            }
        }

        return _emptyArray;
    }

    public int getId() {
        return this.id_;
    }

    /**
     * Setting 0 still raises the bit, so an explicit 0 is serialized while an unset id is not;
     * hasId separates the two.
     */
    public ApplianceCmdDeletedNotification setId(int id) {
        this.id_ = id;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public ApplianceCmdDeletedNotification clearId() {
        this.id_ = 0;
        // -2 is ~1 and clears only id's bit; the other clear methods use -3, -5 and -9 for bits 2,
        // 4 and 8.
        this.bitField0_ &= -2;
        return this;
    }

    public int getApplianceId() {
        return this.applianceId_;
    }

    public ApplianceCmdDeletedNotification setApplianceId(int applianceId) {
        this.applianceId_ = applianceId;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasApplianceId() {
        return (this.bitField0_ & 2) != 0;
    }

    public ApplianceCmdDeletedNotification clearApplianceId() {
        this.applianceId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public int getKeyId() {
        return this.keyId_;
    }

    public ApplianceCmdDeletedNotification setKeyId(int keyId) {
        this.keyId_ = keyId;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasKeyId() {
        return (this.bitField0_ & 4) != 0;
    }

    public ApplianceCmdDeletedNotification clearKeyId() {
        this.keyId_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public int getIrCode() {
        return this.irCode_;
    }

    public ApplianceCmdDeletedNotification setIrCode(int irCode) {
        this.irCode_ = irCode;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasIrCode() {
        return (this.bitField0_ & 8) != 0;
    }

    public ApplianceCmdDeletedNotification clearIrCode() {
        this.irCode_ = 0;
        this.bitField0_ &= -9;
        return this;
    }

    /**
     * Zeroes all four fields and bits, and resets cachedSize to -1 so a size from before the reset
     * is not reused.
     */
    public ApplianceCmdDeletedNotification clear() {
        this.bitField0_ = 0;
        this.id_ = 0;
        this.applianceId_ = 0;
        this.keyId_ = 0;
        this.irCode_ = 0;
        this.cachedSize = -1;
        return this;
    }

    /**
     * Emits the present fields as varints in field order 1 to 4. Every key fits in one byte (8,
     * 16, 24, 32).
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.id_);
        }

        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.applianceId_);
        }

        if ((this.bitField0_ & 4) != 0) {
            output.writeInt32(3, this.keyId_);
        }

        if ((this.bitField0_ & 8) != 0) {
            output.writeInt32(4, this.irCode_);
        }

        super.writeTo(output);
    }

    /**
     * Mirrors writeTo bit for bit. For example, only keyId = 5 gives 1 key byte plus 1 value byte,
     * 2 in all, while a negative int32 needs 10 value bytes.
     */
    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.id_);
        }

        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.applianceId_);
        }

        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.keyId_);
        }

        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.irCode_);
        }

        return size;
    }

    /**
     * Loops until readTag returns 0. Keys 8 to 32 are field numbers 1 to 4 times 8, with wire type
     * 0. Later occurrences overwrite earlier ones, and fields missing from the input keep the
     * object's current values.
     */
    @Override
    public ApplianceCmdDeletedNotification mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.id_ = input.readInt32();
                    this.bitField0_ |= 1;
                    break;
                case 16:
                    this.applianceId_ = input.readInt32();
                    this.bitField0_ |= 2;
                    break;
                case 24:
                    this.keyId_ = input.readInt32();
                    this.bitField0_ |= 4;
                    break;
                case 32:
                    this.irCode_ = input.readInt32();
                    this.bitField0_ |= 8;
                    break;
                // Unrecognized keys are skipped; a false result from parseUnknownField ends
                // parsing with what was read so far.
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    /**
     * Builds a fresh instance from a whole byte array; malformed data raises
     * InvalidProtocolBufferNanoException.
     */
    public static ApplianceCmdDeletedNotification parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ApplianceCmdDeletedNotification(), data);
    }

    public static ApplianceCmdDeletedNotification parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new ApplianceCmdDeletedNotification()).mergeFrom(input);
    }
}
