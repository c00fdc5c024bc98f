/*
 * Holds an optional error code and message id and converts them to and from protobuf nano wire
 * bytes. Setters mark presence in bitField0_, bit 1 for errorCode and bit 2 for msgId. writeTo and
 * computeSerializedSize use those bits to decide which fields to emit and count. mergeFrom reads
 * tags until the input ends and sets the matching bits. Both parseFrom methods merge into a
 * freshly cleared instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ExitFamilyResponse extends MessageNano {
    private static volatile ExitFamilyResponse[] _emptyArray;
    private int bitField0_;
    private int errorCode;
    /**
     * A 64-bit field: it is written with writeInt64, sized with computeInt64Size and read with
     * readInt64.
     */
    private long msgId;

    public static ExitFamilyResponse[] emptyArray() {
        if (_emptyArray == null) {
            // The second null check under the lock ensures one shared empty array even with
            // concurrent first calls.
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ExitFamilyResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public ExitFamilyResponse setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public ExitFamilyResponse clearErrorCode() {
        this.errorCode = 0;
        // -2 is ~1, dropping only the errorCode bit.
        this.bitField0_ &= -2;
        return this;
    }

    public long getMsgId() {
        return this.msgId;
    }

    public ExitFamilyResponse setMsgId(long msgId) {
        this.msgId = msgId;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasMsgId() {
        return (this.bitField0_ & 2) != 0;
    }

    public ExitFamilyResponse clearMsgId() {
        this.msgId = 0;
        // -3 is ~2, dropping only the msgId bit, so errorCode presence is untouched.
        this.bitField0_ &= -3;
        return this;
    }

    public ExitFamilyResponse() {
        clear();
    }

    public ExitFamilyResponse clear() {
        this.bitField0_ = 0;
        this.errorCode = 0;
        this.msgId = 0;
        // -1 invalidates the cached size so the next query recomputes it.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            // errorCode 0 with bit 1 set is still written, as tag 8 then varint 0; presence comes
            // from the bit, not the value.
            codedOutputByteBufferNano.writeInt32(1, this.errorCode);
        }
        if ((this.bitField0_ & 2) != 0) {
            // msgId 1 adds tag byte 16 and a one-byte varint.
            codedOutputByteBufferNano.writeInt64(2, this.msgId);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode);
        }
        // Mirrors writeTo's bit tests so the size matches the bytes written.
        return (this.bitField0_ & 2) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt64Size(2, this.msgId) : computeSerializedSize;
    }

    public ExitFamilyResponse mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // Tag 0 is returned once the input is used up.
            if (readTag == 0) {
                return this;
            }
            // Tag 8 is field 1 varint (errorCode) and tag 16 is field 2 varint (msgId).
            if (readTag == 8) {
                this.errorCode = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 1;
            } else if (readTag == 16) {
                this.msgId = codedInputByteBufferNano.readInt64();
                this.bitField0_ |= 2;
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static ExitFamilyResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ExitFamilyResponse(), bytes);
    }

    public static ExitFamilyResponse parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new ExitFamilyResponse().mergeFrom(codedInputByteBufferNano);
    }
}
