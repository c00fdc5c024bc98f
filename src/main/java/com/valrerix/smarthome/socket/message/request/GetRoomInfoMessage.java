/*
 * Wraps a GetRoomInfoRequest as an outgoing frame with command id 515. The caller gives the
 * sequence number. parse decodes raw body bytes back into a GetRoomInfoRequest.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GetRoomInfoRequest;
import com.valrerix.smarthome.socket.message.Message;

public class GetRoomInfoMessage extends Message<GetRoomInfoRequest> {

    public GetRoomInfoMessage(int seqNo, GetRoomInfoRequest response) {
        super(seqNo, response);
        this.setCommandId(515);
    }


    @Override
    public GetRoomInfoRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Malformed input surfaces as InvalidProtocolBufferNanoException.
        return parseGetRoomInfo(block);
    }

    public GetRoomInfoRequest parseGetRoomInfo(byte[] data) throws InvalidProtocolBufferNanoException {
        return GetRoomInfoRequest.parseFrom(data);
    }
}
