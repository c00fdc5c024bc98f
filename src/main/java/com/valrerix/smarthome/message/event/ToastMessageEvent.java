/*
 * Carries toast text as either a string resource id or a literal message, optionally together with
 * a target class.
 */
package com.valrerix.smarthome.message.event;

import android.support.annotation.StringRes;

public class ToastMessageEvent {

	public Class targetClass;

	/**
	 * This stays -1 when a String constructor is used, while message stays null under the resource
	 * constructors.
	 */
	public Integer resId = -1;

	public String message;

	public ToastMessageEvent(@StringRes Integer resId)
	{
		this.resId = resId;
	}

	public ToastMessageEvent(String message)
	{
		this.message = message;
	}

	public ToastMessageEvent(Class targetClass, @StringRes Integer resId)
	{
		this.resId = resId;
		this.targetClass = targetClass;
	}

	public ToastMessageEvent(Class targetClass, String message)
	{
		this.message = message;
		this.targetClass = targetClass;
	}
}
