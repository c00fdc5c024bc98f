/*
 * Binds ReadNotifyResponseMessage to the GasArmBindingAddedNotification type and overrides its
 * parse step with the generated protobuf nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GasArmBindingAddedNotification;

/**
 * Notification 1062; the body decodes to GasArmBindingAddedNotification.
 */
public class GasArmBindingAddedMessage extends ReadNotifyResponseMessage<GasArmBindingAddedNotification> {

    /**
     * Passes all six frame values unchanged to ReadNotifyResponseMessage and lets any decoding
     * exception from it propagate.
     */
    public GasArmBindingAddedMessage(int header, int protoVersion,
                                     Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Delegates to parseGasArmBindingAddedNotification, so changing that helper changes what parse
     * returns.
     */
    @Override
    public GasArmBindingAddedNotification parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseGasArmBindingAddedNotification(payload);
    }

    /**
     * Reads no fields of this object and can be called on any byte array; malformed bytes raise
     * InvalidProtocolBufferNanoException, and an empty array yields a message with all fields at
     * defaults.
     */
    public GasArmBindingAddedNotification parseGasArmBindingAddedNotification(byte[] data) throws InvalidProtocolBufferNanoException {
        return GasArmBindingAddedNotification.parseFrom(data);
    }
}
