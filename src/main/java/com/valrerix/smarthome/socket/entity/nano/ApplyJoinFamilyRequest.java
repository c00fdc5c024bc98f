/*
 * Carries a single family id for a join-family request as a protobuf nano message. The id is
 * written and read as field number 2 (tag 16), and field number 1 is not handled here, so a field
 * 1 on input is skipped as unknown. Presence bit 1 in bitField0_ decides whether the id is
 * serialized. The constructor calls clear(), so a new request has no id set.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ApplyJoinFamilyRequest extends MessageNano {
    private static volatile ApplyJoinFamilyRequest[] _emptyArray;
    private int bitField0_;
    /**
     * Sent on the wire as field 2, not field 1, even though it is the only field.
     */
    private int familyId_;

    public static ApplyJoinFamilyRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ApplyJoinFamilyRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public ApplyJoinFamilyRequest setFamilyId(int value) {
        this.familyId_ = value;
        // Marks the id present so writeTo sends it even when the value is 0.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 1) != 0;
    }

    public ApplyJoinFamilyRequest clearFamilyId() {
        this.familyId_ = 0;
        // -2 is ~1, so only the presence bit is cleared.
        this.bitField0_ &= -2;
        return this;
    }

    public ApplyJoinFamilyRequest() {
        clear();
    }

    public ApplyJoinFamilyRequest clear() {
        this.bitField0_ = 0;
        this.familyId_ = 0;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            // Field number 2 here must match tag 16 in mergeFrom (2 shifted left by 3, wire type
            // 0).
            output.writeInt32(2, this.familyId_);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            // The size is one tag byte plus the varint length of the id, for example 2 bytes for
            // familyId 7, or 0 bytes when the bit is unset.
            return size + CodedOutputByteBufferNano.computeInt32Size(2, this.familyId_);
        }
        return size;
    }

    public ApplyJoinFamilyRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags other than 16, including end of group, go to parseUnknownField; a false return
            // stops parsing with the id read so far.
            if (tag != 16) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.familyId_ = input.readInt32();
                this.bitField0_ |= 1;
            }
        }
    }

    public static ApplyJoinFamilyRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ApplyJoinFamilyRequest(), data);
    }

    public static ApplyJoinFamilyRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ApplyJoinFamilyRequest().mergeFrom(input);
    }
}
