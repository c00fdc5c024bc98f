/*
 * Presenter for CentralAirCondSettingActivity that turns EventBus events into PendingResult
 * objects tagged with CommandCodes and hands them to the activity's setNeedUpdate. It reads
 * appliance, room and device records off the main thread and delivers them back on the main
 * thread. It also sends modify and delete requests through SocketManager. Registration with
 * EventBus happens in the constructor and is undone in detachedFromActivity, so events reach it
 * only between those two points. The callbacks that touch the view first fetch the activity
 * through getActivity and do nothing when it is null, so late socket or database results do not
 * reach a screen that is gone.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;
import com.valrerix.smarthome.message.event.AddApplianceEvent;
import com.valrerix.smarthome.message.event.ApplianceInfoChangedEvent;
import com.valrerix.smarthome.message.event.ApplianceUpdateEvent;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.message.event.IndexEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.ApplianceInfoChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.ModifyApplianceRequest;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.ApplianceInfoChangedNotificationMessage;
import com.valrerix.smarthome.socket.message.read.DeleteApplianceResponseMessage;
import com.valrerix.smarthome.socket.message.read.ModifyApplianceReadMessage;
import com.valrerix.smarthome.socket.message.request.DeleteApplianceMessage;
import com.valrerix.smarthome.socket.message.request.ModifyApplianceMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.ctrlpanel.CentralAirCondSettingActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CentralAirCondSettingPresenter extends AuthActivityPresenter<CentralAirCondSettingActivity>{
    public CentralAirCondSettingPresenter(CentralAirCondSettingActivity activity) {
        super(activity);
        // Registering in the constructor means the @Subscribe methods below start receiving events
        // as soon as the presenter exists; the matching unregister is in detachedFromActivity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        // Unregistering stops EventBus from keeping a reference to this presenter and from calling
        // its handlers after the screen is detached.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceOperationFailEvent(EntityActionEvent event) {
        CentralAirCondSettingActivity activity = getActivity();
        // A null targetClass means the event is meant for any screen; otherwise only events
        // addressed to CentralAirCondSettingActivity pass, so one aimed at another activity class
        // is dropped.
        if (activity != null && (event.targetClass == null || event.targetClass == CentralAirCondSettingActivity.class)) {
            // The whole event is carried as the payload so the activity can read its details when
            // it processes CODE_212.
            PendingResult<EntityActionEvent> pendingResult = new PendingResult<>(CommandCodes.CODE_212);
            pendingResult.addItem(event);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceInfoChangedEvent(ApplianceInfoChangedEvent event) {
        CentralAirCondSettingActivity activity = getActivity();
        if (activity != null) {
            PendingResult<ApplianceInfoChangedNotification> pendingResult = new PendingResult<>(CommandCodes.CODE_217);
            // Only the notification inside the event is forwarded, not the event wrapper.
            pendingResult.addItem(event.notification);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent event) {
        CentralAirCondSettingActivity activity = getActivity();
        if (activity != null) {
            // The event itself is the payload; the activity interprets it when handling CODE_36.
            PendingResult<IndexedValueEvent> pendingResult = new PendingResult<>(CommandCodes.CODE_36);
            pendingResult.addItem(event);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceDeleteEvent(IndexEvent event) {
        CentralAirCondSettingActivity activity = getActivity();
        if (activity != null) {
            PendingResult<Integer> pendingResult = new PendingResult<>(CommandCodes.CODE_215);
            // The boxed index is the payload. deleteDevice posts an IndexEvent built from the
            // deleted appid, so a delete made from this screen also arrives here while the
            // presenter is still registered.
            pendingResult.addItem(event.index);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddApplianceEvent(AddApplianceEvent event) {
        CentralAirCondSettingActivity activity = getActivity();
        if(activity != null) {
            // No payload is attached; the code alone tells the activity that an appliance was
            // added.
            activity.setNeedUpdate(new PendingResult(CommandCodes.CODE_213));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceUpdateEvent(ApplianceUpdateEvent event) {
        CentralAirCondSettingActivity activity = getActivity();
        if(activity != null) {
            // As with CODE_213, only the code is sent and the activity decides what to reload.
            activity.setNeedUpdate(new PendingResult(CommandCodes.CODE_214));
        }
    }

    /**
     * Synchronous lookup on the caller's thread of one appliance by id, restricted to the current
     * uid and family id from UserPrefs. An id that belongs to another user or family therefore
     * gives null, as does no match; greenDAO's unique() throws if more than one row matches.
     */
    public ApplianceInfoEntity getApplianceInfo(int appId) {
        Long uid = UserPrefs.getInstance().getUid();
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        return ValreRixAppManager.getAppComponent().applianceInfoEntityDao()
                .queryBuilder().where(ApplianceInfoEntityDao.Properties.Id.eq(appId),
                        ApplianceInfoEntityDao.Properties.Uid.eq(uid), ApplianceInfoEntityDao.Properties.FamilyId.eq(familyId)).unique();
    }

    public void updateDeviceRoom(ApplianceInfoEntity applianceInfoEntity) {
        // The room lookup runs on a new thread and the result is shown on the main thread. In
        // RxJava 2, a null from map or an exception from getLocalRoomInfo ends in onError rather
        // than onNext.
        Observable.just(applianceInfoEntity).map(new Function<ApplianceInfoEntity, SortRoomInfoEntity>() {
            @Override
            public SortRoomInfoEntity apply(ApplianceInfoEntity applianceEntity) throws Exception {
                return getLocalRoomInfo(applianceEntity.getRoomId());
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SortRoomInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(SortRoomInfoEntity roomInfoEntity) {
                        CentralAirCondSettingActivity activity = getActivity();
                        if(activity != null) {
                            activity.showRoom(roomInfoEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        CentralAirCondSettingActivity activity = getActivity();
                        if(activity != null) {
                            // Null tells showRoom that no room could be resolved for the
                            // appliance.
                            activity.showRoom(null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks the server to change only the address of the appliance. The listener routes start,
     * error, failure and completion to the inherited proc* handlers and, on success, broadcasts
     * the change locally.
     */
    public void modifyAppliance(final ApplianceInfoEntity applianceInfoEntity, final int addr) {
        ModifyApplianceRequest request = new ModifyApplianceRequest();
        request.setId(applianceInfoEntity.id);
        // attribute mask 4 goes with the address being changed
        request.setAttrMask(4);
        request.setAddr(addr);
        ModifyApplianceMessage message = MessageFactory.createModifyApplianceMessage(request);
        SocketRequest socketRequest = new SocketRequest(message);

        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
            @Override
            public void onFailure(Message response) {
                // The cast relies on SocketManager returning the read message type that matches a
                // modify request.
                handleModifyFailure((ModifyApplianceReadMessage) response);
            }

            @Override
            public void onSuccess(Message responses) {
                notifyApplianceChanged((ModifyApplianceReadMessage) responses);
            }

            @Override
            public void onStart() {
                procStart();
            }

            // Builds an ApplianceInfoChangedNotification from the values that were sent: the id,
            // the new addr and the same mask 4 as the request. It is dispatched through
            // SocketManager so local listeners learn of the change without waiting for one from
            // the server.
            public void notifyApplianceChanged(ModifyApplianceReadMessage response) {
                CentralAirCondSettingActivity activity = getActivity();
                if (activity != null) {
                    ApplianceInfoChangedNotification notification = new ApplianceInfoChangedNotification();
                    notification.setId(applianceInfoEntity.getId());
                    notification.setAddr(addr);
                    // This mask must match the one set on the request so receivers treat addr as
                    // the changed field.
                    notification.setAttrMask(4);
                    ApplianceInfoChangedNotificationMessage message = new ApplianceInfoChangedNotificationMessage();
                    message.setResponse(notification);
                    // command id under which the change is dispatched locally
                    message.setCommandId(1083);
                    SocketManager.getInstance().dispatchNotification(message);
                }
            }

            @Override
            public void onError(Exception e) {
                procError(e);
            }

            public void handleModifyFailure(ModifyApplianceReadMessage response) {
                procFailure(response);
            }

            @Override
            public void onComplete() {
                procComplete();
            }
        });
    }

    /**
     * Re-reads the appliance by the given entity's uid, family id and id on a new thread. On the
     * main thread it stores the result in the activity and refreshes the view.
     */
    public void getApplianceDeviceInfo(ApplianceInfoEntity applianceEntity) {
        Observable.just(applianceEntity).flatMap(new Function<ApplianceInfoEntity, ObservableSource<ApplianceInfoEntity>>() {
            @Override
            public ObservableSource<ApplianceInfoEntity> apply(ApplianceInfoEntity applianceEntity) throws Exception {
                ApplianceInfoEntity result = ValreRixAppManager.getAppComponent().applianceInfoEntityDao()
                        .queryBuilder()
                        .where(ApplianceInfoEntityDao.Properties.Uid.eq(applianceEntity.getUid()),
                                ApplianceInfoEntityDao.Properties.FamilyId.eq(applianceEntity.getFamilyId()),
                                ApplianceInfoEntityDao.Properties.Id.eq(applianceEntity.getId()))
                        .unique();
                // In RxJava 2, Observable.just(null) throws a NullPointerException, so when no row
                // matches, the stream goes to onError and the screen is closed.
                return Observable.just(result);
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApplianceInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ApplianceInfoEntity applianceEntity) {
                        CentralAirCondSettingActivity activity = getActivity();
                        if(activity != null) {
                            activity.setApplianceInfo(applianceEntity);
                            activity.refreshView();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        CentralAirCondSettingActivity activity = getActivity();
                        if(activity != null) {
                            // Finishing covers both a missing appliance and any database error, so
                            // the screen does not stay open without its appliance.
                            activity.finish();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Looks up the device the appliance is attached to, keyed by uid, family id, device id and sub
     * id, off the main thread and passes it to showIrDeviceName. An error, including a null result
     * under RxJava 2, shows null instead.
     */
    public void updateDeviceInfoInfo(ApplianceInfoEntity applianceEntity) {
        Observable.just(applianceEntity).map(new Function<ApplianceInfoEntity,DeviceInfoEntity>() {
            @Override
            public DeviceInfoEntity apply(ApplianceInfoEntity applianceEntity) throws Exception {
                // The fields are read directly, so the lookup uses whatever values the passed
                // entity currently holds.
                return getLocalDeviceInfo(applianceEntity.uid, applianceEntity.familyId, applianceEntity.deviceId, applianceEntity.subId);
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DeviceInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(DeviceInfoEntity deviceInfoEntity) {
                        CentralAirCondSettingActivity activity = getActivity();
                        if(activity != null) {
                            activity.showIrDeviceName(deviceInfoEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        CentralAirCondSettingActivity activity = getActivity();
                        if(activity != null) {
                            activity.showIrDeviceName(null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a delete request for the appliance id. appid is final because the anonymous listener
     * posts it after success.
     */
    public void deleteDevice(final int appid) {
        DeleteApplianceMessage message = MessageFactory.createDeleteApplianceMessage(appid);
        SocketRequest request = new SocketRequest(message);
        SocketManager.getInstance().sendRequest(request, new OnResponseListener() {
            @Override
            public void onFailure(Message response) {
                handleDeleteFailure((DeleteApplianceResponseMessage) response);
            }

            @Override
            public void onSuccess(Message responses) {
                handleDeleteSuccess((DeleteApplianceResponseMessage) responses);
            }

            @Override
            public void onStart() {
                procStart();
            }

            public void handleDeleteSuccess(DeleteApplianceResponseMessage response) {
                CentralAirCondSettingActivity activity = getActivity();
                if (activity != null) {
                    // The screen is closed first, then an IndexEvent with the id is posted so that
                    // other subscribers, including onApplianceDeleteEvent here while still
                    // registered, can drop the appliance. Neither step runs if the activity is
                    // already gone.
                    activity.finish();
                    EventBus.getDefault().post(new IndexEvent(appid));
                }
            }

            public void handleDeleteFailure(DeleteApplianceResponseMessage response) {
                // Failure handling is shared with the other requests through the inherited
                // procFailure.
                procFailure(response);
            }

            @Override
            public void onError(Exception e) {
                procError(e);
            }

            @Override
            public void onComplete() {
                procComplete();
            }
        });
    }

}
