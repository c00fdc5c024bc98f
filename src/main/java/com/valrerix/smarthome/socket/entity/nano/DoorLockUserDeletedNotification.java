/*
 * Holds an appliance id, an id and a name, and converts them to and from protobuf nano wire bytes.
 * Each setter stores a value and sets one bit in bitField0_. The has methods, writeTo and
 * computeSerializedSize read those bits, so only fields that were set or parsed reach the output.
 * mergeFrom reads tags until the input ends and sets the same bits. Both parseFrom methods start
 * from a freshly cleared instance and merge into it.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DoorLockUserDeletedNotification extends MessageNano {
    /**
     * One zero-length array shared by all callers; emptyArray creates it on first use.
     */
    private static volatile DoorLockUserDeletedNotification[] _emptyArray;
    private int applianceId;
    /**
     * Presence bits: 1 marks applianceId, 2 marks id and 4 marks name.
     */
    private int bitField0_;
    private int id;
    private String name;

    public static DoorLockUserDeletedNotification[] emptyArray() {
        if (_emptyArray == null) {
            // The second null check inside the library lock stops two threads from each creating
            // an array.
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DoorLockUserDeletedNotification[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getApplianceId() {
        return this.applianceId;
    }

    public DoorLockUserDeletedNotification setApplianceId(int applianceId) {
        this.applianceId = applianceId;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasApplianceId() {
        return (this.bitField0_ & 1) != 0;
    }

    public DoorLockUserDeletedNotification clearApplianceId() {
        this.applianceId = 0;
        // -2 is ~1, so only the applianceId bit is dropped and the other presence bits keep their
        // state.
        this.bitField0_ &= -2;
        return this;
    }

    public int getId() {
        return this.id;
    }

    public DoorLockUserDeletedNotification setId(int id) {
        this.id = id;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasId() {
        return (this.bitField0_ & 2) != 0;
    }

    public DoorLockUserDeletedNotification clearId() {
        this.id = 0;
        // -3 is ~2, clearing only the id bit.
        this.bitField0_ &= -3;
        return this;
    }

    public String getName() {
        return this.name;
    }

    public DoorLockUserDeletedNotification setName(String name) {
        // Null is rejected before anything changes, so a failed call leaves the name and its bit
        // as they were.
        if (name != null) {
            this.name = name;
            this.bitField0_ |= 4;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasName() {
        return (this.bitField0_ & 4) != 0;
    }

    public DoorLockUserDeletedNotification clearName() {
        // A cleared name becomes the empty string, so getName does not return null after clear or
        // construction.
        this.name = "";
        this.bitField0_ &= -5;
        return this;
    }

    public DoorLockUserDeletedNotification() {
        clear();
    }

    public DoorLockUserDeletedNotification clear() {
        this.bitField0_ = 0;
        this.applianceId = 0;
        this.id = 0;
        this.name = "";
        // -1 marks the cached serialized size as not yet computed, so the next size query
        // recomputes it.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Example: applianceId 5 with bit 1 set is written as tag byte 8 then varint 5, two bytes
        // in all.
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeInt32(1, this.applianceId);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeInt32(2, this.id);
        }
        if ((this.bitField0_ & 4) != 0) {
            // A name of "ab" is written as tag 26, length 2 and the two characters, four bytes in
            // all.
            codedOutputByteBufferNano.writeString(3, this.name);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.applianceId);
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.id);
        }
        // Adds per-field sizes under the same bit tests as writeTo, so the count matches the bytes
        // writeTo emits.
        return (this.bitField0_ & 4) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(3, this.name) : computeSerializedSize;
    }

    /**
     * Fields missing from the input keep their current values and bits, so merging into a used
     * instance combines old and new data.
     */
    public DoorLockUserDeletedNotification mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // readTag returns 0 at the end of input, which ends the parse with the fields read so
            // far.
            if (readTag == 0) {
                return this;
            }
            // A tag is the field number shifted left three bits plus the wire type: 8 is field 1
            // varint, 16 is field 2 varint, 26 is field 3 length-delimited.
            if (readTag == 8) {
                this.applianceId = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 1;
            } else if (readTag == 16) {
                this.id = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 2;
            } else if (readTag == 26) {
                this.name = codedInputByteBufferNano.readString();
                this.bitField0_ |= 4;
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static DoorLockUserDeletedNotification parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        // Malformed bytes make the library throw InvalidProtocolBufferNanoException rather than
        // return a message.
        return MessageNano.mergeFrom(new DoorLockUserDeletedNotification(), bytes);
    }

    public static DoorLockUserDeletedNotification parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new DoorLockUserDeletedNotification().mergeFrom(codedInputByteBufferNano);
    }
}
