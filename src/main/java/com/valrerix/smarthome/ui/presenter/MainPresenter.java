/*
 * Drives the main screen. It reads counts and records for the current user and family from local
 * DAO tables on a new thread, then hands the results to MainActivity on the main thread. It also
 * turns app-wide EventBus events into update codes that it queues on the activity through
 * setNeedUpdate. It handles scanned QR codes: it parses the content, picks a gateway add, device
 * add, gas-arm add or leak-node lookup over the socket, and on success opens the follow-up screen
 * and finishes the main activity. Every query reads uid and family id from UserPrefs, and
 * changeFamily writes the new family id there. The presenter is registered with EventBus in its
 * constructor and receives events until detachedFromActivity unregisters it.
 */
package com.valrerix.smarthome.ui.presenter;

import android.util.Log;

import com.google.zxing.utils.NDeviceQrCodeUtils;
import com.google.zxing.utils.QrCodeUtils;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.exception.ApiException;
import com.valrerix.smarthome.exception.StatusCodeException;
import com.valrerix.smarthome.gmodel.dao.DeviceEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.ApplianceUpdateEvent;
import com.valrerix.smarthome.message.event.DeviceAddUpdatedEvent;
import com.valrerix.smarthome.message.event.DeviceUpdatedEvent;
import com.valrerix.smarthome.message.event.EZDeviceListUpdatedEvent;
import com.valrerix.smarthome.message.event.FamilyUpdatedEvent;
import com.valrerix.smarthome.message.event.LocationUpdatedEvent;
import com.valrerix.smarthome.message.event.MsgCenterUpdatedEvent;
import com.valrerix.smarthome.message.event.OutRoomWeatherUpdateErrorEvent;
import com.valrerix.smarthome.message.event.OutRoomWeatherUpdatedEvent;
import com.valrerix.smarthome.message.event.RoomAddedUpdatedEvent;
import com.valrerix.smarthome.message.event.RoomNumUpdatedEvent;
import com.valrerix.smarthome.message.event.RoomUpdatedEvent;
import com.valrerix.smarthome.message.event.SceneUpdateEvent;
import com.valrerix.smarthome.message.event.SelectFamilyUpdatedEvent;
import com.valrerix.smarthome.message.event.SettingRedPointUpdateEvent;
import com.valrerix.smarthome.message.event.UserInfoUpdatedEvent;
import com.valrerix.smarthome.message.event.IndexEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.message.event.IntIdEvent;
import com.valrerix.smarthome.message.event.SysMsgUnreadEvent;
import com.valrerix.smarthome.message.event.LongValueEvent;
import com.valrerix.smarthome.message.event.SceneInfoChangedEvent;
import com.valrerix.smarthome.message.event.SwitchStateEvent;
import com.valrerix.smarthome.message.event.IdCountTaskEvent;
import com.valrerix.smarthome.message.event.IdCountResponseEvent;
import com.valrerix.smarthome.message.event.IdCountRequestEvent;
import com.valrerix.smarthome.message.event.StringValueEvent;
import com.valrerix.smarthome.model.data.DeviceType;
import com.valrerix.smarthome.model.dto.DeviceQrCodeInfo;
import com.valrerix.smarthome.model.dto.JiDongWeatherDto;
import com.valrerix.smarthome.model.dto.QrCodeInfo;
import com.valrerix.smarthome.model.entity.FamilyInfoEntity;
import com.valrerix.smarthome.model.entity.UserEntity;
import com.valrerix.smarthome.model.response.AppCheckVersionResult;
import com.valrerix.smarthome.presenter.AppVersionRedPointPref;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.presenter.WeatherCache;
import com.valrerix.smarthome.socket.entity.nano.AddDeviceRequest;
import com.valrerix.smarthome.socket.entity.nano.AddDeviceResponse;
import com.valrerix.smarthome.socket.entity.nano.AddGatewayRequest;
import com.valrerix.smarthome.socket.entity.nano.AddGatewayResponse;
import com.valrerix.smarthome.socket.entity.nano.ListWaterLeakagePointRequest;
import com.valrerix.smarthome.socket.entity.nano.ListWaterLeakagePointResponse;
import com.valrerix.smarthome.socket.entity.nano.SelectFamilyResponse;
import com.valrerix.smarthome.socket.entity.nano.WaterLeakagePointInfo;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.request.AddDeviceMessage;
import com.valrerix.smarthome.socket.message.request.AddGatewayMessage;
import com.valrerix.smarthome.socket.message.request.ListWaterLeakagePointMessage;
import com.valrerix.smarthome.socket.message.read.AddDeviceResponseMessage;
import com.valrerix.smarthome.socket.message.read.AddGatewayResponseMessage;
import com.valrerix.smarthome.socket.message.read.ListWaterLeakagePointReadMessage;
import com.valrerix.smarthome.socket.message.read.SelectFamilyResponseMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.DeviceAddActivity;
import com.valrerix.smarthome.ui.activitys.DeviceSingleSettingActivity;
import com.valrerix.smarthome.ui.activitys.GasArmDeviceAddActivity;
import com.valrerix.smarthome.ui.activitys.GatewayListActivity;
import com.valrerix.smarthome.ui.activitys.HydrovalveAddActivity;
import com.valrerix.smarthome.ui.activitys.LeakWaterNodeAddActivity;
import com.valrerix.smarthome.ui.activitys.MainActivity;
import com.valrerix.smarthome.utils.EzErrorInfoUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Bound to one MainActivity. Most callbacks re-read getActivity() and skip the UI work when it
 * returns null, because async results and events can arrive after the view is gone.
 */
