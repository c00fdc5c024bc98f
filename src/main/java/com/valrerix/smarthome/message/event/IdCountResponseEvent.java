/*
 * Carries a long id and an int count plus a listener that goes to ResponseListenerEvent, with the
 * same fields as IdCountRequestEvent.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.ui.OnResponseListener;

/**
 * IdCountResponseEvent
 */

public class IdCountResponseEvent extends ResponseListenerEvent {

	public IdCountResponseEvent(long id, int count, OnResponseListener listener)
	{
		super(listener);
		this.id = id;
		this.count = count;
	}

	public long id;

	public int count;
}
