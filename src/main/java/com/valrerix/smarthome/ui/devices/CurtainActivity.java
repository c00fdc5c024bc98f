/*
 * Shows and drives one curtain device. A seek bar holds the opening percentage, the minus and plus
 * buttons move it by one, and the open/close button asks the presenter to toggle. Each user change
 * goes to CurtainPresenter.ctrlCurtain; if the new position differs from the device's reported
 * value, the open/close button also enters a 15-second loading state. Every progress change
 * redraws the label, the two curtain panels and the widths taken from them. Device updates come in
 * from DeviceBaseActivity through updateStatus.
 */
package com.valrerix.smarthome.ui.devices;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityCurtainBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.ui.devices.presenter.CurtainPresenter;
import com.valrerix.smarthome.utils.StatusBarUtil;

import javax.inject.Inject;

public class CurtainActivity extends DeviceBaseActivity {
    private HyActivityCurtainBinding binding;
    CurtainPresenter presenter8;
    /**
     * Set between onStartTrackingTouch and onStopTrackingTouch. While it is set, the step buttons
     * ignore clicks and updateStatus leaves the seek bar alone, so device reports cannot move the
     * thumb from under the finger.
     */
    boolean seekTracking = false;
    /**
     * Fires on every progress change, including the setProgress calls made by the step buttons and
     * by updateStatus, so the drawing follows both users and device reports.
     */
    private SeekBar.OnSeekBarChangeListener seekBarListener;


