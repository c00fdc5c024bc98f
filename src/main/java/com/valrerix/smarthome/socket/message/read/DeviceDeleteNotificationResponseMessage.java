/*
 * Decodes a device-delete push into DeviceDeleteNotification. It is a notify message despite
 * Response in its name, and it offers a no-arg constructor besides the full-frame one.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.valrerix.smarthome.socket.entity.nano.DeviceDeleteNotification;

public class DeviceDeleteNotificationResponseMessage extends ReadNotifyResponseMessage {

    /**
     * Builds an instance with no frame data, which the full-frame constructor cannot do.
     */
    public DeviceDeleteNotificationResponseMessage() {
        super();
    }

    public DeviceDeleteNotificationResponseMessage(int header, int protoVersion,
                                                   Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public MessageNano parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseDeviceDeleteNotification(payload);
    }

    /**
     * The return type is the concrete notification, which spares callers the cast needed after
     * parse.
     */
    public DeviceDeleteNotification parseDeviceDeleteNotification(byte[] data) throws InvalidProtocolBufferNanoException {
        return DeviceDeleteNotification.parseFrom(data);
    }

}
