/*
 * Carries one int order, set by the constructor and publicly writable.
 */
package com.valrerix.smarthome.message.event;

public class OrderEvent {

	public OrderEvent(int order)
	{
		this.order = order;
	}

	public int order;

}
