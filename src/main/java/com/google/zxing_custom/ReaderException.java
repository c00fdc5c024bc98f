/*
 * Abstract base for this package's decode failures, carrying the core exception as its cause.
 */
package com.google.zxing_custom;

public abstract class ReaderException extends Exception {

    ReaderException(Throwable cause) {
        super(cause);
    }
}
