/*
 * Shows the waiting screen while a gateway joins Wi-Fi: a 60-second countdown text plus two frame
 * animations, with outcomes reported to a ConfigWifiListener that the host must implement.
 * onCreateView and onHiddenChanged start the countdown and the animations, and hiding or
 * destroying the view stops both. The countdown lives in timerDisposable, which is null whenever
 * no timer runs, so callers can tell whether a new one is needed. A timeout fires onConfigTimeout
 * and then onConfigFailed, and destroying the view also reports a failure.
 */
package com.valrerix.smarthome.ui.gateway;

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
import com.valrerix.smarthome.databinding.HyFragmentGatewayConfigWifiConnectBinding;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class GateWayConfigWifiConnectFragment extends Fragment {


    /**
     * Length of the countdown in seconds; both the number of emitted ticks and the displayed
     * remaining time are derived from it.
     */
    private final int timeoutSeconds = 60;
    HyFragmentGatewayConfigWifiConnectBinding binding;
    /**
     * Handle of the running countdown; disposeTimer resets it to null, and onHiddenChanged uses
     * that null to decide whether a fresh countdown is needed.
     */
    Disposable timerDisposable = null;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String paramOne;
    private String paramTwo;
    /**
     * Set from the host in onAttach and cleared in onDetach, so the notify methods do nothing
     * outside that window.
     */
    private ConfigWifiListener listener;

    public GateWayConfigWifiConnectFragment() {
    }

    /**
     * Creates a new instance of this fragment with the given parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of GateWayConfigWifiConnectFragment.
     */
    public static GateWayConfigWifiConnectFragment newInstance(String param1, String param2) {
        GateWayConfigWifiConnectFragment fragment = new GateWayConfigWifiConnectFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the plain constructor instead of
        // newInstance, and both params then stay null.
        if (getArguments() != null) {
            paramOne = getArguments().getString(ARG_PARAM1);
            paramTwo = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =  DataBindingUtil.inflate(inflater, R.layout.hy_fragment_gateway_config_wifi_connect, container,false);

        startCountdown();
        startAnimations();

        return  binding.getRoot();
    }

    @Override
    public void onDestroyView() {

        // Detaches the root from any parent still holding it before the usual teardown.
        ViewParent parent = binding.getRoot().getParent();
        if (parent != null) {
            ((ViewGroup)parent).removeView(binding.getRoot());
        }

        stopAnimations();
        disposeTimer();
        // Tearing down the view is reported to the listener as a failed configuration.
        notifyConfigFailed();
        super.onDestroyView();

    }


    /**
     * Stops each of the two image drawables only if it is an AnimationDrawable that is currently
     * running; other drawable types are left alone.
     */
    public void stopAnimations() {
        Drawable d =   binding.connectLineIv.getDrawable();
        if (d instanceof AnimationDrawable) {
            AnimationDrawable ad = (AnimationDrawable)d;
            if (ad.isRunning()) {
                ad.stop();
            }
        }


        Drawable d1 =  binding.statusIv.getDrawable();
        if (d1 instanceof AnimationDrawable) {
            AnimationDrawable ad = (AnimationDrawable)d1;
            if (ad.isRunning()) {
                ad.stop();
            }
        }
    }


    /**
     * Mirrors stopAnimations: start is called only on an AnimationDrawable that is not already
     * running, so repeated calls from onCreateView and onHiddenChanged leave running frames alone.
     */
    public void startAnimations() {
        Drawable d =  binding.connectLineIv.getDrawable();
        if (d instanceof AnimationDrawable) {
            AnimationDrawable ad = (AnimationDrawable)d;
            if (!ad.isRunning()) {
                ad.start();
            }
        }


        Drawable d1 =  binding.statusIv.getDrawable();
        if (d1 instanceof AnimationDrawable) {
            AnimationDrawable ad = (AnimationDrawable)d1;
            if (!ad.isRunning()) {
                ad.start();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {

            // A null handle means the timer was disposed, by hiding or by timeout, so a fresh full
            // countdown begins; a timer that is still running is kept.
            if (timerDisposable == null) {
                startCountdown();
            }
            startAnimations();

        } else {

            disposeTimer();
            stopAnimations();

        }



    }

    public void startCountdown() {

        // Emits 62 ticks, 0 through 61, one per second with the first at once; ticks are produced
        // on a new thread and handled on the main thread so the TextView can be updated.
        timerDisposable = Flowable.intervalRange(0, timeoutSeconds + 2, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long value) throws Exception {
                        int v = value.intValue();
                        // Trace: tick 0 shows 59 and tick 59 shows 0; tick 60 shows 0, reports
                        // timeout then failure, and disposes the timer, so tick 61 is never
                        // handled.
                        if (v >= timeoutSeconds) {
                            binding.waitTimeTv.setText(String.valueOf(0));
                            //超时
                            notifyTimeout();
                            notifyConfigFailed();
                            disposeTimer();

                        } else {
                            binding.waitTimeTv.setText(String.valueOf(timeoutSeconds - 1 - value.intValue()));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // On a stream error a failure is reported and a new countdown replaces the
                        // old handle, starting again from 59.
                        notifyConfigFailed();
                        startCountdown();
                    }
                });
    }







    /**
     * Calling this when no timer runs does nothing.
     */
    public void disposeTimer() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }


    public void notifyConfigFailed() {
        if (listener != null) {
            listener.onConfigFailed();
        }
    }


    public void notifyTimeout() {
        if (listener != null) {
            listener.onConfigTimeout();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ConfigWifiListener; any other context makes attaching
        // fail with a RuntimeException.
        if (context instanceof ConfigWifiListener) {
            listener = (ConfigWifiListener)context;
        } else {
            throw new RuntimeException(context.toString() + " must implement EZDeviceConfigWifiListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
