/*
 * Holds a response with an error code, device id and sub id as optional int32 fields 1 to 3, plus
 * a repeated list of ApplianceInfo sub-messages in field 4, and converts it to and from protobuf
 * wire format. Presence bits in bitField0_ control which scalars are written and counted. The
 * appliances array is written one record per non-null element. mergeFrom fills the scalars and
 * appends parsed ApplianceInfo entries to the existing array, growing it once for each run of
 * consecutive field-4 records. clear restores defaults, including the shared empty appliances
 * array.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ListApplianceResponse extends MessageNano {
    /**
     * Shared empty array of this message type, created lazily with double-checked locking.
     */
    private static volatile ListApplianceResponse[] _emptyArray;
    /**
     * Public and mutable. A null array or null elements are skipped when writing and sizing, and
     * mergeFrom appends to the current contents.
     */
    public ApplianceInfo[] appliances;
    /**
     * Presence bits: 1 is errorCode, 2 is deviceId and 4 is subId.
     */
    private int bitField0_;
    private int deviceId_;
    private int errorCode_;
    private int subId_;

    public static ListApplianceResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ListApplianceResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public ListApplianceResponse setErrorCode(int errorCode) {
        this.errorCode_ = errorCode;
        // Marking presence makes writeTo send errorCode even when it is 0.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public ListApplianceResponse clearErrorCode() {
        this.errorCode_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public ListApplianceResponse setDeviceId(int deviceId) {
        this.deviceId_ = deviceId;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 2) != 0;
    }

    public ListApplianceResponse clearDeviceId() {
        this.deviceId_ = 0;
        // -3 is ~2, so the deviceId bit alone is cleared.
        this.bitField0_ &= -3;
        return this;
    }

    public int getSubId() {
        return this.subId_;
    }

    public ListApplianceResponse setSubId(int subId) {
        this.subId_ = subId;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasSubId() {
        return (this.bitField0_ & 4) != 0;
    }

    public ListApplianceResponse clearSubId() {
        this.subId_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public ListApplianceResponse() {
        clear();
    }

    public ListApplianceResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        this.deviceId_ = 0;
        this.subId_ = 0;
        // Defaults to the shared empty ApplianceInfo array, so the list reads as zero entries
        // rather than null.
        this.appliances = ApplianceInfo.emptyArray();
        // Drops the cached size so it is recomputed for the cleared state.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeInt32(1, this.errorCode_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeInt32(2, this.deviceId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeInt32(3, this.subId_);
        }
        ApplianceInfo[] applianceInfoArr = this.appliances;
        // An empty or null array writes nothing. Null slots are skipped, so they do not survive a
        // round trip.
        if (applianceInfoArr != null && applianceInfoArr.length > 0) {
            int i = 0;
            while (true) {
                ApplianceInfo[] currentAppliances = this.appliances;
                if (i >= currentAppliances.length) {
                    break;
                }
                ApplianceInfo applianceInfo = currentAppliances[i];
                if (applianceInfo != null) {
                    // Every non-null element becomes its own length-delimited field-4 record.
                    codedOutputByteBufferNano.writeMessage(4, applianceInfo);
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
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.deviceId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.subId_);
        }
        ApplianceInfo[] applianceInfoArr = this.appliances;
        if (applianceInfoArr != null && applianceInfoArr.length > 0) {
            int i = 0;
            while (true) {
                ApplianceInfo[] currentAppliances = this.appliances;
                if (i >= currentAppliances.length) {
                    break;
                }
                ApplianceInfo applianceInfo = currentAppliances[i];
                if (applianceInfo != null) {
                    // Adds the tag, the length prefix and the element's size for each non-null
                    // element, which mirrors exactly what writeTo emits.
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, applianceInfo);
                }
                i++;
            }
        }
        return computeSerializedSize;
    }

    public ListApplianceResponse mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 8) {
                this.errorCode_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 1;
            } else if (readTag == 16) {
                this.deviceId_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 2;
            } else if (readTag == 24) {
                this.subId_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 4;
            } else if (readTag == 34) {
                // Counts the consecutive field-4 records from the current one onward without
                // moving the read position, so the new array can be allocated once.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 34);
                ApplianceInfo[] applianceInfoArr = this.appliances;
                int length = applianceInfoArr == null ? 0 : applianceInfoArr.length;
                // Old entries are copied in front of the new ones. For example, 1 existing
                // appliance plus 2 consecutive records gives a 3-slot array, with slot 0 copied
                // and slots 1–2 parsed.
                ApplianceInfo[] newAppliances = new ApplianceInfo[(repeatedFieldArrayLength + length)];
                if (length != 0) {
                    System.arraycopy(applianceInfoArr, 0, newAppliances, 0, length);
                }
                while (length < newAppliances.length - 1) {
                    newAppliances[length] = new ApplianceInfo();
                    codedInputByteBufferNano.readMessage(newAppliances[length]);
                    // Consumes the field-4 tag that is known to follow, so the next readMessage
                    // starts at a length prefix.
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                // The final record is read without reading on, so the outer loop picks up the next
                // tag itself.
                newAppliances[length] = new ApplianceInfo();
                codedInputByteBufferNano.readMessage(newAppliances[length]);
                this.appliances = newAppliances;
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static ListApplianceResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Parses a complete byte array into a new response. Malformed bytes raise
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new ListApplianceResponse(), data);
    }

    public static ListApplianceResponse parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new ListApplianceResponse().mergeFrom(codedInputByteBufferNano);
    }
}