    @Override
    public void initView(Bundle savedInstanceState) {
        if (!isFinishing()) {
            // The presenter is built before injection runs, so deviceDao is still null at this
            // point.
            presenter8 = new CurtainPresenter(this);
            AppComponentImpl.builder().setDependencies(ValreRixAppManager.getAppComponent()).setActivityHostModule(new ActivityModule(this))
                    .build().injectCurtainActivity(this);
            binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_curtain);
            StatusBarUtil.setStatusBarColor(this, 0);
            binding.nameTv.setText("窗帘");
            binding.backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            binding.moreBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeviceMoreActivity.start(CurtainActivity.this, deviceInfo);
                }
            });
            // The same 15 000 ms timeout is passed to every setLoading call below.
            binding.openCloseBtn.setLoadingOutTime(15 * 1000);
            binding.curtainMinuxBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click does nothing during a drag or while an earlier command is still
                    // loading.
                    if (seekTracking || binding.openCloseBtn.isLoading()) {
                        return;
                    }
                    int progress = binding.seekBar.getProgress();
                    if (progress == 0) {
                        progress = 0;
                    }
                    // Steps down by one and clamps at 0, so progress 0 stays 0.
                    progress = progress - 1;
                    progress = progress >= 0 ? progress : 0;
                    // Values above 100 are reduced by 100 before comparing, so a reported 130
                    // counts as 30. updateStatus decodes the value the same way.
                    int value = deviceInfo.value > 100 ? (deviceInfo.value - 100) : deviceInfo.value;
                    // Example: reported 30 and new 29 starts loading. The command is sent whether
                    // or not loading starts.
                    if (value != progress) {
                        binding.openCloseBtn.setLoading(15 * 1000);
                    }
                    binding.seekBar.setProgress(progress);
                    presenter8.ctrlCurtain(deviceInfo, progress);
                }
            });

            binding.curtainPlusBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (seekTracking || binding.openCloseBtn.isLoading()) {
                        return;
                    }
                    int progress = binding.seekBar.getProgress();
                    int maxProgress = binding.seekBar.getMax();
                    progress = progress + 1;
                    // Clamped to the seek bar maximum: with max 100, a progress of 100 stays 100.
                    progress = maxProgress >= progress ? progress : maxProgress;
                    int value = deviceInfo.value > 100 ? (deviceInfo.value - 100) : deviceInfo.value;
                    if (value != progress) {
                        binding.openCloseBtn.setLoading(15 * 1000);
                    }
                    binding.seekBar.setProgress(progress);
                    presenter8.ctrlCurtain(deviceInfo, progress);
                }
            });
            seekBarListener = new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The order matters. updateCurtainMargins writes the panel margins, and
                    // updateGanziWidth and updateCurtainOutBgWidth then read them back from the
                    // same layout params.
                    updateProgressText();
                    updateCurtainMargins();
                    updateGanziWidth();
                    updateCurtainOutBgWidth();
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    seekTracking = true;
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    seekTracking = false;
                    // Only the released position is compared and sent. Positions passed during the
                    // drag move the drawing but send no command.
                    int value = deviceInfo.value > 100 ? (deviceInfo.value - 100) : deviceInfo.value;
                    if (seekBar.getProgress() != value) {
                        binding.openCloseBtn.setLoading(15 * 1000);
                    }
                    presenter8.ctrlCurtain(deviceInfo, seekBar.getProgress());
                }
            };

            binding.openCloseBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the step buttons, the toggle is not blocked by dragging or loading.
                    presenter8.toggleCurtain(deviceInfo);
                }
            });
            binding.seekBar.setOnSeekBarChangeListener(seekBarListener);
            // View sizes are 0 before the first layout pass, so the geometry is computed once here
            // and the listener then removes itself. The removal method was renamed in SDK 16,
            // hence the version branch.
            binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (Build.VERSION.SDK_INT >= 16) {
                        binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        binding.getRoot().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                    updateProgressText();
                    updateCurtainMargins();
                    updateGanziWidth();
                    updateCurtainOutBgHeight();
                    updateCurtainOutBgWidth();
                }
            });
            presenter8.updateDeviceInfo(deviceInfo);
        }
    }

    @Override
    void handleExtraEvents() {

    }

    /**
     * Gives the outer background the full width of curtainLl and two thirds of its height; a
     * height of 600 gives 400. It runs only from the layout listener, so later progress changes
     * leave the height as it is.
     */
    public void updateCurtainOutBgHeight() {
        int parentHeight = binding.curtainLl.getHeight();
        int width = binding.curtainLl.getWidth();
        ViewGroup.LayoutParams layoutParams = binding.curtainOutBg.getLayoutParams();
        layoutParams.height = (int) (1.f * parentHeight * 2 / 3);
        layoutParams.width = width;
        binding.curtainOutBg.setLayoutParams(layoutParams);
    }

    /**
     * The width is the left panel's right margin plus the right panel's left margin, which is the
     * gap opened between the panels. It is only current if updateCurtainMargins has run first.
     */
    public void updateCurtainOutBgWidth() {
        ViewGroup.MarginLayoutParams leftLayoutParams = (ViewGroup.MarginLayoutParams) binding.leftCurtain.getLayoutParams();
        ViewGroup.MarginLayoutParams rightLayoutParams = (ViewGroup.MarginLayoutParams) binding.rightCurtain.getLayoutParams();
        int width = leftLayoutParams.rightMargin + rightLayoutParams.leftMargin;
        ViewGroup.LayoutParams layoutParams = binding.curtainOutBgLl.getLayoutParams();
        layoutParams.width = width;
        binding.curtainOutBgLl.setLayoutParams(layoutParams);
    }

    /**
     * Gives the rod view the same gap width as curtainOutBgLl.
     */
    public void updateGanziWidth() {
        ViewGroup.MarginLayoutParams leftLayoutParams = (ViewGroup.MarginLayoutParams) binding.leftCurtain.getLayoutParams();
        ViewGroup.MarginLayoutParams rightLayoutParams = (ViewGroup.MarginLayoutParams) binding.rightCurtain.getLayoutParams();
        int width = leftLayoutParams.rightMargin + rightLayoutParams.leftMargin;
        ViewGroup.LayoutParams layoutParams = binding.ganziFg.getLayoutParams();
        layoutParams.width = width;
        binding.ganziFg.setLayoutParams(layoutParams);
    }

    /**
     * The opening ratio is progress / max. Each panel's inner margin is 90% of its container width
     * times that ratio. Example: container 400, max 100, progress 50 gives (int)(400 - 40) = 360,
     * then 360 × 0.5 = 180. At progress 0 both margins are 0.
     */
    public void updateCurtainMargins() {
        int width = binding.seekBar.getWidth();
        int height = binding.seekBar.getHeight();
        int progress = binding.seekBar.getProgress();
        int maxProgress = binding.seekBar.getMax();
        int parentWidth = binding.leftCurtainLl.getWidth();
        int rightParentWidth = binding.rightCurtainLl.getWidth();
        float ratio = 1.f * progress / maxProgress;
        ViewGroup.MarginLayoutParams leftLayoutParams = (ViewGroup.MarginLayoutParams) binding.leftCurtain.getLayoutParams();
        leftLayoutParams.rightMargin = (int) (((int) (parentWidth - parentWidth * 0.1f)) * ratio);
        binding.leftCurtain.setLayoutParams(leftLayoutParams);
        ViewGroup.MarginLayoutParams rightLayoutParams = (ViewGroup.MarginLayoutParams) binding.rightCurtain.getLayoutParams();
        rightLayoutParams.leftMargin = (int) (((int) (rightParentWidth - rightParentWidth * 0.1f)) * ratio);
        binding.rightCurtain.setLayoutParams(rightLayoutParams);
    }

    /**
     * Writes the percentage and slides the label to follow the thumb. The offset is width × ratio
     * minus 1.5 × bar height (integer) × ratio. It drops to 0 when the offset is less than half
     * the label width, and is capped at width minus label width. Example: width 600, height 40,
     * max 100, progress 50 and a 40 px label give 300 - 30 = 270, which passes both checks.
     */
    public void updateProgressText() {
        int width = binding.seekBar.getWidth();
        int height = binding.seekBar.getHeight();
        int progress = binding.seekBar.getProgress();
        int maxProgress = binding.seekBar.getMax();
        binding.progressTv.setText(progress + "%");
        float progressTvWidth = binding.progressTv.getPaint().measureText(progress + "%");
        int scale = (int) (progressTvWidth - getResources().getDimension(R.dimen.hy_x16));
        int paddingLeft = (int) ((width * 1.f / maxProgress * progress) - ((height * 3 / 2) * (progress * 1.f / maxProgress)));
        paddingLeft = paddingLeft - (progressTvWidth / 2) >= 0 ? paddingLeft : 0;
        paddingLeft = paddingLeft <= width - progressTvWidth ? paddingLeft : (int) (width - progressTvWidth);
        Log.d("CurtainActivity", "paddingLeft:" + paddingLeft + ",");
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) binding.progressTv.getLayoutParams();
        mlp.leftMargin = paddingLeft;
        binding.progressTv.setLayoutParams(mlp);
    }

    @Override
    public void updateName() {
        binding.nameTv.setText(deviceInfo.name);
    }

    /**
     * A value of 0 or a status of 0 shows the curtain closed at progress 0. Otherwise the decoded
     * value becomes the progress and the button shows open. setProgress also triggers the redraw
     * listener.
     */
    @Override
    public void updateStatus() {
        if (!seekTracking) {
            if (deviceInfo.value == 0 || deviceInfo.status == 0) {
                binding.seekBar.setProgress(0);
                binding.openCloseBtn.setOpenOrClose(false);
            } else {
                binding.seekBar.setProgress(deviceInfo.value > 100 ? (deviceInfo.value - 100) : deviceInfo.value);
                binding.openCloseBtn.setOpenOrClose(true);
            }
        }
    }

    /**
     * The device goes in the intent extra that DeviceBaseActivity.onCreate reads back. Without
     * that extra the screen finishes at once.
     */
    public static void start(Activity activity, DeviceInfoEntity deviceInfoEntity) {
        Intent intent = new Intent(activity, CurtainActivity.class);
        intent.putExtra(DEVICDE_INFO_ENTITY, deviceInfoEntity);
        activity.startActivity(intent);
    }

    /**
     * Set by injectCurtainActivity in initView, and returned by getDeviceDao for the base class's
     * database reloads.
     */
    @Inject
    DeviceInfoEntityDao deviceDao;

    @Override
    public DeviceInfoEntityDao getDeviceDao() {
        return deviceDao;
    }
}
