/*
 * Fixed groups of barcode formats that BitmapDecoder merges into its POSSIBLE_FORMATS hint.
 */
package com.google.zxing.decode;

import com.google.zxing_custom.BarcodeFormat;

import java.util.Collection;
import java.util.EnumSet;

/**
 * 各类条码格式的集合
 */
public class DecodeFormatManager {

    /**
     * The linear formats the reader is asked to try; PDF_417 and AZTEC are in none of these
     * groups.
     */
    public static final Collection<BarcodeFormat> ONE_D_FORMATS = EnumSet.of(BarcodeFormat.UPC_A,
            BarcodeFormat.UPC_E, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.RSS_14,
            BarcodeFormat.RSS_EXPANDED, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
            BarcodeFormat.CODE_128, BarcodeFormat.ITF, BarcodeFormat.CODABAR);
    public static final Collection<BarcodeFormat> QR_CODE_FORMATS = EnumSet.of(BarcodeFormat.QR_CODE);
    public static final Collection<BarcodeFormat> DATA_MATRIX_FORMATS = EnumSet.of(BarcodeFormat.DATA_MATRIX);
}
