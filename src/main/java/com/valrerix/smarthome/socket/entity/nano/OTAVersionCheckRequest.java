/*
 * Carries seven optional fields, six strings and one int32, as a protobuf nano message and
 * converts them to and from the wire format. Each field has a getter, a setter, a has-check and a
 * clear method, and one bit in bitField0_ records whether the field is present. The setters and
 * mergeFrom set those bits, the clear methods remove them, and writeTo and computeSerializedSize
 * encode only fields whose bit is set. Presence therefore survives a round trip, and a field
 * explicitly set to its default value is still sent.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.MessageNano;

public final class OTAVersionCheckRequest extends MessageNano {
    /**
     * Shared zero-length array, created lazily by emptyArray; volatile so the unlocked first read
     * in emptyArray sees a fully published array.
     */
    private static volatile com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckRequest[] _emptyArray;

    /**
     * Uses double-checked locking on the library's shared lazy-init lock. The second null test
     * inside the block stops two threads that both saw null from each creating an array, so every
     * caller gets the same instance.
     */
    public static com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckRequest[] emptyArray() {
        if (com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckRequest._emptyArray == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckRequest._emptyArray == null) {
                    com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckRequest._emptyArray = new com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckRequest[0];
                }
            }
        }
        return com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckRequest._emptyArray;
    }

    /**
     * Presence bits, one per field: 1 category, 2 model, 4 os, 8 osVersion, 16 version, 32
     * versionCode, 64 fingerprint.
     */
    private int bitField0_;
    private java.lang.String category_;
    public java.lang.String getCategory() {
        return this.category_;
    }
    /**
     * Rejects null so writeTo never has to encode a null string. The string setters below follow
     * the same pattern, each setting its own bit.
     */
    public com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckRequest setCategory(final java.lang.String category) {
        if (category == null) {
            throw new java.lang.NullPointerException();
        }
        this.category_ = category;
        this.bitField0_ |= 1;
        return this;
    }
    public boolean hasCategory() {
        return (this.bitField0_ & 1) != 0;
    }
    public com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckRequest clearCategory() {
        this.category_ = "";
        // -2 is ~1 in two's complement, so this clears only bit 1 and keeps the other presence
        // bits. The other clear methods use -3, -5, -9, -17, -33 and -65 the same way.
        this.bitField0_ &= -2;
        return this;
    }

    private java.lang.String model_;
    public java.lang.String getModel() {
        return this.model_;
    }
    public com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckRequest setModel(final java.lang.String model) {
        if (model == null) {
            throw new java.lang.NullPointerException();
        }
        this.model_ = model;
        this.bitField0_ |= 2;
        return this;
    }
    public boolean hasModel() {
        return (this.bitField0_ & 2) != 0;
    }
    public com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckRequest clearModel() {
        this.model_ = "";
        this.bitField0_ &= -3;
        return this;
    }

    private java.lang.String os_;
    public java.lang.String getOs() {
        return this.os_;
    }
    public com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckRequest setOs(final java.lang.String os) {
        if (os == null) {
            throw new java.lang.NullPointerException();
        }
        this.os_ = os;
        this.bitField0_ |= 4;
        return this;
    }
    public boolean hasOs() {
        return (this.bitField0_ & 4) != 0;
    }
    public com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckRequest clearOs() {
        this.os_ = "";
        this.bitField0_ &= -5;
        return this;
    }

    private java.lang.String osVersion_;
    public java.lang.String getOsVersion() {
        return this.osVersion_;
    }
    public com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckRequest setOsVersion(final java.lang.String osVersion) {
        if (osVersion == null) {
            throw new java.lang.NullPointerException();
        }
        this.osVersion_ = osVersion;
        this.bitField0_ |= 8;
        return this;
    }
    public boolean hasOsVersion() {
        return (this.bitField0_ & 8) != 0;
    }
    public com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckRequest clearOsVersion() {
        this.osVersion_ = "";
        this.bitField0_ &= -9;
        return this;
    }

    private java.lang.String version_;
    public java.lang.String getVersion() {
        return this.version_;
    }
    public com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckRequest setVersion(final java.lang.String version) {
        if (version == null) {
            throw new java.lang.NullPointerException();
        }
        this.version_ = version;
        this.bitField0_ |= 16;
        return this;
    }
    public boolean hasVersion() {
        return (this.bitField0_ & 16) != 0;
    }
    public com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckRequest clearVersion() {
        this.version_ = "";
        this.bitField0_ &= -17;
        return this;
    }

    private int versionCode_;
    public int getVersionCode() {
        return this.versionCode_;
    }
    /**
     * The only setter with no null check, since an int cannot be null; any int, including
     * negatives, is stored.
     */
    public com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckRequest setVersionCode(final int versionCode) {
        this.versionCode_ = versionCode;
        this.bitField0_ |= 32;
        return this;
    }
    public boolean hasVersionCode() {
        return (this.bitField0_ & 32) != 0;
    }
    public com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckRequest clearVersionCode() {
        this.versionCode_ = 0;
        this.bitField0_ &= -33;
        return this;
    }

    private java.lang.String fingerprint_;
    public java.lang.String getFingerprint() {
        return this.fingerprint_;
    }
    public com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckRequest setFingerprint(final java.lang.String fingerprint) {
        if (fingerprint == null) {
            throw new java.lang.NullPointerException();
        }
        this.fingerprint_ = fingerprint;
        this.bitField0_ |= 64;
        return this;
    }
    public boolean hasFingerprint() {
        return (this.bitField0_ & 64) != 0;
    }
    public com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckRequest clearFingerprint() {
        this.fingerprint_ = "";
        this.bitField0_ &= -65;
        return this;
    }

    /**
     * Calls clear so a new message starts with every field at its default, no presence bits and no
     * cached size.
     */
    public OTAVersionCheckRequest() {
        this.clear();
    }
    /**
     * Resets all values and bits in one step and returns this for chaining. cachedSize = -1 marks
     * any size computed earlier as stale, so the library recomputes it before the next
     * serialization.
     */
    public com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckRequest clear() {
        this.bitField0_ = 0;
        this.category_ = "";
        this.model_ = "";
        this.os_ = "";
        this.osVersion_ = "";
        this.version_ = "";
        this.versionCode_ = 0;
        this.fingerprint_ = "";
        this.cachedSize = -1;
        return this;
    }
    /**
     * Writes the set fields in ascending field-number order, each as a tag followed by its value.
     * For example, category "ab" becomes tag byte 10, length byte 2, then the two data bytes. Any
     * change here must be matched in computeSerializedSize, because the library sizes its output
     * from that method.
     */
    public void writeTo(final com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.category_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeString(2, this.model_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeString(3, this.os_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeString(4, this.osVersion_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeString(5, this.version_);
        }
        if ((this.bitField0_ & 32) != 0) {
            // A negative versionCode takes a 10-byte varint here, because int32 values are
            // sign-extended to 64 bits on the wire.
            output.writeInt32(6, this.versionCode_);
        }
        if ((this.bitField0_ & 64) != 0) {
            output.writeString(7, this.fingerprint_);
        }
        super.writeTo(output);
    }
    /**
     * Sums the same fields writeTo emits, starting from the base size. For category "ab",
     * computeStringSize(1, ...) gives 1 tag byte + 1 length byte + 2 data bytes = 4.
     */
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, this.category_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, this.model_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, this.os_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(4, this.osVersion_);
        }
        if ((this.bitField0_ & 16) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(5, this.version_);
        }
        if ((this.bitField0_ & 32) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(6, this.versionCode_);
        }
        if ((this.bitField0_ & 64) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(7, this.fingerprint_);
        }
        return size;
    }
    /**
     * Merges into this message rather than replacing it: fields absent from the input keep their
     * current values, and a field seen twice ends with the last value read. Each tag is
     * fieldNumber << 3 | wireType, so 10 is field 1 length-delimited and 48 is field 6 varint.
     */
    public com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckRequest mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
        while(true) {
            final int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of input, which ends the loop normally.
                case 0:
                    return this;
                case 10: {
                    this.category_ = input.readString();
                    this.bitField0_ |= 1;
                    break;
                }
                case 18: {
                    this.model_ = input.readString();
                    this.bitField0_ |= 2;
                    break;
                }
                case 26: {
                    this.os_ = input.readString();
                    this.bitField0_ |= 4;
                    break;
                }
                case 34: {
                    this.osVersion_ = input.readString();
                    this.bitField0_ |= 8;
                    break;
                }
                case 42: {
                    this.version_ = input.readString();
                    this.bitField0_ |= 16;
                    break;
                }
                case 48: {
                    this.versionCode_ = input.readInt32();
                    this.bitField0_ |= 32;
                    break;
                }
                case 58: {
                    this.fingerprint_ = input.readString();
                    this.bitField0_ |= 64;
                    break;
                }
                default: {
                    // Unknown tags are skipped. parseUnknownField returns false only for an
                    // end-group tag, which ends this message.
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Builds a fresh message and merges the whole array; malformed bytes surface as
     * InvalidProtocolBufferNanoException.
     */
    public static com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckRequest parseFrom(final byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckRequest(), data);
    }

    public static com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckRequest parseFrom(final com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        // Reading stops at tag 0 or an end-group tag, exactly as in mergeFrom, so the returned
        // message holds only the fields read before that point.
        return new com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckRequest().mergeFrom(input);
    }
}
