package com.valrerix.smarthome.exception;

/**
 * recoverable: the screen may go on (e.g. keep scanning) after showing the message.
 */
public class ApiException extends RuntimeException {
    public String errorCode;
    public boolean recoverable;

    public ApiException(String message, String errorCode, boolean recoverable) {
        super(message);
        this.errorCode = errorCode;
        this.recoverable = recoverable;
    }
}
