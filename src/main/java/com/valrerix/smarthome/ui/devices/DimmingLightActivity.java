/*
 * Screen for a dimmable light. The slider and the minus and plus buttons each send a brightness
 * command through the presenter, and the toggle button sends an on/off toggle. The stored value
 * means off at 0 and on at 100 plus a percent. Every send therefore maps slider progress p to 0
 * when p is 0 and to 100 + p otherwise, and every read strips the 100 back off. updateStatus sets
 * the slider, light icon, background alpha and toggle state from deviceInfo, but leaves the slider
 * alone while it is being dragged.
 */
package com.valrerix.smarthome.ui.devices;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityDimmingLightBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.ui.devices.presenter.DimmingLightPresenter;
import com.valrerix.smarthome.utils.StatusBarUtil;

import javax.inject.Inject;

public class DimmingLightActivity extends DeviceBaseActivity {

    DimmingLightPresenter presenter;
    @Inject
    DeviceInfoEntityDao deviceInfoDao;

    HyActivityDimmingLightBinding binding;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch. While it is set, the minus and
     * plus buttons do nothing and updateStatus leaves the slider where the finger put it.
     */
    private boolean seekDragging = false;

    @Override
    public void initView(Bundle savedInstanceState) {

        // Returns before inflating the layout or injecting when the activity is already closing.
        if (isFinishing())
            return;

        presenter = new DimmingLightPresenter(this);

        binding = DataBindingUtil.setContentView(this,R.layout.hy_activity_dimming_light);
        StatusBarUtil.setTranslucent(this,0);

        // getDeviceDao returns null until this injection has run.
        AppComponentImpl.builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectDimmingLightActivity(this);

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceMoreActivity.start(DimmingLightActivity.this, deviceInfo);
            }
        });


        // 开关按钮的加载超时时间
        binding.openCloseBtn.setLoadingOutTime(7000);

        // 进度范围 0~100
        binding.seekBar.setMax(100);


        // -
        binding.minuxBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ignored during a drag or while a previous command still shows the loading state,
                // so button steps cannot race a drag or stack up.
                if (seekDragging || binding.openCloseBtn.isLoading())
                    return;

                int progress = binding.seekBar.getProgress();
                // At 0 the light is already off, so no command is sent.
                if (progress == 0)
                    return;
                progress--;
                if (progress <= 0) progress = 0;
                // Stepping down from 1 reaches 0 and sends 0 (off); from 38 it sends 137, the on
                // value for 37 percent. The loading state is set on every step here, while the
                // plus button sets it only when the percent changes.
                presenter.ctrlDimmingLight(deviceInfo,progress == 0 ? 0 : 100 + progress);
                binding.openCloseBtn.setLoading(7000);
                binding.seekBar.setProgress(progress);
            }
        });

        // +
        binding.plusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (seekDragging || binding.openCloseBtn.isLoading())
                    return;

                int progress = binding.seekBar.getProgress();
                progress++;
                // Clamped to the slider maximum of 100, so pressing plus at 100 sends 200 again.
                if (progress >= binding.seekBar.getMax())
                    progress = binding.seekBar.getMax();


                // Strips the on offset from the stored value: 137 gives 37, and 0 (off) stays 0.
                int lastPercent = deviceInfo.value > 100 ? deviceInfo.value - 100 : deviceInfo.value;
                if (progress != lastPercent)
                    binding.openCloseBtn.setLoading(10000);

                binding.seekBar.setProgress(progress);

                // Progress is at least 1 here, so this always sends 100 + progress.
                presenter.ctrlDimmingLight(deviceInfo,progress == 0 ? 0 : 100 + progress);
            }
        });


        // slider
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar dimmingSeekBar, int progress, boolean fromUser) {
                // Fires for drags, button steps and programmatic setProgress alike, so the label
                // follows every slider move.
                updateProgressLabel(dimmingSeekBar,binding.progressTv,progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar dimmingSeekBar) {
                // 这个在拖动slider开始之前触发
                seekDragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar dimmingSeekBar) {
                // 这个在拖动slider松开之后触发
                seekDragging = false;
                // Only the final position is sent, once per drag, not a command for each
                // intermediate move.
                int progress = dimmingSeekBar.getProgress();
                int value = 0;

                // 之前状态发生变化，转圈
                int lastPercent = deviceInfo.value > 100 ? deviceInfo.value - 100 : deviceInfo.value;
                if (progress != lastPercent)
                    binding.openCloseBtn.setLoading(10000);

                // Dragging to 0 sends 0, which switches the light off; any other position p sends
                // 100 + p, e.g. 55 sends 155.
                if (progress == 0)
                    value = 0;
                else
                    value = 100 + progress;
                presenter.ctrlDimmingLight(deviceInfo,value);
            }
        });

        // 开关（toggle）
        binding.openCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toggleDimmingLight(deviceInfo);
            }
        });

        // 布局完成后按当前值更新百分比显示label
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        // removeOnGlobalLayoutListener exists from API 16 (JELLY_BEAN); older
                        // versions only have removeGlobalOnLayoutListener. Removing the listener
                        // makes the label placement run once, after the first layout.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            binding.getRoot().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }

                        // Before the first layout getMeasuredWidth returns 0, which would pin the
                        // label to the left edge; by now the slider is measured.
                        updateProgressLabel(binding.seekBar, binding.progressTv,
                                deviceInfo.value > 100 ? deviceInfo.value - 100 : deviceInfo.value);
                    }
                }
        );

        presenter.updateDeviceInfo(deviceInfo);
    }

    @Override
    void handleExtraEvents() {

    }

    /**
     * 更新进度提示Label显示的值和位置。分别为左、中、右三个区域。
     */
    public void updateProgressLabel(SeekBar seekBar, TextView progressTv, int percent) {

        // 控件真实宽度
        int width = seekBar.getMeasuredWidth();
        // 需要显示的目标文字
        String newProgressText = progressTv.getResources().getString(R.string.hy_percent_placeholder, percent);
        // 设定目标文字进Label
        progressTv.setText(newProgressText);
        // 测量目标文字的宽度
        float textWidth = progressTv.getPaint().measureText(newProgressText);
        // 计算新的左侧位置
        int newLeft = (int) (width * 1.0f / seekBar.getMax() * percent);

        // Example: width 1000, max 100, percent 37 and text width 60 give newLeft 370. That is at
        // least 30, and 370 + 60 ≤ 1000, so the middle branch gives 340, centring the text on the
        // thumb, before the hy_x8 offset is added.
        int scrollX;


        // Below half the text width (under 30 for width 60) centring would push the label past 0,
        // so it sits at 0. Past the right edge it is right-aligned to newLeft instead.
        if (newLeft < textWidth * 1.0f / 2) {
            // 1、最左区域
            scrollX = 0;
        } else if (newLeft + textWidth > width){
            // 3、最右区域
            scrollX = (int) (newLeft - textWidth);
        } else {
            // 2、中间区域
            scrollX = (int) (newLeft - textWidth / 2);
        }

        // 此处我们增加一些偏移距离
        scrollX += progressTv.getResources().getDimensionPixelOffset(R.dimen.hy_x8);

        // The cast throws unless the label's layout params are margin params; setting them back
        // requests a layout with the new left margin.
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams)progressTv.getLayoutParams();
        margin.leftMargin = scrollX;
        progressTv.setLayoutParams(margin);
    }


    /**
     * 设置灯光发出的颜色来模仿一层背景效果。
     * @param alpha 0~255
     */
    private void setDimmingBackground(float alpha){
        // An identity ColorMatrix leaves colours unchanged, so only alpha changes the look: 255
        // maps to 1.0 (opaque) and 0 to fully transparent.
        ColorMatrix matrix = new ColorMatrix();
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        binding.dimmingBg.setAlpha(alpha / 255f);
        binding.dimmingBg.setColorFilter(filter);
    }

    /**
     * 根据当前seekbar进度，来计算实际亮度。返回0~255之间。
     */
    public float getBrightness(){
        // Maps progress 0..100 to 0..255: 100 × 2.55 = 255, and 50 gives 127.5.
        return binding.seekBar.getProgress() * 2.55f;
    }



    /**
     * 设置SeekBar的位置，进度值限定在[0..100]之间
     * A stored value above 100 carries the offset of 100, stripped as the device list does (137 → 37).
     */
    public void setProgressClamped(int newProgress) {
        int progress = newProgress;
        progress = progress > 100 ? progress - 100 : progress;
        // A negative stored value forces the slider to 0 whatever newProgress is; values from 0 to
        // 100 pass through unchanged.
        progress = this.deviceInfo.value < 0 ? 0 : progress;
        binding.seekBar.setProgress(progress);
    }

    @Override
    public void updateStatus() {
        // 开关状态
        boolean closed = this.deviceInfo.getStatus() == 0 || this.deviceInfo.getValue() == 0;
        // Off when status is 0 or the value is 0. The background goes dark at once, while the lit
        // case waits for the slider-based brightness below.
        if (closed){
            setDimmingBackground(0);
            binding.lightIv.setSelected(false);
        }
        else
            binding.lightIv.setSelected(true);



        // Skipped during a drag so an incoming update does not pull the slider away from the
        // finger; the light icon above still updates.
        if (this.seekDragging == false){

            // With status 0 the slider shows 0 even if the last value was, say, 145.
            int value = this.deviceInfo.getStatus() == 0 ? 0 : this.deviceInfo.getValue();
            setProgressClamped(value);
            // Brightness is read back from the slider just set, so the background alpha matches
            // the shown percent.
            setDimmingBackground(getBrightness());

            if (closed)
                binding.openCloseBtn.setOpenOrClose(false);
            else
                binding.openCloseBtn.setOpenOrClose(true);
        }

    }

    @Override
    public void updateName() {
        binding.nameTv.setText(this.deviceInfo.name);
    }

    public static void launch(Activity context, DeviceInfoEntity deviceInfo){
        Intent intent = new Intent(context, DimmingLightActivity.class);
        intent.putExtra(DEVICDE_INFO_ENTITY, deviceInfo);
        context.startActivity(intent);
    }

    @Override
    public DeviceInfoEntityDao getDeviceDao() {
        return this.deviceInfoDao;
    }
}
