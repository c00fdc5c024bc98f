/*
 * Binds ReadNotifyResponseMessage to the GasArmBindingDeletedNotification type and overrides its
 * parse step with the generated protobuf nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GasArmBindingDeletedNotification;

/**
 * Notification 1059; the body decodes to GasArmBindingDeletedNotification.
 */
public class GasArmBindingDeletedMessage extends ReadNotifyResponseMessage<GasArmBindingDeletedNotification> {

    /**
     * Passes all six frame values unchanged to ReadNotifyResponseMessage and lets any decoding
     * exception from it propagate.
     */
    public GasArmBindingDeletedMessage(int header, int protoVersion,
                                       Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Delegates to parseGasArmBindingDeletedNotification, so changing that helper changes what
     * parse returns.
     */
    @Override
    public GasArmBindingDeletedNotification parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseGasArmBindingDeletedNotification(payload);
    }

    /**
     * Reads no fields of this object and can be called on any byte array; malformed bytes raise
     * InvalidProtocolBufferNanoException, and an empty array yields a message with all fields at
     * defaults.
     */
    public GasArmBindingDeletedNotification parseGasArmBindingDeletedNotification(byte[] data) throws InvalidProtocolBufferNanoException {
        return GasArmBindingDeletedNotification.parseFrom(data);
    }
}
