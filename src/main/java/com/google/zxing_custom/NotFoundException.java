/*
 * Wraps a core reader exception; the package-private constructor lets only this package create it.
 */
package com.google.zxing_custom;

/**
 * 图中没有找到条码，或找到了但无法解码
 */
public final class NotFoundException extends ReaderException {

    NotFoundException(com.google.zxing.ReaderException cause) {
        super(cause);
    }
}
