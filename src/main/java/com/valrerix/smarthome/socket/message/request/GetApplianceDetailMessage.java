/*
 * Wraps a GetApplianceDetailRequest as an outgoing frame with command id 1110. The caller gives
 * the sequence number. parse decodes raw body bytes back into the same request type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GetApplianceDetailRequest;
import com.valrerix.smarthome.socket.message.Message;

public class GetApplianceDetailMessage extends Message<GetApplianceDetailRequest> {

    public GetApplianceDetailMessage(int seqNo, GetApplianceDetailRequest response) {
        super(seqNo, response);
        this.setCommandId(1110);
    }


    @Override
    public GetApplianceDetailRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Delegates to parseGetApplianceDetail, which throws InvalidProtocolBufferNanoException on
        // malformed bytes.
        return parseGetApplianceDetail(block);
    }

    public GetApplianceDetailRequest parseGetApplianceDetail(byte[] data) throws InvalidProtocolBufferNanoException {
        return GetApplianceDetailRequest.parseFrom(data);
    }
}
