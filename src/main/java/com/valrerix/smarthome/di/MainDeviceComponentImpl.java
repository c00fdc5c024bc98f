/*
 * Wires the two device-list fragments to the database access objects held by AppComponent. The
 * Builder requires AppComponent, and the constructor creates one provider per DAO and one members
 * injector per fragment type. Each inject overload then hands its fragment to the matching
 * injector. Both injectors share the same DeviceInfoEntityDao provider, and each provider asks
 * AppComponent again on every get.
 */
package com.valrerix.smarthome.di;

import com.valrerix.smarthome.AppComponent;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.module.MainDeviceModule;
import com.valrerix.smarthome.ui.fragment.MainDeviceFragment;
import com.valrerix.smarthome.ui.fragment.MainDeviceFragmentMembersInjector;
import com.valrerix.smarthome.ui.monitor.MonitorCameraDeviceListFragment;
import com.valrerix.smarthome.ui.monitor.MonitorCameraDeviceListFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainDeviceComponentImpl implements MainDeviceComponent {
  private Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider;

  private Provider<EzDeviceInfoEntityDao> ezDeviceInfoEntityDaoProvider;

  private MembersInjector<MainDeviceFragment> mainDeviceFragmentMembersInjector;

  private MembersInjector<MonitorCameraDeviceListFragment>
      monitorCameraDeviceListFragmentMembersInjector;

  private MainDeviceComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * deviceInfoEntityDaoProvider must be assigned before either injector is created, because both
   * capture it. MonitorCameraDeviceListFragment receives only this one provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.deviceInfoEntityDaoProvider =
        new DeviceInfoEntityDaoProvider(builder.appComponent);

    this.ezDeviceInfoEntityDaoProvider =
        new EzDeviceInfoEntityDaoProvider(builder.appComponent);

    this.mainDeviceFragmentMembersInjector =
        MainDeviceFragmentMembersInjector.create(
            deviceInfoEntityDaoProvider, ezDeviceInfoEntityDaoProvider);

    this.monitorCameraDeviceListFragmentMembersInjector =
        MonitorCameraDeviceListFragmentMembersInjector.create(deviceInfoEntityDaoProvider);
  }

  /**
   * The overload is picked by the argument's static type, so a fragment held as a supertype will
   * not compile against either inject.
   */
  @Override
  public void inject(MainDeviceFragment mainDeviceFragment) {
    mainDeviceFragmentMembersInjector.injectMembers(mainDeviceFragment);
  }

  @Override
  public void inject(MonitorCameraDeviceListFragment monitorCameraDeviceListFragment) {
    monitorCameraDeviceListFragmentMembersInjector.injectMembers(monitorCameraDeviceListFragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    /**
     * AppComponent is the only required input. build fails with an IllegalStateException naming it
     * when setAppComponent was never called.
     */
    public MainDeviceComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MainDeviceComponentImpl(this);
    }

    /**
     * Only null-checks the module and keeps nothing, so calling it neither changes the bindings
     * nor is needed before build. A null argument still throws.
     */
    @Deprecated
    public Builder setMainDeviceModule(MainDeviceModule mainDeviceModule) {
      Preconditions.checkNotNull(mainDeviceModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads the EZ device DAO from AppComponent on each get and throws instead of returning null.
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
}
