/*
 * Screen for a door/window detector. It shows open or closed text, protection state and battery
 * level, and lets the user arm protection or disarm through the presenter. onValueChanged applies
 * pushed changes for this exact device to deviceInfo and, if any shown field changed, refreshes
 * name and status once. updateStatus compares the new open state with statusOpen and, on a change,
 * flips the status text, swapping the text at the flip's midpoint. statusOpen is seeded in
 * initView, so the first updateStatus only animates if the state differs from the one just drawn.
 */
package com.valrerix.smarthome.ui.devices;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityDoorWinDetectorBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.socket.entity.nano.DeviceValue;
import com.valrerix.smarthome.socket.entity.nano.DeviceValueChangedNotification;
import com.valrerix.smarthome.ui.devices.presenter.DoorWinDetectorPresenter;
import com.valrerix.smarthome.utils.FlipAnimation;
import com.valrerix.smarthome.utils.StatusBarUtil;

import javax.inject.Inject;

public class DoorWinDetectorActivity extends DeviceBaseActivity {

    HyActivityDoorWinDetectorBinding binding;
    DoorWinDetectorPresenter presenter;
    @Inject
    DeviceInfoEntityDao deviceInfoDao;

    @Inject
    DisplayMetrics displayMetrics;


    public void onAlarmStateChanged(boolean alarm) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {



        if (isFinishing())
            return;

        presenter = new DoorWinDetectorPresenter(this);

        binding = DataBindingUtil.setContentView(this,R.layout.hy_activity_door_win_detector);
        StatusBarUtil.setTranslucent(this,0);

        // Injection has to come before the layout code below, which reads displayMetrics.
        AppComponentImpl.builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectDoorWinDetectorActivity(this);

        // The protect and disarm listeners below capture this one entity and pass it to the
        // presenter.
        DeviceInfoEntity info = getDeviceInfo();
        binding.nameTv.setText(info.getName());
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceMoreActivity.start(DoorWinDetectorActivity.this,getDeviceInfo());
            }
        });

        binding.protectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.setBuHuang(true,info);
            }
        });
        binding.disarmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disarm releases the alarm first and then calls setBuHuang with false; protect
                // only calls setBuHuang with true.
                presenter.releaseAlarm(info,false);
                presenter.setBuHuang(false,info);
            }
        });

        // 高度根据屏幕高度自适应
        ViewGroup.LayoutParams layoutParams = binding.doorWinLl.getLayoutParams();
        // Half the screen height in pixels, e.g. 1920 gives 960.
        layoutParams.height = displayMetrics.heightPixels/2;
        binding.doorWinLl.setLayoutParams(layoutParams);

        // 已关门这类的文字
        updateStatusText();
        // Seeded right after drawing the text so updateStatus sees no change, and starts no flip,
        // for the state already on screen.
        statusOpen = this.deviceInfo.value > 0;

        presenter.updateDeviceInfo(info);

    }

    @Override
    public void onValueChanged(DeviceValueChangedNotification message) {

        boolean dirty = false;

        int device_Id = message.getDeviceId();
        int sub_Id = message.getSubId();
        int sub_Type = message.getSubType();

        // Messages for any other device, sub-device or sub-type are ignored; all three ids must
        // match.
        if (this.deviceInfo.device_id == device_Id && this.deviceInfo.sub_id == sub_Id && this.deviceInfo.sub_type == sub_Type){

            // 按上报的标志位更新设备属性
            for (DeviceValue value : message.values) {

                // Each flag picks the deviceInfo field that receives val, and flags not listed are
                // skipped. Several flags write value, so when one message carries more than one of
                // them, the last in the list wins.
                int flag = value.getFlag();
                int val = value.getValue();

                if (flag == 0x01){
                    // For flag 0x01 the target depends on sub_Type: 0x0d writes valveStatus, 0x10
                    // writes light, anything else writes value.
                    if (sub_Type == 0x0d) {
                        this.deviceInfo.valveStatus = val;
                    }
                    else if (sub_Type == 0x10){
                        this.deviceInfo.light = val;
                    }
                    else{
                        this.deviceInfo.value = val;
                    }
                    dirty = true;
                }
                else if (flag == 0x06
                        || flag == 0x07
                        || flag == 0x08
                        || flag == 0x09
                        ){

                    // A message that carries only these flags for sub_Type 0x08 leaves the screen
                    // showing the old state until a later update runs updateStatus.
                    if (sub_Type == 0x08){
                        // 只记录值，不触发界面刷新
                        this.deviceInfo.value = val;
                    }
                    else {
                        this.deviceInfo.value = val;
                        dirty = true;
                    }
                }
                else if (flag == 0x0a){
                    this.deviceInfo.value = val;
                    dirty = true;
                }
                else if (flag == 0x02){

                    // Flag 0x02 writes threshold for sub_Type 0x0d and value otherwise.
                    if (sub_Type == 0x0d) {
                        this.deviceInfo.threshold = val;
                    }
                    else{
                        this.deviceInfo.value = val;
                    }
                    dirty = true;

                }
                else if (flag == 0x03){
                    this.deviceInfo.power = val;
                    dirty = true;
                }

                // 光照
                else if (flag == 0x0d){
                    this.deviceInfo.illum = val;
                    dirty = true;
                }

                else if (flag == 0x0b){
                    // 温度
                    this.deviceInfo.temp = val;
                    dirty = true;
                }

                else if (flag == 0x0c){
                    // 湿度
                    this.deviceInfo.humidity = val;
                    dirty = true;
                }
                else if (flag == 0x0e){
                    // PM2.5监测值
                    this.deviceInfo.pm25 = val;
                    dirty = true;
                }
                else if (flag == 0x0f){
                    // 空气质量监测值：0=优，1=良，2=中，3=差
                    this.deviceInfo.quality = val;
                    dirty = true;
                }
                else if (flag == 0x12) {
                    this.deviceInfo.flux = val;
                    dirty = true;
                }
                else if (flag == 0x13) {
                    this.deviceInfo.alarmStatus = val;
                    dirty = true;
                }
                else if (flag == 0x05){
                    this.deviceInfo.value = val;
                    dirty = true;
                }

                else if (flag == 0x15) {
                    this.deviceInfo.value = val;
                    dirty = true;
                }

                else if (flag == 0x16) {
                    this.deviceInfo.anion = val;
                    dirty = true;
                }

                else if (flag == 0x17) {
                    this.deviceInfo.disinfection = val;
                    dirty = true;
                }

            }

            // Refreshes once after the whole message, not once per value, so several flags still
            // cause a single updateStatus and at most one flip.
            if (dirty){
                updateName();
                updateStatus();
            }

        }
    }


    @Override
    public void onDestroy() {
        // Stops a flip still running when the screen is destroyed and drops the reference.
        if (animator != null){
            animator.cancel();
            animator = null;
        }
        super.onDestroy();
    }

    @Override
    void handleExtraEvents() {

    }


    //region Animation
    public void updateStatusText(){
        // Any value above 0 reads as open; 0 and negative values read as closed.
        binding.detcetStatusTv.setText(this.deviceInfo.value > 0 ? R.string.hy_door_win_detector_open_door : R.string.hy_door_win_detector_close_door);
    }



    int initialLevel = 1;
    /**
     * Non-null only while a flip runs. onAnimationEnd and onDestroy clear it, and
     * startAlarmAnimation builds a new one only when it is null.
     */
    FlipAnimation animator;
    /**
     * Armed by each startAlarmAnimation call and cleared once the text has been swapped past
     * halfway, so each arming swaps the text once.
     */
    private boolean animationPending = true;
    private boolean statusOpen;
    public void startAlarmAnimation(){


        // 执行到一半才执行状态改变，避免中途中断，正面和反面的文字都停留在动画中间。

        animationPending = true;


        // If a flip is already running, no new one starts. Re-arming animationPending makes that
        // flip's next progress report past halfway, or its end, show the latest state.
        if (animator == null){

            // The pivot is the centre of the status text, e.g. a 400 × 100 view flips around (200,
            // 50); both sizes are 0 before layout.
            int midWidth = binding.detcetStatusTv.getWidth();
            int midHeight = binding.detcetStatusTv.getHeight();
            animator = new FlipAnimation(midWidth/2,midHeight/2 ,true);

            // 动画执行一半的进度，执行优先级 1
            animator.setListener(new FlipAnimation.ProgressListener() {
                @Override
                public void onProgress(float ratio) {

                    // Swapped at the midpoint so the first half shows the old text and the second
                    // half the new; the flag stops later frames from setting it again.
                    if (animationPending && ratio > 0.5) {
                        updateStatusText();
                        animationPending = false;
                    }
                }
            });


            // 动画执行完成回调，执行优先级 2，保证不会有错漏
            animator.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Cleared first so a state change arriving after this starts a fresh flip; the
                    // final setText covers a swap the progress listener missed.
                    animator = null;
                    updateStatusText();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            binding.detcetStatusTv.startAnimation(animator);
        }

    }
    //endregion

    public static void launch(Activity activity, DeviceInfoEntity deviceInfo){
        Intent intent = new Intent(activity,DoorWinDetectorActivity.class);
        intent.putExtra("Device_info_Entity",deviceInfo);
        activity.startActivity(intent);
    }

    @Override
    public void updateName() {
        binding.nameTv.setText(this.deviceInfo.getName());
    }

    @Override
    public void updateStatus() {

        // Protection counts as on only when the status is exactly 1; the two buttons get opposite
        // selection, so exactly one looks active.
        boolean protection = this.deviceInfo.getProtectionStatus() == 1;
        binding.protectTv.setSelected(protection);
        binding.disarmTv.setSelected(!protection);

        // 电量情况
        int batteryLevel = this.deviceInfo.getBatteryLevel();
        // The same battery number fills both the percent label and the drawable level.
        binding.batteryLevelTv.setText(getString(R.string.hy_percent_placeholder,batteryLevel));
        // 更新电量图片
        binding.batteryLevelIv.getDrawable().setLevel(batteryLevel);

        // 报警状态
        onAlarmStateChanged(this.deviceInfo.getValue() != 0);
        // update状态变化
        boolean open = this.deviceInfo.getValue() > 0;
        // Flips only on a real change: value 0 then 1 flips once, and a repeated 1 does nothing.
        if (open != statusOpen) {
            statusOpen = open;
            startAlarmAnimation();
        }

    }

    @Override
    public DeviceInfoEntityDao getDeviceDao() {
        return this.deviceInfoDao;
    }
}
