/*
 * Types a pushed server message as a SceneActionInfoChangedNotification. The header and body go
 * unchanged to ReadNotifyResponseMessage, whose inherited methods decide its notify and encryption
 * flags.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.SceneActionInfoChangedNotification;

/**
 * Notification wrapper; the payload decodes to SceneActionInfoChangedNotification.
 */
public class SceneActionInfoChangedNotificationMessage extends ReadNotifyResponseMessage<SceneActionInfoChangedNotification> {

    public SceneActionInfoChangedNotificationMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Each call builds a new notification from the whole array. Bad protobuf data throws instead
     * of returning partial content.
     */
    @Override
    public SceneActionInfoChangedNotification parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return SceneActionInfoChangedNotification.parseFrom(payload);
    }
}
