/*
 * Wraps one incoming reply and decodes its body as a ModifyFamilyInfoResponse. The constructor
 * passes every argument to ReadResponseMessage, and the parse override calls
 * parseModifyFamilyInfoResponse.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ModifyFamilyInfoResponse;

/**
 * Reply to command 266; the body decodes to ModifyFamilyInfoResponse.
 */
public class ModifyFamilyInfoReadMessage extends ReadResponseMessage<ModifyFamilyInfoResponse> {

    public ModifyFamilyInfoReadMessage(int header, int protoVersion,
                                       Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public ModifyFamilyInfoResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseModifyFamilyInfoResponse(payload);
    }

    /**
     * Because this is public, a bare byte array can be decoded the same way, and the nano decoder
     * throws InvalidProtocolBufferNanoException on malformed input.
     */
    public ModifyFamilyInfoResponse parseModifyFamilyInfoResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return ModifyFamilyInfoResponse.parseFrom(data);
    }
}
