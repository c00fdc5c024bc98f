/*
 * Wraps one nested message and converts it to and from the protobuf binary format. Unlike
 * DeviceAlarmRequest, it stores that message as field 2, not field 1. A null deviceAlarm means
 * absent: writeTo and computeSerializedSize skip it, and mergeFrom allocates it when tag 18 first
 * appears.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * 设备报警通知
 */
public final class DeviceAlarmedNotification extends
        MessageNano {
    private static volatile DeviceAlarmedNotification[] _emptyArray;
    /**
     * Public and nullable; callers assign it directly, and clear sets it back to null.
     */
    public DeviceAlarmInfo deviceAlarm;

    public static DeviceAlarmedNotification[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeviceAlarmedNotification[0];
                }
            }
        }
        return _emptyArray;
    }

    public DeviceAlarmedNotification() {
        super();
        clear();
    }

    public DeviceAlarmedNotification clear() {
        deviceAlarm = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if (deviceAlarm != null) {
            // Field 2, length-delimited: tag 18, the nested size, then its bytes. Input carrying
            // the message under field 1 (tag 10) does not fill this field.
            output.writeMessage(2, deviceAlarm);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (deviceAlarm != null) {
            size += CodedOutputByteBufferNano
                    .computeMessageSize(2, deviceAlarm);
        }
        return size;
    }

    @Override
    public DeviceAlarmedNotification mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Any other tag, including 10, is skipped and discarded; a false result ends
                    // parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 18: {
                    // Tag 18 is field 2 with wire type 2. A present instance is reused, so
                    // repeated occurrences merge into it rather than replace it.
                    if (deviceAlarm == null) {
                        deviceAlarm = new DeviceAlarmInfo();
                    }
                    input.readMessage(deviceAlarm);
                    break;
                }
            }
        }
    }

    public static DeviceAlarmedNotification parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new DeviceAlarmedNotification(),
                data);
    }

    public static DeviceAlarmedNotification parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        return new DeviceAlarmedNotification().mergeFrom(input);
    }
}
