/*
 * Runs the waiting screen while a device joins Wi-Fi: a 60-second countdown text and two frame
 * animations run while the fragment is shown, and stop when it is hidden or its view is destroyed.
 * Visibility drives everything, so the countdown starts from onHiddenChanged(false) and not at
 * creation. The RxJava subscription is held in countdownDisposable, and cancelCountdown nulls it
 * so a later show can start a fresh run. Progress goes to the host activity through
 * WifiConfigListener: onConfigPaused on each stop path in the countdown and teardown, plus
 * onConfigFailed when the countdown reaches zero.
 */
package com.valrerix.smarthome.ui.hydrovalve;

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
import com.valrerix.smarthome.databinding.HyFragmentHydrovalveConfigWifiConnectBinding;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class HydrovalveConfigWifiConnectFragment extends Fragment {

    /**
     * Gives 62 ticks with values 0 to 61. The shown time runs from 60 down to 0, and the run is
     * cancelled on the tick with value 60.
     */
    private final int COUNTDOWN_SECONDS = 60 + 2;
    HyFragmentHydrovalveConfigWifiConnectBinding binding;
    /**
     * Non-null only while a countdown subscription is live, and onHiddenChanged checks it so it
     * never stacks a second one.
     */
    Disposable countdownDisposable = null;
    private String mParam1;
    private String mParam2;

    /**
     * Set in onAttach and cleared in onDetach, so each call through it is null-checked.
     */
    private WifiConfigListener listener;

    public HydrovalveConfigWifiConnectFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.hy_fragment_hydrovalve_config_wifi_connect, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        ViewParent v = binding.getRoot().getParent();
        if (v != null) {
            ((ViewGroup) v).removeView(binding.getRoot());
        }
        // Animations stop and the subscription is disposed before the host is told configuration
        // paused, so no tick can report after this notification.
        stopAnimations();
        cancelCountdown();
        notifyListenerStarted();
        super.onDestroyView();
    }


    /**
     * Reports onConfigPaused despite the name. Called on view destruction, at countdown end and on
     * a stream error.
     */
    public void notifyListenerStarted() {
        if (listener != null) {
            listener.onConfigPaused();
        }
    }

    /**
     * Reports onConfigFailed. Only the countdown's zero tick calls it, right after the pause
     * notification.
     */
    public void notifyListenerResult() {
        if (listener != null) {
            listener.onConfigFailed();
        }
    }


    /**
     * Stops the frame animations on both image views. Drawables that are not AnimationDrawable are
     * left alone, and animations already stopped are skipped.
     */
    public void stopAnimations() {
        Drawable connectLineDrawable = binding.connectLineIv.getDrawable();
        if (connectLineDrawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) connectLineDrawable;
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
        }
        Drawable statusDrawable = binding.statusIv.getDrawable();
        if (statusDrawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) statusDrawable;
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
        }
    }

    /**
     * Mirror of stopAnimations: starts each animation only if it is not already running.
     */
    public void startAnimations() {
        Drawable connectLineDrawable = binding.connectLineIv.getDrawable();
        if (connectLineDrawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) connectLineDrawable;
            if (!animationDrawable.isRunning()) {
                animationDrawable.start();
            }
        }
        Drawable statusDrawable = binding.statusIv.getDrawable();
        if (statusDrawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) statusDrawable;
            if (!animationDrawable.isRunning()) {
                animationDrawable.start();
            }
        }
    }

    /**
     * Hiding always cancels the countdown, so showing again restarts it from 60. A second show
     * with no hide in between keeps the running count and only makes sure the animations run.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (countdownDisposable == null) {
                startCountdown();
            }
            startAnimations();
        } else {
            cancelCountdown();
            stopAnimations();
        }
    }

    public void startCountdown() {
        // Ticks once a second with no initial delay. Timing runs on a new thread, and values are
        // delivered on the main thread so the TextView can be updated.
        countdownDisposable =
                Flowable.intervalRange(0, COUNTDOWN_SECONDS, 0, 1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(@NonNull Long aLong) throws Exception {
                                // Example: tick 0 shows 60, tick 59 shows 1. Tick 60 shows 0,
                                // reports pause then failure, and disposes the subscription.
                                if (aLong >= 60) {
                                    binding.waitTimeTv.setText(String.valueOf(0));
                                    notifyListenerStarted();
                                    notifyListenerResult();
                                    cancelCountdown();
                                } else {
                                    int leftSeconds = 60 - aLong.intValue();
                                    binding.waitTimeTv.setText(String.valueOf(leftSeconds));
                                }

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                // A stream error reports only a pause, not a failure, and clears
                                // the subscription so a later show can start over.
                                notifyListenerStarted();
                                cancelCountdown();
                            }
                        });

    }

    /**
     * The null check and reset let hide, destroy, the final tick and the error path all call this
     * without double-disposing.
     */
    public void cancelCountdown() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement WifiConfigListener. Any other host fails at attach with a
        // RuntimeException.
        if (context instanceof WifiConfigListener) {
            listener = (WifiConfigListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement EZDeviceConfigWifiListener");
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
