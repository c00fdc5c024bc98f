/*
 * Holds a single optional family id and converts it to and from protobuf nano wire bytes.
 * setFamilyId sets bit 1 of bitField0_, and writeTo and computeSerializedSize emit field 1 only
 * while that bit is set. mergeFrom sets the bit when tag 8 arrives, and both parseFrom methods
 * begin from a cleared instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ExitFamilyRequest extends MessageNano {
    private static volatile ExitFamilyRequest[] _emptyArray;
    /**
     * Bit 1 records whether familyId was set or parsed.
     */
    private int bitField0_;
    private int familyId;

    /**
     * Builds the shared empty array lazily; the null check repeated inside the lock keeps two
     * threads from each creating one.
     */
    public static ExitFamilyRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ExitFamilyRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getFamilyId() {
        return this.familyId;
    }

    public ExitFamilyRequest setFamilyId(int familyId) {
        this.familyId = familyId;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 1) != 0;
    }

    public ExitFamilyRequest clearFamilyId() {
        this.familyId = 0;
        // Masking with -2 (~1) drops the presence bit, so a cleared family id is left out of the
        // output even though 0 is also its default.
        this.bitField0_ &= -2;
        return this;
    }

    public ExitFamilyRequest() {
        clear();
    }

    public ExitFamilyRequest clear() {
        this.bitField0_ = 0;
        this.familyId = 0;
        // Resets the cached size to -1 so it is recomputed after clearing.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            // Family id 300 is written as tag byte 8 plus a two-byte varint, three bytes in all.
            codedOutputByteBufferNano.writeInt32(1, this.familyId);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Counts field 1 only under the same bit test as writeTo.
        return (this.bitField0_ & 1) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(1, this.familyId) : computeSerializedSize;
    }

    public ExitFamilyRequest mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // Tag 0 means the input is exhausted.
            if (readTag == 0) {
                return this;
            }
            // Tag 8 is field 1 with varint wire type; any other tag is skipped, and a false return
            // from parseUnknownField ends the parse.
            if (readTag == 8) {
                this.familyId = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 1;
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static ExitFamilyRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ExitFamilyRequest(), bytes);
    }

    public static ExitFamilyRequest parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new ExitFamilyRequest().mergeFrom(codedInputByteBufferNano);
    }
}
