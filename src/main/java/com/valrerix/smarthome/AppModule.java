/*
 * Dagger module that binds the Application passed to its constructor and derives two singletons
 * from it: a LocationService built from that Application, and the default SharedPreferences
 * qualified "Global". The three factory classes in this package call these provider methods.
 */
package com.valrerix.smarthome;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.valrerix.smarthome.baidulocation.LocationService;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class AppModule {
    private Application application;

    public AppModule(Application app) {
        application = app;
    }

    @Provides
    @Singleton
    LocationService provideLocationService(Application application) {
        return new LocationService(application);
    }

    @Provides
    @Singleton
    Application provideWinobleApp() {
        return application;
    }

    @Provides
    @Named("Global")
    @Singleton
    SharedPreferences provideGlobalSharedPref() {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }
}
