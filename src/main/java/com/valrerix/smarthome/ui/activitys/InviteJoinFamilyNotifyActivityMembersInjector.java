/*
 * Gives an InviteJoinFamilyNotifyActivity a DisplayMetrics object from its stored provider; it is
 * the only injector here that delivers no DAO, just screen metrics.
 */
package com.valrerix.smarthome.ui.activitys;

import android.util.DisplayMetrics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteJoinFamilyNotifyActivityMembersInjector implements MembersInjector<InviteJoinFamilyNotifyActivity> {
  private final Provider<DisplayMetrics> displayMetrics;

  public InviteJoinFamilyNotifyActivityMembersInjector(
      Provider<DisplayMetrics> displayMetrics) {
    assert displayMetrics != null;
    this.displayMetrics = displayMetrics;
  }

  public static MembersInjector<InviteJoinFamilyNotifyActivity> create(
      Provider<DisplayMetrics> displayMetrics) {
    return new InviteJoinFamilyNotifyActivityMembersInjector(displayMetrics);
  }

  @Override
  public void injectMembers(InviteJoinFamilyNotifyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The metrics are read from the provider at injection time, not at construction, so they are
    // whatever the binding yields at that moment.
    instance.displayMetrics = displayMetrics.get();
  }
}
