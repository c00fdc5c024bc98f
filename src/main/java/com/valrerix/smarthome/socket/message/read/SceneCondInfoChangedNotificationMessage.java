/*
 * Types a pushed server message as a SceneCondInfoChangedNotification. Construction is delegated
 * to ReadNotifyResponseMessage, so its notify and encryption flags come from that class rather
 * than ReadResponseMessage.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.SceneCondInfoChangedNotification;

/**
 * Notification wrapper; the payload decodes to SceneCondInfoChangedNotification.
 */
public class SceneCondInfoChangedNotificationMessage extends ReadNotifyResponseMessage<SceneCondInfoChangedNotification> {

    public SceneCondInfoChangedNotificationMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * An empty array decodes to default field values. Malformed protobuf bytes raise
     * InvalidProtocolBufferNanoException.
     */
    @Override
    public SceneCondInfoChangedNotification parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return SceneCondInfoChangedNotification.parseFrom(payload);
    }
}
