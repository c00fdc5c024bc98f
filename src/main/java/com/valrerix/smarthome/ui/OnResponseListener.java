package com.valrerix.smarthome.ui;

import com.valrerix.smarthome.socket.message.Message;

/**
 * Callbacks of one socket request; isNotify asks the handler to post its result as well.
 */
public class OnResponseListener<T extends Message> {

    public void onStart() {
    }

    public void onSuccess(T response) {
    }

    public void onFailure(T response) {
    }

    public void onError(Exception e) {
    }

    public void onComplete() {
    }

    public boolean isNotify() {
        return false;
    }
}
