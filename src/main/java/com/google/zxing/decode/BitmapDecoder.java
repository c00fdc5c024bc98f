/*
 * Decodes a single Bitmap with a reader preset to the one-dimensional formats plus QR Code and
 * Data Matrix, reading text as UTF-8. The reader gets no listener, so no finder-point callbacks
 * are made.
 */
package com.google.zxing.decode;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing_custom.BarcodeFormat;
import com.google.zxing_custom.BinaryBitmap;
import com.google.zxing_custom.DecodeHintType;
import com.google.zxing_custom.MultiFormatReader;
import com.google.zxing_custom.NotFoundException;
import com.google.zxing_custom.Result;
import com.google.zxing_custom.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

/**
 * 从 Bitmap 中解析条码或二维码
 */
public class BitmapDecoder {

    private final MultiFormatReader multiFormatReader;

    public BitmapDecoder(Context context) {
        // With a null listener, setHints installs no result-point callback.
        multiFormatReader = new MultiFormatReader(null);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        Collection<BarcodeFormat> decodeFormats = new ArrayList<>();
        decodeFormats.addAll(DecodeFormatManager.ONE_D_FORMATS);
        decodeFormats.addAll(DecodeFormatManager.QR_CODE_FORMATS);
        decodeFormats.addAll(DecodeFormatManager.DATA_MATRIX_FORMATS);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        multiFormatReader.setHints(hints);
    }

    /**
     * 未识别时返回 null
     */
    public Result getRawResult(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // Luminance comes from BitmapLuminanceSource and is binarized with the hybrid method
        // before decoding.
        try {
            return multiFormatReader.decodeWithState(
                    new BinaryBitmap(new HybridBinarizer(new BitmapLuminanceSource(bitmap))));
        } catch (NotFoundException e) {
            return null;
        } finally {
            // Resets the reader after both success and failure, so the next bitmap starts from a
            // fresh state.
            multiFormatReader.reset();
        }
    }
}
