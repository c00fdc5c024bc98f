/*
 * Types a pushed server message as a SceneDeletedNotification. The constructor only forwards to
 * ReadNotifyResponseMessage, which provides its inherited notify and encryption answers.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.SceneDeletedNotification;

/**
 * Notification wrapper; the payload decodes to SceneDeletedNotification.
 */
public class SceneDeletedNotificationMessage extends ReadNotifyResponseMessage<SceneDeletedNotification> {

    public SceneDeletedNotificationMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Builds a fresh object from the whole array, and invalid input throws instead of returning
     * partial data.
     */
    @Override
    public SceneDeletedNotification parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return SceneDeletedNotification.parseFrom(payload);
    }
}
