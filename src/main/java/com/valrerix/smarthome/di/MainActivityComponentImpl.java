/*
 * Builds the object graph for MainActivity and injects it. A Builder gathers the modules and the
 * parent AppComponent, and build checks that the required ones are present. The private
 * constructor then wires one provider per dependency and combines them into a single members
 * injector. Objects owned by the parent (the database DAOs, the location service and both HTTP
 * APIs) are fetched from AppComponent each time their provider is asked, while the activity and
 * its DisplayMetrics are cached once per component instance. After building, inject is the only
 * entry point; it fills a MainActivity's members from these providers.
 */
package com.valrerix.smarthome.di;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.valrerix.smarthome.AppComponent;
import com.valrerix.smarthome.baidulocation.LocationService;
import com.valrerix.smarthome.gmodel.dao.DeviceEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.FamilyApplyInviteMsgEntityDao;
import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.MsgTotalEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.UserEntityDao;
import com.valrerix.smarthome.model.dto.LeftMenu;
import com.valrerix.smarthome.model.http.ValreRixHttpsApi;
import com.valrerix.smarthome.model.http.JiDongCloudWeatherApi;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.ActivityFactory;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.module.DebugLeftMenuAdapterFactory;
import com.valrerix.smarthome.module.DisplayMetricsFactory;
import com.valrerix.smarthome.module.MainModule;
import com.valrerix.smarthome.module.ReleaseLeftMenuListFactory;
import com.valrerix.smarthome.ui.activitys.MainActivity;
import com.valrerix.smarthome.ui.activitys.MainActivityMembersInjector;
import com.valrerix.smarthome.ui.adapter.LeftMenuAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MainActivityComponentImpl implements MainActivityComponent {
  /**
   * Every field below is assigned exactly once, in initialize, and none is reassigned later, so
   * the graph is fixed from construction on.
   */
  private Provider<JiDongCloudWeatherApi> weatherApiProvider;

  private Provider<Activity> activityProvider;

  private Provider<List<LeftMenu>> leftMenuProvider;

  private Provider<LeftMenuAdapter> leftMenuAdapterProvider;

  private Provider<DisplayMetrics> displayMetricsProvider;

  private Provider<UserEntityDao> userEntityDaoProvider;

  private Provider<FamilyApplyInviteMsgEntityDao> familyApplyInviteMsgEntityDaoProvider;

  private Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider;

  private Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider;

  private Provider<DeviceEntityDao> deviceEntityDaoProvider;

  private Provider<FamilyInfoEntityDao> familyInfoEntityDaoProvider;

  private Provider<MsgTotalEntityDao> msgTotalEntityDaoProvider;

  private Provider<LocationService> locationServiceProvider;

  private Provider<ValreRixHttpsApi> valreRixHttpsApiProvider;

  /**
   * Receives twelve of the fourteen providers. The activity and left-menu list providers reach
   * MainActivity only through the adapter and DisplayMetrics providers that depend on them.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MainActivityComponentImpl(Builder builder) {
    // Java assertions run only when enabled. With them off, a null builder fails instead on the
    // first field read inside initialize, though build never passes null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. The adapter and DisplayMetrics factories capture activityProvider when
   * they are created, and the adapter also captures leftMenuProvider, so those two must be
   * assigned first or the factories would hold null. All providers must exist before the members
   * injector is created at the end.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get asks AppComponent again rather than caching, so the weather API instance lives as
    // long as AppComponent keeps it.
    this.weatherApiProvider =
        new JiDongCloudWeatherApiProvider(builder.appComponent);

    // DoubleCheck wraps the factory so the first get calls into ActivityModule, and every later
    // get, from any thread, returns that same Activity for this component instance.
    this.activityProvider =
        DoubleCheck.provider(ActivityFactory.create(builder.activityModule));

    this.leftMenuProvider =
        ReleaseLeftMenuListFactory.create(builder.mainModule);

    // Neither this nor the list provider above is wrapped in DoubleCheck, so each get goes back to
    // its factory and nothing is memoized at this level.
    this.leftMenuAdapterProvider =
        DebugLeftMenuAdapterFactory.create(
            builder.mainModule, activityProvider, leftMenuProvider);

    // Cached like the activity. Computing it needs the activity, which is why activityProvider is
    // passed in.
    this.displayMetricsProvider =
        DoubleCheck.provider(
            DisplayMetricsFactory.create(builder.appToolsModule, activityProvider));

    // This provider and the following DAO, location and HTTP API providers all read from
    // AppComponent. Creating them does not touch AppComponent; it is only called when get runs.
    this.userEntityDaoProvider =
        new UserEntityDaoProvider(builder.appComponent);

    this.familyApplyInviteMsgEntityDaoProvider =
        new FamilyApplyInviteMsgEntityDaoProvider(builder.appComponent);

    this.sortRoomInfoEntityDaoProvider =
        new SortRoomInfoEntityDaoProvider(builder.appComponent);

    this.deviceInfoEntityDaoProvider =
        new DeviceInfoEntityDaoProvider(builder.appComponent);

    this.deviceEntityDaoProvider =
        new DeviceEntityDaoProvider(builder.appComponent);

    this.familyInfoEntityDaoProvider =
        new FamilyInfoEntityDaoProvider(builder.appComponent);

    this.msgTotalEntityDaoProvider =
        new MsgTotalEntityDaoProvider(builder.appComponent);

    this.locationServiceProvider =
        new LocationServiceProvider(builder.appComponent);

    this.valreRixHttpsApiProvider =
        new ValreRixHttpsApiProvider(builder.appComponent);

    // Arguments are positional and must follow the parameter order of
    // MainActivityMembersInjector.create.
    this.mainActivityMembersInjector =
        MainActivityMembersInjector.create(
            weatherApiProvider,
            leftMenuAdapterProvider,
            displayMetricsProvider,
            userEntityDaoProvider,
            familyApplyInviteMsgEntityDaoProvider,
            sortRoomInfoEntityDaoProvider,
            deviceInfoEntityDaoProvider,
            deviceEntityDaoProvider,
            familyInfoEntityDaoProvider,
            msgTotalEntityDaoProvider,
            locationServiceProvider,
            valreRixHttpsApiProvider);
  }

  /**
   * Any number of MainActivity instances can be passed. All are served by the same providers, so
   * they share the one cached Activity and DisplayMetrics held by this component.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  public static final class Builder {
    private MainModule mainModule;

    private AppToolsModule appToolsModule;

    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * ActivityModule and AppComponent are required, while MainModule and AppToolsModule fall back
     * to new default instances. The checks run in order: with neither set, the exception names
     * ActivityModule, and once that is set, a second build attempt reports AppComponent.
     */
    public MainActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (mainModule == null) {
        this.mainModule = new MainModule();
      }
      if (appToolsModule == null) {
        this.appToolsModule = new AppToolsModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MainActivityComponentImpl(this);
    }

    /**
     * Each setter rejects null with a NullPointerException from checkNotNull and returns the
     * builder for chaining. Calling one twice keeps the last value.
     */
    public Builder setMainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder setAppToolsModule(AppToolsModule appToolsModule) {
      this.appToolsModule = Preconditions.checkNotNull(appToolsModule);
      return this;
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Every AppComponent-backed provider class here has this shape: hold the parent and call its
   * getter on each get. A null result becomes a NullPointerException carrying the message below
   * instead of being injected.
   */
  private static class ValreRixHttpsApiProvider implements Provider<ValreRixHttpsApi> {
    private final AppComponent appComponent;

    ValreRixHttpsApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValreRixHttpsApi get() {
      return Preconditions.checkNotNull(
          appComponent.getValreRixHttpsApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocationServiceProvider implements Provider<LocationService> {
    private final AppComponent appComponent;

    LocationServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocationService get() {
      return Preconditions.checkNotNull(
          appComponent.getLocationService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MsgTotalEntityDaoProvider implements Provider<MsgTotalEntityDao> {
    private final AppComponent appComponent;

    MsgTotalEntityDaoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MsgTotalEntityDao get() {
      return Preconditions.checkNotNull(
          appComponent.getMsgTotalEntityDao(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FamilyInfoEntityDaoProvider implements Provider<FamilyInfoEntityDao> {
    private final AppComponent appComponent;

    FamilyInfoEntityDaoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FamilyInfoEntityDao get() {
      return Preconditions.checkNotNull(
          appComponent.getFamilyInfoEntityDao(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DeviceEntityDaoProvider implements Provider<DeviceEntityDao> {
    private final AppComponent appComponent;

    DeviceEntityDaoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeviceEntityDao get() {
      return Preconditions.checkNotNull(
          appComponent.getDeviceEntityDao(),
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

  private static class FamilyApplyInviteMsgEntityDaoProvider implements Provider<FamilyApplyInviteMsgEntityDao> {
    private final AppComponent appComponent;

    FamilyApplyInviteMsgEntityDaoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FamilyApplyInviteMsgEntityDao get() {
      return Preconditions.checkNotNull(
          appComponent.getFamilyApplyInviteMsgEntityDao(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserEntityDaoProvider implements Provider<UserEntityDao> {
    private final AppComponent appComponent;

    UserEntityDaoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserEntityDao get() {
      return Preconditions.checkNotNull(
          appComponent.getUserEntityDao(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The weather API provider has the same shape. The AppComponent reference is captured at
   * construction, so setting a different AppComponent on the builder afterwards has no effect on a
   * component already built.
   */
  private static class JiDongCloudWeatherApiProvider implements Provider<JiDongCloudWeatherApi> {
    private final AppComponent appComponent;

    JiDongCloudWeatherApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public JiDongCloudWeatherApi get() {
      return Preconditions.checkNotNull(
          appComponent.getJiDongCloudWeatherApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
