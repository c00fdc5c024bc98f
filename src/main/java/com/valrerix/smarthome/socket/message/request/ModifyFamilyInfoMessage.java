/*
 * Wraps a ModifyFamilyInfoRequest in a Message tagged with command id 265, and decodes protobuf
 * nano bytes back into that request type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ModifyFamilyInfoRequest;
import com.valrerix.smarthome.socket.message.Message;

public class ModifyFamilyInfoMessage extends Message<ModifyFamilyInfoRequest> {

    /**
     * Sends a ModifyFamilyInfoRequest as command 265.
     */
    public ModifyFamilyInfoMessage(int seqNo, ModifyFamilyInfoRequest response) {
        super(seqNo, response);
        this.setCommandId(265);
    }

    @Override
    public ModifyFamilyInfoRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Delegates to parseModifyFamilyInfo, so both entry points decode identically.
        return parseModifyFamilyInfo(block);
    }

    public ModifyFamilyInfoRequest parseModifyFamilyInfo(byte[] data) throws InvalidProtocolBufferNanoException {
        // Bytes that are not a valid encoding raise InvalidProtocolBufferNanoException instead of
        // returning a partial request.
        return ModifyFamilyInfoRequest.parseFrom(data);
    }
}
