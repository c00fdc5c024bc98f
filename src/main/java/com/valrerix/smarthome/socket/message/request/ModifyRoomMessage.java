/*
 * Wraps a ModifyRoomRequest in a Message tagged with command id 517, and decodes protobuf nano
 * bytes back into that request type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ModifyRoomRequest;
import com.valrerix.smarthome.socket.message.Message;

public class ModifyRoomMessage extends Message<ModifyRoomRequest> {

    /**
     * Sends a ModifyRoomRequest as command 517.
     */
    public ModifyRoomMessage(int seqNo, ModifyRoomRequest response) {
        super(seqNo, response);
        this.setCommandId(517);
    }

    @Override
    public ModifyRoomRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Delegates to parseModifyRoom, so both entry points decode identically.
        return parseModifyRoom(block);
    }

    public ModifyRoomRequest parseModifyRoom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Bytes that are not a valid encoding raise InvalidProtocolBufferNanoException instead of
        // returning a partial request.
        return ModifyRoomRequest.parseFrom(data);
    }
}
