/*
 * Wraps a ModifyGasArmBindingRequest in a Message tagged with command id 1054, and decodes
 * protobuf nano bytes back into that request type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ModifyGasArmBindingRequest;
import com.valrerix.smarthome.socket.message.Message;

public class ModifyGasArmBindingMessage extends Message<ModifyGasArmBindingRequest> {

    /**
     * Sends a ModifyGasArmBindingRequest as command 1054.
     */
    public ModifyGasArmBindingMessage(int seqNo, ModifyGasArmBindingRequest response) {
        super(seqNo, response);
        this.setCommandId(1054);
    }

    @Override
    public ModifyGasArmBindingRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Delegates to parseModifyGasArmBinding, so both entry points decode identically.
        return parseModifyGasArmBinding(block);
    }

    public ModifyGasArmBindingRequest parseModifyGasArmBinding(byte[] data) throws InvalidProtocolBufferNanoException {
        // Bytes that are not a valid encoding raise InvalidProtocolBufferNanoException instead of
        // returning a partial request.
        return ModifyGasArmBindingRequest.parseFrom(data);
    }
}
