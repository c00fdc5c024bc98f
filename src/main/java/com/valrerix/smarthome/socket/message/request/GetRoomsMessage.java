/*
 * Carries a GetRoomsRequest with a sequence number under a fixed command id, and decodes bytes
 * back into it via a public helper.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GetRoomsRequest;
import com.valrerix.smarthome.socket.message.Message;

public class GetRoomsMessage extends Message<GetRoomsRequest> {

    /**
     * Sends a GetRoomsRequest as command 521.
     */
    public GetRoomsMessage(int seqNo, GetRoomsRequest response) {
        super(seqNo, response);
        // Placed after super, so it overrides any id set during base construction.
        this.setCommandId(521);
    }

    @Override
    public GetRoomsRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Delegates to parseGetRooms, keeping both decode routes alike.
        return parseGetRooms(block);
    }

    public GetRoomsRequest parseGetRooms(byte[] data) throws InvalidProtocolBufferNanoException {
        // Bad bytes throw InvalidProtocolBufferNanoException.
        return GetRoomsRequest.parseFrom(data);
    }
}
