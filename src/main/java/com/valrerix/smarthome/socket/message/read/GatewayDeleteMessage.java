/*
 * Binds ReadNotifyResponseMessage to the GatewayDeleteNotification type and overrides its parse
 * step with the generated protobuf nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GatewayDeleteNotification;

/**
 * Notification 780; the body decodes to GatewayDeleteNotification.
 */
public class GatewayDeleteMessage extends ReadNotifyResponseMessage<GatewayDeleteNotification> {

    /**
     * Passes all six frame values unchanged to ReadNotifyResponseMessage and lets any decoding
     * exception from it propagate.
     */
    public GatewayDeleteMessage(int header, int protoVersion,
                                Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Delegates to parseGatewayDeleteNotification, so changing that helper changes what parse
     * returns.
     */
    @Override
    public GatewayDeleteNotification parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseGatewayDeleteNotification(payload);
    }

    /**
     * Reads no fields of this object and can be called on any byte array; malformed bytes raise
     * InvalidProtocolBufferNanoException, and an empty array yields a message with all fields at
     * defaults.
     */
    public GatewayDeleteNotification parseGatewayDeleteNotification(byte[] data) throws InvalidProtocolBufferNanoException {
        return GatewayDeleteNotification.parseFrom(data);
    }
}
