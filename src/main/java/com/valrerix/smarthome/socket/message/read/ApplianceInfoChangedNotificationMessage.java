/*
 * Decodes an appliance-info-changed push into an ApplianceInfoChangedNotification. As a
 * ReadNotifyResponseMessage it reports isNotify as true, and parse forwards the raw bytes to the
 * typed helper.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.valrerix.smarthome.socket.entity.nano.ApplianceInfoChangedNotification;

public class ApplianceInfoChangedNotificationMessage extends ReadNotifyResponseMessage {

    /**
     * Allows an instance to be created without a received frame; no header, sequence or payload is
     * passed on.
     */
    public ApplianceInfoChangedNotificationMessage() {
        super();
    }

    public ApplianceInfoChangedNotificationMessage(int header, int protoVersion,
                                                   Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public MessageNano parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseApplianceInfoChangedNotification(payload);
    }

    /**
     * Throws InvalidProtocolBufferNanoException when the bytes are not a well-formed message of
     * this type.
     */
    public ApplianceInfoChangedNotification parseApplianceInfoChangedNotification(byte[] data) throws InvalidProtocolBufferNanoException {
        return ApplianceInfoChangedNotification.parseFrom(data);
    }

}
