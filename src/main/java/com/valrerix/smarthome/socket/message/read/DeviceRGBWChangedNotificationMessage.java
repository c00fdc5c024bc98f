/*
 * Decodes a device's RGBW-changed push into DeviceRGBWChangedNotification. The frame values pass
 * to ReadNotifyResponseMessage, which marks it as a notification, and the body is decoded by the
 * generated class.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.valrerix.smarthome.socket.entity.nano.DeviceRGBWChangedNotification;

public class DeviceRGBWChangedNotificationMessage extends ReadNotifyResponseMessage {

    public DeviceRGBWChangedNotificationMessage(int header, int protoVersion,
                                                Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Widens the typed result to MessageNano to satisfy the superclass signature.
     */
    @Override
    public MessageNano parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseDeviceRGBWChangedNotification(payload);
    }

    public DeviceRGBWChangedNotification parseDeviceRGBWChangedNotification(byte[] data) throws InvalidProtocolBufferNanoException {
        return DeviceRGBWChangedNotification.parseFrom(data);
    }

}
