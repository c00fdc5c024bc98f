/*
 * Base presenter that links itself to an activity in its constructor and keeps both a weak and a
 * strong reference to it. getActivity reads the weak one, and the UI helpers return quietly when
 * it is null. Rx subscriptions are tracked in an int-keyed map, so callers can cancel one by key
 * or all of them on detach. It also passes UpdateEvent on to the activity and runs a version check
 * off the main thread.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.message.event.SettingRedPointUpdateEvent;
import com.valrerix.smarthome.message.event.ToastMessageEvent;
import com.valrerix.smarthome.message.event.UpdateEvent;
import com.valrerix.smarthome.model.response.AppCheckVersionResult;
import com.valrerix.smarthome.presenter.AppVersionRedPointPref;
import com.valrerix.smarthome.ui.activitys.BaseActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivityPresenter<T extends BaseActivity> {

    protected WeakReference<T> mWrfActivity;
    /**
     * This strong reference is used only by showNoWorkConnectedToast, which tags the toast event
     * with the activity's class.
     */
    protected T mActivity;

    public BaseActivityPresenter(T activity) {
        mActivity = activity;
        mWrfActivity = new WeakReference<>(activity);
        // The presenter registers itself with the activity during construction, so the activity
        // must not be null here.
        activity.setPresenter(this);
    }

    HashMap<Integer, Disposable> mDisposableHashMap = new HashMap<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(UpdateEvent event) {
        T activity = getActivity();
        if (activity == null) {
            return;
        }

        activity.sendUpdateEvent();
    }

    public void showNoWorkConnectedToast() {
        EventBus.getDefault().post(new ToastMessageEvent(mActivity.getClass(), R.string.hy_no_network_again));
    }

    public void addDisposable(int key, Disposable disposable) {
        // Storing under a key that is already in use disposes the previous live subscription
        // first, so each key holds at most one live disposable.
        Disposable oldDisposable = mDisposableHashMap.remove(key);
        if (oldDisposable != null && oldDisposable.isDisposed() == false) {
            oldDisposable.dispose();
        }
        mDisposableHashMap.put(key, disposable);
    }

    public void removeDispose(int key) {
        // When the activity is gone, this returns early and the entry stays in the map without
        // being disposed.
        T activity = getActivity();
        if (activity == null) {
            return;
        }
        Disposable disposable = mDisposableHashMap.remove(key);

        if (disposable != null && disposable.isDisposed() == false) {
            disposable.dispose();
        }
    }

    public void removeDisposeAll() {
        T activity = getActivity();
        if (activity == null) {
            return;
        }

        // Disposes each live subscription but leaves the entries in the map. A later addDisposable
        // on the same key finds the old one already disposed and simply replaces it.
        for (Map.Entry<Integer, Disposable> entry : mDisposableHashMap.entrySet()) {
            Disposable disposable = entry.getValue();
            if (disposable != null && disposable.isDisposed() == false) {
                disposable.dispose();
            }
        }

    }


    public T getActivity() {
        return mWrfActivity.get();
    }

    public void showDialog() {
        T activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.showLoadingDialog();
    }

    public void cancelDialog() {
        T activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.cancelLoadingDialog();
    }

    public void showToast(String msg) {
        T activity = getActivity();
        if (activity == null) {
            return;
        }

        activity.showToast(msg);
    }

    public void checkVersion(String appVersion) {
        // subscribeOn and observeOn both use new threads, so the preference write and the
        // SettingRedPointUpdateEvent post happen off the main thread. The subscription is not
        // stored in the disposable map, so detaching does not cancel it. Errors are only printed.
        ValreRixAppManager.getAppComponent().appVersionService().getLatest(appVersion)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer<AppCheckVersionResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AppCheckVersionResult result) {
                        AppVersionRedPointPref.getInstance().setLastVersionCode(result.getVersion_code());
                        EventBus.getDefault().post(new SettingRedPointUpdateEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Subclasses that override this replace the disposal; AuthActivityPresenter does so with an
     * empty body.
     */
    public void detachedFromActivity() {
        removeDisposeAll();
    }
}
