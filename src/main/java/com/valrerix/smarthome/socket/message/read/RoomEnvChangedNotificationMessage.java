/*
 * Types a pushed server message as a RoomEnvChangedNotification. Construction goes unchanged to
 * ReadNotifyResponseMessage, which provides its notify and encryption answers, and parse uses a
 * public helper around the protobuf nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.RoomEnvChangedNotification;

/**
 * Notification 531; the body decodes to RoomEnvChangedNotification.
 */
public class RoomEnvChangedNotificationMessage extends ReadNotifyResponseMessage<RoomEnvChangedNotification> {

    /**
     * The constructor declares InvalidProtocolBufferNanoException, so code assembling this from
     * received header fields and bytes must catch or propagate it.
     */
    public RoomEnvChangedNotificationMessage(int header, int protoVersion,
                                             Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public RoomEnvChangedNotification parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseRoomEnvChangedNotification(payload);
    }

    /**
     * Each call builds a fresh notification. Malformed bytes throw, and an empty array yields
     * all-default fields.
     */
    public RoomEnvChangedNotification parseRoomEnvChangedNotification(byte[] data) throws InvalidProtocolBufferNanoException {
        return RoomEnvChangedNotification.parseFrom(data);
    }
}
