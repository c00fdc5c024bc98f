/*
 * Adds no fields and only passes the given OnResponseListener up to ResponseListenerEvent, so
 * receivers tell it apart by its type alone.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.ui.OnResponseListener;

/**
 * ListenerQueryEvent
 */

public class ListenerQueryEvent extends ResponseListenerEvent {

	/**
	 * ListenerQueryEvent构造函数
	 *
	 * @param listener 监听
	 */
	public ListenerQueryEvent(OnResponseListener listener)
	{
		super(listener);
	}
}
