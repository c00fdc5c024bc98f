/*
 * Dagger factory that asks ChartModule for the random year entries on every get and caches
 * nothing, so SmartPlugComponentImpl wraps it in DoubleCheck to keep one list.
 */
package com.valrerix.smarthome.ui.devices.module;

import com.github.mikephil.charting.data.BarEntry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class YearBarEntryFactory implements Factory<ArrayList<BarEntry>> {
  private final ChartModule module;

  public YearBarEntryFactory(ChartModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ArrayList<BarEntry> get() {
    return Preconditions.checkNotNull(
        module.providerYearBarEntry(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArrayList<BarEntry>> create(ChartModule module) {
    return new YearBarEntryFactory(module);
  }
}
