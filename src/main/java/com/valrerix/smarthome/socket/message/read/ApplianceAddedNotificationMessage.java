/*
 * Binds ReadNotifyResponseMessage to the ApplianceAddedNotification type and overrides its parse
 * step with the generated nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ApplianceAddedNotification;

/**
 * Notification wrapper; the payload decodes to ApplianceAddedNotification.
 */
public class ApplianceAddedNotificationMessage extends ReadNotifyResponseMessage<ApplianceAddedNotification> {

    /**
     * Passes all six frame values unchanged to ReadNotifyResponseMessage.
     */
    public ApplianceAddedNotificationMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Decodes directly, with no helper method; malformed bytes raise
     * InvalidProtocolBufferNanoException.
     */
    @Override
    public ApplianceAddedNotification parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return ApplianceAddedNotification.parseFrom(payload);
    }
}
