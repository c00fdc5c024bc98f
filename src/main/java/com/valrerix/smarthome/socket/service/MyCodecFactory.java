/*
 * Hands MINA one encoder and one decoder, created once and returned for every session; the
 * cumulative decoder keeps each session's leftover bytes in that session's attributes, so one
 * instance serves all connections.
 */
package com.valrerix.smarthome.socket.service;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolEncoder;

public class MyCodecFactory implements ProtocolCodecFactory
{
    private MyDataEncoder encoder;
    private MyDataDecoder decoder;

    public MyCodecFactory() {
        this.encoder = new MyDataEncoder();
        this.decoder = new MyDataDecoder();
    }

    @Override
    public ProtocolDecoder getDecoder(IoSession session) throws Exception {
        return decoder;
    }
    @Override
    public ProtocolEncoder getEncoder(IoSession session) throws Exception {
        return encoder;
    }
}
