/*
 * Decodes an incoming notification body into a KickUserNotification. Unlike the reply wrappers
 * beside it, it extends ReadNotifyResponseMessage, which receives the header fields and bytes.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.KickUserNotification;

/**
 * Notification wrapper; the payload decodes to KickUserNotification.
 */
public class KickUserNotificationMessage extends ReadNotifyResponseMessage<KickUserNotification> {

    public KickUserNotificationMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Malformed bytes make the nano decoder throw InvalidProtocolBufferNanoException.
     */
    @Override
    public KickUserNotification parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return KickUserNotification.parseFrom(payload);
    }
}
