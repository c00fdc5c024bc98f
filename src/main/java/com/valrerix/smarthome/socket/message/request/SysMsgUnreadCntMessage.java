/*
 * Pairs a SYSMsgUnreadCntRequest with command id 225 and the caller's sequence number for sending,
 * and decodes bytes back into a SYSMsgUnreadCntRequest.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.SYSMsgUnreadCntRequest;
import com.valrerix.smarthome.socket.message.Message;

public class SysMsgUnreadCntMessage extends Message<SYSMsgUnreadCntRequest> {

    /**
     * Sends a SYSMsgUnreadCntRequest as command 225.
     */
    public SysMsgUnreadCntMessage(int seqNo, SYSMsgUnreadCntRequest request) {
        super(seqNo, request);
        this.setCommandId(225);
    }

    @Override
    public SYSMsgUnreadCntRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Malformed bytes raise InvalidProtocolBufferNanoException rather than giving a partly
        // filled request.
        return SYSMsgUnreadCntRequest.parseFrom(block);
    }
}
