package com.valrerix.smarthome.utils;

/**
 * Mime type of an image type name as given by Tools.detectImageType ("jpg", "png", "bmp"), or
 * null for an unknown one.
 */
public class MineTypeUtils {
    public static String getMimeType(String imageType) {
        if (imageType == null) {
            return null;
        }
        switch (imageType.toLowerCase()) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "bmp":
                return "image/bmp";
            case "gif":
                return "image/gif";
            default:
                return null;
        }
    }

    public static String getMineType(String imageType) {
        return getMimeType(imageType);
    }
}
