/*
 * Wraps a GetGatewaysRequest as an outgoing frame with command id 771. The caller gives the
 * sequence number. parse decodes raw body bytes back into a GetGatewaysRequest.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GetGatewaysRequest;
import com.valrerix.smarthome.socket.message.Message;

public class GetGatewaysMessage extends Message<GetGatewaysRequest> {

    public GetGatewaysMessage(int seqNo, GetGatewaysRequest response) {
        super(seqNo, response);
        this.setCommandId(771);
    }


    @Override
    public GetGatewaysRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Malformed input surfaces as InvalidProtocolBufferNanoException.
        return parseGetGateways(block);
    }

    public GetGatewaysRequest parseGetGateways(byte[] data) throws InvalidProtocolBufferNanoException {
        return GetGatewaysRequest.parseFrom(data);
    }
}
