/*
 * Supplies a MyQRCodeActivity with its display metrics and two DAOs through Dagger member
 * injection. The three Providers are captured once at construction, and each injectMembers call
 * reads one value from every provider and writes it straight into the matching activity field.
 */
package com.valrerix.smarthome.ui.activitys;

import android.util.DisplayMetrics;

import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.UserEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyQRCodeActivityMembersInjector implements MembersInjector<MyQRCodeActivity> {
  private final Provider<DisplayMetrics> displayMetricsProvider;

  private final Provider<UserEntityDao> userEntityDaoProvider;

  private final Provider<FamilyInfoEntityDao> familyInfoEntityDaoProvider;

  public MyQRCodeActivityMembersInjector(
      Provider<DisplayMetrics> displayMetricsProvider,
      Provider<UserEntityDao> userEntityDaoProvider,
      Provider<FamilyInfoEntityDao> familyInfoEntityDaoProvider) {
    // With assertions disabled these checks do nothing, and a null provider would fail with a
    // NullPointerException inside injectMembers instead.
    assert displayMetricsProvider != null;
    this.displayMetricsProvider = displayMetricsProvider;
    assert userEntityDaoProvider != null;
    this.userEntityDaoProvider = userEntityDaoProvider;
    assert familyInfoEntityDaoProvider != null;
    this.familyInfoEntityDaoProvider = familyInfoEntityDaoProvider;
  }

  public static MembersInjector<MyQRCodeActivity> create(
      Provider<DisplayMetrics> displayMetricsProvider,
      Provider<UserEntityDao> userEntityDaoProvider,
      Provider<FamilyInfoEntityDao> familyInfoEntityDaoProvider) {
    return new MyQRCodeActivityMembersInjector(
        displayMetricsProvider, userEntityDaoProvider, familyInfoEntityDaoProvider);
  }

  @Override
  public void injectMembers(MyQRCodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order, so if one provider's get throws, the fields after it stay
    // unset.
    instance.displayMetrics = displayMetricsProvider.get();
    instance.userEntityDao = userEntityDaoProvider.get();
    instance.familyInfoEntityDao = familyInfoEntityDaoProvider.get();
  }
}
