/*
 * Application entry that starts ValreRixAppManager after super.onCreate() and forwards each
 * memory-trim level to it before the superclass handles it.
 */
package com.valrerix.smarthome;

import android.app.Application;

public class ValreRixApp extends Application {


    @Override
    public void onCreate() {
        super.onCreate();
        ValreRixAppManager.instance().init(this);
    }

    @Override
    public void onTrimMemory(int level) {
        ValreRixAppManager.instance().trimMemory(level);
        super.onTrimMemory(level);
    }
}
