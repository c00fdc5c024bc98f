/*
 * Fills a FamilyMemberActivity's family-info and member-info DAO fields. It takes the same two
 * providers as FamilyInfoActivityMembersInjector but in the opposite order, family first. It
 * writes to activity fields that keep Entity in their names.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.MemberInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilyMemberActivityMembersInjector implements MembersInjector<FamilyMemberActivity> {
  private final Provider<FamilyInfoEntityDao> familyInfoEntityDao;
  private final Provider<MemberInfoEntityDao> memberInfoEntityDao;

  public FamilyMemberActivityMembersInjector(
      Provider<FamilyInfoEntityDao> familyInfoEntityDao,
      Provider<MemberInfoEntityDao> memberInfoEntityDao) {
    assert familyInfoEntityDao != null;
    this.familyInfoEntityDao = familyInfoEntityDao;
    assert memberInfoEntityDao != null;
    this.memberInfoEntityDao = memberInfoEntityDao;
  }

  public static MembersInjector<FamilyMemberActivity> create(
      Provider<FamilyInfoEntityDao> familyInfoEntityDao,
      Provider<MemberInfoEntityDao> memberInfoEntityDao) {
    return new FamilyMemberActivityMembersInjector(
        familyInfoEntityDao, memberInfoEntityDao);
  }

  @Override
  public void injectMembers(FamilyMemberActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() happens per injection, so calling injectMembers twice on one activity overwrites
    // both fields with whatever the providers return the second time.
    instance.familyInfoEntityDao = familyInfoEntityDao.get();
    instance.memberInfoEntityDao = memberInfoEntityDao.get();
  }
}
