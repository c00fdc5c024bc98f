/*
 * Wraps a core BinaryBitmap around the given binarizer; MultiFormatReader reads the field
 * directly.
 */
package com.google.zxing_custom;

import com.google.zxing.Binarizer;

public final class BinaryBitmap {
    final com.google.zxing.BinaryBitmap bitmap;

    public BinaryBitmap(Binarizer binarizer) {
        bitmap = new com.google.zxing.BinaryBitmap(binarizer);
    }
}
