package com.google.zxing_custom;

/**
 * 解码提示，与 zxing core 的 DecodeHintType 同名对应
 */
public enum DecodeHintType {
    POSSIBLE_FORMATS,
    CHARACTER_SET,
    TRY_HARDER
}
