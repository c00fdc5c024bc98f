/*
 * Shows one camera tile: it loads an EZ device, checks whether its lens is shielded, adds a
 * SurfaceView and starts live playback, then draws loading, progress, stream-rate, record-time and
 * error overlays above the video. Loading runs as a chain: loadDeviceInfo fetches the device off
 * the main thread, loadShadowStatus decides whether to add the surface, and surfaceCreated calls
 * startPlayer, which starts the EZPlayer with statusHandler as its message target.
 * PlayStatusHandler turns player and progress messages into overlay changes and retries, while
 * PlayTimerHandler updates the record clock and stream rate on ticks queued by run. In-flight
 * requests sit in the disposables map, so cancelRequests, reset and detaching can dispose them.
 * Placement, scrolling and getRect read RelativeLayout margins, so those calls need a
 * RelativeLayout parent.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.valrerix.ezopensdk.utils.EZUtils;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.message.event.ToastMessageEvent;
import com.valrerix.smarthome.model.response.EZDeviceGetShadowStatusResult;
import com.valrerix.smarthome.presenter.AppPreferences;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.WeakHandler;
import com.valrerix.smarthome.ui.devices.MonitorCameraActivity;
import com.valrerix.smarthome.ui.monitor.EZDeviceInfoDto;
import com.valrerix.smarthome.utils.DisplayUtil;
import com.valrerix.smarthome.utils.EZLogUtil;
import com.valrerix.smarthome.utils.EzErrorInfoUtils;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.widget.CustomRect;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 监控点位
 */
public class SurfaceItemView extends ConstraintLayout implements SurfaceHolder.Callback, Runnable {
    private LinearLayout progressBarLayout;
    private RelativeLayout surfaceContainer;
    private TextView statusTv;
    private LinearLayout refreshLayout;
    private ImageButton refreshBtn;
    private MTextView refreshTv;
    private ImageView progressBar;
    private LinearLayout recordScreenLayout;
    private TextView recordScreenTimeTv;
    private ImageView addDeviceTv;
    private TextView streamFlowTv;
    private TextView progressTv;
    private ImageButton playPauseBtn;

    private SurfaceView surfaceView;

    /**
     * Open subscriptions, keyed by the hash of the Observer that received them. Each loader's
     * onSubscribe adds its Disposable and its onError or onComplete removes it. cancelRequests
     * disposes entries but leaves them in the map.
     */
    HashMap<Integer, Disposable> disposables = new HashMap<>();
    /**
     * Set by loadDeviceInfo's onNext and read by startPlayer and the capability getters. reset
     * clears it but keeps deviceInfoDto, so reloadDevice can fetch the same device again.
     */
    public EZDeviceInfo deviceInfo;
    public EZDeviceInfoDto deviceInfoDto;
    private EZCameraInfo cameraInfo;
    /**
     * Created lazily in startPlayer and reused when the surface is rebuilt; only reset releases it
     * and sets it to null.
     */
    private EZPlayer player;
    SurfaceHolder surfaceHolder;
    CustomRect referenceRect;                                                                                                           //参考分辨率
    CustomRect currentRect;                                                                                                             //当前分辨率
    ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    PlayStatusHandler statusHandler;
    PlayTimerHandler timerHandler;
    StatusChangedListener statusListener;
    /**
     * Border width in pixels, set in onFinishInflate from DisplayUtil.dip2px with 1, that the
     * selected and normal backgrounds leave around the video container.
     */
    int padding = 0;
    float scale = 1;
    float unitWidth = 0;
    float unitHeight = 0;
    private Scroller scroller;
    /**
     * Set true when a load starts and cleared only by reset; while it is true, the status handler
     * may open sound on message 102.
     */
    private boolean loading = false;
    public boolean paused = false;
    public boolean stopped = false;
    public boolean soundOn = true;                                                                                                        //是否打开声音
    public boolean recording = false;                                                                                                   //是否正在捕获录制
    public boolean changingDefinition = false;                                                                                          //是否正在更改清晰度
    private boolean playException = false;                                                                                              //是否播放发生异常
    /**
     * Counts timer ticks, not wall time: each what-1 tick shows the current value and then adds
     * one.
     */
    private int recordSeconds = 0;                                                                                                      //录制时间
    /**
     * Player stream counter from the previous tick; the rate shown is the difference to the next
     * reading.
     */
    private long lastStreamFlow = 0;                                                                                                    //最后流量
    public String recordPath;                                                                                                           //录制文件路径


    float lastTouchX = 0.0f;
    float lastTouchY = 0.0f;

    float downX = 0f;
    float downY = 0f;

    /**
     * The hosting screen uses these callbacks to mirror state: after sound or recording changes,
     * and when startPlayer has resolved the camera but before the player is created.
     */
    public interface StatusChangedListener {
        void onSoundChanged(SurfaceItemView surfaceItemView);

        void onRecordingChanged(SurfaceItemView surfaceItemView);

        void onCameraReady(SurfaceItemView surfaceItemView, EZCameraInfo cameraInfo);
    }

    public void setStatusChangedListener(StatusChangedListener statusListener) {
        this.statusListener = statusListener;
    }

    public SurfaceItemView(Context context) {
        this(context, null);
    }

