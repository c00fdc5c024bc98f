/*
 * Decodes a device-status-changed push into DeviceStatusChangedNotification. It carries the notify
 * flag from ReadNotifyResponseMessage, and both parse entry points go through the same generated
 * parseFrom.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.valrerix.smarthome.socket.entity.nano.DeviceStatusChangedNotification;

public class DeviceStatusChangedNotificationMessage extends ReadNotifyResponseMessage {

    public DeviceStatusChangedNotificationMessage(int header, int protoVersion,
                                                  Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public MessageNano parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseDeviceStatusChangedNotification(payload);
    }

    /**
     * Works on any byte array, not only the one given to the constructor; each call returns a
     * newly decoded message or throws InvalidProtocolBufferNanoException.
     */
    public DeviceStatusChangedNotification parseDeviceStatusChangedNotification(
            byte[] data) throws InvalidProtocolBufferNanoException {
        return DeviceStatusChangedNotification.parseFrom(data);
    }

}
