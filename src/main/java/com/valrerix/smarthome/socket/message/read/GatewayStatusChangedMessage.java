/*
 * Binds ReadNotifyResponseMessage to the GatewayStatusChangedNotification type and overrides its
 * parse step with the generated protobuf nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GatewayStatusChangedNotification;

/**
 * Notification 784; the body decodes to GatewayStatusChangedNotification.
 */
public class GatewayStatusChangedMessage extends ReadNotifyResponseMessage<GatewayStatusChangedNotification> {

    /**
     * Passes all six frame values unchanged to ReadNotifyResponseMessage and lets any decoding
     * exception from it propagate.
     */
    public GatewayStatusChangedMessage(int header, int protoVersion,
                                       Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Delegates to parseGatewayStatusChangedNotification, so changing that helper changes what
     * parse returns.
     */
    @Override
    public GatewayStatusChangedNotification parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseGatewayStatusChangedNotification(payload);
    }

    /**
     * Reads no fields of this object and can be called on any byte array; malformed bytes raise
     * InvalidProtocolBufferNanoException, and an empty array yields a message with all fields at
     * defaults.
     */
    public GatewayStatusChangedNotification parseGatewayStatusChangedNotification(byte[] data) throws InvalidProtocolBufferNanoException {
        return GatewayStatusChangedNotification.parseFrom(data);
    }
}
