package com.valrerix.smarthome;

import com.valrerix.standin.CloudServer;

/** Starts the stand-in cloud on this machine and points the app's server setting at it. */
public final class TestCloud {
    private TestCloud() {
    }

    public static CloudServer start() throws Exception {
        CloudServer cloud = CloudServer.start(0, 0);
        System.setProperty(AppConstant.SERVER_URL_PROPERTY, "http://127.0.0.1:" + cloud.httpPort());
        return cloud;
    }
}
