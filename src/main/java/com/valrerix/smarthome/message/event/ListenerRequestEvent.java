/*
 * Adds no state and only forwards the given OnResponseListener to ResponseListenerEvent.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.ui.OnResponseListener;

public class ListenerRequestEvent extends ResponseListenerEvent {

    public ListenerRequestEvent(OnResponseListener listener) {
        super(listener);
    }
}
