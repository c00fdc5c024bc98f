/*
 * Supplies MainRoomFragment with the room-sort, device-info and EZ device-info DAOs from
 * AppComponent. The Builder requires AppComponent, the constructor wraps it in three providers and
 * builds one members injector from them, and inject hands each fragment to that injector. Nothing
 * is cached: each provider calls AppComponent on every get and fails on null.
 */
package com.valrerix.smarthome.di;

import com.valrerix.smarthome.AppComponent;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.module.MainRoomModule;
import com.valrerix.smarthome.ui.fragment.MainRoomFragment;
import com.valrerix.smarthome.ui.fragment.MainRoomFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainRoomComponentImpl implements MainRoomComponent {
  private Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider;

  private Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider;

  private Provider<EzDeviceInfoEntityDao> ezDeviceInfoEntityDaoProvider;

  private MembersInjector<MainRoomFragment> mainRoomFragmentMembersInjector;

  private MainRoomComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created here, before the injector that captures them. Because
   * builder.appComponent is read only once, later changes to the builder do not reach this
   * instance.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.sortRoomInfoEntityDaoProvider =
        new SortRoomInfoEntityDaoProvider(builder.appComponent);

    this.deviceInfoEntityDaoProvider =
        new DeviceInfoEntityDaoProvider(builder.appComponent);

    this.ezDeviceInfoEntityDaoProvider =
        new EzDeviceInfoEntityDaoProvider(builder.appComponent);

    // Unlike the index component, the sort-room provider comes first here. The order must follow
    // MainRoomFragmentMembersInjector.create, not the order used elsewhere.
    this.mainRoomFragmentMembersInjector =
        MainRoomFragmentMembersInjector.create(
            sortRoomInfoEntityDaoProvider, deviceInfoEntityDaoProvider, ezDeviceInfoEntityDaoProvider);
  }

  /**
   * Callable for any number of fragments; all share the same three providers.
   */
  @Override
  public void inject(MainRoomFragment mainRoomFragment) {
    mainRoomFragmentMembersInjector.injectMembers(mainRoomFragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    /**
     * AppComponent is mandatory; its absence raises an IllegalStateException naming AppComponent's
     * canonical class name.
     */
    public MainRoomComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MainRoomComponentImpl(this);
    }

    /**
     * Only the null check has an effect; the module is not kept, so build works the same without
     * this call.
     */
    @Deprecated
    public Builder setMainRoomModule(MainRoomModule mainRoomModule) {
      Preconditions.checkNotNull(mainRoomModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get delegates to AppComponent's getter and converts a null into a NullPointerException
   * with the message below, so the fragment never receives a null DAO from this provider.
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
}
