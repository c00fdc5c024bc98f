/*
 * Types a pushed server message as a SceneActionAddedNotification. Extending
 * ReadNotifyResponseMessage, not ReadResponseMessage, means its notify and encryption flags come
 * from that intermediate class.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.SceneActionAddedNotification;

/**
 * Notification wrapper; the payload decodes to SceneActionAddedNotification.
 */
public class SceneActionAddedNotificationMessage extends ReadNotifyResponseMessage<SceneActionAddedNotification> {

    public SceneActionAddedNotificationMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Decodes the full array into a fresh object. Invalid input raises
     * InvalidProtocolBufferNanoException.
     */
    @Override
    public SceneActionAddedNotification parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return SceneActionAddedNotification.parseFrom(payload);
    }
}
