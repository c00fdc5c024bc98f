/*
 * Package-local set of barcode formats, mapped onto the core enum by name.
 */
package com.google.zxing_custom;

/**
 * 条码格式，与 zxing core 的 BarcodeFormat 同名对应
 */
public enum BarcodeFormat {
    AZTEC,
    CODABAR,
    CODE_39,
    CODE_93,
    CODE_128,
    DATA_MATRIX,
    EAN_8,
    EAN_13,
    ITF,
    PDF_417,
    QR_CODE,
    RSS_14,
    RSS_EXPANDED,
    UPC_A,
    UPC_E;

    com.google.zxing.BarcodeFormat toCore() {
        // valueOf throws IllegalArgumentException if the core enum has no constant with this name.
        return com.google.zxing.BarcodeFormat.valueOf(name());
    }
}
