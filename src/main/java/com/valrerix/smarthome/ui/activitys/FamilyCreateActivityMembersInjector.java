/*
 * Gives a FamilyCreateActivity its family-info DAO; the provider is captured at construction and
 * read once per injectMembers call.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilyCreateActivityMembersInjector implements MembersInjector<FamilyCreateActivity> {
  private final Provider<FamilyInfoEntityDao> familyInfoEntityDao;

  public FamilyCreateActivityMembersInjector(
      Provider<FamilyInfoEntityDao> familyInfoEntityDao) {
    assert familyInfoEntityDao != null;
    this.familyInfoEntityDao = familyInfoEntityDao;
  }

  public static MembersInjector<FamilyCreateActivity> create(
      Provider<FamilyInfoEntityDao> familyInfoEntityDao) {
    // Has the same effect as the public constructor; create is simply the static entry point.
    return new FamilyCreateActivityMembersInjector(familyInfoEntityDao);
  }

  @Override
  public void injectMembers(FamilyCreateActivity instance) {
    // A null activity throws before the provider is consulted, so nothing is requested for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.familyInfoEntityDao = familyInfoEntityDao.get();
  }
}
