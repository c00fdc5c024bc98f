/*
 * Decodes an Ez-device-deleted push into EzDeviceDeletedNotification. isNotify is true through
 * ReadNotifyResponseMessage, and parse hands the payload to the typed helper.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.valrerix.smarthome.socket.entity.nano.EzDeviceDeletedNotification;

public class EzDeviceDeletedNotificationMessage extends ReadNotifyResponseMessage {

    /**
     * This is the only constructor, so every instance needs the full set of frame values; the
     * declared exception mirrors the superclass constructor.
     */
    public EzDeviceDeletedNotificationMessage(int header, int protoVersion,
                                              Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public MessageNano parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseEzDeviceDeletedNotification(payload);
    }

    /**
     * Bad input raises InvalidProtocolBufferNanoException.
     */
    public EzDeviceDeletedNotification parseEzDeviceDeletedNotification(byte[] data) throws InvalidProtocolBufferNanoException {
        return EzDeviceDeletedNotification.parseFrom(data);
    }

}
