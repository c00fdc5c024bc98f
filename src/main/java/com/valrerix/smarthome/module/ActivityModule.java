/*
 * Dagger module that keeps the Activity given at construction and provides that same instance,
 * scoped per activity, to anything the component injects.
 */
package com.valrerix.smarthome.module;

import android.app.Activity;

import com.valrerix.smarthome.scope.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the host activity to an activity component.
 */
@Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @PerActivity
    Activity providerActivity() {
        return activity;
    }
}
