/*
 * Carries a long id, which defaults to 0, and gives its parent a null listener.
 */
package com.valrerix.smarthome.message.event;

public class IdResponseEvent extends ResponseListenerEvent {

    protected IdResponseEvent() {
        super(null);
    }

    public long id;

}
