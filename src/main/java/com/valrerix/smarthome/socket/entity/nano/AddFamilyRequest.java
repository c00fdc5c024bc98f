/*
 * Holds four optional strings and an optional byte payload in a protobuf nano message and converts
 * them to and from the protobuf wire format. Each setter records presence in bitField0_.
 * Serialisation and size computation emit only the flagged fields, in field-number order, with the
 * byte payload at field 20. Parsing fills fields and bits from tags until the input ends, and
 * skips any field it does not recognise.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AddFamilyRequest extends MessageNano {
    private static volatile AddFamilyRequest[] _emptyArray;
    /**
     * Holds the caller's array itself, not a copy, and is never null because clear puts in the
     * library's empty byte array.
     */
    private byte[] attachData_;
    /**
     * Presence bits: 1 name, 2 language, 4 location, 8 timeZone, 16 attachData.
     */
    private int bitField0_;
    private String language_;
    private String location_;
    private String name_;
    private String timeZone_;

    public static AddFamilyRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AddFamilyRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public String getName() {
        return this.name_;
    }

    /**
     * Null is refused with NullPointerException before any state changes, so name reads as the
     * empty string rather than null when unset.
     */
    public AddFamilyRequest setName(String value) {
        if (value != null) {
            this.name_ = value;
            this.bitField0_ |= 1;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasName() {
        return (this.bitField0_ & 1) != 0;
    }

    public AddFamilyRequest clearName() {
        this.name_ = "";
        // -2 equals ~1, so only the name bit is removed.
        this.bitField0_ &= -2;
        return this;
    }

    public String getLanguage() {
        return this.language_;
    }

    public AddFamilyRequest setLanguage(String value) {
        if (value != null) {
            this.language_ = value;
            this.bitField0_ |= 2;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasLanguage() {
        return (this.bitField0_ & 2) != 0;
    }

    public AddFamilyRequest clearLanguage() {
        this.language_ = "";
        this.bitField0_ &= -3;
        return this;
    }

    public String getLocation() {
        return this.location_;
    }

    public AddFamilyRequest setLocation(String value) {
        if (value != null) {
            this.location_ = value;
            this.bitField0_ |= 4;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasLocation() {
        return (this.bitField0_ & 4) != 0;
    }

    public AddFamilyRequest clearLocation() {
        this.location_ = "";
        this.bitField0_ &= -5;
        return this;
    }

    public String getTimeZone() {
        return this.timeZone_;
    }

    public AddFamilyRequest setTimeZone(String value) {
        if (value != null) {
            this.timeZone_ = value;
            this.bitField0_ |= 8;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasTimeZone() {
        return (this.bitField0_ & 8) != 0;
    }

    public AddFamilyRequest clearTimeZone() {
        this.timeZone_ = "";
        this.bitField0_ &= -9;
        return this;
    }

    public byte[] getAttachData() {
        return this.attachData_;
    }

    public AddFamilyRequest setAttachData(byte[] value) {
        if (value != null) {
            // Stores the reference, so later edits to the caller's array change what writeTo
            // sends; getAttachData also returns the internal array, not a copy.
            this.attachData_ = value;
            this.bitField0_ |= 16;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasAttachData() {
        return (this.bitField0_ & 16) != 0;
    }

    public AddFamilyRequest clearAttachData() {
        // Reset to the shared empty byte array so getAttachData still returns a non-null value
        // after clearing.
        this.attachData_ = WireFormatNano.EMPTY_BYTES;
        this.bitField0_ &= -17;
        return this;
    }

    public AddFamilyRequest() {
        clear();
    }

    public AddFamilyRequest clear() {
        this.bitField0_ = 0;
        this.name_ = "";
        this.language_ = "";
        this.location_ = "";
        this.timeZone_ = "";
        this.attachData_ = WireFormatNano.EMPTY_BYTES;
        // Setting -1 forces the next size request to recompute the size.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.name_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeString(2, this.language_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeString(3, this.location_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeString(4, this.timeZone_);
        }
        if ((this.bitField0_ & 16) != 0) {
            // Field 20 has tag 162, which as a varint takes two bytes, unlike the one-byte tags of
            // fields 1 to 4.
            output.writeBytes(20, this.attachData_);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.name_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.language_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.location_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.timeZone_);
        }
        if ((this.bitField0_ & 16) != 0) {
            // For example, a three-byte payload adds 2 + 1 + 3 = 6: a two-byte tag, a one-byte
            // length and the data.
            return size + CodedOutputByteBufferNano.computeBytesSize(20, this.attachData_);
        }
        return size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public AddFamilyRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // 10 is field 1 length-delimited, since 1 shifted left by three, ORed with wire
                // type 2, gives 10; 18, 26 and 34 follow for fields 2 to 4.
                if (tag == 10) {
                    this.name_ = input.readString();
                    this.bitField0_ |= 1;
                } else if (tag == 18) {
                    this.language_ = input.readString();
                    this.bitField0_ |= 2;
                } else if (tag == 26) {
                    this.location_ = input.readString();
                    this.bitField0_ |= 4;
                } else if (tag == 34) {
                    this.timeZone_ = input.readString();
                    this.bitField0_ |= 8;
                } else if (tag == 162) {
                    this.attachData_ = input.readBytes();
                    this.bitField0_ |= 16;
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
    public static AddFamilyRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new AddFamilyRequest(), data);
    }

    /**
     * Parses into a fresh instance, so no earlier state can leak into the result.
     */
    public static AddFamilyRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new AddFamilyRequest().mergeFrom(input);
    }
}
