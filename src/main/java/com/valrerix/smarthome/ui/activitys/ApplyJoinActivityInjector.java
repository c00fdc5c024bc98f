/*
 * Sets the entityDao field of an ApplyJoinActivity from a provider stored at construction; create
 * is a plain factory over the constructor, and injectMembers does the assignment on each call.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.FamilyApplyInviteMsgEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyJoinActivityInjector implements MembersInjector<ApplyJoinActivity> {
  private final Provider<FamilyApplyInviteMsgEntityDao> familyApplyInviteMsgEntityDaoProvider;

  public ApplyJoinActivityInjector(Provider<FamilyApplyInviteMsgEntityDao> familyApplyInviteMsgEntityDaoProvider) {  
    assert familyApplyInviteMsgEntityDaoProvider != null;
    this.familyApplyInviteMsgEntityDaoProvider = familyApplyInviteMsgEntityDaoProvider;
  }

  public static MembersInjector<ApplyJoinActivity> create(Provider<FamilyApplyInviteMsgEntityDao> familyApplyInviteMsgEntityDaoProvider) {  
      return new ApplyJoinActivityInjector(familyApplyInviteMsgEntityDaoProvider);
  }

  @Override
  public void injectMembers(ApplyJoinActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, and entityDao must be non-private so that this class in the
    // same package can write it.
    instance.entityDao = familyApplyInviteMsgEntityDaoProvider.get();
  }
}
