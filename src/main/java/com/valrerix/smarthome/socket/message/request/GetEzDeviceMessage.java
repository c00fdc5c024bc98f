/*
 * Wraps a GetEzDeviceRequest as an outgoing frame with command id 1543. The caller gives the
 * sequence number. parse decodes raw body bytes back into a GetEzDeviceRequest.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GetEzDeviceRequest;
import com.valrerix.smarthome.socket.message.Message;

public class GetEzDeviceMessage extends Message<GetEzDeviceRequest> {

    public GetEzDeviceMessage(int seqNo, GetEzDeviceRequest response) {
        super(seqNo, response);
        this.setCommandId(1543);
    }


    @Override
    public GetEzDeviceRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Malformed input surfaces as InvalidProtocolBufferNanoException.
        return parseGetEzDevice(block);
    }

    public GetEzDeviceRequest parseGetEzDevice(byte[] data) throws InvalidProtocolBufferNanoException {
        return GetEzDeviceRequest.parseFrom(data);
    }
}
