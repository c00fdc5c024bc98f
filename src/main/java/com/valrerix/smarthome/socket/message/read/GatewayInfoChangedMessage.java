/*
 * Binds ReadNotifyResponseMessage to the GatewayInfoChangedNotification type and overrides its
 * parse step with the generated protobuf nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GatewayInfoChangedNotification;

/**
 * Notification 783; the body decodes to GatewayInfoChangedNotification.
 */
public class GatewayInfoChangedMessage extends ReadNotifyResponseMessage<GatewayInfoChangedNotification> {

    /**
     * Passes all six frame values unchanged to ReadNotifyResponseMessage and lets any decoding
     * exception from it propagate.
     */
    public GatewayInfoChangedMessage(int header, int protoVersion,
                                     Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Delegates to parseGatewayInfoChangedNotification, so changing that helper changes what parse
     * returns.
     */
    @Override
    public GatewayInfoChangedNotification parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseGatewayInfoChangedNotification(payload);
    }

    /**
     * Reads no fields of this object and can be called on any byte array; malformed bytes raise
     * InvalidProtocolBufferNanoException, and an empty array yields a message with all fields at
     * defaults.
     */
    public GatewayInfoChangedNotification parseGatewayInfoChangedNotification(byte[] data) throws InvalidProtocolBufferNanoException {
        return GatewayInfoChangedNotification.parseFrom(data);
    }
}
