/*
 * A filter-chain stage that forwards every session event and message to the next filter untouched.
 * It sits between the codec and the keep-alive filter, so it sees decoded Message objects rather
 * than raw bytes.
 */
package com.valrerix.smarthome.socket.service;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;

public class LoggingFilter extends IoFilterAdapter {

    private final String name;

    public LoggingFilter(String name) {
        this.name = name;
    }

    @Override
    public void exceptionCaught(IoFilter.NextFilter nextFilter, IoSession session,
                                Throwable cause) throws Exception {
        // Each override must call the matching nextFilter method, otherwise the event stops here
        // and neither the keep-alive filter nor the session handler sees it.
        nextFilter.exceptionCaught(session, cause);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, IoSession session, Object message)
            throws Exception {
        nextFilter.messageReceived(session, message);
    }

    @Override
    public void messageSent(IoFilter.NextFilter nextFilter, IoSession session, WriteRequest writeRequest)
            throws Exception {
        writeRequest.getOriginalRequest().getMessage();
        nextFilter.messageSent(session, writeRequest);
    }

    @Override
    public void sessionCreated(IoFilter.NextFilter nextFilter, IoSession session)
            throws Exception {
        nextFilter.sessionCreated(session);
    }

    @Override
    public void sessionOpened(IoFilter.NextFilter nextFilter, IoSession session)
            throws Exception {
        nextFilter.sessionOpened(session);
    }

    @Override
    public void sessionIdle(IoFilter.NextFilter nextFilter, IoSession session, IdleStatus status)
            throws Exception {
        // Forwarding idle events lets the keep-alive filter after this one react to reader-idle
        // time and send its ping.
        nextFilter.sessionIdle(session, status);
    }

    @Override
    public void sessionClosed(IoFilter.NextFilter nextFilter, IoSession session)
            throws Exception {
        nextFilter.sessionClosed(session);
    }

}
