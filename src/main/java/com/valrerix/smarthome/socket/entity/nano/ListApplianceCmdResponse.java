/*
 * Holds a response with an error code and appliance, device and sub ids as optional int32 fields 1
 * to 4, plus a repeated list of ApplianceCmdInfo sub-messages in field 5, and converts it to and
 * from protobuf wire format. Presence bits in bitField0_ decide which scalars writeTo and
 * computeSerializedSize emit. The cmds array is emitted element by element, and null slots are
 * passed over. mergeFrom reads scalars into the same fields and appends sub-messages to cmds,
 * growing the array once for each run of consecutive field-5 records. clear restores every
 * default, including the shared empty cmds array, and the constructor calls it.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ListApplianceCmdResponse extends MessageNano {
    /**
     * Lazily created shared zero-length array, guarded by double-checked locking on the library
     * lock.
     */
    private static volatile ListApplianceCmdResponse[] _emptyArray;
    private int applianceId_;
    /**
     * Presence bits: 1 is errorCode, 2 is applianceId, 4 is deviceId and 8 is subId. Because
     * errorCode takes field 1 here, applianceId sits at field 2, not at field 1 as it does in
     * ListApplianceCmdRequest.
     */
    private int bitField0_;
    /**
     * Public and mutable. Serialization tolerates a null array and null elements by skipping them,
     * while mergeFrom appends to whatever array is held here.
     */
    public ApplianceCmdInfo[] cmds;
    private int deviceId_;
    private int errorCode_;
    private int subId_;

    public static ListApplianceCmdResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ListApplianceCmdResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public ListApplianceCmdResponse setErrorCode(int errorCode) {
        this.errorCode_ = errorCode;
        // The set bit is what lets writeTo include errorCode even when it is 0.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public ListApplianceCmdResponse clearErrorCode() {
        this.errorCode_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    public int getApplianceId() {
        return this.applianceId_;
    }

    public ListApplianceCmdResponse setApplianceId(int applianceId) {
        this.applianceId_ = applianceId;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasApplianceId() {
        return (this.bitField0_ & 2) != 0;
    }

    public ListApplianceCmdResponse clearApplianceId() {
        this.applianceId_ = 0;
        // -3 is ~2, which clears only the applianceId bit.
        this.bitField0_ &= -3;
        return this;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public ListApplianceCmdResponse setDeviceId(int deviceId) {
        this.deviceId_ = deviceId;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 4) != 0;
    }

    public ListApplianceCmdResponse clearDeviceId() {
        this.deviceId_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public int getSubId() {
        return this.subId_;
    }

    public ListApplianceCmdResponse setSubId(int subId) {
        this.subId_ = subId;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasSubId() {
        return (this.bitField0_ & 8) != 0;
    }

    public ListApplianceCmdResponse clearSubId() {
        this.subId_ = 0;
        // -9 is ~8, which clears only the subId bit.
        this.bitField0_ &= -9;
        return this;
    }

    public ListApplianceCmdResponse() {
        clear();
    }

    public ListApplianceCmdResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        this.applianceId_ = 0;
        this.deviceId_ = 0;
        this.subId_ = 0;
        // Starts the repeated field as the shared empty ApplianceCmdInfo array rather than null.
        // mergeFrom allocates a new array when it appends, so the shared one is never written
        // into.
        this.cmds = ApplianceCmdInfo.emptyArray();
        // Invalidates the cached size so it is recomputed after the reset.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeInt32(1, this.errorCode_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeInt32(2, this.applianceId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeInt32(3, this.deviceId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            codedOutputByteBufferNano.writeInt32(4, this.subId_);
        }
        ApplianceCmdInfo[] applianceCmdInfoArr = this.cmds;
        // Nothing is written for a null or empty array. Null slots inside the array are skipped,
        // so a parsed copy of this message has fewer entries than the array had.
        if (applianceCmdInfoArr != null && applianceCmdInfoArr.length > 0) {
            int i = 0;
            while (true) {
                ApplianceCmdInfo[] currentCmds = this.cmds;
                if (i >= currentCmds.length) {
                    break;
                }
                ApplianceCmdInfo applianceCmdInfo = currentCmds[i];
                if (applianceCmdInfo != null) {
                    // Each element is sent as its own length-delimited field-5 record, which is
                    // how a repeated message field is laid out on the wire.
                    codedOutputByteBufferNano.writeMessage(5, applianceCmdInfo);
                }
                i++;
            }
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.applianceId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.deviceId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(4, this.subId_);
        }
        ApplianceCmdInfo[] applianceCmdInfoArr = this.cmds;
        if (applianceCmdInfoArr != null && applianceCmdInfoArr.length > 0) {
            int i = 0;
            while (true) {
                ApplianceCmdInfo[] currentCmds = this.cmds;
                if (i >= currentCmds.length) {
                    break;
                }
                ApplianceCmdInfo applianceCmdInfo = currentCmds[i];
                if (applianceCmdInfo != null) {
                    // computeMessageSize adds the tag, the length prefix and the sub-message's own
                    // size. This sum must match what writeMessage emits in writeTo.
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(5, applianceCmdInfo);
                }
                i++;
            }
        }
        return computeSerializedSize;
    }

    public ListApplianceCmdResponse mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 8) {
                this.errorCode_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 1;
            } else if (readTag == 16) {
                this.applianceId_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 2;
            } else if (readTag == 24) {
                this.deviceId_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 4;
            } else if (readTag == 32) {
                this.subId_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 8;
            } else if (readTag == 42) {
                // getRepeatedFieldArrayLength counts how many field-5 records follow back to back,
                // starting with the one whose tag was just read, and then returns to the current
                // position. This lets the array be sized in one step.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 42);
                ApplianceCmdInfo[] applianceCmdInfoArr = this.cmds;
                int length = applianceCmdInfoArr == null ? 0 : applianceCmdInfoArr.length;
                // Existing entries are kept and new ones appended. For example, with 2 cmds
                // already held and 3 consecutive field-5 records, the new array has 5 slots: slots
                // 0–1 are copied and slots 2–4 are parsed.
                ApplianceCmdInfo[] newCmds = new ApplianceCmdInfo[(repeatedFieldArrayLength + length)];
                if (length != 0) {
                    System.arraycopy(applianceCmdInfoArr, 0, newCmds, 0, length);
                }
                // Every record but the last is known to be followed by another field-5 tag, which
                // readTag consumes so the next readMessage starts at a length prefix.
                while (length < newCmds.length - 1) {
                    newCmds[length] = new ApplianceCmdInfo();
                    codedInputByteBufferNano.readMessage(newCmds[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                // The last record is read without consuming a following tag, so the outer loop's
                // readTag sees whatever field comes next.
                newCmds[length] = new ApplianceCmdInfo();
                codedInputByteBufferNano.readMessage(newCmds[length]);
                this.cmds = newCmds;
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static ListApplianceCmdResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Builds a fresh response from a complete byte array. Malformed input is reported as
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new ListApplianceCmdResponse(), data);
    }

    public static ListApplianceCmdResponse parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new ListApplianceCmdResponse().mergeFrom(codedInputByteBufferNano);
    }
}
