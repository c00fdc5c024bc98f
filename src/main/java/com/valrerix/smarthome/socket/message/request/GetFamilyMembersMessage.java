/*
 * Wraps a GetFamilyMembersRequest as an outgoing frame with command id 261. The caller gives the
 * sequence number. parse decodes raw body bytes back into the same request type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GetFamilyMembersRequest;
import com.valrerix.smarthome.socket.message.Message;

public class GetFamilyMembersMessage extends Message<GetFamilyMembersRequest> {

    public GetFamilyMembersMessage(int seqNo, GetFamilyMembersRequest response) {
        super(seqNo, response);
        this.setCommandId(261);
    }


    @Override
    public GetFamilyMembersRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Delegates to parseGetFamilyMembers, which throws InvalidProtocolBufferNanoException on
        // malformed bytes.
        return parseGetFamilyMembers(block);
    }

    public GetFamilyMembersRequest parseGetFamilyMembers(byte[] data) throws InvalidProtocolBufferNanoException {
        return GetFamilyMembersRequest.parseFrom(data);
    }
}
