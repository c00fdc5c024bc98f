/*
 * Protocol-buffer nano message with four optional fields: int32 errorCode, quiet and smsEnabled as
 * fields 1 to 3, and string token as field 4. Each field owns one bit in bitField0_ (1, 2, 4, 8).
 * Setters raise the bit, clear methods drop it and restore the default, and writeTo,
 * computeSerializedSize and mergeFrom test or set the same bits, so a field reaches the wire only
 * after it was set or parsed. Both serialization methods visit the fields in ascending number
 * order.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetPushSettingResponse extends MessageNano {
    private static volatile GetPushSettingResponse[] _emptyArray;
    /**
     * Presence mask: 1 is errorCode, 2 quiet, 4 smsEnabled, 8 token; for example, 10 (8 | 2) means
     * only quiet and token are present.
     */
    private int bitField0_;
    private int errorCode_;
    private int quiet_;
    private int smsEnabled_;
    private String token_;

    public static GetPushSettingResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetPushSettingResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public GetPushSettingResponse setErrorCode(int value) {
        this.errorCode_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public GetPushSettingResponse clearErrorCode() {
        this.errorCode_ = 0;
        // -2 is ~1, so only errorCode's bit is cleared and the other three keep their presence.
        this.bitField0_ &= -2;
        return this;
    }

    public int getQuiet() {
        return this.quiet_;
    }

    public GetPushSettingResponse setQuiet(int value) {
        this.quiet_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasQuiet() {
        return (this.bitField0_ & 2) != 0;
    }

    public GetPushSettingResponse clearQuiet() {
        this.quiet_ = 0;
        // -3 is ~2, clearing just the quiet bit.
        this.bitField0_ &= -3;
        return this;
    }

    public int getSmsEnabled() {
        return this.smsEnabled_;
    }

    public GetPushSettingResponse setSmsEnabled(int value) {
        this.smsEnabled_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasSmsEnabled() {
        return (this.bitField0_ & 4) != 0;
    }

    public GetPushSettingResponse clearSmsEnabled() {
        this.smsEnabled_ = 0;
        // -5 is ~4, clearing just the smsEnabled bit.
        this.bitField0_ &= -5;
        return this;
    }

    public String getToken() {
        return this.token_;
    }

    public GetPushSettingResponse setToken(String value) {
        // Null is refused, so token_ only ever holds a set, parsed or default empty string that
        // writeString can take directly.
        if (value == null) {
            throw new NullPointerException();
        }
        this.token_ = value;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasToken() {
        return (this.bitField0_ & 8) != 0;
    }

    public GetPushSettingResponse clearToken() {
        this.token_ = "";
        // -9 is ~8, clearing just the token bit while the value falls back to the empty string.
        this.bitField0_ &= -9;
        return this;
    }

    public GetPushSettingResponse() {
        clear();
    }

    public GetPushSettingResponse clear() {
        // Zeroing the mask makes every has-method report false after a reset, whatever the fields
        // held.
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        this.quiet_ = 0;
        this.smsEnabled_ = 0;
        this.token_ = "";
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.errorCode_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.quiet_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt32(3, this.smsEnabled_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeString(4, this.token_);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.quiet_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.smsEnabled_);
        }
        if ((this.bitField0_ & 8) != 0) {
            // Token is the last field checked, so its size is added in the return itself.
            return size + CodedOutputByteBufferNano.computeStringSize(4, this.token_);
        }
        return size;
    }

    public GetPushSettingResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tags 8, 16 and 24 are fields 1 to 3 with varint wire type (field << 3); tag 34
                // is field 4, length-delimited (4 << 3 | 2). A later occurrence of the same field
                // overwrites the earlier value.
                if (tag == 8) {
                    this.errorCode_ = input.readInt32();
                    this.bitField0_ |= 1;
                } else if (tag == 16) {
                    this.quiet_ = input.readInt32();
                    this.bitField0_ |= 2;
                } else if (tag == 24) {
                    this.smsEnabled_ = input.readInt32();
                    this.bitField0_ |= 4;
                } else if (tag == 34) {
                    this.token_ = input.readString();
                    this.bitField0_ |= 8;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    public static GetPushSettingResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetPushSettingResponse(), data);
    }

    public static GetPushSettingResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetPushSettingResponse().mergeFrom(input);
    }
}
