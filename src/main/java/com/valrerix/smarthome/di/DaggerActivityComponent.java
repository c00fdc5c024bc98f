package com.valrerix.smarthome.di;

/**
 * Another name for the activity component {@link AppComponentImpl}: builds the same component.
 */
public final class DaggerActivityComponent {
    private DaggerActivityComponent() {
    }

    public static AppComponentImpl.Builder builder() {
        return AppComponentImpl.builder();
    }
}
