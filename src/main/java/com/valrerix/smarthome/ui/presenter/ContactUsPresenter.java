/*
 * Presenter for ContactUsActivity that only registers itself on the default EventBus when created,
 * and unregisters when detached before running the base detach.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ui.activitys.ContactUsActivity;

import org.greenrobot.eventbus.EventBus;

public class ContactUsPresenter extends AuthActivityPresenter<ContactUsActivity> {
    public ContactUsPresenter(ContactUsActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity() {
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }
}
