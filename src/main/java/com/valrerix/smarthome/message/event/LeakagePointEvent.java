/*
 * Wraps a LeakagePointEntity given to the constructor and keeps it as the same reference.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.model.entity.LeakagePointEntity;

/**
 * LeakagePointEvent
 */

public class LeakagePointEvent {

	public LeakagePointEvent(LeakagePointEntity point)
	{
		this.point = point;
	}

	public LeakagePointEntity point;
}
