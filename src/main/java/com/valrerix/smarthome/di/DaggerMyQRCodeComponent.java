/*
 * Assembles the dependencies for the QR-code activity. The builder collects an activity module, an
 * optional app-tools module and the app-level component, and initialize wires providers built from
 * them into one members injector. The activity and display metrics are each created once and
 * reused, while the two DAOs are fetched from the app component on every request. inject passes
 * the activity to that injector.
 */
package com.valrerix.smarthome.di;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.valrerix.smarthome.AppComponent;
import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.UserEntityDao;
import com.valrerix.smarthome.module.ActivityFactory;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.module.DisplayMetricsFactory;
import com.valrerix.smarthome.ui.activitys.MyQRCodeActivity;
import com.valrerix.smarthome.ui.activitys.MyQRCodeActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyQRCodeComponent implements MyQRCodeComponent {
  private Provider<Activity> activityProvider;

  private Provider<DisplayMetrics> displayMetricsProvider;

  private Provider<UserEntityDao> userEntityDaoProvider;

  private Provider<FamilyInfoEntityDao> familyInfoEntityDaoProvider;

  private MembersInjector<MyQRCodeActivity> myQRCodeActivityMembersInjector;

  private DaggerMyQRCodeComponent(Builder builder) {
    // Checked only when assertions are enabled; build is the one caller and passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck makes the factory run once and returns that same Activity on later calls.
    this.activityProvider =
        DoubleCheck.provider(ActivityFactory.create(builder.activityModule));

    // Must follow activityProvider, because the factory is given that field; reordering would pass
    // null.
    this.displayMetricsProvider =
        DoubleCheck.provider(
            DisplayMetricsFactory.create(builder.appToolsModule, activityProvider));

    // Not wrapped in DoubleCheck, so each get goes back to the app component.
    this.userEntityDaoProvider = new UserEntityDaoProvider(builder.appComponent);

    this.familyInfoEntityDaoProvider = new FamilyInfoEntityDaoProvider(builder.appComponent);

    this.myQRCodeActivityMembersInjector =
        MyQRCodeActivityMembersInjector.create(
            displayMetricsProvider, userEntityDaoProvider, familyInfoEntityDaoProvider);
  }

  @Override
  public void inject(MyQRCodeActivity activity) {
    myQRCodeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AppToolsModule appToolsModule;

    private AppComponent appComponent;

    private Builder() {}

    public MyQRCodeComponent build() {
      // A missing ActivityModule or AppComponent fails fast, while a missing AppToolsModule is
      // created with its no-argument constructor.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appToolsModule == null) {
        this.appToolsModule = new AppToolsModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyQRCodeComponent(this);
    }

    public Builder appToolsModule(AppToolsModule appToolsModule) {
      // Setters reject null, so an unset field is the only way build sees null.
      this.appToolsModule = Preconditions.checkNotNull(appToolsModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class UserEntityDaoProvider implements Provider<UserEntityDao> {
    private final AppComponent appComponent;

    UserEntityDaoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserEntityDao get() {
      // A null DAO from the app component becomes an exception with this message instead of being
      // injected.
      return Preconditions.checkNotNull(
          appComponent.getUserEntityDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FamilyInfoEntityDaoProvider implements Provider<FamilyInfoEntityDao> {
    private final AppComponent appComponent;

    FamilyInfoEntityDaoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FamilyInfoEntityDao get() {
      // Same null rule as the user DAO provider.
      return Preconditions.checkNotNull(
          appComponent.getFamilyInfoEntityDao(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
