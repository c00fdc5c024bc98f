/*
 * Supplies the keep-alive filter's ping message and tells it which inbound messages count as
 * pongs; inbound pings are never recognised, so no reply is ever produced.
 */
package com.valrerix.smarthome.socket.service;

import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.keepalive.KeepAliveMessageFactory;

public class KeepAliveMessageFactoryImpl implements KeepAliveMessageFactory {

    private final String name = "keep_alive";

    @Override
    public Object getRequest(IoSession session) {
        return MessageFactory.buildPing();
    }

    @Override
    public Object getResponse(IoSession session, Object request) {
        return null;
    }

    /**
     * 判断当前请求是否是keep alive请求 不是请求
     */
    @Override
    public boolean isRequest(IoSession session, Object message) {
        return false;
    }

    @Override
    public boolean isResponse(IoSession session, Object message) {
        // A pong is any decoded Message with command id 4; anything else passes on as normal
        // traffic.
        return message instanceof Message && ((Message) message).getCommandId() == 4;
    }
}
