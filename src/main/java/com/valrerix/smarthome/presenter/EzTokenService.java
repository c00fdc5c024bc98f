package com.valrerix.smarthome.presenter;

import android.content.SharedPreferences;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.message.event.EzTokenUpdatedEvent;
import com.valrerix.smarthome.socket.entity.nano.GetEzTokenResponse;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.GetEzTokenResponseMessage;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.socket.service.ResponseHandler;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;

import org.greenrobot.eventbus.EventBus;

/**
 * Fetches the EZVIZ app key and access token over the socket (command 1550) and keeps them under
 * the keys AppPreferences reads ("ys_app_key", "ys_token"); a listener asking for notification
 * gets an EzTokenUpdatedEvent posted.
 */
public class EzTokenService {

    public void requestToken(OnResponseListener listener) {
        SocketRequest request = new SocketRequest(MessageFactory.buildGetEzToken());
        SocketManager.getInstance().send(request, new ResponseHandler(listener) {
            @Override
            protected void handleResult(Message message) {
                GetEzTokenResponse response = ((GetEzTokenResponseMessage) message).getResponse();
                SharedPreferences preferences = ValreRixAppManager.getAppComponent().getGlobalSharedPreferences();
                preferences.edit().putString("ys_app_key", response.getAppKey())
                        .putString("ys_token", response.getToken()).commit();
            }

            @Override
            protected void notifyResult(Message message) {
                EventBus.getDefault().post(new EzTokenUpdatedEvent());
            }
        });
    }

    /** The camera list's name for the same request. */
    public void loadEzAccessToken(OnResponseListener listener) {
        requestToken(listener);
    }
}
