/*
 * Defines a protobuf-nano message with five optional int32 fields, a repeated nested
 * WaterLeakagePointInfo field and an optional string. Presence is tracked in bitField0_ for the
 * scalars and the string only. The repeated field has no bit; it is a public array that clear
 * resets to a shared empty array. writeTo and computeSerializedSize walk fields 1 to 7 in order,
 * skipping unset fields and null array elements, and must stay in step so the cached size matches
 * the written bytes. mergeFrom appends parsed elements to the existing array instead of replacing
 * it.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ListWaterLeakagePointResponse extends MessageNano {
    private static volatile ListWaterLeakagePointResponse[] _emptyArray;
    /**
     * Presence bits are 1 errorCode, 2 leakId, 4 deviceId, 8 subId, 16 flag and 32 serial. Both
     * these bits and the field numbers differ from the request message, because errorCode takes
     * field 1 here.
     */
    private int bitField0_;
    private int deviceId_;
    private int errorCode_;
    private int flag_;
    private int leakId_;
    /**
     * Public and not bit-tracked. Whether it is sent depends only on its length and its non-null
     * entries, and callers may assign it directly.
     */
    public WaterLeakagePointInfo[] leakPoints;
    private String serial_;
    private int subId_;

    /**
     * Lazily creates one shared zero-length array. The volatile field and the second null check
     * under the library lock keep threads from each publishing their own instance.
     */
    public static ListWaterLeakagePointResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ListWaterLeakagePointResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public ListWaterLeakagePointResponse setErrorCode(int errorCode) {
        this.errorCode_ = errorCode;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public ListWaterLeakagePointResponse clearErrorCode() {
        this.errorCode_ = 0;
        // -2 clears only the lowest bit, so errorCode's presence goes while any other set bits
        // remain; for example 3 becomes 2.
        this.bitField0_ &= -2;
        return this;
    }

    public int getLeakId() {
        return this.leakId_;
    }

    public ListWaterLeakagePointResponse setLeakId(int leakId) {
        this.leakId_ = leakId;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasLeakId() {
        return (this.bitField0_ & 2) != 0;
    }

    public ListWaterLeakagePointResponse clearLeakId() {
        this.leakId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public ListWaterLeakagePointResponse setDeviceId(int deviceId) {
        this.deviceId_ = deviceId;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 4) != 0;
    }

    public ListWaterLeakagePointResponse clearDeviceId() {
        this.deviceId_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public int getSubId() {
        return this.subId_;
    }

    public ListWaterLeakagePointResponse setSubId(int subId) {
        this.subId_ = subId;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasSubId() {
        return (this.bitField0_ & 8) != 0;
    }

    public ListWaterLeakagePointResponse clearSubId() {
        this.subId_ = 0;
        this.bitField0_ &= -9;
        return this;
    }

    public int getFlag() {
        return this.flag_;
    }

    public ListWaterLeakagePointResponse setFlag(int flag) {
        this.flag_ = flag;
        this.bitField0_ |= 16;
        return this;
    }

    public boolean hasFlag() {
        return (this.bitField0_ & 16) != 0;
    }

    public ListWaterLeakagePointResponse clearFlag() {
        this.flag_ = 0;
        this.bitField0_ &= -17;
        return this;
    }

    public String getSerial() {
        return this.serial_;
    }

    public ListWaterLeakagePointResponse setSerial(String serial) {
        // A null argument throws NullPointerException before assignment, so the previous serial
        // and its bit are unchanged.
        if (serial != null) {
            this.serial_ = serial;
            this.bitField0_ |= 32;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasSerial() {
        return (this.bitField0_ & 32) != 0;
    }

    public ListWaterLeakagePointResponse clearSerial() {
        this.serial_ = "";
        this.bitField0_ &= -33;
        return this;
    }

    public ListWaterLeakagePointResponse() {
        clear();
    }

    public ListWaterLeakagePointResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        this.leakId_ = 0;
        this.deviceId_ = 0;
        this.subId_ = 0;
        this.flag_ = 0;
        // Uses the shared zero-length array rather than null, so code reading leakPoints after
        // clear finds an empty array.
        this.leakPoints = WaterLeakagePointInfo.emptyArray();
        this.serial_ = "";
        // -1 marks the cached size as stale, so it is recomputed on the next size request.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.errorCode_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.leakId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt32(3, this.deviceId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeInt32(4, this.subId_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeInt32(5, this.flag_);
        }
        // A null or empty array writes nothing for field 6. Otherwise each non-null element
        // becomes its own length-delimited entry tagged 6, so three elements yield three entries.
        WaterLeakagePointInfo[] points = this.leakPoints;
        if (points != null && points.length > 0) {
            int i = 0;
            while (true) {
                WaterLeakagePointInfo[] current = this.leakPoints;
                if (i >= current.length) {
                    break;
                }
                WaterLeakagePointInfo element = current[i];
                // Null entries are skipped here and in computeSerializedSize alike, which keeps
                // the written length and the computed size equal.
                if (element != null) {
                    output.writeMessage(6, element);
                }
                i++;
            }
        }
        if ((this.bitField0_ & 32) != 0) {
            output.writeString(7, this.serial_);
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
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.leakId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.deviceId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.subId_);
        }
        if ((this.bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.flag_);
        }
        WaterLeakagePointInfo[] points = this.leakPoints;
        if (points != null && points.length > 0) {
            int i = 0;
            while (true) {
                WaterLeakagePointInfo[] current = this.leakPoints;
                if (i >= current.length) {
                    break;
                }
                WaterLeakagePointInfo element = current[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(6, element);
                }
                i++;
            }
        }
        if ((this.bitField0_ & 32) != 0) {
            // The last set field returns directly. The sum covers the base class, each set scalar,
            // every non-null element with its tag and length prefix, and the string.
            return size + CodedOutputByteBufferNano.computeStringSize(7, this.serial_);
        }
        return size;
    }

    @Override
    public ListWaterLeakagePointResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 8 through 40 are fields 1 to 5 as varints. Tag 50 is field 6 and tag 58 is
            // field 7, both length-delimited (6 << 3 | 2 and 7 << 3 | 2).
            if (tag == 8) {
                this.errorCode_ = input.readInt32();
                this.bitField0_ |= 1;
            } else if (tag == 16) {
                this.leakId_ = input.readInt32();
                this.bitField0_ |= 2;
            } else if (tag == 24) {
                this.deviceId_ = input.readInt32();
                this.bitField0_ |= 4;
            } else if (tag == 32) {
                this.subId_ = input.readInt32();
                this.bitField0_ |= 8;
            } else if (tag == 40) {
                this.flag_ = input.readInt32();
                this.bitField0_ |= 16;
            } else if (tag == 50) {
                // Looks ahead to count the consecutive field-6 entries, including the one whose
                // tag was just read, so the array is resized once per run instead of once per
                // element.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                int i = 0;
                WaterLeakagePointInfo[] existing = this.leakPoints;
                if (existing == null) {
                    i = 0;
                } else {
                    i = existing.length;
                }
                // New elements go after any already present. For example, 2 existing elements and
                // a run of 3 give a 5-slot array, with the old 2 copied into slots 0 and 1.
                WaterLeakagePointInfo[] newArray = new WaterLeakagePointInfo[(arrayLength + i)];
                if (i != 0) {
                    System.arraycopy(this.leakPoints, 0, newArray, 0, i);
                }
                // Every element except the last is followed by reading its successor's tag, which
                // is already known to be 50. In the example, slots 2 and 3 consume a tag and slot
                // 4 does not, because the outer loop reads the next tag itself.
                while (i < newArray.length - 1) {
                    newArray[i] = new WaterLeakagePointInfo();
                    input.readMessage(newArray[i]);
                    input.readTag();
                    i++;
                }
                newArray[i] = new WaterLeakagePointInfo();
                input.readMessage(newArray[i]);
                // The field is replaced only after the whole run has parsed, so an exception
                // partway through leaves the previous array in place.
                this.leakPoints = newArray;
            } else if (tag == 58) {
                this.serial_ = input.readString();
                this.bitField0_ |= 32;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static ListWaterLeakagePointResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ListWaterLeakagePointResponse(), data);
    }

    public static ListWaterLeakagePointResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ListWaterLeakagePointResponse().mergeFrom(input);
    }
}
