/*
 * Types a pushed server message as a SceneActionDeletedNotification. Construction passes straight
 * to ReadNotifyResponseMessage, which determines how isNotify and isEncrypted answer for it.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.SceneActionDeletedNotification;

/**
 * Notification wrapper; the payload decodes to SceneActionDeletedNotification.
 */
public class SceneActionDeletedNotificationMessage extends ReadNotifyResponseMessage<SceneActionDeletedNotification> {

    public SceneActionDeletedNotificationMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * An empty array decodes to a notification with default fields, while malformed bytes throw.
     */
    @Override
    public SceneActionDeletedNotification parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return SceneActionDeletedNotification.parseFrom(payload);
    }
}
