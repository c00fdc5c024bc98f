/*
 * Wraps a GetFamiliesRequest as an outgoing frame with command id 259. The caller gives the
 * sequence number. parse decodes raw body bytes back into a GetFamiliesRequest.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GetFamiliesRequest;
import com.valrerix.smarthome.socket.message.Message;

public class GetFamiliesMessage extends Message<GetFamiliesRequest> {

    public GetFamiliesMessage(int seqNo, GetFamiliesRequest response) {
        super(seqNo, response);
        this.setCommandId(259);
    }


    @Override
    public GetFamiliesRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Malformed input surfaces as InvalidProtocolBufferNanoException.
        return parseGetFamilies(block);
    }

    public GetFamiliesRequest parseGetFamilies(byte[] data) throws InvalidProtocolBufferNanoException {
        return GetFamiliesRequest.parseFrom(data);
    }
}
