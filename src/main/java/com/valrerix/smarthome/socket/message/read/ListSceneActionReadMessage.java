/*
 * Decodes an incoming reply body into a ListSceneActionResponse, with the constructor forwarding
 * the header fields and bytes unchanged to ReadResponseMessage.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ListSceneActionResponse;

/**
 * Reply wrapper; the payload decodes to ListSceneActionResponse.
 */
public class ListSceneActionReadMessage extends ReadResponseMessage<ListSceneActionResponse> {

    public ListSceneActionReadMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * No helper sits in between: the nano decoder is called directly and throws
     * InvalidProtocolBufferNanoException on bad bytes.
     */
    @Override
    public ListSceneActionResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return ListSceneActionResponse.parseFrom(payload);
    }
}
