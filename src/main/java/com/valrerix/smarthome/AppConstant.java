package com.valrerix.smarthome;

/**
 * Settings read from outside the code.
 */
public class AppConstant {
    /**
     * System property holding the cloud's base URL, e.g. "http://host:port": the HTTP API and the
     * image host. The start sets it; the code names no address.
     */
    public static final String SERVER_URL_PROPERTY = "valrerix.server.url";

    /**
     * The base URL without a trailing "/".
     */
    public static String getServerUrl() {
        String url = System.getProperty(SERVER_URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            throw new IllegalStateException("System property " + SERVER_URL_PROPERTY + " is not set");
        }
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
