/*
 * Injects a MemberInfoEntityDao into a PermissionTransferActivity through the MembersInjector
 * contract. The provider is stored at construction and read only inside injectMembers, so the DAO
 * is resolved at injection time, not when the injector is built.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.MemberInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionTransferActivityMembersInjector
    implements MembersInjector<PermissionTransferActivity> {
  private final Provider<MemberInfoEntityDao> memberInfoEntityDaoProvider;

  public PermissionTransferActivityMembersInjector(
      Provider<MemberInfoEntityDao> memberInfoEntityDaoProvider) {
    // Checked only when the runtime has assertions enabled; without them a null provider is stored
    // and fails at injectMembers.
    assert memberInfoEntityDaoProvider != null;
    this.memberInfoEntityDaoProvider = memberInfoEntityDaoProvider;
  }

  @Override
  public void injectMembers(PermissionTransferActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The target field must be non-private and in this package for this direct assignment to
    // compile.
    instance.memberInfoEntityDao = memberInfoEntityDaoProvider.get();
  }

  public static MembersInjector<PermissionTransferActivity> create(
      Provider<MemberInfoEntityDao> memberInfoEntityDaoProvider) {
    return new PermissionTransferActivityMembersInjector(memberInfoEntityDaoProvider);
  }
}
