/*
 * Holds a response carrying a repeated list of DoorLockUser messages and an optional error code,
 * and converts it to and from the protocol buffer wire format through the nano runtime. The list
 * has no presence bit: an empty array means no users, while the error code is written only when
 * its bit is set. writeTo and computeSerializedSize both walk the users array and skip null slots.
 * mergeFrom appends parsed users to whatever array is already present.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ListDoorLockUserResponse extends MessageNano {

    private static volatile ListDoorLockUserResponse[] _emptyArray;

    private int bitField0_;

    public static ListDoorLockUserResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ListDoorLockUserResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Public and assignable directly; serialization skips a null array and null slots alike.
     */
    public DoorLockUser[] users;

    /**
     * Presence is bit 0x1 of bitField0_, so a set zero code is still written while a cleared one
     * is omitted.
     */
    private int errorCode_;


    public int getErrorCode() {
        return errorCode_;
    }


    public ListDoorLockUserResponse setErrorCode(int value) {
        errorCode_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }


    public boolean hasErrorCode() {
        return (bitField0_ & 0x00000001) != 0;
    }


    public ListDoorLockUserResponse clearErrorCode() {
        errorCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    public ListDoorLockUserResponse() {
        clear();
    }

    public ListDoorLockUserResponse clear() {
        // Reuses DoorLockUser's shared zero-length array rather than allocating one on each clear.
        users = DoorLockUser.emptyArray();
        errorCode_ = 0;
        bitField0_ = 0;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // Users are written first as field 1 entries, then errorCode as field 2. The order only
        // affects byte layout, since mergeFrom accepts the fields in any order.
        if (users != null && users.length > 0) {
            for (int i = 0; i < users.length; i++) {
                DoorLockUser element = users[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(2, errorCode_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Must skip exactly the same null elements as writeTo, or the size will disagree with the
        // written bytes.
        if (users != null && users.length > 0) {
            for (int i = 0; i < users.length; i++) {
                DoorLockUser element = users[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano
                            .computeMessageSize(1, element);
                }
            }
        }
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(2, errorCode_);
        }
        return size;
    }

    @Override
    public ListDoorLockUserResponse mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1 with the length-delimited wire type.
                // getRepeatedFieldArrayLength counts the consecutive tag-10 entries that follow
                // and rewinds, so the whole run is read in one pass.
                case 10: {
                    int arrayLength = WireFormatNano
                            .getRepeatedFieldArrayLength(input, 10);
                    // Existing users are kept and new ones appended. For example, 1 present plus 2
                    // on the wire gives an array of 3, filling indexes 1 and 2.
                    int i = users == null ? 0 : users.length;
                    DoorLockUser[] newArray =
                            new DoorLockUser[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(users, 0, newArray, 0, i);
                    }
                    // readTag between entries consumes the tag before the next user. The last user
                    // is read outside the loop so the outer readTag sees the following field's
                    // tag.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new DoorLockUser();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new DoorLockUser();
                    input.readMessage(newArray[i]);
                    users = newArray;
                    break;
                }
                // Tag 16 is field 2 as a varint; a repeated occurrence overwrites the earlier
                // value.
                case 16: {
                    errorCode_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
            }
        }
    }

    public static ListDoorLockUserResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ListDoorLockUserResponse(), data);
    }

    public static ListDoorLockUserResponse parseFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new ListDoorLockUserResponse().mergeFrom(input);
    }
}
