/*
 * Response event with no fields of its own; it passes a null listener to its parent.
 */
package com.valrerix.smarthome.message.event;

/**
 * EmptyResponseEvent
 */

public class EmptyResponseEvent extends ResponseListenerEvent {

	protected EmptyResponseEvent()
	{
		super(null);
	}
}
