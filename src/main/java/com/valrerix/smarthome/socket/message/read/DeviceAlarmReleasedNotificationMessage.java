/*
 * Decodes a device-alarm-released push into DeviceAlarmReleasedNotification. isNotify reports true
 * via ReadNotifyResponseMessage, and parse widens the typed helper's result to MessageNano.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.valrerix.smarthome.socket.entity.nano.DeviceAlarmReleasedNotification;

public class DeviceAlarmReleasedNotificationMessage extends ReadNotifyResponseMessage {

    /**
     * This is the only constructor, so every instance needs a header, version, sequence, type,
     * session id and payload.
     */
    public DeviceAlarmReleasedNotificationMessage(int header, int protoVersion,
                                                  Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public MessageNano parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseDeviceAlarmReleasedNotification(payload);
    }

    public DeviceAlarmReleasedNotification parseDeviceAlarmReleasedNotification(byte[] data) throws InvalidProtocolBufferNanoException {
        return DeviceAlarmReleasedNotification.parseFrom(data);
    }

}
