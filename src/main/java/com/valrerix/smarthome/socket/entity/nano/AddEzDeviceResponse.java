/*
 * Carries an error code and five optional fields in a protobuf nano message and converts them to
 * and from the protobuf wire format. Setters, clear methods and parsing all track presence in
 * bitField0_. writeTo and computeSerializedSize emit only the fields whose bit is set. The field
 * numbers here differ from those of the request message, so both ends of the wire must agree on
 * this numbering.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AddEzDeviceResponse extends MessageNano {
    private static volatile AddEzDeviceResponse[] _emptyArray;
    /**
     * Presence bits in field-number order: 1 errorCode, 2 serial, 4 model, 8 familyId, 16
     * userName, 32 familyName.
     */
    private int bitField0_;
    private int errorCode_;
    private int familyId_;
    private String familyName_;
    private String model_;
    private String serial_;
    private String userName_;

    public static AddEzDeviceResponse[] emptyArray() {
        // Double-checked initialisation: the second test inside the lock keeps concurrent first
        // callers from creating two arrays.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AddEzDeviceResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    /**
     * Any int, including 0 or a negative, marks the code present, so hasErrorCode tells an
     * explicit 0 apart from no code at all.
     */
    public AddEzDeviceResponse setErrorCode(int value) {
        this.errorCode_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public AddEzDeviceResponse clearErrorCode() {
        this.errorCode_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    public String getSerial() {
        return this.serial_;
    }

    /**
     * Null is rejected before the field or bit changes, so getters return the empty string rather
     * than null for unset strings.
     */
    public AddEzDeviceResponse setSerial(String value) {
        if (value != null) {
            this.serial_ = value;
            this.bitField0_ |= 2;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasSerial() {
        return (this.bitField0_ & 2) != 0;
    }

    public AddEzDeviceResponse clearSerial() {
        this.serial_ = "";
        this.bitField0_ &= -3;
        return this;
    }

    public String getModel() {
        return this.model_;
    }

    public AddEzDeviceResponse setModel(String value) {
        if (value != null) {
            this.model_ = value;
            this.bitField0_ |= 4;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasModel() {
        return (this.bitField0_ & 4) != 0;
    }

    public AddEzDeviceResponse clearModel() {
        this.model_ = "";
        this.bitField0_ &= -5;
        return this;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    /**
     * In this message familyId is field 4 with bit 8, unlike the request, where it is field 1 with
     * bit 1.
     */
    public AddEzDeviceResponse setFamilyId(int value) {
        this.familyId_ = value;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 8) != 0;
    }

    public AddEzDeviceResponse clearFamilyId() {
        this.familyId_ = 0;
        this.bitField0_ &= -9;
        return this;
    }

    public String getUserName() {
        return this.userName_;
    }

    public AddEzDeviceResponse setUserName(String value) {
        if (value != null) {
            this.userName_ = value;
            this.bitField0_ |= 16;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasUserName() {
        return (this.bitField0_ & 16) != 0;
    }

    public AddEzDeviceResponse clearUserName() {
        this.userName_ = "";
        this.bitField0_ &= -17;
        return this;
    }

    public String getFamilyName() {
        return this.familyName_;
    }

    public AddEzDeviceResponse setFamilyName(String value) {
        if (value != null) {
            this.familyName_ = value;
            this.bitField0_ |= 32;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasFamilyName() {
        return (this.bitField0_ & 32) != 0;
    }

    public AddEzDeviceResponse clearFamilyName() {
        this.familyName_ = "";
        this.bitField0_ &= -33;
        return this;
    }

    public AddEzDeviceResponse() {
        clear();
    }

    /**
     * mergeFrom keeps any field the new input does not mention, so an instance reused for a fresh
     * parse needs clear first or old values and bits survive.
     */
    public AddEzDeviceResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        this.serial_ = "";
        this.model_ = "";
        this.familyId_ = 0;
        this.userName_ = "";
        this.familyName_ = "";
        // Resets the cached size to -1 so it is recomputed on next use.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Written in ascending field number, each only when its bit is set; the size computation
        // must match this set of fields exactly.
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.errorCode_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeString(2, this.serial_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeString(3, this.model_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeInt32(4, this.familyId_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeString(5, this.userName_);
        }
        if ((this.bitField0_ & 32) != 0) {
            output.writeString(6, this.familyName_);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
        // For example, errorCode 300 adds 3: one tag byte plus a two-byte varint, since 300
        // exceeds 127.
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.serial_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.model_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.familyId_);
        }
        if ((this.bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.userName_);
        }
        if ((this.bitField0_ & 32) != 0) {
            // The last present field returns the sum directly, which gives the same total as
            // adding it and falling through.
            return size + CodedOutputByteBufferNano.computeStringSize(6, this.familyName_);
        }
        return size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public AddEzDeviceResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tags pack field number and wire type: 8 is field 1 varint, 18 field 2
            // length-delimited, 32 field 4 varint; 0 means the input has ended.
            int tag = input.readTag();
            if (tag != 0) {
                if (tag == 8) {
                    this.errorCode_ = input.readInt32();
                    this.bitField0_ |= 1;
                } else if (tag == 18) {
                    this.serial_ = input.readString();
                    this.bitField0_ |= 2;
                } else if (tag == 26) {
                    this.model_ = input.readString();
                    this.bitField0_ |= 4;
                } else if (tag == 32) {
                    // If a tag appears twice, the later value replaces the earlier one.
                    this.familyId_ = input.readInt32();
                    this.bitField0_ |= 8;
                } else if (tag == 42) {
                    this.userName_ = input.readString();
                    this.bitField0_ |= 16;
                } else if (tag == 50) {
                    this.familyName_ = input.readString();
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
    public static AddEzDeviceResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new AddEzDeviceResponse(), data);
    }

    public static AddEzDeviceResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new AddEzDeviceResponse().mergeFrom(input);
    }
}
