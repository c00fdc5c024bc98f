/*
 * Pairs a DeleteRoomRequest with a sequence number under a fixed command id, and decodes bytes
 * into it through a public helper.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.DeleteRoomRequest;
import com.valrerix.smarthome.socket.message.Message;

public class DeleteRoomMessage extends Message<DeleteRoomRequest> {

    /**
     * Sends a DeleteRoomRequest as command 519.
     */
    public DeleteRoomMessage(int seqNo, DeleteRoomRequest response) {
        super(seqNo, response);
        // Set after super returns, so it replaces any id the base constructor chose.
        this.setCommandId(519);
    }

    @Override
    public DeleteRoomRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Delegates to parseDeleteRoom so both entry points share one decode.
        return parseDeleteRoom(block);
    }

    public DeleteRoomRequest parseDeleteRoom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Malformed bytes throw InvalidProtocolBufferNanoException.
        return DeleteRoomRequest.parseFrom(data);
    }
}