    public SurfaceItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here. init sets up handlers and geometry, but child views are looked up
     * only in onFinishInflate, so the view must be inflated from a layout that holds those ids.
     */
    public SurfaceItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    // Save/restore the device info objects
    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {
        // Assumes the state came from onSaveInstanceState. Only the device objects come back;
        // playback does not restart here.
        SavedState savedState = (SavedState) parcelable;
        super.onRestoreInstanceState(savedState.getSuperState());
        deviceInfo = savedState.deviceInfo;
        deviceInfoDto = savedState.deviceInfoDto;
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The framework saves view state only for views with an id. SavedState.writeToParcel
        // writes the two device objects into the parcel.
        Parcelable parcelable = super.onSaveInstanceState();

        SavedState savedState = new SavedState(parcelable);
        savedState.deviceInfo = deviceInfo;
        savedState.deviceInfoDto = deviceInfoDto;

        return savedState;
    }

    //初始化
    private void init() {

        currentRect = new CustomRect();

        scroller = new Scroller(getContext());

        // Both handlers must exist before any load, because startPlayer hands statusHandler to the
        // player and run posts to timerHandler.
        timerHandler = new PlayTimerHandler(this);
        statusHandler = new PlayStatusHandler(this);

        referenceRect = new CustomRect();
        referenceRect.setValue(0, 0, 160, 90);//设置播放器参考的宽高

        // Unit sizes split the 160 by 90 reference into 50 steps in each direction.
        unitWidth = referenceRect.getWidth() / 50;
        unitHeight = referenceRect.getHeight() / 50;


    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Later methods use these fields without null checks, so the inflated layout must contain
        // every one of these ids.
        progressBarLayout = (LinearLayout) findViewById(R.id.progress_bar_ll);  //  加载
        surfaceContainer = (RelativeLayout) findViewById(R.id.surfaceView_rl); //  播放器容器
        statusTv = (TextView) findViewById(R.id.status_tv);                                   //  播放状态
        refreshLayout = (LinearLayout) findViewById(R.id.refresh_ll);           //  刷新
        refreshBtn = (ImageButton) findViewById(R.id.refresh_btn);                            //  重新加载
        refreshTv = (MTextView) findViewById(R.id.refresh_tv);                                    //  文本信息
        progressBar = (ImageView) findViewById(R.id.progress_bar);                            //  加载
        recordScreenLayout = (LinearLayout) findViewById(R.id.record_screen_ll);      //  录屏时间布局
        recordScreenTimeTv = (TextView) findViewById(R.id.record_screen_time_tv);                       //  录屏时间
        addDeviceTv = (ImageView) findViewById(R.id.add_device_tv);                                      //  添加设备图标
        streamFlowTv = (TextView) findViewById(R.id.stream_flow_tv);                              //  流量
        progressTv = (TextView) findViewById(R.id.progress_tv);                                   //  加载进度/流量
        playPauseBtn = (ImageButton) findViewById(R.id.play_pause_btn);                               //  播放暂停按钮

        padding = DisplayUtil.dip2px(getContext(), 1);

        refreshBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disposing first stops callbacks from an older load from overwriting the screen
                // of the new one. With no dto yet, the button does nothing.
                if (deviceInfoDto != null) {
                    cancelRequests();
                    loadDeviceInfo(deviceInfoDto);
                }
            }
        });

        // The progress bar's drawable must be an AnimationDrawable. After each layout pass the
        // animation runs only while the bar is visible, so showing or hiding the bar is enough to
        // start or stop it.
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (progressBar.getVisibility() == View.VISIBLE) {
                    //  enable the animation
                    ((AnimationDrawable) progressBar.getDrawable()).start();
                } else {
                    ((AnimationDrawable) progressBar.getDrawable()).stop();
                }
            }
        };

        // 设置全局布局侦听器
        progressBar.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        playPauseBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // resumeRealPlay returns false when no player exists yet; in that case the retry
                // message replaces the spinner.
                if (resumeRealPlay()) {
                    hideAllViews();
                    showLoadingIndicator();
                } else {
                    hideAllViews();
                    showMessage("播放失败，请重试");
                }
            }
        });
    }

    /**
     * Entries stay in the map after disposal, and the isDisposed check skips them on later calls.
     * A disposed request delivers no further callbacks, so it can no longer change the overlays.
     */
    public void cancelRequests() {
        for (Map.Entry<Integer, Disposable> entry : disposables.entrySet()) {
            Disposable disposable = entry.getValue();
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        //  确保我们清理干净
        if (Build.VERSION.SDK_INT >= 16) {
            // removeOnGlobalLayoutListener exists from API 16; below that level the older name is
            // used.
            getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        } else {
            getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        }

        // Disposing here keeps pending loads from touching the child views after the tile leaves
        // the window.
        cancelRequests();
        super.onDetachedFromWindow();
    }

    //横竖屏切换调整参数
    public void adjustForOrientation(boolean fullscreen) {
        // Orientation picks the variant. When it is neither landscape nor portrait, a visible
        // hardware keyboard counts as landscape and a hidden one as portrait. An undefined
        // keyboard state applies no layout at all.
        Configuration config = this.getResources().getConfiguration();

        if (fullscreen) {
            if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                applyLargeLayout();
            } else if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
                applyLargeLayoutPortrait();
            } else {
                if (config.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) {
                    applyLargeLayout();
                } else if (config.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
                    applyLargeLayoutPortrait();
                }
            }
        } else {
            if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                applyCompactLayout();
            } else if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
                applyCompactLayoutPortrait();
            } else {
                if (config.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) {
                    applyCompactLayout();
                } else if (config.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
                    applyCompactLayoutPortrait();
                }
            }
        }
    }

    /**
     * Same cancel-then-load sequence as the refresh button; the status handler calls it for error
     * 400034.
     */
    public void reloadDevice() {
        if (deviceInfoDto != null) {
            cancelRequests();
            loadDeviceInfo(deviceInfoDto);
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Only the flags change; the player's sound and any open recording are not touched here.
     */
    public void resetSoundAndRecord() {
        soundOn = true;
        recording = false;
    }

    public boolean isPlayException() {
        return playException;
    }

    public boolean isChangingDefinition() {
        return changingDefinition;
    }

    public void setPlayException(boolean value) {
        this.playException = value;
    }

    public void setChangDefinition(boolean value) {
        this.changingDefinition = value;
    }

    /**
     * The size is in pixels, so callers convert from dp first.
     */
    public void setRefreshBtnSize(int size) {
        ViewGroup.LayoutParams params = refreshBtn.getLayoutParams();
        params.height = size;
        params.width = size;
        refreshBtn.setLayoutParams(params);
        refreshBtn.postInvalidate();
    }

    public void setLoadingProgressBarBtnSize(int size) {
        ViewGroup.LayoutParams params = progressBar.getLayoutParams();
        params.height = size;
        params.width = size;
        progressBar.setLayoutParams(params);
    }

    /**
     * The cast requires the record layout to be a direct child of this ConstraintLayout.
     */
    public void setRecordScreenLayoutMarginTop(int value) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) recordScreenLayout.getLayoutParams();
        params.topMargin = value;
        recordScreenLayout.setLayoutParams(params);
    }

    /**
     * Text sizes are in sp and the other sizes are dp converted to pixels. Both large variants set
     * the same values, while the compact portrait variant uses a 24 dp button, 14 sp message text
     * and a 10 dp margin.
     */
    public void applyLargeLayout() {
        statusTv.setTextSize(14);
        setRefreshBtnSize(DisplayUtil.dip2px(getContext(), 32));
        refreshTv.setTextSize(14);
        refreshTv.invalidate();
        setLoadingProgressBarBtnSize(DisplayUtil.dip2px(getContext(), 24));
        setRecordScreenLayoutMarginTop(DisplayUtil.dip2px(getContext(), 20));
    }

    public void applyLargeLayoutPortrait() {
        statusTv.setTextSize(14);
        setRefreshBtnSize(DisplayUtil.dip2px(getContext(), 32));
        refreshTv.setTextSize(14);
        refreshTv.invalidate();
        setLoadingProgressBarBtnSize(DisplayUtil.dip2px(getContext(), 24));
        setRecordScreenLayoutMarginTop(DisplayUtil.dip2px(getContext(), 20));
    }

    public void applyCompactLayout() {
        statusTv.setTextSize(12);
        setRefreshBtnSize(DisplayUtil.dip2px(getContext(), 28));
        refreshTv.setTextSize(12);
        refreshTv.invalidate();
        setLoadingProgressBarBtnSize(DisplayUtil.dip2px(getContext(), 22));
        setRecordScreenLayoutMarginTop(DisplayUtil.dip2px(getContext(), 15));
    }

    public void applyCompactLayoutPortrait() {
        statusTv.setTextSize(12);
        setRefreshBtnSize(DisplayUtil.dip2px(getContext(), 24));
        refreshTv.setTextSize(14);
        refreshTv.invalidate();
        setLoadingProgressBarBtnSize(DisplayUtil.dip2px(getContext(), 22));
        setRecordScreenLayoutMarginTop(DisplayUtil.dip2px(getContext(), 10));
    }

    public boolean isScrollFinished() {
        return scroller.isFinished();
    }

    public void finishScroll() {
        scroller.forceFinished(true);
    }

    /**
     * Sizes the tile to half the root width and half the root height at the given margins: a 1080
     * by 1920 root gives a 540 by 960 tile.
     */
    public void placeAt(Point location, int rootViewWidth, int rootViewHeight) {
        ViewGroup.MarginLayoutParams lp = getRlLayoutParams();
        lp.leftMargin = location.x;
        lp.topMargin = location.y;
        lp.width = rootViewWidth / 2;
        lp.height = rootViewHeight / 2;
        this.setLayoutParams(lp);
    }

    /**
     * The size changes at once and only the position animates, starting at fromLocation;
     * computeScroll writes the margins on each frame.
     */
    public void placeAndScroll(Point fromLocation, Point toLocation, int rootViewWidth, int rootViewHeight) {
        RelativeLayout.LayoutParams lp = getRlLayoutParams();
        lp.width = rootViewWidth / 2;
        lp.height = rootViewHeight / 2;
        this.setLayoutParams(lp);

        startScrollTo(fromLocation.x, fromLocation.y, toLocation.x, toLocation.y);
    }

    private void startScrollTo(int fromX, int fromY, int toX, int toY) {
        // Scroller takes deltas, so moving from (0,0) to (540,960) passes dx 540 and dy 960, over
        // Scroller's default duration.
        scroller.startScroll(fromX, fromY, toX - fromX, toY - fromY);
        //这里调用invalidate()其实就是为了让框架绘制一次，因为我们的移动使用Scroller,其实是在computeScroll()实例方法中调用的
        invalidate();
    }

    private void setPosition(int x, int y) {
        RelativeLayout.LayoutParams lp = getRlLayoutParams();
        lp.leftMargin = x;
        lp.topMargin = y;
        this.setLayoutParams(lp);
    }

    //重绘函数
    @Override
    public void computeScroll() {
        super.computeScroll();
        // Scroller only computes positions. The tile moves because the current point is written
        // into its margins, and another frame is requested until the scroll ends.
        if (scroller.computeScrollOffset()) {
            setPosition(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }


    public boolean isLoading() {
        return loading;
    }

    /**
     * Throws ClassCastException unless the parent is a RelativeLayout; placement, scrolling and
     * getRect all depend on it.
     */
    public RelativeLayout.LayoutParams getRlLayoutParams() {
        return (RelativeLayout.LayoutParams) this.getLayoutParams();
    }

    /**
     * The padding lets the background show as a frame of that width around the video;
     * clearBackground removes both.
     */
    public void setSelectedBackground() {
        surfaceContainer.setPadding(padding, padding, padding, padding);
        surfaceContainer.setBackgroundResource(R.drawable.hy_item_monitor_camera_surface_view_selected_bg);
    }

    public void clearBackground() {
        surfaceContainer.setPadding(0, 0, 0, 0);
        surfaceContainer.setBackgroundDrawable(null);

    }

    public void setNormalBackground() {
        surfaceContainer.setPadding(padding, padding, padding, padding);
        surfaceContainer.setBackgroundResource(R.drawable.hy_item_monitor_camera_surface_view_bg);
    }

    /**
     * Unboxing a missing tag throws, so setSingleScreenView must run before this is read. The same
     * holds for getQuadrant after setQuadrant and getSurfaceViewId after setSurfaceViewId.
     */
    public boolean isSingleScreen() {
        return (Boolean) this.getTag(R.integer.hy_single_screen_flag);
    }

    public void setSingleScreenView(boolean isSingleScreen) {
        this.setTag(R.integer.hy_single_screen_flag, isSingleScreen);
    }

    public int getQuadrant() {
        return (Integer) this.getTag(R.integer.hy_surface_view_quadrant);
    }

    public void setQuadrant(int q) {
        this.setTag(R.integer.hy_surface_view_quadrant, q);
    }

    public void setSurfaceViewId(int surfaceViewId) {
        this.setTag(R.integer.hy_surface_view_item_id, surfaceViewId);
    }

    public int getSurfaceViewId() {
        return (Integer) this.getTag(R.integer.hy_surface_view_item_id);
    }

    /**
     * Bounds in the parent, built from the margins and the laid-out size: margins 540,0 on a 540
     * by 960 tile give (540, 0, 1080, 960). Before the first layout, width and height are 0.
     */
    public Rect getRect() {
        ViewGroup.MarginLayoutParams lp = getRlLayoutParams();
        return new Rect(lp.leftMargin, lp.topMargin, ((int) lp.leftMargin + this.getWidth()), ((int) lp.topMargin + this.getHeight()));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        // Playback can start only once a surface exists, so adding the SurfaceView is what
        // triggers startPlayer.
        EZLogUtil.logInfo("surfaceCreated mPosition=");
        surfaceHolder = holder;
        startPlayer();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Until a new surface is created, a later startPlayer hands the player a null holder.
        surfaceHolder = null;
    }

    /**
     * The handler queues are cleared first, so no queued tick or status message runs against the
     * state cleared below. deviceInfoDto is kept, so reloadDevice can load the same device again
     * afterwards.
     */
    public void reset() {
        loading = false;
        paused = false;
        stopped = false;
        recording = false;
        soundOn = true;
        resetSoundAndRecord();
        statusHandler.removeCallbacksAndMessages(null);
        timerHandler.removeCallbacksAndMessages(null);
        if (player != null) {
            player.release();
        }
        player = null;
        cameraInfo = null;
        deviceInfo = null;
        cancelRequests();
        removeAllSurfaceViews();
    }

    /**
     * The flag makes the status handler show the spinner on message 133, and message 102 clears
     * it. Stopping and then starting makes the player reopen the stream.
     */
    public void switchDefinition() {
        changingDefinition = true;
        pauseRealPlay();
        resumeRealPlay();
    }

    /**
     * Without a player nothing stops and paused keeps its old value.
     */
    public void pauseRealPlay() {
        if (player != null) {
            player.stopRealPlay();
            paused = true;
        }
    }

    public boolean resumeRealPlay() {
        boolean resumed = false;
        if (player != null) {
            player.startRealPlay();
            paused = false;
            resumed = true;
        }
        return resumed;
    }


    /**
     * On success, the token stored in UserPrefs goes into the SDK before the load is retried with
     * the current dto.
     */
    public void refreshAccessToken() {
        ValreRixAppManager.instance().appPresenter().refreshEzAccessToken(new OnResponseListener() {
            @Override
            public void onSuccess(Message msg) {
                String accessToken = UserPrefs.getInstance().getAccessToken();
                EZOpenSDK.getInstance().setAccessToken(accessToken);
                loadDeviceInfo(deviceInfoDto);
            }

            @Override
            public boolean isNotify() {
                return false;
            }
        });
    }

    /**
     * Last check before playback: only an enabled shadow in a "200" response stops it. Any other
     * code, and any request error, still adds the surface and so starts the player.
     */
    public void loadShadowStatus(String token, String deviceSerial) {
        ValreRixAppManager.getAppComponent()
                .ezOpenApi()
                .getCameraShadowStatus(token, deviceSerial)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EZDeviceGetShadowStatusResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Inside the anonymous Observer, hashCode() is the Observer's own. This
                        // request therefore gets its own key and does not replace the device-info
                        // entry.
                        disposables.put(hashCode(), d);
                        hideAllViews();
                        showLoadingIndicator();
                    }

                    @Override
                    public void onNext(EZDeviceGetShadowStatusResult response) {
                        if ("200".equals(response.getCode())) {
                            if (response.getData().getEnable() == 1) {
                                hideAllViews();
                                showMessage("镜头遮蔽中");
                            } else {
                                addSurfaceView();
                            }
                        } else {
                            addSurfaceView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        disposables.remove(hashCode());
                        addSurfaceView();
                    }

                    @Override
                    public void onComplete() {
                        disposables.remove(hashCode());
                    }
                });
    }

    /**
     * Starts the load chain. The SDK device query blocks, so it runs on a new thread and its
     * result arrives on the main thread. An offline device stops the chain; otherwise progress
     * shows 20% and the shadow check runs. The dto must not be null, because its serial is read at
     * once.
     */
    public void loadDeviceInfo(final EZDeviceInfoDto dto) {
        loading = true;
        deviceInfoDto = dto;


        EZLogUtil.logInfo("serial=" + dto.entity.serial + ",veryCode=" + dto.entity.vcode);

        Observable.create(new ObservableOnSubscribe<EZDeviceInfo>() {
            @Override
            public void subscribe(ObservableEmitter<EZDeviceInfo> emitter) throws Exception {
                EZDeviceInfo deviceInfo = EZOpenSDK.getInstance().getDeviceInfo(dto.entity.serial);
                EZLogUtil.logInfo("EZDeviceInfo=" + deviceInfo.getStatus());
                emitter.onNext(deviceInfo);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EZDeviceInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // As in loadShadowStatus, the key is this Observer's own hash, so the
                        // entry is separate from the shadow request's entry.
                        disposables.put(hashCode(), d);
                        hideAllViews();
                        showLoadingIndicator();
                    }

                    @Override
                    public void onNext(EZDeviceInfo info) {
                        deviceInfo = info;

                        //  设备不在线
                        if (info.getStatus() == 2) {
                            hideAllViews();
                            showMessage("设备不在线");
                            return;
                        }

                        //  加载状态
                        sendProgress20();

                        // The shadow query uses the token from AppPreferences, while
                        // refreshAccessToken feeds the SDK from UserPrefs.
                        String token = AppPreferences.getInstance().getToken();

                        loadShadowStatus(token, info.getDeviceSerial());
                    }

                    @Override
                    public void onError(Throwable e) {
                        disposables.remove(hashCode());

                        hideAllViews();

                        //  处理异常
                        if (e instanceof BaseException) {
                            BaseException exception = (BaseException) e;

                            int errorCode = 0;
                            //  网络异常
                            if (exception.toString().endsWith("IO Error")) {
                                errorCode = 400031;
                            } else {
                                errorCode = exception.getErrorCode();
                            }

                            EZLogUtil.logInfo("errorCode=" + errorCode + ",Message=" + exception.getMessage());

                            if (errorCode == 120018) {
                                // 无权限
                                hideAllViews();
                                showMessage("没有权限查看");
                            } else if (errorCode == 400902) {  //  token过期
                                // A successful refresh reloads the device, so the spinner stays up
                                // and the old surface is removed in the meantime.
                                refreshAccessToken();
                                removeAllSurfaceViews();
                                hideAllViews();
                                showLoadingIndicator();
                            } else if (errorCode == 400031) {  //  网络异常
                                hideAllViews();
                                showMessage("网络异常(" + errorCode + ")");
                            } else {
                                hideAllViews();
                                // Codes missing from the table fall back to the unknown-error
                                // text, which still carries the code in brackets.
                                String errorStr = EzErrorInfoUtils.getErrorInfoByCode(String.valueOf(errorCode));
                                if (errorStr != null) {
                                    showMessage(errorStr + "(" + errorCode + ")");
                                } else {
                                    showMessage("未知错误(" + errorCode + ")");
                                }
                            }

                        } else {
                            hideAllViews();
                            showMessage("未知错误");
                        }
                    }

                    @Override
                    public void onComplete() {
                        disposables.remove(hashCode());
                    }
                });
    }

    /**
     * Callers clear the overlays first and then show one state, so each state replaces the last
     * instead of stacking on it.
     */
    public void hideAllViews() {
        statusTv.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);                   //  刷新
        progressBarLayout.setVisibility(View.GONE);               //  加载
        recordScreenLayout.setVisibility(View.GONE);  //  录屏
        addDeviceTv.setVisibility(View.GONE);                          //  添加设备
        playPauseBtn.setVisibility(View.GONE);                        //  播放暂停按钮
    }

    /**
     * Shows the text inside the refresh layout; other overlays stay as they are, which is why
     * callers hide them first.
     */
    public void showMessage(String strMessage) {
        refreshLayout.setVisibility(View.VISIBLE);                   //  刷新
        refreshTv.setMText(strMessage);
        refreshTv.setTextColor(getResources().getColor(R.color.hy_alpha_80_6f));
        refreshTv.invalidate();
    }

    public void showAddDevice() {
        addDeviceTv.setVisibility(View.VISIBLE);
    }

    /**
     * Formats seconds as mm:ss with zero padding: 125 gives 2 and 5, shown as 02:05. Minutes have
     * no cap, so 6000 shows 100:00.
     */
    public void updateRecordTime(int time) {
        int second = time % 60;
        int minute = time / 60;
        StringBuilder stringBuilder = new StringBuilder();
        if (minute < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(minute).append(":");
        if (second < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(second);

        recordScreenLayout.setVisibility(View.VISIBLE);
        recordScreenTimeTv.setText(stringBuilder.toString());
    }

    public void hideRecordTime() {
        recordScreenLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the bytes received since the previous tick, in KB: a counter going from 0 to 10240
     * shows 10.00 k/s. It runs only while the loading overlay is visible, and a drop in the
     * player's counter shows 0 instead of a negative rate.
     */
    public void updateStreamFlow() {
        if (player != null && progressBarLayout.getVisibility() == View.VISIBLE) {
            long streamFlow = player.getStreamFlow();
            long tempFlow = streamFlow - lastStreamFlow;
            tempFlow = tempFlow < 0 ? 0 : tempFlow;
            float value = tempFlow / 1024f;
            String flow = String.format("%.2f k/s ", value);
            progressTv.setText(flow);
            lastStreamFlow = streamFlow;
        }
    }

    public void showPlayButton() {
        playPauseBtn.setVisibility(View.VISIBLE);
    }

    public void hideRecordLayout() {
        recordScreenLayout.setVisibility(View.GONE);
    }

    public void showLoadingIndicator() {
        progressBarLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Sets only the text; the spinner's own visibility is left as it is.
     */
    private void showProgressText(String progress) {
        progressBarLayout.setVisibility(View.VISIBLE);
        progressTv.setText(progress);
    }

    private void resetStreamFlow() {
        lastStreamFlow = 0;
    }

    public EZDeviceInfo getEZDeviceInfo() {
        return deviceInfo;
    }

    public EZDeviceInfoDto getEzDeviceInfoDto() {
        return deviceInfoDto;
    }

    /**
     * Removing the SurfaceView destroys its surface, which clears surfaceHolder through
     * surfaceDestroyed.
     */
    public void removeAllSurfaceViews() {
        surfaceContainer.removeAllViews();
    }

    /**
     * Each call creates a fresh SurfaceView with this view as its holder callback, so startPlayer
     * runs once the new surface exists. setZOrderOnTop(false) keeps the surface beneath the
     * window, so the overlays stay visible above the video.
     */
    public void addSurfaceView() {
        surfaceView = new SurfaceView(getContext());
        surfaceView.setId(R.id.hy_surface_view_id);
        surfaceView.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        surfaceView.setLayoutParams(layoutParams);
        surfaceView.getHolder().addCallback(this);
        surfaceView.getHolder().setFormat(PixelFormat.TRANSPARENT);
        surfaceView.setZOrderOnTop(false);
        surfaceContainer.addView(surfaceView);
    }

    /**
     * Needs device info from loadDeviceInfo, otherwise nothing starts. Camera 0 of the device is
     * used, the listener hears about it before the player exists, and an existing player is
     * reused. Handler and holder are set before startRealPlay so its messages reach statusHandler.
     * A true result only moves the progress to 40%; success itself arrives later as message 102.
     */
    public void startPlayer() {
        if (deviceInfo == null && deviceInfoDto != null) {
            EZLogUtil.logInfo("eZDeviceInfo is empty");
            return;
        }

        cameraInfo = EZUtils.getCameraInfoFromDevice(deviceInfo, 0);
        if (cameraInfo == null) {
            EZLogUtil.logInfo("cameraInfo is empty");
            return;
        }

        if (statusListener != null) {
            statusListener.onCameraReady(this, cameraInfo);
        }

        if (player == null) {
            player = EZOpenSDK.getInstance().createPlayer(deviceInfo.getDeviceSerial(), cameraInfo.getCameraNo());
        }

        //  需要验证码的设置验证码
        if (deviceInfo.getIsEncrypt() == 1) {
            // Encrypted devices need the verify code kept in the dto entity.
            player.setPlayVerifyCode(deviceInfoDto.entity.vcode);
        }

        hideAllViews();
        showLoadingIndicator();

        player.setHandler(statusHandler);
        player.setSurfaceHold(surfaceHolder);

        // 开始播放
        boolean isPlaying = player.startRealPlay();
        if (isPlaying) {
            // 通知开始播放
            sendProgress40();
        }
    }

    /**
     * Reports off whenever no player exists, whatever the flag says.
     */
    public boolean isSoundOn() {
        return player == null ? false : soundOn;
    }

    public boolean isRecording() {
        return recording;
    }

    public boolean isAudioSupported() {
        return deviceInfo == null ? false : deviceInfo.isSupportAudioOnOff();
    }


    public boolean isPtzSupported() {
        return deviceInfo == null ? false : deviceInfo.isSupportPTZ();
    }

    public EZConstants.EZTalkbackCapability getTalkbackCapability() {
        return deviceInfo == null ? EZConstants.EZTalkbackCapability.EZTalkbackNoSupport : deviceInfo.isSupportTalk();
    }

    /**
     * soundOn follows the player's result only when a player exists, and the listener is told even
     * when nothing changed.
     */
    public boolean openSound() {
        boolean isModified = false;
        if (player != null) {
            isModified = player.openSound();
            soundOn = isModified;
        }
        if (statusListener != null) {
            statusListener.onSoundChanged(this);
        }
        return isModified;
    }

    /**
     * Unlike openSound, the flag goes off even without a player or when closing fails.
     */
    public boolean closeSound() {
        boolean isModified = false;
        if (player != null) {
            isModified = player.closeSound();
        }
        soundOn = false;
        if (statusListener != null) {
            statusListener.onSoundChanged(this);
        }
        return isModified;
    }

    public boolean startVoiceTalk() {
        return player != null ? player.startVoiceTalk() : false;
    }

    public boolean stopVoiceTalk() {
        return player != null ? player.stopVoiceTalk() : false;
    }

    /**
     * A true result only means that a player received the setting.
     */
    public boolean setVoiceTalk(boolean useExternalMic) {
        if (player != null) {
            player.setVoiceTalkStatus(useExternalMic);
            return true;
        }
        return false;
    }

    public Bitmap capturePicture() {
        return player != null ? player.capturePicture() : null;
    }

    public boolean startRecord() {
        // Dropping pending what-1 ticks first keeps a tick queued during the last recording from
        // showing its count.
        timerHandler.removeMessages(1);

        boolean isRecording = false;
        if (player != null) {
            Date now = new Date();
            // Path pattern: <external storage>/ValreRix/<yyyyMMdd>/<HHmmssSSS>.mp4. It holds one
            // folder per day and one file per start time down to the millisecond.
            recordPath = Environment.getExternalStorageDirectory().getPath() + "/ValreRix/" +
                    String.format("%tY", now) + String.format("%tm", now) + String.format("%td", now) + "/" +
                    String.format("%tH", now) + String.format("%tM", now) + String.format("%tS", now) + String.format("%tL", now) + ".mp4";

            isRecording = player.startLocalRecordWithFile(recordPath);
        }
        // The count restarts and the listener hears the outcome even when starting fails;
        // recording is then false.
        recordSeconds = 0;
        recording = isRecording;
        if (statusListener != null) {
            statusListener.onRecordingChanged(this);
        }
        return isRecording;
    }

    /**
     * Returns the path of the finished file, or null when nothing was recording. The what-3
     * message then hides the time through the timer handler's queue.
     */
    public String stopRecord() {
        String prevPath = null;
        if (recording == true) {
            hideRecordLayout();
            timerHandler.removeMessages(1);
            if (player != null) {
                player.stopLocalRecord();
            }
            prevPath = recordPath;
            recordPath = null;
            recording = false;
            sendStopRecordTimer();

            if (statusListener != null) {
                statusListener.onRecordingChanged(this);
            }
        }
        return prevPath;
    }

    /**
     * Each call queues one stream-rate update and, while recording, one record tick. The handler
     * runs both on its looper, so the record count grows by one per call.
     */
    @Override
    public void run() {
        if (recording) {
            sendRecordTick();
        }
        sendStreamFlowTick();
    }

    public void sendRecordTick() {
        android.os.Message msg = timerHandler.obtainMessage();
        msg.what = 1;
        timerHandler.sendMessage(msg);
    }

    public void sendStopRecordTimer() {
        android.os.Message msg = timerHandler.obtainMessage();
        msg.what = 3;
        timerHandler.sendMessage(msg);
    }

    public void sendStreamFlowTick() {
        android.os.Message msg = timerHandler.obtainMessage();
        msg.what = 2;
        timerHandler.sendMessage(msg);
    }

    /**
     * Sent through statusHandler like the player's own messages, so it is handled in queue order
     * with them; what 100 shows 20%.
     */
    public void sendProgress20() {
        android.os.Message progress8Msg = statusHandler.obtainMessage();
        progress8Msg.what = 100;
        progress8Msg.sendToTarget();
    }

    /**
     * What 125 resets the stream counter and shows 40%.
     */
    public void sendProgress40() {
        android.os.Message progress8Msg = statusHandler.obtainMessage();
        progress8Msg.what = 125;
        progress8Msg.sendToTarget();
    }

    /**
     * Any recording is stopped and its file closed before the live stream stops.
     */
    private void stopPlayback() {
        if (player != null) {
            stopRecord();
            player.stopRealPlay();
        }
    }


    /**
     * Maps talkback error codes to toast strings posted on the EventBus for MonitorCameraActivity;
     * any code not listed gets the generic talkback failure text.
     */
    private void postTalkbackError(ErrorInfo errorInfo) {
        EZLogUtil.logInfo("Talkback failed. " + errorInfo.toString());
        switch (errorInfo.errorCode) {
            case 360001:
            case 360002:
            case 361001:
            case 361002:
                EventBus.getDefault().post(new ToastMessageEvent(MonitorCameraActivity.class, R.string.hy_realplay_play_talkback_request_timeout));
                break;
            case 382101:
            case 382102:
            case 382103:
                EventBus.getDefault().post(new ToastMessageEvent(MonitorCameraActivity.class, R.string.hy_realplay_play_talkback_network_exception));
                break;
            case 400901:
                EventBus.getDefault().post(new ToastMessageEvent(MonitorCameraActivity.class, R.string.hy_realplay_fail_device_not_exist));
                break;
            case 400904:
                EventBus.getDefault().post(new ToastMessageEvent(MonitorCameraActivity.class, R.string.hy_realplay_play_talkback_fail_ison));
                break;
            case 400905:
                EventBus.getDefault().post(new ToastMessageEvent(MonitorCameraActivity.class, R.string.hy_realplay_play_talkback_fail_privacy));
                break;
            default:
                EventBus.getDefault().post(new ToastMessageEvent(MonitorCameraActivity.class, R.string.hy_realplay_play_talkback_fail));
                break;
        }
    }

    /**
     * Handles the player's status messages and this view's progress messages. Because the class is
     * static, it reaches the view only through the owner passed to processMessage.
     */
    static class PlayStatusHandler extends WeakHandler<SurfaceItemView> {
        public PlayStatusHandler(SurfaceItemView surfaceItemView) {
            super(surfaceItemView);
        }

        @Override
        public void processMessage(SurfaceItemView owner, android.os.Message msg) {
            ErrorInfo errorInfo;
            // Used only for logging; the branch that needs the error reads it again.
            if (null != msg.obj && msg.obj instanceof ErrorInfo) {
                errorInfo = (ErrorInfo) msg.obj;
                int errorCode = errorInfo.errorCode;
                EZLogUtil.logInfo("what=" + msg.what + ",errorCode=" + errorCode + ",description=" + errorInfo.description);
            }

            EZLogUtil.logInfo("what=" + msg.what);

            switch (msg.what) {
                //  20%流量
                case 100:
                    owner.resetStreamFlow();
                    owner.showProgressText("20%");
                    break;
                case 102:
                    // Sound opens only during a load while soundOn is still set. The definition
                    // and exception flags are cleared on this message in every case.
                    if (owner.isLoading()) {
                        //  默认打开声音
                        if (owner.soundOn) {
                            owner.openSound();
                        }
                    }

                    owner.setChangDefinition(false);
                    owner.setPlayException(false);

                    //播放成功清空请求
                    owner.cancelRequests();

                    break;
                // A failure tears down in this order: dispose requests, clear the overlays, stop
                // recording and playback, reset counters and flags, mark the exception, and then
                // pick a recovery by code.
                case 103:

                    //播放失败清空请求
                    owner.cancelRequests();

                    owner.hideAllViews();

                    owner.stopPlayback();

                    owner.resetStreamFlow();

                    owner.resetSoundAndRecord();

                    owner.setPlayException(true);

                    if (null != msg.obj && msg.obj instanceof ErrorInfo) {
                        errorInfo = (ErrorInfo) msg.obj;

                        int errorCode = errorInfo.errorCode;

                        // Rebuilding only the surface makes surfaceCreated call startPlayer again
                        // with the same player.
                        if (errorCode == 400037) {
                            owner.removeAllSurfaceViews();
                            owner.addSurfaceView();
                        } else if (errorCode == 400034) {
                            // Reloads the device from the start, which repeats the offline and
                            // shadow checks.
                            owner.removeAllSurfaceViews();
                            owner.reloadDevice();
                        } else if (errorCode == 400031) {
                            owner.hideAllViews();
                            owner.showMessage("网络异常(" + errorCode + ")");
                        } else if (errorCode == 395409) {//  镜头遮蔽
                            owner.hideAllViews();
                            owner.showMessage("镜头遮蔽中");
                        } else {
                            owner.hideAllViews();

                            String errorStr = EzErrorInfoUtils.getErrorInfoByCode(String.valueOf(errorCode));

                            if (errorStr != null) {
                                owner.showMessage(errorStr + "(" + errorCode + ")");
                            } else {
                                // Without a table entry, the player's own description is shown
                                // with the code.
                                owner.showMessage(errorInfo.description + "(" + errorCode + ")");
                            }
                        }

                    } else {

                        owner.hideAllViews();
                        owner.showMessage("未知错误");
                    }


                    break;
                // msg.obj is cast directly, so this message must carry an ErrorInfo.
                case 114:
                    owner.postTalkbackError((ErrorInfo) msg.obj);
                    break;
                case 115:
                    owner.resetStreamFlow();
                    break;
                //  40%流量
                case 125:
                    owner.resetStreamFlow();
                    owner.showProgressText("40%");
                    break;
                case 133:
                    // The spinner appears here only while a definition switch is running.
                    if (owner.isChangingDefinition()) {
                        Log.e("what", "设备清晰度后，播放");
                        owner.hideAllViews();
                        owner.showLoadingIndicator();
                    }
                    break;
                case 134:
                    owner.hideAllViews();
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Handles the ticks queued by run and stopRecord: 1 shows and then advances the record count,
     * 2 refreshes the stream rate and 3 hides the time.
     */
    class PlayTimerHandler extends WeakHandler<SurfaceItemView> {
        public PlayTimerHandler(SurfaceItemView surfaceItemView) {
            super(surfaceItemView);
        }

        @Override
        public void processMessage(SurfaceItemView owner, android.os.Message msg) {
            if (msg.what == 1) {
                owner.updateRecordTime(owner.recordSeconds);
                owner.recordSeconds++;
            } else if (msg.what == 2) {
                owner.updateStreamFlow();
            } else if (msg.what == 3) {
                owner.hideRecordTime();
            }
        }
    }

    /**
     * Carries the two device objects through state saving; both must be Parcelable.
     */
    static class SavedState extends BaseSavedState {
        public SavedState(Parcelable parcelable) {
            super(parcelable);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel parcel) {
                return new SavedState(parcel);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        public EZDeviceInfo deviceInfo;
        public EZDeviceInfoDto deviceInfoDto;

        /**
         * The read order must match writeToParcel: deviceInfo first, then deviceInfoDto.
         */
        private SavedState(Parcel parcel) {
            super(parcel);
            deviceInfo = parcel.readParcelable(EZDeviceInfo.class.getClassLoader());
            deviceInfoDto = parcel.readParcelable(EZDeviceInfoDto.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeParcelable(deviceInfo, flags);
            out.writeParcelable(deviceInfoDto, flags);
        }
    }
}
