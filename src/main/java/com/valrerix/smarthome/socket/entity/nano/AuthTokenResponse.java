/*
 * Carries the server's answer to a token authorization as a protobuf nano message: an int32 error
 * code, an int32 idle time, the current family id and name, and a family member type, numbered 1
 * to 5. Each field n has presence bit 1 << (n-1) in bitField0_. Setters and mergeFrom set that
 * bit, and the clear methods drop it. writeTo and computeSerializedSize check the same bits, so
 * only set fields are encoded and the computed size matches the output. mergeFrom and parseFrom
 * decode bytes back into an instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * 授权accessToken响应
 */
public final class AuthTokenResponse extends
        MessageNano {

    private static volatile AuthTokenResponse[] _emptyArray;

    /**
     * Double-checked lazy creation under the library-wide lock; because the field is volatile, all
     * callers receive the same fully built zero-length array.
     */
    public static AuthTokenResponse[] emptyArray() {
        // Lazily create the shared zero-length array.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AuthTokenResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    // 错误码
    private int errorCode_;
    public int getErrorCode() {
        return errorCode_;
    }
    public AuthTokenResponse setErrorCode(int value) {
        errorCode_ = value;
        bitField0_ |= 1;
        return this;
    }
    public boolean hasErrorCode() {
        return (bitField0_ & 1) != 0;
    }
    public AuthTokenResponse clearErrorCode() {
        errorCode_ = 0;
        bitField0_ = (bitField0_ & ~1);
        return this;
    }

    // 空闲时间
    private int idleTime_;
    public int getIdleTime() {
        return idleTime_;
    }
    public AuthTokenResponse setIdleTime(int value) {
        idleTime_ = value;
        bitField0_ |= 2;
        return this;
    }
    public boolean hasIdleTime() {
        return (bitField0_ & 2) != 0;
    }
    public AuthTokenResponse clearIdleTime() {
        idleTime_ = 0;
        bitField0_ = (bitField0_ & ~2);
        return this;
    }

    // 当前家庭id
    private int familyId_;
    public int getFamilyId() {
        return familyId_;
    }
    public AuthTokenResponse setFamilyId(int value) {
        familyId_ = value;
        // Field 3 takes bit 1 << (3 - 1) = 4, so a family id of 0 set here is still sent.
        bitField0_ |= 4;
        return this;
    }
    public boolean hasFamilyId() {
        return (bitField0_ & 4) != 0;
    }
    public AuthTokenResponse clearFamilyId() {
        familyId_ = 0;
        bitField0_ = (bitField0_ & ~4);
        return this;
    }

    // 家庭名称
    private String familyName_;
    public String getFamilyName() {
        return familyName_;
    }
    public AuthTokenResponse setFamilyName(String value) {
        // Null is refused so the string encoders never see it; clearFamilyName is the way to unset
        // this field.
        if (value == null) {
            throw new NullPointerException();
        }
        familyName_ = value;
        bitField0_ |= 8;
        return this;
    }
    public boolean hasFamilyName() {
        return (bitField0_ & 8) != 0;
    }
    public AuthTokenResponse clearFamilyName() {
        familyName_ = "";
        bitField0_ = (bitField0_ & ~8);
        return this;
    }

    // 家庭成员类型
    private int familyMemberType_;
    public int getFamilyMemberType() {
        return familyMemberType_;
    }
    public AuthTokenResponse setFamilyMemberType(int value) {
        familyMemberType_ = value;
        bitField0_ |= 16;
        return this;
    }
    public boolean hasFamilyMemberType() {
        return (bitField0_ & 16) != 0;
    }
    public AuthTokenResponse clearFamilyMemberType() {
        familyMemberType_ = 0;
        bitField0_ = (bitField0_ & ~16);
        return this;
    }

    /**
     * Presence mask using bits 1, 2, 4, 8 and 16 for fields 1 to 5.
     */
    private int bitField0_;

    public AuthTokenResponse() {
        clear();
    }

    public AuthTokenResponse clear() {
        bitField0_ = 0;
        errorCode_ = 0;
        idleTime_ = 0;
        familyId_ = 0;
        familyName_ = "";
        familyMemberType_ = 0;
        // Setting -1 discards any cached size so the next size query recomputes it.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, errorCode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            // Int32 varint; for example, an idle time of 60 fits in one byte, so the field costs
            // two bytes with its tag.
            output.writeInt32(2, idleTime_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeInt32(3, familyId_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            // Written as tag 34, then the name's UTF-8 byte length as a varint, then the bytes.
            output.writeString(4, familyName_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            output.writeInt32(5, familyMemberType_);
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
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(2, idleTime_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(3, familyId_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            size += CodedOutputByteBufferNano
                    .computeStringSize(4, familyName_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(5, familyMemberType_);
        }
        return size;
    }

    @Override
    public AuthTokenResponse mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tags 8, 16 and 24 are varint fields 1 to 3, 34 = (4 << 3) | 2 is the string field 4,
            // 40 is varint field 5, and 0 means the input is exhausted.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unknown tags are skipped; a false return, as for an end-group tag, ends
                    // parsing and keeps the fields decoded so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8:
                    errorCode_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                case 16:
                    idleTime_ = input.readInt32();
                    bitField0_ |= 0x00000002;
                    break;
                case 24:
                    familyId_ = input.readInt32();
                    bitField0_ |= 0x00000004;
                    break;
                case 34:
                    familyName_ = input.readString();
                    bitField0_ |= 0x00000008;
                    break;
                case 40:
                    familyMemberType_ = input.readInt32();
                    bitField0_ |= 0x00000010;
                    break;
            }
        }
    }

    public static AuthTokenResponse parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Decodes the whole array into a fresh instance; malformed bytes are reported as
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new AuthTokenResponse(), data);
    }

    public static AuthTokenResponse parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        // Consumes input until readTag yields 0, so callers must bound the stream to this
        // message's bytes.
        return new AuthTokenResponse().mergeFrom(input);
    }
}
