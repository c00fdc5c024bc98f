/*
 * Decodes the payload of a reply to deleting a gas arm binding into a DeleteGasArmBindingResponse.
 * Header, version, sequence, type and session id pass unchanged to ReadResponseMessage.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.valrerix.smarthome.socket.entity.nano.DeleteGasArmBindingResponse;

public class DeleteGasArmBindingResponseMessage extends ReadResponseMessage {

    public DeleteGasArmBindingResponseMessage(int header, int protoVersion,
                                              Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Delegates to the typed helper so both entry points decode the same way; nothing is cached,
     * and each call parses the given bytes anew.
     */
    @Override
    public MessageNano parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseDeleteGasArmBindingResponse(payload);
    }

    public DeleteGasArmBindingResponse parseDeleteGasArmBindingResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return DeleteGasArmBindingResponse.parseFrom(data);
    }

}
