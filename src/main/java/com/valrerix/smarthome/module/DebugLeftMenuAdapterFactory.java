/*
 * Builds a LeftMenuAdapter from an Activity and a list of LeftMenu items through
 * MainModule.providerDebugLeftMenuAdapter. Each get() queries both providers again, the activity
 * first, so the factory holds no adapter, activity or list between calls.
 */
package com.valrerix.smarthome.module;

import android.app.Activity;

import com.valrerix.smarthome.model.dto.LeftMenu;
import com.valrerix.smarthome.ui.adapter.LeftMenuAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DebugLeftMenuAdapterFactory implements Factory<LeftMenuAdapter> {
  private final MainModule module;

  private final Provider<Activity> activityProvider;

  /**
   * Supplies the menu entries, which are read fresh for every adapter built. The factory places no
   * rule on the list's size, so an empty list is passed to the module unchanged.
   */
  private final Provider<List<LeftMenu>> leftMenusProvider;

  public DebugLeftMenuAdapterFactory(
      MainModule module,
      Provider<Activity> activityProvider,
      Provider<List<LeftMenu>> leftMenusProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert leftMenusProvider != null;
    this.leftMenusProvider = leftMenusProvider;
  }

  @Override
  public LeftMenuAdapter get() {
    // A null adapter from the module throws NullPointerException with the message below instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        module.providerDebugLeftMenuAdapter(activityProvider.get(), leftMenusProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LeftMenuAdapter> create(
      MainModule module,
      Provider<Activity> activityProvider,
      Provider<List<LeftMenu>> leftMenusProvider) {
    return new DebugLeftMenuAdapterFactory(module, activityProvider, leftMenusProvider);
  }
}
