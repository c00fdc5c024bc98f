/*
 * Gives a LinkScreenActivity its FamilyInfoEntityDao. The provider passed to the constructor or to
 * create is kept, and each injectMembers call stores its get result in the activity's
 * familyInfoDao field.
 */
package com.valrerix.smarthome.ui.devices;

import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkScreenActivityInjector implements MembersInjector<LinkScreenActivity> {
  private final Provider<FamilyInfoEntityDao> familyInfoDaoProvider;

  public LinkScreenActivityInjector(Provider<FamilyInfoEntityDao> familyInfoDaoProvider) {
    // This is checked only when assertions are enabled; a null provider otherwise shows up as an
    // exception at injection.
    assert familyInfoDaoProvider != null;
    this.familyInfoDaoProvider = familyInfoDaoProvider;
  }

  public static MembersInjector<LinkScreenActivity> create(
      Provider<FamilyInfoEntityDao> familyInfoDaoProvider) {
    return new LinkScreenActivityInjector(familyInfoDaoProvider);
  }

  @Override
  public void injectMembers(LinkScreenActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.familyInfoDao = familyInfoDaoProvider.get();
  }
}
