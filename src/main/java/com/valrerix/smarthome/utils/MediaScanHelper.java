package com.valrerix.smarthome.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import java.io.File;

/**
 * Owns one scanner connection for its lifetime; call release when done.
 */
public class MediaScanHelper {
    private MediaScannerConnection connection = null;

    public MediaScanHelper(Context context) {
        connection = new MediaScannerConnection(context, new ScanClient());
        // connect() is asynchronous, and onMediaScannerConnected is empty, so nothing waits for
        // the binding.
        connection.connect();
    }

    public void scanFile(File file, String mediaType) {
        // Only regular files are accepted. A directory or missing path throws
        // IllegalArgumentException.
        if (file.isFile()) {
            connection.scanFile(file.getAbsolutePath(), mediaType);
            return;
        }
        throw new IllegalArgumentException("file 不正确");
    }

    public void release() {
        if (connection != null) {
            connection.disconnect();
        }
    }

    class ScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
        @Override
        public void onMediaScannerConnected() {
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            Log.e("mediascan", path);
        }
    }
}
