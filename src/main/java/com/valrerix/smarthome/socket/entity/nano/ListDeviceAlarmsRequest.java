/*
 * Holds a request message with three optional scalar fields (a family id, a 64-bit offset and a
 * count) and converts it to and from the protocol buffer wire format through the nano runtime.
 * Setters record presence in a shared bit mask. writeTo and computeSerializedSize emit or size
 * only the fields whose bits are set, in field-number order. mergeFrom reads tags until the input
 * ends, filling fields and setting their bits. The static parseFrom methods start from a cleared
 * instance, so any field absent from the input reads as zero and has no presence bit.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ListDeviceAlarmsRequest extends MessageNano {

    /**
     * Shared zero-length array handed out by emptyArray; volatile so that the lazily created array
     * is fully visible to other threads once assigned.
     */
    private static volatile ListDeviceAlarmsRequest[] _emptyArray;

    /**
     * Presence mask: 0x1 for familyId, 0x2 for offset, 0x4 for count. A set bit means the field is
     * written even when its value is zero, so setFamilyId(0) still sends the field while
     * clearFamilyId() drops it.
     */
    private int bitField0_;

    /**
     * Locks on the nano runtime's shared lock, and the second null check inside it keeps two
     * racing callers from both allocating.
     */
    public static ListDeviceAlarmsRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ListDeviceAlarmsRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    private int familyId_;


    public int getFamilyId() {
        return familyId_;
    }


    public ListDeviceAlarmsRequest setFamilyId(int value) {
        familyId_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }


    public boolean hasFamilyId() {
        return (bitField0_ & 0x00000001) != 0;
    }


    public ListDeviceAlarmsRequest clearFamilyId() {
        familyId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    private long offset_;


    public long getOffset() {
        return offset_;
    }


    public ListDeviceAlarmsRequest setOffset(long value) {
        offset_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }


    public boolean hasOffset() {
        return (bitField0_ & 0x00000002) != 0;
    }


    public ListDeviceAlarmsRequest clearOffset() {
        offset_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    private int count_;


    public int getCount() {
        return count_;
    }


    public ListDeviceAlarmsRequest setCount(int value) {
        count_ = value;
        bitField0_ |= 0x00000004;
        return this;
    }


    public boolean hasCount() {
        return (bitField0_ & 0x00000004) != 0;
    }


    public ListDeviceAlarmsRequest clearCount() {
        count_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    /**
     * Starts from clear(), so every field is zero and no presence bit is set.
     */
    public ListDeviceAlarmsRequest() {
        clear();
    }

    public ListDeviceAlarmsRequest clear() {
        familyId_ = 0;
        offset_ = 0L;
        count_ = 0;
        bitField0_ = 0;
        // -1 marks the serialized size as not yet computed, so the runtime recomputes it instead
        // of reusing a stale value.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // Fields are written in ascending field number. computeSerializedSize must test the same
        // bits with the same values, or the reported size will not match the bytes written.
        if ((bitField0_ & 0x00000001) != 0) {
            // writeInt32 sign-extends a negative value to a ten-byte varint, so familyId = -1
            // costs 11 bytes with its tag.
            output.writeInt32(1, familyId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt64(2, offset_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeInt32(3, count_);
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
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt64Size(2, offset_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(3, count_);
        }
        return size;
    }

    @Override
    public ListDeviceAlarmsRequest mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            // Each tag is field number << 3 | wire type: 8 is field 1, 16 is field 2 and 24 is
            // field 3, all varints. A tag of 0 means the input is exhausted.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Any other tag is skipped, including a known field number with an unexpected
                    // wire type. A false result marks an end-group tag, which ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    // A field that appears more than once is overwritten each time, so the last
                    // value on the wire wins.
                    familyId_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    offset_ = input.readInt64();
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 24: {
                    count_ = input.readInt32();
                    bitField0_ |= 0x00000004;
                    break;
                }
            }
        }
    }

    /**
     * Malformed bytes surface as InvalidProtocolBufferNanoException rather than a partially filled
     * result.
     */
    public static ListDeviceAlarmsRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ListDeviceAlarmsRequest(), data);
    }

    /**
     * Reads until a zero or end-group tag, so the stream must be limited to this message's bytes
     * or later data will be merged in.
     */
    public static ListDeviceAlarmsRequest parseFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new ListDeviceAlarmsRequest().mergeFrom(input);
    }
}
