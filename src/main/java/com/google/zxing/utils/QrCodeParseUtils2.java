/*
 * Reads an image file into memory and posts it as a multipart form to the server's decode path,
 * returning the response text. One shared OkHttpClient serves every request.
 */
package com.google.zxing.utils;

import com.valrerix.smarthome.AppConstant;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 本地无法识别时，把图片上传服务器识别二维码
 */
public class QrCodeParseUtils2 {
    private static final String PARSE_PATH = "/v1/qrcode/decode";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * 读取失败返回 null
     */
    public static byte[] getFileByte(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        // The array is sized to the file length; an empty file yields an empty array.
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            // read may return fewer bytes than asked, so it loops until the array is full; an
            // early end of stream returns null.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    return null;
                }
                read += n;
            }
            return bytes;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 同步请求，需在子线程调用；返回识别出的文字，服务器未识别时返回 null
     */
    public static String parseQrCode(byte[] image, String mimeType) throws IOException {
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", "qrcode", RequestBody.create(MediaType.parse(mimeType), image))
                .build();
        Request request = new Request.Builder()
                .url(AppConstant.getServerUrl() + PARSE_PATH)
                .post(body)
                .build();
        // try-with-resources closes the response on every path; a non-2xx status or a missing body
        // returns null, and an IOException from the call reaches the caller.
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            // Surrounding whitespace is trimmed from the body text.
            return response.body().string().trim();
        }
    }
}
