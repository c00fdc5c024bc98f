/*
 * Backs the scene-task appliance screen by turning EventBus events, local greenDAO queries and
 * socket replies into calls on the bound activity. Each EventBus subscriber wraps its payload in a
 * PendingResult keyed by a CommandCodes value and hands it to setNeedUpdate, so the activity
 * decides what to redraw. Local reads run on a new thread through RxJava and deliver on the
 * Android main thread, and a missing or failed result closes the page. Socket calls send a request
 * built by MessageFactory and route start, complete, failure and error to the inherited procStart,
 * procComplete, procFailure and procError. Some replies feed back through EventBus into this same
 * presenter, such as a confirmed command reset or a failed learn request.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.ApplianceCmdInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.exception.StatusCodeException;
import com.valrerix.smarthome.message.event.AddApplianceEvent;
import com.valrerix.smarthome.message.event.ApplianceUpdateEvent;
import com.valrerix.smarthome.message.event.DeviceUpdatedEvent;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.message.event.LongValueEvent;
import com.valrerix.smarthome.message.event.SceneInfoChangedEvent;
import com.valrerix.smarthome.message.event.DeviceValueChangedEvent;
import com.valrerix.smarthome.message.event.IntValueEvent2;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.DeviceStatusChangedEvent;
import com.valrerix.smarthome.message.event.ApplianceCmdStatusChangedEvent;
import com.valrerix.smarthome.message.event.CountEvent;
import com.valrerix.smarthome.message.event.ApplianceCmdDeletedEvent;
import com.valrerix.smarthome.message.event.ApplianceInfoChangedEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.message.event.IndexEvent;
import com.valrerix.smarthome.model.data.CtrlPanelCommand;
import com.valrerix.smarthome.model.dto.ApplianceCmdInfoEntityDto;
import com.valrerix.smarthome.model.entity.ApplianceCmdInfoEntity;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.ApplianceCmdDeletedNotification;
import com.valrerix.smarthome.socket.entity.nano.ApplianceCmdInfo;
import com.valrerix.smarthome.socket.entity.nano.DeleteApplianceCmdRequest;
import com.valrerix.smarthome.socket.entity.nano.LearnApplianceCmdRequest;
import com.valrerix.smarthome.socket.entity.nano.ListApplianceCmdRequest;
import com.valrerix.smarthome.socket.entity.nano.ListApplianceCmdResponse;
import com.valrerix.smarthome.socket.entity.nano.SceneActionInfo;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.request.LearnApplianceCmdMessage;
import com.valrerix.smarthome.socket.message.request.ListApplianceCmdMessage;
import com.valrerix.smarthome.socket.message.request.ModifySceneActionMessage;
import com.valrerix.smarthome.socket.message.request.DeleteApplianceCmdMessage;
import com.valrerix.smarthome.socket.message.request.DeleteApplianceMessage;
import com.valrerix.smarthome.socket.message.request.AddSceneActionMessage;
import com.valrerix.smarthome.socket.message.read.LearnApplianceCmdResponseMessage;
import com.valrerix.smarthome.socket.message.read.ListApplianceCmdReadMessage;
import com.valrerix.smarthome.socket.message.read.ModifySceneActionReadMessage;
import com.valrerix.smarthome.socket.message.read.AddSceneActionResponseMessage;
import com.valrerix.smarthome.socket.message.read.DeleteApplianceCmdResponseMessage;
import com.valrerix.smarthome.socket.message.read.DeleteApplianceResponseMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.SceneTaskApplianceTaskSettingActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The type argument binds the base presenter to this activity, so getActivity() returns a
 * SceneTaskApplianceTaskSettingActivity and the handlers can call its methods without a cast.
 */
public class SceneTaskApplianceTaskSettingPresenter extends AuthActivityPresenter<SceneTaskApplianceTaskSettingActivity> {

