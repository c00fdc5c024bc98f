/*
 * Wraps the core YUV source so that a cropped rectangle of a camera frame can be binarized;
 * thumbnail rendering is passed through as well.
 */
package com.google.zxing_custom;

import com.google.zxing.LuminanceSource;

/**
 * 相机预览帧 (YUV) 的亮度源，交给 zxing core 的 PlanarYUVLuminanceSource 处理
 */
public final class PlanarYUVLuminanceSource extends LuminanceSource {
    private final com.google.zxing.PlanarYUVLuminanceSource source;

    public PlanarYUVLuminanceSource(byte[] yuvData, int dataWidth, int dataHeight, int left, int top,
                                    int width, int height, boolean reverseHorizontal) {
        // The reported size is the crop width and height, not the full frame; left and top place
        // the crop inside the dataWidth by dataHeight frame.
        super(width, height);
        source = new com.google.zxing.PlanarYUVLuminanceSource(yuvData, dataWidth, dataHeight,
                left, top, width, height, reverseHorizontal);
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        return source.getRow(y, row);
    }

    @Override
    public byte[] getMatrix() {
        return source.getMatrix();
    }

    public int[] renderThumbnail() {
        return source.renderThumbnail();
    }

    public int getThumbnailWidth() {
        return source.getThumbnailWidth();
    }

    public int getThumbnailHeight() {
        return source.getThumbnailHeight();
    }
}
