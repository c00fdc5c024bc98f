/*
 * Runs two blocking SDK queries off the main thread, one for a camera's details and one for the
 * recordings stored on the device, and delivers each result to the activity on the main thread.
 * Both calls follow the same RxJava pattern: fromCallable on a new thread, observeOn the main
 * thread, the Disposable registered with the presenter on subscribe and removed on error or
 * completion. Failures become user text through errorText, which prefers the SDK's error-code
 * lookup over a fixed fallback.
 */
package com.valrerix.smarthome.ui.devices.presenter;

import android.text.TextUtils;

import com.valrerix.smarthome.model.entity.EzDeviceInfoEntity;
import com.valrerix.smarthome.ui.devices.HistoricalVideoActivity;
import com.valrerix.smarthome.ui.presenter.AuthActivityPresenter;
import com.valrerix.smarthome.utils.EzErrorInfoUtils;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Fetches the camera's details and the day's recordings from the SDK on a new thread and hands
 * them to the activity on the main thread.
 */
public class HistoricalVideoPresenter extends AuthActivityPresenter<HistoricalVideoActivity> {

    public HistoricalVideoPresenter(HistoricalVideoActivity activity) {
        super(activity);
    }

    /**
     * Only a BaseException carries an SDK error code. Its code is turned into a string and looked
     * up. If the lookup gives null or empty text, or the error is any other Throwable, defaultText
     * is returned instead.
     */
    private static String errorText(Throwable e, String defaultText) {
        String info = null;
        if (e instanceof BaseException) {
            info = EzErrorInfoUtils.getErrorInfoByCode("" + ((BaseException) e).getObject().errorCode);
        }
        return TextUtils.isEmpty(info) ? defaultText : info;
    }

    /**
     * The details are needed to open the player, so playback is retried once they arrive.
     */
    public void getDeviceStatus(final EzDeviceInfoEntity deviceInfo) {
        Observable.fromCallable(new Callable<EZDeviceInfo>() {
            @Override
            public EZDeviceInfo call() throws Exception {
                // The SDK call blocks, so it runs inside the callable on a fresh thread from
                // Schedulers.newThread rather than on the caller's thread.
                return EZOpenSDK.getInstance().getDeviceInfo(deviceInfo.serial);
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EZDeviceInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // hashCode() here is the anonymous Observer's, so each subscription is
                        // stored under its own key, and the matching removeDispose in onError or
                        // onComplete drops only this one.
                        addDisposable(hashCode(), d);
                    }

                    @Override
                    public void onNext(EZDeviceInfo ezDeviceInfo) {
                        HistoricalVideoActivity act = getActivity();
                        // The activity may be gone by the time the result arrives; in that case
                        // the details are dropped.
                        if (act != null) {
                            act.setEzDeviceInfo(ezDeviceInfo);
                            act.refreshPlayback();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        removeDispose(hashCode());
                        showToast(errorText(e, "获取设备信息失败"));
                    }

                    @Override
                    public void onComplete() {
                        removeDispose(hashCode());
                    }
                });
    }

    /**
     * Searches the device's own storage (camera 1) between start and end.
     */
    public void getRecordFileFromDevice(final String serial, final Calendar start, final Calendar end) {
        Observable.fromCallable(new Callable<List<EZDeviceRecordFile>>() {
            @Override
            public List<EZDeviceRecordFile> call() throws Exception {
                return EZOpenSDK.getInstance().searchRecordFileFromDevice(serial, 1, start, end);
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<EZDeviceRecordFile>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(hashCode(), d);
                    }

                    @Override
                    public void onNext(List<EZDeviceRecordFile> files) {
                        HistoricalVideoActivity act = getActivity();
                        if (act != null) {
                            // An empty list shows the no-data state. Under RxJava 2 a null result
                            // never reaches onNext, because fromCallable reports it through
                            // onError.
                            if (files.isEmpty()) {
                                act.showNoData();
                            } else {
                                act.showRecordFiles(files);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed search is handed to the activity's load-failure display, unlike
                        // getDeviceStatus, which only shows a toast.
                        removeDispose(hashCode());
                        HistoricalVideoActivity act = getActivity();
                        if (act != null) {
                            act.showLoadFailure(errorText(e, "获取录像失败"));
                        }
                    }

                    @Override
                    public void onComplete() {
                        removeDispose(hashCode());
                    }
                });
    }
}
