/*
 * Unchecked exception carrying a numeric status code and an optional description, which also
 * serves as the exception message.
 */
package com.valrerix.smarthome.exception;

public class StatusCodeException extends RuntimeException {
    public int statusCode;
    public String desc;

    public StatusCodeException(int statusCode) {
        this(statusCode, null);
    }

    public StatusCodeException(int statusCode, String desc) {
        super(desc);
        this.statusCode = statusCode;
        this.desc = desc;
    }
}
