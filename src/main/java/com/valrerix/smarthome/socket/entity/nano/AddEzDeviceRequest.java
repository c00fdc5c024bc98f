/*
 * Holds six optional fields of a protobuf nano message and converts them to and from the protobuf
 * wire format. Each setter stores a value and raises one bit in bitField0_. writeTo,
 * computeSerializedSize and mergeFrom all read or raise those same bits, so a field goes on the
 * wire only if it was set or parsed, whatever its value. Parsing reads tags until the input ends
 * and fills fields and bits as it goes. clear, which the constructor runs, resets values, bits and
 * the cached size together.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AddEzDeviceRequest extends MessageNano {
    /**
     * A shared zero-length array created on first use; being volatile, every thread sees it once
     * it is published.
     */
    private static volatile AddEzDeviceRequest[] _emptyArray;
    /**
     * Presence bits, one per field in field-number order: 1 familyId, 2 roomId, 4 iconId, 8
     * serial, 16 vcode, 32 model.
     */
    private int bitField0_;
    private int familyId_;
    private int iconId_;
    private String model_;
    private int roomId_;
    private String serial_;
    private String vcode_;

    public static AddEzDeviceRequest[] emptyArray() {
        // The unlocked check skips the lock once the array exists, and the second check inside the
        // lock stops two first callers from each creating an array.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AddEzDeviceRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    /**
     * Setting 0 still marks the field present, so writeTo emits it; only clearFamilyId takes it
     * out of the output.
     */
    public AddEzDeviceRequest setFamilyId(int value) {
        this.familyId_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 1) != 0;
    }

    public AddEzDeviceRequest clearFamilyId() {
        this.familyId_ = 0;
        // -2 is ~1 in two's complement, so only the familyId bit drops; the other clear methods
        // use -3, -5, -9, -17 and -33 the same way for their own bits.
        this.bitField0_ &= -2;
        return this;
    }

    public int getRoomId() {
        return this.roomId_;
    }

    public AddEzDeviceRequest setRoomId(int value) {
        this.roomId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasRoomId() {
        return (this.bitField0_ & 2) != 0;
    }

    public AddEzDeviceRequest clearRoomId() {
        this.roomId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public int getIconId() {
        return this.iconId_;
    }

    public AddEzDeviceRequest setIconId(int value) {
        this.iconId_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasIconId() {
        return (this.bitField0_ & 4) != 0;
    }

    public AddEzDeviceRequest clearIconId() {
        this.iconId_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public String getSerial() {
        return this.serial_;
    }

    /**
     * Null is refused with NullPointerException before any state changes, so string fields are
     * never null and unset ones read as the empty string.
     */
    public AddEzDeviceRequest setSerial(String value) {
        if (value != null) {
            this.serial_ = value;
            this.bitField0_ |= 8;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasSerial() {
        return (this.bitField0_ & 8) != 0;
    }

    public AddEzDeviceRequest clearSerial() {
        this.serial_ = "";
        this.bitField0_ &= -9;
        return this;
    }

    public String getVcode() {
        return this.vcode_;
    }

    public AddEzDeviceRequest setVcode(String value) {
        if (value != null) {
            this.vcode_ = value;
            this.bitField0_ |= 16;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasVcode() {
        return (this.bitField0_ & 16) != 0;
    }

    public AddEzDeviceRequest clearVcode() {
        this.vcode_ = "";
        this.bitField0_ &= -17;
        return this;
    }

    public String getModel() {
        return this.model_;
    }

    public AddEzDeviceRequest setModel(String value) {
        if (value != null) {
            this.model_ = value;
            this.bitField0_ |= 32;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasModel() {
        return (this.bitField0_ & 32) != 0;
    }

    public AddEzDeviceRequest clearModel() {
        this.model_ = "";
        this.bitField0_ &= -33;
        return this;
    }

    public AddEzDeviceRequest() {
        clear();
    }

    public AddEzDeviceRequest clear() {
        this.bitField0_ = 0;
        this.familyId_ = 0;
        this.roomId_ = 0;
        this.iconId_ = 0;
        this.serial_ = "";
        this.vcode_ = "";
        this.model_ = "";
        // -1 marks the size as not yet computed, so the next size request recomputes it instead of
        // reusing a stale value.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in ascending field-number order and skipped when their bit is off;
        // computeSerializedSize must test the same bits, because the library sizes the output
        // buffer from it.
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.familyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.roomId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt32(3, this.iconId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeString(4, this.serial_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeString(5, this.vcode_);
        }
        if ((this.bitField0_ & 32) != 0) {
            output.writeString(6, this.model_);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
        // Each present field adds its tag plus value bytes; for example, familyId 5 adds 2 (tag 8,
        // then varint 5), while a negative int32 is sign-extended to a 10-byte varint and adds 11.
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.familyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.roomId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.iconId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            // A string costs its tag, a length varint and its UTF-8 bytes, so a three-letter ASCII
            // serial adds 1 + 1 + 3 = 5.
            size += CodedOutputByteBufferNano.computeStringSize(4, this.serial_);
        }
        if ((this.bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.vcode_);
        }
        if ((this.bitField0_ & 32) != 0) {
            return size + CodedOutputByteBufferNano.computeStringSize(6, this.model_);
        }
        return size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public AddEzDeviceRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is the field number shifted left by three, ORed with the wire type, so 8 is
            // field 1 as a varint and 34 is field 4 length-delimited; readTag gives 0 at the end
            // of input.
            int tag = input.readTag();
            if (tag != 0) {
                if (tag == 8) {
                    // A repeated tag overwrites the earlier value, so the last occurrence wins.
                    this.familyId_ = input.readInt32();
                    this.bitField0_ |= 1;
                } else if (tag == 16) {
                    this.roomId_ = input.readInt32();
                    this.bitField0_ |= 2;
                } else if (tag == 24) {
                    this.iconId_ = input.readInt32();
                    this.bitField0_ |= 4;
                } else if (tag == 34) {
                    this.serial_ = input.readString();
                    this.bitField0_ |= 8;
                } else if (tag == 42) {
                    this.vcode_ = input.readString();
                    this.bitField0_ |= 16;
                } else if (tag == 50) {
                    this.model_ = input.readString();
                    this.bitField0_ |= 32;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    /**
     * Bytes that do not parse raise InvalidProtocolBufferNanoException.
     */
    public static AddEzDeviceRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new AddEzDeviceRequest(), data);
    }

    /**
     * Reads until readTag reports the end or an end-group tag stops mergeFrom, so the stream
     * should hold only this message.
     */
    public static AddEzDeviceRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new AddEzDeviceRequest().mergeFrom(input);
    }
}
