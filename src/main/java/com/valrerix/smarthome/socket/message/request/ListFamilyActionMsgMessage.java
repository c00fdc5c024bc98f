/*
 * Wraps a ListFamilyActionMsgRequest with its sequence number under a fixed command id, and
 * decodes bytes through a public helper that parse also calls.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ListFamilyActionMsgRequest;
import com.valrerix.smarthome.socket.message.Message;

public class ListFamilyActionMsgMessage extends Message<ListFamilyActionMsgRequest> {

    /**
     * Sends a ListFamilyActionMsgRequest as command 323.
     */
    public ListFamilyActionMsgMessage(int seqNo, ListFamilyActionMsgRequest response) {
        super(seqNo, response);
        // Applied after super, overriding any id assigned by the base constructor.
        this.setCommandId(323);
    }

    @Override
    public ListFamilyActionMsgRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Delegates to parseListFamilyActionMsg so either entry point yields the same result and
        // the same exceptions.
        return parseListFamilyActionMsg(block);
    }

    public ListFamilyActionMsgRequest parseListFamilyActionMsg(byte[] data) throws InvalidProtocolBufferNanoException {
        // Malformed bytes throw InvalidProtocolBufferNanoException.
        return ListFamilyActionMsgRequest.parseFrom(data);
    }
}
