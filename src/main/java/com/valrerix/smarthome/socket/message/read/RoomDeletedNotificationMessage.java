/*
 * Types a pushed server message as a RoomDeletedNotification. Its base is
 * ReadNotifyResponseMessage, so isNotify and isEncrypted come through that class, while parse
 * defers to a public typed decoding helper.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.RoomDeletedNotification;

/**
 * Notification 684; the body decodes to RoomDeletedNotification.
 */
public class RoomDeletedNotificationMessage extends ReadNotifyResponseMessage<RoomDeletedNotification> {

    public RoomDeletedNotificationMessage(int header, int protoVersion,
                                          Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Overriding the helper in a subclass changes this result, since parse adds no logic of its
     * own.
     */
    @Override
    public RoomDeletedNotification parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseRoomDeletedNotification(payload);
    }

    /**
     * Decodes the complete array into a new object. Invalid input throws, and an empty one gives
     * defaults.
     */
    public RoomDeletedNotification parseRoomDeletedNotification(byte[] data) throws InvalidProtocolBufferNanoException {
        return RoomDeletedNotification.parseFrom(data);
    }
}
