/*
 * Adds no fields and only forwards the given OnResponseListener to ResponseListenerEvent, so only
 * its type distinguishes it from the other listener events.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.ui.OnResponseListener;

/**
 * ListenerCallbackEvent
 */

public class ListenerCallbackEvent extends ResponseListenerEvent {

	/**
	 * ListenerCallbackEvent构造函数
	 *
	 * @param listener 监听
	 */
	public ListenerCallbackEvent(OnResponseListener listener)
	{
		super(listener);
	}
}
