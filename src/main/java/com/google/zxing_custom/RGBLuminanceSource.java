/*
 * Wraps the core RGB source over an ARGB pixel array; rows and the full matrix come from the core
 * object.
 */
package com.google.zxing_custom;

import com.google.zxing.LuminanceSource;

/**
 * ARGB 像素的亮度源，交给 zxing core 的 RGBLuminanceSource 处理
 */
public final class RGBLuminanceSource extends LuminanceSource {
    private final com.google.zxing.RGBLuminanceSource source;

    /**
     * pixels is read in row-major order and needs width * height entries.
     */
    public RGBLuminanceSource(int width, int height, int[] pixels) {
        super(width, height);
        source = new com.google.zxing.RGBLuminanceSource(width, height, pixels);
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        return source.getRow(y, row);
    }

    @Override
    public byte[] getMatrix() {
        return source.getMatrix();
    }
}
