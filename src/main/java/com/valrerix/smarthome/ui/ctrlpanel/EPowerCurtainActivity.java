/*
 * Runs the control screen for one curtain appliance: it takes an `ApplianceInfoEntity` from the
 * intent or saved state, draws two curtain panels whose inner margins follow a SeekBar, and sends
 * positions through `EPowerCurtainPresenter`. Releasing the bar sends its progress, while the
 * open/close button sends 0 or 100 depending on whether the current value is nonzero. Server
 * pushes queued as `PendingResult` events are drained by command code in `onResumeUpdate`, which
 * mutates `applianceInfo` and calls `refreshViews`. The shared `dragging` flag keeps incoming
 * values from moving the bar under the user's finger. All size-based layout methods need measured
 * views, so their first run waits for the first global layout.
 */
package com.valrerix.smarthome.ui.ctrlpanel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityEpowerCurtainBinding;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.ApplianceInfoChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.ApplianceValueChangedNotification;
import com.valrerix.smarthome.ui.activitys.AuthBaseActivity;
import com.valrerix.smarthome.ui.presenter.EPowerCurtainPresenter;
import com.valrerix.smarthome.utils.StatusBarUtil;

public class EPowerCurtainActivity extends AuthBaseActivity {
    private HyActivityEpowerCurtainBinding binding;
    /**
     * This is the single appliance shown. The low eight bits of its `value` are used as the seek
     * bar progress.
     */
    private ApplianceInfoEntity applianceInfo;
    private SeekBar.OnSeekBarChangeListener seekBarListener;

