/*
 * Wraps a server reply whose body is a ModifyGasArmBindingResponse. The constructor hands the
 * header fields and raw bytes to the base class, and parse decodes bytes through a public helper.
 * Because it extends ReadResponseMessage directly, the inherited isNotify and isEncrypted both
 * return false.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ModifyGasArmBindingResponse;

/**
 * Reply to command 1055; the body decodes to ModifyGasArmBindingResponse.
 */
public class ModifyGasArmBindingReadMessage extends ReadResponseMessage<ModifyGasArmBindingResponse> {

    public ModifyGasArmBindingReadMessage(int header, int protoVersion,
                                          Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public ModifyGasArmBindingResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseModifyGasArmBindingResponse(payload);
    }

    /**
     * Each call builds a new message from the whole array. Malformed bytes raise
     * InvalidProtocolBufferNanoException, and an empty array yields a message with every field at
     * its default.
     */
    public ModifyGasArmBindingResponse parseModifyGasArmBindingResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return ModifyGasArmBindingResponse.parseFrom(data);
    }
}
