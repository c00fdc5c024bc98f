/*
 * Presenter for the control panel screen, with three jobs. It turns EventBus events about
 * appliances and devices into update codes on the activity. It loads appliance, command and
 * remote-control records from the local greenDAO database on a new thread and passes the results
 * to the activity on the main thread. It also sends control, learn-command and password-change
 * requests through the shared SocketManager. Database lookups are scoped to the uid and family id
 * read from UserPrefs when each query runs. Some socket failure paths post an EntityActionEvent
 * aimed at CtrlPanelActivity, which this same presenter receives again and forwards as CODE_212,
 * and callbacks that call activity methods first fetch getActivity() and skip their work when it
 * is null.
 */
package com.valrerix.smarthome.ui.presenter;

import android.text.TextUtils;

import com.github.promeg.pinyinhelper.Pinyin;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.ApplianceCmdInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;
import com.valrerix.smarthome.message.event.AddApplianceEvent;
import com.valrerix.smarthome.message.event.ApplianceInfoChangedEvent;
import com.valrerix.smarthome.message.event.ApplianceUpdateEvent;
import com.valrerix.smarthome.message.event.ApplianceValueChangedEvent;
import com.valrerix.smarthome.message.event.DeviceLastActiveEvent;
import com.valrerix.smarthome.message.event.DeviceUpdatedEvent;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.message.event.IndexEvent;
import com.valrerix.smarthome.message.event.ToastMessageEvent;
import com.valrerix.smarthome.model.entity.ApplianceCmdInfoEntity;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.CtrlApplianceRequest;
import com.valrerix.smarthome.socket.entity.nano.CtrlApplianceResponse;
import com.valrerix.smarthome.socket.entity.nano.LearnApplianceCmdRequest;
import com.valrerix.smarthome.socket.entity.nano.ModifyApplianceRequest;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.request.CtrlApplianceMessage;
import com.valrerix.smarthome.socket.message.request.LearnApplianceCmdMessage;
import com.valrerix.smarthome.socket.message.request.ModifyApplianceMessage;
import com.valrerix.smarthome.socket.message.read.CtrlApplianceResponseMessage;
import com.valrerix.smarthome.socket.message.read.LearnApplianceCmdResponseMessage;
import com.valrerix.smarthome.socket.message.read.ModifyApplianceReadMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.ctrlpanel.CtrlPanelActivity;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Declares no fields of its own; the activity comes from AuthActivityPresenter through
 * getActivity(), which callbacks here treat as possibly null because results can arrive after the
 * screen has gone.
 */
