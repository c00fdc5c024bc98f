/*
 * Wraps a GetDeviceDetailRequest as an outgoing frame with command id 1047. The caller gives the
 * sequence number. parse decodes raw body bytes back into the same request type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GetDeviceDetailRequest;
import com.valrerix.smarthome.socket.message.Message;

public class GetDeviceDetailMessage extends Message<GetDeviceDetailRequest> {

    public GetDeviceDetailMessage(int seqNo, GetDeviceDetailRequest response) {
        super(seqNo, response);
        this.setCommandId(1047);
    }


    @Override
    public GetDeviceDetailRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Delegates to parseGetDeviceDetail, which throws InvalidProtocolBufferNanoException on
        // malformed bytes.
        return parseGetDeviceDetail(block);
    }

    public GetDeviceDetailRequest parseGetDeviceDetail(byte[] data) throws InvalidProtocolBufferNanoException {
        return GetDeviceDetailRequest.parseFrom(data);
    }
}
