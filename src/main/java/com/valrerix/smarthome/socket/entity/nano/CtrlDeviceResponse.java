/*
 * Holds the reply to a device-control call: an optional int32 error code in field 1 and an
 * optional int64 user id in field 2, encoded with the nano protobuf runtime. Setters and mergeFrom
 * raise bit 1 or bit 2 in bitField0_, and writeTo and computeSerializedSize include a field only
 * when its bit is set. clear, called by the constructor, resets both values and bits and marks the
 * cached size stale.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class CtrlDeviceResponse extends MessageNano {
    /**
     * Shared zero-length array built lazily by emptyArray.
     */
    private static volatile CtrlDeviceResponse[] _emptyArray;
    /**
     * Bit 1 marks errorCode_ as present and bit 2 marks userId_.
     */
    private int bitField0_;
    private int errorCode_;
    private long userId_;

    public static CtrlDeviceResponse[] emptyArray() {
        if (_emptyArray == null) {
            // The second null check under the shared lock stops two threads that both saw null
            // from creating two arrays; the volatile field makes the finished array visible to
            // unlocked readers.
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new CtrlDeviceResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public CtrlDeviceResponse setErrorCode(int errorCode) {
        this.errorCode_ = errorCode;
        // ORs in bit 1 while keeping bit 2, so an error code of 0 still counts as set and is
        // written.
        this.bitField0_ = 1 | this.bitField0_;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public CtrlDeviceResponse clearErrorCode() {
        this.errorCode_ = 0;
        // -2 is ~1, so only the error-code bit is cleared; clearUserId uses -3 for bit 2.
        this.bitField0_ &= -2;
        return this;
    }

    public long getUserId() {
        return this.userId_;
    }

    public CtrlDeviceResponse setUserId(long userId) {
        this.userId_ = userId;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasUserId() {
        return (this.bitField0_ & 2) != 0;
    }

    public CtrlDeviceResponse clearUserId() {
        this.userId_ = 0L;
        this.bitField0_ &= -3;
        return this;
    }

    public CtrlDeviceResponse() {
        clear();
    }

    public CtrlDeviceResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        this.userId_ = 0L;
        // -1 invalidates the size cached by the nano base class, so the next size query recomputes
        // it.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeInt32(1, this.errorCode_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeInt64(2, this.userId_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
        // For example, with only errorCode_ = 7 set, the total is 2 bytes: 1 tag byte and 1 varint
        // byte. A negative error code would take a 10-byte varint.
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        return (this.bitField0_ & 2) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt64Size(2, this.userId_) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public CtrlDeviceResponse mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // Tag 8 is field 1 and 16 is field 2, both varints; 0 signals the end of input.
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag != 8) {
                if (readTag != 16) {
                    // Other tags are skipped; a false result from an end-group tag stops the merge
                    // and keeps the fields read so far.
                    if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    this.userId_ = codedInputByteBufferNano.readInt64();
                    this.bitField0_ |= 2;
                }
            } else {
                // The last occurrence of the error code wins, and a field missing from the input
                // keeps its prior value on this instance.
                this.errorCode_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 1;
            }
        }
    }

    public static CtrlDeviceResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new CtrlDeviceResponse(), data);
    }

    public static CtrlDeviceResponse parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // Reads from the current position until end of input or an end-group tag, filling a new
        // instance.
        return new CtrlDeviceResponse().mergeFrom(codedInputByteBufferNano);
    }
}
