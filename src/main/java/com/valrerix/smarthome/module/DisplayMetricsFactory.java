/*
 * Supplies DisplayMetrics by handing the current Activity to AppToolsModule.providerMetrics,
 * asking for the Activity again on every get().
 */
package com.valrerix.smarthome.module;

import android.app.Activity;
import android.util.DisplayMetrics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DisplayMetricsFactory implements Factory<DisplayMetrics> {
  private final AppToolsModule module;

  private final Provider<Activity> activityProvider;

  public DisplayMetricsFactory(
      AppToolsModule module, Provider<Activity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public DisplayMetrics get() {
    // Nothing is cached, so each call reflects whatever Activity the provider returns at that
    // moment. Null metrics throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providerMetrics(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DisplayMetrics> create(
      AppToolsModule module, Provider<Activity> activityProvider) {
    return new DisplayMetricsFactory(module, activityProvider);
  }
}
