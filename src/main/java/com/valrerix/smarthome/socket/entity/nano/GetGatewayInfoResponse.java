/*
 * Represents a reply with an optional 32-bit error code, an optional 32-bit family id and an
 * optional nested GatewayInfo message, mapped to protobuf fields 1, 2 and 3 through the nano
 * runtime. The two scalars record presence in bitField0_ bits 0x1 and 0x2, while gateway counts as
 * present when non-null. writeTo, computeSerializedSize and mergeFrom apply these same tests in
 * field order, and parseFrom builds a cleared instance before merging.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class GetGatewayInfoResponse extends MessageNano {


    private static volatile GetGatewayInfoResponse[] _emptyArray;

    public static GetGatewayInfoResponse[] emptyArray() {

        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetGatewayInfoResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Bit 0x1 marks errorCode_ and bit 0x2 marks familyId_; both getters return 0 while their bit
     * is clear.
     */
    private int bitField0_;

    private int errorCode_;

    public int getErrorCode() {
        return errorCode_;
    }

    public GetGatewayInfoResponse setErrorCode(int errorCode_) {
        this.errorCode_ = errorCode_;
        bitField0_ |= 0x00000001;
        return this;
    }

    public boolean hasErrorCode() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public GetGatewayInfoResponse clearErrorCode() {
        errorCode_ = 0;
        bitField0_ &= ~0x00000001;
        return this;
    }

    private int familyId_;

    public int getFamilyId() {
        return familyId_;
    }

    public GetGatewayInfoResponse setFamilyId(int familyId_) {
        this.familyId_ = familyId_;
        bitField0_ |= 0x00000002;
        return this;
    }

    public boolean hasFamilyId() {
        return (bitField0_ & 0x00000002) != 0;
    }

    public GetGatewayInfoResponse clearFamilyId() {
        familyId_ = 0;
        bitField0_ &= ~0x00000002;
        return this;
    }

    /**
     * Public and nullable; null means field 3 is omitted, and clear() sets it back to null.
     */
    public GatewayInfo gateway;

    public GetGatewayInfoResponse() {
        clear();
    }

    public GetGatewayInfoResponse clear() {
        bitField0_ = 0;
        errorCode_ = 0;
        familyId_ = 0;
        gateway = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, errorCode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt32(2, familyId_);
        }
        if (gateway != null) {
            // Written length-delimited: tag byte 26, the nested message's computed size, then its
            // bytes.
            output.writeMessage(3, gateway);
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
        // With error code 0 and family id 12 both set and no gateway, the total is 2 + 2 = 4
        // bytes; the zero still counts because presence, not value, decides.
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(2, familyId_);
        }
        if (gateway != null) {
            size += CodedOutputByteBufferNano
                    .computeMessageSize(3, gateway);
        }
        return size;
    }

    @Override
    public GetGatewayInfoResponse mergeFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // 0 marks the end of input.
                case 0:
                    return this;
                default: {
                    // Unknown fields are skipped; a false result ends the merge.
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
                case 16: {
                    familyId_ = input.readInt32();
                    bitField0_ |= 0x00000002;
                    break;
                }
                // Tag 26 is field 3, length-delimited, (3 << 3) | 2. A gateway object already
                // present is reused, so repeated occurrences merge into one message rather than
                // the last one replacing the others.
                case 26: {
                    if (gateway == null) {
                        gateway = new GatewayInfo();
                    }
                    input.readMessage(gateway);
                    break;
                }
            }
        }
    }


    public static GetGatewayInfoResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetGatewayInfoResponse(), data);
    }


    public static GetGatewayInfoResponse parseFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new GetGatewayInfoResponse().mergeFrom(input);
    }
}
