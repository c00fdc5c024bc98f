/*
 * Carries an int code from the constructor, while result and throwable start null and are filled
 * afterwards, with throwable set through its setter.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.model.response.AppCheckVersionResult;

public class VersionCheckEvent {

    public AppCheckVersionResult result;

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable throwable;

    public VersionCheckEvent(int code) {
        this.code = code;
    }

    public int code;
}