    EPowerCurtainPresenter presenter;
    /**
     * This is true only between touch start and touch stop on the seek bar; `refreshViews` leaves
     * the bar alone while it is set.
     */
    boolean dragging = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("appliance_info")) {
            applianceInfo = intent.getParcelableExtra("appliance_info");
        }

        // This is read after the intent extra, so a saved entity replaces whatever the intent
        // carried.
        if (savedInstanceState != null && savedInstanceState.containsKey("appliance_info")) {
            applianceInfo = savedInstanceState.getParcelable("appliance_info");
        }
        presenter = new EPowerCurtainPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_epower_curtain);
        StatusBarUtil.setStatusBar(EPowerCurtainActivity.this, 0);
        // Without an appliance there is nothing to show. Returning here keeps every listener below
        // from dereferencing a null `applianceInfo`.
        if (applianceInfo == null) {
            finish();
            return;
        }
        binding.nameTv.setText(applianceInfo.getName());

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EPowerCurtainSettingActivity.start(EPowerCurtainActivity.this, applianceInfo);
            }
        });

        // The loading state of the open/close button times out after 15000 ms, the same duration
        // used when a drag ends.
        binding.openCloseBtn.setLoadingOutTime(15000L);
        binding.curtainMinuxBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.curtainPlusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // `onProgressChanged` ignores `fromUser`, so progress set by `refreshViews` redraws the
        // text, margins and widths just as a drag does. Margins are updated before the two width
        // methods because those read the new margins.
        seekBarListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateProgressText();
                updateCurtainMargins();
                updateGanziFgWidth();
                updateCurtainOutBgLlWidth();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                dragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                dragging = false;
                int progress = seekBar.getProgress();

                // The reported value's low byte is reduced modulo 100 when above 100. For example,
                // 150 becomes 50, so releasing at 50 shows no loading state. The progress is sent
                // either way.
                int lowByte = toLowByte(applianceInfo.value);
                if (progress != (lowByte > 100 ? lowByte % 100 : lowByte)) {
                    binding.openCloseBtn.setLoading(15000L);
                }
                sendProgress(progress);
            }
        };
        binding.openCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any positive value is treated as open and sends 0; zero or a negative value
                // sends 100.
                int updateProgress = applianceInfo.value > 0 ? 0 : 100;
                sendOpenClose(updateProgress);
            }
        });
        binding.seekBar.setOnSeekBarChangeListener(seekBarListener);

        // Views report zero sizes until first laid out. The listener removes itself on its first
        // call, so the layout sizing runs once, and `removeOnGlobalLayoutListener` exists only
        // from API 16, hence the older call below that level.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    binding.getRoot().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                updateProgressText();
                updateCurtainMargins();
                updateGanziFgWidth();
                updateCurtainOutBgHeight();
                updateCurtainOutBgLlWidth();
            }
        });
        presenter.updateApplianceInfoActiveTime(applianceInfo);
        presenter.updateApplianceInfo(applianceInfo);
    }

    public void updateCurtainOutBgHeight() {
        int height = binding.curtainLl.getHeight();
        // The background gets two thirds of the curtain area's height. For example, a height of
        // 900 gives 600.
        int maxLength = (int) (height * 1.0f * 2.0f / 3.0f);
        int width = binding.curtainLl.getWidth();
        ViewGroup.LayoutParams lp = binding.curtainOutBg.getLayoutParams();
        lp.height = maxLength;
        lp.width = width;
        binding.curtainOutBg.setLayoutParams(lp);
    }

    public void updateCurtainOutBgLlWidth() {
        ViewGroup.MarginLayoutParams leftLp = (ViewGroup.MarginLayoutParams) binding.leftCurtain.getLayoutParams();
        ViewGroup.MarginLayoutParams rightLp = (ViewGroup.MarginLayoutParams) binding.rightCurtain.getLayoutParams();

        // The sum of the two inner margins is the open gap between the curtains. `ganziFg` below
        // is sized the same way.
        int distance = leftLp.rightMargin + rightLp.leftMargin;
        ViewGroup.LayoutParams lp = binding.curtainOutBgLl.getLayoutParams();
        lp.width = distance;
        binding.curtainOutBgLl.setLayoutParams(lp);

    }

    public void updateGanziFgWidth() {
        ViewGroup.MarginLayoutParams leftLp = (ViewGroup.MarginLayoutParams) binding.leftCurtain.getLayoutParams();
        ViewGroup.MarginLayoutParams rightLp = (ViewGroup.MarginLayoutParams) binding.rightCurtain.getLayoutParams();

        int distance = leftLp.rightMargin + rightLp.leftMargin;
        ViewGroup.LayoutParams lp = binding.ganziFg.getLayoutParams();
        lp.width = distance;
        binding.ganziFg.setLayoutParams(lp);
    }

    public void updateCurtainMargins() {
        int thumbWidth = binding.seekBar.getWidth();
        int thumbHeight = binding.seekBar.getHeight();
        int progress = binding.seekBar.getProgress();
        int max = binding.seekBar.getMax();
        int leftLlWidth = binding.leftCurtainLl.getWidth();
        int rightLlWidth = binding.rightCurtainLl.getWidth();
        // Each curtain moves at most 90% of its container width. For example, width 400, progress
        // 50 and max 100 give a rate of 0.5 and a margin of (int)(400 - 40) * 0.5 = 180.
        float rate = progress * 1.0f / max;

        float km1 = 0.1f;
        ViewGroup.MarginLayoutParams leftLp = (ViewGroup.MarginLayoutParams) binding.leftCurtain.getLayoutParams();
        leftLp.rightMargin = (int) ((int) (leftLlWidth - leftLlWidth * km1) * rate);
        binding.leftCurtain.setLayoutParams(leftLp);

        ViewGroup.MarginLayoutParams rightLp = (ViewGroup.MarginLayoutParams) binding.rightCurtain.getLayoutParams();
        rightLp.leftMargin = (int) (rate * (int) (rightLlWidth - rightLlWidth * km1));
        binding.rightCurtain.setLayoutParams(rightLp);
    }

    public void updateProgressText() {
        int thumbWidth = binding.seekBar.getWidth();
        int thumbHeight = binding.seekBar.getHeight();
        int progress = binding.seekBar.getProgress();
        int max = binding.seekBar.getMax();

        binding.progressTv.setText(progress + "%");

        float textWidth = binding.progressTv.getPaint().measureText(progress + "%");
        int paddingRight = (int) (textWidth - getResources().getDimension(R.dimen.hy_x16));
        // Here `thumbWidth` holds the seek bar width. For example, width 1000, height 40, max 100
        // and progress 50 give 500 - 60 * 0.5 = 470. The next checks clamp the label to 0 when its
        // half-width would cross the left edge, or to width - textWidth at the right.
        int left = (int) (thumbWidth * 1.0f / max * progress - (thumbHeight * 3 / 2) * (progress * 1.0f / max));
        if (left - textWidth / 2f < 0) {
            left = 0;
        }
        if (left > thumbWidth - textWidth) {
            left = (int) (thumbWidth - textWidth);
        }
        Log.d("CurtainActivity", "paddingLeft:" + left + ",");

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.progressTv.getLayoutParams();
        lp.leftMargin = left;
        binding.progressTv.setLayoutParams(lp);
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        // Each event is removed once handled, so it is acted on only once per push.
        if (getEvent(CommandCodes.CODE_212) != null) {
            removeEvent(CommandCodes.CODE_212);
            refreshViews();
        }


        PendingResult event = getEvent(CommandCodes.CODE_215);
        if (null != event) {
            removeEvent(CommandCodes.CODE_215);
            // Items of event 215 are appliance ids. When one matches this appliance the screen
            // closes, and the return skips the remaining events.
            for (Object item : event.items) {
                if (item instanceof Integer) {
                    int id = (Integer) item;
                    if (applianceInfo != null && applianceInfo.id == id) {
                        finish();
                        return;
                    }
                }
            }
        }

        if (getEvent(CommandCodes.CODE_214) != null) {
            removeEvent(CommandCodes.CODE_214);
            presenter.updateApplianceInfo(applianceInfo);
        }

        PendingResult event1 = getEvent(CommandCodes.CODE_217);
        if (null != event1) {
            removeEvent(CommandCodes.CODE_217);
            handleInfoChanged(event1);
        }

        PendingResult event2 = getEvent(CommandCodes.CODE_220);
        if (event2 != null) {
            removeEvent(CommandCodes.CODE_220);
            handleValueChanged(event2);
        }


    }

    private void handleValueChanged(PendingResult event) {
        for (Object item : event.items) {
            if (item instanceof ApplianceValueChangedNotification) {
                ApplianceValueChangedNotification applianceValueChangedNotification = (ApplianceValueChangedNotification) item;
                // Notifications for other appliances are ignored; a match replaces the value and
                // redraws.
                if (applianceInfo.getId() == applianceValueChangedNotification.getApplianceId()) {
                    applianceInfo.value = applianceValueChangedNotification.getValue();
                    refreshViews();
                }
            }
        }
    }

    private void handleInfoChanged(PendingResult pendingResult) {
        for (Object item : pendingResult.items) {
            if (item instanceof ApplianceInfoChangedNotification) {
                ApplianceInfoChangedNotification applianceInfoChangedNotification = (ApplianceInfoChangedNotification) item;
                int attrMask = applianceInfoChangedNotification.getAttrMask();

                // `attrMask` is compared for equality, not tested as bits, so one notification
                // updates only one field group. `refreshViews` runs for every such notification,
                // whatever the mask.
                if (attrMask == 2) {
                    applianceInfo.deviceId = applianceInfoChangedNotification.getDeviceId();
                    applianceInfo.subId = applianceInfoChangedNotification.getSubId();
                }
                if (attrMask == 3) {
                    applianceInfo.name = applianceInfoChangedNotification.getName();
                }
                if (attrMask == 1) {
                    applianceInfo.roomId = applianceInfoChangedNotification.getRoomId();
                }
                refreshViews();
            }
        }
    }

    public void refreshViews() {
        binding.nameTv.setText(applianceInfo.name);
        int value = applianceInfo.value;

        int lowByte = toLowByte(applianceInfo.value);
        if (!dragging) {
            boolean isDeviceOnline = isDeviceOnline();
            // A zero value or an offline device shows progress 0 and the closed state; otherwise
            // the bar takes the low byte of the value.
            if (value != 0 && isDeviceOnline) {
                binding.seekBar.setProgress(lowByte);
                binding.openCloseBtn.setOpenOrClose(true);
            } else {
                binding.seekBar.setProgress(0);
                binding.openCloseBtn.setOpenOrClose(false);
            }
        }
    }

    /**
     * The extra key matches the one `onCreate` reads.
     */
    public static void start(Activity context, ApplianceInfoEntity applianceInfoEntity) {
        Intent intent = new Intent(context, EPowerCurtainActivity.class);
        intent.putExtra("appliance_info", applianceInfoEntity);
        context.startActivity(intent);
    }

    public void sendProgress(int progress) {
        // The current user id from `UserPrefs` goes with every control request.
        Long uid = UserPrefs.getInstance().getUid();
        presenter.ctrlAppliance(uid, applianceInfo, progress);
    }

    public void sendOpenClose(int updateProgress) {
        Long uid = UserPrefs.getInstance().getUid();
        presenter.onOffAppliance(uid, applianceInfo, updateProgress);
    }

    public boolean isDeviceOnline() {
        // A zero `deviceId` or `subId` counts as offline without asking the presenter; otherwise a
        // known device with a nonzero status counts as online.
        if (applianceInfo.deviceId == 0 || applianceInfo.subId == 0) {
            return false;
        }
        DeviceInfoEntity deviceInfo = presenter.getDeviceInfo(applianceInfo.deviceId, applianceInfo.subId);
        if (deviceInfo != null && deviceInfo.status != 0) {
            return true;
        }

        return false;
    }

    /**
     * 获得低八位
     */
    public int toLowByte(int value) {
        // For example, 0x1234 gives 0x34, so only values 0 to 255 survive.
        return value & 0xff;
    }

    /**
     * This replaces the entity that later refreshes and control calls read.
     */
    public void setApplianceInfo(ApplianceInfoEntity applianceInfo) {
        this.applianceInfo = applianceInfo;
    }
}
