/*
 * Backs the remote-control learning screen. Bus handlers run on the main thread and wrap each
 * event under one CommandCodes constant, and post hands the result to the activity.
 * generateCommandList builds the full key list for the appliance type locally, while
 * getApplianceCmdList fetches the learned commands, replaces the stored rows and merges them into
 * the activity. Failed learning and successful resets are posted back onto the same bus, so these
 * handlers are also the return path for requests this presenter sends.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.ApplianceCmdInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;
import com.valrerix.smarthome.message.event.AddApplianceEvent;
import com.valrerix.smarthome.message.event.ApplianceCmdDeletedEvent;
import com.valrerix.smarthome.message.event.ApplianceCmdStatusChangedEvent;
import com.valrerix.smarthome.message.event.ApplianceInfoChangedEvent;
import com.valrerix.smarthome.message.event.ApplianceUpdateEvent;
import com.valrerix.smarthome.message.event.CountEvent;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.model.data.CtrlPanelCommand;
import com.valrerix.smarthome.model.dto.ApplianceCmdInfoEntityDto;
import com.valrerix.smarthome.model.entity.ApplianceCmdInfoEntity;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.ApplianceCmdDeletedNotification;
import com.valrerix.smarthome.socket.entity.nano.ApplianceCmdInfo;
import com.valrerix.smarthome.socket.entity.nano.DeleteApplianceCmdRequest;
import com.valrerix.smarthome.socket.entity.nano.LearnApplianceCmdRequest;
import com.valrerix.smarthome.socket.entity.nano.ListApplianceCmdRequest;
import com.valrerix.smarthome.socket.entity.nano.ListApplianceCmdResponse;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.ListApplianceCmdReadMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.RemoteControlStudyActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for RemoteControlStudyActivity: queues bus events as PendingResult codes and sends
 * the learn, reset and list requests for the appliance's commands.
 */
public class RemoteControlStudyPresenter extends AuthActivityPresenter<RemoteControlStudyActivity> {

    public RemoteControlStudyPresenter(RemoteControlStudyActivity activity) {
        super(activity);
        // The presenter stays registered for its whole lifetime, so detachedFromActivity must run
        // to unregister it from the default EventBus.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity() {
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }

