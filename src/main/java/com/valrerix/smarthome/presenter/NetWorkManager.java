/*
 * Watches connectivity and turns each change into app state, using a network callback on API 21+
 * when both permissions are granted and a broadcast receiver otherwise. Either path ends in
 * onNetworkAvailable or onNetworkLost, which record the state under CODE_7 in StateCache and post
 * EventBus events; losing the network also closes the socket session and marks it logged out. init
 * must run before start, and started keeps start from registering twice until stop.
 */
package com.valrerix.smarthome.presenter;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.valrerix.smarthome.message.event.MinaConnectedCloseDialogEvent;
import com.valrerix.smarthome.message.event.UpdateEvent;
import com.valrerix.smarthome.message.event.IntValueEvent;
import com.valrerix.smarthome.message.event.StateTimedEvent;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class NetWorkManager {

    private static NetWorkManager instance;

    public static NetWorkManager getInstance() {
        if (instance == null) {
            synchronized (NetWorkManager.class) {
                if (instance == null) {
                    instance = new NetWorkManager();
                }
            }
        }
        return instance;
    }

    private Context context;
    ConnectivityManager.NetworkCallback networkCallback;

    private ConnectivityManager connectivityManager;
    private NetworkChangeReceiver networkReceiver;

    private boolean started = false;

    public void init(Context context) {
        this.context = context;
        connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }


    public void start() {
        if (!started) {
            started = true;
            // Without CHANGE_NETWORK_STATE and WRITE_SETTINGS, or below API 21, the broadcast path
            // is used instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && hasNetworkPermissions()) {
                // NetworkCallback methods run on a system thread, not the main thread, so the
                // handlers below post events from there.
                networkCallback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        super.onAvailable(network);
                        onNetworkAvailable();
                        Log.e("mina", "onAvailable");
                    }

                    @Override
                    public void onLost(Network network) {
                        onNetworkLost();
                        Log.e("mina", "onLost");
                    }
                };
                //注册网络状态监听
                connectivityManager.requestNetwork(new NetworkRequest.Builder().build(), networkCallback);

                // If no network exists at registration, no callback arrives, so the lost state is
                // recorded directly.
                if (!AppUtils.isNetworkAvailable(context)) {
                    onNetworkLost();
                }
            } else {
                registerReceiver2(context);
            }
        }
    }


    /**
     * 检测网络权限是否开启
     */
    public boolean hasNetworkPermissions() {
        int changeNetworkStatePermission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.CHANGE_NETWORK_STATE);
        int writeSettingsPermission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_SETTINGS);
        return changeNetworkStatePermission == PackageManager.PERMISSION_GRANTED && writeSettingsPermission == PackageManager.PERMISSION_GRANTED;
    }

    public void stop() {
        // Cleared first so a later start registers listeners again.
        started = false;
        if (networkCallback != null && android.os.Build.VERSION.SDK_INT >= 21) {
            //注销网络状态监听
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
        networkCallback = null;
        //注销广播监听
        unregisterReceiver2(context);
    }

    public void registerReceiver2(Context context) {
        // Dropping any earlier receiver first keeps at most one registered, so one broadcast is
        // not handled twice.
        unregisterReceiver2(context);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.winoble.smarthome_network");
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkChangeReceiver();
        // Registered on the application context, the same one unregisterReceiver2 uses, so the
        // pair matches whichever context is passed in.
        context.getApplicationContext().registerReceiver(networkReceiver, filter);
    }

    public void unregisterReceiver2(Context context) {
        if (networkReceiver != null) {
            try {
                context.getApplicationContext().unregisterReceiver(networkReceiver);
            } catch (Exception e) {
                e.printStackTrace();
                networkReceiver = null;
            }
        }
        networkReceiver = null;
    }


    protected void onNetworkAvailable() {
        Log.e("mina", "onReceive=true");
        // The state is stored before UpdateEvent is posted, so a subscriber reading it on that
        // event sees the new value.
        PendingResult<Short> result = new PendingResult<>(CommandCodes.CODE_7);
        result.setValue(true);
        StateCache.getInstance().storeState(result);
        //发送更新事件
        EventBus.getDefault().post(new UpdateEvent());
        EventBus.getDefault().post(new StateTimedEvent(true, 2));
    }

    protected void onNetworkLost() {
        Log.e("mina", "onReceive=false");
        PendingResult<Short> result = new PendingResult<>(CommandCodes.CODE_7);
        result.setValue(false);
        StateCache.getInstance().storeState(result);
        EventBus.getDefault().post(new UpdateEvent());
        // On loss the socket session is closed with argument 5, pending requests are dropped and
        // the login flag is cleared, so the socket is treated as logged out.
        SocketManager.getInstance().closeSession(5);
        SocketManager.getInstance().clearRequests();
        SocketManager.getInstance().setLoggedIn(false);
        EventBus.getDefault().post(new MinaConnectedCloseDialogEvent());
        EventBus.getDefault().post(new IntValueEvent(4));
    }

    /**
     * Inner, non-static class so it can call the outer manager's handlers. It reads current
     * availability instead of the intent's extras, so each broadcast re-checks the network and
     * repeats the store and posts even if nothing changed.
     */
    class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION
                    .equals(intent.getAction()) || "com.winoble.smarthome_network".equals(intent.getAction())) {
                if (AppUtils.isNetworkAvailable(context)) {
                    onNetworkAvailable();
                } else {
                    onNetworkLost();
                }
            }
        }
    }
}
