/*
 * Wraps a GetGatewayInfoRequest as an outgoing frame with command id 773. The caller gives the
 * sequence number. parse decodes raw body bytes back into the same request type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GetGatewayInfoRequest;
import com.valrerix.smarthome.socket.message.Message;

public class GetGatewayInfoMessage extends Message<GetGatewayInfoRequest> {

    public GetGatewayInfoMessage(int seqNo, GetGatewayInfoRequest response) {
        super(seqNo, response);
        this.setCommandId(773);
    }


    @Override
    public GetGatewayInfoRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Delegates to parseGetGatewayInfo, which throws InvalidProtocolBufferNanoException on
        // malformed bytes.
        return parseGetGatewayInfo(block);
    }

    public GetGatewayInfoRequest parseGetGatewayInfo(byte[] data) throws InvalidProtocolBufferNanoException {
        return GetGatewayInfoRequest.parseFrom(data);
    }
}
