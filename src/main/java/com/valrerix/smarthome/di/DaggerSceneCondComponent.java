/*
 * Wires DAO access for the two scene-condition fragments. The builder accepts only the app-level
 * component, which is required. initialize builds three DAO providers that read from it and hands
 * the same three to both fragment injectors. Neither the providers nor the injectors cache
 * anything, so every injection fetches each DAO from the app component again. Each inject method
 * passes its fragment to the matching injector.
 */
package com.valrerix.smarthome.di;

import com.valrerix.smarthome.AppComponent;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneCondEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.ui.fragment.SceneCombCondFragment;
import com.valrerix.smarthome.ui.fragment.SceneCombCondFragmentMembersInjector;
import com.valrerix.smarthome.ui.fragment.SceneSingleCondFragment;
import com.valrerix.smarthome.ui.fragment.SceneSingleCondFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSceneCondComponent implements SceneCondComponent {
  private Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider;

  private Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider;

  private Provider<SceneCondEntityDao> sceneCondEntityDaoProvider;

  private MembersInjector<SceneSingleCondFragment> sceneSingleCondFragmentMembersInjector;

  private MembersInjector<SceneCombCondFragment> sceneCombCondFragmentMembersInjector;

  private DaggerSceneCondComponent(Builder builder) {
    // Assertion only; the private constructor is reached solely through build.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  private void initialize(final Builder builder) {

    // All three providers share one app component and are reused by both injectors below.
    this.sortRoomInfoEntityDaoProvider =
        new SortRoomInfoEntityDaoProvider(builder.appComponent);

    this.deviceInfoEntityDaoProvider =
        new DeviceInfoEntityDaoProvider(builder.appComponent);

    this.sceneCondEntityDaoProvider =
        new SceneCondEntityDaoProvider(builder.appComponent);

    // The single-condition fragment receives the sort-room, device and scene-condition DAO
    // providers in that order.
    this.sceneSingleCondFragmentMembersInjector =
        SceneSingleCondFragmentMembersInjector.create(
            sortRoomInfoEntityDaoProvider, deviceInfoEntityDaoProvider, sceneCondEntityDaoProvider);

    // The combined-condition fragment gets the very same provider instances.
    this.sceneCombCondFragmentMembersInjector =
        SceneCombCondFragmentMembersInjector.create(
            sortRoomInfoEntityDaoProvider, deviceInfoEntityDaoProvider, sceneCondEntityDaoProvider);
  }

  @Override
  public void inject(SceneSingleCondFragment fragment) {
    sceneSingleCondFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SceneCombCondFragment fragment) {
    // Both inject overloads are independent; neither depends on the other having run.
    sceneCombCondFragmentMembersInjector.injectMembers(fragment);
  }


  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public SceneCondComponent build() {
      // build cannot succeed until appComponent has been supplied; no module has a default here.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSceneCondComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at set time rather than at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class SortRoomInfoEntityDaoProvider implements Provider<SortRoomInfoEntityDao> {
    private final AppComponent appComponent;

    SortRoomInfoEntityDaoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SortRoomInfoEntityDao get() {
      // Fetched anew on each call; a null DAO throws with this message.
      return Preconditions.checkNotNull(
          appComponent.getSortRoomInfoEntityDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DeviceInfoEntityDaoProvider implements Provider<DeviceInfoEntityDao> {
    private final AppComponent appComponent;

    DeviceInfoEntityDaoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeviceInfoEntityDao get() {
      // Same uncached, null-rejecting lookup for the device DAO.
      return Preconditions.checkNotNull(
          appComponent.getDeviceInfoEntityDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SceneCondEntityDaoProvider implements Provider<SceneCondEntityDao> {
    private final AppComponent appComponent;

    SceneCondEntityDaoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SceneCondEntityDao get() {
      // Same pattern for the scene-condition DAO.
      return Preconditions.checkNotNull(
          appComponent.getSceneCondEntityDao(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
