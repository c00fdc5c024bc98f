/*
 * Holds four optional fields, an int32 at number 1, another at 2, a string at 3 and an int32 at 4,
 * and converts them to and from protocol buffer bytes with the nano runtime. Setters raise bits 1,
 * 2, 4 and 8 of bitField0_ in that field order and clear methods lower them. writeTo,
 * computeSerializedSize and mergeFrom use the same bits, so only set or parsed fields reach the
 * wire. The numbering differs from ModifyRoomRequest, where roomId_ is field 1 and name_ field 2,
 * so bytes from one class parsed as the other land in different fields.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ModifyRoomResponse extends MessageNano {
    private static volatile ModifyRoomResponse[] _emptyArray;
    private int bitField0_;
    private int errorCode_;
    private int iconId_;
    private String name_;
    private int roomId_;

    public static ModifyRoomResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ModifyRoomResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public ModifyRoomResponse setErrorCode(int value) {
        this.errorCode_ = value;
        // Raised even for 0, so an explicit zero is written and hasErrorCode reports true.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public ModifyRoomResponse clearErrorCode() {
        this.errorCode_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    public int getRoomId() {
        return this.roomId_;
    }

    public ModifyRoomResponse setRoomId(int value) {
        this.roomId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasRoomId() {
        return (this.bitField0_ & 2) != 0;
    }

    public ModifyRoomResponse clearRoomId() {
        this.roomId_ = 0;
        // -3 is ~2, so only the bit for roomId_ is lowered.
        this.bitField0_ &= -3;
        return this;
    }

    public String getName() {
        return this.name_;
    }

    public ModifyRoomResponse setName(String value) {
        // Null is rejected before any change, leaving the previous name and its bit in place.
        if (value != null) {
            this.name_ = value;
            this.bitField0_ |= 4;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasName() {
        return (this.bitField0_ & 4) != 0;
    }

    public ModifyRoomResponse clearName() {
        this.name_ = "";
        this.bitField0_ &= -5;
        return this;
    }

    public int getIconId() {
        return this.iconId_;
    }

    public ModifyRoomResponse setIconId(int value) {
        this.iconId_ = value;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasIconId() {
        return (this.bitField0_ & 8) != 0;
    }

    public ModifyRoomResponse clearIconId() {
        this.iconId_ = 0;
        this.bitField0_ &= -9;
        return this;
    }

    public ModifyRoomResponse() {
        clear();
    }

    public ModifyRoomResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        this.roomId_ = 0;
        this.name_ = "";
        this.iconId_ = 0;
        // -1 marks the cached size stale, so the next size request recomputes it after this reset.
        this.cachedSize = -1;
        return this;
    }

    /**
     * Set fields go out in number order; errorCode 0 and roomId 3 alone give tag 8, value 0, tag
     * 16, value 3, four bytes in all.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.errorCode_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.roomId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeString(3, this.name_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeInt32(4, this.iconId_);
        }
        super.writeTo(output);
    }

    /**
     * Must match writeTo's choice of fields exactly, since the sum sizes the output buffer; the
     * last field returns directly instead of adding to size.
     */
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.roomId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.name_);
        }
        if ((this.bitField0_ & 8) != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(4, this.iconId_);
        }
        return size;
    }

    /**
     * Reading stops at end of input, where readTag returns 0; known tags overwrite and raise their
     * bit, so values already set but missing from the input survive the merge.
     */
    public ModifyRoomResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.errorCode_ = input.readInt32();
                this.bitField0_ |= 1;
            } else if (tag == 16) {
                this.roomId_ = input.readInt32();
                this.bitField0_ |= 2;
            } else if (tag == 26) {
                // Tag 26 is field 3 with wire type 2; readString decodes the length-prefixed UTF-8
                // bytes.
                this.name_ = input.readString();
                this.bitField0_ |= 4;
            } else if (tag != 32) {
                // Tags other than 8, 16, 26 and 32 are skipped and not kept, and a false skip
                // result ends the merge early.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.iconId_ = input.readInt32();
                this.bitField0_ |= 8;
            }
        }
    }

    /**
     * Malformed or truncated bytes raise InvalidProtocolBufferNanoException instead of returning a
     * message.
     */
    public static ModifyRoomResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ModifyRoomResponse(), data);
    }

    /**
     * A fresh instance means no earlier state leaks into the result; read failures propagate as
     * IOException.
     */
    public static ModifyRoomResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ModifyRoomResponse().mergeFrom(input);
    }
}
