/*
 * Decodes a device-alarmed push into DeviceAlarmedNotification. The frame values go to
 * ReadNotifyResponseMessage, which marks the message as a notification, and the body goes to the
 * generated class.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.valrerix.smarthome.socket.entity.nano.DeviceAlarmedNotification;

public class DeviceAlarmedNotificationMessage extends ReadNotifyResponseMessage {

    public DeviceAlarmedNotificationMessage(int header, int protoVersion,
                                            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public MessageNano parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseDeviceAlarmedNotification(payload);
    }

    /**
     * Reads the whole array as one message and throws InvalidProtocolBufferNanoException if it
     * cannot be decoded.
     */
    public DeviceAlarmedNotification parseDeviceAlarmedNotification(byte[] data) throws InvalidProtocolBufferNanoException {
        return DeviceAlarmedNotification.parseFrom(data);
    }

}
