/*
 * A background thread that takes requests from a priority queue in SocketRequest order and writes
 * each message to one MINA session. It blocks until each write finishes before taking the next
 * request.
 */
package com.valrerix.smarthome.socket.service;

import android.os.Handler;
import android.os.Process;

import com.valrerix.smarthome.socket.message.Message;

import java.util.concurrent.PriorityBlockingQueue;

import org.apache.mina.core.session.IoSession;

public class SocketWriter extends Thread {

    private final PriorityBlockingQueue<SocketRequest> requestQueue;
    private final Handler handler;
    private volatile boolean stopped = false;
    private IoSession session;

    public SocketWriter(PriorityBlockingQueue<SocketRequest> requestQueue, Handler handler, IoSession session) {
        this.requestQueue = requestQueue;
        this.handler = handler;
        this.session = session;
    }

    public void quit() {
        // The flag is set before interrupting so that run can tell a quit from a stray interrupt,
        // which only resumes waiting.
        stopped = true;
        interrupt();
    }

    @Override
    public void run() {
        SocketRequest request;

        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

        while(true) {
            try {
                // Take the next request from the queue
                request = requestQueue.take();
            } catch (InterruptedException ex) {
                // We may have been interrupted because it was time to quit.
                if (stopped) {
                    return;
                }
                continue;
            }

            write(request.getMessage());
        }
    }

    public boolean write(Message msg) {
        // Returns false when there is no session or the write did not succeed; the thread waits
        // uninterruptibly for the outcome.
        return session != null && session.write(msg).awaitUninterruptibly().isWritten();
    }
}