public class CtrlPanelPresenter extends AuthActivityPresenter<CtrlPanelActivity> {
    public CtrlPanelPresenter(CtrlPanelActivity activity) {
        super(activity);
        // Registering in the constructor means events reach the presenter as soon as it is built;
        // every @Subscribe method below uses ThreadMode.MAIN, so the activity calls they make
        // happen on the UI thread whatever thread posted the event.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity() {
        // Unregistering must stay paired with the constructor's register; if this method is not
        // called, the presenter stays subscribed and keeps receiving events after the screen is
        // gone.
        super.detachedFromActivity();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddApplianceEvent(AddApplianceEvent event) {
        CtrlPanelActivity activity = getActivity();
        if (activity != null) {
            // No payload is attached: the contents of the event are dropped and only CODE_213
            // reaches the activity.
            activity.setNeedUpdate(new PendingResult(CommandCodes.CODE_213));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceUpdateEvent(ApplianceUpdateEvent event) {
        CtrlPanelActivity activity = getActivity();
        if (activity != null) {
            // As with the add case, only CODE_214 is passed, with no items.
            activity.setNeedUpdate(new PendingResult(CommandCodes.CODE_214));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceOperationFailEvent(EntityActionEvent event) {
        CtrlPanelActivity activity = getActivity();
        if (activity != null) {
            // A null targetClass means the event is meant for any screen, while events aimed at
            // another activity class are ignored; onOffAppliance and studyApplianceCmd post events
            // with CtrlPanelActivity.class, so their failures come back through this method.
            if (event.targetClass == null || event.targetClass == CtrlPanelActivity.class) {
                // The event itself is the single item, so the activity can read which entity the
                // failed action was about.
                PendingResult<EntityActionEvent> result = new PendingResult<>(CommandCodes.CODE_212);
                result.addItem(event);
                activity.setNeedUpdate(result);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceUpdatedEvent(DeviceUpdatedEvent event) {
        CtrlPanelActivity activity = getActivity();
        if (activity != null) {
            // Unlike the other handlers, a bare code is passed instead of a PendingResult, so
            // nothing from the event travels with it.
            activity.setNeedUpdate(CommandCodes.DEVICE_UPDATED);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceValueChangedNotificationEvent(ApplianceValueChangedEvent event) {
        CtrlPanelActivity activity = getActivity();
        if (activity != null) {
            // The notification carried by the event becomes the only item under CODE_220; the next
            // handler does the same with CODE_217.
            PendingResult result = new PendingResult<>(CommandCodes.CODE_220);
            result.addItem(event.notification);
            activity.setNeedUpdate(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceInfoChangedEvent(ApplianceInfoChangedEvent event) {
        CtrlPanelActivity activity = getActivity();
        if (activity != null) {
            PendingResult result = new PendingResult<>(CommandCodes.CODE_217);
            result.addItem(event.notification);
            activity.setNeedUpdate(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceDeleteEvent(IndexEvent event) {
        CtrlPanelActivity activity = getActivity();
        if (activity != null) {
            // The deleted position from the event is the sole item, so the activity receives an
            // index rather than an appliance entity.
            PendingResult<Integer> result = new PendingResult<>(CommandCodes.CODE_215);
            result.addItem(event.index);
            activity.setNeedUpdate(result);
        }
    }

    //获得红外遥控器
    public DeviceInfoEntity getIrDeviceInfo(int applianceId, int deviceInfoId) {
        // Uid and family id are read from UserPrefs on every call, so the lookup follows whichever
        // user and family are current, and the inherited getLocalDeviceInfo does the actual read
        // with these plus the two ids.
        final Long uid = UserPrefs.getInstance().getUid();
        final Integer familyId = UserPrefs.getInstance().getFamilyId();
        return getLocalDeviceInfo(uid, familyId, applianceId, deviceInfoId, 7);
    }

    /**
     * 更新红外遥控器数据
     */
    public void updateIrDeviceInfo(int applianceId, int deviceInfoId) {
        // Both ids are packed into one int array so a single Observable item carries them; the
        // database read in getIrDeviceInfo runs on a new thread and the result is delivered on the
        // main thread.
        Observable.just(new int[] { applianceId, deviceInfoId }).flatMap(new Function<int[], ObservableSource<DeviceInfoEntity>>() {
            @Override
            public ObservableSource<DeviceInfoEntity> apply(@NonNull int[] ids) throws Exception {
                // RxJava 2's just() rejects null, so if getIrDeviceInfo returns null this throws
                // inside flatMap and the error consumer below runs instead of the success one.
                return Observable.just(getIrDeviceInfo(ids[0], ids[1]));
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<DeviceInfoEntity>() {
            @Override
            public void accept(DeviceInfoEntity deviceInfoEntity) throws Exception {
                CtrlPanelActivity activity = getActivity();
                if (activity != null) {
                    activity.onDeviceInfoLoaded(deviceInfoEntity);
                    activity.refreshFragment();
                }
            }
        }, new Consumer<Throwable>() {

            @Override
            public void accept(Throwable throwable) throws Exception {
                CtrlPanelActivity activity = getActivity();
                if (activity != null) {
                    // Any error in the chain, including the null case above, ends the screen.
                    activity.finish();
                }
            }
        });
    }

    /**
     * 更新子设备对象
     */
    public void updateApplianceInfo(ApplianceInfoEntity applianceInfoEntity) {
        // Only the id of the passed entity is used: the row is read again from the database,
        // filtered by current uid and family id as well, and that copy is what the activity
        // receives.
        Observable.just(applianceInfoEntity).flatMap(new Function<ApplianceInfoEntity, ObservableSource<ApplianceInfoEntity>>() {
            @Override
            public ObservableSource<ApplianceInfoEntity> apply(@NonNull ApplianceInfoEntity applianceInfoEntity) throws Exception {
                Long uid = UserPrefs.getInstance().getUid();
                Integer familyId = UserPrefs.getInstance().getFamilyId();
                // greenDAO's unique() returns null when no row matches, which makes just() fail
                // and sends control to the finish() branch; it throws when more than one row
                // matches, with the same outcome.
                ApplianceInfoEntity applianceInfoEntity2 = ValreRixAppManager.getAppComponent().getApplianceInfoEntityDao()
                        .queryBuilder().where(ApplianceInfoEntityDao.Properties.Uid.eq(uid), ApplianceInfoEntityDao.Properties.FamilyId.eq(familyId),
                                ApplianceInfoEntityDao.Properties.Id.eq(applianceInfoEntity.getId())).unique();
                return Observable.just(applianceInfoEntity2);
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApplianceInfoEntity>() {
            @Override
            public void accept(ApplianceInfoEntity entity) throws Exception {
                CtrlPanelActivity activity = getActivity();
                if (activity != null) {
                    activity.setCurrentAppliance(entity);
                    activity.refreshFragment();
                }
            }
        }, new Consumer<Throwable>() {

            @Override
            public void accept(Throwable throwable) throws Exception {
                CtrlPanelActivity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * 更新子设备对象活动时间
     */
    public void updateApplianceInfoActiveTime(ApplianceInfoEntity applianceInfoEntity) {
        // No subscribeOn is applied here, so markApplianceActive runs on the calling thread before
        // this method returns, and the result consumer also runs there.
        Observable.just(applianceInfoEntity).flatMap(new Function<ApplianceInfoEntity, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(@NonNull ApplianceInfoEntity applianceInfoEntity) throws Exception {
                return Observable.just(ValreRixAppManager.getAppComponent().getActiveTimeManager().markApplianceActive(applianceInfoEntity));
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) throws Exception {
                // Listeners of DeviceLastActiveEvent are told only when markApplianceActive
                // reports true; a false result posts nothing.
                if (result) {
                    EventBus.getDefault().post(new DeviceLastActiveEvent());
                }
            }
        });
    }

    /**
     * Builds a control request from the appliance id, user id and key id and sends it through the
     * shared SocketManager; it differs from ctrlAppliance only in that failure responses also post
     * an EntityActionEvent.
     */
    public void onOffAppliance(long userId, final ApplianceInfoEntity appliance, int keyId) {
        CtrlApplianceRequest request = new CtrlApplianceRequest();
        request.setApplianceId(appliance.id);
        request.setUserId(userId);
        request.setKeyId(keyId);
        CtrlApplianceMessage message = MessageFactory.buildControlAppliance(request);
        SocketRequest socketRequest = new SocketRequest(message);
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Message aMessage) {
                // The cast assumes SocketManager delivers the response type that matches this
                // request; any other message type would throw ClassCastException here.
                handleSuccess((CtrlApplianceResponseMessage) aMessage);
            }

            public void handleSuccess(CtrlApplianceResponseMessage message) {
                CtrlPanelActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
            }

            @Override
            public void onError(Exception e) {
                // Transport errors go to the inherited procError without posting any event.
                procError(e);
            }

            @Override
            public void onFailure(Message aMessage) {
                handleFailure((CtrlApplianceResponseMessage) aMessage);

            }

            public void handleFailure(CtrlApplianceResponseMessage message) {
                // Posted before the error code is inspected, so the screen hears of the failure
                // through onDeviceOperationFailEvent and CODE_212 even when the auth dialog is
                // shown next.
                EventBus.getDefault().post(new EntityActionEvent(CtrlPanelActivity.class, appliance));
                CtrlApplianceResponse response = message.getResponse();
                // Error code 10019 on an appliance of type 18 is the one case that opens the auth
                // dialog instead of procFailure; if the activity is already gone in that case,
                // nothing further happens and procFailure is not called.
                if (response.getErrorCode() == 10019 && appliance.type == 18) {
                    CtrlPanelActivity activity = getActivity();
                    if (activity != null) {
                        activity.showAuthDialog();
                    }
                } else {
                    procFailure(message);
                }
            }


            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends the same request as onOffAppliance, but failure responses post no EntityActionEvent,
     * so the screen gets no CODE_212 update from this path.
     */
    public void ctrlAppliance(long userId, final ApplianceInfoEntity appliance, int keyId) {
        CtrlApplianceRequest request = new CtrlApplianceRequest();
        request.setApplianceId(appliance.id);
        request.setUserId(userId);
        request.setKeyId(keyId);
        CtrlApplianceMessage message = MessageFactory.buildControlAppliance(request);
        SocketRequest socketRequest = new SocketRequest(message);
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Message aMessage) {
                handleSuccess((CtrlApplianceResponseMessage) aMessage);
            }

            public void handleSuccess(CtrlApplianceResponseMessage message) {
                CtrlPanelActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
            }

            @Override
            public void onError(Exception e) {
                procError(e);
            }

            @Override
            public void onFailure(Message aMessage) {
                handleFailure((CtrlApplianceResponseMessage) aMessage);

            }

            public void handleFailure(CtrlApplianceResponseMessage message) {
                CtrlApplianceResponse response = message.getResponse();
                // Same special case as in onOffAppliance: 10019 with type 18 shows the auth
                // dialog, and every other failure goes to procFailure.
                if (response.getErrorCode() == 10019 && appliance.type == 18) {
                    CtrlPanelActivity activity = getActivity();
                    if (activity != null) {
                        activity.showAuthDialog();
                    }
                } else {
                    procFailure(message);
                }
            }


            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loads the stored commands of one appliance, filtered by current uid and family id, on a new
     * thread and gives the list to the activity on the main thread; when no commands match,
     * greenDAO's list() returns an empty list and that empty list is still delivered.
     */
    public void getLocalApplianceCmdList(final int applianceId) {

        Observable.just(applianceId).flatMap(new Function<Integer, ObservableSource<List<ApplianceCmdInfoEntity>>>() {
            @Override
            public ObservableSource<List<ApplianceCmdInfoEntity>> apply(@NonNull Integer applianceId) throws Exception {
                Long uid = UserPrefs.getInstance().getUid();
                Integer familyId = UserPrefs.getInstance().getFamilyId();

                List<ApplianceCmdInfoEntity> list = ValreRixAppManager.getAppComponent().getApplianceCmdInfoEntityDao().queryBuilder()
                        .where(ApplianceCmdInfoEntityDao.Properties.Uid.eq(uid), ApplianceCmdInfoEntityDao.Properties.FamilyId.eq(familyId),
                                ApplianceCmdInfoEntityDao.Properties.ApplianceId.eq(applianceId)).list();
                return Observable.just(list);
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ApplianceCmdInfoEntity>>() {
            @Override
            public void accept(List<ApplianceCmdInfoEntity> commandInfoEntities) throws Exception {
                CtrlPanelActivity activity = getActivity();
                if (activity != null) {
                    activity.setApplianceCmdList(commandInfoEntities);
                }
            }
        });
    }

    public void getLocalApplianceList() {
        // Observable.generate calls this generator once per downstream request; because it emits
        // one list and then completes, the query runs once for each subscription.
        Observable.generate(new Consumer<Emitter<List<ApplianceInfoEntity>>>() {
            @Override
            public void accept(Emitter<List<ApplianceInfoEntity>> listEmitter) throws Exception {
                Long uid = UserPrefs.getInstance().getUid();
                Integer familyId = UserPrefs.getInstance().getFamilyId();

                // Every appliance of the current uid and family is loaded here, then sorted in the
                // next step before it reaches the activity.
                List<ApplianceInfoEntity> list = ValreRixAppManager.getAppComponent().getApplianceInfoEntityDao()
                        .queryBuilder().where(ApplianceInfoEntityDao.Properties.Uid.eq(uid), ApplianceInfoEntityDao.Properties.FamilyId.eq(familyId)).list();
                listEmitter.onNext(list);
                listEmitter.onComplete();
            }
        }).flatMap(new Function<List<ApplianceInfoEntity>, ObservableSource<List<ApplianceInfoEntity>>>() {
            @io.reactivex.annotations.NonNull
            @Override
            public ObservableSource<List<ApplianceInfoEntity>> apply(@io.reactivex.annotations.NonNull List<ApplianceInfoEntity> applianceInfoEntities) throws Exception {
                // The list returned by the query is sorted in place; Collections.sort is stable,
                // so appliances whose first characters compare equal keep their query order.
                Collections.sort(applianceInfoEntities, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        return compareAppliances((ApplianceInfoEntity) o1, (ApplianceInfoEntity) o2);
                    }

                    // Only the first character of each name is compared. Named appliances come
                    // before unnamed ones, and two unnamed ones compare equal. Two named ones
                    // compare by the lowercase pinyin of their first character: for 空调 against
                    // Lamp, 空 becomes kong and L becomes l, so 空调 sorts first.
                    public int compareAppliances(ApplianceInfoEntity appliance1, ApplianceInfoEntity appliance2) {
                        String initial1 = null;
                        if (!TextUtils.isEmpty(appliance1.getName())) {
                            initial1 = appliance1.getName().substring(0, 1);
                        }

                        String initial2 = null;
                        if (!TextUtils.isEmpty(appliance2.getName())) {
                            initial2 = appliance2.getName().substring(0, 1);
                        }

                        int result = 0;
                        if (TextUtils.isEmpty(initial1) && TextUtils.isEmpty(initial2)) {
                            result = 0;
                        } else if (!TextUtils.isEmpty(initial1) && TextUtils.isEmpty(initial2)) {
                            result = -1;
                        } else if (TextUtils.isEmpty(initial1) && !TextUtils.isEmpty(initial2)) {
                            result = 1;
                        } else {
                            String s1 = Pinyin.toPinyin(initial1, "");
                            String s2 = Pinyin.toPinyin(initial2, "");
                            // Lowercasing both strings makes Latin initials and pinyin syllables
                            // compare without regard to case.
                            result = s1.toLowerCase().compareTo(s2.toLowerCase());
                        }
                        return result;
                    }
                });
                return Observable.just(applianceInfoEntities);
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ApplianceInfoEntity>>() {
            @Override
            public void accept(List<ApplianceInfoEntity> applianceInfoEntities) throws Exception {
                CtrlPanelActivity activity = getActivity();
                if (activity != null) {
                    activity.onApplianceListLoaded(applianceInfoEntities);
                }
            }
        });
    }

    /**
     * Appliances with type 0 are skipped entirely, leaving the activity's command list as it was;
     * for other types this runs the same query as getLocalApplianceCmdList using appliance.id.
     */
    public void updateApplicationCmdInfoList(ApplianceInfoEntity appliance) {
        if (appliance.type != 0) {
            Observable.just(appliance.id).flatMap(new Function<Integer, ObservableSource<List<ApplianceCmdInfoEntity>>>() {
                @Override
                public ObservableSource<List<ApplianceCmdInfoEntity>> apply(@NonNull Integer id) throws Exception {
                    ApplianceCmdInfoEntityDao dao = ValreRixAppManager.getAppComponent().getApplianceCmdInfoEntityDao();
                    Long uid = UserPrefs.getInstance().getUid();
                    Integer familyId = UserPrefs.getInstance().getFamilyId();
                    List<ApplianceCmdInfoEntity> list = dao.queryBuilder().where(ApplianceCmdInfoEntityDao.Properties.Uid.eq(uid),
                            ApplianceCmdInfoEntityDao.Properties.FamilyId.eq(familyId), ApplianceCmdInfoEntityDao.Properties.ApplianceId.eq(id)).list();
                    return Observable.just(list);
                }
            }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ApplianceCmdInfoEntity>>() {
                @Override
                public void accept(List<ApplianceCmdInfoEntity> commandInfoEntities) throws Exception {
                    CtrlPanelActivity activity = getActivity();
                    if (activity != null) {
                        activity.setApplianceCmdList(commandInfoEntities);
                    }
                }
            });
        }
    }

    /**
     * Asks the server to learn a command, sending its appliance id, description and key id; both
     * transport errors and failure responses post an EntityActionEvent carrying the command, which
     * returns through onDeviceOperationFailEvent as CODE_212.
     */
    public void studyApplianceCmd(final ApplianceCmdInfoEntity cmd) {
        LearnApplianceCmdRequest request = new LearnApplianceCmdRequest();
        request.setApplianceId(cmd.applianceId);
        request.setDesc(cmd.desc);
        request.setKeyId(cmd.keyId);
        LearnApplianceCmdMessage requestMessage = MessageFactory.buildLearnApplianceCmd(request);

        SocketRequest socketRequest = new SocketRequest(requestMessage);
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
            @Override
            public void onSuccess(Message aMessage) {
                handleSuccess((LearnApplianceCmdResponseMessage) aMessage);
            }

            @Override
            public void onError(Exception e) {
                EventBus.getDefault().post(new EntityActionEvent(CtrlPanelActivity.class, cmd));
                procError(e);
            }

            @Override
            public void onFailure(Message aMessage) {
                handleFailure((LearnApplianceCmdResponseMessage) aMessage);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }

            public void handleFailure(LearnApplianceCmdResponseMessage aReadMessage) {
                EventBus.getDefault().post(new EntityActionEvent(CtrlPanelActivity.class, cmd));
                procFailure(aReadMessage);
            }


            public void handleSuccess(LearnApplianceCmdResponseMessage aReadMessage) {
                CtrlPanelActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
            }
        });
    }

    /**
     * 设置密码
     *
     * @param applianceId  : appliance ID
     * @param oldPasswordl : 旧密码
     * @param newPassword  : 新密码
     */
    public void settingPwd(final int applianceId, String oldPasswordl, String newPassword) {
        ModifyApplianceRequest request = new ModifyApplianceRequest();
        request.setAttrMask(8);
        request.setId(applianceId);
        request.setOldPassword(oldPasswordl);
        request.setNewPassword(newPassword);
        ModifyApplianceMessage message = MessageFactory.buildModifyAppliance(request);
        SocketRequest socketRequest = new SocketRequest(message);
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
            @Override
            public void onStart() {
                // This is the only request in this presenter whose listener calls procStart and
                // procComplete around the exchange.
                procStart();
            }

            @Override
            public void onSuccess(Message aMessage) {
                handleSuccess((ModifyApplianceReadMessage) aMessage);
            }

            public void handleSuccess(ModifyApplianceReadMessage message) {
                CtrlPanelActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // The success toast goes out through EventBus and is posted only while the
                // activity is still attached.
                EventBus.getDefault().post(new ToastMessageEvent("设置密码成功"));
            }

            @Override
            public void onError(Exception e) {
                procError(e);
            }

            @Override
            public void onFailure(Message aMessage) {
                handleFailure((ModifyApplianceReadMessage) aMessage);
            }

            public void handleFailure(ModifyApplianceReadMessage message) {
                // Failure responses go straight to procFailure with no EntityActionEvent, unlike
                // the learn-command and on/off paths.
                procFailure(message);
            }

            @Override
            public void onComplete() {
                procComplete();
            }
        });
    }
}
