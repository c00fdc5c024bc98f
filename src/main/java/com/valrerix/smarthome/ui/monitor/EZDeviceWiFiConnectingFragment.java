/*
 * Shows a Wi-Fi connecting screen with a one-minute countdown and two frame animations, and
 * reports a timeout to the host activity. The host must implement EZDeviceConfigWifiListener; it
 * is captured in onAttach and cleared in onDetach. Showing the fragment (onHiddenChanged with
 * false) starts the animations, and starts the countdown if none is running. Hiding it stops both.
 * countdownSubscription is the shared state: it is non-null while a countdown runs and reset to
 * null on timeout, error, cancel or view destruction.
 */
package com.valrerix.smarthome.ui.monitor;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyFragmentEzdeviceWiFiConnectingBinding;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class EZDeviceWiFiConnectingFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Assigned in onCreateView. The animation and countdown methods dereference it, so they need
     * the view to exist.
     */
    HyFragmentEzdeviceWiFiConnectingBinding binding;
    /**
     * Gives 61 ticks, 0 through 60, one per second. The display runs from 60 down to 0, and the
     * timeout fires on the last tick, about 60 seconds after the start.
     */
    private final int waitSeconds = 60 + 1;

    private String param1Value;
    private String param2Value;

    /**
     * Null means no countdown is running; onHiddenChanged checks this so it does not start a
     * second one.
     */
    Disposable countdownSubscription = null;

    /**
     * Set in onAttach and null again after onDetach.
     */
    private EZDeviceConfigWifiListener wifiListener;

    public EZDeviceWiFiConnectingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them both parameter fields stay null.
        if (getArguments() != null) {
            param1Value = getArguments().getString(ARG_PARAM1);
            param2Value = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.hy_fragment_ezdevice_wi_fi_connecting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Removes the root from any parent it is still attached to before the countdown is stopped
        // and the animations end.
        ViewParent rootParent = binding.getRoot().getParent();
        if (rootParent!=null){
            ((ViewGroup)rootParent).removeView(binding.getRoot());
        }
        if (countdownSubscription != null) countdownSubscription.dispose();
        stopAnimations();
        // Also resets countdownSubscription to null, so a later showing starts a fresh countdown.
        cancelCountdown();
        super.onDestroyView();
    }

    /**
     * 停止所有动画
     **/
    public void stopAnimations() {
        // An image animates only when its drawable is an AnimationDrawable; any other drawable is
        // left as it is.
        Drawable drawable = binding.connectLineIv.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable) drawable;
            if (animation.isRunning()) {
                animation.stop();
            }
        }
        Drawable drawable2 = binding.statusIv.getDrawable();
        if (drawable2 instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable) drawable2;
            if (animation.isRunning()) {
                animation.stop();
            }
        }
    }

    /**
     * 开始所有动画
     **/
    public void startAnimations() {
        Drawable drawable = binding.connectLineIv.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable) drawable;
            if (!animation.isRunning()) {
                animation.start();
            }
        }
        Drawable drawable2 = binding.statusIv.getDrawable();
        if (drawable2 instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable) drawable2;
            if (!animation.isRunning()) {
                animation.start();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding cancels the countdown, so each time the fragment is shown again the countdown
        // restarts from 60.
        if (hidden == false){
            if (countdownSubscription==null){
                startCountdown();
            }
            startAnimations();
        }else{
            cancelCountdown();
            stopAnimations();
        }
    }

    /**
     * 开启倒计时
     **/
    public void startCountdown() {
        // Ticks are produced on a new thread but handled on the main thread, so the text view and
        // listener are touched from the UI thread.
        countdownSubscription = Flowable.intervalRange(0, waitSeconds, 0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(@NonNull Long aLong) throws Exception {
                // Worked example: tick 0 shows 60-0=60 and tick 59 shows 1. Tick 60 fails this
                // test, so it shows 0 and ends the countdown.
                if (aLong < waitSeconds - 1) {
                   int time = waitSeconds - aLong.intValue() - 1;
                    binding.waitTimeTv.setText(time+"");
                } else {
                    binding.waitTimeTv.setText(0+"");
                    // The listener is told once, on the final tick. The subscription is then
                    // disposed and cleared, so the field reads as idle again.
                    wifiListener.onCountdownTimeout();
                    countdownSubscription.dispose();
                    countdownSubscription = null;
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                // An error also clears the field, so the next showing can start a new countdown.
                countdownSubscription.dispose();
                countdownSubscription = null;
            }
        });
    }

    /**
     * 取消倒计时
     **/
    public void cancelCountdown() {
        // When no countdown is running, this only sets the field to null.
        if (countdownSubscription != null) countdownSubscription.dispose();
        countdownSubscription = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host activity does not implement the listener, attaching fails with a
        // RuntimeException.
        if (context instanceof EZDeviceConfigWifiListener) {
            wifiListener = (EZDeviceConfigWifiListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement EZDeviceConfigWifiListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        wifiListener = null;
    }
}
