/*
 * Carries an int code from the constructor, and result stays null until setResult supplies an
 * AppCheckVersionResult afterwards.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.model.response.AppCheckVersionResult;

public class VersionCheckResultEvent {

	/**
	 * VersionCheckResultEvent构造函数
	 *
	 * @param code 结果代码
	 */
	public VersionCheckResultEvent(int code)
	{
		this.code = code;
	}

    public void setResult(AppCheckVersionResult result) {
        this.result = result;
    }

    public AppCheckVersionResult result;

    public int code;
}
