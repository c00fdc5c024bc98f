/*
 * Adds no state of its own and only passes the given OnResponseListener up to
 * ResponseListenerEvent, so only its type sets it apart.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.ui.OnResponseListener;

/**
 * ListenerAction
 */

public class ListenerActionEvent extends ResponseListenerEvent {

	/**
	 * ListenerActionEvent构造函数
	 *
	 * @param listener 监听
	 */
	public ListenerActionEvent(OnResponseListener listener)
	{
		super(listener);
	}
}
