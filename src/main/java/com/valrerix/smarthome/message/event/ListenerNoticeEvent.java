/*
 * Adds no fields and only forwards the supplied OnResponseListener to ResponseListenerEvent, so
 * only its type tells it apart from its siblings.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.ui.OnResponseListener;

/**
 * ListenerNoticeEvent
 */

public class ListenerNoticeEvent extends ResponseListenerEvent {

	/**
	 * ListenerNoticeEvent构造函数
	 *
	 * @param listener 监听
	 */
	public ListenerNoticeEvent(OnResponseListener listener)
	{
		super(listener);
	}
}
