/*
 * Supplies an Activity by asking ActivityModule for one on every get(). It takes no inputs and
 * keeps nothing between calls.
 */
package com.valrerix.smarthome.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {
    // Each call reruns providerActivity. A null result is not returned; it throws
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providerActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(ActivityModule module) {
    return new ActivityFactory(module);
  }
}
