/*
 * Pairs a ModifyEzDeviceInfoRequest with command id 1547 and the caller's sequence number for
 * sending, and decodes bytes back into a ModifyEzDeviceInfoRequest.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ModifyEzDeviceInfoRequest;
import com.valrerix.smarthome.socket.message.Message;

public class ModifyEzDeviceInfoMessage extends Message<ModifyEzDeviceInfoRequest> {

    /**
     * Sends a ModifyEzDeviceInfoRequest as command 1547.
     */
    public ModifyEzDeviceInfoMessage(int seqNo, ModifyEzDeviceInfoRequest request) {
        super(seqNo, request);
        this.setCommandId(1547);
    }

    @Override
    public ModifyEzDeviceInfoRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Malformed bytes raise InvalidProtocolBufferNanoException rather than giving a partly
        // filled request.
        return ModifyEzDeviceInfoRequest.parseFrom(block);
    }
}
