/*
 * Point type of this package, built from x and y and otherwise behaving as the core ResultPoint.
 */
package com.google.zxing_custom;

public class ResultPoint extends com.google.zxing.ResultPoint {

    public ResultPoint(float x, float y) {
        super(x, y);
    }
}
