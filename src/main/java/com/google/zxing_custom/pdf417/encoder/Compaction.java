/*
 * Names the four compaction modes, AUTO among them, that PDF417 encoding can be set to.
 */
package com.google.zxing_custom.pdf417.encoder;

/**
 * 编码模式
 */
public enum Compaction {
    AUTO,
    TEXT,
    BYTE,
    NUMERIC
}
