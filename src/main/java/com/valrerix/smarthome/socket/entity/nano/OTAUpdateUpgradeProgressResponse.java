/*
 * Holds one optional integer error code and converts it to and from the protocol buffer nano wire
 * format. Setting the code with setErrorCode or reading it in mergeFrom raises bit 1 of
 * bitField0_. writeTo and computeSerializedSize emit field 1 only while that bit is set. clear,
 * which the constructor runs, zeroes the code, drops the bit and invalidates the cached size.
 * parseFrom builds a fresh instance and merges the input into it.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class OTAUpdateUpgradeProgressResponse extends MessageNano {
    private static volatile OTAUpdateUpgradeProgressResponse[] _emptyArray;
    private int bitField0_;
    private int errorCode_;

    /**
     * Creates the shared zero-length array lazily, using double-checked locking on the library's
     * lock; the volatile field makes the second null test see the array once another thread has
     * published it.
     */
    public static OTAUpdateUpgradeProgressResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new OTAUpdateUpgradeProgressResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public OTAUpdateUpgradeProgressResponse() {
        clear();
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public OTAUpdateUpgradeProgressResponse setErrorCode(int value) {
        this.errorCode_ = value;
        // The presence bit is what makes writeTo send the field, so an explicit zero is still
        // serialized.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public OTAUpdateUpgradeProgressResponse clearErrorCode() {
        this.errorCode_ = 0;
        // -2 is every bit except bit 1, so only this field's presence flag is cleared.
        this.bitField0_ &= -2;
        return this;
    }

    public OTAUpdateUpgradeProgressResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        // -1 marks the cached size as stale, so MessageNano recomputes it before the next
        // serialization.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeInt32(1, this.errorCode_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // With errorCode 5 and no other fields, the size is 1 tag byte plus 1 varint byte, giving
        // 2; a negative code takes a 10-byte varint, giving 11.
        return (this.bitField0_ & 1) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_) : computeSerializedSize;
    }

    public OTAUpdateUpgradeProgressResponse mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 8 is field 1 with wire type 0 (varint), which is (1 << 3) | 0.
            if (readTag == 8) {
                this.errorCode_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 1;
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static OTAUpdateUpgradeProgressResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new OTAUpdateUpgradeProgressResponse(), data);
    }

    public static OTAUpdateUpgradeProgressResponse parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new OTAUpdateUpgradeProgressResponse().mergeFrom(codedInputByteBufferNano);
    }
}
