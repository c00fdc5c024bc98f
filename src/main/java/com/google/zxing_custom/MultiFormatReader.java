/*
 * Wraps the core MultiFormatReader, converting this package's hints and results, and relays
 * candidate finder points to an optional QrCodeListener. setHints installs a callback that fills
 * foundPoints during decoding; decodeWithState clears that list, decodes and reports the points
 * collected; noFindQrCode, called after a failed decode, reads the same list. Without setHints no
 * callback is installed, so no points are collected.
 */
package com.google.zxing_custom;

import com.google.zxing.ResultPointCallback;
import com.google.zxing_custom.qrcode.QrCodeListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * zxing core 的 MultiFormatReader 加上二维码查找回调：解码时找到的定位点交给 QrCodeListener
 */
public final class MultiFormatReader {
    private final com.google.zxing.MultiFormatReader reader = new com.google.zxing.MultiFormatReader();
    private final QrCodeListener listener;
    private final List<ResultPoint> foundPoints = new ArrayList<>();

    public MultiFormatReader(QrCodeListener listener) {
        this.listener = listener;
    }

    public void setHints(Map<DecodeHintType, ?> hints) {
        Map<com.google.zxing.DecodeHintType, Object> coreHints =
                new EnumMap<>(com.google.zxing.DecodeHintType.class);
        if (hints != null) {
            for (Map.Entry<DecodeHintType, ?> entry : hints.entrySet()) {
                Object value = entry.getValue();
                if (entry.getKey() == DecodeHintType.POSSIBLE_FORMATS) {
                    List<com.google.zxing.BarcodeFormat> formats = new ArrayList<>();
                    // Each format is mapped to its core equivalent by name; every other hint key
                    // is matched by name and keeps its value unchanged.
                    for (Object format : (Collection<?>) value) {
                        formats.add(((BarcodeFormat) format).toCore());
                    }
                    value = formats;
                }
                coreHints.put(com.google.zxing.DecodeHintType.valueOf(entry.getKey().name()), value);
            }
        }
        if (listener != null) {
            coreHints.put(com.google.zxing.DecodeHintType.NEED_RESULT_POINT_CALLBACK, new ResultPointCallback() {
                @Override
                public void foundPossibleResultPoint(com.google.zxing.ResultPoint point) {
                    // Points are copied into this package's ResultPoint type and accumulate until
                    // the next decodeWithState clears them.
                    foundPoints.add(new ResultPoint(point.getX(), point.getY()));
                }
            });
        }
        reader.setHints(coreHints);
    }

    public Result decodeWithState(BinaryBitmap image) throws NotFoundException {
        foundPoints.clear();
        if (listener != null) {
            listener.startFindQrCode();
        }
        try {
            return new Result(reader.decodeWithState(image.bitmap));
        } catch (com.google.zxing.NotFoundException e) {
            throw new NotFoundException(e);
        } finally {
            // Runs after both success and failure, so the listener gets the points whenever any
            // were seen.
            if (listener != null && !foundPoints.isEmpty()) {
                listener.findQrCode(foundPoints.toArray(new ResultPoint[0]));
            }
        }
    }

    /**
     * 本次解码失败时调用；只有连定位点都没找到才通知 QrCodeListener
     */
    public void noFindQrCode() {
        // Depends on foundPoints from the latest decodeWithState call.
        if (listener != null && foundPoints.isEmpty()) {
            listener.noFindQrCode();
        }
    }

    public void reset() {
        reader.reset();
    }
}
