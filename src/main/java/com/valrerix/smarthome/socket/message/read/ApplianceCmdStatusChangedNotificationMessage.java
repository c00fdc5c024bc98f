/*
 * Binds ReadNotifyResponseMessage to the ApplianceCmdStatusChangedNotification type and overrides
 * its parse step with the generated nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ApplianceCmdStatusChangedNotification;

/**
 * Notification wrapper; the payload decodes to ApplianceCmdStatusChangedNotification.
 */
public class ApplianceCmdStatusChangedNotificationMessage extends ReadNotifyResponseMessage<ApplianceCmdStatusChangedNotification> {

    /**
     * Passes all six frame values unchanged to ReadNotifyResponseMessage.
     */
    public ApplianceCmdStatusChangedNotificationMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Decodes directly, with no helper method; malformed bytes raise
     * InvalidProtocolBufferNanoException.
     */
    @Override
    public ApplianceCmdStatusChangedNotification parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return ApplianceCmdStatusChangedNotification.parseFrom(payload);
    }
}
