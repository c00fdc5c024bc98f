/*
 * Receives a single Boolean and stores its Disposable in the activity, so that cancelTasks can
 * dispose it. A true value calls onEsptouchResultAdded(null). False, errors and completion are
 * ignored.
 */
package com.valrerix.smarthome.ui.aircondplug;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ConnectResultObserver implements Observer<Boolean> {
    final AirCondPlugConfigWifiActivity activity;

    ConnectResultObserver(AirCondPlugConfigWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        activity.disposable = disposable;
    }

    @Override
    public void onNext(Boolean aBoolean) {
        if (aBoolean) {
            activity.onEsptouchResultAdded(null);
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }
}
