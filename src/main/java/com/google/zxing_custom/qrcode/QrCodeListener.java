/*
 * Callbacks that report the start, a find with result points, or no find during a QR code search.
 */
package com.google.zxing_custom.qrcode;

import com.google.zxing_custom.ResultPoint;

/**
 * 二维码查找结果回调
 */
public interface QrCodeListener {
    boolean findQrCode(ResultPoint resultPoint[]);
    void startFindQrCode();
    void noFindQrCode();

}
