/*
 * Binds ReadNotifyResponseMessage to the ApplianceDeletedNotification type and overrides its parse
 * step with the generated nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ApplianceDeletedNotification;

/**
 * Notification wrapper; the payload decodes to ApplianceDeletedNotification.
 */
public class ApplianceDeletedNotificationMessage extends ReadNotifyResponseMessage<ApplianceDeletedNotification> {

    /**
     * Passes all six frame values unchanged to ReadNotifyResponseMessage.
     */
    public ApplianceDeletedNotificationMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Decodes directly, with no helper method; malformed bytes raise
     * InvalidProtocolBufferNanoException.
     */
    @Override
    public ApplianceDeletedNotification parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return ApplianceDeletedNotification.parseFrom(payload);
    }
}
