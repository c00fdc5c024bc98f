/*
 * Presenter for the invalid QR code content screen whose only work is at construction and detach:
 * the constructor posts the presenter itself to the default EventBus, and detachedFromActivity
 * calls unregister on the bus before the base class detach.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ui.activitys.InvalidQrCodeContentActivity;

import org.greenrobot.eventbus.EventBus;

public class InvalidQrCodeContentPresenter extends AuthActivityPresenter<InvalidQrCodeContentActivity>{
    public InvalidQrCodeContentPresenter(InvalidQrCodeContentActivity authActivity){
        super(authActivity);
        EventBus.getDefault().post(this);
    }

    @Override
    public void detachedFromActivity() {
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }
}
