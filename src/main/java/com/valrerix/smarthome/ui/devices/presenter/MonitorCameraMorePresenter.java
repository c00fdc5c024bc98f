/*
 * Drives a camera settings screen: it reads and changes a cloud camera's settings through the
 * activity's open-API client and the EZOpenSDK, and reports the results back to the activity it is
 * bound to. Every request except the socket delete is an RxJava chain that does its work on a new
 * thread and delivers results on the Android main thread. Each chain stores its Disposable in
 * onSubscribe and removes it again when the stream ends. Write requests wrap their work in
 * procStart and procComplete, while most reads instead call the activity's onRefreshStep once per
 * request. EventBus events and a local greenDAO lookup also feed the activity, and a device delete
 * over the socket layer closes the screen on success.
 */
package com.valrerix.smarthome.ui.devices.presenter;

import android.text.TextUtils;

import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.message.event.CameraSettingUpdateEvent;
import com.valrerix.smarthome.message.event.EZDeviceListUpdatedEvent;
import com.valrerix.smarthome.model.entity.EzDeviceInfoEntity;
import com.valrerix.smarthome.model.response.EZDeviceGetLightStatusResult;
import com.valrerix.smarthome.model.response.EZDeviceGetShadowStatusResult;
import com.valrerix.smarthome.model.response.EZDeviceInfoResult;
import com.valrerix.smarthome.model.response.EZDeviceSetLightStatusResult;
import com.valrerix.smarthome.model.response.EZDeviceSetShadowStatusResult;
import com.valrerix.smarthome.model.response.EZDeviceStatusInfoResult;
import com.valrerix.smarthome.model.response.EZDeviceUpdateResult;
import com.valrerix.smarthome.model.response.EZSetSoundResult;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.DeleteEzDeviceResponseMessage;
import com.valrerix.smarthome.socket.message.request.DeleteEzDeviceMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.devices.MonitorCameraMoreActivity;
import com.valrerix.smarthome.ui.presenter.AuthActivityPresenter;
import com.valrerix.smarthome.utils.EZLogUtil;
import com.valrerix.smarthome.utils.EzErrorInfoUtils;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZDeviceVersion;
import com.videogo.openapi.bean.EZStorageStatus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Every callback below fetches the activity again through getActivity and skips its UI work when
 * that returns null, because replies from background threads can arrive after the screen is gone.
 */
public class MonitorCameraMorePresenter extends AuthActivityPresenter<MonitorCameraMoreActivity> {

