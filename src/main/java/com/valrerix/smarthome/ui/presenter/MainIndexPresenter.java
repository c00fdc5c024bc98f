/*
 * Keeps the home screen's combined list of devices, scenes and appliances in step with local
 * storage and with bus notifications, for the current user and family. loadDeviceList reads four
 * tables on a background thread and merges them into DeviceInfoDto items. It sorts them so the
 * most recently active come first, then hands the list to the fragment on the main thread. Each
 * bus subscriber runs on the main thread and, when a fragment is attached, forwards its payload as
 * a PendingResult tagged with a CommandCodes value, or as a bare code. The send methods delegate
 * to the app presenter; on failure they post an EntityActionEvent that this same presenter
 * receives back. Bus registration starts in the constructor and ends only in clearData.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.message.event.ApplianceInfoChangedEvent;
import com.valrerix.smarthome.message.event.ApplianceUpdateEvent;
import com.valrerix.smarthome.message.event.ApplianceValueChangedEvent;
import com.valrerix.smarthome.message.event.ClassDeviceInfoEvent;
import com.valrerix.smarthome.message.event.DeviceAddUpdatedEvent;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.DeviceLastActiveEvent;
import com.valrerix.smarthome.message.event.DeviceStatusChangedEvent;
import com.valrerix.smarthome.message.event.DeviceUpdatedEvent;
import com.valrerix.smarthome.message.event.DeviceValueChangedEvent;
import com.valrerix.smarthome.message.event.EZDeviceListUpdatedEvent;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.message.event.IconsUpdatedEvent;
import com.valrerix.smarthome.message.event.IndexEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.message.event.IntIdEvent;
import com.valrerix.smarthome.message.event.IntValueEvent2;
import com.valrerix.smarthome.message.event.LongValueEvent;
import com.valrerix.smarthome.message.event.RoomAddedUpdatedEvent;
import com.valrerix.smarthome.message.event.RoomUpdatedEvent;
import com.valrerix.smarthome.message.event.SceneInfoChangedEvent;
import com.valrerix.smarthome.message.event.SceneUpdateEvent;
import com.valrerix.smarthome.message.event.SelectFamilyUpdatedEvent;
import com.valrerix.smarthome.message.event.StringValueEvent;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.EzDeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.devices.cmd.BaseCmd;
import com.valrerix.smarthome.ui.fragment.MainIndexFragment;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页设备列表、场景列表管理删除等
 *
 */
public class MainIndexPresenter extends DeviceFragmentPresenter<MainIndexFragment> {

    public MainIndexPresenter(MainIndexFragment listener) {
        super(listener);
        EventBus.getDefault().register(this);

    }

    /**
     * Looks up one scene whose scene id, family id and user id all match, with the three
     * conditions joined by AND. unique() gives back that single row, or null when none matches.
     * The query runs synchronously on the caller's thread.
     */
    public SceneInfoEntity querySceneInfo(long sceneId, int familyId, long uid) {
        return ValreRixAppManager.getAppComponent().sceneInfoDao().queryBuilder()
                .where(SceneInfoEntityDao.Properties.SceneId.eq(sceneId), SceneInfoEntityDao.Properties.FamilyId.eq(familyId),
                        SceneInfoEntityDao.Properties.Uid.eq(uid)).unique();
    }


