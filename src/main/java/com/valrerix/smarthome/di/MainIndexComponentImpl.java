/*
 * Supplies MainIndexFragment with three DAOs taken from AppComponent. The Builder holds the
 * required AppComponent, the constructor turns it into three providers and one members injector,
 * and inject passes a fragment to that injector. No object is cached here: each provider calls its
 * AppComponent getter whenever asked and rejects a null result.
 */
package com.valrerix.smarthome.di;

import com.valrerix.smarthome.AppComponent;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.module.MainIndexModule;
import com.valrerix.smarthome.ui.fragment.MainIndexFragment;
import com.valrerix.smarthome.ui.fragment.MainIndexFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainIndexComponentImpl implements MainIndexComponent {
  private Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider;

  private Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider;

  private Provider<EzDeviceInfoEntityDao> ezDeviceInfoEntityDaoProvider;

  private MembersInjector<MainIndexFragment> mainIndexFragmentMembersInjector;

  private MainIndexComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three providers have to exist before MainIndexFragmentMembersInjector.create captures
   * them. Their positions in that call (device info, then sort room, then EZ device info) must
   * match the create parameters.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.deviceInfoEntityDaoProvider =
        new DeviceInfoEntityDaoProvider(builder.appComponent);

    this.sortRoomInfoEntityDaoProvider =
        new SortRoomInfoEntityDaoProvider(builder.appComponent);

    this.ezDeviceInfoEntityDaoProvider =
        new EzDeviceInfoEntityDaoProvider(builder.appComponent);

    this.mainIndexFragmentMembersInjector =
        MainIndexFragmentMembersInjector.create(
            deviceInfoEntityDaoProvider,
            sortRoomInfoEntityDaoProvider,
            ezDeviceInfoEntityDaoProvider);
  }

  /**
   * Every MainIndexFragment passed in is served by the same three providers, so repeated calls are
   * independent of one another.
   */
  @Override
  public void inject(MainIndexFragment mainIndexFragment) {
    mainIndexFragmentMembersInjector.injectMembers(mainIndexFragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Without setAppComponent, build throws IllegalStateException; no module is required.
     */
    public MainIndexComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MainIndexComponentImpl(this);
    }

    /**
     * Null-checks and discards the module, so the result of build is identical with or without
     * this call.
     */
    @Deprecated
    public Builder setMainIndexModule(MainIndexModule mainIndexModule) {
      Preconditions.checkNotNull(mainIndexModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Like the two providers below, it keeps a reference to AppComponent fixed at construction and
   * consults it on every get. If the getter returns null, it throws a NullPointerException with
   * the message shown.
   */
  private static class EzDeviceInfoEntityDaoProvider implements Provider<EzDeviceInfoEntityDao> {
    private final AppComponent appComponent;

    EzDeviceInfoEntityDaoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EzDeviceInfoEntityDao get() {
      return Preconditions.checkNotNull(
          appComponent.getEzDeviceInfoEntityDao(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SortRoomInfoEntityDaoProvider implements Provider<SortRoomInfoEntityDao> {
    private final AppComponent appComponent;

    SortRoomInfoEntityDaoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SortRoomInfoEntityDao get() {
      return Preconditions.checkNotNull(
          appComponent.getSortRoomInfoEntityDao(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DeviceInfoEntityDaoProvider implements Provider<DeviceInfoEntityDao> {
    private final AppComponent appComponent;

    DeviceInfoEntityDaoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeviceInfoEntityDao get() {
      return Preconditions.checkNotNull(
          appComponent.getDeviceInfoEntityDao(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
