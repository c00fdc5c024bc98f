/*
 * Decodes an Ez-device-added push into EzDeviceAddedNotification. Notify handling comes from
 * ReadNotifyResponseMessage, and this class adds only the body decoding.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.valrerix.smarthome.socket.entity.nano.EzDeviceAddedNotification;

public class EzDeviceAddedNotificationMessage extends ReadNotifyResponseMessage {

    public EzDeviceAddedNotificationMessage(int header, int protoVersion,
                                            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Returns the typed message widened to MessageNano, for code that dispatches on the base
     * class.
     */
    @Override
    public MessageNano parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseEzDeviceAddedNotification(payload);
    }

    /**
     * Thin wrapper over the generated static parseFrom.
     */
    public EzDeviceAddedNotification parseEzDeviceAddedNotification(byte[] data) throws InvalidProtocolBufferNanoException {
        return EzDeviceAddedNotification.parseFrom(data);
    }

}
