/*
 * Presenter for the electric curtain control screen. It relays bus events to the activity, reloads
 * device and appliance records in the background and sends control commands over the socket.
 * Subscribers run on the main thread and forward CommandCodes, often inside a PendingResult that
 * carries the event's payload, to setNeedUpdate. The RxJava reloads query on a new thread and
 * deliver results on the main thread, and the activity is finished if a reload fails.
 * onOffAppliance and ctrlAppliance build the same CtrlApplianceRequest. A failure response posts
 * an EntityActionEvent aimed at EPowerCurtainActivity, which onDeviceOperationFailEvent in this
 * same presenter receives and turns into CODE_212.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;
import com.valrerix.smarthome.message.event.AddApplianceEvent;
import com.valrerix.smarthome.message.event.ApplianceInfoChangedEvent;
import com.valrerix.smarthome.message.event.ApplianceUpdateEvent;
import com.valrerix.smarthome.message.event.ApplianceValueChangedEvent;
import com.valrerix.smarthome.message.event.DeviceLastActiveEvent;
import com.valrerix.smarthome.message.event.DeviceUpdatedEvent;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.message.event.IndexEvent;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.CtrlApplianceRequest;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.CtrlApplianceResponseMessage;
import com.valrerix.smarthome.socket.message.request.CtrlApplianceMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.ctrlpanel.EPowerCurtainActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EPowerCurtainPresenter extends AuthActivityPresenter<EPowerCurtainActivity> {
    public EPowerCurtainPresenter(EPowerCurtainActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        // After this call, none of the subscribers below are invoked again for this presenter.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddApplianceEvent(AddApplianceEvent event) {
        EPowerCurtainActivity activity = getActivity();
        if (activity != null) {
            // Appliance add and update events send only their code, wrapped in an empty
            // PendingResult.
            activity.setNeedUpdate(new PendingResult(CommandCodes.CODE_213));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceUpdateEvent(ApplianceUpdateEvent event) {
        EPowerCurtainActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(new PendingResult(CommandCodes.CODE_214));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceOperationFailEvent(EntityActionEvent event) {
        EPowerCurtainActivity activity = getActivity();
        if (activity != null) {
            // A null targetClass is treated as addressed to every screen, and events aimed at
            // other activity classes are ignored. For example, handleFailure below posts with
            // EPowerCurtainActivity.class, so its events pass this check and become CODE_212
            // carrying the whole event.
            if (event.targetClass == null || event.targetClass == EPowerCurtainActivity.class) {
                PendingResult pendingResult = new PendingResult(CommandCodes.CODE_212);
                pendingResult.addItem(event);
                activity.setNeedUpdate(pendingResult);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceUpdatedEvent(DeviceUpdatedEvent event) {
        EPowerCurtainActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_32);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceValueChangedNotificationEvent(ApplianceValueChangedEvent event) {
        EPowerCurtainActivity activity = getActivity();
        if (activity != null) {
            PendingResult pendingResult = new PendingResult(CommandCodes.CODE_220);
            // Only event.notification is forwarded with CODE_220, not the event object.
            pendingResult.addItem(event.notification);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceInfoChangedEvent(ApplianceInfoChangedEvent event) {
        EPowerCurtainActivity activity = getActivity();
        if (activity != null) {
            PendingResult pendingResult = new PendingResult(CommandCodes.CODE_217);
            // As with value changes, only the notification travels with CODE_217.
            pendingResult.addItem(event.notification);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceDeleteEvent(IndexEvent event) {
        EPowerCurtainActivity activity = getActivity();
        if (activity != null) {
            PendingResult pendingResult = new PendingResult(CommandCodes.CODE_215);
            // For a delete, only event.index is forwarded, as the item of CODE_215.
            pendingResult.addItem(event.index);
            activity.setNeedUpdate(pendingResult);
        }
    }


    /**
     * 获取设备信息
     *
     * @return DeviceInfoEntity
     */
    public DeviceInfoEntity getDeviceInfo(int deviceId, int familyId) {
        // Both the stored family id and the caller's familyId are passed to getLocalDeviceInfo,
        // together with the stored uid.
        Long uid = UserPrefs.getInstance().getUid();
        Integer mFamilyId = UserPrefs.getInstance().getFamilyId();
        return getLocalDeviceInfo(uid, mFamilyId, deviceId, familyId);
    }

    /**
     * 更新设备信息
     */
    public void updateIrDeviceInfo(int deviceId, int familyId) {
        // The two ints are packed into one array so a single-item Observable can carry both into
        // flatMap, where ints[0] is the device id and ints[1] the family id.
        Observable.just(new int[]{deviceId, familyId})
                .flatMap(new Function<int[], ObservableSource<DeviceInfoEntity>>() {
                    @Override
                    public ObservableSource<DeviceInfoEntity> apply(int[] ints) throws Exception {
                        // In RxJava 2, Observable.just rejects null. If getDeviceInfo finds no
                        // record, the stream therefore errors and the error consumer below
                        // finishes the activity.
                        return Observable.just(getDeviceInfo(ints[0], ints[1]));
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DeviceInfoEntity>() {
                    @Override
                    public void accept(DeviceInfoEntity deviceInfoEntity) throws Exception {
                        // The loaded entity is not handed to the activity; only refreshViews is
                        // called.
                        EPowerCurtainActivity activity = getActivity();
                        if (activity != null) {
                            activity.refreshViews();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure in the reload, including a missing record, closes the
                        // screen.
                        EPowerCurtainActivity activity = getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                });
    }

    /**
     * 更新电器信息
     *
     * @param applianceInfo 电器信息
     */
    public void updateApplianceInfo(ApplianceInfoEntity applianceInfo) {
        Observable.just(applianceInfo)
                .flatMap(new Function<ApplianceInfoEntity, ObservableSource<ApplianceInfoEntity>>() {
                    @Override
                    public ObservableSource<ApplianceInfoEntity> apply(ApplianceInfoEntity applianceInfoEntity) throws Exception {
                        // The appliance is matched by the current uid and family id from UserPrefs
                        // plus the passed entity's id. unique() returns null when nothing matches,
                        // which makes Observable.just error and leads to finish().
                        Long uid = UserPrefs.getInstance().getUid();
                        Integer familyId = UserPrefs.getInstance().getFamilyId();
                        return Observable.just(ValreRixAppManager.getAppComponent().getApplianceInfoDao().queryBuilder().where(ApplianceInfoEntityDao.Properties.Uid
                                .eq(uid), ApplianceInfoEntityDao.Properties.FamilyId.eq(familyId), ApplianceInfoEntityDao.Properties.Id
                                .eq(applianceInfoEntity.getId())).unique());
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApplianceInfoEntity>() {
                    @Override
                    public void accept(ApplianceInfoEntity applianceInfoEntity) throws Exception {
                        EPowerCurtainActivity activity = getActivity();
                        if (activity != null) {
                            // The activity's appliance is replaced by the freshly loaded copy
                            // before redrawing, so the views show the stored state rather than the
                            // passed-in object.
                            activity.setApplianceInfo(applianceInfoEntity);
                            activity.refreshViews();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        EPowerCurtainActivity activity = getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                });
    }

    /**
     * 更新电器上次活动时间
     *
     * @param applianceInfo 电器信息
     */
    public void updateApplianceInfoActiveTime(ApplianceInfoEntity applianceInfo) {
        // There is no subscribeOn, so markApplianceActive runs synchronously on the caller's
        // thread when subscribe is called, and this method returns only after it finishes.
        Observable.just(applianceInfo)
                .flatMap(new Function<ApplianceInfoEntity, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(ApplianceInfoEntity applianceInfoEntity) throws Exception {
                        return Observable.just(ValreRixAppManager.getAppComponent().getApplianceInfoService().markApplianceActive(applianceInfoEntity));
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isUpdate) throws Exception {
                        // DeviceLastActiveEvent is posted only when markApplianceActive reports
                        // true; a false result posts nothing.
                        if (isUpdate) {
                            EventBus.getDefault().post(new DeviceLastActiveEvent());
                        }
                    }
                });
    }

    /**
     * 开关操作
     *
     * @param uid       用户ID
     * @param info      电器信息
     * @param appliance 操作
     */
    public void onOffAppliance(long uid, ApplianceInfoEntity info, int appliance) {
        // The request carries the appliance id from info.id, the caller's uid as user id, and the
        // appliance argument as the key id.
        CtrlApplianceRequest request = new CtrlApplianceRequest();
        request.setApplianceId(info.id);
        request.setUserId(uid);
        request.setKeyId(appliance);
        CtrlApplianceMessage ctrlMessage = MessageFactory.buildControlAppliance(request);
        SocketRequest socketRequest = new SocketRequest(ctrlMessage);
        // The response arrives through this listener after the method has returned.
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
            @Override
            public void onSuccess(Message message) {
                CtrlApplianceResponseMessage msg = (CtrlApplianceResponseMessage) message;
                handleSuccess(msg);
            }

            @Override
            public void onFailure(Message message) {
                CtrlApplianceResponseMessage msg = (CtrlApplianceResponseMessage) message;
                handleFailure(msg);
            }

            @Override
            public void onError(Exception e) {
                // Errors go to the inherited procError. onStart and onComplete are empty, so no
                // procStart or procComplete handling brackets this request.
                procError(e);
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onComplete() {
            }

            public void handleSuccess(CtrlApplianceResponseMessage msg) {
                EPowerCurtainActivity activity = getActivity();
                if (activity != null) {
                }
            }

            /**
             * 处理失败信息
             *
             * @param msg 消息
             */
            public void handleFailure(CtrlApplianceResponseMessage msg) {
                // The EntityActionEvent carrying info is posted before procFailure runs. This
                // presenter's own onDeviceOperationFailEvent picks it up on the main thread and
                // passes it to the activity as CODE_212.
                EventBus.getDefault().post(new EntityActionEvent(EPowerCurtainActivity.class, info));
                procFailure(msg);
            }
        });
    }

    /**
     * 控制电器
     *
     * @param uid       用户ID
     * @param info      电器信息
     * @param appliance 操作
     */
    public void ctrlAppliance(long uid, ApplianceInfoEntity info, int appliance) {
        // The request here is built exactly as in onOffAppliance: appliance id from info.id, user
        // id from uid and key id from appliance.
        CtrlApplianceRequest request = new CtrlApplianceRequest();
        request.setApplianceId(info.id);
        request.setUserId(uid);
        request.setKeyId(appliance);
        CtrlApplianceMessage ctrlMessage = MessageFactory.buildControlAppliance(request);
        SocketRequest socketRequest = new SocketRequest(ctrlMessage);
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
            @Override
            public void onSuccess(Message message) {
                CtrlApplianceResponseMessage msg = (CtrlApplianceResponseMessage) message;
                handleSuccess(msg);
            }

            @Override
            public void onFailure(Message message) {
                CtrlApplianceResponseMessage msg = (CtrlApplianceResponseMessage) message;
                handleFailure(msg);
            }

            @Override
            public void onError(Exception e) {
                procError(e);
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onComplete() {
            }

            public void handleSuccess(CtrlApplianceResponseMessage msg) {
                EPowerCurtainActivity activity = getActivity();
                if (activity != null) {
                }
            }

            /**
             * 处理失败信息
             *
             * @param msg 消息
             */
            public void handleFailure(CtrlApplianceResponseMessage msg) {
                // As in onOffAppliance, a failure posts an EntityActionEvent targeted at
                // EPowerCurtainActivity before procFailure. That event comes back to this
                // presenter as CODE_212.
                EventBus.getDefault().post(new EntityActionEvent(EPowerCurtainActivity.class, info));
                procFailure(msg);
            }
        });
    }

}
