/*
 * Presenter for the IR control panel settings page. It registers on the EventBus when created and
 * unregisters on detach. Each subscribed event becomes a PendingResult with its own command code,
 * passed to the activity if one is attached. Other methods load the appliance, its IR device and
 * its stored commands from the database on a new thread and return the results on the main thread.
 * Socket requests learn a command, fetch and mirror the server's command list, or delete the
 * appliance. Every callback first checks that the activity is still attached.
 */
package com.valrerix.smarthome.ui.devices.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.ApplianceCmdInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.message.event.ApplianceCmdDeletedEvent;
import com.valrerix.smarthome.message.event.ApplianceCmdStatusChangedEvent;
import com.valrerix.smarthome.message.event.ApplianceInfoChangedEvent;
import com.valrerix.smarthome.message.event.ApplianceUpdateEvent;
import com.valrerix.smarthome.message.event.CountEvent;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.message.event.IndexEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.data.CtrlPanelCommand;
import com.valrerix.smarthome.model.dto.ApplianceCmdInfoEntityDto;
import com.valrerix.smarthome.model.entity.ApplianceCmdInfoEntity;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.socket.entity.nano.ApplianceCmdInfo;
import com.valrerix.smarthome.socket.entity.nano.LearnApplianceCmdRequest;
import com.valrerix.smarthome.socket.entity.nano.ListApplianceCmdRequest;
import com.valrerix.smarthome.socket.entity.nano.ListApplianceCmdResponse;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.DeleteApplianceResponseMessage;
import com.valrerix.smarthome.socket.message.read.LearnApplianceCmdResponseMessage;
import com.valrerix.smarthome.socket.message.read.ListApplianceCmdReadMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.ctrlpanel.CtrlPanelSettingActivity;
import com.valrerix.smarthome.ui.presenter.AuthActivityPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for CtrlPanelSettingActivity. Bus events reach the activity as PendingResult codes;
 * the appliance, its IR device and its commands are loaded from the database or the server.
 */
public class CtrlPanelSettingPresenter extends AuthActivityPresenter<CtrlPanelSettingActivity> {

    public CtrlPanelSettingPresenter(CtrlPanelSettingActivity activity) {
        super(activity);
        // Registration is tied to the presenter's lifetime, so detachedFromActivity must be
        // called, or the bus keeps delivering to a presenter with no activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity() {
        // Unregistering first stops events from arriving while the base class detaches.
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }

