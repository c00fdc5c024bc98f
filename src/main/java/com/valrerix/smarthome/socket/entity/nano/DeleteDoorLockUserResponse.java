/*
 * Carries a single optional int error code as field 1 and converts it to and from the protobuf
 * nano wire format. setErrorCode stores the value and raises bit 1 of bitField0_. writeTo and
 * computeSerializedSize include the field only while that bit is set, so an explicit 0 is still
 * sent. mergeFrom sets the bit from the wire, and the parseFrom helpers wrap it around a freshly
 * cleared instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeleteDoorLockUserResponse extends MessageNano {
    /**
     * Shared zero-length array, built once by emptyArray; volatile so the unlocked null check sees
     * the completed array.
     */
    private static volatile DeleteDoorLockUserResponse[] _emptyArray;
    /**
     * Only bit 1 is used, marking errorCode_ as present.
     */
    private int bitField0_;
    private int errorCode_;

    public static DeleteDoorLockUserResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                // Rechecked under the lock so concurrent first callers end up with one shared
                // array.
                if (_emptyArray == null) {
                    _emptyArray = new DeleteDoorLockUserResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public DeleteDoorLockUserResponse setErrorCode(int errorCode) {
        this.errorCode_ = errorCode;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeleteDoorLockUserResponse clearErrorCode() {
        this.errorCode_ = 0;
        // -2 is ~1, which clears the presence bit.
        this.bitField0_ &= -2;
        return this;
    }

    public DeleteDoorLockUserResponse() {
        clear();
    }

    public DeleteDoorLockUserResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        // -1 marks the cached size as unknown, so it is recomputed on the next request.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            // Written as tag byte 8 plus a varint; an error code of 3 takes 2 bytes, and a
            // negative one takes 11 because int32 values are sign-extended to 64 bits.
            codedOutputByteBufferNano.writeInt32(1, this.errorCode_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Follows the same bit test as writeTo so the reported size matches the written bytes, for
        // example 2 extra bytes for error code 3.
        return (this.bitField0_ & 1) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public DeleteDoorLockUserResponse mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag != 0) {
                // Tag 8 is field 1 with varint wire type; any other tag is skipped, and
                // parseUnknownField returns false only on an end-group tag, which ends the
                // message.
                if (readTag != 8) {
                    if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    // Overwrites without clearing first, so if the field appears twice the last
                    // value is kept.
                    this.errorCode_ = codedInputByteBufferNano.readInt32();
                    this.bitField0_ |= 1;
                }
            } else {
                // readTag gives 0 at the end of the input, the usual way out.
                return this;
            }
        }
    }

    public static DeleteDoorLockUserResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Decodes a full byte array into a new instance; malformed input throws
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new DeleteDoorLockUserResponse(), data);
    }

    public static DeleteDoorLockUserResponse parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new DeleteDoorLockUserResponse().mergeFrom(codedInputByteBufferNano);
    }
}
