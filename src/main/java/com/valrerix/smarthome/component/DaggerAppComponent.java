package com.valrerix.smarthome.component;

import com.valrerix.smarthome.di.AppComponentImpl;

/**
 * Another name for the activity component {@link AppComponentImpl}: builds the same component.
 */
public final class DaggerAppComponent {
    private DaggerAppComponent() {
    }

    public static AppComponentImpl.Builder builder() {
        return AppComponentImpl.builder();
    }
}
