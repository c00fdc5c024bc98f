/*
 * Decodes a device-info-changed push into DeviceInfoChangedNotification. As a
 * ReadNotifyResponseMessage subclass it reports isNotify as true, and parse delegates to the typed
 * helper.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.valrerix.smarthome.socket.entity.nano.DeviceInfoChangedNotification;

public class DeviceInfoChangedNotifyResponseMessage extends ReadNotifyResponseMessage {

    /**
     * Lets the instance exist before any frame is received; nothing is passed to the superclass.
     */
    public DeviceInfoChangedNotifyResponseMessage() {
        super();
    }

    public DeviceInfoChangedNotifyResponseMessage(int header, int protoVersion,
                                                  Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public MessageNano parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseDeviceInfoChangedNotification(payload);
    }

    /**
     * Bad bytes raise InvalidProtocolBufferNanoException from the generated parseFrom.
     */
    public DeviceInfoChangedNotification parseDeviceInfoChangedNotification(byte[] data) throws InvalidProtocolBufferNanoException {
        return DeviceInfoChangedNotification.parseFrom(data);
    }

}
