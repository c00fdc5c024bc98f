/*
 * Holds a single optional 32-bit family id and converts it to and from protocol buffer nano wire
 * bytes. Setters and mergeFrom record presence in bit 0 of bitField0_. writeTo and
 * computeSerializedSize emit field 1 only when that bit is set, so a family id explicitly set to 0
 * is still sent, while one never set is left out.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetRoomsRequest extends MessageNano {
    /**
     * Shared zero-length array, created lazily under the library's lock; it is volatile so the
     * unlocked first check in emptyArray sees a fully published value.
     */
    private static volatile GetRoomsRequest[] _emptyArray;
    private int bitField0_;
    private int familyId_;

    public static GetRoomsRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetRoomsRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public GetRoomsRequest setFamilyId(int value) {
        this.familyId_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 1) != 0;
    }

    public GetRoomsRequest clearFamilyId() {
        this.familyId_ = 0;
        // -2 is ~1, so this clears only the presence bit and leaves any other bits as they are.
        this.bitField0_ &= -2;
        return this;
    }

    public GetRoomsRequest() {
        clear();
    }

    public GetRoomsRequest clear() {
        this.bitField0_ = 0;
        this.familyId_ = 0;
        // -1 marks the size cache as stale, so the next size query recomputes it instead of
        // reusing an old value.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.familyId_);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(1, this.familyId_);
        }
        return size;
    }

    public GetRoomsRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0); readTag returns 0 at end of
                // input, which ends the loop below.
                if (tag == 8) {
                    this.familyId_ = input.readInt32();
                    this.bitField0_ |= 1;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    public static GetRoomsRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetRoomsRequest(), data);
    }

    public static GetRoomsRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetRoomsRequest().mergeFrom(input);
    }
}
