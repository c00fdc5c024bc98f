/*
 * Injects the leakage-point DAO into a LeakWaterNodeEditActivity, reading the provider kept since
 * construction each time injectMembers is called.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.LeakagePointEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeakWaterNodeEditActivityMembersInjector implements MembersInjector<LeakWaterNodeEditActivity> {
  private final Provider<LeakagePointEntityDao> leakagePointEntityDao;

  public LeakWaterNodeEditActivityMembersInjector(
      Provider<LeakagePointEntityDao> leakagePointEntityDao) {
    assert leakagePointEntityDao != null;
    this.leakagePointEntityDao = leakagePointEntityDao;
  }

  public static MembersInjector<LeakWaterNodeEditActivity> create(
      Provider<LeakagePointEntityDao> leakagePointEntityDao) {
    return new LeakWaterNodeEditActivityMembersInjector(leakagePointEntityDao);
  }

  @Override
  public void injectMembers(LeakWaterNodeEditActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The target field is leakagePointDao while the provider is leakagePointEntityDao; only the
    // field name has to exist on LeakWaterNodeEditActivity.
    instance.leakagePointDao = leakagePointEntityDao.get();
  }
}