public class MainPresenter extends AuthActivityPresenter<MainActivity> {


    public MainPresenter(MainActivity activity) {
        super(activity);
        activity.setPresenter(this);
        EventBus.getDefault().register(this);
    }

    /**
     * Counts the sort-room rows that match both the current uid and family id. The count runs on a
     * fresh thread so the database is not touched on the UI thread, and the number is delivered on
     * the main thread to setRoomNum.
     */
    public void updateRoomNumView() {
        Observable
                .create(new ObservableOnSubscribe<Long>() {
                    @Override
                    public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
                        // The uid and family id are read inside subscribe, so the query sees
                        // whatever UserPrefs holds when the stream starts, for example the id just
                        // stored by a family switch.
                        Long uid = UserPrefs.getInstance().getUid();
                        Integer familyId = UserPrefs.getInstance().getFamilyId();

                        Long roomNum = ValreRixAppManager.getAppComponent().getSortRoomInfoEntityDao().queryBuilder()
                                .where(SortRoomInfoEntityDao.Properties.Uid.eq(uid),
                                        SortRoomInfoEntityDao.Properties.FamilyId.eq(familyId))
                                .count();
                        emitter.onNext(roomNum);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        MainActivity view = getActivity();
                        if (view != null) {
                            view.setRoomNum(aLong);
                        }
                    }
                });
    }

    /**
     * Shows one combined total: ordinary device rows plus EZ device info rows, both filtered by
     * the same uid and family id.
     */
    public void updateDeviceNumView() {

        Observable
                .create(new ObservableOnSubscribe<Long>() {
                    @Override
                    public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
                        Long uid = UserPrefs.getInstance().getUid();
                        Integer familyId = UserPrefs.getInstance().getFamilyId();

                        Long deviceCount = ValreRixAppManager.getAppComponent().getDeviceEntityDao().queryBuilder()
                                .where(DeviceEntityDao.Properties.Uid.eq(uid),
                                        DeviceEntityDao.Properties.FamilyId.eq(familyId))
                                .count();

                        Long ezDeviceCount = ValreRixAppManager.getAppComponent().getEzDeviceInfoEntityDao().queryBuilder()
                                .where(EzDeviceInfoEntityDao.Properties.Uid.eq(uid),
                                        EzDeviceInfoEntityDao.Properties.FamilyId.eq(familyId))
                                .count();
                        // Both counts are Longs that unbox for the addition. For example, 5 device
                        // rows and 2 EZ rows emit 7 to setDeviceNum.
                        emitter.onNext(deviceCount + ezDeviceCount);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        MainActivity view = getActivity();
                        if (view != null) {
                            view.setDeviceNum(aLong);
                        }
                    }
                });

    }

    /**
     * Loads the user row by primary key uid. A missing row becomes an error instead of an emitted
     * null, which RxJava 2 does not allow in onNext.
     */
    public void updateUserView() {

        Observable.create(new ObservableOnSubscribe<UserEntity>() {
            @Override
            public void subscribe(ObservableEmitter<UserEntity> emitter) throws Exception {
                Long uid = UserPrefs.getInstance().getUid();
                UserEntity userEntity = ValreRixAppManager.getAppComponent().getUserEntityDao().load(uid);
                if (userEntity != null) {
                    emitter.onNext(userEntity);
                    emitter.onComplete();
                } else {
                    emitter.onError(new NullPointerException("userEntity is null"));
                    emitter.onComplete();
                }
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserEntity>() {
                    @Override
                    public void accept(UserEntity userEntity) throws Exception {
                        MainActivity activity = getActivity();
                        if (activity != null) {
                            // Both the text fields and the avatar are filled from the same loaded
                            // entity.
                            activity.showUserInfo(userEntity);
                            activity.loadUserAvatar(userEntity);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // An empty error consumer ends the stream quietly, so the view keeps what it
                    // already showed; with no consumer, RxJava would send the error to its global
                    // handler.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });

    }


    /**
     * Finds the single family row for the current uid and family id. When no row matches, the
     * error path still updates the view, passing null so the name area is reset rather than left
     * stale.
     */
    public void updateFamilyName() {

        Observable.create(new ObservableOnSubscribe<FamilyInfoEntity>() {
            @Override
            public void subscribe(ObservableEmitter<FamilyInfoEntity> emitter) throws Exception {
                Long uid = UserPrefs.getInstance().getUid();
                Integer familyId = UserPrefs.getInstance().getFamilyId();

                FamilyInfoEntity familyInfoEntity = ValreRixAppManager.getAppComponent().getFamilyInfoEntityDao().queryBuilder()
                        .where(FamilyInfoEntityDao.Properties.Uid.eq(uid), FamilyInfoEntityDao.Properties.FamilyId.eq(familyId))
                        .unique();
                if (familyInfoEntity != null) {
                    emitter.onNext(familyInfoEntity);
                    emitter.onComplete();
                } else {
                    emitter.onError(new StatusCodeException(1, "userEntity is null"));
                    emitter.onComplete();
                }
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FamilyInfoEntity>() {
                    @Override
                    public void accept(FamilyInfoEntity familyInfoEntity) throws Exception {
                        MainActivity activity = getActivity();
                        if (activity != null) {
                            activity.showFamilyName(familyInfoEntity);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MainActivity view = getActivity();
                        if (view != null) {
                            // The cast fixes which showFamilyName signature the null argument
                            // binds to.
                            view.showFamilyName((FamilyInfoEntity) null);
                        }
                    }
                });

    }

    /**
     * Counts scenes that match the family id and uid and whose Hidden column equals 0; rows with
     * any other Hidden value are left out of the total.
     */
    public void updateSceneNum() {
        Observable
                .create(new ObservableOnSubscribe<Long>() {
                    @Override
                    public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
                        Long uid = UserPrefs.getInstance().getUid();
                        Integer familyId = UserPrefs.getInstance().getFamilyId();

                        Long sceneNum = ValreRixAppManager.getAppComponent().getSceneInfoEntityDao().queryBuilder()
                                .where(SceneInfoEntityDao.Properties.FamilyId.eq(familyId),
                                        SceneInfoEntityDao.Properties.Hidden.eq(0),
                                        SceneInfoEntityDao.Properties.Uid.eq(uid))
                                .count();
                        emitter.onNext(sceneNum);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        MainActivity view = getActivity();
                        if (view != null) {
                            view.setSceneNum(aLong);
                        }
                    }
                });
    }

    /**
     * Reads the cached weather rather than fetching it. On a hit, the view gets the weather, the
     * location from getCity2, and then a width adjustment once both texts are set. On a miss, the
     * error consumer posts OutRoomWeatherUpdateErrorEvent, which this same presenter receives in
     * onOutRoomWeatherUpdateErrorEvent and queues as CODE_17.
     */
    public void updateOutRoomWeather() {
        Observable.create(new ObservableOnSubscribe<JiDongWeatherDto>() {
            @Override
            public void subscribe(ObservableEmitter<JiDongWeatherDto> emitter) throws Exception {
                JiDongWeatherDto jiDongWeatherDto = WeatherCache.getInstance().getWeather();
                if (jiDongWeatherDto != null) {
                    emitter.onNext(jiDongWeatherDto);
                } else {
                    // The exception only signals the cache miss; its message is never shown.
                    emitter.onError(new NullPointerException(""));
                }
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JiDongWeatherDto>() {
                    @Override
                    public void accept(JiDongWeatherDto jiDongWeatherDto) throws Exception {
                        MainActivity activity = getActivity();
                        if (activity != null) {
                            activity.showWeather(jiDongWeatherDto);
                            activity.showLocation(WeatherCache.getInstance().getCity2());
                            activity.adjustFamilyNameWidth();
                        }
                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();

                        EventBus.getDefault().post(new OutRoomWeatherUpdateErrorEvent());
                    }
                });
    }

    /**
     * Hands the switch to the app-level presenter. The caller's listener receives the socket
     * outcome.
     */
    public void changeFamily(int familyId, OnResponseListener listener) {
        ValreRixAppManager.instance().appPresenter().selectFamily(familyId, listener);
    }

    /**
     * Default listener for a family switch. Success updates UserPrefs and broadcasts the change.
     * Errors and server failures are reported with the same "switching family failed" text, and
     * onStart/onComplete bracket the request with procStart/procComplete.
     */
    public void changeFamily(int familyId) {
        changeFamily(familyId, new OnResponseListener() {
            @Override
            public void onSuccess(Message socketMessage) {
                handleFamilySwitchSuccess((SelectFamilyResponseMessage) socketMessage);
            }

            @Override
            public void onError(Exception e) {
                procError(e, "切换家庭失败");
            }

            @Override
            public void onFailure(Message socketMessage) {
                handleFamilySwitchFailure((SelectFamilyResponseMessage) socketMessage);
            }

            public void handleFamilySwitchSuccess(SelectFamilyResponseMessage message) {
                SelectFamilyResponse response = (SelectFamilyResponse) message.getResponseBody();

                Long uid = UserPrefs.getInstance().getUid();

                // The family id comes from the server response, not from the argument, so prefs
                // store the id the server confirmed.
                int familyId = response.family.getFamilyId();
                UserPrefs.getInstance().setFamilyId(familyId);
                // Any family type other than 1 is stored as 0; for example, a response type of 2
                // is saved as 0.
                UserPrefs.getInstance().setFamilyType(response.family.getType() == 1 ? 1 : 0);
                // Prefs are written before this post so subscribers read the new family. This
                // presenter also receives the event and queues CODE_50 in
                // onSelectFamilyUpdatedEvent.
                EventBus.getDefault().post(new SelectFamilyUpdatedEvent());
                // Posts the uid and new family id with a listener whose only override makes
                // isNotify return true.
                EventBus.getDefault().post(new IdCountResponseEvent(uid, familyId, new OnResponseListener() {
                    @Override
                    public boolean isNotify() {
                        return true;
                    }
                }));
            }

            public void handleFamilySwitchFailure(SelectFamilyResponseMessage message) {
                procFailure(message, "切换家庭失败");
            }

            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onComplete() {
                procComplete();
            }
        });
    }

    /**
     * The handlers below share one pattern. Each event becomes a CommandCodes value, either bare
     * or wrapped in a PendingResult carrying the event's payload, passed to setNeedUpdate.
     * ThreadMode.MAIN runs them on the UI thread whichever thread posted the event. This one and
     * the next use mActivity directly rather than getActivity().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceUpdateEvent(ApplianceUpdateEvent event) {
        PendingResult pendingResult = new PendingResult(CommandCodes.CODE_214);
        mActivity.setNeedUpdate(pendingResult);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceDeleteEvent(IndexEvent event) {
        // The deleted index travels as the single item of a CODE_215 result.
        PendingResult<Integer> pendingResult = new PendingResult<>(CommandCodes.CODE_215);
        pendingResult.addItem(event.index);
        mActivity.setNeedUpdate(pendingResult);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShortcutOpenWaitEvent(SwitchStateEvent event) {
        MainActivity activity = getActivity();
        if (activity != null) {
            // Carries the event's enabled flag as the one item with CODE_222.
            PendingResult<Boolean> pendingResult = new PendingResult<>(CommandCodes.CODE_222);
            pendingResult.addItem(event.enabled);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEZDeviceListUpdatedEvent(EZDeviceListUpdatedEvent event) {
        MainActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_42);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceUpdatedEvent(DeviceUpdatedEvent event) {
        MainActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_32);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingRedPointUpdateEvent(SettingRedPointUpdateEvent event) {
        MainActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_205);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceAddUpdatedEvent(DeviceAddUpdatedEvent event) {
        MainActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_41);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEzDeviceDeletedNotificationEvent(StringValueEvent event) {
        MainActivity activity = getActivity();
        if (activity != null) {
            // The event's text is the payload for CODE_130.
            PendingResult<String> pendingResult = new PendingResult<>(CommandCodes.CODE_130);
            pendingResult.addItem(event.text);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent event) {
        MainActivity activity = getActivity();
        if (activity != null) {
            // The whole event is the payload, so the activity gets the index and the value
            // together with CODE_36.
            PendingResult<IndexedValueEvent> pendingResult = new PendingResult<>(CommandCodes.CODE_36);
            pendingResult.addItem(event);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgCenterUpdatedEvent(MsgCenterUpdatedEvent event) {
        MainActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_70);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFamilyUpdatedEvent(FamilyUpdatedEvent event) {
        MainActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_51);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectFamilyUpdatedEvent(SelectFamilyUpdatedEvent event) {
        MainActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_50);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomNumUpdatedEvent(RoomNumUpdatedEvent event) {
        MainActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_56);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomUpdatedEvent(RoomUpdatedEvent event) {
        MainActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_53);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomAddedUpdatedEvent(RoomAddedUpdatedEvent event) {
        MainActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_54);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomDeletedUpdatedEvent(IntIdEvent event) {
        MainActivity activity = getActivity();
        if (activity != null) {
            // The event's integer value is the single item for CODE_55.
            PendingResult<Integer> pendingResult = new PendingResult<>(CommandCodes.CODE_55);
            pendingResult.addItem(event.value);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneUpdateEvent(SceneUpdateEvent event) {
        MainActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_100);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneInfoChangedEvent(SceneInfoChangedEvent event) {
        MainActivity activity = getActivity();
        if (activity != null) {
            // A raw PendingResult lets the notification be added whatever its declared type.
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_101);
            pendingResult.addItem(event.notification);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneDeleteUpdateEvent(LongValueEvent event) {
        MainActivity activity = getActivity();
        if (activity != null) {
            // The event's long value is the single item for CODE_105.
            PendingResult<Long> pendingResult = new PendingResult<>(CommandCodes.CODE_105);
            pendingResult.addItem(event.value);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdatedEvent(UserInfoUpdatedEvent event) {
        MainActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_13);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOutRoomWeatherUpdatedEvent(OutRoomWeatherUpdatedEvent event) {
        MainActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_16);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOutRoomWeatherUpdateErrorEvent(OutRoomWeatherUpdateErrorEvent event) {
        MainActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_17);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationUpdatedEvent(LocationUpdatedEvent event) {
        MainActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_10);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSYSMsgUnreadCntUpdatedEvent(SysMsgUnreadEvent event) {
        MainActivity activity = getActivity();
        if (activity != null) {
            // The unread count is pushed to the view at once, and CODE_71 is then queued for any
            // further refresh.
            activity.setUnreadMsg(event.unreadCount);

            activity.setNeedUpdate(CommandCodes.CODE_71);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToUpdateSocketAuthSuccessDataEvent(IdCountRequestEvent event) {
        MainActivity activity = getActivity();
        if (activity != null) {
            // Unlike the other handlers, the event is stored with setValue rather than added as an
            // item, so CODE_231 carries the whole request event.
            PendingResult<IdCountRequestEvent> pendingResult = new PendingResult<>(CommandCodes.CODE_231);
            pendingResult.setValue(event);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        // Unregistering after the parent's detach stops events from reaching a presenter whose
        // activity is gone.
        EventBus.getDefault().unregister(this);
    }

    public void updateAlarmMsgNum() {
        MainActivity activity = getActivity();
        if (activity != null) {
            // Always passes 0 to the alarm badge.
            activity.updateAlarmBadge(0);
        }
    }

    public void updateMsgCenterNum() {
        MainActivity activity = getActivity();
        if (activity == null) return;
    }

    /**
     * Asks the cloud service for the latest version. Both subscription and delivery use new
     * threads because onNext only writes prefs and posts an event and never touches views. The
     * posted SettingRedPointUpdateEvent comes back to this presenter as CODE_205. Errors are only
     * printed.
     */
    @Override
    public void checkVersion(String versionCode) {
        ValreRixAppManager.getAppComponent().getCloudService().getLatest(versionCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer<AppCheckVersionResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AppCheckVersionResult appCheckVersionResult) {
                        AppVersionRedPointPref.getInstance().setLastVersionCode(appCheckVersionResult.getVersion_code());
                        EventBus.getDefault().post(new SettingRedPointUpdateEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {


                    }
                });

    }

    /**
     * Scan pipeline. First comes the account check: when UserPrefs.isSupported() is false, an
     * ApiException saying a non-primary account cannot add devices to this family goes straight to
     * onError and is shown as a toast. Otherwise the content is parsed on a new thread and
     * dispatched on the main thread by qrType and device type.
     */
    public void processQrCodeInfo(String content) {
        Observable.just(content)
                .flatMap(new Function<String, ObservableSource<QrCodeInfo>>() {
                    @Override
                    public ObservableSource<QrCodeInfo> apply(@NonNull String value) throws Exception {
                        if (!UserPrefs.getInstance().isSupported()) {
                            throw new ApiException("不是家庭主账号，无法在当前家庭添加设备", value, true);
                        } else {
                            return Observable.just(QrCodeUtils.parseContent(value));
                        }
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QrCodeInfo>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // hashCode() here belongs to the anonymous Observer, not the presenter.
                        // The same key is passed to removeDispose in onError and onComplete, so
                        // both ends release the disposable stored here.
                        addDisposable(hashCode(), d);
                        procStart();
                    }

                    @Override
                    public void onNext(@NonNull QrCodeInfo qrCodeInfo) {
                        MainActivity activity = getActivity();
                        if (activity != null) {
                            // For qrType 6, all requests use the serial string from mNQrCodeInfo.
                            // Gateways are checked first, then device types 14 or 3585 take the
                            // gas-arm path, types 15 or 3841 get a leak-point lookup with flag 0,
                            // and anything else is a generic device add.
                            if (qrCodeInfo.qrType == 6) {
                                if (NDeviceQrCodeUtils.isGateWay(qrCodeInfo.mNQrCodeInfo)) {
                                    AddGatewayRequest addGatewayRequest = new AddGatewayRequest();
                                    addGatewayRequest.setSerial(qrCodeInfo.mNQrCodeInfo.qrCodeInfo);
                                    addGateway(addGatewayRequest);
                                } else if (qrCodeInfo.mNQrCodeInfo.deviceType == 14 || qrCodeInfo.mNQrCodeInfo.deviceType == 3585) {
                                    AddDeviceRequest request = new AddDeviceRequest();
                                    request.setSerial(qrCodeInfo.mNQrCodeInfo.qrCodeInfo);
                                    addGasArmDevice(request);
                                } else if (qrCodeInfo.mNQrCodeInfo.deviceType == 15
                                        || qrCodeInfo.mNQrCodeInfo.deviceType == 3841) {
                                    ListWaterLeakagePointRequest request = new ListWaterLeakagePointRequest();
                                    request.setFlag(0);
                                    request.setSerial(qrCodeInfo.mNQrCodeInfo.qrCodeInfo);
                                    getLeakNodeInfo(request);
                                } else {
                                    AddDeviceRequest request = new AddDeviceRequest();
                                    request.setSerial(qrCodeInfo.mNQrCodeInfo.qrCodeInfo);
                                    addDevice(request);
                                }
                            } else if (qrCodeInfo.qrType == 1) {
                                // For qrType 1, the QR is always treated as a gateway. SN must
                                // parse as a long to become the IEEE value, and the ID and family
                                // id 0 are sent with it; a non-numeric SN ends in the
                                // "unrecognized QR code" toast.
                                try {
                                    long ieee = Long.parseLong(qrCodeInfo.wQrCodeInfo.SN);
                                    AddGatewayRequest request = new AddGatewayRequest()
                                            .setFamilyId(0)
                                            .setGatewayId(qrCodeInfo.wQrCodeInfo.ID)
                                            .setIEEE(ieee);
                                    addGateway(request);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // This calls the Observer's own onError, so a parse failure
                                    // inside onNext gets the same cleanup and toast as an error
                                    // from the stream.
                                    onError(new ApiException("无法识别的二维码", content, false));
                                }
                            } else if (qrCodeInfo.qrType == 2) {
                                // Like the generic branch below, this parse of SN has a
                                // try/catch around it.
                                if (qrCodeInfo.wQrCodeInfo.TYPE.intValue() == 3585 || qrCodeInfo.wQrCodeInfo.TYPE.intValue() == 14) {
                                    try {
                                        AddDeviceRequest request = new AddDeviceRequest()
                                                .setDeviceId(qrCodeInfo.wQrCodeInfo.ID.intValue())
                                                .setIeee(Long.parseLong(qrCodeInfo.wQrCodeInfo.SN));
                                        addGasArmDevice(request);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        onError(new ApiException("无法识别的二维码", content, false));
                                    }
                                } else if (qrCodeInfo.wQrCodeInfo.TYPE.intValue() == 3841
                                        || qrCodeInfo.wQrCodeInfo.TYPE.intValue() == 15) {
                                    ListWaterLeakagePointRequest request = new ListWaterLeakagePointRequest();
                                    request.setFlag(0);
                                    // The leak lookup here is keyed by the QR's numeric ID as leak
                                    // id, not by serial.
                                    request.setLeakId(qrCodeInfo.wQrCodeInfo.ID.intValue());
                                    getLeakNodeInfo(request);
                                } else {
                                    try {
                                        long ieee = Long.parseLong(qrCodeInfo.wQrCodeInfo.SN);
                                        AddDeviceRequest request = new AddDeviceRequest()
                                                .setDeviceId(qrCodeInfo.wQrCodeInfo.ID.intValue())
                                                .setIeee(ieee);
                                        addDevice(request);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        onError(new ApiException("无法识别的二维码", content, false));
                                    }
                                }
                            } else {
                                // Any qrType other than 1, 2 or 6 is reported as an unrecognized
                                // QR code.
                                onError(new ApiException("无法识别的二维码", content, false));
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Cleanup comes before the toast, so the progress state ends even when the
                        // activity is gone. ApiException messages, such as the account check, are
                        // shown as they are; every other throwable gets the generic
                        // unrecognized-QR text.
                        removeDispose(hashCode());
                        procComplete();
                        MainActivity activity = getActivity();
                        if (activity != null) {
                            if (e instanceof ApiException) {
                                activity.showToast(((ApiException) e).getMessage());
                            } else {
                                activity.showToast("无法识别的二维码");
                            }
                        }

                    }

                    @Override
                    public void onComplete() {
                        removeDispose(hashCode());
                        procComplete();
                    }
                });
    }

    /**
     * Adds a device over the socket and, on success, opens the gas-arm setup screen. It mirrors
     * addDevice except for the destination screen, the failure texts and the log lines.
     */
    public void addGasArmDevice(AddDeviceRequest request) {
        AddDeviceMessage message = MessageFactory.buildAddDevice(request);
        SocketRequest socketRequest = new SocketRequest(message);

        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
            @Override
            public void onSuccess(Message socketMessage) {
                handleDeviceAddSuccess((AddDeviceResponseMessage) socketMessage);
            }

            @Override
            public void onError(Exception e) {
                Log.e("mina_log", "打开gas arm onError");
                procError(e);
            }

            @Override
            public void onFailure(Message socketMessage) {
                handleDeviceAddFailure((AddDeviceResponseMessage) socketMessage);
            }

            @Override
            public void onStart() {
                procStart();
                Log.e("mina_log", "打开gas arm onStart");
            }

            @Override
            public void onComplete() {
                Log.e("mina_log", "打开gas arm onComplete");

                procComplete();
            }

            public void handleDeviceAddSuccess(AddDeviceResponseMessage message) {
                Log.e("mina_log", "打开gas arm onSuccess");

                MainActivity activity = getActivity();

                if (activity != null) {
                    AddDeviceResponse response = (AddDeviceResponse) message.getResponseBody();
                    // Starts a device-info query for the new id with a notifying listener, then
                    // moves to the setup screen and finishes the main activity; the query's result
                    // is not awaited.
                    ValreRixAppManager.instance().appPresenter()
                            .queryDeviceInfo(response.getDeviceId(), new OnResponseListener() {
                                @Override
                                public boolean isNotify() {
                                    return true;
                                }
                            });

                    Log.e("mina_log", "打开gas arm activity");
                    GasArmDeviceAddActivity.start(activity, response.getDeviceId());

                    activity.finish();
                }

            }

            public void handleDeviceAddFailure(AddDeviceResponseMessage message) {
                Log.e("mina_log", "打开gas arm onFailure");

                AddDeviceResponse response = (AddDeviceResponse) message.getResponseBody();


                MainActivity activity = getActivity();
                if (activity != null) {
                    int errorCode = response.getErrorCode();
                    // The code tested is the response body's error code. For 20012 or 20013, the
                    // toast names the family and user that already hold the device. Other cases
                    // look up text by the message's result code and fall back to a retry prompt
                    // when the lookup returns null.
                    if (errorCode == 20012
                            || errorCode == 20013) {
                        String familyName = response.getFamilyName();
                        String userName = response.getUserName();
                        // For example, family "F" and user "U" produce "设备已经在F(U)家庭中".
                        activity.showToast("设备已经在" + familyName + "(" + userName + ")" + "家庭中");
                    } else {
                        String msg = EzErrorInfoUtils.getErrorInfo(message.getResultCode(), null);
                        if (msg == null) {
                            activity.showToast("添加失败，请重试");
                        } else {
                            activity.showToast(msg);
                        }
                    }
                }
            }
        });
    }

    /**
     * Generic device add. After the info query, success routes by the returned device type: 3329
     * opens the valve screen, types that DeviceType.isMultipleDevice accepts open
     * DeviceAddActivity, and all others open DeviceSingleSettingActivity with id and type. Each
     * branch finishes the main activity.
     */
    public void addDevice(AddDeviceRequest request) {
        AddDeviceMessage message = MessageFactory.buildAddDevice(request);
        SocketRequest socketRequest = new SocketRequest(message);

        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
            @Override
            public void onSuccess(Message socketMessage) {
                handleDeviceAddSuccess((AddDeviceResponseMessage) socketMessage);
            }

            @Override
            public void onError(Exception e) {
                procError(e);
            }

            @Override
            public void onFailure(Message socketMessage) {
                handleDeviceAddFailure((AddDeviceResponseMessage) socketMessage);
            }

            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onComplete() {
                procComplete();
            }

            public void handleDeviceAddSuccess(AddDeviceResponseMessage message) {

                MainActivity activity = getActivity();

                if (activity != null) {
                    AddDeviceResponse response = (AddDeviceResponse) message.getResponseBody();
                    ValreRixAppManager.instance().appPresenter()
                            .queryDeviceInfo(response.getDeviceId(), new OnResponseListener() {
                                @Override
                                public boolean isNotify() {
                                    return true;
                                }
                            });
                    int deviceId = response.getDeviceId();
                    int deviceType = response.getDeviceType();

                    if (deviceType == 3329) { //水阀
                        HydrovalveAddActivity.start(activity, deviceId);
                        activity.finish();
                    } else if (DeviceType.isMultipleDevice(deviceType)) { //多路类的设备
                        DeviceAddActivity.start(activity, response.getDeviceId());
                        activity.finish();
                    } else {
                        DeviceSingleSettingActivity.start(activity, deviceId, deviceType);
                        activity.finish();
                    }


                }
            }

            public void handleDeviceAddFailure(AddDeviceResponseMessage message) {
                AddDeviceResponse response = (AddDeviceResponse) message.getResponseBody();


                MainActivity activity = getActivity();
                if (activity != null) {
                    int errorCode = response.getErrorCode();
                    if (errorCode == 20012
                            || errorCode == 20013) {
                        String familyName = response.getFamilyName();
                        // The user name fills the first placeholder and the family name the
                        // second; user "U" and family "F" give "设备已经在其他用户(U)的家庭(F)中".
                        activity.showToast(String.format("设备已经在其他用户(%s)的家庭(%s)中", response.getUserName(), familyName));
                    } else {
                        String msg = EzErrorInfoUtils.getErrorInfo(message.getResultCode(), null);
                        if (msg == null) {
                            activity.showToast("添加设备失败，请重试");
                        } else {
                            activity.showToast(msg);
                        }
                    }
                }
            }
        });
    }


    //智能网关
    public void addGateway(AddGatewayRequest request) {
        // Adds a gateway. On success it posts IdCountTaskEvent for the current uid and family id,
        // then opens the gateway list and finishes the main activity.
        AddGatewayMessage message = MessageFactory.buildAddGateway(request);
        SocketRequest socketRequest = new SocketRequest(message);
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
            @Override
            public void onSuccess(Message socketMessage) {
                handleGatewayAddSuccess((AddGatewayResponseMessage) socketMessage);
            }

            @Override
            public void onError(Exception e) {
                procError(e);
            }

            @Override
            public void onFailure(Message socketMessage) {
                handleGatewayAddFailure((AddGatewayResponseMessage) socketMessage);
            }

            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onComplete() {
                procComplete();
            }

            public void handleGatewayAddSuccess(AddGatewayResponseMessage message) {
                Long uid = UserPrefs.getInstance().getUid();
                Integer fid = UserPrefs.getInstance().getFamilyId();
                EventBus.getDefault().post(new IdCountTaskEvent(uid, fid, new OnResponseListener() {
                    @Override
                    public boolean isNotify() {
                        return true;
                    }
                }));

                MainActivity activity = getActivity();

                if (activity != null) {
                    GatewayListActivity.start(activity);
                    activity.finish();
                }
            }

            public void handleGatewayAddFailure(AddGatewayResponseMessage message) {
                MainActivity activity = getActivity();
                if (activity != null) {
                    int errorCode = message.getResultCode();
                    // Here the message's result code is tested, not a body field. Only 20011 reads
                    // the response body, to name the family that already owns the gateway; other
                    // codes go through the same lookup-or-retry toast as the device paths.
                    if (errorCode == 20011) {
                        AddGatewayResponse info = (AddGatewayResponse) message.getResponseBody();
                        String failureMsg = "智能主机已在其他家庭(" + info.getFamilyName() + ")";
                        activity.showToast(failureMsg);
                    } else {
                        String msg = EzErrorInfoUtils.getErrorInfo(message.getResultCode(), null);
                        if (msg == null) {
                            activity.showToast("添加智能主机失败，请重试");
                        } else {
                            activity.showToast(msg);
                        }
                    }
                }
            }
        });
    }

    //漏水绳
    public void getLeakNodeInfo(ListWaterLeakagePointRequest request) {
        // Looks up leak points by serial or leak id, depending on what the request was given. Only
        // the first returned point is examined: an empty array gives an "invalid QR code" toast,
        // and a point with an existing device binding gives an "already added by someone else"
        // toast.
        ListWaterLeakagePointMessage message = MessageFactory.buildListWaterLeakagePoints(request);
        SocketRequest socketRequest = new SocketRequest(message);
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
            @Override
            public void onSuccess(Message socketMessage) {
                handleLeakNodeInfoSuccess((ListWaterLeakagePointReadMessage) socketMessage);
            }

            @Override
            public void onError(Exception e) {
                procError(e);
            }

            @Override
            public void onFailure(Message socketMessage) {
                handleLeakNodeInfoFailure((ListWaterLeakagePointReadMessage) socketMessage);
            }

            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onComplete() {
                procComplete();
            }

            public void handleLeakNodeInfoSuccess(ListWaterLeakagePointReadMessage message) {
                MainActivity activity = getActivity();
                if (activity != null) {
                    ListWaterLeakagePointResponse response = (ListWaterLeakagePointResponse) message.getResponseBody();
                    if (response.leakPoints.length != 0) {
                        WaterLeakagePointInfo pointInfo = response.leakPoints[0];
                        // A point with device id 0 and sub id 0 is still free, so its leak id and
                        // serial are packed into a DeviceQrCodeInfo for the add screen. For
                        // example, device id 7 with sub id 0 goes to the "already added" toast
                        // instead.
                        if (pointInfo.getDeviceId() == 0 && pointInfo.getSubId() == 0) {
                            DeviceQrCodeInfo info = new DeviceQrCodeInfo();
                            info.ID = (long) pointInfo.getLeakId();
                            info.SN = pointInfo.getSerial();
                            LeakWaterNodeAddActivity.startWithQrCode(getActivity(), info);
                            activity.finish();
                        } else {
                            activity.showToast("设备已经被其他人添加");
                        }
                    } else {
                        activity.showToast("无效二维码");
                    }
                }
            }


            public void handleLeakNodeInfoFailure(ListWaterLeakagePointReadMessage message) {
                // Unlike the other failure handlers, this one first passes the message to
                // procFailure and then shows its own lookup-or-retry toast.
                procFailure(message);
                MainActivity activity = getActivity();
                if (activity != null) {
                    String msg = EzErrorInfoUtils.getErrorInfo(message.getResultCode(), null);
                    if (msg == null) {
                        activity.showToast("添加漏水节点失败，请重试");
                    } else {
                        activity.showToast(msg);
                    }
                }
            }
        });
    }
}
