/*
 * Holds a response with an error code, a flag and an optional nested ApplianceInfo, and converts
 * it to and from the protobuf wire format. The two int fields use presence bits in bitField0_. The
 * nested message has no bit and counts as present whenever the public appliance field is non-null.
 * writeTo and computeSerializedSize emit the same set of fields, and mergeFrom rebuilds that state
 * from bytes, creating the nested object only when field 4 arrives.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetApplianceDetailResponse extends MessageNano {
    private static volatile GetApplianceDetailResponse[] _emptyArray;
    /**
     * Public and not tracked by a bit: assigning null removes field 4 from the output, and any
     * non-null value is written.
     */
    public ApplianceInfo appliance;
    /**
     * Bit 1 marks errorCode and bit 2 marks flag; appliance has no bit.
     */
    private int bitField0_;
    private int errorCode_;
    private int flag_;

    public static GetApplianceDetailResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetApplianceDetailResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public GetApplianceDetailResponse setErrorCode(int errorCode) {
        this.errorCode_ = errorCode;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public GetApplianceDetailResponse clearErrorCode() {
        this.errorCode_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    public int getFlag() {
        return this.flag_;
    }

    public GetApplianceDetailResponse setFlag(int flag) {
        this.flag_ = flag;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasFlag() {
        return (this.bitField0_ & 2) != 0;
    }

    public GetApplianceDetailResponse clearFlag() {
        this.flag_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public GetApplianceDetailResponse() {
        clear();
    }

    public GetApplianceDetailResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        this.flag_ = 0;
        // Dropping the nested object instead of clearing it means a later parse of field 4 starts
        // from a fresh ApplianceInfo.
        this.appliance = null;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeInt32(1, this.errorCode_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeInt32(2, this.flag_);
        }
        // No field 3 is written; the nested message goes out as field 4, length-delimited.
        ApplianceInfo applianceInfo = this.appliance;
        if (applianceInfo != null) {
            codedOutputByteBufferNano.writeMessage(4, applianceInfo);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.flag_);
        }
        ApplianceInfo applianceInfo = this.appliance;
        // computeMessageSize counts the tag, the length prefix and the nested message's own size,
        // so this total grows with every field set inside appliance.
        return applianceInfo != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(4, applianceInfo) : computeSerializedSize;
    }

    public GetApplianceDetailResponse mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag != 0) {
                if (readTag == 8) {
                    this.errorCode_ = codedInputByteBufferNano.readInt32();
                    this.bitField0_ |= 1;
                } else if (readTag == 16) {
                    this.flag_ = codedInputByteBufferNano.readInt32();
                    this.bitField0_ |= 2;
                } else if (readTag == 34) {
                    // An existing appliance is reused, so a second field-4 entry in the same input
                    // merges into the first instead of replacing it.
                    if (this.appliance == null) {
                        this.appliance = new ApplianceInfo();
                    }
                    codedInputByteBufferNano.readMessage(this.appliance);
                } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    public static GetApplianceDetailResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetApplianceDetailResponse(), data);
    }

    public static GetApplianceDetailResponse parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new GetApplianceDetailResponse().mergeFrom(codedInputByteBufferNano);
    }
}
