/*
 * Binds ReadResponseMessage to the CtrlApplianceResponse type and overrides its parse step with
 * the generated nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.CtrlApplianceResponse;

/**
 * Reply wrapper; the payload decodes to CtrlApplianceResponse.
 */
public class CtrlApplianceResponseMessage extends ReadResponseMessage<CtrlApplianceResponse> {

    /**
     * Passes all six frame values unchanged to ReadResponseMessage.
     */
    public CtrlApplianceResponseMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Decodes directly, with no helper method; malformed bytes raise
     * InvalidProtocolBufferNanoException.
     */
    @Override
    public CtrlApplianceResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return CtrlApplianceResponse.parseFrom(payload);
    }
}
