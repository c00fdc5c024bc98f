/*
 * Carries up to five optional 32-bit integers: applianceId, keyId, irCode, status and reason,
 * mapped to protobuf fields 1 to 5. Presence is tracked in bitField0_, one bit per field (1, 2, 4,
 * 8, 16) in field order. Each setter sets its bit and each clear method resets it. writeTo,
 * computeSerializedSize and mergeFrom use the same bits and field numbers, so a message written
 * and then parsed reports the same fields as present. Fields are written in ascending number
 * order, and only when their bit is set.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class UpdateApplianceCmdStatusRequest extends MessageNano {
    /**
     * Zero-length array shared by all callers; it is created once under the library's init lock.
     */
    private static volatile UpdateApplianceCmdStatusRequest[] _emptyArray;
    /**
     * Field 1, presence bit 1.
     */
    private int applianceId_;
    /**
     * Presence mask: bits 1, 2, 4, 8 and 16 stand for applianceId, keyId, irCode, status and
     * reason.
     */
    private int bitField0_;
    /**
     * Field 3, presence bit 4.
     */
    private int irCode_;
    /**
     * Field 2, presence bit 2.
     */
    private int keyId_;
    /**
     * Field 5, presence bit 16.
     */
    private int reason_;
    /**
     * Field 4, presence bit 8.
     */
    private int status_;

    public static UpdateApplianceCmdStatusRequest[] emptyArray() {
        // The volatile field plus the locked recheck stop concurrent first calls from building
        // separate arrays.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UpdateApplianceCmdStatusRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getApplianceId() {
        return this.applianceId_;
    }

    public UpdateApplianceCmdStatusRequest setApplianceId(int applianceId) {
        this.applianceId_ = applianceId;
        // Setting a field marks it present, even when the value is 0.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasApplianceId() {
        return (this.bitField0_ & 1) != 0;
    }

    public UpdateApplianceCmdStatusRequest clearApplianceId() {
        this.applianceId_ = 0;
        // -2 is ~1, so only applianceId's bit is cleared.
        this.bitField0_ &= -2;
        return this;
    }

    public int getKeyId() {
        return this.keyId_;
    }

    public UpdateApplianceCmdStatusRequest setKeyId(int keyId) {
        this.keyId_ = keyId;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasKeyId() {
        return (this.bitField0_ & 2) != 0;
    }

    public UpdateApplianceCmdStatusRequest clearKeyId() {
        this.keyId_ = 0;
        // -3 is ~2, so only keyId's bit is cleared.
        this.bitField0_ &= -3;
        return this;
    }

    public int getIrCode() {
        return this.irCode_;
    }

    public UpdateApplianceCmdStatusRequest setIrCode(int irCode) {
        this.irCode_ = irCode;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasIrCode() {
        return (this.bitField0_ & 4) != 0;
    }

    public UpdateApplianceCmdStatusRequest clearIrCode() {
        this.irCode_ = 0;
        // -5 is ~4, so only irCode's bit is cleared.
        this.bitField0_ &= -5;
        return this;
    }

    public int getStatus() {
        return this.status_;
    }

    public UpdateApplianceCmdStatusRequest setStatus(int status) {
        this.status_ = status;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasStatus() {
        return (this.bitField0_ & 8) != 0;
    }

    public UpdateApplianceCmdStatusRequest clearStatus() {
        this.status_ = 0;
        // -9 is ~8, so only status's bit is cleared.
        this.bitField0_ &= -9;
        return this;
    }

    public int getReason() {
        return this.reason_;
    }

    public UpdateApplianceCmdStatusRequest setReason(int reason) {
        this.reason_ = reason;
        this.bitField0_ |= 16;
        return this;
    }

    public boolean hasReason() {
        return (this.bitField0_ & 16) != 0;
    }

    public UpdateApplianceCmdStatusRequest clearReason() {
        this.reason_ = 0;
        // -17 is ~16, so only reason's bit is cleared.
        this.bitField0_ &= -17;
        return this;
    }

    public UpdateApplianceCmdStatusRequest() {
        // The constructor delegates to clear, so a new instance and a cleared one are in the same
        // state.
        clear();
    }

    public UpdateApplianceCmdStatusRequest clear() {
        // Zeroing the mask makes every has* method return false; the field values are zeroed as
        // well, so the getters return 0.
        this.bitField0_ = 0;
        this.applianceId_ = 0;
        this.keyId_ = 0;
        this.irCode_ = 0;
        this.status_ = 0;
        this.reason_ = 0;
        // -1 tells the runtime that the cached size must be recomputed.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Each block checks its own bit and writes the matching field number, so the bit order and
        // the field numbers must stay aligned.
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.applianceId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.keyId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt32(3, this.irCode_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeInt32(4, this.status_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeInt32(5, this.reason_);
        }
        // The base class write comes after the declared fields.
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        // For example, applianceId = 5 and status = 200 with no other fields set gives (1 + 1) +
        // (1 + 2) = 5 bytes; a negative int32 adds 10 value bytes.
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.applianceId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.keyId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.irCode_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.status_);
        }
        if ((this.bitField0_ & 16) != 0) {
            // Returning here on the last field gives the same total as adding the size and then
            // returning.
            return size + CodedOutputByteBufferNano.computeInt32Size(5, this.reason_);
        }
        return size;
    }

    public UpdateApplianceCmdStatusRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // 0 means there are no more tags to read.
            if (tag == 0) {
                return this;
            }
            // Tags 8, 16, 24, 32 and 40 are fields 1 to 5 as varints, since (field << 3) | 0 gives
            // those values.
            if (tag == 8) {
                this.applianceId_ = input.readInt32();
                this.bitField0_ |= 1;
            } else if (tag == 16) {
                this.keyId_ = input.readInt32();
                this.bitField0_ |= 2;
            } else if (tag == 24) {
                this.irCode_ = input.readInt32();
                this.bitField0_ |= 4;
            } else if (tag == 32) {
                this.status_ = input.readInt32();
                this.bitField0_ |= 8;
            } else if (tag == 40) {
                this.reason_ = input.readInt32();
                // A repeated tag overwrites the earlier value and leaves the bit set.
                this.bitField0_ |= 16;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static UpdateApplianceCmdStatusRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Parses into a fresh instance, so absent fields read as 0 and their has* methods return
        // false.
        return MessageNano.mergeFrom(new UpdateApplianceCmdStatusRequest(), data);
    }

    public static UpdateApplianceCmdStatusRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        // Reads from the stream's current position until it runs out or parsing stops early.
        return new UpdateApplianceCmdStatusRequest().mergeFrom(input);
    }
}
