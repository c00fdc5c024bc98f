/*
 * Supplies the left menu list for injection by calling MainModule each time get() is asked.
 */
package com.valrerix.smarthome.module;

import com.valrerix.smarthome.model.dto.LeftMenu;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the left menu list through MainModule.providerReleaseLeftMenuList.
 */
public final class ReleaseLeftMenuListFactory implements Factory<List<LeftMenu>> {
  private final MainModule module;

  public ReleaseLeftMenuListFactory(MainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public List<LeftMenu> get() {
    // Unscoped: every get() makes the module build a new list of five entries; null is rejected
    // with a NullPointerException.
    return Preconditions.checkNotNull(
        module.providerReleaseLeftMenuList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<LeftMenu>> create(MainModule module) {
    return new ReleaseLeftMenuListFactory(module);
  }
}
