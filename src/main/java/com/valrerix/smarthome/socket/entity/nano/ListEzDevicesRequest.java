/*
 * Holds a paging request with two optional int32 fields, an offset and a size, and converts it to
 * and from the protocol buffer wire format through the nano runtime. Each setter records presence
 * in a shared bit mask. writeTo and computeSerializedSize test that mask, so a field set to zero
 * is sent while a cleared one is omitted. mergeFrom reads varint tags 8 and 16 into the two fields
 * and skips every other tag.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ListEzDevicesRequest extends MessageNano {

    private static volatile ListEzDevicesRequest[] _emptyArray;

    /**
     * Presence mask: 0x1 for offset, 0x2 for size.
     */
    private int bitField0_;

    /**
     * Double-checked lazy creation under the nano runtime's shared lock, so every caller receives
     * the same zero-length array.
     */
    public static ListEzDevicesRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ListEzDevicesRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * An int32 here, unlike the 64-bit offset in ListDeviceAlarmsRequest.
     */
    private int offset_;


    public int getOffset() {
        return offset_;
    }


    public ListEzDevicesRequest setOffset(int value) {
        offset_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }


    public boolean hasOffset() {
        return (bitField0_ & 0x00000001) != 0;
    }


    public ListEzDevicesRequest clearOffset() {
        offset_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    /**
     * A message field, distinct from the local size variable in computeSerializedSize.
     */
    private int size_;


    public int getSize() {
        return size_;
    }


    public ListEzDevicesRequest setSize(int value) {
        size_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }


    public boolean hasSize() {
        return (bitField0_ & 0x00000002) != 0;
    }


    public ListEzDevicesRequest clearSize() {
        size_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    public ListEzDevicesRequest() {
        clear();
    }

    public ListEzDevicesRequest clear() {
        offset_ = 0;
        size_ = 0;
        bitField0_ = 0;
        // -1 forces the serialized size to be recomputed on next use.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // Written in field-number order; computeSerializedSize must test the same bits with the
        // same values.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, offset_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt32(2, size_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Adds each present field to the base size. For example, offset 5 and size 20 each take
        // one tag byte and one value byte, adding 4 in total.
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, offset_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(2, size_);
        }
        return size;
    }

    @Override
    public ListEzDevicesRequest mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            // Tag 8 is field 1 and 16 is field 2, both varints; 0 means the input is exhausted.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Skips unrecognised fields; false signals an end-group tag, which ends this
                    // message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    // A repeated occurrence overwrites the earlier value, so the last one wins.
                    offset_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    size_ = input.readInt32();
                    bitField0_ |= 0x00000002;
                    break;
                }
            }
        }
    }

    public static ListEzDevicesRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ListEzDevicesRequest(), data);
    }

    /**
     * Reads until a zero or end-group tag, so the stream must be limited to this message's bytes.
     */
    public static ListEzDevicesRequest parseFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new ListEzDevicesRequest().mergeFrom(input);
    }
}
