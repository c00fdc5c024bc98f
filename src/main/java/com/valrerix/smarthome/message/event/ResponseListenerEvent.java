/*
 * Carries one OnResponseListener in the field named tag, stored as given by the constructor.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.ui.OnResponseListener;

public class ResponseListenerEvent {
    public OnResponseListener tag = null;
    public ResponseListenerEvent(OnResponseListener listener) {
        this.tag = listener;
    }
}
