/*
 * Types a pushed server message as a RoomAddedNotification. The constructor forwards to
 * ReadNotifyResponseMessage, which supplies its notify and encryption flags, and parse decodes
 * through a public helper.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.RoomAddedNotification;

/**
 * Notification 682; the body decodes to RoomAddedNotification.
 */
public class RoomAddedNotificationMessage extends ReadNotifyResponseMessage<RoomAddedNotification> {

    /**
     * Header values and the body pass through unchanged. The declared decoding exception must be
     * handled by whoever builds it.
     */
    public RoomAddedNotificationMessage(int header, int protoVersion,
                                        Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public RoomAddedNotification parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseRoomAddedNotification(payload);
    }

    /**
     * Malformed bytes throw InvalidProtocolBufferNanoException, and an empty array yields a
     * notification with default fields.
     */
    public RoomAddedNotification parseRoomAddedNotification(byte[] data) throws InvalidProtocolBufferNanoException {
        return RoomAddedNotification.parseFrom(data);
    }
}
