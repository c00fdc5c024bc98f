/*
 * Decodes the payload of an add-appliance reply into an AddApplianceResponse protobuf. The framing
 * values go unchanged to ReadResponseMessage, and parse hands the bytes to the typed helper.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.valrerix.smarthome.socket.entity.nano.AddApplianceResponse;

public class AddApplianceResponseMessage extends ReadResponseMessage {
    public AddApplianceResponseMessage(int header, int protoVersion,
                                       Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Returns the typed result widened to MessageNano, so code that holds only the base type still
     * gets the decoded message.
     */
    @Override
    public MessageNano parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseAddApplianceResponse(payload);
    }

    public AddApplianceResponse parseAddApplianceResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return AddApplianceResponse.parseFrom(data);
    }
}
