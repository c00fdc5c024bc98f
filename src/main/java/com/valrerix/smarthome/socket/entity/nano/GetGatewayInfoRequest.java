/*
 * Encodes a request with three optional scalar fields, a 32-bit familyId_ and two 64-bit values
 * gatewayId_ and ieee_, as protobuf fields 1, 2 and 3 through the nano runtime. Each field has a
 * getter, setter, has-test and clearer that share bitField0_, one bit per field. Serialization,
 * size computation and parsing all branch on those bits, so a new field needs its own bit and
 * matching changes in all three. The static parseFrom methods create a cleared instance and fill
 * it through mergeFrom.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class GetGatewayInfoRequest extends MessageNano {


    private static volatile GetGatewayInfoRequest[] _emptyArray;

    public static GetGatewayInfoRequest[] emptyArray() {

        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetGatewayInfoRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Bits 0x1, 0x2 and 0x4 mark familyId_, gatewayId_ and ieee_ as present; setting only the
     * gateway id leaves the value 0x2.
     */
    private int bitField0_;

    private int familyId_;

    public int getFamilyId() {
        return familyId_;
    }

    public GetGatewayInfoRequest setFamilyId(int familyId_) {
        this.familyId_ = familyId_;
        bitField0_ |= 0x00000001;
        return this;
    }

    public boolean hasFamilyId() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public GetGatewayInfoRequest clearFamilyId() {
        familyId_ = 0;
        bitField0_ &= ~0x00000001;
        return this;
    }

    /**
     * Held as a signed long and encoded by writeInt64 as a plain varint, so a negative value takes
     * 10 bytes on the wire.
     */
    private long gatewayId_;

    public long getGatewayId() {
        return gatewayId_;
    }

    public GetGatewayInfoRequest setGatewayId(long gatewayId_) {
        this.gatewayId_ = gatewayId_;
        bitField0_ |= 0x00000002;
        return this;
    }

    public boolean hasGatewayId() {
        return (bitField0_ & 0x00000002) != 0;
    }

    public GetGatewayInfoRequest clearGatewayId() {
        gatewayId_ = 0L;
        bitField0_ &= ~0x00000002;
        return this;
    }

    /**
     * Another signed 64-bit varint field with its own presence bit 0x4; getIeee returns 0 while
     * that bit is clear.
     */
    private long ieee_;

    public long getIeee() {
        return ieee_;
    }

    public GetGatewayInfoRequest setIeee(long ieee_) {
        this.ieee_ = ieee_;
        bitField0_ |= 0x00000004;
        return this;
    }

    public boolean hasIeee() {
        return (bitField0_ & 0x00000004) != 0;
    }

    public GetGatewayInfoRequest clearIeee() {
        ieee_ = 0L;
        bitField0_ &= ~0x00000004;
        return this;
    }

    public GetGatewayInfoRequest() {
        clear();
    }

    public GetGatewayInfoRequest clear() {
        bitField0_ = 0;
        familyId_ = 0;
        gatewayId_ = 0L;
        ieee_ = 0L;
        // Marks the cached size stale so the next size query recomputes it from the cleared
        // fields.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, familyId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            // Gateway id 1000, for example, takes 1 tag byte plus 2 varint bytes.
            output.writeInt64(2, gatewayId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeInt64(3, ieee_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, familyId_);
        }
        // Mirrors writeTo's three presence tests one for one, since the base class relies on this
        // total matching the bytes actually written.
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt64Size(2, gatewayId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt64Size(3, ieee_);
        }
        return size;
    }

    @Override
    public GetGatewayInfoRequest mergeFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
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
                    familyId_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    gatewayId_ = input.readInt64();
                    bitField0_ |= 0x00000002;
                    break;
                }
                // Tag 24 is field 3 with varint wire type, (3 << 3) | 0; tags 8 and 16 above map
                // to fields 1 and 2 the same way.
                case 24: {
                    ieee_ = input.readInt64();
                    bitField0_ |= 0x00000004;
                    break;
                }
            }
        }
    }


    public static GetGatewayInfoRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetGatewayInfoRequest(), data);
    }


    public static GetGatewayInfoRequest parseFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new GetGatewayInfoRequest().mergeFrom(input);
    }
}
