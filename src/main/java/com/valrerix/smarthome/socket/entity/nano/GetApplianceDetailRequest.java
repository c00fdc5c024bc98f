/*
 * Holds a four-field protobuf nano message (appliance id, flag, appliance type and serial) and
 * converts it to and from the wire format. Each setter stores its value and raises one bit in
 * bitField0_. writeTo, computeSerializedSize and mergeFrom all read the same bits, so only fields
 * that were set or parsed travel on the wire. The constructor runs clear, so a new object starts
 * with no bits set and a stale cached size, and parseFrom fills a fresh instance through
 * mergeFrom.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetApplianceDetailRequest extends MessageNano {
    /**
     * Shared zero-length array returned by emptyArray; volatile so the double-checked lazy
     * creation publishes it safely to other threads.
     */
    private static volatile GetApplianceDetailRequest[] _emptyArray;
    private int applianceId_;
    private int applianceType_;
    /**
     * Presence mask: bit 1 is applianceId, 2 is flag, 4 is applianceType and 8 is serial. A field
     * counts as present by its bit, not its value, so setApplianceId(0) is still written.
     */
    private int bitField0_;
    private int flag_;
    private String serial_;

    public static GetApplianceDetailRequest[] emptyArray() {
        // The unlocked check skips the library-wide lock once the array exists; the second check
        // inside the lock keeps two threads from both creating it.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetApplianceDetailRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getApplianceId() {
        return this.applianceId_;
    }

    public GetApplianceDetailRequest setApplianceId(int applianceId) {
        this.applianceId_ = applianceId;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasApplianceId() {
        return (this.bitField0_ & 1) != 0;
    }

    public GetApplianceDetailRequest clearApplianceId() {
        this.applianceId_ = 0;
        // -2 has every bit set except the lowest, so only the applianceId bit drops: with
        // applianceId and applianceType set the mask is 5, and 5 & -2 gives 4.
        this.bitField0_ &= -2;
        return this;
    }

    public int getFlag() {
        return this.flag_;
    }

    public GetApplianceDetailRequest setFlag(int flag) {
        this.flag_ = flag;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasFlag() {
        return (this.bitField0_ & 2) != 0;
    }

    public GetApplianceDetailRequest clearFlag() {
        this.flag_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public int getApplianceType() {
        return this.applianceType_;
    }

    public GetApplianceDetailRequest setApplianceType(int applianceType) {
        this.applianceType_ = applianceType;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasApplianceType() {
        return (this.bitField0_ & 4) != 0;
    }

    public GetApplianceDetailRequest clearApplianceType() {
        this.applianceType_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public String getSerial() {
        return this.serial_;
    }

    public GetApplianceDetailRequest setSerial(String serial) {
        // A null serial is rejected before any state changes, so the field and its bit keep their
        // previous values.
        if (serial != null) {
            this.serial_ = serial;
            this.bitField0_ |= 8;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasSerial() {
        return (this.bitField0_ & 8) != 0;
    }

    public GetApplianceDetailRequest clearSerial() {
        this.serial_ = "";
        this.bitField0_ &= -9;
        return this;
    }

    public GetApplianceDetailRequest() {
        clear();
    }

    public GetApplianceDetailRequest clear() {
        this.bitField0_ = 0;
        this.applianceId_ = 0;
        this.flag_ = 0;
        this.applianceType_ = 0;
        this.serial_ = "";
        // -1 marks the cached size as not yet computed, so it is recomputed from
        // computeSerializedSize when next needed.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeInt32(1, this.applianceId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeInt32(2, this.flag_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeInt32(3, this.applianceType_);
        }
        if ((this.bitField0_ & 8) != 0) {
            codedOutputByteBufferNano.writeString(4, this.serial_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    /**
     * Must list the same fields as writeTo. Example: applianceId 5 and serial "ab" give 2 bytes
     * for field 1 (tag, varint) plus 4 for field 4 (tag, length, two bytes), 6 in all; a negative
     * int32 takes a 10-byte varint, so applianceId -1 alone costs 11.
     */
    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.applianceId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.flag_);
        }
        if ((this.bitField0_ & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.applianceType_);
        }
        return (this.bitField0_ & 8) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(4, this.serial_) : computeSerializedSize;
    }

    public GetApplianceDetailRequest mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // readTag returns 0 at the end of the input, which ends the loop with whatever fields
            // were read so far.
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag != 0) {
                // Each tag is the field number shifted left three bits plus the wire type: 8, 16
                // and 24 are fields 1 to 3 as varints, and 34 is field 4 length-delimited (4 << 3
                // | 2). A field seen twice keeps the last value.
                if (readTag == 8) {
                    this.applianceId_ = codedInputByteBufferNano.readInt32();
                    this.bitField0_ |= 1;
                } else if (readTag == 16) {
                    this.flag_ = codedInputByteBufferNano.readInt32();
                    this.bitField0_ |= 2;
                } else if (readTag == 24) {
                    this.applianceType_ = codedInputByteBufferNano.readInt32();
                    this.bitField0_ |= 4;
                } else if (readTag == 34) {
                    this.serial_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 8;
                } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    public static GetApplianceDetailRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetApplianceDetailRequest(), data);
    }

    public static GetApplianceDetailRequest parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new GetApplianceDetailRequest().mergeFrom(codedInputByteBufferNano);
    }
}
