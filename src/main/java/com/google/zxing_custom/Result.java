/*
 * Wraps a core decode result and exposes only its text; only this package can construct it.
 */
package com.google.zxing_custom;

/**
 * 解码结果
 */
public final class Result {
    private final com.google.zxing.Result result;

    Result(com.google.zxing.Result result) {
        this.result = result;
    }

    public String getText() {
        return result.getText();
    }
}
