/*
 * Carries an upgrade progress report and converts it to and from the protocol buffer wire format
 * with the nano runtime. The report has a category, a 64-bit target id, a stage, a percentage, an
 * auto-restart value and a failure reason. Setters record presence in one bit mask that writeTo,
 * computeSerializedSize and mergeFrom all test, so only set fields are written and parsed fields
 * report as present. Stage is the only field checked while parsing: a value outside 0 to 7 is
 * consumed but dropped, which leaves the previous stage and its presence bit unchanged.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class OTAUpdateUpgradeProgressRequest extends MessageNano {
    private static volatile OTAUpdateUpgradeProgressRequest[] _emptyArray;
    private int autoRestart_;
    /**
     * Presence bits: 1 category, 2 targetId, 4 stage, 8 percent, 16 autoRestart, 32 failedReason.
     */
    private int bitField0_;
    private String category_;
    private String failedReason_;
    private int percent_;
    private int stage_;
    /**
     * The only 64-bit field; it is written and read as int64, not int32.
     */
    private long targetId_;

    /**
     * Creates one shared zero-length array on first use, with double-checked locking on the
     * runtime's lock.
     */
    public static OTAUpdateUpgradeProgressRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new OTAUpdateUpgradeProgressRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public String getCategory() {
        return this.category_;
    }

    public OTAUpdateUpgradeProgressRequest setCategory(String value) {
        // Null throws a NullPointerException, so category_ never holds null; clearCategory resets
        // it to "".
        if (value != null) {
            this.category_ = value;
            this.bitField0_ |= 1;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasCategory() {
        return (this.bitField0_ & 1) != 0;
    }

    public OTAUpdateUpgradeProgressRequest clearCategory() {
        this.category_ = "";
        this.bitField0_ &= -2;
        return this;
    }

    public long getTargetId() {
        return this.targetId_;
    }

    public OTAUpdateUpgradeProgressRequest setTargetId(long value) {
        this.targetId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasTargetId() {
        return (this.bitField0_ & 2) != 0;
    }

    public OTAUpdateUpgradeProgressRequest clearTargetId() {
        // Sets the value to 0 and drops bit 2, since -3 equals ~2.
        this.targetId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public int getStage() {
        return this.stage_;
    }

    /**
     * Accepts any int, but mergeFrom keeps only 0 to 7. For example, a stage of 9 set here is
     * written, but it is not restored when the bytes are parsed back.
     */
    public OTAUpdateUpgradeProgressRequest setStage(int value) {
        this.stage_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasStage() {
        return (this.bitField0_ & 4) != 0;
    }

    public OTAUpdateUpgradeProgressRequest clearStage() {
        this.stage_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public int getPercent() {
        return this.percent_;
    }

    public OTAUpdateUpgradeProgressRequest setPercent(int value) {
        this.percent_ = value;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasPercent() {
        return (this.bitField0_ & 8) != 0;
    }

    public OTAUpdateUpgradeProgressRequest clearPercent() {
        this.percent_ = 0;
        this.bitField0_ &= -9;
        return this;
    }

    public int getAutoRestart() {
        return this.autoRestart_;
    }

    /**
     * autoRestart is a plain int, with no range check on set or on parse.
     */
    public OTAUpdateUpgradeProgressRequest setAutoRestart(int value) {
        this.autoRestart_ = value;
        this.bitField0_ |= 16;
        return this;
    }

    public boolean hasAutoRestart() {
        return (this.bitField0_ & 16) != 0;
    }

    public OTAUpdateUpgradeProgressRequest clearAutoRestart() {
        this.autoRestart_ = 0;
        this.bitField0_ &= -17;
        return this;
    }

    public String getFailedReason() {
        return this.failedReason_;
    }

    public OTAUpdateUpgradeProgressRequest setFailedReason(String value) {
        // Null throws; the empty string is the unset value that clearFailedReason and clear
        // restore.
        if (value != null) {
            this.failedReason_ = value;
            this.bitField0_ |= 32;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasFailedReason() {
        return (this.bitField0_ & 32) != 0;
    }

    public OTAUpdateUpgradeProgressRequest clearFailedReason() {
        this.failedReason_ = "";
        this.bitField0_ &= -33;
        return this;
    }

    public OTAUpdateUpgradeProgressRequest() {
        clear();
    }

    public OTAUpdateUpgradeProgressRequest clear() {
        this.bitField0_ = 0;
        this.category_ = "";
        this.targetId_ = 0;
        this.stage_ = 0;
        this.percent_ = 0;
        this.autoRestart_ = 0;
        this.failedReason_ = "";
        // -1 tells the runtime that the cached serialized size is stale after the reset.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written only when their bit is set, in field-number order from 1 to 6.
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.category_);
        }
        if ((this.bitField0_ & 2) != 0) {
            // Uses int64 varint encoding, so a negative targetId takes ten bytes.
            output.writeInt64(2, this.targetId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt32(3, this.stage_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeInt32(4, this.percent_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeInt32(5, this.autoRestart_);
        }
        if ((this.bitField0_ & 32) != 0) {
            output.writeString(6, this.failedReason_);
        }
        // Any output from the base class follows the six known fields.
        super.writeTo(output);
    }

    /**
     * Counts the same fields under the same bit tests as writeTo, so the two methods must change
     * together.
     */
    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.category_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.targetId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.stage_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.percent_);
        }
        if ((this.bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.autoRestart_);
        }
        if ((this.bitField0_ & 32) != 0) {
            // Returning with the last field added gives the same total as falling through to the
            // final return.
            return size + CodedOutputByteBufferNano.computeStringSize(6, this.failedReason_);
        }
        return size;
    }

    @Override
    public OTAUpdateUpgradeProgressRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Tests tags with nested ifs instead of a switch: 0 returns, 10 reads the category, and
        // the other tags are checked in turn.
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // 10 is field 1 as length-delimited (1<<3|2); it is handled in the else branch
                // below.
                if (tag != 10) {
                    // 16 is field 2 as a varint (2<<3|0), read as a 64-bit value.
                    if (tag == 16) {
                        this.targetId_ = input.readInt64();
                        this.bitField0_ |= 2;
                    } else if (tag == 24) {
                        // The value is read even when it is rejected, so the input always moves
                        // past it. For example, 9 is consumed, but stage_ and bit 4 stay
                        // unchanged.
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                this.stage_ = value;
                                this.bitField0_ |= 4;
                                break;
                        }
                    } else if (tag == 32) {
                        this.percent_ = input.readInt32();
                        this.bitField0_ |= 8;
                    } else if (tag == 40) {
                        this.autoRestart_ = input.readInt32();
                        this.bitField0_ |= 16;
                    } else if (tag == 50) {
                        this.failedReason_ = input.readString();
                        this.bitField0_ |= 32;
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                } else {
                    this.category_ = input.readString();
                    this.bitField0_ |= 1;
                }
            } else {
                // Tag 0 marks the end of input.
                return this;
            }
        }
        return this;
    }

    public static OTAUpdateUpgradeProgressRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Parses a whole byte array into a fresh instance; invalid data raises
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new OTAUpdateUpgradeProgressRequest(), data);
    }

    public static OTAUpdateUpgradeProgressRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        // Reads from a stream into a new instance, so nothing earlier is merged in.
        return new OTAUpdateUpgradeProgressRequest().mergeFrom(input);
    }
}
