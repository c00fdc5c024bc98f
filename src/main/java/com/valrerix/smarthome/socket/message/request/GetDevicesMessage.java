/*
 * Wraps a GetDevicesRequest as an outgoing frame with command id 1027. The caller gives the
 * sequence number. parse decodes raw body bytes back into a GetDevicesRequest.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GetDevicesRequest;
import com.valrerix.smarthome.socket.message.Message;

public class GetDevicesMessage extends Message<GetDevicesRequest> {

    public GetDevicesMessage(int seqNo, GetDevicesRequest response) {
        super(seqNo, response);
        this.setCommandId(1027);
    }


    @Override
    public GetDevicesRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Malformed input surfaces as InvalidProtocolBufferNanoException.
        return parseGetDevices(block);
    }

    public GetDevicesRequest parseGetDevices(byte[] data) throws InvalidProtocolBufferNanoException {
        return GetDevicesRequest.parseFrom(data);
    }
}
