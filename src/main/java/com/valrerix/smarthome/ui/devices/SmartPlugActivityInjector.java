/*
 * Fills a SmartPlugActivity with two BarData chart datasets and two DAOs, a DeviceInfoEntityDao
 * and a SortRoomInfoEntityDao, each from a provider stored at construction. injectMembers refuses
 * a null activity and then assigns all four fields from one get per provider.
 */
package com.valrerix.smarthome.ui.devices;

import com.github.mikephil.charting.data.BarData;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartPlugActivityInjector implements MembersInjector<SmartPlugActivity> {
  private final Provider<BarData> barDataProvider;

  /**
   * This has the same type as barDataProvider, so only argument position tells them apart. The
   * first BarData provider feeds yearBarData and the second feeds monthBarData; swapping them
   * would still compile but would swap the charts' data.
   */
  private final Provider<BarData> secondBarDataProvider;

  private final Provider<DeviceInfoEntityDao> deviceInfoDaoProvider;

  private final Provider<SortRoomInfoEntityDao> sortRoomInfoDaoProvider;

  public SmartPlugActivityInjector(
      Provider<BarData> barDataProvider,
      Provider<BarData> secondBarDataProvider,
      Provider<DeviceInfoEntityDao> deviceInfoDaoProvider,
      Provider<SortRoomInfoEntityDao> sortRoomInfoDaoProvider) {
    assert barDataProvider != null;
    this.barDataProvider = barDataProvider;
    assert secondBarDataProvider != null;
    this.secondBarDataProvider = secondBarDataProvider;
    assert deviceInfoDaoProvider != null;
    this.deviceInfoDaoProvider = deviceInfoDaoProvider;
    assert sortRoomInfoDaoProvider != null;
    this.sortRoomInfoDaoProvider = sortRoomInfoDaoProvider;
  }

  public static MembersInjector<SmartPlugActivity> create(
      Provider<BarData> barDataProvider,
      Provider<BarData> secondBarDataProvider,
      Provider<DeviceInfoEntityDao> deviceInfoDaoProvider,
      Provider<SortRoomInfoEntityDao> sortRoomInfoDaoProvider) {
    return new SmartPlugActivityInjector(
        barDataProvider, secondBarDataProvider, deviceInfoDaoProvider, sortRoomInfoDaoProvider);
  }

  @Override
  public void injectMembers(SmartPlugActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Year data is taken before month data. Each field gets its own get result, but whether they
    // are distinct objects depends on the providers.
    instance.yearBarData = barDataProvider.get();
    instance.monthBarData = secondBarDataProvider.get();
    instance.deviceInfoEntityDao = deviceInfoDaoProvider.get();
    instance.sortRoomInfoEntityDao = sortRoomInfoDaoProvider.get();
  }
}