    private void post(PendingResult result) {
        CtrlPanelSettingActivity activity = getActivity();
        // Results that arrive after detaching are dropped, not queued.
        if (activity != null) {
            activity.setNeedUpdate(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceOperationFailEvent(EntityActionEvent event) {
        // A null target reaches every screen. Events aimed at another screen's class are ignored
        // here.
        if (event.targetClass == null || event.targetClass == CtrlPanelSettingActivity.class) {
            PendingResult<EntityActionEvent> result = new PendingResult<>(CommandCodes.CODE_212);
            result.addItem(event);
            post(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceCmdUpdateEvent(CountEvent event) {
        // Only the event's code is forwarded; the rest of the event stays here.
        PendingResult<Integer> result = new PendingResult<>(CommandCodes.CODE_219);
        result.addItem(event.code);
        post(result);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceDeleteEvent(IndexEvent event) {
        PendingResult<Integer> result = new PendingResult<>(CommandCodes.CODE_215);
        result.addItem(event.index);
        post(result);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceCmdDeletedEvent(ApplianceCmdDeletedEvent event) {
        PendingResult result = new PendingResult<>(CommandCodes.CODE_218);
        result.addItem(event.notification);
        post(result);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceInfoChangedEvent(ApplianceInfoChangedEvent event) {
        PendingResult result = new PendingResult<>(CommandCodes.CODE_217);
        result.addItem(event.notification);
        post(result);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent event) {
        PendingResult<IndexedValueEvent> result = new PendingResult<>(CommandCodes.CODE_36);
        result.addItem(event);
        post(result);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceCmdStatusChangedEvent(ApplianceCmdStatusChangedEvent event) {
        PendingResult result = new PendingResult<>(CommandCodes.CODE_216);
        result.addItem(event.notification);
        post(result);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceUpdateEvent(ApplianceUpdateEvent event) {
        // This result carries no item and only signals an appliance update.
        post(new PendingResult(CommandCodes.CODE_214));
    }

    /**
     * Failure and error post an EntityActionEvent for this screen, which closes the study dialog.
     */
    public void studyApplianceCmd(final ApplianceCmdInfoEntity cmdInfo) {
        LearnApplianceCmdRequest request = new LearnApplianceCmdRequest();
        request.setApplianceId(cmdInfo.applianceId);
        request.setDesc(cmdInfo.desc);
        request.setKeyId(cmdInfo.keyId);
        // Only the request is sent here. No start or complete callbacks are given, so the base
        // class's procStart and procComplete are not called for this request.
        SocketRequest socketRequest = new SocketRequest(MessageFactory.buildLearnApplianceCmd(request));
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
            @Override
            public void onFailure(Message message) {
                // The event targets this page's class, so it returns through
                // onDeviceOperationFailEvent as a CODE_212 result carrying the same cmdInfo.
                EventBus.getDefault().post(new EntityActionEvent(CtrlPanelSettingActivity.class, cmdInfo));
                procFailure((LearnApplianceCmdResponseMessage) message);
            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Exception e) {
                EventBus.getDefault().post(new EntityActionEvent(CtrlPanelSettingActivity.class, cmdInfo));
                procError(e);
            }
        });
    }

    /**
     * The bound IR device (sub type 7), or none when the appliance has no such device.
     */
    public void getIrDeviceInfo(ApplianceInfoEntity entity) {
        Observable.just(entity).map(new Function<ApplianceInfoEntity, List<DeviceInfoEntity>>() {
            @Override
            public List<DeviceInfoEntity> apply(ApplianceInfoEntity entity) throws Exception {
                // A device matches only if all five fields match: user, family, sub type 7, device
                // id and sub id.
                return ValreRixAppManager.getAppComponent().getDeviceInfoEntityDao().queryBuilder()
                        .where(DeviceInfoEntityDao.Properties.SUid.eq(entity.getUid()),
                                DeviceInfoEntityDao.Properties.Family_id.eq(entity.getFamilyId()),
                                DeviceInfoEntityDao.Properties.Sub_type.eq(7),
                                DeviceInfoEntityDao.Properties.Device_id.eq(entity.getDeviceId()),
                                DeviceInfoEntityDao.Properties.Sub_id.eq(entity.getSubId()))
                        .list();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<DeviceInfoEntity>>() {
            @Override
            public void accept(List<DeviceInfoEntity> list) throws Exception {
                CtrlPanelSettingActivity activity = getActivity();
                if (activity != null) {
                    // Only the first match is used; an empty result sets null. The name refresh
                    // runs after setting the device, so the label reads the new value.
                    activity.setIrDeviceInfo(list.isEmpty() ? null : list.get(0));
                    activity.refreshIrName();
                }
            }
        });
    }

    /**
     * Re-reads the appliance from the database; a missing row closes the page.
     */
    public void getApplianceDeviceInfo(ApplianceInfoEntity entity) {
        Observable.just(entity).map(new Function<ApplianceInfoEntity, ApplianceInfoEntity>() {
            @Override
            public ApplianceInfoEntity apply(ApplianceInfoEntity entity) throws Exception {
                // unique() gives null when no row matches and throws when several do. In RxJava 2,
                // a null from map becomes an error, so both cases reach the error consumer below.
                return ValreRixAppManager.getAppComponent().getApplianceInfoEntityDao().queryBuilder().where(
                        ApplianceInfoEntityDao.Properties.Uid.eq(entity.getUid()),
                        ApplianceInfoEntityDao.Properties.FamilyId.eq(entity.getFamilyId()),
                        ApplianceInfoEntityDao.Properties.Id.eq(entity.getId())).unique();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApplianceInfoEntity>() {
            @Override
            public void accept(ApplianceInfoEntity entity) throws Exception {
                CtrlPanelSettingActivity activity = getActivity();
                if (activity != null) {
                    // The entity is set before the name refresh, which reads it.
                    activity.setApplianceInfo(entity);
                    activity.refreshApplianceName();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                CtrlPanelSettingActivity activity = getActivity();
                if (activity != null) {
                    // Any query error closes the page, not just a missing row.
                    activity.finish();
                }
            }
        });
    }

    /**
     * Every key the appliance type offers, built locally from CtrlPanelCommand.
     */
    public void generateCommandList(ApplianceInfoEntity entity) {
        List<ApplianceCmdInfoEntityDto> commandList = new ArrayList<>();
        // The appliance type selects the generator; for example, type 4 produces the net box list
        // whose order matches NetBoxFragment's key codes 0 to 10.
        if (entity.type == 1) {
            commandList.addAll(CtrlPanelCommand.generateAirCommandList());
        } else if (entity.type == 2) {
            commandList.addAll(CtrlPanelCommand.generateTVCommandList());
        } else if (entity.type == 3) {
            commandList.addAll(CtrlPanelCommand.generateSetTopBoxCommandList());
        } else if (entity.type == 4) {
            commandList.addAll(CtrlPanelCommand.generateNetBoxCommandList());
        } else if (entity.type == 5) {
            commandList.addAll(CtrlPanelCommand.generateDvdCommandList());
        } else if (entity.type == 6) {
            commandList.addAll(CtrlPanelCommand.generateMusicCommandList());
        } else if (entity.type == 7) {
            commandList.addAll(CtrlPanelCommand.generateFanCommandList());
        } else if (entity.type == 8) {
            commandList.addAll(CtrlPanelCommand.generateProjrctorCommandList());
        }
        // Types outside 1 to 8 still reach the activity as an empty list.
        CtrlPanelSettingActivity activity = getActivity();
        if (activity != null) {
            activity.updateCmdList(commandList);
        }
    }

    public void getLocalApplianceCmdList(ApplianceInfoEntity entity) {
        Observable.just(entity).map(new Function<ApplianceInfoEntity, List<ApplianceCmdInfoEntity>>() {
            @Override
            public List<ApplianceCmdInfoEntity> apply(ApplianceInfoEntity entity) throws Exception {
                // This reads the stored copy written by getApplianceCmdList, filtered by user,
                // family and appliance id.
                return ValreRixAppManager.getAppComponent().getApplianceCmdInfoEntityDao().queryBuilder()
                        .where(ApplianceCmdInfoEntityDao.Properties.Uid.eq(entity.uid),
                                ApplianceCmdInfoEntityDao.Properties.FamilyId.eq(entity.familyId),
                                ApplianceCmdInfoEntityDao.Properties.ApplianceId.eq(entity.getId()))
                        .list();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ApplianceCmdInfoEntity>>() {
            @Override
            public void accept(List<ApplianceCmdInfoEntity> list) throws Exception {
                CtrlPanelSettingActivity activity = getActivity();
                if (activity != null) {
                    activity.applyStoredCmdList(list);
                }
            }
        });
    }

    /**
     * Fetches the learned commands from the server and mirrors them into the local table.
     */
    public void getApplianceCmdList(final ApplianceInfoEntity entity) {
        ListApplianceCmdRequest request = new ListApplianceCmdRequest();
        request.setApplianceId(entity.id);
        request.setDeviceId(entity.deviceId);
        request.setSubId(entity.subId);
        SocketRequest socketRequest = new SocketRequest(MessageFactory.buildListApplianceCmds(request));
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onFailure(Message message) {
                procFailure(message);
            }

            @Override
            public void onSuccess(Message message) {
                CtrlPanelSettingActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // This cast assumes the success message is a list-command read message whose data
                // is a ListApplianceCmdResponse.
                ApplianceCmdInfo[] infos = ((ListApplianceCmdResponse) ((ListApplianceCmdReadMessage) message).getData()).cmds;
                List<ApplianceCmdInfoEntity> cmds = new ArrayList<>();
                for (ApplianceCmdInfo cmdInfo : infos) {
                    // Each server record is wrapped with the appliance's user and family, so the
                    // rows match the query in getLocalApplianceCmdList.
                    cmds.add(new ApplianceCmdInfoEntity(entity.uid, entity.familyId, cmdInfo));
                }
                ApplianceCmdInfoEntityDao dao = ValreRixAppManager.getAppComponent().getApplianceCmdInfoEntityDao();
                // All stored rows for this appliance are deleted before inserting, so commands
                // removed on the server also disappear locally. An empty server list leaves no
                // rows. The delete does not detach cached entities from the DAO session.
                dao.queryBuilder()
                        .where(ApplianceCmdInfoEntityDao.Properties.Uid.eq(entity.uid),
                                ApplianceCmdInfoEntityDao.Properties.FamilyId.eq(entity.familyId),
                                ApplianceCmdInfoEntityDao.Properties.ApplianceId.eq(entity.id))
                        .buildDelete()
                        .executeDeleteWithoutDetachingEntities();
                dao.insertOrReplaceInTx(cmds);
                // The activity receives the raw server records, not the entities just stored.
                activity.applyCmdInfos(infos);
            }

            @Override
            public void onComplete() {
                procComplete();
            }
        });
    }

    /**
     * Deletes the appliance; the page closes once the server confirms.
     */
    public void deleteDevice(int applianceId) {
        // Only the id is sent; the local database is not changed here.
        SocketRequest socketRequest = new SocketRequest(MessageFactory.buildDeleteAppliance(applianceId));
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onFailure(Message message) {
                procFailure((DeleteApplianceResponseMessage) message);
            }

            @Override
            public void onSuccess(Message message) {
                CtrlPanelSettingActivity activity = getActivity();
                // The page closes only after the server confirms the delete; failures and errors
                // leave it open and go to the base class's handlers.
                if (activity != null) {
                    activity.finish();
                }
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
