/*
 * Binds ReadNotifyResponseMessage to the GatewayAddNotification type and overrides its parse step
 * with the generated protobuf nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GatewayAddNotification;

/**
 * Notification 779; the body decodes to GatewayAddNotification.
 */
public class GatewayAddMessage extends ReadNotifyResponseMessage<GatewayAddNotification> {

    /**
     * Passes all six frame values unchanged to ReadNotifyResponseMessage and lets any decoding
     * exception from it propagate.
     */
    public GatewayAddMessage(int header, int protoVersion,
                             Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Delegates to parseGatewayAddNotification, so changing that helper changes what parse
     * returns.
     */
    @Override
    public GatewayAddNotification parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseGatewayAddNotification(payload);
    }

    /**
     * Reads no fields of this object; malformed bytes raise InvalidProtocolBufferNanoException,
     * and an empty array yields a message with all fields at defaults.
     */
    public GatewayAddNotification parseGatewayAddNotification(byte[] data) throws InvalidProtocolBufferNanoException {
        return GatewayAddNotification.parseFrom(data);
    }
}
