/*
 * Sends files to the media scanner over one MediaScannerConnection. Requests made before the
 * service connects are queued and flushed once it connects, and release disconnects when the
 * helper is no longer needed.
 */
package com.valrerix.smarthome.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaScanHelper {
    private MediaScannerConnection connection = null;
    /**
     * Holds path and MIME-type pairs waiting for the connection; both scanFile and
     * onMediaScannerConnected lock on this list.
     */
    private final List<String[]> pending = new ArrayList<>();

    public MediaScanHelper(Context context) {
        connection = new MediaScannerConnection(context, new ScanClient());
        // connect() is asynchronous; scans requested before the binding completes are queued
        // and sent from onMediaScannerConnected.
        connection.connect();
    }

    public void scanFile(File file, String mediaType) {
        if (file.isFile()) {
            synchronized (pending) {
                // Checking and queueing under the same lock the flush holds keeps a request from
                // being added to the list while it is being drained.
                if (!connection.isConnected()) {
                    pending.add(new String[]{file.getAbsolutePath(), mediaType});
                    return;
                }
            }
            connection.scanFile(file.getAbsolutePath(), mediaType);
            return;
        }
        // Anything that is not an existing regular file, including a directory or a missing path,
        // is rejected.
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
            synchronized (pending) {
                for (String[] p : pending) {
                    connection.scanFile(p[0], p[1]);
                }
                pending.clear();
            }
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            Log.e("mediascan", path);
        }
    }
}
