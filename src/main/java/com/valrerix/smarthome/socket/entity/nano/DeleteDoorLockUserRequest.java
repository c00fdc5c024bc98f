/*
 * Carries two optional int values, an appliance id as field 1 and an id as field 2, and encodes or
 * decodes them in the protobuf nano wire format. Setters record the value together with a bit in
 * bitField0_. Serialization and size calculation look only at those bits, so a value of 0 that was
 * explicitly set is still written. mergeFrom sets the same bits from incoming tags. The static
 * parseFrom methods start from a cleared instance and delegate to it.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeleteDoorLockUserRequest extends MessageNano {
    /**
     * Lazily created, shared empty array; volatile so that publishing it in emptyArray is visible
     * to threads that skip the lock.
     */
    private static volatile DeleteDoorLockUserRequest[] _emptyArray;
    private int applianceId_;
    /**
     * Bit 1 flags applianceId_ as present and bit 2 flags id_; writeTo and computeSerializedSize
     * read only these bits.
     */
    private int bitField0_;
    private int id_;

    public static DeleteDoorLockUserRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                // Second null check inside the lock keeps a race between threads from allocating
                // two arrays.
                if (_emptyArray == null) {
                    _emptyArray = new DeleteDoorLockUserRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getApplianceId() {
        return this.applianceId_;
    }

    public DeleteDoorLockUserRequest setApplianceId(int applianceId) {
        this.applianceId_ = applianceId;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasApplianceId() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeleteDoorLockUserRequest clearApplianceId() {
        this.applianceId_ = 0;
        // -2 equals ~1, clearing the applianceId bit alone.
        this.bitField0_ &= -2;
        return this;
    }

    public int getId() {
        return this.id_;
    }

    public DeleteDoorLockUserRequest setId(int id) {
        this.id_ = id;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasId() {
        return (this.bitField0_ & 2) != 0;
    }

    public DeleteDoorLockUserRequest clearId() {
        this.id_ = 0;
        // -3 equals ~2, clearing the id bit alone.
        this.bitField0_ &= -3;
        return this;
    }

    public DeleteDoorLockUserRequest() {
        clear();
    }

    public DeleteDoorLockUserRequest clear() {
        this.bitField0_ = 0;
        this.applianceId_ = 0;
        this.id_ = 0;
        // Resets the cached serialized size to -1 so a stale byte count is not reused after
        // clearing.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            // Field 1 goes out as tag byte 8 followed by a varint; applianceId 7 costs 2 bytes,
            // and any negative value costs 11 because int32 is sign-extended.
            codedOutputByteBufferNano.writeInt32(1, this.applianceId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeInt32(2, this.id_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.applianceId_);
        }
        // Mirrors the bit tests in writeTo so the computed size equals what is written;
        // applianceId 7 and id 1 give 2 + 2 = 4 bytes on top of the base count.
        return (this.bitField0_ & 2) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(2, this.id_) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public DeleteDoorLockUserRequest mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // A zero tag means the input has ended, so the else branch returns the filled message.
            if (readTag != 0) {
                // Tag 8 is field 1 and tag 16 is field 2, both varint; existing values are
                // overwritten rather than reset, so the last occurrence of a field wins.
                if (readTag == 8) {
                    this.applianceId_ = codedInputByteBufferNano.readInt32();
                    this.bitField0_ |= 1;
                } else if (readTag == 16) {
                    this.id_ = codedInputByteBufferNano.readInt32();
                    this.bitField0_ |= 2;
                } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    break;
                }
            } else {
                return this;
            }
        }
        return this;
    }

    public static DeleteDoorLockUserRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Parses a complete byte array into a new instance, throwing
        // InvalidProtocolBufferNanoException on bad data.
        return MessageNano.mergeFrom(new DeleteDoorLockUserRequest(), data);
    }

    public static DeleteDoorLockUserRequest parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new DeleteDoorLockUserRequest().mergeFrom(codedInputByteBufferNano);
    }
}
