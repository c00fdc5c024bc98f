/*
 * Decodes a delete-room reply payload into DeleteRoomResponse. The constructor forwards the frame
 * values to ReadResponseMessage, and parse routes to the typed helper below.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.valrerix.smarthome.socket.entity.nano.DeleteRoomResponse;

public class DeleteRoomResponseMessage extends ReadResponseMessage {

    public DeleteRoomResponseMessage(int header, int protoVersion,
                                     Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public MessageNano parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseDeleteRoomResponse(payload);
    }

    /**
     * Each call decodes the array it is given, not the data passed to the constructor; bad bytes
     * raise InvalidProtocolBufferNanoException.
     */
    public DeleteRoomResponse parseDeleteRoomResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return DeleteRoomResponse.parseFrom(data);
    }

}