    public MonitorCameraMorePresenter(MonitorCameraMoreActivity activity) {
        super(activity);

        // EventBus throws if the same subscriber registers twice, so each presenter instance must
        // be constructed once and detached once.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();

        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread. The event's content is never read; an attached activity is only
     * flagged for an update with the camera-setting code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCameraSettingUpdateEvent(CameraSettingUpdateEvent event) {
        MonitorCameraMoreActivity act = getActivity();
        if (act != null) {
            act.setNeedUpdate(CommandCodes.CAMERA_SETTING_UPDATED);
        }
    }

    /**
     * Runs on the main thread and wraps the event's device list in a PendingResult tagged with the
     * device-list code. This tells the activity both what changed and the new list. With no
     * activity attached, the event is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEZDeviceListUpdatedEvent(EZDeviceListUpdatedEvent event) {
        MonitorCameraMoreActivity act = getActivity();
        if (act != null) {
            PendingResult response = new PendingResult<>(CommandCodes.EZ_DEVICE_LIST_UPDATED);
            response.addAll(event.deviceList);
            act.setNeedUpdate(response);
        }
    }

    /**
     * Refreshes the screen from the local database rather than from the passed entity, which only
     * supplies the lookup keys. If no stored row matches, the screen is closed instead of showing
     * the passed data.
     */
    public void updateDeviceView(EzDeviceInfoEntity infoEntity) {
        MonitorCameraMoreActivity act = getActivity();
        if (act != null) {
            EzDeviceInfoEntity entity = getLocalDeviceInfoEntity(act, infoEntity);
            if (entity != null) {
                act.setDevice(entity);
                act.bindDeviceInfo(entity);
            } else {
                act.finish();
            }
        }
    }

    /**
     * A row must match all three of uid, id and familyId, so a row with the same id under another
     * familyId does not count. greenDAO's unique() returns null when nothing matches and throws if
     * more than one row matches.
     */
    private EzDeviceInfoEntity getLocalDeviceInfoEntity(MonitorCameraMoreActivity act, EzDeviceInfoEntity entity) {
        QueryBuilder<EzDeviceInfoEntity> qb = act.getEzDeviceInfoDao().queryBuilder();
        EzDeviceInfoEntity downDevice = qb.where(EzDeviceInfoEntityDao.Properties.Uid.eq(entity.uid),
                EzDeviceInfoEntityDao.Properties.Id.eq(entity.id), EzDeviceInfoEntityDao.Properties.FamilyId.eq(entity.familyId)).unique();
        return downDevice;
    }


    //================= request ======================//
    public void deleteEZDevice(String ezDeviceSerial) {
        // Builds the delete command for the given serial. The SocketRequest pairs it with the
        // response type that the socket layer parses the reply into.
        final DeleteEzDeviceMessage message = MessageFactory.buildDeleteEzDevice(ezDeviceSerial);
        SocketRequest<DeleteEzDeviceMessage, DeleteEzDeviceResponseMessage> request = new SocketRequest<>(message);

        // The listener maps the socket lifecycle onto the presenter: onStart begins the progress
        // display, onComplete ends it, and success and failure go to the two handlers declared
        // inside this anonymous class.
        SocketManager.getInstance().sendRequest(request, new OnResponseListener<DeleteEzDeviceResponseMessage>() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onSuccess(DeleteEzDeviceResponseMessage response) {
                handleSuccess(response);
            }

            @Override
            public void onFailure(DeleteEzDeviceResponseMessage response) {
                handleFailure(response);
            }

            @Override
            public void onComplete() {
                procComplete();
            }

            // Closes the screen once the server confirms the delete; no other view or local data
            // is refreshed here.
            public void handleSuccess(DeleteEzDeviceResponseMessage resp) {
                MonitorCameraMoreActivity act = getActivity();
                if (act != null) {
                    act.finish();
                }
            }

            // The failure response goes to procFailure in the base presenter, which decides how it
            // is reported.
            public void handleFailure(DeleteEzDeviceResponseMessage resp) {
                procFailure(resp);
            }
        });
    }