    /**
     * Builds the home list from scratch, so each call replaces the whole list the fragment shows
     * instead of merging into it. The generator below emits a single list and completes, so each
     * call leads to at most one setDevices call.
     */
    public void loadDeviceList() {
        Observable.generate(new Consumer<Emitter<List<DeviceInfoDto>>>() {
            @Override
            public void accept(Emitter<List<DeviceInfoDto>> listEmitter) throws Exception {
                // User and family are read when the list is built, on the worker thread, so the
                // latest selection is used; every query below filters on both.
                Long uid = UserPrefs.getInstance().getUid();
                Integer familyId = UserPrefs.getInstance().getFamilyId();
                List<DeviceInfoDto> mDevices = new ArrayList<>();
                // Plain devices appear only when they belong to no scene (SceneId 0) and have a
                // last-active time above zero; rows with a zero time stay off the home list.
                List<DeviceInfoEntity> devices = ValreRixAppManager.getAppComponent().deviceInfoDao().queryBuilder()
                        .where(DeviceInfoEntityDao.Properties.SUid.eq(uid), DeviceInfoEntityDao.Properties.Family_id.eq(familyId), DeviceInfoEntityDao.Properties.SceneId.eq(0), DeviceInfoEntityDao.Properties.LastActiveTime.gt(0))
                        .build().list();
                // The Ez device, scene and appliance tables use the same user, family and positive
                // last-active filter. Scenes also need Hidden equal to 0.
                List<EzDeviceInfoEntity> ezdevices = ValreRixAppManager.getAppComponent().ezDeviceInfoDao().queryBuilder().where(EzDeviceInfoEntityDao.Properties.Uid.eq(uid), EzDeviceInfoEntityDao.Properties.FamilyId.eq(familyId), EzDeviceInfoEntityDao.Properties.LastActiveTime.gt(0)).build().list();
                List<SceneInfoEntity> scence = ValreRixAppManager.getAppComponent().sceneInfoDao().queryBuilder().where(SceneInfoEntityDao.Properties.Uid.eq(uid), SceneInfoEntityDao.Properties.FamilyId.eq(familyId), SceneInfoEntityDao.Properties.Hidden.eq(0), SceneInfoEntityDao.Properties.LastActiveTime.gt(0)).build().list();
                List<ApplianceInfoEntity> appliances = ValreRixAppManager.getAppComponent().applianceInfoDao().queryBuilder().where(ApplianceInfoEntityDao.Properties.Uid.eq(uid), ApplianceInfoEntityDao.Properties.FamilyId.eq(familyId), ApplianceInfoEntityDao.Properties.LastActiveTime.gt(0)).build().list();
                // Items are appended in a fixed order: Ez devices, then devices, then scenes, then
                // appliances. Collections.sort is stable, so this order decides ties between items
                // with equal last-active times.
                for (EzDeviceInfoEntity device : ezdevices) {
                    mDevices.add(new DeviceInfoDto(device));
                }
                for (DeviceInfoEntity d : devices) {
                    mDevices.add(new DeviceInfoDto(d));
                }
                for (SceneInfoEntity scence1 : scence) {
                    mDevices.add(new DeviceInfoDto(scence1));
                }

                for (ApplianceInfoEntity a : appliances) {
                    mDevices.add(new DeviceInfoDto(a));
                }

                // One list is emitted and the stream completes at once, so the flatMap below runs
                // once per load with the full merged list.
                listEmitter.onNext(mDevices);
                listEmitter.onComplete();
            }
        }).flatMap(new Function<List<DeviceInfoDto>, ObservableSource<List<DeviceInfoDto>>>() {
            @Override
            public ObservableSource<List<DeviceInfoDto>> apply(List<DeviceInfoDto> deviceInfoList) throws Exception {
                // Most recently active first
                Collections.sort(deviceInfoList, new Comparator<DeviceInfoDto>() {
                    // Delegates to compareByLastActive, which orders by descending time.
                    @Override
                    public int compare(DeviceInfoDto d, DeviceInfoDto d1) {
                        return compareByLastActive(d, d1);
                    }


                    // Compares the second argument's time with the first, which reverses the
                    // natural order. With times 5, 9 and 7, the sorted list reads 9, 7, 5.
                    // Long.compareTo gives the sign directly, so no subtraction of two longs can
                    // overflow.
                    public int compareByLastActive(DeviceInfoDto d, DeviceInfoDto d1) {
                        long l1 = d.getLastActiveTime();
                        long l2 = d1.getLastActiveTime();
                        return Long.valueOf(l2).compareTo(Long.valueOf(l1));
                    }
                });
                return Observable.just(deviceInfoList);
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<DeviceInfoDto>>() {
            // Runs on the Android main thread after the queries ran on a new thread. The fragment
            // may have been detached in the meantime, so a null fragment drops the result without
            // any call.
            @Override
            public void accept(List<DeviceInfoDto> deviceList) throws Exception {
                MainIndexFragment mainIndexFragment = getFragment();
                if (mainIndexFragment != null) {
                    // Both branches pass the list to the fragment; only an empty result also calls
                    // scheduleRefresh on it.
                    if (deviceList.isEmpty()) {
                        mainIndexFragment.setDevices(deviceList);
                        mainIndexFragment.scheduleRefresh();
                    } else {
                        mainIndexFragment.setDevices(deviceList);
                    }
                }
            }
        });


    }

    /**
     * Forwards the scene command to the app-wide presenter. Only the failure and error callbacks
     * are overridden here; nothing is done on success.
     */
    public void sendSceneCommand(boolean upload, SceneInfoEntity sceneInfo) {
        ValreRixAppManager.instance().appPresenter().sendSceneCommand(upload, sceneInfo, new OnResponseListener() {
            @Override
            public void onFailure(Message message) {
                // Targeting MainIndexFragment.class routes this event back into
                // onDeviceOperationFailEvent of this presenter, which queues a CODE_212
                // PendingResult for the fragment carrying the scene entity. The failure message
                // then goes to the inherited handler.
                EventBus.getDefault().post(new EntityActionEvent(MainIndexFragment.class, sceneInfo));
                handleMessageError(message);
            }

            @Override
            public void onError(Exception e) {
                EventBus.getDefault().post(new EntityActionEvent(MainIndexFragment.class, sceneInfo));
                handleError(e);
            }
        });
    }


    /**
     * Same failure path as sendSceneCommand, but with the appliance entity in the event. The
     * device id and op value are passed through unchanged.
     */
    public void sendApplianceCommand(long device, ApplianceInfoEntity applianceInfo, int op) {
        ValreRixAppManager.instance().appPresenter().sendApplianceCommand(device, applianceInfo, op, new OnResponseListener() {
            @Override
            public void onFailure(Message message) {
                EventBus.getDefault().post(new EntityActionEvent(MainIndexFragment.class, applianceInfo));
                handleMessageError(message);
            }

            @Override
            public void onError(Exception e) {
                EventBus.getDefault().post(new EntityActionEvent(MainIndexFragment.class, applianceInfo));
                handleError(e);
            }
        });
    }

    /**
     * Same pattern for a device entity; the upload flag is passed unchanged to the app presenter.
     */
    public void sendDeviceCommand(boolean upload, DeviceInfoEntity deviceInfo) {
        ValreRixAppManager.instance().appPresenter().sendDeviceCommand(upload, deviceInfo, new OnResponseListener() {
            @Override
            public void onFailure(Message message) {
                EventBus.getDefault().post(new EntityActionEvent(MainIndexFragment.class, deviceInfo));
                handleMessageError(message);
            }

            @Override
            public void onError(Exception e) {
                EventBus.getDefault().post(new EntityActionEvent(MainIndexFragment.class, deviceInfo));
                handleError(e);
            }
        });
    }

    /**
     * Sends a prepared command but reports any failure against the given device entity rather than
     * one taken from the command. The one-argument overload further down uses baseCmd.device
     * instead.
     */
    public void sendCommand(BaseCmd baseCmd, DeviceInfoEntity deviceInfo) {
        ValreRixAppManager.instance().appPresenter().sendCommand(baseCmd, new OnResponseListener() {
            @Override
            public void onFailure(Message message) {
                EventBus.getDefault().post(new EntityActionEvent(MainIndexFragment.class, deviceInfo));
                handleMessageError(message);
            }

            @Override
            public void onError(Exception e) {
                EventBus.getDefault().post(new EntityActionEvent(MainIndexFragment.class, deviceInfo));
                handleError(e);
            }
        });
    }


    /**
     * All subscribers here run on the main thread because of ThreadMode.MAIN, so they may call
     * into the fragment directly. Each one does nothing when no fragment is attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEZDeviceListUpdatedEvent(EZDeviceListUpdatedEvent ezDeviceListUpdatedEvent) {
        MainIndexFragment mainIndexFragment = getFragment();
        if (mainIndexFragment != null) {
            // PendingResult is used raw, so items of any type can go in. Here the whole device
            // list carried by the event is added under CODE_42.
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_42);
            pendingResult.addAll(ezDeviceListUpdatedEvent.deviceList);
            mainIndexFragment.addEvent(pendingResult);
        }
    }

    /**
     * Only the bare code CODE_32 goes through postEvent; none of the event's data is passed on.
     * The room, last-active and scene-update handlers below work the same way with their own
     * codes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceUpdatedEvent(DeviceUpdatedEvent deviceUpdatedEvent) {
        MainIndexFragment mainIndexFragment = getFragment();
        if (mainIndexFragment != null) {
            mainIndexFragment.postEvent(CommandCodes.CODE_32);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceAddUpdatedEvent(DeviceAddUpdatedEvent deviceAddUpdatedEvent) {
        MainIndexFragment mainIndexFragment = getFragment();
        if (mainIndexFragment != null) {
            mainIndexFragment.postEvent(CommandCodes.CODE_41);

        }
    }


    /**
     * EventBus delivers by event type, so every StringValueEvent posted anywhere lands here. Its
     * text is queued under CODE_130.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEzDeviceDeletedNotificationEvent(StringValueEvent notification) {
        MainIndexFragment mainIndexFragment = getFragment();
        if (mainIndexFragment != null) {
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_130);
            pendingResult.addItem(notification.text);
            mainIndexFragment.addEvent(pendingResult);

        }
    }

    /**
     * Receives every IndexedValueEvent and queues the event object itself, not one of its fields,
     * under CODE_36.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent event) {
        MainIndexFragment mainIndexFragment = getFragment();
        if (mainIndexFragment != null) {
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_36);
            pendingResult.addItem(event);
            mainIndexFragment.addEvent(pendingResult);
        }


    }

    /**
     * The status handler and the value handler below forward only the notification field of their
     * events, under CODE_39 and CODE_37 respectively.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceStatusChangedEvent(DeviceStatusChangedEvent event) {
        MainIndexFragment mainIndexFragment = getFragment();
        if (mainIndexFragment != null) {
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_39);
            pendingResult.addItem(event.notification);
            mainIndexFragment.addEvent(pendingResult);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceValueChangedEvent(DeviceValueChangedEvent event) {
        MainIndexFragment mainIndexFragment = getFragment();
        if (mainIndexFragment != null) {
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_37);
            pendingResult.addItem(event.notification);
            mainIndexFragment.addEvent(pendingResult);
        }
    }

    /**
     * The int value is boxed with Integer.valueOf so it can sit in the raw PendingResult under
     * CODE_38.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDetailChangedEvent(IntValueEvent2 event) {
        MainIndexFragment mainIndexFragment = getFragment();
        if (mainIndexFragment != null) {
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_38);
            pendingResult.addItem(Integer.valueOf(event.value));
            mainIndexFragment.addEvent(pendingResult);
        }
    }

    /**
     * The whole DeviceInfoChangedEvent is queued under CODE_40, so the fragment receives every
     * field it carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInfoChangedEvent(DeviceInfoChangedEvent event) {
        MainIndexFragment mainIndexFragment = getFragment();
        if (mainIndexFragment != null) {
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_40);
            pendingResult.addItem(event);
            mainIndexFragment.addEvent(pendingResult);
        }
    }

    /**
     * Unlike the other handlers, this one goes through postShortEvent, so CODE_15 is narrowed with
     * shortValue, which keeps only its low 16 bits.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIconsUpdatedEvent(IconsUpdatedEvent iconsUpdatedEvent) {
        MainIndexFragment mainIndexFragment = getFragment();
        if (mainIndexFragment != null) {
            mainIndexFragment.postShortEvent(CommandCodes.CODE_15.shortValue());
        }
    }


    /**
     * Any IntIdEvent on the bus lands here. Its value is boxed and queued under ROOM_DELETED.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomDeletedUpdatedEvent(IntIdEvent intIdEvent) {
        MainIndexFragment mainIndexFragment = getFragment();
        if (mainIndexFragment != null) {
            PendingResult pendingResult = new PendingResult<>(CommandCodes.ROOM_DELETED);
            pendingResult.addItem(Integer.valueOf(intIdEvent.value));
            mainIndexFragment.addEvent(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomUpdatedEvent(RoomUpdatedEvent roomUpdatedEvent) {
        MainIndexFragment mainIndexFragment = getFragment();
        if (mainIndexFragment != null) {
            mainIndexFragment.postEvent(CommandCodes.CODE_53);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomAddedUpdatedEvent(RoomAddedUpdatedEvent roomAddedUpdatedEvent) {
        MainIndexFragment mainIndexFragment = getFragment();
        if (mainIndexFragment != null) {
            mainIndexFragment.postEvent(CommandCodes.CODE_54);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceLastActiveEvent(DeviceLastActiveEvent deviceLastActiveEvent) {
        MainIndexFragment mainIndexFragment = getFragment();
        if (mainIndexFragment != null) {
            mainIndexFragment.postEvent(CommandCodes.CODE_33);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneUpdateEvent(SceneUpdateEvent sceneUpdateEvent) {
        MainIndexFragment mainIndexFragment = getFragment();
        if (mainIndexFragment != null) {
            mainIndexFragment.postEvent(CommandCodes.CODE_100);
        }
    }

    /**
     * A family change affects every query in loadDeviceList, so the whole list is rebuilt rather
     * than patched. The fragment check only skips the reload when no fragment would show it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectFamilyUpdatedEvent(SelectFamilyUpdatedEvent selectFamilyUpdatedEvent) {
        MainIndexFragment mainIndexFragment = getFragment();
        if (mainIndexFragment != null) {
            loadDeviceList();
        }
    }

    /**
     * Forwards only the scene notification, under CODE_101.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneInfoChangedEvent(SceneInfoChangedEvent sceneInfoChangedEvent) {
        MainIndexFragment mainIndexFragment = getFragment();
        if (mainIndexFragment != null) {
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_101);
            pendingResult.addItem(sceneInfoChangedEvent.notification);
            mainIndexFragment.addEvent(pendingResult);
        }
    }

    /**
     * Any LongValueEvent on the bus is handled here. Its value is autoboxed to a Long and queued
     * under CODE_105.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneDeleteUpdateEvent(LongValueEvent notification) {
        MainIndexFragment mainIndexFragment = getFragment();
        if (mainIndexFragment != null) {
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_105);
            pendingResult.addItem(notification.value);
            mainIndexFragment.addEvent(pendingResult);
        }
    }

    /**
     * Queues a CODE_214 result that carries no items.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceUpdateEvent(ApplianceUpdateEvent event) {
        MainIndexFragment mainIndexFragment = getFragment();
        if (mainIndexFragment != null) {
            mainIndexFragment.addEvent(new PendingResult(CommandCodes.CODE_214));
        }
    }

    /**
     * Forwards the appliance notification under CODE_217; the value-change handler below does the
     * same under CODE_220.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceInfoChangedEvent(ApplianceInfoChangedEvent event) {
        MainIndexFragment mainIndexFragment = getFragment();
        if (mainIndexFragment != null) {
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_217);
            pendingResult.addItem(event.notification);
            mainIndexFragment.addEvent(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceValueChangedNotificationEvent(ApplianceValueChangedEvent event) {
        MainIndexFragment mainIndexFragment = getFragment();
        if (mainIndexFragment != null) {
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_220);
            pendingResult.addItem(event.notification);
            mainIndexFragment.addEvent(pendingResult);
        }
    }

    /**
     * Any IndexEvent is queued as its boxed index under CODE_215.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceDeleteEvent(IndexEvent event) {
        MainIndexFragment mainIndexFragment = getFragment();
        if (mainIndexFragment != null) {
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_215);
            pendingResult.addItem(Integer.valueOf(event.index));
            mainIndexFragment.addEvent(pendingResult);
        }
    }


    /**
     * Receives the events posted by the send methods in this presenter as well as those from any
     * other sender. A null targetClass is accepted as meant for every screen. Any other target
     * besides MainIndexFragment is ignored, so failures aimed at other screens never reach this
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceOperationFailEvent(EntityActionEvent event) {
        MainIndexFragment mainIndexFragment = getFragment();
        if (mainIndexFragment != null && (event.targetClass == null || event.targetClass == MainIndexFragment.class)) {
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_212);
            pendingResult.addItem(event);
            mainIndexFragment.addEvent(pendingResult);
        }
    }


    /**
     * Unlike the failure handler, this one does not accept a null targetClass. Only events aimed
     * exactly at MainIndexFragment are queued, under CODE_223.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceOperateWaitEvent(ClassDeviceInfoEvent event) {
        MainIndexFragment mainIndexFragment = getFragment();
        if (mainIndexFragment != null) {
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_223);
            if (event.targetClass == MainIndexFragment.class) {
                pendingResult.addItem(event);
                mainIndexFragment.addEvent(pendingResult);
            }
        }
    }

    /**
     * Variant that reports a failure against the device held by the command itself. On failure the
     * message handler runs before the event is posted; on error the event is posted first.
     */
    public void sendCommand(BaseCmd baseCmd) {
        ValreRixAppManager.instance().appPresenter().sendCommand(baseCmd, new OnResponseListener() {
            @Override
            public void onFailure(Message message) {
                handleMessageError(message);
                EventBus.getDefault().post(new EntityActionEvent(MainIndexFragment.class, baseCmd.device));
            }

            @Override
            public void onError(Exception e) {
                EventBus.getDefault().post(new EntityActionEvent(MainIndexFragment.class, baseCmd.device));
                handleError(e);
            }
        });
    }

    /**
     * Unregisters from the bus before the superclass clears its state, so no further bus events
     * are delivered to this presenter after this call.
     */
    @Override
    public void clearData() {
        EventBus.getDefault().unregister(this);
        super.clearData();
    }
}
