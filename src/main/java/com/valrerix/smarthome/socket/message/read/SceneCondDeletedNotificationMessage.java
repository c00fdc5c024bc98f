/*
 * Types a pushed server message as a SceneCondDeletedNotification. Header fields and body pass
 * unchanged to ReadNotifyResponseMessage, which governs its inherited isNotify and isEncrypted
 * results.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.SceneCondDeletedNotification;

/**
 * Notification wrapper; the payload decodes to SceneCondDeletedNotification.
 */
public class SceneCondDeletedNotificationMessage extends ReadNotifyResponseMessage<SceneCondDeletedNotification> {

    public SceneCondDeletedNotificationMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Each call returns a new notification. Truncated or malformed bytes throw rather than
     * producing partial data.
     */
    @Override
    public SceneCondDeletedNotification parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return SceneCondDeletedNotification.parseFrom(payload);
    }
}
