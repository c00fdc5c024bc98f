/*
 * Builds the object graph for SmartPlugActivity. The Builder must receive both a ChartModule and
 * an AppComponent; initialize then chains the chart factories and DAO providers into one members
 * injector, which inject delegates to. The four chart providers are wrapped in DoubleCheck, so
 * within one component each entries list and each BarData is made once and shared. The DAO
 * providers cache nothing and call AppComponent on every get. Each BarData depends on its own
 * entries provider, which is why the entries are wired before the data.
 */
package com.valrerix.smarthome.ui.devices.module;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.valrerix.smarthome.AppComponent;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.ui.devices.SmartPlugActivity;
import com.valrerix.smarthome.ui.devices.SmartPlugActivityInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class SmartPlugComponentImpl implements SmartPlugComponent {
  private Provider<ArrayList<BarEntry>> yearBarEntries;

  private Provider<BarData> yearBarData;

  private Provider<ArrayList<BarEntry>> monthBarEntries;

  private Provider<BarData> monthBarData;

  private Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider;

  private Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider;

  private MembersInjector<SmartPlugActivity> membersInjector;

  private SmartPlugComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first result, which gives the @PerActivity scope, so the year BarData
    // is built from exactly one random list.
    this.yearBarEntries =
        DoubleCheck.provider(
            YearBarEntryFactory.create(builder.chartModule));

    // Reads the yearBarEntries field, so that field must already be assigned above.
    this.yearBarData =
        DoubleCheck.provider(
            YearBarDataFactory.create(builder.chartModule, yearBarEntries));

    this.monthBarEntries =
        DoubleCheck.provider(
            MonthBarEntryFactory.create(builder.chartModule));

    // Reads monthBarEntries, so it must follow the month-entries assignment, just as the year pair
    // does.
    this.monthBarData =
        DoubleCheck.provider(
            MonthBarDataFactory.create(builder.chartModule, monthBarEntries));

    this.deviceInfoEntityDaoProvider =
        new DeviceInfoEntityDaoProvider(builder.component);

    this.sortRoomInfoEntityDaoProvider =
        new SortRoomInfoEntityDaoProvider(builder.component);

    // Created last because it captures the provider fields as they stand at this point.
    this.membersInjector =
        SmartPlugActivityInjector.create(
            yearBarData,
            monthBarData,
            deviceInfoEntityDaoProvider,
            sortRoomInfoEntityDaoProvider);
  }

  @Override
  public void inject(SmartPlugActivity activity) {
    // Fills the activity's injected members from the providers built in initialize; several
    // activities injected by one component share the same cached chart data.
    membersInjector.injectMembers(activity);
  }

  /**
   * Calls AppComponent.getSortRoomInfoEntityDao on every get and throws a NullPointerException if
   * it returns null.
   */
  private static class SortRoomInfoEntityDaoProvider implements Provider<SortRoomInfoEntityDao> {
    private final AppComponent component;

    SortRoomInfoEntityDaoProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public SortRoomInfoEntityDao get() {
      return Preconditions.checkNotNull(
          component.getSortRoomInfoEntityDao(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls AppComponent.getDeviceInfoEntityDao on every get, with the same null rejection.
   */
  private static class DeviceInfoEntityDaoProvider implements Provider<DeviceInfoEntityDao> {
    private final AppComponent component;

    DeviceInfoEntityDaoProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public DeviceInfoEntityDao get() {
      return Preconditions.checkNotNull(
          component.getDeviceInfoEntityDao(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private AppComponent component;

    private ChartModule chartModule;

    private Builder() {}

    /**
     * ChartModule is checked before AppComponent, so when both are missing, the error names
     * ChartModule.
     */
    public SmartPlugComponent build() {
      if (chartModule == null) {
        throw new IllegalStateException(ChartModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SmartPlugComponentImpl(this);
    }

    public Builder setChartModule(ChartModule chartModule) {
      // Rejects null at once, so build's checks only catch setters that were never called.
      this.chartModule = Preconditions.checkNotNull(chartModule);
      return this;
    }

    public Builder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    // Other names callers use for the setters above.
    public Builder appComponent(AppComponent component) {
      return setComponent(component);
    }

    public Builder chartModule(ChartModule chartModule) {
      return setChartModule(chartModule);
    }
  }
}
