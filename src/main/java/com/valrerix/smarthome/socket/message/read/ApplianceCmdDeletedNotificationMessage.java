/*
 * Binds ReadNotifyResponseMessage to the ApplianceCmdDeletedNotification type and overrides its
 * parse step with the generated nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ApplianceCmdDeletedNotification;

/**
 * Notification wrapper; the payload decodes to ApplianceCmdDeletedNotification.
 */
public class ApplianceCmdDeletedNotificationMessage extends ReadNotifyResponseMessage<ApplianceCmdDeletedNotification> {

    /**
     * Passes all six frame values unchanged to ReadNotifyResponseMessage.
     */
    public ApplianceCmdDeletedNotificationMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Decodes directly, with no helper method; malformed bytes raise
     * InvalidProtocolBufferNanoException.
     */
    @Override
    public ApplianceCmdDeletedNotification parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return ApplianceCmdDeletedNotification.parseFrom(payload);
    }
}
