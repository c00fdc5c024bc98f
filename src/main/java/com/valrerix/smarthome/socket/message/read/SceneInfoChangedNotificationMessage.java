/*
 * Types a pushed server message as a SceneInfoChangedNotification. All header handling is
 * inherited from ReadNotifyResponseMessage, including how isNotify and isEncrypted answer.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.SceneInfoChangedNotification;

/**
 * Notification wrapper; the payload decodes to SceneInfoChangedNotification.
 */
public class SceneInfoChangedNotificationMessage extends ReadNotifyResponseMessage<SceneInfoChangedNotification> {

    public SceneInfoChangedNotificationMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Each call decodes the complete array. Malformed bytes throw, and an empty array yields a
     * notification with defaults.
     */
    @Override
    public SceneInfoChangedNotification parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return SceneInfoChangedNotification.parseFrom(payload);
    }
}