    public SceneTaskApplianceTaskSettingPresenter(SceneTaskApplianceTaskSettingActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity() {
        // Unregistering before the base class detaches stops EventBus from delivering more events
        // to a presenter whose activity is going away.
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }

    /**
     * 设备操作失败事件
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onDeviceOperationFailEvent(EntityActionEvent event) {
        // The whole event is stored, not one field, so the activity gets back the entity attached
        // to it. studyApplianceCmd posts this event type on failure and on error, and that is one
        // way it gets here.
        PendingResult<EntityActionEvent> pendingResult = new PendingResult<>(CommandCodes.CODE_212);
        pendingResult.addItem(event);
        mActivity.setNeedUpdate(pendingResult);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onSceneDeleteUpdateEvent(LongValueEvent event) {
        // Events can arrive after the activity is gone, and then the update is dropped instead of
        // being queued.
        SceneTaskApplianceTaskSettingActivity activity = getActivity();
        if (activity != null) {
            // Only the event's long value is forwarded, typed as Long under CODE_105.
            PendingResult<Long> pendingResult = new PendingResult<>(CommandCodes.CODE_105);
            pendingResult.addItem(event.value);
            activity.setNeedUpdate(pendingResult);
        }
    }

    /**
     * 场景信息变更事件
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onSceneInfoChangedEvent(SceneInfoChangedEvent event) {
        SceneTaskApplianceTaskSettingActivity activity = getActivity();
        if (activity != null) {
            // The raw PendingResult type lets the event's notification object go in without naming
            // its class here.
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_101);
            pendingResult.addItem(event.notification);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onDeviceUpdatedEvent(DeviceUpdatedEvent event) {
        SceneTaskApplianceTaskSettingActivity activity = getActivity();
        if (activity != null) {
            // No payload goes with this code, so the activity gets only CODE_32 through the
            // setNeedUpdate overload that takes a bare code.
            activity.setNeedUpdate(CommandCodes.CODE_32);
        }
    }

    /**
     * 设备数据推送刷新
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onDeviceValueChangedEvent(DeviceValueChangedEvent event) {
        SceneTaskApplianceTaskSettingActivity activity = getActivity();
        if (activity != null) {
            // The pushed notification is passed through unchanged under CODE_37, and the activity
            // reads the new values from it.
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_37);
            pendingResult.addItem(event.notification);
            activity.setNeedUpdate(pendingResult);
        }
    }

    /**
     * 获取设备变更通知
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onDeviceDetailChangedEvent(IntValueEvent2 event) {
        SceneTaskApplianceTaskSettingActivity activity = getActivity();
        if (activity != null) {
            // The event carries one int, and it is the only item added under CODE_38.
            PendingResult<Integer> pendingResult = new PendingResult<>(CommandCodes.CODE_38);
            pendingResult.addItem(event.value);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onDeviceInfoChangedEvent(DeviceInfoChangedEvent event) {
        SceneTaskApplianceTaskSettingActivity activity = getActivity();
        if (activity != null) {
            // The full event is kept under CODE_40, unlike the value handlers that forward a
            // single field.
            PendingResult<DeviceInfoChangedEvent> pendingResult = new PendingResult<>(CommandCodes.CODE_40);
            pendingResult.addItem(event);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onDeviceStatusChangedEvent(DeviceStatusChangedEvent event) {
        SceneTaskApplianceTaskSettingActivity activity = getActivity();
        if (activity != null) {
            // The notification goes through as is under CODE_39, with the same guard on a detached
            // activity as the handlers above.
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_39);
            pendingResult.addItem(event.notification);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onApplianceCmdStatusChangedEvent(ApplianceCmdStatusChangedEvent event) {
        // The command status notification is forwarded under CODE_216 to mActivity directly,
        // without going through getActivity().
        PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_216);
        pendingResult.addItem(event.notification);
        mActivity.setNeedUpdate(pendingResult);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onApplianceCmdUpdateEvent(CountEvent event) {
        // The event's int code is the only item, typed as Integer under CODE_219.
        PendingResult<Integer> pendingResult = new PendingResult<>(CommandCodes.CODE_219);
        pendingResult.addItem(event.code);
        mActivity.setNeedUpdate(pendingResult);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onApplianceCmdDeletedEvent(ApplianceCmdDeletedEvent event) {
        // ApplianceCmdDeletedEvent is also posted by resetApplianceCmd's success handler, so a
        // confirmed reset reaches the activity on this same path under CODE_218.
        PendingResult<ApplianceCmdDeletedNotification> pendingResult = new PendingResult<>(CommandCodes.CODE_218);
        pendingResult.addItem(event.notification);
        mActivity.setNeedUpdate(pendingResult);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onApplianceInfoChangedEvent(ApplianceInfoChangedEvent event) {
        // The appliance notification goes to the activity under CODE_217 for it to apply.
        PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_217);
        pendingResult.addItem(event.notification);
        mActivity.setNeedUpdate(pendingResult);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent event) {
        // The whole IndexedValueEvent is kept so the activity can read both its index and its
        // value under CODE_36.
        PendingResult<IndexedValueEvent> pendingResult = new PendingResult<>(CommandCodes.CODE_36);
        pendingResult.addItem(event);
        mActivity.setNeedUpdate(pendingResult);
    }

    /**
     * 设备删除事件
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onApplianceDeleteEvent(IndexEvent event) {
        // Only the event's index goes in, typed as Integer under CODE_215.
        PendingResult<Integer> pendingResult = new PendingResult<>(CommandCodes.CODE_215);
        pendingResult.addItem(event.index);
        mActivity.setNeedUpdate(pendingResult);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onDeviceOperationFailEvent(AddApplianceEvent event) {
        // No item is added, so the activity gets an empty PendingResult and acts on CODE_213
        // alone.
        PendingResult<Integer> pendingResult = new PendingResult<>(CommandCodes.CODE_213);
        mActivity.setNeedUpdate(pendingResult);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onApplianceUpdateEvent(ApplianceUpdateEvent event) {
        // Like the handler above, this PendingResult carries no items and only signals CODE_214.
        PendingResult<Integer> pendingResult = new PendingResult<>(CommandCodes.CODE_214);
        mActivity.setNeedUpdate(pendingResult);
    }

    /**
     * 获取本地设备数据
     */
    public ApplianceInfoEntity getApplianceInfo(int applianceId) {
        // The query runs on the calling thread and is filtered by the current uid and family id
        // from UserPrefs as well as the appliance id, so rows cached for another account or family
        // never match. greenDAO's unique() returns null when nothing matches and throws if more
        // than one row matches.
        Long useid = UserPrefs.getInstance().getUid();
        Integer familyid = UserPrefs.getInstance().getFamilyId();
        return ValreRixAppManager.getAppComponent().s().queryBuilder()
                .where(ApplianceInfoEntityDao.Properties.Id.eq(applianceId),
                        ApplianceInfoEntityDao.Properties.Uid.eq(useid),
                        ApplianceInfoEntityDao.Properties.FamilyId.eq(familyid))
                .unique();
    }

    /**
     * 设置学习命令
     */
    public void studyApplianceCmd(final ApplianceCmdInfoEntity cmdInfo) {
        // The learn request takes only the appliance id, description and key id from cmdInfo, and
        // it is built before sending. cmdInfo is final so the listener can repost it in a failure
        // event.
        LearnApplianceCmdRequest request = new LearnApplianceCmdRequest();
        request.setApplianceId(cmdInfo.applianceId);
        request.setDesc(cmdInfo.desc);
        request.setKeyId(cmdInfo.keyId);
        LearnApplianceCmdMessage message = MessageFactory.buildLearnApplianceCmd(request);
        SocketRequest socketRequest = new SocketRequest(message);
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFailure(Message message) {
                // The cast relies on the socket layer answering a learn request with a
                // LearnApplianceCmdResponseMessage, and any other type would throw
                // ClassCastException here.
                LearnApplianceCmdResponseMessage msg = (LearnApplianceCmdResponseMessage) message;
                handleStudyFailure(msg);
            }

            @Override
            public void onSuccess(Message message) {
                LearnApplianceCmdResponseMessage msg = (LearnApplianceCmdResponseMessage) message;
                handleStudySuccess(msg);
            }

            @Override
            public void onError(Exception e) {
                // The same EntityActionEvent as the failure path is posted first, so
                // onDeviceOperationFailEvent gives the activity the failed cmdInfo under CODE_212.
                // procError then handles the exception itself.
                EventBus.getDefault().post(new EntityActionEvent(cmdInfo));
                procError(e);
            }

            @Override
            public void onComplete() {
            }

            public void handleStudySuccess(LearnApplianceCmdResponseMessage msg) {
                final SceneTaskApplianceTaskSettingActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
            }

            public void handleStudyFailure(LearnApplianceCmdResponseMessage msg) {
                // The event is posted before procFailure, so the activity learns which command
                // failed whatever procFailure does with the reply.
                EventBus.getDefault().post(new EntityActionEvent(cmdInfo));
                procFailure(msg);
            }
        });
    }

    /**
     * 删除已学习的命令
     */
    public void resetApplianceCmd(final int applianceId, final int id, final int keyId) {
        // A learned command is named by three values together: appliance id, record id and key id.
        // All three are final because the success handler uses them again.
        DeleteApplianceCmdRequest request = new DeleteApplianceCmdRequest();
        request.setApplianceId(applianceId);
        request.setId(id);
        request.setKeyId(keyId);
        DeleteApplianceCmdMessage message = MessageFactory.buildDeleteApplianceCmd(request);
        SocketRequest socketRequest = new SocketRequest(message);
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
            @Override
            public void onStart() {
                // procStart and procComplete frame the request, unlike studyApplianceCmd, which
                // leaves both callbacks empty.
                procStart();
            }

            @Override
            public void onFailure(Message message) {
                // The reply is assumed to be a DeleteApplianceCmdResponseMessage, and a different
                // type throws ClassCastException.
                DeleteApplianceCmdResponseMessage msg = (DeleteApplianceCmdResponseMessage) message;
                handleResetFailure(msg);
            }

            @Override
            public void onSuccess(Message message) {
                DeleteApplianceCmdResponseMessage msg = (DeleteApplianceCmdResponseMessage) message;
                handleResetSuccess(msg);
            }

            @Override
            public void onComplete() {
                procComplete();
            }

            public void handleResetSuccess(DeleteApplianceCmdResponseMessage msg) {
                final SceneTaskApplianceTaskSettingActivity activity = getActivity();
                // With the activity gone, no deletion event is posted at all, so nothing else
                // hears about this reset.
                if (activity == null) {
                    return;
                }
                // The notification is built locally from the ids sent, not read from the reply.
                // Posting it sends it through onApplianceCmdDeletedEvent to the activity under
                // CODE_218, the same way a received deletion would go.
                ApplianceCmdDeletedNotification notification = new ApplianceCmdDeletedNotification();
                notification.setApplianceId(applianceId);
                notification.setId(id);
                notification.setKeyId(keyId);
                ApplianceCmdDeletedEvent event = new ApplianceCmdDeletedEvent(notification);
                EventBus.getDefault().post(event);
            }


            public void handleResetFailure(DeleteApplianceCmdResponseMessage msg) {
                procFailure(msg);
            }
        });
    }

    /**
     * 获取本地命令数据
     */
    public void getLocalApplianceCmdList(final ApplianceInfoEntity entity) {
        // The cache query runs on a new thread and is filtered by the appliance entity's uid,
        // family id and id. greenDAO's list() gives an empty list, not null, when nothing is
        // cached, so the activity can still be handed a list.
        Observable.just(entity).map(new Function<ApplianceInfoEntity, List<ApplianceCmdInfoEntity>>() {
                    @Override
                    public List<ApplianceCmdInfoEntity> apply(ApplianceInfoEntity entity) throws Exception {
                        return ValreRixAppManager.getAppComponent().t().queryBuilder()
                                .where(ApplianceCmdInfoEntityDao.Properties.Uid.eq(entity.uid),
                                        ApplianceCmdInfoEntityDao.Properties.FamilyId.eq(entity.familyId),
                                        ApplianceCmdInfoEntityDao.Properties.ApplianceId.eq(entity.getId()))
                                .list();
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ApplianceCmdInfoEntity>>() {
                    @Override
                    public void accept(List<ApplianceCmdInfoEntity> datas) throws Exception {
                        // observeOn has already moved delivery to the main thread, and the
                        // activity check drops results that arrive after the page closed.
                        final SceneTaskApplianceTaskSettingActivity activity = getActivity();
                        if (activity != null) {
                            activity.onLocalCmdsLoaded(datas);
                        }
                    }
                });
    }

    /**
     * 从服务器获取命令数据并更新本地缓存
     */
    public void getApplianceCmdList(final ApplianceInfoEntity entity) {
        // The server call names the appliance by id, device id and subId, while the local cache is
        // keyed by uid, family id and appliance id.
        ListApplianceCmdRequest request = new ListApplianceCmdRequest();
        request.setApplianceId(entity.id);
        request.setDeviceId(entity.deviceId);
        request.setSubId(entity.subId);
        ListApplianceCmdMessage message = MessageFactory.buildListApplianceCmds(request);
        SocketRequest socketRequest = new SocketRequest(message);
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onFailure(Message message) {
                ListApplianceCmdReadMessage msg = (ListApplianceCmdReadMessage) message;
                handleListFailure(msg);
            }

            @Override
            public void onSuccess(Message message) {
                ListApplianceCmdReadMessage msg = (ListApplianceCmdReadMessage) message;
                handleListSuccess(msg);
            }

            @Override
            public void onComplete() {
                procComplete();
            }

            public void handleListSuccess(ListApplianceCmdReadMessage msg) {
                // With the activity gone the reply is thrown away, so the local cache is not
                // refreshed either.
                final SceneTaskApplianceTaskSettingActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // Each server command becomes an entity stamped with this appliance's uid and
                // family id, so its rows match the filters used by getLocalApplianceCmdList.
                List<ApplianceCmdInfoEntity> cmds = new ArrayList<>();
                for (ApplianceCmdInfo cmdInfo : ((ListApplianceCmdResponse) msg.getData()).cmds) {
                    ApplianceCmdInfoEntity cmdInfoEntity = new ApplianceCmdInfoEntity(entity.uid, entity.familyId, cmdInfo);
                    cmds.add(cmdInfoEntity);
                }
                // All cached commands for this appliance, user and family are deleted before the
                // fresh list is inserted. Without the delete, commands gone from the server would
                // stay in the cache. With an empty server list the rows are still cleared and
                // nothing is inserted. executeDeleteWithoutDetachingEntities removes the rows but
                // leaves loaded entities in greenDAO's identity scope.
                ApplianceCmdInfoEntityDao dao = ValreRixAppManager.getAppComponent().t();
                dao.queryBuilder()
                        .where(ApplianceCmdInfoEntityDao.Properties.Uid.eq(entity.uid),
                                ApplianceCmdInfoEntityDao.Properties.FamilyId.eq(entity.familyId),
                                ApplianceCmdInfoEntityDao.Properties.ApplianceId.eq(entity.id))
                        .buildDelete()
                        .executeDeleteWithoutDetachingEntities();
                // The new rows are written in one transaction, and rows with a matching key are
                // replaced.
                dao.insertOrReplaceInTx(cmds);
                // The activity gets the server's ApplianceCmdInfo objects, not the entities just
                // saved, and it gets them only after the cache is rewritten.
                activity.onCmdInfosLoaded(((ListApplianceCmdResponse) msg.getData()).cmds);
            }


            public void handleListFailure(ListApplianceCmdReadMessage message) {
                procFailure(message);
            }
        });
    }

    /**
     * The preset command list for a control panel is chosen by the appliance's type. It is built
     * off the main thread and handed to the activity on the main thread.
     */
    public void generateCommandList(final ApplianceInfoEntity entity) {
        Observable.just(entity)
                .flatMap(new Function<ApplianceInfoEntity, ObservableSource<List<ApplianceCmdInfoEntityDto>>>() {
                    @Override
                    public ObservableSource<List<ApplianceCmdInfoEntityDto>> apply(ApplianceInfoEntity entity) throws Exception {
                        List<ApplianceCmdInfoEntityDto> commandList = new ArrayList<>();
                        // Types 1 to 8 each pick one CtrlPanelCommand generator. For example, type
                        // 2 fills the list with the TV commands. Any other type, such as 0 or 9,
                        // matches no branch, and the empty list is still emitted, not an error.
                        if (entity.type == 1) {
                            // 空调面板
                            commandList.addAll(CtrlPanelCommand.generateAirCommandList());
                        } else if (entity.type == 2) {
                            // 电视面板
                            commandList.addAll(CtrlPanelCommand.generateTVCommandList());
                        } else if (entity.type == 3) {
                            // 机顶盒面板
                            commandList.addAll(CtrlPanelCommand.generateSetTopBoxCommandList());
                        } else if (entity.type == 4) {
                            // 网络盒子面板
                            commandList.addAll(CtrlPanelCommand.generateNetBoxCommandList());
                        } else if (entity.type == 5) {
                            // DVD面板
                            commandList.addAll(CtrlPanelCommand.generateDvdCommandList());
                        } else if (entity.type == 6) {
                            // 音响面板
                            commandList.addAll(CtrlPanelCommand.generateMusicCommandList());
                        } else if (entity.type == 7) {
                            // 风扇面板
                            commandList.addAll(CtrlPanelCommand.generateFanCommandList());
                        } else if (entity.type == 8) {
                            // 投影仪面板
                            commandList.addAll(CtrlPanelCommand.generateProjrctorCommandList());
                        }
                        // flatMap over Observable.just emits exactly one list, so the activity
                        // gets a single onNext followed by onComplete.
                        return Observable.just(commandList);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ApplianceCmdInfoEntityDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ApplianceCmdInfoEntityDto> cmdInfoEntityDtoList) {
                        // onCmdListLoaded runs on the main thread because of observeOn, and only
                        // while the activity is still attached.
                        SceneTaskApplianceTaskSettingActivity activity = getActivity();
                        if (activity != null) {
                            activity.onCmdListLoaded(cmdInfoEntityDtoList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any exception from a generator ends here, and the page is closed instead
                        // of showing a partial list.
                        e.printStackTrace();
                        SceneTaskApplianceTaskSettingActivity activity = getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 从本地数据库重新读取家电信息
     */
    public void getApplianceDeviceInfo(ApplianceInfoEntity entity) {
        // The appliance row is read again from the local database by the entity's uid, family id
        // and id, so the activity shows the cached state, not the object it passed in.
        Observable.just(entity)
                .flatMap(new Function<ApplianceInfoEntity, ObservableSource<ApplianceInfoEntity>>() {
                    @Override
                    public ObservableSource<ApplianceInfoEntity> apply(ApplianceInfoEntity entity) throws Exception {
                        ApplianceInfoEntityDao dao = ValreRixAppManager.getAppComponent().s();
                        // When no row matches, unique() returns null and Observable.just(null)
                        // throws NullPointerException in RxJava 2. That error goes to onError, so
                        // a deleted appliance closes the page. A duplicate match makes unique()
                        // throw and ends the same way.
                        ApplianceInfoEntity entity1 = dao.queryBuilder().where(
                                ApplianceInfoEntityDao.Properties.Uid.eq(entity.getUid()),
                                ApplianceInfoEntityDao.Properties.FamilyId.eq(entity.getFamilyId()),
                                ApplianceInfoEntityDao.Properties.Id.eq(entity.getId())).unique();
                        return Observable.just(entity1);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApplianceInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApplianceInfoEntity entity) {
                        SceneTaskApplianceTaskSettingActivity activity = getActivity();
                        if (activity != null) {
                            // The fresh entity is stored before refreshDeviceInfo is called, so
                            // the refresh runs after the activity already holds the new row.
                            activity.setApplianceInfo(entity);
                            activity.refreshDeviceInfo();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        SceneTaskApplianceTaskSettingActivity activity = getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 检查红外设备是否存在，不存在则关闭页面
     */
    public void getIrDeviceInfo(ApplianceInfoEntity entity) {
        // The query looks for a device row with the appliance's uid, family id, device id and
        // subId, and a Sub_type equal to 7.
        Observable.just(entity)
                .flatMap(new Function<ApplianceInfoEntity, ObservableSource<DeviceInfoEntity>>() {
                    @Override
                    public ObservableSource<DeviceInfoEntity> apply(ApplianceInfoEntity entity) throws Exception {
                        DeviceInfoEntity deviceInfoEntity = ValreRixAppManager.getAppComponent().e().queryBuilder()
                                .where(DeviceInfoEntityDao.Properties.SUid.eq(entity.getUid()),
                                        DeviceInfoEntityDao.Properties.Family_id.eq(entity.getFamilyId()),
                                        DeviceInfoEntityDao.Properties.Sub_type.eq(7),
                                        DeviceInfoEntityDao.Properties.Device_id.eq(entity.getDeviceId()),
                                        DeviceInfoEntityDao.Properties.Sub_id.eq(entity.getSubId()))
                                .unique();
                        // The exception turns a missing row into an onError signal, so the
                        // subscriber below closes the page. StatusCodeException's code plays no
                        // part in that.
                        if (deviceInfoEntity == null) {
                            throw new StatusCodeException(1);
                        }
                        return Observable.just(deviceInfoEntity);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DeviceInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // A found device leaves the page as it is, because only the absence of the
                    // device triggers any action.
                    @Override
                    public void onNext(DeviceInfoEntity deviceInfoEntity) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error here finishes the activity, whether it is the
                        // StatusCodeException above or a failure from the query.
                        SceneTaskApplianceTaskSettingActivity activity = getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void deleteDevice(final int applianceId) {
        // The request carries only the appliance id, and this method changes no local database
        // rows.
        DeleteApplianceMessage message = MessageFactory.buildDeleteAppliance(applianceId);
        SocketRequest socketRequest = new SocketRequest(message);
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onFailure(Message message) {
                handleDeleteFailure((DeleteApplianceResponseMessage) message);
            }

            @Override
            public void onSuccess(Message message) {
                handleDeleteSuccess((DeleteApplianceResponseMessage) message);
            }

            @Override
            public void onComplete() {
                procComplete();
            }

            // On a confirmed delete the page closes. With the activity already gone there is
            // nothing to close.
            public void handleDeleteSuccess(DeleteApplianceResponseMessage msg) {
                final SceneTaskApplianceTaskSettingActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.finish();
            }

            // Failures go to procFailure and leave the page open.
            public void handleDeleteFailure(DeleteApplianceResponseMessage msg) {
                procFailure(msg);
            }
        });
    }

    public SortRoomInfoEntity getRoomInfoEntity(long uid, int familyId, int roomId) {
        // The query runs synchronously on the caller's thread and filters by room id, family id
        // and uid. build().unique() returns null when no room matches.
        return ValreRixAppManager.getAppComponent().d().queryBuilder()
                .where(SortRoomInfoEntityDao.Properties.RoomId.eq(roomId),
                        SortRoomInfoEntityDao.Properties.FamilyId.eq(familyId),
                        SortRoomInfoEntityDao.Properties.Uid.eq(uid)
                ).build().unique();
    }

    /**
     * id names the scene action being replaced by info. On success the page closes, and on failure
     * or exception it stays open so the user can retry.
     */
    public void modifySceneActionInfo(int id, SceneActionInfo info) {
        ModifySceneActionMessage message = MessageFactory.buildModifySceneAction(id, info);
        SocketRequest request = new SocketRequest(message);
        SocketManager.getInstance().sendRequest(request, new OnResponseListener() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onFailure(Message message) {
                // The reply is assumed to be a ModifySceneActionReadMessage, and a different type
                // would throw ClassCastException.
                handleModifyFailure((ModifySceneActionReadMessage) message);
            }

            @Override
            public void onSuccess(Message message) {
                handleModifySuccess((ModifySceneActionReadMessage) message);
            }

            @Override
            public void onError(Exception e) {
                // Transport exceptions go to procError, while a failure reply from the server goes
                // to procFailure through handleModifyFailure.
                procError(e);
            }

            @Override
            public void onComplete() {
                procComplete();
            }

            public void handleModifySuccess(ModifySceneActionReadMessage msg) {
                final SceneTaskApplianceTaskSettingActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.finish();
            }

            public void handleModifyFailure(ModifySceneActionReadMessage msg) {
                procFailure(msg);
            }
        });
    }

    /**
     * Adds info as a new scene action. It follows the same start, success, failure, error and
     * complete routing as modifySceneActionInfo, and success closes the page.
     */
    public void submitTask(SceneActionInfo info) {
        AddSceneActionMessage message = MessageFactory.buildAddSceneAction(info);
        SocketRequest request = new SocketRequest(message);
        SocketManager.getInstance().sendRequest(request, new OnResponseListener() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onFailure(Message message) {
                // The cast expects an AddSceneActionResponseMessage for both failure and success
                // replies.
                handleSubmitFailure((AddSceneActionResponseMessage) message);
            }

            @Override
            public void onSuccess(Message message) {
                handleSubmitSuccess((AddSceneActionResponseMessage) message);
            }

            @Override
            public void onError(Exception e) {
                procError(e);
            }

            @Override
            public void onComplete() {
                procComplete();
            }

            public void handleSubmitSuccess(AddSceneActionResponseMessage msg) {
                final SceneTaskApplianceTaskSettingActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // Finishing the activity is the only success action, and no local data or event is
                // updated here.
                activity.finish();
            }

            public void handleSubmitFailure(AddSceneActionResponseMessage msg) {
                procFailure(msg);
            }
        });
    }
}
