/*
 * Delegates the black-row and black-matrix computation to a core HybridBinarizer built on the same
 * luminance source.
 */
package com.google.zxing_custom.common;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;

/**
 * 交给 zxing core 的 HybridBinarizer 处理
 */
public final class HybridBinarizer extends Binarizer {
    private final com.google.zxing.common.HybridBinarizer binarizer;

    public HybridBinarizer(LuminanceSource source) {
        // Passing the source to super keeps getLuminanceSource and the size getters working on the
        // wrapper.
        super(source);
        binarizer = new com.google.zxing.common.HybridBinarizer(source);
    }

    @Override
    public BitArray getBlackRow(int y, BitArray row) throws NotFoundException {
        return binarizer.getBlackRow(y, row);
    }

    @Override
    public BitMatrix getBlackMatrix() throws NotFoundException {
        return binarizer.getBlackMatrix();
    }

    @Override
    public Binarizer createBinarizer(LuminanceSource source) {
        // Returns another wrapper, so binarizers derived from this one keep the package type.
        return new HybridBinarizer(source);
    }
}
