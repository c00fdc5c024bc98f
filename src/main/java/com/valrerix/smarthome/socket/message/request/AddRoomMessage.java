/*
 * Attaches a fixed command id to an AddRoomRequest and sequence number, and decodes bytes back
 * into an AddRoomRequest.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.AddRoomRequest;
import com.valrerix.smarthome.socket.message.Message;

public class AddRoomMessage extends Message<AddRoomRequest> {

    /**
     * Sends a AddRoomRequest as command 513.
     */
    public AddRoomMessage(int seqNo, AddRoomRequest response) {
        super(seqNo, response);
        // Follows super, so this id is the one the message ends up with.
        this.setCommandId(513);
    }

    @Override
    public AddRoomRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        return parseAddRoom(block);
    }

    public AddRoomRequest parseAddRoom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Truncated or malformed input raises InvalidProtocolBufferNanoException rather than
        // returning partial data.
        return AddRoomRequest.parseFrom(data);
    }
}
