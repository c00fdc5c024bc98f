/*
 * Carries an AddSceneRequest with its sequence number under a fixed command id and decodes bytes
 * into the same type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.AddSceneRequest;
import com.valrerix.smarthome.socket.message.Message;

public class AddSceneMessage extends Message<AddSceneRequest> {

    /**
     * Sends a AddSceneRequest as command 1281.
     */
    public AddSceneMessage(int seqNo, AddSceneRequest request) {
        super(seqNo, request);
        // Runs after super returns, so this id takes precedence.
        this.setCommandId(1281);
    }

    @Override
    public AddSceneRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Malformed bytes raise InvalidProtocolBufferNanoException instead of yielding a partial
        // request.
        return AddSceneRequest.parseFrom(block);
    }
}
