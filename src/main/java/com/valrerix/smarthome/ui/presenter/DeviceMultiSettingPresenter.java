/*
 * Loads the data shown on the multi-setting device screen and keeps it refreshed as devices and
 * rooms change. Four main-thread EventBus handlers, live from construction until
 * detachedFromActivity, turn device-updated, info-changed, room-updated and device-deleted events
 * into update requests on the activity. Three loaders each run one local lookup on a new thread
 * and deliver its result on the main thread: the device info itself, the device record linked to
 * it, and a device attribute by id. In each loader a failed lookup finishes the activity if one is
 * attached.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.exception.StatusCodeException;
import com.valrerix.smarthome.gmodel.dao.DeviceEntityDao;
import com.valrerix.smarthome.message.event.DeviceUpdatedEvent;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.message.event.RoomUpdatedEvent;
import com.valrerix.smarthome.model.entity.DeviceAttrEntity;
import com.valrerix.smarthome.model.entity.DeviceEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.ui.activitys.DeviceMultiSettingActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceMultiSettingPresenter extends AuthActivityPresenter<DeviceMultiSettingActivity> {

    public DeviceMultiSettingPresenter(DeviceMultiSettingActivity activity) {
        super(activity);
        // Paired with the unregister in detachedFromActivity; all four handlers below stay live
        // only between the two calls.
        EventBus.getDefault().register(this);
    }

    /**
     * Main-thread delivery lets each handler call the activity directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceUpdatedEvent(DeviceUpdatedEvent event) {
        DeviceMultiSettingActivity activity = getActivity();
        if (null != activity) {
            activity.setNeedUpdate(CommandCodes.DEVICE_UPDATED);
        }
    }

    /**
     * Info-changed and deleted events carry their event inside a PendingResult, while device and
     * room updates pass only a command code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInfoChangedEvent(DeviceInfoChangedEvent event) {
        DeviceMultiSettingActivity activity = getActivity();
        if (null != activity) {
            PendingResult<DeviceInfoChangedEvent> pending = new PendingResult<>(CommandCodes.DEVICE_INFO_CHANGED);
            pending.addItem(event);
            activity.setNeedUpdate(pending);
        }
    }

    /**
     * Room updates pass only ROOM_UPDATED, with no payload for the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomUpdatedEvent(RoomUpdatedEvent event) {
        DeviceMultiSettingActivity activity = getActivity();
        if (null != activity) {
            activity.setNeedUpdate(CommandCodes.ROOM_UPDATED);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent event) {
        DeviceMultiSettingActivity activity = getActivity();
        if (null != activity) {
            PendingResult<IndexedValueEvent> pending = new PendingResult<>(CommandCodes.DEVICE_DELETED);
            pending.addItem(event);
            activity.setNeedUpdate(pending);
        }
    }


    public void getDeviceInfoEntity(DeviceInfoEntity deviceInfo) {

        // Observable.just captures the given entity eagerly; the local lookup itself runs inside
        // flatMap, so it happens on the new thread chosen by subscribeOn.
        Observable.just(deviceInfo)
                .flatMap(new Function<DeviceInfoEntity, ObservableSource<? extends DeviceInfoEntity>>() {
                    @Override
                    public ObservableSource<? extends DeviceInfoEntity> apply(DeviceInfoEntity deviceInfo) throws Exception {
                        // RxJava 2 rejects null values, so a null from getLocalDeviceInfo makes
                        // Observable.just throw and the stream goes to onError.
                        DeviceInfoEntity deviceInfoEntity = getLocalDeviceInfo(deviceInfo);
                        return Observable.just(deviceInfoEntity);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DeviceInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DeviceInfoEntity deviceInfoEntity) {
                        DeviceMultiSettingActivity activity = getActivity();
                        if (activity != null) {
                            // A missing entity closes the screen; otherwise the activity stores
                            // the entity first and then updateDeviceView is called.
                            if (deviceInfoEntity == null) {
                                activity.finish();
                            } else {
                                activity.setDeviceInfo(deviceInfoEntity);
                                activity.updateDeviceView();
                            }

                        }
                    }

                    // Any failure in the lookup also closes the screen, matching the
                    // missing-entity case.
                    @Override
                    public void onError(Throwable e) {
                        DeviceMultiSettingActivity activity = getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getDeviceEntity(DeviceInfoEntity deviceInfo) {
        Observable.just(deviceInfo)
                .flatMap(new Function<DeviceInfoEntity, ObservableSource<? extends DeviceEntity>>() {
                    @Override
                    public ObservableSource<? extends DeviceEntity> apply(DeviceInfoEntity device_id) throws Exception {
                        // The lambda parameter device_id is the whole DeviceInfoEntity; its sUid,
                        // family_id and device_id fields must all match. unique() returns null for
                        // no match and throws if more than one row matches, which also ends in
                        // onError.
                        DeviceEntity deviceEntity = ValreRixAppManager.getAppComponent()
                                .deviceEntityDao()
                                .queryBuilder()
                                .where(DeviceEntityDao.Properties.Uid.eq(device_id.sUid),
                                        DeviceEntityDao.Properties.FamilyId.eq(device_id.family_id),
                                        DeviceEntityDao.Properties.DeviceId.eq(device_id.device_id))
                                .unique();
                        // A missing record is turned into a StatusCodeException with code 30, so
                        // it reaches onError and the activity is finished.
                        if (deviceEntity == null) {
                            throw new StatusCodeException(30);
                        } else {
                            return Observable.just(deviceEntity);
                        }
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DeviceEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(DeviceEntity deviceEntity) {
                DeviceMultiSettingActivity activity = getActivity();
                if (activity != null) {
                    // On success the record goes to updateLinkScreenText; nothing is shown when no
                    // activity is attached.
                    activity.updateLinkScreenText(deviceEntity);
                }
            }

            @Override
            public void onError(Throwable e) {
                DeviceMultiSettingActivity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }


    public void getDeviceAttr(long link_attr_id) {
        Observable.just(link_attr_id)
                .flatMap(new Function<Long, ObservableSource<? extends DeviceAttrEntity>>() {
                    @Override
                    public ObservableSource<? extends DeviceAttrEntity> apply(Long device_id) throws Exception {
                        // Looks up the attribute by primary key with load; when no row exists the
                        // null result makes Observable.just throw, and the error consumer finishes
                        // the activity.
                        return Observable.just(ValreRixAppManager.getAppComponent().deviceAttrEntityDao().load(device_id));
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DeviceAttrEntity>() {
                    // This two-consumer subscribe has no completion handler; the success consumer
                    // passes the attribute to updateLinkScreenByAttr.
                    @Override
                    public void accept(DeviceAttrEntity deviceEntity) throws Exception {
                        DeviceMultiSettingActivity activity = getActivity();
                        if (activity != null) {
                            activity.updateLinkScreenByAttr(deviceEntity);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        DeviceMultiSettingActivity activity = getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                });
    }

    @Override
    public void detachedFromActivity() {
        // Unregistering first stops further events from reaching the handlers during the base
        // teardown.
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }
}
