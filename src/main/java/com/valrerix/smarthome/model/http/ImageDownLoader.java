/*
 * Fetches images for Picasso through the supplied OkHttp client. It turns Picasso's network-policy
 * bits into an OkHttp CacheControl, runs the request synchronously, and wraps the response body
 * stream. shutdown closes the client's disk cache if the client has one.
 */
package com.valrerix.smarthome.model.http;

import android.net.Uri;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.NetworkPolicy;

import java.io.IOException;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * Picasso downloader over the app's OkHttp client; Picasso's network policy maps onto OkHttp's
 * cache control.
 */
public class ImageDownLoader implements Downloader {
    private final OkHttpClient client;

    public ImageDownLoader(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Response load(Uri uri, int networkPolicy) throws IOException {
        CacheControl cacheControl = null;
        // A policy of 0 sets no flags, so the request gets no explicit cache control and OkHttp
        // applies its normal caching.
        if (networkPolicy != 0) {
            if (NetworkPolicy.isOfflineOnly(networkPolicy)) {
                // FORCE_CACHE answers only from the cache; when no entry exists OkHttp returns
                // 504, which the status check below turns into a ResponseException.
                cacheControl = CacheControl.FORCE_CACHE;
            } else {
                CacheControl.Builder builder = new CacheControl.Builder();
                if (!NetworkPolicy.shouldReadFromDiskCache(networkPolicy)) {
                    builder.noCache();
                }
                if (!NetworkPolicy.shouldWriteToDiskCache(networkPolicy)) {
                    builder.noStore();
                }
                cacheControl = builder.build();
            }
        }

        Request.Builder requestBuilder = new Request.Builder().url(uri.toString());
        if (cacheControl != null) {
            requestBuilder.cacheControl(cacheControl);
        }

        okhttp3.Response response = client.newCall(requestBuilder.build()).execute();
        int responseCode = response.code();
        // Any status of 300 or above, including a redirect OkHttp did not follow, counts as a
        // failure; the body is closed first so the connection is released.
        if (responseCode >= 300) {
            response.body().close();
            throw new ResponseException(responseCode + " " + response.message(), networkPolicy, responseCode);
        }

        // cacheResponse is non-null when OkHttp answered or revalidated from its cache, which lets
        // Picasso record where the image came from.
        boolean fromCache = response.cacheResponse() != null;
        ResponseBody body = response.body();
        // The body stream is passed to Picasso still open; contentLength is -1 when the length is
        // unknown.
        return new Response(body.byteStream(), fromCache, body.contentLength());
    }

    @Override
    public void shutdown() {
        // cache is null when the client was built without one; a close failure is ignored so
        // shutdown itself never throws.
        Cache cache = client.cache();
        if (cache != null) {
            try {
                cache.close();
            } catch (IOException ignored) {
            }
        }
    }
}
