/*
 * Fills the two DAO fields of a MsgCenterActivity through Dagger member injection. The constructor
 * or create stores one Provider per field, and injectMembers later pulls a value from each and
 * assigns it directly, which works because those fields are reachable from this package.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.FamilyApplyInviteMsgEntityDao;
import com.valrerix.smarthome.gmodel.dao.MsgTotalEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgCenterActivityMembersInjector implements MembersInjector<MsgCenterActivity> {
  private final Provider<FamilyApplyInviteMsgEntityDao> familyApplyInviteMsgEntityDaoProvider;

  private final Provider<MsgTotalEntityDao> msgTotalEntityDaoProvider;

  public MsgCenterActivityMembersInjector(
      Provider<FamilyApplyInviteMsgEntityDao> familyApplyInviteMsgEntityDaoProvider,
      Provider<MsgTotalEntityDao> msgTotalEntityDaoProvider) {
    // The asserts reject null providers only when assertions are enabled; otherwise a null
    // provider surfaces as a NullPointerException inside injectMembers.
    assert familyApplyInviteMsgEntityDaoProvider != null;
    this.familyApplyInviteMsgEntityDaoProvider = familyApplyInviteMsgEntityDaoProvider;
    assert msgTotalEntityDaoProvider != null;
    this.msgTotalEntityDaoProvider = msgTotalEntityDaoProvider;
  }

  public static MembersInjector<MsgCenterActivity> create(
      Provider<FamilyApplyInviteMsgEntityDao> familyApplyInviteMsgEntityDaoProvider,
      Provider<MsgTotalEntityDao> msgTotalEntityDaoProvider) {
    return new MsgCenterActivityMembersInjector(
        familyApplyInviteMsgEntityDaoProvider, msgTotalEntityDaoProvider);
  }

  @Override
  public void injectMembers(MsgCenterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers anew, so whether two activities share a DAO depends on how the
    // providers are bound.
    instance.familyApplyInviteMsgEntityDao = familyApplyInviteMsgEntityDaoProvider.get();
    instance.msgTotalEntityDao = msgTotalEntityDaoProvider.get();
  }
}
