/*
 * Drives a verification-code screen. requestVerCode checks the phone field, sendVerCode asks the
 * activity's API service for a code, and an accepted request starts a 60-second countdown on the
 * main thread that updates the activity each second and resets its button at the end. A rejected
 * request or a network error also resets the button. One countdown Disposable is kept in a field;
 * it is replaced on each start and disposed when the presenter detaches from the activity.
 */
package com.valrerix.smarthome.ui.presenter;

import android.util.Log;

import com.valrerix.smarthome.model.request.VerCode;
import com.valrerix.smarthome.model.response.VerCodeResult;
import com.valrerix.smarthome.ui.activitys.VerCodeActivity;
import com.valrerix.smarthome.utils.EzErrorInfoUtils;

import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class VerCodePresenter extends BaseActivityPresenter<VerCodeActivity> {
    private final String tag = VerCodePresenter.class.getSimpleName();
    private final int countdownSeconds = 60;
    /**
     * Read inside the tick callbacks, so it must point to the running countdown.
     */
    Disposable timer = null;

    public VerCodePresenter(VerCodeActivity activity) {
        super(activity);
    }

    public void startCountdown() {
        // Cancelling the previous countdown keeps two timers from updating the button at once.
        if (timer != null) {
            timer.dispose();
        }
        timer = null;
        // Emits 1 through 60, the first tick immediately and then one per second.
        timer =
                Flowable.intervalRange(1, countdownSeconds, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new Consumer<Long>() {
                                    @Override
                                    public void accept(@NonNull Long aLong) throws Exception {
                                        if (getActivity() != null) {
                                            // Ticks 1 to 59 show 59 down to 1. Tick 60 resets the
                                            // button and stops the timer.
                                            if (aLong.intValue() < countdownSeconds) {
                                                getActivity().showCountdown(countdownSeconds - aLong.intValue());
                                            } else {
                                                getActivity().resetVerCodeButton();
                                                timer.dispose();
                                            }
                                        }
                                    }
                                },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(@NonNull Throwable throwable) throws Exception {
                                        getActivity().resetVerCodeButton();
                                        timer.dispose();
                                    }
                                });
    }

    public void requestVerCode(String sourePhone) {

        VerCodeActivity activity = getActivity();
        if (activity != null) {
            String phone = activity.getPhone();
            // The phone is checked after trimming, so a blank phone counts as empty and no request
            // is sent.
            if (phone.trim().length() == 0) {
                activity.showToast("手机号不能为空");
            } else {
                sendVerCode(activity, phone, activity.getAreaCode(), sourePhone);
            }
        }
    }

    private void sendVerCode(VerCodeActivity activity, String phone, String areaCode, String sourcePhone) {
        // The area code and phone are joined with a dash; for example, "86" and "12345" give
        // "86-12345".
        VerCode verCode = new VerCode(areaCode + "-" + phone, sourcePhone);
        activity.getApiService()
                .getPhoneVerCode(verCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Observer<VerCodeResult>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                                // The subscription goes to the base presenter's addDisposable,
                                // keyed by this observer's hash code.
                                addDisposable(hashCode(), d);
                            }

                            @Override
                            public void onNext(VerCodeResult s) {
                                VerCodeActivity activity = getActivity();
                                if (activity != null) {
                                    // A code of 0 starts the countdown. Any other code is mapped
                                    // to a message, with a retry text as the fallback, and the
                                    // button is re-enabled.
                                    if (s.error_code == 0) {
                                        startCountdown();
                                    } else {
                                        String info = EzErrorInfoUtils.getErrorInfo(s.error_code, "发送验证码失败，请重试");
                                        activity.resetVerCodeButton();
                                        activity.showToast(info);
                                        Log.e("valrerix", info);
                                    }
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                e.printStackTrace();
                                // The network toast is shown even when the activity is gone; only
                                // the button reset needs the activity.
                                showNoWorkConnectedToast();
                                VerCodeActivity activity = getActivity();
                                if (activity != null) {
                                    activity.resetVerCodeButton();
                                }
                            }

                            @Override
                            public void onComplete() {
                                Log.d(tag, "onComplete");
                            }
                        });
    }


    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        // Stops the countdown so no more ticks reach the detached activity.
        if (timer != null) {
            timer.dispose();
        }
    }
}
