/*
 * Wraps a DeleteSceneRequest as an outgoing frame with command id 1289. The caller gives the
 * sequence number. parse decodes raw body bytes back into a DeleteSceneRequest.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.DeleteSceneRequest;
import com.valrerix.smarthome.socket.message.Message;

public class DeleteSceneMessage extends Message<DeleteSceneRequest> {

    public DeleteSceneMessage(int seqNo, DeleteSceneRequest response) {
        super(seqNo, response);
        this.setCommandId(1289);
    }


    @Override
    public DeleteSceneRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Malformed input surfaces as InvalidProtocolBufferNanoException.
        return parseDeleteScene(block);
    }

    public DeleteSceneRequest parseDeleteScene(byte[] data) throws InvalidProtocolBufferNanoException {
        return DeleteSceneRequest.parseFrom(data);
    }
}
