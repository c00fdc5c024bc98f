/*
 * Hands a GatewayListActivity its gateway-info DAO, read from the provider stored at construction
 * each time injectMembers runs; the activity field is gatewayInfoDao.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.GatewayInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GatewayListActivityMembersInjector implements MembersInjector<GatewayListActivity> {
  private final Provider<GatewayInfoEntityDao> gatewayInfoEntityDao;

  public GatewayListActivityMembersInjector(
      Provider<GatewayInfoEntityDao> gatewayInfoEntityDao) {
    // The assert only checks anything when assertions are enabled at runtime.
    assert gatewayInfoEntityDao != null;
    this.gatewayInfoEntityDao = gatewayInfoEntityDao;
  }

  public static MembersInjector<GatewayListActivity> create(
      Provider<GatewayInfoEntityDao> gatewayInfoEntityDao) {
    return new GatewayListActivityMembersInjector(gatewayInfoEntityDao);
  }

  @Override
  public void injectMembers(GatewayListActivity instance) {
    // A null activity raises NullPointerException before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gatewayInfoDao = gatewayInfoEntityDao.get();
  }
}
