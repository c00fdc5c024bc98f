/*
 * Binds ReadNotifyResponseMessage to the GasArmBindingChangedNotification type and overrides its
 * parse step with the generated protobuf nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GasArmBindingChangedNotification;

/**
 * Notification 1056; the body decodes to GasArmBindingChangedNotification.
 */
public class GasArmBindingChangedMessage extends ReadNotifyResponseMessage<GasArmBindingChangedNotification> {

    /**
     * Passes all six frame values unchanged to ReadNotifyResponseMessage and lets any decoding
     * exception from it propagate.
     */
    public GasArmBindingChangedMessage(int header, int protoVersion,
                                       Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Delegates to parseGasArmBindingChangedNotification, so changing that helper changes what
     * parse returns.
     */
    @Override
    public GasArmBindingChangedNotification parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseGasArmBindingChangedNotification(payload);
    }

    /**
     * Reads no fields of this object and can be called on any byte array; malformed bytes raise
     * InvalidProtocolBufferNanoException, and an empty array yields a message with all fields at
     * defaults.
     */
    public GasArmBindingChangedNotification parseGasArmBindingChangedNotification(byte[] data) throws InvalidProtocolBufferNanoException {
        return GasArmBindingChangedNotification.parseFrom(data);
    }
}
