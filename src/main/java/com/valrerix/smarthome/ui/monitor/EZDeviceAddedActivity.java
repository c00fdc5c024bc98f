/*
 * Shows a live preview of a camera, identified by inherited QR code info, once it has been added.
 * onCreate injects the DAO, posts an init event and starts queryDeviceInfo, which fetches device
 * details off the main thread and then checks the lens-masking shadow status over the service API.
 * Unless the device is offline or masked, a fresh SurfaceView is added; its surfaceCreated
 * callback drives startPreview, which builds the player once and plays into that surface. Player
 * messages arrive on MessageHandler, which maps them to status views shared through hideStatus,
 * showErrorTip and showLoadingDialog.
 */
package com.valrerix.smarthome.ui.monitor;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.valrerix.ezopensdk.utils.EZUtils;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityEzdeviceAddedBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.message.event.EZDeviceInitActivityEvent;
import com.valrerix.smarthome.model.dto.EZQrCodeInfo;
import com.valrerix.smarthome.model.entity.EzDeviceInfoEntity;
import com.valrerix.smarthome.model.response.EZDeviceGetShadowStatusResult;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.AppPreferences;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.ui.WeakHandler;
import com.valrerix.smarthome.ui.devices.MonitorCameraMoreActivity;
import com.valrerix.smarthome.ui.presenter.EZDeviceAddedPresenter;
import com.valrerix.smarthome.utils.EZLogUtil;
import com.valrerix.smarthome.utils.EzErrorInfoUtils;
import com.valrerix.smarthome.utils.StatusBarUtil;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class EZDeviceAddedActivity extends EZDeviceBaseActivity implements SurfaceHolder.Callback {
    private HyActivityEzdeviceAddedBinding binding;

    /**
     * Created lazily on the first startPreview and reused after that; released and nulled in
     * onDestroy.
     */
    EZPlayer player = null;
    /**
     * Set only for devices not reported offline; startPreview reads this field.
     */
    EZDeviceInfo deviceInfo = null;
    private SurfaceHolder surfaceHolder;

    /**
     * Filled by the component built in onCreate, so it is null before injection runs.
     */
    @Inject
    EzDeviceInfoEntityDao entityDao;

    MessageHandler handler;
    ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    EZDeviceAddedPresenter presenter;

    HashMap<Class, Disposable> disposables = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class finishes when no QR code info is present, and every later step reads
        // qrCodeInfo, so none of it runs then.
        if (isFinishing()) {
            return;
        }
        initEZSDK();
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_ezdevice_added);

        // Injects entityDao before the presenter is created and used below.
        AppComponentImpl.builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this)).build()
                .injectEZDeviceAddedActivity(this);

        StatusBarUtil.setColor(this, 0);
        EventBus.getDefault().post(new EZDeviceInitActivityEvent());
        // The handler is passed to the player in startPreview, so it must exist before any preview
        // can start.
        handler = new MessageHandler(this);
        presenter = new EZDeviceAddedPresenter(this);
        binding.finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryDeviceInfo();
            }
        });
        // Both the local lookup and the remote query start here; the refresh button reruns only
        // the remote query.
        setupSpannableText();
        presenter.getLocalDeviceInfo(qrCodeInfo.getSerialNum());
        queryDeviceInfo();
    }

    /**
     * Exposes the injected DAO; returns null until onCreate has injected it.
     */
    public EzDeviceInfoEntityDao getEntityDao() {
        return entityDao;
    }

    /**
     * Turns the settings label, from character 9 to its end, into a link to
     * MonitorCameraMoreActivity for the current deviceEntity. It also ties the progress bar's
     * frame animation to its visibility.
     */
    public void setupSpannableText() {
        String text = binding.settingMoreTv.getText().toString();
        SpannableString s = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan(){
            @Override
            public void onClick(View widget) {
                // deviceEntity is assigned only through setDeviceEntity; if it was never set, null
                // is passed on.
                MonitorCameraMoreActivity.start(EZDeviceAddedActivity.this,deviceEntity);
                finish();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //clickableSpan可以对文字的颜色进行设置
                ds.setColor(Color.rgb(112,193,255));
                ds.setUnderlineText(false);

            }
        };
        // The label text must be at least 9 characters long, or setSpan throws; only the part
        // after the first 9 characters is clickable.
        s.setSpan(clickableSpan,9,text.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.settingMoreTv.setText(s);
        //setMovementMethod
        binding.settingMoreTv.setMovementMethod(LinkMovementMethod.getInstance());

        // Runs on every global layout pass, so showing or hiding progressBar starts or stops its
        // animation; the drawable must be an AnimationDrawable or the cast fails.
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(binding.progressBar.getVisibility() == View.VISIBLE) {
                    ((AnimationDrawable) binding.progressBar.getDrawable()).start();
                }else{
                    ((AnimationDrawable) binding.progressBar.getDrawable()).stop();
                }
            }
        };

        binding.progressBar.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();

        // CODE_130 items are treated as serial strings; if any matches this device's entity, the
        // screen closes.
        PendingResult pendingResult = getEvent(CommandCodes.CODE_130);
        if(pendingResult != null) {
            // Removed before the emptiness check below, so a pending CODE_130 alone does not
            // trigger a reload.
            removeEvent(CommandCodes.CODE_130);
            for(Object tag: pendingResult.items) {
                String serial = tag.toString();
                if(deviceEntity != null && serial.equals(deviceEntity.serial)) {
                    finish();
                }
            }
        }
        // Any other pending event clears the whole queue and reloads the local device info once,
        // however many events were waiting.
        if(!isEmptyEvent()) {
            clearEvent();
            presenter.getLocalDeviceInfo(qrCodeInfo.getSerialNum());
        }
    }



    /**
     * Left empty, so the back key does nothing; the finish button or the settings link leave the
     * screen.
     */
    @Override
    public void onBackPressed() {
    }

    public void openSound() {
        if(player != null) {
            player.openSound();
        }
    }

    /**
     * Each new surface fires surfaceCreated, which starts the preview, so removeSurfaceViews
     * followed by addSurfaceView is how the code restarts playback.
     */
    public void addSurfaceView() {
        // 监控视图
        SurfaceView mRealPlaySv = new SurfaceView(this);
        mRealPlaySv.getHolder().addCallback(this);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.surfaceViewRl.addView(mRealPlaySv, lp);
    }

    public void removeSurfaceViews(){
        binding.surfaceViewRl.removeAllViews();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The holder must be stored before startPreview, which hands it to the player.
        this.surfaceHolder = surfaceHolder;
        startPreview(deviceInfo);
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
    }

    /**
     * Fetches device details for the QR code serial on a new thread and handles the result on the
     * main thread. Status 2 shows the offline tip; any other status stores the info and moves on
     * to loadCameraShadowStatus. A BaseException with code 120018 shows the no-permission tip, any
     * other BaseException shows the first unknown-error tip, and other errors show the second.
     */
    public void queryDeviceInfo() {
        Observable.just(qrCodeInfo.serialNum)
                .flatMap(new Function<String, ObservableSource<EZDeviceInfo>>() {
                    @Override
                    public ObservableSource<EZDeviceInfo> apply(String serial) throws Exception {
                        //根据设备序列号获取设备信息
                        EZDeviceInfo deviceInfo = EZOpenSDK.getInstance().getDeviceInfo(serial);
                        EZLogUtil.logInfo("EZDeviceInfo=" + deviceInfo.getStatus());
                        return Observable.just(deviceInfo);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EZDeviceInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Inside the anonymous Observer, hashCode() is the observer's own, so the
                        // removeDispose calls in onError and onComplete use the same key.
                        presenter.addDisposable(hashCode(), d);
                        hideStatus();
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(EZDeviceInfo deviceInfo) {
                        if(deviceInfo.getStatus() == 2) {
                            //设备不在线
                            hideStatus();
                            showErrorTip("设备不在线");
                        }else{
                            EZDeviceAddedActivity.this.deviceInfo = deviceInfo;
                            String accessToken = AppPreferences.getInstance().getToken();
                            loadCameraShadowStatus(accessToken, deviceInfo.getDeviceSerial());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideStatus();
                        if(e instanceof BaseException) {
                            BaseException exception = (BaseException) e;
                            if(exception.getErrorCode() == 120018) {
                                showErrorTip("没有权限查看");
                            }else{
                                showErrorTip("未知错误1");
                            }
                        }else{
                            showErrorTip("未知错误2");
                        }
                        presenter.removeDispose(hashCode());
                    }

                    @Override
                    public void onComplete() {
                        presenter.removeDispose(hashCode());
                    }
                });
    }

    /**
     * Asks the service API whether the lens is masked. Only code "200" with enable equal to 1
     * shows the masked tip; a different code, any other enable value or an error still rebuilds
     * the surface, which starts the preview.
     */
    public void loadCameraShadowStatus(String accessToken, String deviceSerial) {
        ValreRixAppManager.getAppComponent().serviceApi().getCameraShadowStatus(accessToken, deviceSerial)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EZDeviceGetShadowStatusResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keyed by this observer's own hash code, matching removeDispose in
                        // onError and onComplete.
                        presenter.addDisposable(hashCode(), d);
                        hideStatus();
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(EZDeviceGetShadowStatusResult result) {
                        if("200".equals(result.getCode())) {
                            if(result.getData().getEnable() == 1) {
                                hideStatus();
                                showErrorTip("镜头遮蔽中");
                            }else{
                                removeSurfaceViews();
                                addSurfaceView();
                            }
                        }else{
                            removeSurfaceViews();
                            addSurfaceView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        removeSurfaceViews();
                        addSurfaceView();
                        presenter.removeDispose(hashCode());
                    }

                    @Override
                    public void onComplete() {
                        presenter.removeDispose(hashCode());
                    }
                });
    }

    /**
     * Plays camera 0 of the stored device info into the current surface holder; if no camera info
     * comes back, nothing starts. The player is created once with the QR code serial. On each call
     * it then gets the verify code when isEncrypt is 1, the message handler and the latest holder
     * before startRealPlay.
     */
    public void startPreview(EZDeviceInfo deviceInfo) {
        EZCameraInfo cameraInfo = EZUtils.getCameraInfoFromDevice(this.deviceInfo, 0);
        if(cameraInfo != null) {
            if(player == null) {
                player = EZOpenSDK.getInstance().createPlayer(qrCodeInfo.getSerialNum(), cameraInfo.getCameraNo());
            }
            // 判断是否加密
            if (this.deviceInfo.getIsEncrypt() == 1) {
                player.setPlayVerifyCode(qrCodeInfo.getVeryCode());
            }

            player.setHandler(handler);
            player.setSurfaceHold(surfaceHolder);
            player.startRealPlay();
        }
    }

    /**
     * Disposes each entry that is still active; null or already disposed entries are skipped.
     */
    public void disposeAll() {
        for(Map.Entry<Class, Disposable> item: disposables.entrySet()) {
            Disposable disposable = item.getValue();
            if(disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Restarts playback when the activity returns. The first start comes from surfaceCreated,
        // because player is still null on the first onResume.
        if (player != null) {
            player.startRealPlay();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            // Stops playback while in the background; onResume restarts it on the same player.
            player.stopPlayback();

        }
    }

    @Override
    public void onDestroy() {
        // The player is released before the field is nulled so its resources are freed; pending
        // handler messages are then removed so none reach a destroyed activity.
        if (player != null) {
            player.release();
        }
        disposeAll();
        player = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }


    /**
     * Receives the player messages set up in startPreview and turns them into actions on the owner
     * activity passed to processMessage.
     */
    static class MessageHandler extends WeakHandler<EZDeviceAddedActivity> {
        public MessageHandler(EZDeviceAddedActivity owner) {
            super(owner);
        }

        @Override
        public void processMessage(EZDeviceAddedActivity owner, Message msg) {
            // Error details are logged whenever the message carries an ErrorInfo, whatever its
            // what code.
            if(msg.obj != null && msg.obj instanceof ErrorInfo) {
                ErrorInfo errorInfo = (ErrorInfo) msg.obj;
                int errorCode = errorInfo.errorCode;
                EZLogUtil.logInfo("what="+msg.what +",errorCode="+errorCode +",description="+errorInfo.description);
            }
            EZLogUtil.logInfo("what="+msg.what);
            switch (msg.what) {
                case 102:
                    owner.openSound();
                    break;
                case 103:
                    // error reported by the player
                    owner.hideStatus();
                    if(msg.obj != null && msg.obj instanceof ErrorInfo) {
                        ErrorInfo errorInfo = (ErrorInfo) msg.obj;
                        int errorCode = errorInfo.errorCode;
                        // Code 400037 rebuilds the surface, which restarts the preview through
                        // surfaceCreated; 400034 removes the surface and shows the progress bar
                        // without adding a new one.
                        if (errorCode == 400037) {
                            owner.removeSurfaceViews();
                            owner.addSurfaceView();
                        }else if(errorCode == 400034) {
                            owner.removeSurfaceViews();
                            owner.showLoadingDialog();
                        }else if(errorCode == 400031) {
                            owner.hideStatus();
                            owner.showErrorTip("网络异常("+errorCode+")");
                        }else if(errorCode == 395409){
                            owner.hideStatus();
                            owner.showErrorTip("镜头遮蔽中");
                        }else{
                            // Other codes look up a name by the code's string form, falling back
                            // to the player's description; for example, an unmapped code 1000 with
                            // description X shows X(1000).
                            owner.hideStatus();
                            String errorName = EzErrorInfoUtils.getErrorInfoByCode(String.valueOf(errorCode));
                            if (errorName != null) {
                                owner.showErrorTip(errorName+"("+errorCode+")");
                            }else{
                                owner.showErrorTip(errorInfo.description+"("+errorCode+")");
                            }
                        }
                    }else{
                        // A code-103 message without an ErrorInfo shows a generic unknown-error
                        // tip.
                        owner.hideStatus();
                        owner.showErrorTip("未知错误");
                    }
                    break;
                case 134: {
                    // Code 134 only clears the status views.
                    owner.hideStatus();
                    break;
                }
                case 114: {
                    ErrorInfo extraInfo = (ErrorInfo) msg.obj;
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Set only through setDeviceEntity; read by the settings link and by onResumeUpdate.
     */
    private EzDeviceInfoEntity deviceEntity;

    /**
     * Hiding progressBar triggers the layout listener from setupSpannableText, which stops its
     * animation.
     */
    public void hideStatus() {
        binding.statusTv.setVisibility(View.GONE);
        binding.refreshLl.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Shows the tip inside the refresh row but leaves progressBar as it is, so callers hide the
     * status first.
     */
    public void showErrorTip(String error) {
        binding.refreshLl.setVisibility(View.VISIBLE);
        binding.refreshTv.setText(error);
    }

    @Override
    public void showLoadingDialog() {
        // Making the bar visible lets the layout listener start its animation.
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * The extra key must match the one EZDeviceBaseActivity reads, or the new activity finishes at
     * once.
     */
    public static void start5(Activity c, EZQrCodeInfo qrCodeInfo) {
        Intent intent = new Intent(c, EZDeviceAddedActivity.class);
        intent.putExtra("Ez_Qr_Code_Info",qrCodeInfo);
        c.startActivity(intent);
    }

    public void setDeviceEntity(EzDeviceInfoEntity deviceEntity) {
        this.deviceEntity = deviceEntity;
    }
}
