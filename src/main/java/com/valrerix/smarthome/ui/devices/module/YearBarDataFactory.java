/*
 * Dagger factory that builds the year BarData: each get pulls the entries from the given provider,
 * passes them to ChartModule.providerYearBarData, and rejects a null result.
 */
package com.valrerix.smarthome.ui.devices.module;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class YearBarDataFactory implements Factory<BarData> {
  private final ChartModule module;

  /**
   * SmartPlugComponentImpl passes in its cached year-entries provider and also caches this
   * factory, so get runs once per component.
   */
  private final Provider<ArrayList<BarEntry>> barEntriesProvider;

  public YearBarDataFactory(ChartModule module, Provider<ArrayList<BarEntry>> barEntriesProvider) {
    assert module != null;
    this.module = module;
    assert barEntriesProvider != null;
    this.barEntriesProvider = barEntriesProvider;
  }

  @Override
  public BarData get() {
    return Preconditions.checkNotNull(
        module.providerYearBarData(barEntriesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BarData> create(ChartModule module, Provider<ArrayList<BarEntry>> barEntriesProvider) {
    return new YearBarDataFactory(module, barEntriesProvider);
  }
}
