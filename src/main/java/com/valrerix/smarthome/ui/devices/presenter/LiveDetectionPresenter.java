/*
 * Drives the camera live-detection screen through the EZ open platform. Defence is switched on or
 * off with EZOpenSDK, and the alarm sound mode is set and device info read through the activity's
 * EzOpenApi observables. Each call runs on a new thread, reports on the Android main thread,
 * registers its Disposable with addDisposable and brackets the work with procStart and
 * procComplete. Results flow back into the activity's checked switch, sound selection and sound
 * visibility. Whenever these paths update sound visibility, models whose name contains C4C get the
 * sound controls hidden.
 */
package com.valrerix.smarthome.ui.devices.presenter;

import com.valrerix.smarthome.message.event.CameraSettingUpdateEvent;
import com.valrerix.smarthome.model.entity.EzDeviceInfoEntity;
import com.valrerix.smarthome.model.response.EZDeviceInfoResult;
import com.valrerix.smarthome.model.response.EZSetSoundResult;
import com.valrerix.smarthome.ui.devices.LiveDetectionActivity;
import com.valrerix.smarthome.ui.presenter.AuthActivityPresenter;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class LiveDetectionPresenter extends AuthActivityPresenter<LiveDetectionActivity> {

    public LiveDetectionPresenter(LiveDetectionActivity activity) {
        super(activity);
    }


    /**
     * The SDK call sits inside Observable.create because setDefence returns its result directly
     * and can throw. The emitted Boolean says whether the change was accepted.
     */
    public void setDeviceDefence(final EzDeviceInfoEntity deviceInfo, final boolean enabled) {

        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                LiveDetectionActivity activity = getActivity();
                // With no activity the stream ends in onError, which returns early again if the
                // activity is still missing.
                if (activity == null) {
                    emitter.onError(new RuntimeException());
                    emitter.onComplete();
                    return;
                }
                boolean isSet = false;
                // Exceptions that are not BaseException are rethrown, and Observable.create
                // delivers them to onError.
                try {
                    isSet = EZOpenSDK.getInstance().setDefence(deviceInfo.serial, enabled? EZConstants.EZDefenceStatus.EZDefence_IPC_OPEN:EZConstants.EZDefenceStatus.EZDefence_IPC_CLOSE);

                } catch (Exception e){
                    //设防状态设置错误
                    if (e instanceof BaseException) {
                        // Only a BaseException with error code 110001 leads to a second call.
                        // Enabling retries with EZDefence_ALARMHOST_OUTER; disabling retries with
                        // EZDefence_IPC_CLOSE again. Any other code leaves isSet false, so
                        // onNext(false) follows. Example: enabled is true, the first call throws
                        // 110001, the retry returns true, and true is emitted. An exception thrown
                        // by the retry itself propagates to onError.
                        isSet = ((BaseException) e).getObject().errorCode == 110001 && EZOpenSDK.getInstance().setDefence(deviceInfo.serial, enabled? EZConstants.EZDefenceStatus.EZDefence_ALARMHOST_OUTER:EZConstants.EZDefenceStatus.EZDefence_IPC_CLOSE);
                    } else {
                        //除了需加布防设置以外的错误
                        throw e;
                    }
                }
                emitter.onNext(isSet);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Unqualified hashCode() here is the anonymous Observer's, so the
                        // disposable is keyed by this subscriber and not by the presenter.
                        addDisposable(hashCode(), d);
                        procStart();
                    }

                    @Override
                    public void onNext(Boolean success) {
                        LiveDetectionActivity activity = getActivity();
                        if (activity == null) {
                            return;
                        }

                        // On success the switch keeps its current state, re-applied through
                        // setActivityChecked. On failure it is flipped back: a user who turned it
                        // on and got false sees it off again.
                        if (success) {
                            if (enabled) {
                                activity.showToast("设防成功");
                            } else {
                                activity.showToast("撤防成功");
                            }
                            activity.setActivityChecked(activity.isActivityChecked());
                            // Sound controls stay hidden on C4C models; on other models they
                            // follow the switch.
                            if(deviceInfo.model.contains("C4C")){
                                activity.setSoundVisible(false);
                            }else {
                                activity.setSoundVisible(activity.isActivityChecked());
                            }
                            // Posted only when the change succeeded.
                            EventBus.getDefault().post(new CameraSettingUpdateEvent());
                        } else {
                            activity.setActivityChecked(!activity.isActivityChecked());
                            if(deviceInfo.model.contains("C4C")){
                                activity.setSoundVisible(false);
                            }else {
                                activity.setSoundVisible(activity.isActivityChecked());
                            }
                            activity.showToast("设置失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LiveDetectionActivity activity = getActivity();
                        if (activity == null) {
                            return;
                        }

                        // Called here because RxJava never calls onComplete after onError.
                        procComplete();
                        // A BaseException shows the SDK's description and leaves the switch as the
                        // user set it. Other errors flip the switch back and re-sync sound
                        // visibility.
                        if (e instanceof BaseException) {
                            activity.showToast(((BaseException) e).getObject().description);
                        } else {
                            activity.setActivityChecked(!activity.isActivityChecked());
                            if(deviceInfo.model.contains("C4C")){
                                activity.setSoundVisible(false);
                            }else {
                                activity.setSoundVisible(activity.isActivityChecked());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        procComplete();
                    }
                });
    }

    private final String c4cModel = "C4C";
    /**
     * 设置监控声音
     */
    public void setDeviceSound(String deviceSerial, String validateCode, final int type) {
        // The chosen type is written back to the activity only when the server answers with code
        // "200".
        mActivity.getEzOpenApi().setSound(deviceSerial, validateCode, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EZSetSoundResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(hashCode(), d);
                        procStart();
                    }

                    @Override
                    public void onNext(EZSetSoundResult result) {
                        LiveDetectionActivity activity = getActivity();
                        if (activity == null) {
                            return;
                        }

                        // Outcome by code: "200" updates the selection and shows success, "60020"
                        // shows nothing, and any other code or a null result shows the retry
                        // message.
                        if (result != null && "200".equals(result.getCode())) {
                            activity.updateSoundSelection(type);
                            showToast("设置成功");
                        } else if (result == null || !"60020".equals(result.getCode())) {
                            // 60020 时不提示
                            showToast("设置失败，请重试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        procComplete();
                        if (e instanceof BaseException) {
                            BaseException baseException = (BaseException) e;
                            // Only an ErrorInfo payload supplies a description; otherwise the
                            // exception's message is shown.
                            if (baseException.getObject() instanceof ErrorInfo) {
                                ErrorInfo errorInfo = baseException.getObject();
                                showToast(errorInfo.description);
                            } else {
                                showToast(e.getMessage());
                            }
                        } else {
                            showToast("设置失败，请重试");
                        }
                    }

                    @Override
                    public void onComplete() {
                        procComplete();
                    }
                });
    }

    /**
     * Reads the camera's current state and mirrors it into the screen. A null result or any code
     * other than "200" leaves the screen untouched.
     */
    public void getDeviceInfo(String accessToken, final EzDeviceInfoEntity deviceInfo) {
        mActivity.getEzOpenApi().getDeviceInfo(accessToken, deviceInfo.serial)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EZDeviceInfoResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // 用来取消异步任务
                        addDisposable(hashCode(), d);
                        procStart();
                    }

                    @Override
                    public void onNext(EZDeviceInfoResult result) {
                        LiveDetectionActivity activity = getActivity();
                        if (activity == null) {
                            return;
                        }

                        if (result != null && "200".equals(result.getCode())) {
                            // Status 0 shows the offline toast and updates nothing else.
                            if (result.getData().getStatus() == 0) {
                                showToast("设备不在线");
                            } else {
                                int alarmSoundMode = result.getData().getAlarmSoundMode();
                                // Any non-zero defence value counts as armed. For example, defence
                                // 1 checks the switch and, on non-C4C models, shows the sound
                                // controls; defence 0 unchecks the switch and hides them.
                                int defence = result.getData().getDefence();
                                //控制声音模式
                                activity.updateSoundSelection(alarmSoundMode);
                                //是否布放撤防
                                activity.setActivityChecked(defence != 0);
                                if(deviceInfo.model.contains("C4C")){
                                    activity.setSoundVisible(false);
                                }else {
                                    activity.setSoundVisible(defence != 0);
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        procComplete();
                        if (e instanceof BaseException) {
                            BaseException baseException = (BaseException) e;
                            ErrorInfo errorInfo = baseException.getObject();
                            showToast(errorInfo.description);
                        } else {
                            showToast("获取状态失败");
                        }
                    }

                    @Override
                    public void onComplete() {
                        procComplete();
                    }
                });
    }
}
