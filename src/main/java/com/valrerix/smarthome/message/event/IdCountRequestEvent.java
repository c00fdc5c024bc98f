/*
 * Pairs a long id and an int count with a response listener, and hands the listener up to
 * ResponseListenerEvent before setting the fields.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.ui.OnResponseListener;

/**
 * IdCountRequestEvent
 */

public class IdCountRequestEvent extends ResponseListenerEvent {

	public IdCountRequestEvent(long id, int count, OnResponseListener listener)
	{
		super(listener);
		this.id = id;
		this.count = count;
	}

	public int count;

	public long id;
}
