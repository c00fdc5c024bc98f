/*
 * Request message carrying one optional int32, getMask_, whose presence is bit 1 of bitField0_; it
 * is sent as field 1 only when set, and mergeFrom reads it back from tag 8 and skips every other
 * tag.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetDevicesRequest extends MessageNano {
    private static volatile GetDevicesRequest[] _emptyArray;
    private int bitField0_;
    private int getMask_;

    public static GetDevicesRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetDevicesRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getGetMask() {
        return this.getMask_;
    }

    public GetDevicesRequest setGetMask(int value) {
        this.getMask_ = value;
        // Marks the mask present, so even setGetMask(0) puts field 1 on the wire.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasGetMask() {
        return (this.bitField0_ & 1) != 0;
    }

    public GetDevicesRequest clearGetMask() {
        this.getMask_ = 0;
        // -2 is ~1, clearing the only presence bit.
        this.bitField0_ &= -2;
        return this;
    }

    public GetDevicesRequest() {
        clear();
    }

    public GetDevicesRequest clear() {
        this.bitField0_ = 0;
        this.getMask_ = 0;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.getMask_);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Base size plus, when present, one tag byte and the mask's varint, e.g. a mask of 3 adds
        // 2 bytes and a negative mask adds 11.
        return (this.bitField0_ & 1) != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(1, this.getMask_) : size;
    }

    public GetDevicesRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 means the input is used up.
            if (tag == 0) {
                return this;
            }
            // 8 = 1 << 3 | 0, field 1 as a varint; other tags are skipped, and parsing ends early
            // if parseUnknownField returns false. A repeated field 1 keeps its last value.
            if (tag != 8) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.getMask_ = input.readInt32();
               this.bitField0_ |= 1;
            }
        }
    }

    /**
     * Parses a whole byte array into a fresh instance.
     */
    public static GetDevicesRequest parseFrom(byte[] input) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetDevicesRequest(), input);
    }

    public static GetDevicesRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetDevicesRequest().mergeFrom(input);
    }
}
