/*
 * Holds three optional fields, two int32 values and one string under field numbers 1 to 3, and
 * converts them to and from protocol buffer bytes with the nano runtime. Setters store a value and
 * raise a presence bit in bitField0_, 1, 2 and 4 in field order. writeTo and computeSerializedSize
 * emit a field only while its bit is raised, and mergeFrom raises bits as it reads. A new instance
 * starts from clear, with every bit down, name_ empty and both numbers zero.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ModifyRoomRequest extends MessageNano {
    private static volatile ModifyRoomRequest[] _emptyArray;
    private int bitField0_;
    private int iconId_;
    private String name_;
    private int roomId_;

    public static ModifyRoomRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ModifyRoomRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getRoomId() {
        return this.roomId_;
    }

    public ModifyRoomRequest setRoomId(int value) {
        this.roomId_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasRoomId() {
        return (this.bitField0_ & 1) != 0;
    }

    public ModifyRoomRequest clearRoomId() {
        this.roomId_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    public String getName() {
        return this.name_;
    }

    /**
     * A null name throws NullPointerException and leaves the stored name and its bit unchanged.
     */
    public ModifyRoomRequest setName(String value) {
        if (value != null) {
            this.name_ = value;
            this.bitField0_ |= 2;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasName() {
        return (this.bitField0_ & 2) != 0;
    }

    public ModifyRoomRequest clearName() {
        this.name_ = "";
        // -3 is ~2, so only the name bit is lowered.
        this.bitField0_ &= -3;
        return this;
    }

    public int getIconId() {
        return this.iconId_;
    }

    public ModifyRoomRequest setIconId(int value) {
        this.iconId_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasIconId() {
        return (this.bitField0_ & 4) != 0;
    }

    public ModifyRoomRequest clearIconId() {
        this.iconId_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public ModifyRoomRequest() {
        clear();
    }

    public ModifyRoomRequest clear() {
        this.bitField0_ = 0;
        this.roomId_ = 0;
        // The empty string keeps name_ non-null, so getName never returns null on a fresh or
        // cleared message.
        this.name_ = "";
        this.iconId_ = 0;
        this.cachedSize = -1;
        return this;
    }

    /**
     * Set fields go out in number order; a name of "ab" adds tag byte 18, length byte 2 and the
     * two UTF-8 bytes, four in all.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.roomId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeString(2, this.name_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt32(3, this.iconId_);
        }
        super.writeTo(output);
    }

    /**
     * Must count exactly the fields writeTo writes, because the result sizes the output; the final
     * field returns directly rather than adding to size.
     */
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.roomId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.name_);
        }
        if ((this.bitField0_ & 4) != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(3, this.iconId_);
        }
        return size;
    }

    /**
     * Each matching tag overwrites its field and raises its bit; fields absent from the input keep
     * earlier values, so parsing into a filled message merges rather than replaces.
     */
    public ModifyRoomRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.roomId_ = input.readInt32();
                this.bitField0_ |= 1;
            } else if (tag == 18) {
                // Reached for tag 18, field 2 with wire type 2, a length-prefixed UTF-8 string.
                this.name_ = input.readString();
                this.bitField0_ |= 2;
            } else if (tag != 24) {
                // Unknown tags are skipped and dropped; a false return, as for an end-group tag,
                // stops reading.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.iconId_ = input.readInt32();
                this.bitField0_ |= 4;
            }
        }
    }

    /**
     * Malformed or truncated bytes raise InvalidProtocolBufferNanoException instead of returning a
     * message.
     */
    public static ModifyRoomRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ModifyRoomRequest(), data);
    }

    public static ModifyRoomRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ModifyRoomRequest().mergeFrom(input);
    }
}
