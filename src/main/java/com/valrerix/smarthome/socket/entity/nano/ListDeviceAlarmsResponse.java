/*
 * Holds a response carrying an optional error code and a repeated list of DeviceAlarmInfo
 * messages, and converts it to and from the protocol buffer wire format through the nano runtime.
 * The error code has a presence bit, while the alarm list has none: an empty array simply means no
 * entries. writeTo and computeSerializedSize both walk the array and skip null slots. mergeFrom
 * appends parsed alarms to whatever array is already present rather than replacing it.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ListDeviceAlarmsResponse extends MessageNano {

    private static volatile ListDeviceAlarmsResponse[] _emptyArray;

    /**
     * Only bit 0x1 is used, marking errorCode as present; a set zero code is still written.
     */
    private int bitField0_;

    public static ListDeviceAlarmsResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ListDeviceAlarmsResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    private int errorCode_;


    public int getErrorCode() {
        return errorCode_;
    }


    public ListDeviceAlarmsResponse setErrorCode(int value) {
        errorCode_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }


    public boolean hasErrorCode() {
        return (bitField0_ & 0x00000001) != 0;
    }


    public ListDeviceAlarmsResponse clearErrorCode() {
        errorCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    /**
     * Public and assignable directly; a null array or null slots are tolerated by serialization,
     * which skips them.
     */
    public DeviceAlarmInfo[] alarms;

    public ListDeviceAlarmsResponse() {
        clear();
    }

    public ListDeviceAlarmsResponse clear() {
        errorCode_ = 0;
        // Reuses DeviceAlarmInfo's shared zero-length array instead of allocating one on each
        // clear.
        alarms = DeviceAlarmInfo.emptyArray();
        bitField0_ = 0;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, errorCode_);
        }
        // Each non-null alarm is written as its own length-delimited field 2 entry, in array
        // order.
        if (alarms != null && alarms.length > 0) {
            for (int i = 0; i < alarms.length; i++) {
                DeviceAlarmInfo element = alarms[i];
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, errorCode_);
        }
        // Must skip exactly the same null elements as writeTo, or the size will disagree with the
        // written bytes.
        if (alarms != null && alarms.length > 0) {
            for (int i = 0; i < alarms.length; i++) {
                DeviceAlarmInfo element = alarms[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano
                            .computeMessageSize(2, element);
                }
            }
        }
        return size;
    }

    @Override
    public ListDeviceAlarmsResponse mergeFrom(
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
                case 8: {
                    errorCode_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                // Tag 18 is field 2 with the length-delimited wire type.
                // getRepeatedFieldArrayLength counts how many consecutive tag-18 entries follow
                // and rewinds, so the whole run is read into one new array.
                case 18: {
                    int arrayLength = WireFormatNano
                            .getRepeatedFieldArrayLength(input, 18);
                    // Existing alarms are kept and new ones appended. For example, 2 already
                    // present plus 3 on the wire gives an array of 5, with the new entries at
                    // indexes 2 to 4.
                    int i = alarms == null ? 0 : alarms.length;
                    DeviceAlarmInfo[] newArray =
                            new DeviceAlarmInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(alarms, 0, newArray, 0, i);
                    }
                    // readTag between entries consumes the repeated tag 18 that precedes the next
                    // one. The last entry is read after the loop without it, so the outer loop's
                    // readTag sees the following field's tag.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new DeviceAlarmInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new DeviceAlarmInfo();
                    input.readMessage(newArray[i]);
                    alarms = newArray;
                    break;
                }
            }
        }
    }

    /**
     * Starts from a cleared instance, so the alarms read from the bytes are the only entries in
     * the result.
     */
    public static ListDeviceAlarmsResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ListDeviceAlarmsResponse(), data);
    }

    public static ListDeviceAlarmsResponse parseFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new ListDeviceAlarmsResponse().mergeFrom(input);
    }
}
