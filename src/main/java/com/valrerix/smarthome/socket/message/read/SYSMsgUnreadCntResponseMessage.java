/*
 * Types a server reply as SYSMsgUnreadCntResponse. Construction is forwarded unchanged to
 * ReadResponseMessage, so the inherited isNotify and isEncrypted both return false.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.SYSMsgUnreadCntResponse;

/**
 * Reply wrapper; the payload decodes to SYSMsgUnreadCntResponse.
 */
public class SYSMsgUnreadCntResponseMessage extends ReadResponseMessage<SYSMsgUnreadCntResponse> {

    public SYSMsgUnreadCntResponseMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Each call produces a new response. Malformed bytes throw, and an empty body yields defaults.
     */
    @Override
    public SYSMsgUnreadCntResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return SYSMsgUnreadCntResponse.parseFrom(payload);
    }
}
