package com.valrerix.smarthome.socket.service;

import com.valrerix.smarthome.socket.message.Message;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolEncoderAdapter;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;

/**
 * Writes each Message as the frame built by Message.toIoBuffer, which MyDataDecoder reads back.
 */
public class MyDataEncoder extends ProtocolEncoderAdapter {

    @Override
    public void encode(IoSession session, Object message, ProtocolEncoderOutput out) throws Exception {
        out.write(((Message) message).toIoBuffer());
    }
}
