/*
 * Specializes ReadResponseMessage for notification messages. It keeps the generic payload type,
 * forwards both constructor forms unchanged, and overrides isNotify to return true, which every
 * subclass shown here inherits.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

public class ReadNotifyResponseMessage<T extends MessageNano> extends ReadResponseMessage<T> {

    public ReadNotifyResponseMessage() {
        super();
    }

    public ReadNotifyResponseMessage(int header, int protoVersion,
                                     Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public boolean isNotify() {
        return true;
    }

}
