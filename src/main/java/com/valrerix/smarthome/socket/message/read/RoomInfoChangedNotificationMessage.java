/*
 * Types a pushed server message as a RoomInfoChangedNotification. It inherits its isNotify and
 * isEncrypted behaviour through ReadNotifyResponseMessage, forwards construction unchanged, and
 * decodes via a public helper.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.RoomInfoChangedNotification;

/**
 * Notification 683; the body decodes to RoomInfoChangedNotification.
 */
public class RoomInfoChangedNotificationMessage extends ReadNotifyResponseMessage<RoomInfoChangedNotification> {

    public RoomInfoChangedNotificationMessage(int header, int protoVersion,
                                              Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Only delegates, so this and the helper always return equivalent decoded objects for the same
     * bytes.
     */
    @Override
    public RoomInfoChangedNotification parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseRoomInfoChangedNotification(payload);
    }

    /**
     * Reads the whole array. Truncated or invalid protobuf data throws, and an empty array gives
     * default values.
     */
    public RoomInfoChangedNotification parseRoomInfoChangedNotification(byte[] data) throws InvalidProtocolBufferNanoException {
        return RoomInfoChangedNotification.parseFrom(data);
    }
}
