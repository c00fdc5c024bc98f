/*
 * Carries a reply made of an optional 32-bit error code plus an optional nested FamilyInfo
 * message, serialized with the protobuf nano runtime. Presence of errorCode_ lives in bitField0_,
 * while info is present exactly when non-null. writeTo, computeSerializedSize and mergeFrom use
 * these same two tests, so the computed size and the written bytes stay consistent. parseFrom
 * creates an empty instance and delegates to mergeFrom.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class GetFamilyInfoResponse extends MessageNano {


    private static volatile GetFamilyInfoResponse[] _emptyArray;

    public static GetFamilyInfoResponse[] emptyArray() {

        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetFamilyInfoResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Only bit 0x1 is used, for errorCode_; getErrorCode returns 0 both when unset and when set to
     * 0, so callers check hasErrorCode to tell them apart.
     */
    private int bitField0_;

    private int errorCode_;

    public int getErrorCode() {
        return errorCode_;
    }

    public GetFamilyInfoResponse setErrorCode(int errorCode_) {
        this.errorCode_ = errorCode_;
        bitField0_ |= 0x00000001;
        return this;
    }

    public boolean hasErrorCode() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public GetFamilyInfoResponse clearErrorCode() {
        errorCode_ = 0;
        bitField0_ &= ~0x00000001;
        return this;
    }

    public FamilyInfo info;

    public GetFamilyInfoResponse() {
        clear();
    }

    public GetFamilyInfoResponse clear() {
        bitField0_ = 0;
        errorCode_ = 0;
        // Resetting info to null drops the nested message, so it is neither written nor counted
        // until it is set or parsed again.
        info = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, errorCode_);
        }
        if (info != null) {
            // Field 2 is written length-delimited: tag byte 18, then the nested message's size,
            // then its bytes.
            output.writeMessage(2, info);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, errorCode_);
        }
        if (info != null) {
            size += CodedOutputByteBufferNano
                    .computeMessageSize(2, info);
        }
        return size;
    }

    @Override
    public GetFamilyInfoResponse mergeFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input is exhausted.
                case 0:
                    return this;
                default: {
                    // Skips fields this message does not know; a false result (end-group tag) ends
                    // the merge.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    errorCode_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                // Tag 18 is field 2 with wire type 2, (2 << 3) | 2. An existing info object is
                // reused, so a second occurrence merges into it instead of replacing it, and
                // merging into an already populated response keeps earlier info values that the
                // new bytes do not overwrite.
                case 18: {
                    if (info == null) {
                        info = new FamilyInfo();
                    }
                    input.readMessage(info);
                    break;
                }
            }
        }
    }


    public static GetFamilyInfoResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetFamilyInfoResponse(), data);
    }


    public static GetFamilyInfoResponse parseFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new GetFamilyInfoResponse().mergeFrom(input);
    }
}
