/*
 * Implements the dimming-light component. The Builder must first receive an AppComponent; build
 * then creates the component, and initialize wraps three AppComponent DAO getters in providers and
 * hands them to the DeviceMoreActivity members injector. inject only delegates to that injector.
 * The DAO providers cache nothing, so each get calls the AppComponent method again and rejects a
 * null result.
 */
package com.valrerix.smarthome.ui.devices.component;

import com.valrerix.smarthome.AppComponent;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.ui.devices.DeviceMoreActivity;
import com.valrerix.smarthome.ui.devices.DeviceMoreActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DimmingLightMoreComponentImpl implements DimmingLightMoreComponent {
  private Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider;

  private Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider;

  private Provider<EzDeviceInfoEntityDao> ezDeviceInfoEntityDaoProvider;

  private MembersInjector<DeviceMoreActivity> membersInjector;

  /**
   * Only Builder.build calls this, and it does so after checking that the AppComponent is set.
   */
  private DimmingLightMoreComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the three DAO provider fields must be assigned before the members injector is
   * created, because create receives their current values.
   */
  private void initialize(final Builder builder) {

    this.deviceInfoEntityDaoProvider =
        new DeviceInfoEntityDaoProvider(builder.component);

    this.sortRoomInfoEntityDaoProvider =
        new SortRoomInfoEntityDaoProvider(builder.component);

    this.ezDeviceInfoEntityDaoProvider =
        new EzDeviceInfoEntityDaoProvider(builder.component);

    this.membersInjector =
        DeviceMoreActivityMembersInjector.create(
            deviceInfoEntityDaoProvider,
            sortRoomInfoEntityDaoProvider,
            ezDeviceInfoEntityDaoProvider);
  }

  @Override
  public void inject(DeviceMoreActivity activity) {
    // Fills the activity's injected members through the injector built in initialize, so the
    // component must be fully built before this runs.
    membersInjector.injectMembers(activity);
  }

  /**
   * Adapts AppComponent.getEzDeviceInfoEntityDao to a Provider; nothing is cached, so each get
   * repeats the call.
   */
  private static class EzDeviceInfoEntityDaoProvider implements Provider<EzDeviceInfoEntityDao> {
    private final AppComponent component;

    EzDeviceInfoEntityDaoProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public EzDeviceInfoEntityDao get() {
      // A null DAO from the AppComponent fails here with a NullPointerException that carries this
      // message.
      return Preconditions.checkNotNull(
          component.getEzDeviceInfoEntityDao(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as the Ez provider, but for getSortRoomInfoEntityDao; every get asks the
   * AppComponent again.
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
   * Same pattern again, for getDeviceInfoEntityDao; every get asks the AppComponent again.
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

  /**
   * Collects the AppComponent before construction; build refuses to run until one has been
   * supplied.
   */
  public static final class Builder {
    private AppComponent component;

    private Builder() {}

    public DimmingLightMoreComponent build() {
      // Checked at build time, so a missing dependency fails at once instead of on the first
      // inject.
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DimmingLightMoreComponentImpl(this);
    }

    public Builder setComponent(AppComponent component) {
      // A null argument throws here, so the field is either unset or non-null, and build only
      // needs to catch a setter that was never called.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    // Another name callers use for setComponent.
    public Builder initialize(AppComponent component) {
      return setComponent(component);
    }
  }
}
