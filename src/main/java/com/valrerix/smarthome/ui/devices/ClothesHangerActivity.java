/*
 * Screen for a motorised clothes hanger that turns button taps into device commands and draws the
 * hanger bar moving up or down. Each tap builds a MultiModeCmd from the current deviceInfo, passes
 * it to presenter6, and for the arrow and pause buttons also starts or stops the local bar
 * animation. updateStatus reapplies the reported device state to the button selection and the bar.
 * The binding, the presenter and the one shared barAnimator are created once in initView, and
 * every other method depends on them.
 */
package com.valrerix.smarthome.ui.devices;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityHangerBinding;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.ui.devices.cmd.MultiModeCmd;
import com.valrerix.smarthome.ui.devices.presenter.ClothesHangerPresenter;
import com.valrerix.smarthome.utils.DisplayUtil;
import com.valrerix.smarthome.utils.StatusBarUtil;

public class ClothesHangerActivity extends DeviceBaseActivity {

    /**
     * Set in initView and read by every later method, so none of them may run before initView.
     */
    HyActivityHangerBinding binding;
    /**
     * The single running bar animation; raiseBar, lowerBar and stopAnimation each cancel it before
     * starting or replacing it, so two animations never fight over the bar height.
     */
    ValueAnimator barAnimator;
    ClothesHangerPresenter presenter6;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Returns before any view, presenter or listener is created when the activity is already
        // finishing.
        if (isFinishing()) return;
        presenter6 = new ClothesHangerPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_hanger);
        StatusBarUtil.setColor(this, 0);
        binding.nameTv.setText(deviceInfo.getName());
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeviceMoreActivity.start(ClothesHangerActivity.this, getDeviceInfo());
            }
        });
        //上升
        binding.upArrowIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The up arrow sends its command and then animates the bar straight away, without
                // waiting for a status report from the device.
                MultiModeCmd multiModeCmd = new MultiModeCmd(deviceInfo);
                multiModeCmd.setCode8();
                presenter6.sendCtrlDeviceCmd(deviceInfo, multiModeCmd);
                raiseBar();
            }
        });
        //下降
        binding.downArrowIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MultiModeCmd multiModeCmd = new MultiModeCmd(deviceInfo);
                multiModeCmd.setCode10();
                presenter6.sendCtrlDeviceCmd(deviceInfo, multiModeCmd);
                lowerBar();
            }
        });
        //消毒
        binding.disinfectionIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MultiModeCmd multiModeCmd = new MultiModeCmd(deviceInfo);
                // Acts as a toggle: only a value of exactly 1 sends setCode5, and any other value
                // (0, 2 and so on) sends setCode4. updateStatus, by contrast, shows the icon as
                // selected for any nonzero value.
                if (deviceInfo.disinfection == 1) {
                    multiModeCmd.setCode5();
                } else {
                    multiModeCmd.setCode4();
                }
                presenter6.sendCtrlDeviceCmd(deviceInfo, multiModeCmd);
            }
        });
        //负离子
        binding.anionIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MultiModeCmd multiModeCmd = new MultiModeCmd(deviceInfo);
                if (deviceInfo.anion == 1) {
                    multiModeCmd.setCode7();
                } else {
                    multiModeCmd.setCode6();
                }
                presenter6.sendCtrlDeviceCmd(deviceInfo, multiModeCmd);
            }
        });
        //照明
        binding.lightIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MultiModeCmd multiModeCmd = new MultiModeCmd(deviceInfo);
                if (deviceInfo.light == 1) {
                    multiModeCmd.setCode3();
                } else {
                    multiModeCmd.setCode2();
                }
                presenter6.sendCtrlDeviceCmd(deviceInfo, multiModeCmd);
            }
        });
        //停止
        binding.pauseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pause cancels only the local animation, so the bar stays at whatever height it
                // had reached.
                MultiModeCmd multiModeCmd = new MultiModeCmd(deviceInfo);
                multiModeCmd.setCode9();
                presenter6.sendCtrlDeviceCmd(deviceInfo, multiModeCmd);
                stopAnimation();
            }
        });
        // A one-shot listener: it removes itself on its first call, because view heights are only
        // known after layout. If the device is already lowering, it sets the bar straight to its
        // fully lowered height, so the screen opens with the bar extended and no animation.
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.clothesHangerRl.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                //0=停止状态,1=上升状态,2=下降状态
                if (deviceInfo.value == 2) {
                    int stretchBarHeight = binding.stretchBarLl.getHeight();
                    int targetHeight = binding.clothesHangerRl.getHeight() - DisplayUtil.dp2px(getBaseContext(), 54) - binding.gangIv.getHeight();
                    ViewGroup.LayoutParams linearLayoutParams = binding.stretchBarLl.getLayoutParams();
                    linearLayoutParams.height = targetHeight;
                    binding.stretchBarLl.setLayoutParams(linearLayoutParams);
                }
            }
        };
        binding.clothesHangerRl.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        presenter6.updateDeviceInfo(deviceInfo);
    }

    public void stopAnimation() {
        if (null != barAnimator) {
            if (barAnimator.isRunning()) {
                barAnimator.cancel();
            }
        }
    }

    /**
     * Animates the bar from its current height down to the hanger area's height minus 54dp minus
     * the height of gangIv.
     */
    public void lowerBar() {
        if (null != barAnimator) {
            if (barAnimator.isRunning()) {
                barAnimator.cancel();
            }
        }
        // Heights read before layout are 0, so the bar is animated only when at least one of the
        // two views has been laid out.
        if (ViewCompat.isLaidOut(binding.stretchBarLl) || ViewCompat.isLaidOut(binding.clothesHangerRl)) {
            int stretchBarHeight = binding.stretchBarLl.getHeight();
            int targetHeight = binding.clothesHangerRl.getHeight() - DisplayUtil.dp2px(getBaseContext(), 54) - binding.gangIv.getHeight();
            barAnimator = ValueAnimator.ofFloat(stretchBarHeight, targetHeight);
            // The duration scales 3 seconds by the share of the full travel still left. For
            // example, a bar at 100px with a target of 400px gives 3000 * 300 / 400 = 2250 ms.
            barAnimator.setDuration((long) (3 * 1000 * (1.0f) * (Math.abs(stretchBarHeight - targetHeight)) / targetHeight));
            barAnimator.start();
            barAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    ViewGroup.LayoutParams linearLayoutParams = binding.stretchBarLl.getLayoutParams();
                    linearLayoutParams.height = ((Float) valueAnimator.getAnimatedValue()).intValue();
                    binding.stretchBarLl.setLayoutParams(linearLayoutParams);
                }
            });
        }
    }

    /**
     * Animates the bar back up to a fixed 26dp height, starting from wherever it currently is.
     */
    public void raiseBar() {
        if (null != barAnimator) {
            if (barAnimator.isRunning()) {
                barAnimator.cancel();
            }
        }
        if (ViewCompat.isLaidOut(binding.stretchBarLl) || ViewCompat.isLaidOut(binding.clothesHangerRl)) {
            int stretchBarHeight = binding.stretchBarLl.getHeight();
            int targetHeight = DisplayUtil.dp2px(getBaseContext(), 26);
            // The duration is scaled against the full lowered span, measured here with a 45dp
            // margin, rather than against the 26dp target.
            int animHeight = binding.clothesHangerRl.getHeight() - DisplayUtil.dp2px(getBaseContext(), 45) - binding.gangIv.getHeight();
            barAnimator = ValueAnimator.ofFloat(stretchBarHeight, targetHeight);
            // For example, a 400px bar, a 52px target (26dp at density 2) and an animHeight of
            // 500px give 3000 * 348 / 500 = 2088 ms.
            barAnimator.setDuration((long) (3 * 1000 * (1.0f) * (Math.abs(stretchBarHeight - targetHeight)) / animHeight));
            barAnimator.start();
            barAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    ViewGroup.LayoutParams linearLayoutParams = binding.stretchBarLl.getLayoutParams();
                    linearLayoutParams.height = ((Float) valueAnimator.getAnimatedValue()).intValue();
                    binding.stretchBarLl.setLayoutParams(linearLayoutParams);
                }
            });
        }
    }

    /**
     * This screen has no extra events to handle.
     */
    @Override
    void handleExtraEvents() {
    }

    @Override
    public DeviceInfoEntityDao getDeviceDao() {
        return null;
    }

    /**
     * Redraws the title from deviceInfo, which is already updated, for example after a rename.
     */
    @Override
    public void updateName() {
        binding.nameTv.setText(deviceInfo.getName());
    }

    /**
     * Reapplies the device's reported state. Toggle icons are selected when their value is
     * nonzero, and only one of the three motion buttons is selected, based on value.
     */
    @Override
    public void updateStatus() {
        binding.lightIv.setSelected(deviceInfo.light != 0);
        binding.anionIv.setSelected(deviceInfo.anion != 0);
        binding.disinfectionIv.setSelected(deviceInfo.disinfection != 0);
        binding.upArrowIv.setSelected(deviceInfo.value == 1);
        binding.downArrowIv.setSelected(deviceInfo.value == 2);
        binding.pauseIv.setSelected(deviceInfo.value == 0);
        //0=停止状态,1=上升状态,2=下降状态
        if (deviceInfo.value == 1) {
            raiseBar();
        } else if (deviceInfo.value == 2) {
            lowerBar();
        } else if (deviceInfo.value == 0) {
            stopAnimation();
        }
    }

    /**
     * Opens this screen from another activity. The entity travels as an intent extra, so it must
     * be Parcelable or Serializable to fit a putExtra overload.
     */
    public static void launch(Activity context, DeviceInfoEntity deviceInfoEntity) {
        Intent intent = new Intent(context, ClothesHangerActivity.class);
        intent.putExtra("Device_info_Entity", deviceInfoEntity);
        context.startActivity(intent);
    }

    /**
     * Kept as a field so that the listener can reach itself and remove itself after its first
     * layout pass.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
}
