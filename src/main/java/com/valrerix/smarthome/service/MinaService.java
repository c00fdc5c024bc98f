/*
 * Runs all connect work on a dedicated HandlerThread. MinaBinder only enqueues MSG_CONNECT, and
 * the handler calls connect, which checks the current state, disposes any previous ConnectManager
 * and opens a new session. A failed connect and a closed session both end in requestReconnect, and
 * this class never enqueues a connect by itself, so every retry comes back through a bound
 * caller's sendConnectMessage. session and destroyed are shared between the worker thread, the
 * main thread in onDestroy and the close listener, which may run off the worker thread, so both
 * are volatile.
 */
package com.valrerix.smarthome.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.valrerix.smarthome.message.event.MinaConnectOpenDialogEvent;
import com.valrerix.smarthome.message.event.StateTimedEvent;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.service.ConnectManager;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.utils.AppUtils;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.future.IoFuture;
import org.apache.mina.core.future.IoFutureListener;
import org.apache.mina.core.session.IoSession;
import org.greenrobot.eventbus.EventBus;

import java.net.InetSocketAddress;

/**
 * Keeps the socket session: connects to the access_addr of the login ("host:port") on a worker
 * thread; SessionHandler then authenticates with command 1. A failed connect or a lost session
 * asks for a reconnect through StateTimedEvent, which the bound activity turns into
 * sendConnectMessage.
 */
public class MinaService extends Service {

    /**
     * The only message the worker handler acts on; arg1 carries showDialog as 1 or 0.
     */
    private static final int MSG_CONNECT = 1;
    private static final long RECONNECT_DELAY = 5000L;

    private final MinaBinder binder = new MinaBinder();
    private HandlerThread thread;
    private Handler handler;
    private ConnectManager connectManager;
    /**
     * Written only by connect on the worker thread and read by the close listener; volatile so the
     * listener compares against the latest session.
     */
    private volatile IoSession session;
    /**
     * Set once in onDestroy and never cleared. connect, the close listener and requestReconnect
     * all check it, so nothing connects or asks for a reconnect after destruction.
     */
    private volatile boolean destroyed;

    public class MinaBinder extends Binder {

        /**
         * Connects now unless a session is already open; showDialog posts the "connecting" dialog.
         */
        public void scheduleConnect(boolean showDialog) {
            sendConnectMessage(showDialog, 0);
        }

        /**
         * removeMessages first collapses pending requests into one, so the last call's flag and
         * delay win. For example, sendConnectMessage(false, 5000) after a scheduleConnect(true)
         * that has not run yet leaves a single connect after 5 s with no dialog.
         */
        public void sendConnectMessage(boolean showDialog, long delayMillis) {
            handler.removeMessages(MSG_CONNECT);
            handler.sendMessageDelayed(handler.obtainMessage(MSG_CONNECT, showDialog ? 1 : 0, 0), delayMillis);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        thread = new HandlerThread("mina");
        thread.start();
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_CONNECT) {
                    connect(msg.arg1 == 1);
                }
            }
        };
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Runs on the worker thread. The guard makes duplicate requests harmless: it returns when
     * destroyed, when this service's own session is connected, or when SocketManager already
     * reports a connection.
     */
    private void connect(boolean showDialog) {
        if (destroyed || (session != null && session.isConnected()) || SocketManager.getInstance().isConnected()) {
            return;
        }
        UserPrefs prefs = UserPrefs.getInstance();
        InetSocketAddress address = parseAddress(prefs.getAccessAddr());
        // Without an address, uid or token there is nothing to authenticate with. No reconnect is
        // requested here, so only a later connect message retries.
        if (address == null || prefs.getUid() == null || TextUtils.isEmpty(prefs.getAccessToken())) {
            Log.e("mina", "no session to connect");
            return;
        }
        if (showDialog) {
            EventBus.getDefault().post(new MinaConnectOpenDialogEvent());
        }
        // The old manager is disposed before it is replaced, so the service holds at most one.
        if (connectManager != null) {
            connectManager.dispose(false);
        }
        connectManager = new ConnectManager();
        ConnectFuture future = connectManager.connect(address);
        if (future.isConnected()) {
            session = future.getSession();
            session.getCloseFuture().addListener(new IoFutureListener<IoFuture>() {
                @Override
                public void operationComplete(IoFuture closed) {
                    // Identity check: when a session that a later connect has already replaced
                    // closes, it is ignored, so only the loss of the current session asks for a
                    // reconnect.
                    if (closed.getSession() == session) {
                        // A dropped session the service will reconnect shows the connecting notice until the new auth closes it;
                        // with the network down only the network tip shows.
                        if (!destroyed && !TextUtils.isEmpty(UserPrefs.getInstance().getAccessToken())
                                && AppUtils.isNetworkConnected(MinaService.this)) {
                            EventBus.getDefault().post(new MinaConnectOpenDialogEvent());
                        }
                        requestReconnect();
                    }
                }
            });
        } else {
            Log.e("mina", "connect failed " + address, future.getException());
            requestReconnect();
        }
    }

    /**
     * Nothing is enqueued here; the retry happens only when a subscriber handles StateTimedEvent
     * and calls sendConnectMessage.
     */
    private void requestReconnect() {
        if (!destroyed) {
            EventBus.getDefault().post(new StateTimedEvent(true, RECONNECT_DELAY, 5));
        }
    }

    /**
     * "host:port", optionally with a scheme ("tcp://host:port").
     */
    static InetSocketAddress parseAddress(String addr) {
        if (TextUtils.isEmpty(addr)) {
            return null;
        }
        int scheme = addr.indexOf("://");
        if (scheme >= 0) {
            addr = addr.substring(scheme + 3);
        }
        int colon = addr.lastIndexOf(':');
        if (colon <= 0) {
            return null;
        }
        try {
            // IllegalArgumentException covers both a non-numeric port (NumberFormatException) and
            // a port outside 0..65535 rejected by InetSocketAddress, such as "host:70000".
            return new InetSocketAddress(addr.substring(0, colon), Integer.parseInt(addr.substring(colon + 1).trim()));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public void onDestroy() {
        // Set before closeAllSessions below, so the close listeners it fires see destroyed and
        // post no reconnect.
        destroyed = true;
        // Drops any pending connect before the looper quits.
        handler.removeCallbacksAndMessages(null);
        if (connectManager != null) {
            connectManager.closeAllSessions();
            connectManager.dispose(false);
        }
        thread.quit();
        super.onDestroy();
    }
}
