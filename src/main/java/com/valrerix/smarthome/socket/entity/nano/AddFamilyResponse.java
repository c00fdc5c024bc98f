/*
 * Holds the reply to an add-family call as a protobuf-nano message with two optional int32 fields,
 * an error code and a family id, and converts it to and from the protobuf wire format. One bit per
 * field in bitField0_ records whether that field is present. Setters, clearers and mergeFrom
 * update those bits, and writeTo and computeSerializedSize read them so that only present fields
 * are encoded. Decoding goes through parseFrom, which builds a freshly cleared instance and lets
 * mergeFrom read tags until the input ends.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * 添加家庭的响应
 */
public final class AddFamilyResponse extends MessageNano {
    /**
     * Shared zero-length array, created on the first call to emptyArray and handed out unchanged
     * afterwards.
     */
    private static volatile AddFamilyResponse[] _emptyArray;
    /**
     * Presence bits: 0x1 means ErrorCode is set and 0x2 means FamilyId is set. After setErrorCode
     * and setFamilyId it holds 0x3, and clearErrorCode then leaves 0x2.
     */
    private int bitField0_;
    /**
     * optional int32 ErrorCode = 1;
     */
    private int errorCode_;
    /**
     * 家庭id
     * <p>
     * optional int32 FamilyId = 2;
     */
    private int familyId_;

    public static AddFamilyResponse[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            // This is double-checked locking. Because the field is volatile and null is checked
            // again under the library-wide lock, concurrent first callers end up sharing a single
            // array.
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AddFamilyResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * optional int32 ErrorCode = 1;
     */
    public int getErrorCode() {
        return errorCode_;
    }

    /**
     * optional int32 ErrorCode = 1;
     */
    public AddFamilyResponse setErrorCode(int value) {
        errorCode_ = value;
        // The bit is set even when value is 0, so an explicit zero still counts for hasErrorCode
        // and is still written by writeTo.
        bitField0_ |= 0x00000001;
        return this;
    }

    /**
     * optional int32 ErrorCode = 1;
     */
    public boolean hasErrorCode() {
        return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * optional int32 ErrorCode = 1;
     */
    public AddFamilyResponse clearErrorCode() {
        errorCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    /**
     * 家庭id
     * <p>
     * optional int32 FamilyId = 2;
     */
    public int getFamilyId() {
        return familyId_;
    }

    /**
     * 家庭id
     * <p>
     * optional int32 FamilyId = 2;
     */
    public AddFamilyResponse setFamilyId(int value) {
        familyId_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }

    /**
     * 家庭id
     * <p>
     * optional int32 FamilyId = 2;
     */
    public boolean hasFamilyId() {
        return (bitField0_ & 0x00000002) != 0;
    }

    /**
     * 家庭id
     * <p>
     * optional int32 FamilyId = 2;
     */
    public AddFamilyResponse clearFamilyId() {
        familyId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    public AddFamilyResponse() {
        clear();
    }

    public AddFamilyResponse clear() {
        bitField0_ = 0;
        errorCode_ = 0;
        familyId_ = 0;
        // A cachedSize of -1 marks the cached encoded size as unknown, so the library recomputes
        // it through computeSerializedSize when it is next needed.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            // Field 1 is written as a varint. Fields whose bit is clear are left out of the output
            // entirely, not written as zero.
            output.writeInt32(1, errorCode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt32(2, familyId_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Each present field adds its tag and value bytes. For example, ErrorCode 3 costs 1 tag
        // byte plus 1 value byte, which is 2. A negative int32 is sign-extended to a 10-byte
        // varint, so ErrorCode -1 costs 11.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, errorCode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, familyId_);
        }
        return size;
    }

    @Override
    public AddFamilyResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        // Nothing is cleared first. Fields found in the input overwrite the current values and set
        // their bits, fields not found keep their state, and for a repeated tag the last
        // occurrence wins.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 once the input is exhausted, which ends decoding normally.
                case 0:
                    return this;
                default: {
                    // Unrecognized tags are skipped over. parseUnknownField returns false on an
                    // end-group tag, which also stops decoding.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 8 is field 1 shifted left by three bits, with wire type 0 (varint).
                case 8: {
                    errorCode_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                // Tag 16 is field 2 with wire type 0 (varint).
                case 16: {
                    familyId_ = input.readInt32();
                    bitField0_ |= 0x00000002;
                    break;
                }
            }
        }
    }

    /**
     * Throws InvalidProtocolBufferNanoException when data is not a valid encoding of this message.
     */
    public static AddFamilyResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new AddFamilyResponse(), data);
    }

    public static AddFamilyResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new AddFamilyResponse().mergeFrom(input);
    }
}
