/*
 * Describes an upgrade request with five optional fields: category, target id, path, version and
 * an md5Sum string. Bits in bitField0_ record which fields are present. The setters and mergeFrom
 * raise those bits, and the clear methods lower them. writeTo and computeSerializedSize emit only
 * the flagged fields, in field-number order, so the two must stay in step. Each string setter
 * throws on null and leaves the earlier state unchanged. The parseFrom methods start from a
 * cleared instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class OTAUpgradeRequest extends MessageNano {
    private static volatile OTAUpgradeRequest[] _emptyArray;
    /**
     * Presence bits: 1 category, 2 targetId, 4 path, 8 version, 16 md5Sum; writeTo and
     * computeSerializedSize test the same masks.
     */
    private int bitField0_;
    private String category_;
    private String md5Sum_;
    private String path_;
    private long targetId_;
    private String version_;

    /**
     * Hands out one zero-length array, created once under InternalNano's lock and then reused.
     */
    public static OTAUpgradeRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new OTAUpgradeRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public OTAUpgradeRequest() {
        clear();
    }

    public String getCategory() {
        return this.category_;
    }

    public OTAUpgradeRequest setCategory(String value) {
        // The null check comes first, so a rejected call changes neither the string nor bit 1.
        if (value == null) {
            throw new NullPointerException();
        }
        this.category_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasCategory() {
        return (this.bitField0_ & 1) != 0;
    }

    public OTAUpgradeRequest clearCategory() {
        this.category_ = "";
        this.bitField0_ &= -2;
        return this;
    }

    public long getTargetId() {
        return this.targetId_;
    }

    public OTAUpgradeRequest setTargetId(long value) {
        this.targetId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasTargetId() {
        return (this.bitField0_ & 2) != 0;
    }

    public OTAUpgradeRequest clearTargetId() {
        this.targetId_ = 0;
        // Masks with ~2 so the other four presence bits survive.
        this.bitField0_ &= -3;
        return this;
    }

    public String getPath() {
        return this.path_;
    }

    public OTAUpgradeRequest setPath(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.path_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasPath() {
        return (this.bitField0_ & 4) != 0;
    }

    public OTAUpgradeRequest clearPath() {
        this.path_ = "";
        this.bitField0_ &= -5;
        return this;
    }

    public String getVersion() {
        return this.version_;
    }

    public OTAUpgradeRequest setVersion(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.version_ = value;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasVersion() {
        return (this.bitField0_ & 8) != 0;
    }

    public OTAUpgradeRequest clearVersion() {
        this.version_ = "";
        this.bitField0_ &= -9;
        return this;
    }

    public String getMd5Sum() {
        return this.md5Sum_;
    }

    public OTAUpgradeRequest setMd5Sum(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.md5Sum_ = value;
        this.bitField0_ |= 16;
        return this;
    }

    public boolean hasMd5Sum() {
        return (this.bitField0_ & 16) != 0;
    }

    public OTAUpgradeRequest clearMd5Sum() {
        this.md5Sum_ = "";
        this.bitField0_ &= -17;
        return this;
    }

    /**
     * Run by the constructor; resets all presence bits and values, and marks the cached size stale
     * with -1.
     */
    public OTAUpgradeRequest clear() {
        this.bitField0_ = 0;
        this.category_ = "";
        this.targetId_ = 0;
        this.path_ = "";
        this.version_ = "";
        this.md5Sum_ = "";
        this.cachedSize = -1;
        return this;
    }

    /**
     * Fields 1, 3, 4 and 5 are length-delimited strings; field 2 is an int64 varint.
     */
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeString(1, this.category_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeInt64(2, this.targetId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeString(3, this.path_);
        }
        if ((this.bitField0_ & 8) != 0) {
            codedOutputByteBufferNano.writeString(4, this.version_);
        }
        if ((this.bitField0_ & 16) != 0) {
            codedOutputByteBufferNano.writeString(5, this.md5Sum_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    /**
     * Adds the tagged size of each flagged field to whatever the superclass reports, so
     * getSerializedSize agrees with the bytes that writeTo produces.
     */
    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.category_);
        }
        if ((this.bitField0_ & 2) != 0) {
            // With targetId 200, the 64-bit varint needs 2 bytes, and with 1 tag byte that adds 3;
            // a negative id needs 10 bytes plus the tag.
            computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(2, this.targetId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.path_);
        }
        if ((this.bitField0_ & 8) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.version_);
        }
        // For an md5Sum of 32 characters, field 5 adds 1 tag byte, 1 length byte and 32 data
        // bytes, 34 in all.
        return (this.bitField0_ & 16) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(5, this.md5Sum_) : computeSerializedSize;
    }

    /**
     * Merges into the current state: a field that appears in the input overwrites the stored
     * value, a repeated field keeps the last value read, and absent fields keep what they had.
     */
    public OTAUpgradeRequest mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // 10 is (1 << 3) | 2, field 1 as a length-delimited string.
            if (readTag == 10) {
                this.category_ = codedInputByteBufferNano.readString();
                this.bitField0_ |= 1;
            } else if (readTag != 16) {
                // 26 and 34 are fields 3 and 4, and 42 is field 5, all length-delimited strings.
                if (readTag != 26) {
                    if (readTag == 34) {
                        this.version_ = codedInputByteBufferNano.readString();
                        this.bitField0_ |= 8;
                    } else if (readTag != 42) {
                        // Unknown tags are skipped; on an end-group tag the library returns false
                        // and the merge ends.
                        if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                            return this;
                        }
                    } else {
                        this.md5Sum_ = codedInputByteBufferNano.readString();
                        this.bitField0_ |= 16;
                    }
                } else {
                    this.path_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 4;
                }
            } else {
                this.targetId_ = codedInputByteBufferNano.readInt64();
                this.bitField0_ |= 2;
            }
        }
    }

    /**
     * Uses the library's byte-array merge on a new request, which throws
     * InvalidProtocolBufferNanoException for bad input.
     */
    public static OTAUpgradeRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new OTAUpgradeRequest(), data);
    }

    public static OTAUpgradeRequest parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new OTAUpgradeRequest().mergeFrom(codedInputByteBufferNano);
    }
}