    /**
     * Every handler funnels through here, so a result built after the activity is gone is
     * discarded rather than queued.
     */
    private void post(PendingResult result) {
        RemoteControlStudyActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceOperationFailEvent(EntityActionEvent event) {
        // Accepts events aimed at no screen (null targetClass) or at this one. The ones
        // studyApplianceCmd posts pass, while one naming SceneListActivity is ignored.
        if (event.targetClass == null || event.targetClass == RemoteControlStudyActivity.class) {
            PendingResult<EntityActionEvent> result = new PendingResult<>(CommandCodes.CODE_212);
            result.addItem(event);
            post(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceCmdUpdateEvent(CountEvent event) {
        // Only event.code is carried, as the single item.
        PendingResult<Integer> result = new PendingResult<>(CommandCodes.CODE_219);
        result.addItem(event.code);
        post(result);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceInfoChangedEvent(ApplianceInfoChangedEvent event) {
        // This handler and the next two build raw PendingResults, so no item type is checked when
        // the notification is added.
        PendingResult result = new PendingResult<>(CommandCodes.CODE_217);
        result.addItem(event.notification);
        post(result);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceCmdDeletedEvent(ApplianceCmdDeletedEvent event) {
        PendingResult result = new PendingResult<>(CommandCodes.CODE_218);
        result.addItem(event.notification);
        post(result);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceCmdStatusChangedEvent(ApplianceCmdStatusChangedEvent event) {
        PendingResult result = new PendingResult<>(CommandCodes.CODE_216);
        result.addItem(event.notification);
        post(result);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddApplianceEvent(AddApplianceEvent event) {
        // These two results carry no items; the code alone reaches the activity.
        post(new PendingResult(CommandCodes.CODE_213));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceUpdateEvent(ApplianceUpdateEvent event) {
        post(new PendingResult(CommandCodes.CODE_214));
    }

    /**
     * Runs on the caller's thread; null when the appliance is not stored for the current user and
     * family.
     */
    public ApplianceInfoEntity getApplianceInfo(int applianceId) {
        // greenDAO's unique() returns null when no row matches and throws when more than one row
        // matches the id, uid and family filters.
        return ValreRixAppManager.getAppComponent().getApplianceInfoEntityDao().queryBuilder()
                .where(ApplianceInfoEntityDao.Properties.Id.eq(applianceId),
                        ApplianceInfoEntityDao.Properties.Uid.eq(UserPrefs.getInstance().getUid()),
                        ApplianceInfoEntityDao.Properties.FamilyId.eq(UserPrefs.getInstance().getFamilyId()))
                .unique();
    }

    /**
     * Failure and error post an EntityActionEvent for this screen, which closes the study dialog.
     */
    public void studyApplianceCmd(final ApplianceCmdInfoEntity cmdInfo) {
        // Only applianceId, desc and keyId are sent. No onStart or onComplete is overridden, so
        // learning shows no loading state.
        LearnApplianceCmdRequest request = new LearnApplianceCmdRequest();
        request.setApplianceId(cmdInfo.applianceId);
        request.setDesc(cmdInfo.desc);
        request.setKeyId(cmdInfo.keyId);
        SocketRequest socketRequest = new SocketRequest(MessageFactory.buildLearnApplianceCmd(request));
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
            @Override
            public void onFailure(Message message) {
                // The EntityActionEvent is posted before procFailure. onDeviceOperationFailEvent
                // accepts it because its target is this class, and queues it as CODE_212 with
                // cmdInfo inside.
                EventBus.getDefault().post(new EntityActionEvent(RemoteControlStudyActivity.class, cmdInfo));
                procFailure(message);
            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Exception e) {
                EventBus.getDefault().post(new EntityActionEvent(RemoteControlStudyActivity.class, cmdInfo));
                procError(e);
            }
        });
    }

    /**
     * Deletes a learned command. Success is posted as an ApplianceCmdDeletedEvent, the same path as
     * a deletion pushed by the server.
     */
    public void resetApplianceCmd(final int applianceId, final int id, final int keyId) {
        DeleteApplianceCmdRequest request = new DeleteApplianceCmdRequest();
        request.setApplianceId(applianceId);
        request.setId(id);
        request.setKeyId(keyId);
        SocketRequest socketRequest = new SocketRequest(MessageFactory.buildDeleteApplianceCmd(request));
        // Unlike the learn request, this listener shows loading through procStart and
        // procComplete.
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
                // If the screen has closed, no deletion event is posted, so other bus subscribers
                // do not hear of this reset either.
                if (getActivity() == null) {
                    return;
                }
                // The notification reuses the applianceId, id and keyId the request sent; for
                // example, a request with (7, 42, 3) produces a notification with (7, 42, 3).
                ApplianceCmdDeletedNotification notification = new ApplianceCmdDeletedNotification();
                notification.setApplianceId(applianceId);
                notification.setId(id);
                notification.setKeyId(keyId);
                EventBus.getDefault().post(new ApplianceCmdDeletedEvent(notification));
            }

            @Override
            public void onComplete() {
                procComplete();
            }
        });
    }

    /**
     * Every key the appliance type offers, built locally from CtrlPanelCommand.
     */
    public void generateCommandList(ApplianceInfoEntity entity) {
        List<ApplianceCmdInfoEntityDto> commandList = new ArrayList<>();
        // Types 1 to 8 each select one CtrlPanelCommand list. Any other type, such as 0 or 9,
        // leaves the list empty, and the activity still receives that empty list.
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
        // The list is built even when no activity is attached and is then discarded.
        RemoteControlStudyActivity activity = getActivity();
        if (activity != null) {
            activity.setCmdList(commandList);
        }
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
                RemoteControlStudyActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // Requires the reply to be a ListApplianceCmdReadMessage whose data is a
                // ListApplianceCmdResponse; any other type throws ClassCastException at this cast.
                ApplianceCmdInfo[] infos = ((ListApplianceCmdResponse) ((ListApplianceCmdReadMessage) message).getData()).cmds;
                List<ApplianceCmdInfoEntity> cmds = new ArrayList<>();
                for (ApplianceCmdInfo cmdInfo : infos) {
                    // Each server command becomes an entity stamped with the appliance entity's
                    // uid and family id, not the values in UserPrefs.
                    cmds.add(new ApplianceCmdInfoEntity(entity.uid, entity.familyId, cmdInfo));
                }
                ApplianceCmdInfoEntityDao dao = ValreRixAppManager.getAppComponent().getApplianceCmdInfoEntityDao();
                // Deleting all stored commands of this appliance first lets commands removed on
                // the server vanish locally. With 5 stored and 3 returned, the table ends with
                // those 3, and an empty reply clears them all.
                dao.queryBuilder()
                        .where(ApplianceCmdInfoEntityDao.Properties.Uid.eq(entity.uid),
                                ApplianceCmdInfoEntityDao.Properties.FamilyId.eq(entity.familyId),
                                ApplianceCmdInfoEntityDao.Properties.ApplianceId.eq(entity.id))
                        .buildDelete()
                        .executeDeleteWithoutDetachingEntities();
                // insertOrReplaceInTx writes the whole batch in one transaction; the delete above
                // runs separately.
                dao.insertOrReplaceInTx(cmds);
                // The activity receives the raw server array, not the stored entities.
                activity.mergeNotifiedCmdInfos(infos);
            }

            @Override
            public void onComplete() {
                procComplete();
            }
        });
    }
}
