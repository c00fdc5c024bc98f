/*
 * Encodes a single optional int32, family_id, as a protobuf nano message. setFamilyId raises bit
 * 0x1 in bitField0_. writeTo, computeSerializedSize and mergeFrom use that bit to decide whether
 * field 1 is on the wire.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

//用于客户端设置当前家庭
public final class SelectFamilyRequest extends MessageNano {

    /**
     * Shared zero-length array, created lazily under the library lock and then returned on every
     * call.
     */
    private static volatile SelectFamilyRequest[] _emptyArray;

    public static SelectFamilyRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SelectFamilyRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    // int32 family_id = 1;
    private int familyId_;

    public int getFamilyId() {
        return familyId_;
    }

    public SelectFamilyRequest setFamilyId(int value) {
        familyId_ = value;
        // Presence is kept apart from the value, so choosing family 0 still sends field 1 as two
        // bytes: tag 8, then a zero varint.
        bitField0_ |= 0x00000001;
        return this;
    }

    public boolean hasFamilyId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public SelectFamilyRequest clearFamilyId() {
        familyId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    private int bitField0_;

    public SelectFamilyRequest() {
        clear();
    }

    public SelectFamilyRequest clear() {
        bitField0_ = 0;
        familyId_ = 0;
        // Marks the cached size stale so that it is recomputed after the reset.
        cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            output.writeInt32(1, this.familyId_);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            // Adds nothing when the bit is off; for a familyId of 300 it adds 1 tag byte plus 2
            // varint bytes, 3 bytes in all.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.familyId_);
        }
        return size;
    }

    public SelectFamilyRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Any tag other than 8 is skipped; a false result stops parsing and returns
                    // the message as read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    // A repeated field 1 in the input overwrites the earlier value.
                    familyId_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
            }
        }
    }

    public static SelectFamilyRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new SelectFamilyRequest(), data);
    }

    public static SelectFamilyRequest parseFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        // Reads until the stream reports its end, so the stream must contain only this message.
        return new SelectFamilyRequest().mergeFrom(input);
    }
}
