/*
 * Dagger module that builds a DisplayMetrics for the injected Activity once per activity scope.
 */
package com.valrerix.smarthome.module;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.valrerix.smarthome.scope.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Screen tools for an activity component.
 */
@Module
public class AppToolsModule {

    @Provides
    @PerActivity
    DisplayMetrics providerMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics fills the passed object in place with the default display's size and density.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
