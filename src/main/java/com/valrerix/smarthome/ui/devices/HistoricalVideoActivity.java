/*
 * Plays back a camera device's stored recordings for one chosen day. Each day change queries that
 * day's record files through presenter, marks their spans on two time rulers and hands playback to
 * playbackController, which reports sound, pause, recording and time changes back through a
 * listener. A one-second Timer tick, relayed through handler, keeps the ruler in step with the
 * player's on-screen time, updates the recording clock and auto-hides the landscape controls.
 * Snapshots and local recordings only start after PermissionGen grants storage access. The
 * calendar field holds the selected date, and the rulers supply the time of day within it.
 */
package com.valrerix.smarthome.ui.devices;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityHistoricalVideoBinding;
import com.valrerix.smarthome.databinding.HyDialogHistoricalVideoCalendarBinding;
import com.valrerix.smarthome.model.entity.EzDeviceInfoEntity;
import com.valrerix.smarthome.presenter.PhotoAlertPlayer;
import com.valrerix.smarthome.presenter.RecordAlertPlayer;
import com.valrerix.smarthome.ui.WeakHandler;
import com.valrerix.smarthome.ui.activitys.AuthBaseActivity;
import com.valrerix.smarthome.ui.devices.presenter.HistoricalVideoPresenter;
import com.valrerix.smarthome.ui.devices.presenter.HistoricalVideoPresenter2;
import com.valrerix.smarthome.ui.widget.FullscreenDialog;
import com.valrerix.smarthome.ui.widget.RulerView;
import com.valrerix.smarthome.utils.EZLogUtil;
import com.valrerix.smarthome.utils.MediaScanHelper;
import com.valrerix.smarthome.utils.StatusBarUtil;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.utils.CalendarUtil;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class HistoricalVideoActivity extends AuthBaseActivity implements SurfaceHolder.Callback {

    /**
     * Message code for the once-a-second play tick, posted by sendPlayTick and read by
     * ActivityMessageHandler.
     */
    private static final int MSG_PLAY_TIMER = -1000;
    /**
     * Message code that customHandleMessage answers by stopping the local recording.
     */
    private static final int MSG_STOP_RECORAD = 5;
    /**
     * PermissionGen request codes: the annotated success and fail methods below are matched to a
     * request by these values.
     */
    private static final int PERMISSION_REQUEST_CODE_RECORD_FILE = 54;
    private static final int PERMISSION_REQUEST_CODE_IMAGE_FILE = 55;

    /**
     * Files of the currently selected day, refilled by showRecordFiles and emptied by showNoData
     * and showLoadFailure.
     */
    List<EZDeviceRecordFile> recordFiles;
    /**
     * Selected day; only its date part is used for queries, and secondsToCalendar combines it with
     * a ruler time.
     */
    Calendar calendar;
    EzDeviceInfoEntity deviceInfo;
    HistoricalVideoPresenter presenter;
    HistoricalVideoPresenter2 playbackController;
    ObjectAnimator ctrl2ShowAnimator;
    ObjectAnimator ctrl2HideAnimator;
    ObjectAnimator backFullScrShowAnimator;
    ObjectAnimator backFullScrHideAnimator;
    HyActivityHistoricalVideoBinding binding;

    private Timer playTimer;
    /**
     * Seconds into the day, taken from the intent or saved state, replaced by the ruler time in
     * surfaceCreated, and saved again in onSaveInstanceState.
     */
    private int playTime;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yy-MM-dd HH:mm:ss ");
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    private SurfaceHolder surfaceHolder;
    private Dialog calendarDialog;
    private ActivityMessageHandler handler;
    /**
     * False between onStop and onStart, so ticks are dropped while the screen is not visible even
     * though the Timer keeps running.
     */
    private boolean active = true;
    private float scaleFactor = 0;

    ViewTreeObserver.OnGlobalLayoutListener progressLayoutListener;
    RecordAlertPlayer recordingNotifier;
    PhotoAlertPlayer shutterSoundPlayer;
    public String recordFilePath;
    MediaScanHelper mediaScanHelper;
    /**
     * True from a ruler touch until its scroll finishes; while it is set, syncRulerFromPlayer
     * leaves the rulers alone so the drag is not overwritten.
     */
    private boolean userSeeking = false;

    /**
     * Receives the play ticks and runs the per-second UI work through the owning activity, which
     * WeakHandler supplies to processMessage.
     */
    static class ActivityMessageHandler extends WeakHandler<HistoricalVideoActivity> {

        public ActivityMessageHandler(HistoricalVideoActivity owner) {
            super(owner);
        }

        @Override
        public void processMessage(HistoricalVideoActivity activity, Message msg) {
            // Order per tick: move the rulers to the player time, refresh the recording clock,
            // then count toward auto-hiding the controls.
            if (msg.what == MSG_PLAY_TIMER) {
                activity.syncRulerFromPlayer();
                activity.showRecordingTime();
                activity.autoHideControls();
            }
        }
    }

    /**
     * Ticks counted while landscape controls are visible; every user interaction resets it to 0,
     * and autoHideControls hides them once it passes 4.
     */
    int idleTicks = 0;
    private EZDeviceInfo ezDeviceInfo;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keeps the screen awake during playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Intent intent = getIntent();
        // Intent extras are read first and saved state second, so a restored value wins over the
        // launching one.
        if (intent != null) {
            if (intent.hasExtra("Device_Info_Entity")) {
                deviceInfo = intent.getParcelableExtra("Device_Info_Entity");
            }
            if (intent.hasExtra("play_time")) {
                playTime = intent.getIntExtra("play_time", 0);
            }
        }

        if (bundle != null) {
            if (bundle.containsKey("Device_Info_Entity")) {
                deviceInfo = bundle.getParcelable("Device_Info_Entity");
            }
            if (bundle.containsKey("play_time")) {
                playTime = bundle.getInt("play_time", 0);
            }
        }

        // The SDK is initialised before any view or presenter that might call into it is created.
        initEZSDK();
        mediaScanHelper = new MediaScanHelper(this);

        // Everything below uses binding, so the content view has to be set before any listener is
        // attached.
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_historical_video);
        StatusBarUtil.setStatusBarColor(this, 0);

        handler = new ActivityMessageHandler(this);

        calendar = Calendar.getInstance();

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        // Moves one day forward (Calendar.add rolls over month and year) and requeries; a day
        // change is refused while a recording runs, so a recording never spans two days.
        binding.timeAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (playbackController.isRecording()) {
                    showToast("正在录制视频中");
                } else {
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    setTimeText(calendar);
                    queryRecordFiles();
                }
            }
        });

        // Taps on the video only matter in landscape, where they bring back the controls and the
        // exit button and restart the idle count.
        binding.surfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isPortrait()) {
                    idleTicks = 0;
                    showControls();
                    showBackFullScrBtn();
                }
            }
        });
        binding.timeMinuxBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playbackController.isRecording()) {
                    showToast("正在录制视频中");
                } else {
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                    setTimeText(calendar);
                    queryRecordFiles();
                }
            }
        });
        binding.fullScreenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the requested orientation; the layout itself is switched in
                // onConfigurationChanged.
                setRequestedOrientation(isPortrait() ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE :
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });

        binding.backFullScrBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Each "2" button is the landscape copy of a portrait button and forwards to it with
        // performClick, so both share one handler.
        binding.photograph2Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.photographBtn.performClick();
            }
        });
        binding.photographBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idleTicks = 0;
                // The snapshot itself is taken in requestSaveImage once PermissionGen reports the
                // storage permission as granted.
                PermissionGen.needPermission(HistoricalVideoActivity.this, PERMISSION_REQUEST_CODE_IMAGE_FILE,
                        "android.permission.WRITE_EXTERNAL_STORAGE");
            }
        });
        binding.recordScreenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recording needs an existing player that is not paused; with no player the tap is
                // silently ignored.
                if (playbackController.hasPlayer()) {
                    if (playbackController.isPaused()) {
                        showToast("暂停时，不可录像");
                    } else {
                        idleTicks = 0;
                        PermissionGen.needPermission(HistoricalVideoActivity.this, PERMISSION_REQUEST_CODE_RECORD_FILE,
                                "android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                }
            }
        });
        binding.recordScreen2Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.recordScreenBtn.performClick();
            }
        });
        binding.playPause2Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.playPauseBtn.performClick();
            }
        });

        binding.playPauseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playbackController.hasPlayer()) {
                    idleTicks = 0;
                    // A paused player is resumed; otherwise a running recording is stopped first
                    // via MSG_STOP_RECORAD, then playback is paused.
                    if (playbackController.isPaused()) {

                        playbackController.resumePlayback();

                    } else {
                        if (playbackController.isRecording()) {
                            mWeakHandler.sendEmptyMessage(MSG_STOP_RECORAD);
                        }
                        playbackController.pausePlayback();

                    }
                }
            }
        });

        binding.sound2Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.soundBtn.performClick();
            }
        });
        binding.soundBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idleTicks = 0;
                // The selected state means sound is on; it is set only by onSoundChanged, so the
                // click just asks the controller for the opposite state.
                if (binding.soundBtn.isSelected()) {
                    playbackController.closeSound();
                } else {
                    playbackController.openSound();
                }
            }
        });

        // On every layout pass, starts the loading animation when the spinner is visible and stops
        // it otherwise; the spinner's drawable must be an AnimationDrawable or the cast fails.
        progressLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (binding.progressBar.getVisibility() == View.VISIBLE) {
                    ((AnimationDrawable) binding.progressBar.getDrawable()).start();
                } else {
                    ((AnimationDrawable) binding.progressBar.getDrawable()).stop();
                }
            }
        };
        binding.progressBar.getViewTreeObserver().addOnGlobalLayoutListener(progressLayoutListener);


        // One listener serves both rulers, so a drag on either one behaves the same.
        RulerView.RulerViewChangedListener listener = new RulerView.RulerViewChangedListener() {
            @Override
            public void onTouchDown() {
                idleTicks = 0;
                // Starting a drag halts ruler syncing and also stops any recording, because the
                // playback position is about to jump.
                userSeeking = true;
                if (playbackController.isRecording()) {
                    mWeakHandler.sendEmptyMessage(MSG_STOP_RECORAD);
                }

            }

            @Override
            public void onScrolling(int time) {
                // While scrolling only the time label follows the finger; no seek is issued until
                // the scroll finishes.
                Calendar calendar1 = secondsToCalendar(time);
                updateRuleTime(calendar1);
                int second = time % 60;
                // Splits seconds of day into clock parts; for 3725, second is 5, minute is (3720 %
                // 3600) / 60 = 2 and hour is 1.
                int minute = (time - second) % 3600 / 60;
                int hour = time / 3600;
                EZLogUtil.logInfo("alice time=" + hour + ":" + minute + ":" + second);
            }

            @Override
            public void onScrollFinished(boolean fromUser, boolean lastMove, int time) {
                int second = time % 60;
                int minute = (time - second) % 3600 / 60;
                int hour = time / 3600;
                EZLogUtil.logInfo("alice time=" + hour + ":" + minute + ":" + second + ",fromUser=" + fromUser);
                // Only a user-driven finish seeks, passing lastMove through to the controller; a
                // programmatic finish after a drag just refreshes the label. userSeeking is
                // cleared in every case.
                if (fromUser) {
                    playbackController.seekToTime(time, lastMove);
                } else if (userSeeking) {
                    Calendar calendar1 = secondsToCalendar(time);
                    updateRuleTime(calendar1);
                }
                userSeeking = false;
            }
        };
        binding.ruleView1.setRuleViewChangedListener(listener);
        binding.ruleView2.setRuleViewChangedListener(listener);
        // Surface callbacks drive the start of playback: surfaceCreated seeks to the ruler time.
        binding.surfaceView.getHolder().addCallback(this);
        presenter = new HistoricalVideoPresenter(this);
        playbackController = new HistoricalVideoPresenter2(this);
        playbackController.setListener(new HistoricalVideoPresenter2.PlaybackListener() {
            @Override
            public void onSoundChanged(boolean on) {
                binding.soundBtn.setSelected(on);
                binding.sound2Btn.setSelected(on);
            }

            @Override
            public void onPauseChanged(boolean paused) {
                binding.playPauseBtn.setSelected(paused);
                binding.playPause2Btn.setSelected(paused);
            }

            @Override
            public void onRecordingChanged(boolean recording) {
                // Both record buttons are enabled again and their selection mirrors the recording
                // state; when recording stops, the recording clock, refresh bar and spinner are
                // hidden.
                binding.recordScreenBtn.setEnabled(true);
                binding.recordScreen2Btn.setEnabled(true);
                binding.recordScreenBtn.setSelected(recording);
                binding.recordScreen2Btn.setSelected(recording);
                if (recording) {
                    showRecordingTime();
                } else {
                    hideRecordingUi();
                }
            }

            @Override
            public void onTimeChanged(Calendar calendar) {
                Log.e("rule", "time=" + calendar.getTime().toLocaleString());
                // A time reported by the player moves the label and both rulers together.
                updateRuleTime(calendar);
                applyRulerTime(calendar);
            }

        });

        binding.refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resumes playback from the player's on-screen time.
                playbackController.seekToOsdTime();
            }
        });

        binding.timeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCalendarDialog();
            }
        });
        // The final setup order matters: sizes and labels first, then the orientation layout, then
        // the query for the day's files, then the tick timer and the device status request.
        // deviceInfo must be present by now, since showDeviceInfo and queryRecordFiles dereference
        // it.
        recordFiles = new ArrayList<>();
        initScreenSize();
        showDeviceInfo();
        updateOrientationLayout();
        queryRecordFiles();
        startPlayTimer();
        presenter.getDeviceStatus(deviceInfo);
    }

    @Override
    public void onDetachedFromWindow() {
        // API 16 added removeOnGlobalLayoutListener; older releases only have the deprecated name.
        if (Build.VERSION.SDK_INT >= 16) {
            binding.progressBar.getViewTreeObserver().removeOnGlobalLayoutListener(progressLayoutListener);
        } else {
            binding.progressBar.getViewTreeObserver().removeGlobalOnLayoutListener(progressLayoutListener);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void beforeShowDialog(int events) {
        super.beforeShowDialog(events);
        // Dismisses the calendar so it is not left under the dialog the base class is about to
        // show.
        if (calendarDialog != null) {
            calendarDialog.dismiss();
        }
    }

    public void showCalendarDialog() {
        // The dialog is built once and reused on later calls, so its calendar keeps the page and
        // range it was first given.
        if (calendarDialog == null) {
            final HyDialogHistoricalVideoCalendarBinding dialogBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(this),
                    R.layout.hy_dialog_historical_video_calendar,
                    null,
                    false);

            // Local calendar, separate from the selected-day field; it spans from one year before
            // to one year after the current month in "yyyy.M" form.
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy.M");

            String today = simpleDateFormat2.format(calendar.getTime());

            calendar.add(Calendar.YEAR, -1);
            calendar.set(Calendar.MINUTE, 0);

            String startDate = simpleDateFormat2.format(calendar.getTime());

            calendar.add(Calendar.YEAR, 2);
            calendar.set(Calendar.MINUTE, 0);
            String endDate = simpleDateFormat2.format(calendar.getTime());
            // The header starts at the current month and follows paging through onPagerChanged.
            int[] date = CalendarUtil.strToArray(today);
            setDateText(dialogBinding.tvDate, date);
            dialogBinding.calendar.setStartEndDate(startDate, endDate).setInitDate(today).init();

            dialogBinding.calendar.setOnPagerChangeListener(new OnPagerChangeListener() {
                @Override
                public void onPagerChanged(int[] date) {
                    setDateText(dialogBinding.tvDate, date);
                }
            });
            dialogBinding.toDay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBinding.calendar.today();
                }
            });
            dialogBinding.calendar.setOnSingleChooseListener(new OnSingleChooseListener() {
                @Override
                public void onSingleChoose(View view, DateBean date) {
                    // The dialog closes before the recording check, so a refused pick still closes
                    // it.
                    calendarDialog.dismiss();
                    if (playbackController.isRecording()) {
                        showToast("正在录制视频中");
                    } else {
                        int[] solar = date.getSolar();
                        HistoricalVideoActivity.this.calendar.set(Calendar.YEAR, solar[0]);
                        // The chosen month is 1-based, Calendar's is 0-based; only year, month and
                        // day change, so the time of day in calendar is kept.
                        HistoricalVideoActivity.this.calendar.set(Calendar.MONTH, solar[1] - 1);
                        HistoricalVideoActivity.this.calendar.set(Calendar.DAY_OF_MONTH, solar[2]);
                        setTimeText(HistoricalVideoActivity.this.calendar);
                        queryRecordFiles();
                    }
                }
            });


            // A full-width, wrap-height window pinned to the bottom with no decor padding; a tap
            // outside or back closes it.
            calendarDialog = new FullscreenDialog(this, R.style.hy_bottom_dialog);
            Window dialogWindow = calendarDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            View decorView = dialogWindow.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            calendarDialog.setContentView(dialogBinding.getRoot());
            calendarDialog.setCancelable(true);
            calendarDialog.setCanceledOnTouchOutside(true);
        }
        calendarDialog.show();
    }

    public void setDateText(TextView tv, int[] date) {
        // A missing or short array falls back to the selected day's year and 1-based month.
        if (date == null || date.length < 2) {
            date = new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1};
        }
        StringBuilder builder = new StringBuilder();
        builder.append(date[0]).append("年");
        // Pads the month to two digits, so month 3 shows as "03".
        if (date[1] < 10) {
            builder.append("0");
        }
        builder.append(date[1]).append("月");
        tv.setText(builder);
    }

    private void autoHideControls() {
        // Counts only while a control bar or the exit button is showing; with one tick per second,
        // the fifth idle tick hides them.
        if (binding.ctrl2BtnLl.getVisibility() == View.VISIBLE ||
                binding.backFullScrBtn.getVisibility() == View.VISIBLE) {
            idleTicks++;
            if (idleTicks > 4) {
                hideControls();
                hideBackFullScrBtn();
            }
        }
    }

    public void showBackFullScrBtn() {
        // Slides the button down from one button-height above into place over 250 ms; the null
        // check stops a second show while one is running.
        if (backFullScrShowAnimator == null && binding.backFullScrBtn.getVisibility() != View.VISIBLE) {
            binding.backFullScrBtn.setVisibility(View.VISIBLE);
            backFullScrShowAnimator = ObjectAnimator.ofFloat(binding.backFullScrBtn, "translationY", -binding.backFullScrBtn.getHeight(), 0f);
            backFullScrShowAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    binding.backFullScrBtn.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.backFullScrBtn.setVisibility(View.VISIBLE);
                    backFullScrShowAnimator = null;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // Cancel is routed to end so the animator field is always cleared and the next
                    // show is not blocked.
                    onAnimationEnd(animation);
                }
            });
            backFullScrShowAnimator.setDuration(250);
            backFullScrShowAnimator.start();
        }
    }

    public void hideBackFullScrBtn() {
        if (backFullScrHideAnimator == null && binding.backFullScrBtn.getVisibility() == View.VISIBLE) {
            // The button stays visible during the slide and is made INVISIBLE only when the
            // animation ends.
            binding.backFullScrBtn.setVisibility(View.VISIBLE);
            backFullScrHideAnimator = ObjectAnimator.ofFloat(binding.backFullScrBtn, "translationY", 0, -binding.backFullScrBtn.getHeight());
            backFullScrHideAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    binding.backFullScrBtn.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.backFullScrBtn.setVisibility(View.INVISIBLE);
                    backFullScrHideAnimator = null;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    onAnimationEnd(animation);
                }
            });
            backFullScrHideAnimator.setDuration(250);
            backFullScrHideAnimator.start();
        }
    }

    public void showControls() {
        // Refuses to start while either the show or the hide animation is running, so the two
        // never fight over translationY.
        if (ctrl2ShowAnimator == null && ctrl2HideAnimator == null &&
                binding.ctrl2BtnLl.getVisibility() != View.VISIBLE) {
            binding.ctrl2BtnLl.setVisibility(View.VISIBLE);
            // Slides the bar up from one bar-height below its place into position.
            ctrl2ShowAnimator = ObjectAnimator.ofFloat(binding.ctrl2BtnLl, "translationY", binding.ctrl2BtnLl.getHeight(), 0f);
            ctrl2ShowAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    binding.ctrl2BtnLl.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    ctrl2ShowAnimator = null;
                    binding.ctrl2BtnLl.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    onAnimationEnd(animation);
                }
            });
            ctrl2ShowAnimator.setDuration(250);
            ctrl2ShowAnimator.start();
        }
    }

    public void hideControls() {
        if (ctrl2HideAnimator == null && ctrl2ShowAnimator == null &&
                binding.ctrl2BtnLl.getVisibility() == View.VISIBLE) {
            binding.ctrl2BtnLl.setVisibility(View.VISIBLE);
            // Slides the bar down by its own height and then makes it INVISIBLE, which keeps its
            // layout space.
            ctrl2HideAnimator = ObjectAnimator.ofFloat(binding.ctrl2BtnLl, "translationY", 0f, binding.ctrl2BtnLl.getHeight());
            ctrl2HideAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    binding.ctrl2BtnLl.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    ctrl2HideAnimator = null;
                    binding.ctrl2BtnLl.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    onAnimationEnd(animation);
                }
            });
            ctrl2HideAnimator.setDuration(250);
            ctrl2HideAnimator.start();
        }
    }

    /**
     * 开始播放定时器
     */
    public void startPlayTimer() {
        // Any earlier Timer is cancelled first, so at most one ticks at a time; the first tick
        // comes after 1000 ms, then every 1000 ms.
        stopPlayTimer();
        playTimer = new Timer("play timer");
        playTimer.schedule(new ActivityTimerTask(this), 1000, 1000);
    }

    /**
     * 停止播放定时器
     */
    public void stopPlayTimer() {
        if (playTimer != null) {
            // Cancelling discards the pending task; a new Timer is needed to start again.
            playTimer.cancel();
            playTimer = null;
        }
    }

    @PermissionSuccess(requestCode = PERMISSION_REQUEST_CODE_RECORD_FILE)
    public void requestSaveRecord() {
        // Acts as a toggle: a selected record button means a recording is running, so it is
        // stopped, the saved file is handed to the media scanner and the alert sounds.
        if (binding.recordScreenBtn.isSelected()) {
            binding.recordScreenBtn.setSelected(false);
            binding.recordScreen2Btn.setSelected(false);
            String result = playbackController.stopLocalRecord();
            if (result != null) {
                mediaScanHelper.scanFile(new File(result), "video/mp4");
                showToast("录像文件已保存到" + result);
            }
            recordingNotifier.playAlert();
        } else {
            if (!playbackController.hasPlayer()) {
                showToast("设备当前状态不可录制");
            } else {
                Date now = new Date();
                // The path is SmartCam/ followed by a folder of four-digit year and two-digit
                // month and day, then a file named by hour, minute, second and three-digit
                // milliseconds, each zero-padded by the %t conversions.
                recordFilePath = Environment.getExternalStorageDirectory().getPath() + "/SmartCam/"
                        + String.format("%tY", now) + String.format("%tm", now)
                        + String.format("%td", now) + "/" + String.format("%tH", now)
                        + String.format("%tM", now) + String.format("%tS", now)
                        + String.format("%tL", now) + ".mp4";
                // Both buttons are cleared before starting; their selected state is left to
                // onRecordingChanged.
                binding.recordScreenBtn.setSelected(false);
                binding.recordScreen2Btn.setSelected(false);
                boolean start = playbackController.startLocalRecord(recordFilePath);
                if (start) {
                    recordingNotifier.playAlert();
                } else {
                    showToast("录像失败，请重试");
                }
            }
        }
    }

    @PermissionFail(requestCode = PERMISSION_REQUEST_CODE_RECORD_FILE)
    public void requestSaveRecordFailure() {
        showToast("无法保存录像文件");
    }


    @PermissionSuccess(requestCode = PERMISSION_REQUEST_CODE_IMAGE_FILE)
    public void requestSaveImage() {
        // Snapshots go straight into SmartCam, which is created if absent, named by the current
        // epoch milliseconds.
        File fileDir = new File(Environment.getExternalStorageDirectory(), "SmartCam");
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        File imageFile = new File(fileDir, System.currentTimeMillis() + ".jpg");
        boolean capture = playbackController.capturePicture(imageFile);
        if (capture) {
            showToast(getString(R.string.hy_saved_qr_code_album, imageFile.getAbsolutePath()));
            // Scanning makes the new image visible to gallery apps; the shutter sound only plays
            // on success.
            mediaScanHelper.scanFile(imageFile, "image/jpeg");
            shutterSoundPlayer.playAlert();
        } else {
            showToast("保存图片失败");
        }
    }

    @PermissionFail(requestCode = PERMISSION_REQUEST_CODE_IMAGE_FILE)
    public void requestSaveImageFailure() {
        showToast("无法保存图片");
    }

    /**
     * 发送时间刻度
     */
    public void sendPlayTick() {
        if (active) {
            handler.sendEmptyMessage(MSG_PLAY_TIMER);
        }
    }

    public void updateRuleTime(Calendar calendar) {
        // Shows the time of day as HH:mm:ss.
        String time = timeFormat.format(calendar.getTime());
        binding.ruleTimeTv.setText(time);
    }

    public void initScreenSize() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        applySurfaceLayout(dm, Configuration.ORIENTATION_PORTRAIT);
    }

    public void applySurfaceLayout(DisplayMetrics dm, int ori) {
        ViewGroup.LayoutParams lp = binding.surfaceContainFl.getLayoutParams();
        if (ori == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait gives a 16:9 box: for a 1080-pixel width, 1080 / 16 = 67 and 67 * 9 = 603,
            // capped at half the screen height. Integer division can trim a few pixels.
            int height = dm.widthPixels / 16;
            lp.width = dm.widthPixels;
            lp.height = height * 9;
            if (lp.height > dm.heightPixels / 2) {
                lp.height = dm.heightPixels / 2;
            }
        } else {
            // Any value other than ORIENTATION_PORTRAIT fills the whole display.
            lp.width = dm.widthPixels;
            lp.height = dm.heightPixels;
        }
        binding.surfaceContainFl.setLayoutParams(lp);
    }

    public int getRulerCurrentTime() {
        return binding.ruleView1.getCurrentTime();
    }

    /**
     * Turns seconds of day into a time on the selected date, with milliseconds set to 999; for
     * 3725 the result is 01:02:05.999 on that day.
     */
    public Calendar secondsToCalendar(int time) {
        int second = time % 60;
        int minute = (time - second) % 3600 / 60;
        int hour = time / 3600;
        // A clone is used so the selected day in calendar is not changed.
        Calendar calendar1 = (Calendar) this.calendar.clone();
        calendar1.set(Calendar.HOUR_OF_DAY, hour);
        calendar1.set(Calendar.MINUTE, minute);
        calendar1.set(Calendar.SECOND, second);
        calendar1.set(Calendar.MILLISECOND, 999);
        return calendar1;

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateOrientationLayout();
        // After a rotation the exit button is hidden and the calendar and ruler row are shown
        // again, whichever way the screen turned.
        binding.backFullScrBtn.setVisibility(View.GONE);
        binding.calendarRuleLl.setVisibility(View.VISIBLE);
    }

    private void updateOrientationLayout() {

        WindowManager wm = getWindowManager();
        int rotation = wm.getDefaultDisplay().getRotation();
        // Uses the display rotation rather than the configuration; ROTATION_180 matches neither
        // branch and leaves the layout as it was.
        if (rotation == Surface.ROTATION_90
                || rotation == Surface.ROTATION_270) {
            applyLandscapeLayout();
        } else if (rotation == Surface.ROTATION_0) {
            applyPortraitLayout();
        }
    }

    private void applyPortraitLayout() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding.titleBar.setVisibility(View.VISIBLE);
        binding.ruleView2.setVisibility(View.GONE);
        binding.ctrl2BtnLl.setVisibility(View.GONE);
        applySurfaceLayout(dm, Configuration.ORIENTATION_PORTRAIT);
        // Carries the landscape ruler's position over to the portrait ruler so playback time
        // survives the rotation.
        Calendar calendar = secondsToCalendar(binding.ruleView2.getCurrentTime());
        binding.ruleView1.setCurrentTime(calendar);
    }

    private void applyLandscapeLayout() {

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding.titleBar.setVisibility(View.GONE);
        binding.ruleView2.setVisibility(View.VISIBLE);
        // Copies the portrait ruler's time into the landscape ruler before it is shown.
        Calendar calendar = secondsToCalendar(binding.ruleView1.getCurrentTime());
        binding.ruleView2.setCurrentTime(calendar);
        applySurfaceLayout(dm, 0);
    }

    public boolean isPortrait() {
        return (Configuration.ORIENTATION_PORTRAIT == getResources().getConfiguration().orientation);
    }

    /**
     * 查询设备录像
     */
    public void queryRecordFiles() {
        // Both bounds are clones of the selected day, covering 00:00:00.000 to 23:59:59.999 of it.
        Calendar startCalendat = (Calendar) calendar.clone();
        Calendar endCalendar = (Calendar) calendar.clone();

        startCalendat.set(Calendar.HOUR_OF_DAY, 0);
        startCalendat.set(Calendar.MINUTE, 0);
        startCalendat.set(Calendar.SECOND, 0);
        startCalendat.set(Calendar.MILLISECOND, 0);

        endCalendar.set(Calendar.HOUR_OF_DAY, 23);
        endCalendar.set(Calendar.MINUTE, 59);
        endCalendar.set(Calendar.SECOND, 59);
        endCalendar.set(Calendar.MILLISECOND, 999);

        EZLogUtil.logError("startCalendat=" + dateTimeFormat.format(startCalendat.getTime()) + ",endCalendar=" + dateTimeFormat.format(endCalendar.getTime()));
        presenter.getRecordFileFromDevice(deviceInfo.serial, startCalendat, endCalendar);
    }

    public void showDeviceInfo() {
        binding.nameTv.setText(deviceInfo.getName());
        setTimeText(calendar);
    }

    public void setTimeText(Calendar calendar) {
        binding.timeTv.setText(dateFormat.format(calendar.getTime()));
    }

    public void showNoData() {
        // Both empty outcomes clear the list and the rulers' marks before showing their own
        // overlay.
        recordFiles.clear();
        resetRulerViews();
        binding.ruleView1.setPointList(null);
        binding.noDataLl.setVisibility(View.VISIBLE);
    }

    public void showLoadFailure(String message) {
        recordFiles.clear();
        resetRulerViews();
        binding.progressBar.setVisibility(View.GONE);
        binding.ruleView1.setPointList(null);
        binding.loadFalureLl.setVisibility(View.VISIBLE);
        binding.loadFailureTv.setText(message);
        // The retry listener is set again on each failure and replaces the previous one; a tap
        // reruns the same day's query.
        binding.loadFalureLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryRecordFiles();
            }
        });
    }

    public void resetRulerViews() {
        binding.ruleView1.setPointList(null);
        binding.ruleView2.setPointList(null);
        binding.ruleTimeLl.setVisibility(View.GONE);
        // ruleView2 is hidden here even in landscape; showRecordFiles shows it again when there is
        // data.
        binding.ruleView2.setVisibility(View.GONE);
        binding.noDataLl.setVisibility(View.GONE);
        binding.loadFalureLl.setVisibility(View.GONE);
    }

    public void showRecordFiles(List<EZDeviceRecordFile> recordFiles1) {
        resetRulerViews();
        // The list is copied into the field rather than kept, so later changes to the caller's
        // list do not touch it.
        recordFiles.clear();
        recordFiles.addAll(recordFiles1);
        List<Point> pointList = new ArrayList<>();
        for (EZDeviceRecordFile ezDeviceRecordFile : recordFiles) {
            Calendar startTime = ezDeviceRecordFile.getStartTime();
            Calendar stopTime = ezDeviceRecordFile.getStopTime();
            Point point = new Point();
            // Each file becomes one span on the rulers: x is its start and y its stop, as
            // converted by RulerView.toSeconds.
            point.x = RulerView.toSeconds(startTime);
            point.y = RulerView.toSeconds(stopTime);
            pointList.add(point);
        }
        binding.ruleTimeLl.setVisibility(View.VISIBLE);
        binding.ruleView2.setVisibility(View.VISIBLE);
        binding.ruleView1.setPointList(pointList);
        binding.ruleView2.setPointList(pointList);
        // Once the marks are set, the controller is told to play the latest record.
        playbackController.playLatestRecord();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (deviceInfo != null) {
            outState.putParcelable("Device_Info_Entity", deviceInfo);
        }
        // The same keys as the launch intent are used, so onCreate reads both sources the same
        // way.
        outState.putInt("play_time", playTime);

    }

    /**
     * Launches the screen for one device; no play_time extra is passed, so playTime starts at 0
     * unless restored.
     */
    public static void start(Activity activity, EzDeviceInfoEntity deviceInfoEntity) {
        Intent intent = new Intent(activity, HistoricalVideoActivity.class);
        intent.putExtra("Device_Info_Entity", deviceInfoEntity);
        activity.startActivity(intent);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        // Playback starts from wherever ruleView1 stands once a surface exists to draw on.
        playTime = binding.ruleView1.getCurrentTime();
        playbackController.seekToTime(playTime, false);
        EZLogUtil.logInfo("surfaceCreated");
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        // The controller drops its holder so it does not render into a destroyed surface.
        playbackController.setSurfaceHolder(null);
        EZLogUtil.logInfo("surfaceDestroyed");
    }

    public void setEzDeviceInfo(EZDeviceInfo ezDeviceInfo) {
        this.ezDeviceInfo = ezDeviceInfo;
    }

    public void stopPlayback() {
        if (playbackController != null) {
            playbackController.stopPlayback();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        active = true;
        // The sound players are created on each start and closed in onStop, so they exist only
        // while the screen is visible.
        shutterSoundPlayer = new PhotoAlertPlayer(this);
        recordingNotifier = new RecordAlertPlayer(this);
        // A paused or stopped player is restarted from its on-screen time when the screen returns.
        if (playbackController.isPaused()) {
            playbackController.seekToOsdTime();
        } else if (playbackController.isStopped()) {
            playbackController.seekToOsdTime();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        active = false;
        shutterSoundPlayer.close();
        recordingNotifier.close();
        // Leaving the screen stops playback; onStart restarts it.
        playbackController.stopPlayback();
    }

    @Override
    public void onDestroy() {
        // Releases the scanner and the player and stops the Timer, whose task would otherwise keep
        // ticking.
        mediaScanHelper.release();
        playbackController.releasePlayer();
        stopPlayTimer();
        super.onDestroy();
    }

    public void applyRulerTime(Calendar calendar) {
        binding.ruleView1.setCurrentTime(calendar);
        binding.ruleView2.setCurrentTime(calendar);
    }

    public void syncRulerFromPlayer() {
        // Skipped during a drag, and when the player reports no on-screen time, so the rulers keep
        // their last position.
        if (!userSeeking) {
            Calendar calendar = playbackController.getOsdTime();
            if (calendar != null) {
                updateRuleTime(calendar);
                applyRulerTime(calendar);
            }
        }
    }

    public EzDeviceInfoEntity getDeviceInfo() {
        return deviceInfo;
    }

    public SurfaceHolder getSurfaceHolder() {
        return surfaceHolder;
    }

    public List<EZDeviceRecordFile> getRecordFiles() {
        return recordFiles;
    }

    public EZDeviceInfo getEzDeviceInfo() {
        return ezDeviceInfo;
    }

    public void refreshPlayback() {
        playbackController.playLatestRecord();
    }

    @Override
    protected void customHandleMessage(Message msg) {
        super.customHandleMessage(msg);
        // Stops the recording and reports the saved path; this path neither scans the file nor
        // plays the alert.
        if (msg.what == MSG_STOP_RECORAD) {
            String result = playbackController.stopLocalRecord();
            if (result != null) {
                showToast("录像文件已保存到" + result);
            }
        }
    }

    public void showRecordingTime() {
        if (playbackController.isRecording()) {
            int time = playbackController.getRecordDuration();

            // Minutes are not wrapped at 60: 125 seconds shows 02:05 and 3700 shows 61:40.
            int second = time % 60;
            int minute = time / 60;

            StringBuilder builder = new StringBuilder();
            if (minute < 10) {
                builder.append("0");
            }
            builder.append(minute).append(":");
            if (second < 10) {
                builder.append("0");
            }
            builder.append(second);

            binding.recordScreenLl.setVisibility(View.VISIBLE);
            binding.recordScreenTimeTv.setText(builder.toString());
        }
    }

    public void showRefreshHint(String text) {

        // Shows the message alone, with the refresh button hidden.
        binding.refreshLl.setVisibility(View.VISIBLE);
        binding.refreshBtn.setVisibility(View.GONE);
        binding.refreshTv.setText(text);
    }

    public void showRefreshButton(String text) {
        // Shows the message together with the refresh button, which resumes from the on-screen
        // time.
        binding.refreshLl.setVisibility(View.VISIBLE);
        binding.refreshBtn.setVisibility(View.VISIBLE);
        binding.refreshTv.setText(text);
    }

    public void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    public void hideRecordingUi() {
        binding.recordScreenLl.setVisibility(View.GONE);
        binding.refreshLl.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Holds the activity weakly so the Timer does not keep it alive; once it is collected, ticks
     * are dropped.
     */
    static class ActivityTimerTask extends TimerTask {
        protected WeakReference<HistoricalVideoActivity> activityRef = null;

        public ActivityTimerTask(HistoricalVideoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            HistoricalVideoActivity theClass = activityRef.get();
            if (theClass != null) {
                theClass.sendPlayTick();
            }
        }
    }
}
