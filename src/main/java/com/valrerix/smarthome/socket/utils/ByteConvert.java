/*
 * Converts int and short values to and from big-endian byte arrays, most significant byte first,
 * so each to-bytes method is undone by its matching from-bytes method.
 */
package com.valrerix.smarthome.socket.utils;

public class ByteConvert {


    public static byte[] intToBytes(int data) {
        byte[] bytes = new byte[4];
        bytes[3] = (byte) (data & 0xff);
        bytes[2] = (byte) ((data >> 8) & 0xff);
        bytes[1] = (byte) ((data >> 16) & 0xff);
        bytes[0] = (byte) ((data >> 24) & 0xff);
        return bytes;
    }

    /**
     * Reads indices 0 to 3 only, so the array needs at least four bytes. Masking with 0xFF stops
     * sign extension: {0x00, 0x00, 0x01, 0xFF} gives 0x1FF, which is 511.
     */
    public static int bytesToInt(byte[] bytes) {
        int b1 = (bytes[3] & 0xFF) << 0;
        int b2 = (bytes[2] & 0xFF) << 8;
        int b3 = (bytes[1] & 0xFF) << 16;
        int b4 = (bytes[0] & 0xFF) << 24;
        return b4 | b3 | b2 | b1;
    }

    public static byte[] shortToBytes(short data) {
        byte[] bytes = new byte[2];
        bytes[1] = (byte) (data & 0xff);
        bytes[0] = (byte) ((data >> 8) & 0xff);
        return bytes;
    }

    public static short bytesToShort(byte[] bytes) {
        return (short) (((bytes[1] & 0xFF) << 0) |
                ((bytes[0] & 0xFF) << 8));
    }
}
