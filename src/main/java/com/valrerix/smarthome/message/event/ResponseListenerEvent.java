package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.ui.OnResponseListener;

public class ResponseListenerEvent {
    public OnResponseListener listener = null;
    /**
     * Carries the listener object itself, so calls on it reach the same instance.
     */
    public ResponseListenerEvent(OnResponseListener listener) {
        this.listener = listener;
    }
}
