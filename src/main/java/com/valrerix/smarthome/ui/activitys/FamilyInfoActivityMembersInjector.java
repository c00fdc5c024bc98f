/*
 * Fills a FamilyInfoActivity's member-info and family-info DAO fields from two providers held
 * since construction. Each injectMembers call reads both providers in declaration order, member
 * DAO first. The family DAO lands in a field named familyInfoDao, not familyInfoEntityDao.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.MemberInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilyInfoActivityMembersInjector implements MembersInjector<FamilyInfoActivity> {
  private final Provider<MemberInfoEntityDao> memberInfoEntityDao;
  private final Provider<FamilyInfoEntityDao> familyInfoEntityDao;

  public FamilyInfoActivityMembersInjector(
      Provider<MemberInfoEntityDao> memberInfoEntityDao,
      Provider<FamilyInfoEntityDao> familyInfoEntityDao) {
    assert memberInfoEntityDao != null;
    this.memberInfoEntityDao = memberInfoEntityDao;
    assert familyInfoEntityDao != null;
    this.familyInfoEntityDao = familyInfoEntityDao;
  }

  /**
   * Argument order is member provider first, then family provider; passing them reversed would not
   * compile because the DAO types differ.
   */
  public static MembersInjector<FamilyInfoActivity> create(
      Provider<MemberInfoEntityDao> memberInfoEntityDao,
      Provider<FamilyInfoEntityDao> familyInfoEntityDao) {
    return new FamilyInfoActivityMembersInjector(
        memberInfoEntityDao, familyInfoEntityDao);
  }

  @Override
  public void injectMembers(FamilyInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.memberInfoEntityDao = memberInfoEntityDao.get();
    instance.familyInfoDao = familyInfoEntityDao.get();
  }
}