    //获取设备信息
    public void getDeviceInfo(String accessToken, final String serial) {
        // Reads the device's detail record through the open API. On a good reply it shows the
        // defence value and writes the device's own alarm sound mode back through
        // updateDeviceSound, whose reply only decides whether the sound control is shown.
        MonitorCameraMoreActivity act = getActivity();
        if (act != null) {
            // The API call runs on a new thread and its callbacks run on the main thread, so the
            // activity can be touched directly inside them.
            act.getEzOpenApi().getDeviceInfo(accessToken, serial)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<EZDeviceInfoResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The key is this anonymous observer's own hash code, inherited from
                            // Object, not the presenter's. Each subscription therefore gets its
                            // own entry, and the terminal callbacks remove that same entry.
                            addDisposable(hashCode(), d);
                        }

                        @Override
                        public void onNext(EZDeviceInfoResult infoResult) {
                            // All three checks must pass. A null result, any code other than
                            // "200", or a status of 0 leaves the screen unchanged, and the refresh
                            // step is still counted in onComplete.
                            if (infoResult != null && "200".equals(infoResult.getCode()) && infoResult.getData().getStatus() != 0) {
                                MonitorCameraMoreActivity act = getActivity();
                                if (act != null) {
                                    act.setActivityStatusText(infoResult.getData().getDefence());
                                    int mode = infoResult.getData().getAlarmSoundMode();
                                    // For example, a reply with alarm sound mode 1 sends
                                    // setSound(token, serial, 1). A "60020" reply to that call
                                    // hides the sound control; any other reply shows it.
                                    updateDeviceSound(accessToken, serial, mode);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Ends the progress display even though this read never starts one.
                            // The message comes from the SDK error code when the throwable is a
                            // BaseException, and falls back to a fixed failure text when the
                            // throwable is anything else or the code has no mapped text.
                            procComplete();
                            removeDispose(hashCode());
                            String info = null;
                            if (e instanceof BaseException) {
                                BaseException exception = (BaseException) e;
                                info = EzErrorInfoUtils.getErrorInfoByCode("" + exception.getObject().errorCode);
                            }
                            if (TextUtils.isEmpty(info)) {
                                info = "获取状态失败";
                            }
                            showToast(info);

                            // An Rx stream ends with either onError or onComplete, never both, so
                            // each call to this method counts exactly one refresh step.
                            MonitorCameraMoreActivity act = getActivity();
                            if (act != null) {
                                act.onRefreshStep();
                            }
                        }

                        @Override
                        public void onComplete() {
                            removeDispose(hashCode());

                            MonitorCameraMoreActivity act = getActivity();
                            if (act != null) {
                                act.onRefreshStep();
                            }
                        }
                    });
        }
    }

    public void getDeviceInfo2(String serial) {
        // Asks the EZOpenSDK directly for the device info, a blocking call, which is why it sits
        // inside flatMap on a new thread. Any exception thrown by the SDK call or the log line
        // travels to onError.
        Observable
                .just(serial)
                .flatMap(new Function<String, ObservableSource<EZDeviceInfo>>() {
                    @Override
                    public ObservableSource<EZDeviceInfo> apply(String s) throws Exception {
                        EZDeviceInfo deviceInfo = EZOpenSDK.getInstance().getDeviceInfo(s);
                        EZLogUtil.logInfo("EZDeviceInfo="+deviceInfo.getStatus());
                        return Observable.just(deviceInfo);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EZDeviceInfo>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(hashCode(), d);
                    }

                    @Override
                    public void onNext(@NonNull EZDeviceInfo deviceInfo) {
                        MonitorCameraMoreActivity act = getActivity();
                        if (act != null) {
                            // Shows whether defence is supported, then asks the activity to run
                            // its follow-up fetches for device info, storage, light, version and
                            // lens shadow status, in that order.
                            act.showActivityStatusUnsupported(deviceInfo.isSupportDefence());

                            act.fetchDeviceInfo();

                            //显示存储卡信息
                            act.fetchMemoryStatus();
                            act.fetchLightStatus();
                            act.fetchVersionInfo();
                            act.fetchCameraShadowStatus();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Same error path as getDeviceInfo, except the fallback toast text is a
                        // generic unknown-error message. The refresh step is still counted.
                        procComplete();
                        removeDispose(hashCode());

                        String info = null;
                        if (e instanceof BaseException) {
                            BaseException exception = (BaseException) e;
                            info = EzErrorInfoUtils.getErrorInfoByCode("" + exception.getObject().errorCode);
                        }
                        if (TextUtils.isEmpty(info)) {
                            info = "未知错误";
                        }
                        showToast(info);

                        MonitorCameraMoreActivity act = getActivity();
                        if (act != null) {
                            act.onRefreshStep();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // On success, the step is counted here, after onNext has already triggered
                        // the follow-up fetches.
                        removeDispose(hashCode());

                        MonitorCameraMoreActivity act = getActivity();
                        if (act != null) {
                            act.onRefreshStep();
                        }
                    }
                });

    }

    /**
     * Maps the switch to a sound mode: checked sends 1 and unchecked sends 2, so no other mode is
     * sent from this overload.
     */
    public void setDeviceSound(String accessToken, String ezDeviceSerial, boolean checked) {
        setDeviceSound(accessToken, ezDeviceSerial, checked ? 1 : 2);
    }

    /**
     * Sends a sound mode only to learn from the reply whether sound control is available. Unlike
     * setDeviceSound, it shows no toast and never changes the switch, whatever the outcome.
     */
    public void updateDeviceSound(String token, String serial, int mode) {
        MonitorCameraMoreActivity act = getActivity();
        if (act != null) {
            act.getEzOpenApi()
                    .setSound(token, serial, mode)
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
                            MonitorCameraMoreActivity act = getActivity();
                            if (act != null) {
                                // A null result or any code except "60020" shows the control. For
                                // example, "200" shows it and "60020" hides it.
                                if (result != null && "60020".equals(result.getCode())) {
                                    act.showSoundControl(false);
                                } else {
                                    act.showSoundControl(true);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors only end the progress display and release the subscription;
                            // the sound control keeps its current visibility.
                            procComplete();

                            removeDispose(hashCode());
                        }

                        @Override
                        public void onComplete() {
                            procComplete();

                            removeDispose(hashCode());
                        }
                    });
        }
    }

    /**
     * Sets the alarm sound mode and reports the outcome. When the device rejects the change, the
     * sound switch's checked state is inverted so the screen stops showing a setting that was not
     * applied.
     */
    public void setDeviceSound(String accessToken, String ezDeviceSerial, int mode) {
        MonitorCameraMoreActivity act = getActivity();
        if (act != null) {
            act.getEzOpenApi()
                    .setSound(accessToken, ezDeviceSerial, mode)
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
                            MonitorCameraMoreActivity act = getActivity();
                            if (act != null) {
                                // There are three outcomes. "200" shows a success toast. "60020"
                                // hides the control with no toast and leaves the switch alone.
                                // Anything else, including a null result, shows the retry toast
                                // and inverts the switch.
                                if (result != null && "200".equals(result.getCode())) {
                                    showToast("设置语音提示成功");

                                } else if (result != null && "60020".equals(result.getCode())) {
                                    act.showSoundControl(false);

                                } else {
                                    showToast("设置语音提示失败，请重试");
                                    act.setSoundChecked(!act.isSoundChecked());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            procComplete();

                            removeDispose(hashCode());

                            // Only a BaseException leads to a toast and an inverted switch. Any
                            // other throwable just ends progress and leaves the switch as the user
                            // set it.
                            if (e instanceof BaseException) {
                                String info = null;
                                BaseException exception = (BaseException) e;
                                // The mapped message is used only when the exception carries an
                                // ErrorInfo; otherwise the fixed retry text is shown.
                                if (exception.getObject() instanceof ErrorInfo) {
                                    info = EzErrorInfoUtils.getErrorInfoByCode("" + exception.getObject().errorCode);
                                }
                                if (TextUtils.isEmpty(info)) {
                                    info = "设置语音提示失败，请重试";
                                }
                                showToast(info);
                                MonitorCameraMoreActivity act = getActivity();
                                if (act != null) {
                                    act.setSoundChecked(!act.isSoundChecked());
                                }
                            }
                        }

                        @Override
                        public void onComplete() {

                            procComplete();

                            removeDispose(hashCode());
                        }
                    });
        }
    }

    /**
     * Reads the device status info and hands the whole result to onDeviceStatusResult. On error,
     * only the storage status text is replaced with a failure text. Unlike the other reads,
     * neither terminal callback counts a refresh step.
     */
    public void getDeviceStatusInfo(String accessToken, String ezDeviceSerial) {
        MonitorCameraMoreActivity act = getActivity();
        if (act != null) {
            act.getEzOpenApi()
                    .getDeviceStatusInfo(accessToken, ezDeviceSerial, 1)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<EZDeviceStatusInfoResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(hashCode(), d);
                        }

                        @Override
                        public void onNext(EZDeviceStatusInfoResult result) {
                            MonitorCameraMoreActivity act = getActivity();
                            if (act != null) {
                                act.onDeviceStatusResult(result);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            procComplete();
                            removeDispose(hashCode());

                            MonitorCameraMoreActivity act = getActivity();
                            if (act != null) {
                                act.setMemoryStatusText("获取存储器状态失败");
                            }
                        }

                        @Override
                        public void onComplete() {
                            procComplete();
                            removeDispose(hashCode());
                        }
                    });
        }
    }


    /**
     * Runs the activity's controlVideoFlip2 inside Observable.create so the flip command executes
     * on a new thread rather than the main thread. The result is reported through toasts.
     */
    public void controlVideoFlip(final String ezDeviceSerial) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> e) throws Exception {
                MonitorCameraMoreActivity act = getActivity();
                // With no activity the stream fails at once. RxJava's create emitter ignores an
                // onComplete that follows onError, so the observer sees only the error.
                if (act == null) {
                    e.onError(new RuntimeException());
                    e.onComplete();
                    return;
                }

                try {
                    // Any exception from the flip becomes onError, where the SDK error code, if
                    // there is one, picks the toast text.
                    act.controlVideoFlip2(ezDeviceSerial, 1, EZConstants.EZPTZDisplayCommand.EZPTZDisplayCommandFlip);
                } catch (Exception ex) {
                    e.onError(ex);
                    e.onComplete();
                    return;
                }
                // Reached only when the flip call returned normally; the single true value
                // triggers the success toast.
                e.onNext(true);
                e.onComplete();
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(hashCode(), d);

                        procStart();
                    }

                    @Override
                    public void onNext(Boolean t) {
                        showToast("设备视频画面翻转成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        procComplete();
                        removeDispose(hashCode());

                        // A mapped message is used only for a BaseException that carries an
                        // ErrorInfo; every other failure gets the fixed flip-failure text.
                        String info = null;
                        if (e instanceof BaseException) {
                            BaseException exception = (BaseException) e;
                            if (exception.getObject() instanceof ErrorInfo) {
                                info = EzErrorInfoUtils.getErrorInfoByCode("" + exception.getObject().errorCode);
                            }
                        }
                        info = TextUtils.isEmpty(info) ? "设备视频画面翻转失败" : info;
                        showToast(info);
                    }

                    @Override
                    public void onComplete() {
                        procComplete();
                        removeDispose(hashCode());
                    }
                });
    }

    //获取设置内存卡存储
    public void getDeviceMemoryStatus(final String deviceSerial) {

        // Reads the storage status list from the EZOpenSDK on a new thread and turns its first
        // entry into a status text. Entries after index 0 are ignored.
        Observable.create(new ObservableOnSubscribe<List<EZStorageStatus>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<EZStorageStatus>> e) throws Exception {
                MonitorCameraMoreActivity act = getActivity();
                if (act == null) {
                    e.onError(new RuntimeException());
                    e.onComplete();
                    return;
                }

                List<EZStorageStatus> list;
                try {
                    list = EZOpenSDK.getInstance().getStorageStatus(deviceSerial);
                    // A null list is replaced by an empty one, so onNext always receives a list,
                    // and the no-medium text is shown for both cases.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                } catch (Exception ex) {
                    e.onError(ex);
                    e.onComplete();
                    return;
                }
                e.onNext(list);
                e.onComplete();
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<EZStorageStatus>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(hashCode(), d);
                    }

                    @Override
                    public void onNext(List<EZStorageStatus> ezStorageStatuses) {
                        MonitorCameraMoreActivity act = getActivity();
                        if (act != null) {
                            if (ezStorageStatuses.isEmpty()) {
                                act.setMemoryStatusText("无存储介质");
                            } else {
                                // Only index 0 is stored through setStorageStatus and shown.
                                EZStorageStatus storageStatus = ezStorageStatuses.get(0);
                                act.setStorageStatus(storageStatus);
                                // Status codes map to texts: 0 normal, 1 medium error, 2
                                // unformatted, 3 formatting. Any other value, for example 4 or -1,
                                // falls back to the same no-medium text as an empty list.
                                int status = storageStatus.getStatus();
                                if (status == 0) {
                                    act.setMemoryStatusText("正常");
                                } else if (status == 1) {
                                    act.setMemoryStatusText("存储介质错");
                                } else if (status == 2) {
                                    act.setMemoryStatusText("未格式化");
                                } else if (status == 3) {
                                    act.setMemoryStatusText("正在格式化");
                                } else {
                                    act.setMemoryStatusText("无存储介质");
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors end progress and count a refresh step, and the storage text keeps
                        // its previous value.
                        procComplete();
                        removeDispose(hashCode());
                        MonitorCameraMoreActivity act = getActivity();
                        if (act != null) {
                            act.onRefreshStep();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // A refresh step is counted here on completion as well as on error.
                        MonitorCameraMoreActivity act = getActivity();
                        if (act != null) {
                            act.onRefreshStep();
                        }
                        removeDispose(hashCode());
                    }
                });
    }

    /**
     * Formats the device storage through the EZOpenSDK on a new thread. Success here only means
     * the format call returned without an exception; the screen then shows the formatting text
     * until storage is read again.
     */
    public void formatDeviceMemory(final String deviceSerial) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> e) throws Exception {
                MonitorCameraMoreActivity act = getActivity();
                if (act == null) {
                    e.onError(new RuntimeException());
                    e.onComplete();
                    return;
                }

                try {
                    EZOpenSDK.getInstance().formatStorage(deviceSerial, 1);
                } catch (Exception ex) {
                    e.onError(ex);
                    e.onComplete();
                    return;
                }
                e.onNext(true);
                e.onComplete();
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(hashCode(), d);

                        procStart();
                    }

                    @Override
                    public void onNext(Boolean t) {
                        // Sets the formatting text right away without reading the status again. A
                        // later storage read replaces it, and that read maps status 3 to the same
                        // text.
                        MonitorCameraMoreActivity act = getActivity();
                        if (act != null) {
                            act.setMemoryStatusText("正在格式化");
                            act.showToast("正在格式化,请稍后下拉刷新");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        procComplete();
                        removeDispose(hashCode());

                        // The failure toast is shown only while an activity is attached, and the
                        // storage text keeps its previous value.
                        MonitorCameraMoreActivity act = getActivity();
                        if (act != null) {
                            String info = null;
                            if (e instanceof BaseException) {
                                BaseException exception = (BaseException) e;
                                info = EzErrorInfoUtils.getErrorInfoByCode("" + exception.getObject().errorCode);
                            }
                            info = TextUtils.isEmpty(info) ? "格式化失败" : info;
                            showToast(info);
                        }
                    }

                    @Override
                    public void onComplete() {
                        procComplete();
                        removeDispose(hashCode());
                    }
                });
    }

    //获取设置是否开启灯光
    public void getDeviceLightStatus(final String token, final String serial) {
        // Reads whether the device light is on and hands the whole result to onLightStatusResult.
        // This read never calls procStart or procComplete, so it leaves the progress display
        // alone.
        MonitorCameraMoreActivity act = getActivity();
        if (act != null) {
            act.getEzOpenApi()
                    .getDeviceLightOnOff(token, serial)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<EZDeviceGetLightStatusResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(hashCode(), d);
                        }

                        @Override
                        public void onNext(EZDeviceGetLightStatusResult result) {
                            MonitorCameraMoreActivity act = getActivity();
                            if (act != null) {
                                act.onLightStatusResult(result);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            removeDispose(hashCode());
                            MonitorCameraMoreActivity act = getActivity();
                            if (act != null) {
                                // On failure the light switch is left as it is and the refresh
                                // step is still counted.
                                act.onRefreshStep();
                            }
                        }

                        @Override
                        public void onComplete() {
                            // On success, the refresh step is counted here, after onNext has
                            // passed the result on.
                            removeDispose(hashCode());
                            MonitorCameraMoreActivity act = getActivity();
                            if (act != null) {
                                act.onRefreshStep();
                            }
                        }
                    });
        }
    }

    /**
     * Sends 1 for a checked switch and 0 otherwise, with the call wrapped in the progress display.
     * The reply is interpreted by onSetLightStatusResult.
     */
    public void setDeviceLightStatus(String accessToken, final String serial, boolean isChecked) {
        MonitorCameraMoreActivity act = getActivity();
        if (act != null) {
            act.getEzOpenApi()
                    .setDeviceLightOnOff(accessToken, serial, isChecked ? 1 : 0)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<EZDeviceSetLightStatusResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(hashCode(), d);

                            procStart();
                        }

                        @Override
                        public void onNext(EZDeviceSetLightStatusResult result) {
                            MonitorCameraMoreActivity act = getActivity();
                            if (act != null) {
                                act.onSetLightStatusResult(result);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            procComplete();
                            removeDispose(hashCode());
                            MonitorCameraMoreActivity act = getActivity();
                            if (act != null) {
                                // On error the light switch's checked state is inverted, undoing
                                // the user's toggle on screen because the change did not reach the
                                // device.
                                act.setLightChecked(!act.isLightChecked());
                            }
                        }

                        @Override
                        public void onComplete() {
                            procComplete();
                            removeDispose(hashCode());
                        }
                    });
        }
    }

    //获取设备版本
    public void getDeviceVersionInfo(final String token, final String serial) {
        // Reads the device version from the EZOpenSDK, a blocking call, inside map on a new
        // thread, then passes it to showVersionInfo. RxJava 2 does not let map emit null, so a
        // null version arrives at onError.
        Observable
                .just(serial)
                .map(new Function<String, EZDeviceVersion>() {
                    @Override
                    public EZDeviceVersion apply(String s) throws Exception {
                        return EZOpenSDK.getInstance().getDeviceVersion(s);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EZDeviceVersion>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(hashCode(), d);
                    }

                    @Override
                    public void onNext(@NonNull EZDeviceVersion ezDeviceVersion) {
                        MonitorCameraMoreActivity act = getActivity();
                        if (act != null) {
                            act.showVersionInfo(ezDeviceVersion);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors count a refresh step and replace the version name with a failure
                        // text; procComplete runs only on this path.
                        procComplete();
                        removeDispose(hashCode());
                        MonitorCameraMoreActivity act = getActivity();
                        if (act != null) {
                            act.onRefreshStep();
                            act.setVersionName("获取版本信息失败");
                        }
                    }

                    @Override
                    public void onComplete() {
                        removeDispose(hashCode());
                        MonitorCameraMoreActivity act = getActivity();
                        if (act != null) {
                            act.onRefreshStep();
                        }
                    }
                });
    }

    /**
     * Asks the open API to upgrade the device and passes the whole reply to onUpgradeResult. An
     * error shows a fixed upgrade-failed toast, but only while an activity is attached.
     */
    public void updateDevice(String token, final String serial) {
        MonitorCameraMoreActivity act = getActivity();
        if (act != null) {
            act.getEzOpenApi()
                    .upgradeDevice(token, serial)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<EZDeviceUpdateResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(hashCode(), d);
                            // procStart runs after the Disposable is stored, so progress shows as
                            // soon as the request is subscribed.
                            procStart();
                        }

                        @Override
                        public void onNext(EZDeviceUpdateResult result) {
                            MonitorCameraMoreActivity act = getActivity();
                            if (act != null) {
                                act.onUpgradeResult(result);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            procComplete();
                            removeDispose(hashCode());
                            MonitorCameraMoreActivity act = getActivity();
                            if (act != null) {
                                showToast("升级失败");
                            }
                        }

                        @Override
                        public void onComplete() {
                            procComplete();
                            removeDispose(hashCode());
                        }
                    });
        }
    }

    /**
     * Reads the lens shadow status and passes it to onShadowStatusResult. Like the light read, it
     * counts a refresh step on either ending and never touches the progress display.
     */
    public void getCameraShadowStatus(String accessToken, String ezDeviceSerial) {
        MonitorCameraMoreActivity act = getActivity();
        if (act != null) {
            act.getEzOpenApi()
                    .getCameraShadowStatus(accessToken, ezDeviceSerial)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<EZDeviceGetShadowStatusResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(hashCode(), d);
                        }

                        @Override
                        public void onNext(EZDeviceGetShadowStatusResult result) {
                            MonitorCameraMoreActivity act = getActivity();
                            if (act != null) {
                                act.onShadowStatusResult(result);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            removeDispose(hashCode());
                            MonitorCameraMoreActivity act = getActivity();
                            if (act != null) {
                                act.onRefreshStep();
                            }
                        }

                        @Override
                        public void onComplete() {
                            removeDispose(hashCode());
                            MonitorCameraMoreActivity act = getActivity();
                            if (act != null) {
                                act.onRefreshStep();
                            }
                        }
                    });
        }
    }

    /**
     * Sets the lens shadow status, 1 when checked and 0 otherwise, through the mActivity field
     * instead of getActivity. A failure only ends progress; unlike the sound and light setters, it
     * does not invert the switch.
     */
    public void setDeviceLens(String accessToken, String ezDeviceSerial, boolean checked) {
        mActivity.getEzOpenApi()
                .setCameraShadowStatus(accessToken, ezDeviceSerial, checked ? 1 : 0)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EZDeviceSetShadowStatusResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(hashCode(), d);
                        procStart();
                    }

                    @Override
                    public void onNext(EZDeviceSetShadowStatusResult result) {
                        MonitorCameraMoreActivity act = getActivity();
                        if (act != null) {
                            // All handling of the reply is left to onSetShadowStatusResult.
                            act.onSetShadowStatusResult(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        procComplete();
                        removeDispose(hashCode());
                    }

                    @Override
                    public void onComplete() {
                        procComplete();
                        removeDispose(hashCode());
                    }
                });
    }
}
