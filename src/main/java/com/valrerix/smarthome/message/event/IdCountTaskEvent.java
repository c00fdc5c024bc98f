/*
 * Holds a long id, an int count and a response listener, with the listener passed up to
 * ResponseListenerEvent, the same shape as IdCountRequestEvent.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.ui.OnResponseListener;

/**
 * IdCountTaskEvent
 */

public class IdCountTaskEvent extends ResponseListenerEvent {

	/**
	 * IdCountTaskEvent构造函数
	 *
	 * @param listener 监听
	 */
	public IdCountTaskEvent(long id, int count, OnResponseListener listener)
	{
		super(listener);
		this.id = id;
		this.count = count;
	}

	public long id;

	public int count;
}
