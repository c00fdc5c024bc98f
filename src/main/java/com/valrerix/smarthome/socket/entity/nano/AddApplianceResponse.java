/*
 * Protobuf nano message with five optional fields numbered 1 to 5: errorCode, id and familyId as
 * int32, userName and familyName as strings. Each field's presence is tracked by one bit of
 * bitField0_ (1, 2, 4, 8, 16), and its setter, has-check and clear method all read or change that
 * bit. writeTo and computeSerializedSize include only fields whose bit is set. mergeFrom uses an
 * if-else chain in place of a switch, with the same tag arithmetic.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AddApplianceResponse extends MessageNano {
    private static volatile AddApplianceResponse[] _emptyArray;
    /**
     * Presence mask: errorCode 1, id 2, familyId 4, userName 8, familyName 16. Any new field must
     * use the next free bit in clear, writeTo, computeSerializedSize and mergeFrom.
     */
    private int bitField0_;
    private int errorCode_;
    private int familyId_;
    private String familyName_;
    private int id_;
    private String userName_;

    public static AddApplianceResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AddApplianceResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public AddApplianceResponse setErrorCode(int value) {
        this.errorCode_ = value;
        // Setting the bit even for 0 means an explicit zero errorCode still goes on the wire.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public AddApplianceResponse clearErrorCode() {
        this.errorCode_ = 0;
        // -2 is ~1, so only errorCode's bit is cleared and the other fields keep their presence.
        this.bitField0_ &= -2;
        return this;
    }

    public int getId() {
        return this.id_;
    }

    public AddApplianceResponse setId(int value) {
        this.id_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasId() {
        return (this.bitField0_ & 2) != 0;
    }

    public AddApplianceResponse clearId() {
        this.id_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public AddApplianceResponse setFamilyId(int value) {
        this.familyId_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 4) != 0;
    }

    public AddApplianceResponse clearFamilyId() {
        this.familyId_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public String getUserName() {
        return this.userName_;
    }

    public AddApplianceResponse setUserName(String value) {
        // Null is refused so the string writer and size computation never see it; clearing stores
        // "" instead.
        if (value == null) {
            throw new NullPointerException();
        }
        this.userName_ = value;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasUserName() {
        return (this.bitField0_ & 8) != 0;
    }

    public AddApplianceResponse clearUserName() {
        this.userName_ = "";
        this.bitField0_ &= -9;
        return this;
    }

    public String getFamilyName() {
        return this.familyName_;
    }

    public AddApplianceResponse setFamilyName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.familyName_ = value;
        this.bitField0_ |= 16;
        return this;
    }

    public boolean hasFamilyName() {
        return (this.bitField0_ & 16) != 0;
    }

    public AddApplianceResponse clearFamilyName() {
        this.familyName_ = "";
        this.bitField0_ &= -17;
        return this;
    }

    public AddApplianceResponse() {
        clear();
    }

    public AddApplianceResponse clear() {
        // Zeroing the mask marks every field absent. Strings reset to "" so getters never return
        // null, and the cached size of -1 forces recomputation.
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        this.id_ = 0;
        this.familyId_ = 0;
        this.userName_ = "";
        this.familyName_ = "";
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in field-number order, 1 to 5, and each only when its presence bit is
        // set.
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.errorCode_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.id_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt32(3, this.familyId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeString(4, this.userName_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeString(5, this.familyName_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.id_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.familyId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.userName_);
        }
        if ((this.bitField0_ & 16) != 0) {
            // Returning here for the last field gives the same total as adding and falling
            // through.
            return size + CodedOutputByteBufferNano.computeStringSize(5, this.familyName_);
        }
        return size;
    }

    @Override
    public AddApplianceResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 with varint wire type (1 << 3 | 0). Later int fields follow the
            // same rule: 16 is field 2 and 24 is field 3.
            if (tag == 8) {
                this.errorCode_ = input.readInt32();
                this.bitField0_ |= 1;
            } else if (tag == 16) {
                this.id_ = input.readInt32();
                this.bitField0_ |= 2;
            } else if (tag == 24) {
                this.familyId_ = input.readInt32();
                this.bitField0_ |= 4;
            } else if (tag == 34) {
                this.userName_ = input.readString();
                this.bitField0_ |= 8;
            } else if (tag == 42) {
                this.familyName_ = input.readString();
                this.bitField0_ |= 16;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    /**
     * Parses into a fresh instance; malformed bytes raise InvalidProtocolBufferNanoException
     * instead of returning partial data.
     */
    public static AddApplianceResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new AddApplianceResponse(), data);
    }

    public static AddApplianceResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new AddApplianceResponse().mergeFrom(input);
    }
}
