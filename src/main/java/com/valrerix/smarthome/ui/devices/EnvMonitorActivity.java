/*
 * Screen for an environment monitor. It shows temperature, humidity, illuminance, PM2.5 and an
 * air-quality word from deviceInfo, or dashes when the device status is 0. While the screen is
 * resumed and the status is 1, a Timer ticks every 600 ms and posts to a main-thread Handler,
 * which steps four pairs of signal bars through 1 to 4 visible. onResume, onPause and updateName
 * start or stop that timer, and stopTimer hides all bars.
 */
package com.valrerix.smarthome.ui.devices;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityEnvMonitorBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.ui.devices.presenter.EnvMonitorPresenter;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class EnvMonitorActivity extends DeviceBaseActivity{

    // 依赖注入
    @Inject
    DeviceInfoEntityDao deviceInfoDao;

    // UI
    HyActivityEnvMonitorBinding binding;


    // Fields
    EnvMonitorPresenter presenter;


    @Override
    public void initView(Bundle savedInstanceState) {

        // Returns before inflating the layout when the activity is already closing.
        if (isFinishing())
            return;

        presenter = new EnvMonitorPresenter(this);

        binding = DataBindingUtil.setContentView(this,R.layout.hy_activity_env_monitor);
        StatusBarUtil.setTranslucent(this,0);

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceMoreActivity.start(EnvMonitorActivity.this, deviceInfo);
            }
        });

        // getDeviceDao returns null until this injection has run.
        AppComponentImpl.builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectEnvMonitorActivity(this);

        presenter.updateDeviceInfo(deviceInfo);

    }

    @Override
    void handleExtraEvents() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The bars animate only while status is exactly 1; any other status stops them and hides
        // all bars.
        if (deviceInfo.status == 1){
            startTimer();
        }
        else {
            stopTimer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopped on pause so the timer thread does not keep posting while the screen is hidden.
        stopTimer();
    }

    @Override
    public void updateName() {
        binding.nameTv.setText(this.deviceInfo.getName());
        // Rechecks status here as well as in onResume, so a later updateName call can start or
        // stop the bars while the screen stays open.
        if (this.deviceInfo.getStatus() == 1){
            startTimer();
        } else {
            stopTimer();
        }
    }


    public SpannableString formatTemperature(String temperature){

        // The first and last characters are shrunk to 30% and raised. The first is also made
        // transparent, so it keeps its space but is not seen. The span indices need the formatted
        // string to have at least one character.
        SpannableString spannableString = new SpannableString(getString(R.string.hy_env_temp_placeholder,temperature));
        spannableString.setSpan(new SuperscriptSpan(),0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 用相对字号，避免文字变大
        spannableString.setSpan(new RelativeSizeSpan(0.3f),0,1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new SuperscriptSpan(),spannableString.length() - 1,spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(0.3f),spannableString.length() - 1,spannableString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    @Override
    public void updateStatus() {

        // 离线状态
        if (this.deviceInfo.status == 0){
            binding.tempBigTv.setText(formatTemperature("-"));
            binding.tempTv.setText("-");
            binding.shineTv.setText("-");
            binding.pm25Tv.setText("-");
            binding.airTv.setText("-");
        }
        // 在线数据更新
        else {
            // 空气检测仪数据
            SpannableString temperature = formatTemperature(String.valueOf(this.deviceInfo.getTemp()));
            binding.tempBigTv.setText(temperature);
            binding.tempTv.setText(String.valueOf(this.deviceInfo.getHumidity()));
            binding.shineTv.setText(String.valueOf(this.deviceInfo.getIllum()));
            binding.pm25Tv.setText(String.valueOf(this.deviceInfo.pm25));


            // 0=优，1=良，2=中，3=差
            if (this.deviceInfo.quality == 0)
                binding.airTv.setText("优");
            else if (this.deviceInfo.quality == 1)
                binding.airTv.setText("良");
            else if (this.deviceInfo.quality == 2)
                binding.airTv.setText("中");
            else if (this.deviceInfo.quality == 3)
                binding.airTv.setText("差");

        }

    }

    @Override
    public DeviceInfoEntityDao getDeviceDao() {
        return this.deviceInfoDao;
    }

    // 信号条轮播
    Handler blinkHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            barIndex++;
            // Cycles 1, 2, 3, 4, 1…: from 4 the increment gives 5, which wraps to 1, and 0 only
            // appears after a reset.
            if (barIndex >= 5) barIndex = 1;
            updateSignalBars(barIndex);
        }
    };
    Timer refreshTimer = null;
    int barIndex = 0;

    /**
     * Index n shows bar pairs 1..n and hides the rest, e.g. 2 shows left1/right1 and left2/right2,
     * and 0 hides all.
     */
    public void updateSignalBars(int index){
        binding.left1.setVisibility(index >= 1 ? View.VISIBLE : View.INVISIBLE);
        binding.right1.setVisibility(index >= 1 ? View.VISIBLE : View.INVISIBLE);
        binding.left2.setVisibility(index >= 2 ? View.VISIBLE : View.INVISIBLE);
        binding.right2.setVisibility(index >= 2 ? View.VISIBLE : View.INVISIBLE);
        binding.left3.setVisibility(index >= 3 ? View.VISIBLE : View.INVISIBLE);
        binding.right3.setVisibility(index >= 3 ? View.VISIBLE : View.INVISIBLE);
        binding.left4.setVisibility(index >= 4 ? View.VISIBLE : View.INVISIBLE);
        binding.right4.setVisibility(index >= 4 ? View.VISIBLE : View.INVISIBLE);
    }

    public void startTimer(){
        // Cancels any earlier timer and drops queued ticks so only one timer drives the bars, and
        // the cycle restarts from 1.
        if (refreshTimer != null){
            refreshTimer.cancel();
        }
        barIndex = 0;
        blinkHandler.removeCallbacksAndMessages(null);
        refreshTimer = new Timer("evn_timer");
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread, first at once and then every 600 ms; it only
                // sends an empty message.
                blinkHandler.obtainMessage().sendToTarget();
            }
        },0,600);
    }


    public void stopTimer(){
        if (refreshTimer != null){
            refreshTimer.cancel();
        }
        // Removing queued ticks after cancelling keeps an already queued message from showing a
        // bar after the reset below.
        blinkHandler.removeCallbacksAndMessages(null);
        barIndex = 0;
        updateSignalBars(barIndex);
    }



    public static void launch(Activity activity, DeviceInfoEntity deviceInfo){
        Intent intent = new Intent(activity,EnvMonitorActivity.class);
        intent.putExtra("Device_info_Entity",deviceInfo);
        activity.startActivity(intent);
    }


}
