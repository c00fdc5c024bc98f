/*
 * Decodes a device-add push into a DeviceAddNotification. Because it is a
 * ReadNotifyResponseMessage, it answers isNotify with true, which sets it apart from the plain
 * reply classes in this package.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.valrerix.smarthome.socket.entity.nano.DeviceAddNotification;

public class DeviceAddNotificationMessage extends ReadNotifyResponseMessage {

    public DeviceAddNotificationMessage(int header, int protoVersion,
                                        Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Returns the decoded notification as MessageNano for callers that work only with the base
     * type.
     */
    @Override
    public MessageNano parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseDeviceAddNotification(payload);
    }

    public DeviceAddNotification parseDeviceAddNotification(byte[] data) throws InvalidProtocolBufferNanoException {
        return DeviceAddNotification.parseFrom(data);
    }

}
