/*
 * Carries a request to add a user to a door lock: an appliance id, a user id and a name, all
 * optional. It encodes or decodes them as protobuf nano wire bytes. The setters mark presence in
 * bitField0_, and serialization, size counting and parsing act only on fields whose bit is set, in
 * field order 1 to 3.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AddDoorLockUserRequest extends MessageNano {
    /**
     * One zero-length array shared by all callers, created on first request under the library's
     * lock.
     */
    private static volatile AddDoorLockUserRequest[] _emptyArray;
    /**
     * Bit 1 marks applianceId_, bit 2 id_, bit 4 name_.
     */
    private int bitField0_;
    private int applianceId_;
    private int id_;
    private String name_;

    public static AddDoorLockUserRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AddDoorLockUserRequest[0];
                }
            }
        }

        return _emptyArray;
    }

    public int getApplianceId() {
        return this.applianceId_;
    }

    public AddDoorLockUserRequest setApplianceId(int value) {
        this.applianceId_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasApplianceId() {
        return (this.bitField0_ & 1) != 0;
    }

    public AddDoorLockUserRequest clearApplianceId() {
        this.applianceId_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    public int getId() {
        return this.id_;
    }

    public AddDoorLockUserRequest setId(int value) {
        this.id_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasId() {
        return (this.bitField0_ & 2) != 0;
    }

    public AddDoorLockUserRequest clearId() {
        this.id_ = 0;
        // -3 is ~2, so only the id_ bit is cleared.
        this.bitField0_ &= -3;
        return this;
    }

    public String getName() {
        return this.name_;
    }

    public AddDoorLockUserRequest setName(String value) {
        // Null names are rejected, keeping name_ non-null for writeString and computeStringSize.
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.name_ = value;
            this.bitField0_ |= 4;
            return this;
        }
    }

    public boolean hasName() {
        return (this.bitField0_ & 4) != 0;
    }

    public AddDoorLockUserRequest clearName() {
        this.name_ = "";
        this.bitField0_ &= -5;
        return this;
    }

    public AddDoorLockUserRequest() {
        this.clear();
    }

    public AddDoorLockUserRequest clear() {
        this.bitField0_ = 0;
        this.applianceId_ = 0;
        this.id_ = 0;
        this.name_ = "";
        // Resetting cachedSize to -1 drops any size counted before the reset.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.applianceId_);
        }

        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.id_);
        }

        if ((this.bitField0_ & 4) != 0) {
            output.writeString(3, this.name_);
        }

        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        // This has to match writeTo's bit tests exactly. For example, applianceId_ 300 takes 3
        // bytes (a tag plus two varint bytes, since 300 needs more than seven bits) and name_
        // "abc" takes 5 (tag, length, three bytes), 8 in total.
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.applianceId_);
        }

        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.id_);
        }

        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.name_);
        }

        return size;
    }

    public AddDoorLockUserRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Loops tag by tag, overwriting values already held; absent fields keep their current
        // values.
        while(true) {
            int tag = input.readTag();
            // 8 and 16 are fields 1 and 2 as varints; 26 = (3 << 3) | 2 is field 3 as a
            // length-delimited string; 0 marks the end.
            switch(tag) {
                case 0:
                    return this;
                case 8:
                    this.applianceId_ = input.readInt32();
                    this.bitField0_ |= 1;
                    break;
                case 16:
                    this.id_ = input.readInt32();
                    this.bitField0_ |= 2;
                    break;
                case 26:
                    this.name_ = input.readString();
                    this.bitField0_ |= 4;
                    break;
                default:
                    // Other tags are skipped; a false return, which an end-group tag gives, ends
                    // the message early.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public static AddDoorLockUserRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Starting from a new, cleared instance means the result holds only what the bytes
        // contain.
        return MessageNano.mergeFrom(new AddDoorLockUserRequest(), data);
    }

    public static AddDoorLockUserRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new AddDoorLockUserRequest()).mergeFrom(input);
    }
}
