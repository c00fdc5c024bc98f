package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.valrerix.smarthome.socket.message.Message;

/**
 * Base for decoded server messages; notifications say so through isNotify, which also routes them
 * past the seqNo matching.
 */
public class ReadResponseMessage<T extends MessageNano> extends Message<T> {

    public ReadResponseMessage() {
        super();
    }

    public ReadResponseMessage(int header, int protoVersion,
                               Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    public boolean isNotify() {
        return false;
    }

    @Override
    public boolean isEncrypted() {
        return isNotify();
    }
}
