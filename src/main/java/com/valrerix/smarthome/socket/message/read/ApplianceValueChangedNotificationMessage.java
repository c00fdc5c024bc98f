/*
 * Binds ReadNotifyResponseMessage to the ApplianceValueChangedNotification type and overrides its
 * parse step with the generated nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ApplianceValueChangedNotification;

/**
 * Notification wrapper; the payload decodes to ApplianceValueChangedNotification.
 */
public class ApplianceValueChangedNotificationMessage extends ReadNotifyResponseMessage<ApplianceValueChangedNotification> {

    /**
     * Passes all six frame values unchanged to ReadNotifyResponseMessage.
     */
    public ApplianceValueChangedNotificationMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Decodes directly, with no helper method; malformed bytes raise
     * InvalidProtocolBufferNanoException.
     */
    @Override
    public ApplianceValueChangedNotification parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return ApplianceValueChangedNotification.parseFrom(payload);
    }
}
