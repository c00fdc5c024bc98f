/*
 * Builds the networking stack as singletons: a trust manager from the platform's default trust
 * store feeds a TLS context, both go into one shared OkHttpClient.Builder with a disk cache and
 * timeouts, and that builder yields the client behind Retrofit and a second client behind
 * Picasso's downloader.
 */
package com.valrerix.smarthome.module;

import android.app.Application;

import com.valrerix.smarthome.AppConstant;
import com.squareup.picasso.Picasso;
import com.valrerix.smarthome.model.http.ImageDownLoader;

import java.io.File;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import dagger.Module;
import dagger.Provides;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One OkHttp client (platform trust store, response cache in the app's cache folder) behind one
 * Retrofit on the base URL of {@link AppConstant#getServerUrl()}, and Picasso on the same client.
 */
@Module
public class OkHttpModule {
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the most the response cache may hold on disk.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;
    private static final int TIMEOUT_SECONDS = 15;

    @Provides
    @Singleton
    X509TrustManager provideX509TrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            factory.init((KeyStore) null);
            // The first X509 trust manager wins; if none exists, construction fails with
            // IllegalStateException.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
            throw new IllegalStateException("No X509TrustManager");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Provides
    @Singleton
    SSLContext proviceSSLContext(X509TrustManager trustManager) {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; null randomness lets the
            // provider choose its default source.
            context.init(null, new TrustManager[]{trustManager}, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Provides
    @Singleton
    HostnameVerifier providerHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    @Provides
    @Singleton
    OkHttpClient.Builder providerOkHttpClientBuilder(Application application, SSLContext sslContext,
            X509TrustManager trustManager, HostnameVerifier hostnameVerifier) {
        // The builder is a singleton shared by the client and Picasso, so both get the same trust,
        // cache directory and timeouts.
        return new OkHttpClient.Builder()
                .sslSocketFactory(sslContext.getSocketFactory(), trustManager)
                .hostnameVerifier(hostnameVerifier)
                .cache(new Cache(new File(application.getCacheDir(), "http"), CACHE_SIZE))
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder) {
        return builder.build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient client) {
        // Retrofit requires a base URL ending in a slash, so one is appended to the server URL;
        // relative paths in the API interfaces resolve against it.
        return new Retrofit.Builder()
                .baseUrl(AppConstant.getServerUrl() + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    Picasso providerPicasso(Application application, OkHttpClient.Builder builder) {
        // Building again from the shared builder gives Picasso its own OkHttpClient with the same
        // settings and the same Cache object.
        return new Picasso.Builder(application).downloader(new ImageDownLoader(builder.build())).build();
    }
}
