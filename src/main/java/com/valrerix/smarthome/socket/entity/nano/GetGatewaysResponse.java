/*
 * Protocol-buffer nano message pairing an optional int32 errorCode (field 1, presence in the 1 bit
 * of bitField0_) with a repeated GatewayInfo list (field 2). The list has no presence bit: writeTo
 * and computeSerializedSize walk the array and skip null slots. The two methods must stay in step,
 * because the library frames the bytes writeTo produces using the size computed here. mergeFrom
 * appends parsed gateways to any already held rather than replacing them.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetGatewaysResponse extends MessageNano {
    private static volatile GetGatewaysResponse[] _emptyArray;
    private int bitField0_;
    private int errorCode_;
    public GatewayInfo[] gateways;

    public static GetGatewaysResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetGatewaysResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public GetGatewaysResponse setErrorCode(int value) {
        this.errorCode_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public GetGatewaysResponse clearErrorCode() {
        this.errorCode_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    public GetGatewaysResponse() {
        clear();
    }

    public GetGatewaysResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        // Drops previously held gateways by replacing the array with whatever
        // GatewayInfo.emptyArray() returns.
        this.gateways = GatewayInfo.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.errorCode_);
        }
        // Null entries are tolerated and omitted, so an array {a, null, b} writes two field-2
        // records.
        if (this.gateways != null && this.gateways.length > 0) {
            for (int i = 0; i < this.gateways.length; i ++) {
                GatewayInfo info = this.gateways[i];
                if (info != null) {
                    output.writeMessage(2, info);
                }
            }
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        if (this.gateways != null && this.gateways.length > 0) {
            for (int i = 0; i < this.gateways.length; i ++) {
                GatewayInfo info = this.gateways[i];
                if (info != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, info);
                }
            }
            return size;
        }
        return size;
    }

    public GetGatewaysResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int i;
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                if (tag == 8) {
                    this.errorCode_ = input.readInt32();
                    this.bitField0_ |= 1;
                } else if (tag == 18) {
                    // Tag 18 is field 2, length-delimited (2 << 3 | 2). The library counts how
                    // many consecutive tag-18 records start here, including the one just read, so
                    // the array is grown once per run.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    if (this.gateways == null) {
                        i = 0;
                    } else {
                        i = this.gateways.length;
                    }
                    // Worked case: 2 gateways already held and a run of 3 records give an array of
                    // 5; entries 0 and 1 are copied, 2 and 3 are filled in the loop, and 4 after
                    // it.
                    GatewayInfo[] gatewayInfoArr = new GatewayInfo[(repeatedFieldArrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.gateways, 0, gatewayInfoArr, 0, i);
                    }
                    // Each record except the last is followed by readTag, which consumes the next
                    // tag 18 of the run. The last record is read without it, so the outer loop
                    // reads whatever tag follows the run.
                    while (i < gatewayInfoArr.length - 1) {
                        gatewayInfoArr[i] = new GatewayInfo();
                        input.readMessage(gatewayInfoArr[i]);
                        input.readTag();
                        i++;
                    }
                    gatewayInfoArr[i] = new GatewayInfo();
                    input.readMessage(gatewayInfoArr[i]);
                    this.gateways = gatewayInfoArr;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    public static GetGatewaysResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetGatewaysResponse(), data);
    }

    public static GetGatewaysResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetGatewaysResponse().mergeFrom(input);
    }
}
