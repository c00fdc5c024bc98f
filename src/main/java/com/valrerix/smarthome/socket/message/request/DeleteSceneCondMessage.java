/*
 * Wraps a DeleteSceneCondRequest as an outgoing frame with command id 1321. The sequence number
 * comes from the caller. parse decodes the same body type from raw bytes.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.DeleteSceneCondRequest;
import com.valrerix.smarthome.socket.message.Message;

public class DeleteSceneCondMessage extends Message<DeleteSceneCondRequest> {

    public DeleteSceneCondMessage(int seqNo, DeleteSceneCondRequest response) {
        super(seqNo, response);
        this.setCommandId(1321);
    }


    @Override
    public DeleteSceneCondRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Delegates to parseDeleteSceneCond, which throws InvalidProtocolBufferNanoException on
        // malformed bytes.
        return parseDeleteSceneCond(block);
    }

    public DeleteSceneCondRequest parseDeleteSceneCond(byte[] data) throws InvalidProtocolBufferNanoException {
        return DeleteSceneCondRequest.parseFrom(data);
    }
}
