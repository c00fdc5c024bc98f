/*
 * Types a pushed server message as a SceneAddedNotification. All construction is handled by
 * ReadNotifyResponseMessage, which also supplies the inherited isNotify and isEncrypted behaviour.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.SceneAddedNotification;

/**
 * Notification wrapper; the payload decodes to SceneAddedNotification.
 */
public class SceneAddedNotificationMessage extends ReadNotifyResponseMessage<SceneAddedNotification> {

    public SceneAddedNotificationMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Malformed bytes throw InvalidProtocolBufferNanoException, and an empty array gives default
     * fields.
     */
    @Override
    public SceneAddedNotification parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return SceneAddedNotification.parseFrom(payload);
    }
}
