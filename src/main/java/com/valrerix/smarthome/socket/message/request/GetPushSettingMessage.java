/*
 * Wraps a GetPushSettingRequest as an outgoing frame with command id 13. The caller gives the
 * sequence number. parse decodes raw body bytes back into a GetPushSettingRequest.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GetPushSettingRequest;
import com.valrerix.smarthome.socket.message.Message;

public class GetPushSettingMessage extends Message<GetPushSettingRequest> {

    public GetPushSettingMessage(int seqNo, GetPushSettingRequest response) {
        super(seqNo, response);
        this.setCommandId(13);
    }


    @Override
    public GetPushSettingRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Delegates to parseGetPushSetting, which throws on malformed bytes.
        return parseGetPushSetting(block);
    }

    public GetPushSettingRequest parseGetPushSetting(byte[] data) throws InvalidProtocolBufferNanoException {
        return GetPushSettingRequest.parseFrom(data);
    }
}
