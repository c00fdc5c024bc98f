/*
 * Holds a request to add a room, with three optional fields (familyId, name, iconId), and encodes
 * and decodes it in the protobuf binary format. Setters set a presence bit in bitField0_ that
 * writeTo and computeSerializedSize test. mergeFrom sets the same bits whenever it decodes a
 * field, so the has methods report what was set or received.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AddRoomRequest extends MessageNano {
    /**
     * Lazily built shared empty array; the volatile field plus the double check under the
     * library-wide lock make every caller see the one fully built instance.
     */
    private static volatile AddRoomRequest[] _emptyArray;

    public static AddRoomRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AddRoomRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Bit 0x01 is familyId, 0x02 is name and 0x04 is iconId.
     */
    private int bitField0_;

    private int familyId_;

    private String name_;

    private int iconId_;

    public int getFamilyId() {
        return familyId_;
    }

    /**
     * Marks the field present even for zero, so a familyId of 0 is still sent, as tag byte 8 and a
     * one-byte varint 0.
     */
    public AddRoomRequest setFamilyId(int value) {
        familyId_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }

    public boolean hasFamilyId() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public AddRoomRequest clearFamilyId() {
        familyId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    public String getName() {
        return name_;
    }

    /**
     * Null is refused so that name_ stays non-null; clear and clearName store "" instead.
     */
    public AddRoomRequest setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        name_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }

    public boolean hasName() {
        return (bitField0_ & 0x00000002) != 0;
    }

    public AddRoomRequest clearName() {
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    public int getIconId() {
        return iconId_;
    }

    public AddRoomRequest setIconId(int value) {
        iconId_ = value;
        bitField0_ |= 0x00000004;
        return this;
    }

    public boolean hasIconId() {
        return (bitField0_ & 0x00000004) != 0;
    }

    public AddRoomRequest clearIconId() {
        iconId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    public AddRoomRequest() {
        clear();
    }

    /**
     * Called by the constructor. It drops all presence bits and sets cachedSize to -1, so a size
     * computed before the reset is not reused.
     */
    public AddRoomRequest clear() {
        bitField0_ = 0;
        familyId_ = 0;
        name_ = "";
        iconId_ = 0;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Only present fields are written, in field-number order.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, familyId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeString(2, name_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeInt32(3, iconId_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Must test the same bits as writeTo so that the counted size equals the number of bytes
        // written.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, familyId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, name_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, iconId_);
        }
        return size;
    }

    @Override
    public AddRoomRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Tag 8 is field 1 as a varint, 18 is field 2 as length-delimited (2<<3 | 2), and 24 is
        // field 3 as a varint; tag 0 means the input has ended.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    familyId_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 18: {
                    // A repeated field in the input overwrites the earlier value; fields that are
                    // absent keep their current values.
                    name_ = input.readString();
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 24: {
                    iconId_ = input.readInt32();
                    bitField0_ |= 0x00000004;
                    break;
                }
                default: {
                    // Other fields are skipped without being kept; a false result, which comes
                    // from an end-group tag, ends the parse.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public static AddRoomRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Builds a cleared object and decodes the whole array into it, throwing
        // InvalidProtocolBufferNanoException on malformed bytes.
        return MessageNano.mergeFrom(new AddRoomRequest(), data);
    }

    public static AddRoomRequest parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new AddRoomRequest().mergeFrom(input);
    }
}
