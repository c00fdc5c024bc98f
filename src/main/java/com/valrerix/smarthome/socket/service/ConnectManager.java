/*
 * Builds a single MINA TCP client connector whose filter chain decodes frames into Message
 * objects, passes them through a logging stage and a ping/pong keep-alive filter, and delivers
 * them to a SessionHandler. connect blocks until an attempt finishes, while closeAllSessions and
 * dispose close the sessions and the connector. The keep-alive filter is shared with the
 * SessionHandler, which retunes its timing after login.
 */
package com.valrerix.smarthome.socket.service;

import java.net.InetSocketAddress;
import java.util.Map;

import org.apache.mina.core.filterchain.DefaultIoFilterChainBuilder;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.keepalive.KeepAliveFilter;
import org.apache.mina.filter.keepalive.KeepAliveRequestTimeoutHandler;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

public class ConnectManager {

    private NioSocketConnector connector = null;

    public ConnectManager() {

        connector = new NioSocketConnector();
        connector.setConnectTimeoutMillis(10*1000);
        connector.getSessionConfig().setReceiveBufferSize(8192);
        connector.getSessionConfig().setSendBufferSize(1024);
        connector.getSessionConfig().setKeepAlive(true);
        connector.getSessionConfig().setSoLinger(0);

        KeepAliveMessageFactoryImpl messageFactory = new KeepAliveMessageFactoryImpl();
        // Pings follow reader idleness: after 15 seconds with no inbound data a ping is sent, and
        // if no pong arrives within 30 seconds the session is closed.
        KeepAliveFilter keepAliveFilter = new KeepAliveFilter(messageFactory, IdleStatus.READER_IDLE, KeepAliveRequestTimeoutHandler.CLOSE);
        keepAliveFilter.setForwardEvent(true);
        keepAliveFilter.setRequestInterval(15);
        keepAliveFilter.setRequestTimeout(30);

        DefaultIoFilterChainBuilder filterChain = connector.getFilterChain();
        // The codec goes first so that later filters and the handler receive decoded Message
        // objects, which the keep-alive pong check relies on.
        filterChain.addLast("myCoder", new ProtocolCodecFilter(new MyCodecFactory()));
        filterChain.addLast("logging", new LoggingFilter("valrerix"));
        filterChain.addLast("heart", keepAliveFilter);

        connector.setHandler(new SessionHandler(keepAliveFilter));
    }

    public ConnectFuture connect(InetSocketAddress address) {
        ConnectFuture future = connector.connect(address);
        // Waits up to the 10-second connect timeout set above; callers must check the returned
        // future for success.
        future.awaitUninterruptibly();// 等待连接创建完成
        return future;
    }

    public void dispose(boolean awaitTermination) {
        if(connector != null)
            connector.dispose(awaitTermination);
    }


    /**
     * 关闭所有已管理的连接
     */
    public void closeAllSessions() {
        if(connector != null) {
            for (Map.Entry<Long, IoSession> entry : connector.getManagedSessions().entrySet()) {
                entry.getValue().closeNow();
            }
        }
    }
}
