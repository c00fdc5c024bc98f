/*
 * Types a pushed server message as a SceneCondAddedNotification. It forwards construction to
 * ReadNotifyResponseMessage and takes its notify and encryption answers from that base.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.SceneCondAddedNotification;

/**
 * Notification wrapper; the payload decodes to SceneCondAddedNotification.
 */
public class SceneCondAddedNotificationMessage extends ReadNotifyResponseMessage<SceneCondAddedNotification> {

    public SceneCondAddedNotificationMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Reads the complete array into a fresh object. Invalid input throws, and an empty array
     * yields defaults.
     */
    @Override
    public SceneCondAddedNotification parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return SceneCondAddedNotification.parseFrom(payload);
    }
}
