/*
 * Decodes a device-added push into a DeviceAddedNotification. It differs from
 * DeviceAddNotificationMessage only in the generated class it parses with, and isNotify is true
 * through ReadNotifyResponseMessage.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.valrerix.smarthome.socket.entity.nano.DeviceAddedNotification;

public class DeviceAddedNotificationMessage extends ReadNotifyResponseMessage {

    public DeviceAddedNotificationMessage(int header, int protoVersion,
                                          Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public MessageNano parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseDeviceAddedNotification(payload);
    }

    /**
     * Malformed input surfaces as InvalidProtocolBufferNanoException from the generated parseFrom
     * rather than as a partial result.
     */
    public DeviceAddedNotification parseDeviceAddedNotification(byte[] data) throws InvalidProtocolBufferNanoException {
        return DeviceAddedNotification.parseFrom(data);
    }

}
