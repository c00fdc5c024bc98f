/*
 * Pairs a PushSettingRequest with command id 11 and the caller's sequence number for sending, and
 * decodes bytes back into a PushSettingRequest.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.PushSettingRequest;
import com.valrerix.smarthome.socket.message.Message;

public class PushSettingMessage extends Message<PushSettingRequest> {

    /**
     * Sends a PushSettingRequest as command 11.
     */
    public PushSettingMessage(int seqNo, PushSettingRequest request) {
        super(seqNo, request);
        this.setCommandId(11);
    }

    @Override
    public PushSettingRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Malformed bytes raise InvalidProtocolBufferNanoException rather than giving a partly
        // filled request.
        return PushSettingRequest.parseFrom(block);
    }
}
