/*
 * Carries a progress report as six optional fields: category, target id, stage, percent,
 * auto-restart flag and failure reason. Each field has its own bit in bitField0_. The setters and
 * mergeFrom raise that bit, the clear methods drop it, and writeTo and computeSerializedSize
 * include only the fields whose bits are set. mergeFrom overwrites each field it finds in the
 * input and leaves every other field untouched. It accepts a stage only when the value is between
 * 0 and 7. The parseFrom helpers run that merge on a new instance, which starts out cleared.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class OTAUpgradeProgressChangedNotification extends MessageNano {
    private static volatile OTAUpgradeProgressChangedNotification[] _emptyArray;
    private int autoRestart_;
    /**
     * Presence bits: 1 category, 2 targetId, 4 stage, 8 percent, 16 autoRestart, 32 failedReason;
     * the clear methods mask with the complement, for example -3 for bit 2.
     */
    private int bitField0_;
    private String category_;
    private String failedReason_;
    private int percent_;
    private int stage_;
    private long targetId_;

    /**
     * Returns one shared zero-length array, built under the library lock the first time it is
     * needed; later calls reuse it.
     */
    public static OTAUpgradeProgressChangedNotification[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new OTAUpgradeProgressChangedNotification[0];
                }
            }
        }
        return _emptyArray;
    }

    public OTAUpgradeProgressChangedNotification() {
        clear();
    }

    public String getCategory() {
        return this.category_;
    }

    public OTAUpgradeProgressChangedNotification setCategory(String value) {
        // Rejects null before anything changes, so the field and its presence bit are left as they
        // were.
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

    public OTAUpgradeProgressChangedNotification clearCategory() {
        this.category_ = "";
        this.bitField0_ &= -2;
        return this;
    }

    public long getTargetId() {
        return this.targetId_;
    }

    public OTAUpgradeProgressChangedNotification setTargetId(long value) {
        this.targetId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasTargetId() {
        return (this.bitField0_ & 2) != 0;
    }

    public OTAUpgradeProgressChangedNotification clearTargetId() {
        this.targetId_ = 0;
        // -3 is ~2: it keeps every other field's bit and drops only targetId's.
        this.bitField0_ &= -3;
        return this;
    }

    public int getStage() {
        return this.stage_;
    }

    public OTAUpgradeProgressChangedNotification setStage(int value) {
        this.stage_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasStage() {
        return (this.bitField0_ & 4) != 0;
    }

    public OTAUpgradeProgressChangedNotification clearStage() {
        this.stage_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public int getPercent() {
        return this.percent_;
    }

    public OTAUpgradeProgressChangedNotification setPercent(int value) {
        this.percent_ = value;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasPercent() {
        return (this.bitField0_ & 8) != 0;
    }

    public OTAUpgradeProgressChangedNotification clearPercent() {
        this.percent_ = 0;
        this.bitField0_ &= -9;
        return this;
    }

    public int getAutoRestart() {
        return this.autoRestart_;
    }

    public OTAUpgradeProgressChangedNotification setAutoRestart(int value) {
        this.autoRestart_ = value;
        this.bitField0_ |= 16;
        return this;
    }

    public boolean hasAutoRestart() {
        return (this.bitField0_ & 16) != 0;
    }

    public OTAUpgradeProgressChangedNotification clearAutoRestart() {
        this.autoRestart_ = 0;
        this.bitField0_ &= -17;
        return this;
    }

    public String getFailedReason() {
        return this.failedReason_;
    }

    public OTAUpgradeProgressChangedNotification setFailedReason(String value) {
        // Same null rule as setCategory: a null reason throws, and the earlier value and its bit
        // stay as they were.
        if (value == null) {
            throw new NullPointerException();
        }
        this.failedReason_ = value;
        this.bitField0_ |= 32;
        return this;
    }

    public boolean hasFailedReason() {
        return (this.bitField0_ & 32) != 0;
    }

    public OTAUpgradeProgressChangedNotification clearFailedReason() {
        this.failedReason_ = "";
        this.bitField0_ &= -33;
        return this;
    }

    /**
     * The constructor also relies on this method, so a new instance has no presence bits, empty
     * strings and zero numbers.
     */
    public OTAUpgradeProgressChangedNotification clear() {
        this.bitField0_ = 0;
        this.category_ = "";
        this.targetId_ = 0;
        this.stage_ = 0;
        this.percent_ = 0;
        this.autoRestart_ = 0;
        this.failedReason_ = "";
        // Invalidates the size that MessageNano caches, so the next serialization measures the
        // cleared contents again.
        this.cachedSize = -1;
        return this;
    }

    /**
     * Writes the set fields in field-number order from 1 to 6, then any data the superclass adds.
     */
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeString(1, this.category_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeInt64(2, this.targetId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeInt32(3, this.stage_);
        }
        if ((this.bitField0_ & 8) != 0) {
            codedOutputByteBufferNano.writeInt32(4, this.percent_);
        }
        if ((this.bitField0_ & 16) != 0) {
            codedOutputByteBufferNano.writeInt32(5, this.autoRestart_);
        }
        if ((this.bitField0_ & 32) != 0) {
            codedOutputByteBufferNano.writeString(6, this.failedReason_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    /**
     * Must count exactly the fields that writeTo writes, because the output buffer is sized from
     * this total.
     */
    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.category_);
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(2, this.targetId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.stage_);
        }
        if ((this.bitField0_ & 8) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(4, this.percent_);
        }
        if ((this.bitField0_ & 16) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(5, this.autoRestart_);
        }
        // For failedReason "abc", field 6 costs 1 tag byte, 1 length byte and 3 data bytes, which
        // adds 5.
        return (this.bitField0_ & 32) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(6, this.failedReason_) : computeSerializedSize;
    }

    public OTAUpgradeProgressChangedNotification mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // readTag returns 0 at the end of input, which leaves the loop through the final else.
            if (readTag != 0) {
                // Tags combine field number and wire type as (field << 3) | type: 10 is field 1
                // length-delimited, 16 field 2 varint, 24 field 3, 32 field 4, 40 field 5, and 50
                // field 6 length-delimited.
                if (readTag == 10) {
                    this.category_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 1;
                } else if (readTag != 16) {
                    if (readTag != 24) {
                        if (readTag == 32) {
                            this.percent_ = codedInputByteBufferNano.readInt32();
                            this.bitField0_ |= 8;
                        } else if (readTag == 40) {
                            this.autoRestart_ = codedInputByteBufferNano.readInt32();
                            this.bitField0_ |= 16;
                        } else if (readTag != 50) {
                            // Any other tag is skipped; a false result marks an end-group tag and
                            // ends the merge with the fields read so far.
                            if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                                break;
                            }
                        } else {
                            this.failedReason_ = codedInputByteBufferNano.readString();
                            this.bitField0_ |= 32;
                        }
                    } else {
                        // The value is always consumed so the stream stays aligned, even when it
                        // is then discarded.
                        int readInt32 = codedInputByteBufferNano.readInt32();
                        // Only stages 0 to 7 are stored. For example, 9 falls to default, and
                        // stage_ and its bit keep whatever they held before.
                        switch (readInt32) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                this.stage_ = readInt32;
                                this.bitField0_ |= 4;
                                break;
                            default:
                        }
                    }
                } else {
                    // Field 2 is read as a signed 64-bit varint, matching writeInt64 in writeTo.
                    this.targetId_ = codedInputByteBufferNano.readInt64();
                    this.bitField0_ |= 2;
                }
            } else {
                break;
            }
        }
        return this;
    }

    /**
     * Merges the whole array into a fresh instance; the library throws
     * InvalidProtocolBufferNanoException on malformed or truncated bytes.
     */
    public static OTAUpgradeProgressChangedNotification parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new OTAUpgradeProgressChangedNotification(), data);
    }

    /**
     * Reads from the stream's current position until its end or an end-group tag.
     */
    public static OTAUpgradeProgressChangedNotification parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new OTAUpgradeProgressChangedNotification().mergeFrom(codedInputByteBufferNano);
    }
}
