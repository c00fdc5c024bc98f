/*
 * Decodes a device-value-changed push into DeviceValueChangedNotification. The constructor
 * forwards the six frame values unchanged to ReadNotifyResponseMessage, whose isNotify returns
 * true.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.valrerix.smarthome.socket.entity.nano.DeviceValueChangedNotification;

public class DeviceValueChangedNotificationMessage extends ReadNotifyResponseMessage {

    public DeviceValueChangedNotificationMessage(int header, int protoVersion,
                                                 Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Routes through the typed helper, so a change to how the body is decoded needs editing in one
     * place only; the result is widened to MessageNano.
     */
    @Override
    public MessageNano parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseDeviceValueChangedNotification(payload);
    }

    public DeviceValueChangedNotification parseDeviceValueChangedNotification(byte[] data) throws InvalidProtocolBufferNanoException {
        return DeviceValueChangedNotification.parseFrom(data);
    }

}
