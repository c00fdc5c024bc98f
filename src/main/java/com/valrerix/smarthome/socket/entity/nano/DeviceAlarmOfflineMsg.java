/*
 * Holds an offline alarm message and converts it to and from the protobuf nano wire format. It
 * carries a repeated list of 64-bit user ids, an optional nested DeviceAlarmInfo and six optional
 * strings. Each string's presence is one bit in bitField0_, which its setter or mergeFrom sets and
 * its clear method resets. writeTo and computeSerializedSize emit a string only when its bit is
 * set, the nested message only when it is non-null, and the ids only when the array is non-empty.
 * mergeFrom appends ids to any already held, so merging twice accumulates users rather than
 * replacing them.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeviceAlarmOfflineMsg extends MessageNano {
    /**
     * Shared zero-length array, created lazily under the library's lock; the volatile double check
     * lets other threads see the array once it is published.
     */
    private static volatile DeviceAlarmOfflineMsg[] _emptyArray;
    private String action_;
    private String alert_;
    /**
     * Bits: 1 alert, 2 roomName, 4 deviceName, 8 time, 16 event, 32 action; extra and users have
     * no bit and are judged by null or length instead.
     */
    private int bitField0_;
    private String deviceName_;
    /**
     * Written as field 3 only when non-null; mergeFrom creates it on first sight and merges any
     * later occurrence into the same instance.
     */
    public DeviceAlarmInfo extra;
    private String roomName_;
    private String time_;
    /**
     * Set to the library's empty array by clear; if a caller assigns null, writeTo and
     * computeSerializedSize treat it as empty and mergeFrom as zero existing elements.
     */
    public long[] users;

    public static DeviceAlarmOfflineMsg[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeviceAlarmOfflineMsg[0];
                }
            }
        }
        return _emptyArray;
    }

    public String getAlert() {
        return this.alert_;
    }

    public DeviceAlarmOfflineMsg setAlert(String value) {
        // Null is rejected so a set bit always pairs with a real string; on the exception the
        // field and its bit are left as they were.
        if (value != null) {
            this.alert_ = value;
            this.bitField0_ |= 1;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasAlert() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeviceAlarmOfflineMsg clearAlert() {
        this.alert_ = "";
        // -2 is ~1, so only the alert bit drops; the value becomes the empty string, never null.
        this.bitField0_ &= -2;
        return this;
    }

    public String getRoomName() {
        return this.roomName_;
    }

    public DeviceAlarmOfflineMsg setRoomName(String value) {
        if (value != null) {
            this.roomName_ = value;
            this.bitField0_ |= 2;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasRoomName() {
        return (this.bitField0_ & 2) != 0;
    }

    public DeviceAlarmOfflineMsg clearRoomName() {
        this.roomName_ = "";
        this.bitField0_ &= -3;
        return this;
    }

    public String getDeviceName() {
        return this.deviceName_;
    }

    public DeviceAlarmOfflineMsg setDeviceName(String value) {
        if (value != null) {
            this.deviceName_ = value;
            this.bitField0_ |= 4;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasDeviceName() {
        return (this.bitField0_ & 4) != 0;
    }

    public DeviceAlarmOfflineMsg clearDeviceName() {
        this.deviceName_ = "";
        this.bitField0_ &= -5;
        return this;
    }

    public String getTime() {
        return this.time_;
    }

    public DeviceAlarmOfflineMsg setTime(String value) {
        if (value != null) {
            this.time_ = value;
            this.bitField0_ |= 8;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasTime() {
        return (this.bitField0_ & 8) != 0;
    }

    public DeviceAlarmOfflineMsg clearTime() {
        this.time_ = "";
        this.bitField0_ &= -9;
        return this;
    }

    public String getEvent() {
        return this.event_;
    }

    public DeviceAlarmOfflineMsg setEvent(String value) {
        if (value != null) {
            this.event_ = value;
            this.bitField0_ |= 16;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasEvent() {
        return (this.bitField0_ & 16) != 0;
    }

    public DeviceAlarmOfflineMsg clearEvent() {
        this.event_ = "";
        this.bitField0_ &= -17;
        return this;
    }

    /**
     * Event is bit 16 and field 8, handled like the other strings.
     */
    private String event_;

    public String getAction() {
        return this.action_;
    }

    public DeviceAlarmOfflineMsg setAction(String value) {
        if (value != null) {
            this.action_ = value;
            this.bitField0_ |= 32;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasAction() {
        return (this.bitField0_ & 32) != 0;
    }

    public DeviceAlarmOfflineMsg clearAction() {
        this.action_ = "";
        this.bitField0_ &= -33;
        return this;
    }

    public DeviceAlarmOfflineMsg() {
        clear();
    }

    public DeviceAlarmOfflineMsg clear() {
        this.bitField0_ = 0;
        this.users = WireFormatNano.EMPTY_LONG_ARRAY;
        this.alert_ = "";
        this.extra = null;
        this.roomName_ = "";
        this.deviceName_ = "";
        this.time_ = "";
        this.event_ = "";
        this.action_ = "";
        // -1 marks the cached serialized size as stale, so the next size query recomputes it
        // instead of reusing an old value.
        this.cachedSize = -1;
        return this;
    }

    /**
     * Fields go out in ascending field-number order, ids (1), alert (2), extra (3), then 5 through
     * 9, and the superclass call runs last.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long[] currentUsers = this.users;
        if (currentUsers != null && currentUsers.length > 0) {
            int i = 0;
            while (true) {
                long[] usersArray = this.users;
                if (i >= usersArray.length) {
                    break;
                }
                // Each id is written unpacked with its own tag; ids {7, 300} become tag 8, byte 7,
                // tag 8, then the two-byte varint of 300.
                output.writeInt64(1, usersArray[i]);
                i++;
            }
        }
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(2, this.alert_);
        }
        DeviceAlarmInfo deviceAlarmInfo = this.extra;
        if (deviceAlarmInfo != null) {
            output.writeMessage(3, deviceAlarmInfo);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeString(5, this.roomName_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeString(6, this.deviceName_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeString(7, this.time_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeString(8, this.event_);
        }
        if ((this.bitField0_ & 32) != 0) {
            output.writeString(9, this.action_);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int i = 0;
        int size = super.computeSerializedSize();
        long[] currentUsers = this.users;
        if (currentUsers != null && currentUsers.length > 0) {
            int dataSize = 0;
            while (i < this.users.length) {
                // Each id's varint is sized without its tag.
                dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(this.users[i]);
                i++;
            }
            // One tag byte per element is added because the field-1 varint tag fits in a byte; for
            // {7, 300} that is 1 + 2 + 2 = 5 bytes, matching writeTo's unpacked layout.
            size = size + dataSize + (this.users.length * 1);
        }
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.alert_);
        }
        DeviceAlarmInfo deviceAlarmInfo = this.extra;
        if (deviceAlarmInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, deviceAlarmInfo);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.roomName_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.deviceName_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.time_);
        }
        if ((this.bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(8, this.event_);
        }
        // The last optional string is folded into the return, adding its size only when bit 32 is
        // set.
        return (this.bitField0_ & 32) != 0 ? size + CodedOutputByteBufferNano.computeStringSize(9, this.action_) : size;
    }

    /**
     * Loops until tag 0 (end of input) or until parseUnknownField returns false. Each tag is field
     * number times 8 plus wire type: 8 and 10 are field 1 as single varint and packed, 26 is the
     * message in field 3, and 18, 42 to 74 are the strings in fields 2 and 5 to 9. A repeated
     * string overwrites the earlier value.
     */
    public DeviceAlarmOfflineMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag != 8) {
                if (tag == 10) {
                    // Packed ids: the length prefix bounds a sub-range, a first pass counts its
                    // varints, and the rewind lets the second pass fill an array of exactly that
                    // size.
                    int length = input.pushLimit(input.readRawVarint32());
                    int arrayLength = 0;
                    int pos = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt64();
                        arrayLength++;
                    }
                    input.rewindToPosition(pos);
                    int i = 0;
                    long[] currentUsers = this.users;
                    if (currentUsers == null) {
                        i = 0;
                    } else {
                        i = currentUsers.length;
                    }
                    // New ids go after the existing ones; two held plus three packed gives a
                    // five-element array with the old two first.
                    long[] result = new long[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.users, 0, result, 0, i);
                    }
                    while (i < result.length) {
                        result[i] = input.readInt64();
                        i++;
                    }
                    this.users = result;
                    // Restores the outer limit saved by pushLimit so the rest of the message is
                    // readable again.
                    input.popLimit(length);
                } else if (tag != 18) {
                    if (tag == 26) {
                        if (this.extra == null) {
                            this.extra = new DeviceAlarmInfo();
                        }
                        input.readMessage(this.extra);
                    } else if (tag != 42) {
                        if (tag != 50) {
                            if (tag != 58) {
                                if (tag != 66) {
                                    if (tag != 74) {
                                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                                            return this;
                                        }
                                    } else {
                                        this.action_ = input.readString();
                                        this.bitField0_ |= 32;
                                    }
                                } else {
                                    this.event_ = input.readString();
                                    this.bitField0_ |= 16;
                                }
                            } else {
                                this.time_ = input.readString();
                                this.bitField0_ |= 8;
                            }
                        } else {
                            this.deviceName_ = input.readString();
                            this.bitField0_ |= 4;
                        }
                    } else {
                        this.roomName_ = input.readString();
                        this.bitField0_ |= 2;
                    }
                } else {
                    this.alert_ = input.readString();
                    this.bitField0_ |= 1;
                }
            } else {
                // Unpacked ids: counts how many consecutive field-1 varint tags start at the
                // current one, then rewinds, so the array can be sized once.
                int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                int existing = 0;
                long[] currentUsers = this.users;
                if (currentUsers == null) {
                    existing = 0;
                } else {
                    existing = currentUsers.length;
                }
                long[] result2 = new long[(existing + arrayLength2)];
                if (existing != 0) {
                    System.arraycopy(this.users, 0, result2, 0, existing);
                }
                // Every element but the last is followed by a tag from the same run, which is
                // consumed here; the last value is read alone, leaving the next different tag for
                // the outer loop.
                for (int index = existing; index < result2.length - 1; index++) {
                    result2[index] = input.readInt64();
                    input.readTag();
                }
                result2[result2.length - 1] = input.readInt64();
                this.users = result2;
            }
        }
    }

    /**
     * Parses into a fresh message; malformed bytes raise InvalidProtocolBufferNanoException.
     */
    public static DeviceAlarmOfflineMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (DeviceAlarmOfflineMsg) MessageNano.mergeFrom(new DeviceAlarmOfflineMsg(), data);
    }

    public static DeviceAlarmOfflineMsg parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new DeviceAlarmOfflineMsg().mergeFrom(input);
    }
}
