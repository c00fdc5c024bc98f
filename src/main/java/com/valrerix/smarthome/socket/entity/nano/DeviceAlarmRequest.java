/*
 * Wraps a single nested message as field 1 and converts it to and from the protobuf binary format.
 * Presence is expressed by null rather than by a bit field. writeTo and computeSerializedSize
 * include the nested message only when deviceAlarm is non-null, and mergeFrom allocates it on
 * first sight. clear resets it to null.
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
 * 报警设置请求
 */
public final class DeviceAlarmRequest extends
        MessageNano {
    private static volatile DeviceAlarmRequest[] _emptyArray;
    /**
     * Public and nullable: callers assign it directly, and null means the field is absent from the
     * output.
     */
    public DeviceAlarmInfo deviceAlarm;

    public static DeviceAlarmRequest[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeviceAlarmRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public DeviceAlarmRequest() {
        super();
        clear();
    }

    public DeviceAlarmRequest clear() {
        deviceAlarm = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if (deviceAlarm != null) {
            // Written length-delimited: tag 10, then the nested message's byte length, then its
            // bytes.
            output.writeMessage(1, deviceAlarm);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Must mirror writeTo; computeMessageSize counts the tag, the length prefix and the nested
        // message's own size.
        if (deviceAlarm != null) {
            size += CodedOutputByteBufferNano
                    .computeMessageSize(1, deviceAlarm);
        }
        return size;
    }

    @Override
    public DeviceAlarmRequest mergeFrom(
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
                case 10: {
                    // Tag 10 is field 1 with wire type 2 (length-delimited). An existing instance
                    // is reused, so a second occurrence of field 1, or a merge into a filled
                    // request, merges into the current nested message instead of replacing it.
                    if (deviceAlarm == null) {
                        deviceAlarm = new DeviceAlarmInfo();
                    }
                    input.readMessage(deviceAlarm);
                    break;
                }
            }
        }
    }

    public static DeviceAlarmRequest parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new DeviceAlarmRequest(),
                data);
    }

    public static DeviceAlarmRequest parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        return new DeviceAlarmRequest().mergeFrom(input);
    }
}
