/*
 * Drives the screen that lists and switches the actions of one scene. From construction until
 * detachedFromActivity, the presenter is subscribed to the default EventBus. Each scene-action
 * event it receives goes to the activity through setNeedUpdate, either as a bare command code or
 * as a PendingResult carrying the event's payload. setSceneAction sends a modify request through
 * SocketManager: on success it rewrites the matching local rows and posts SceneActionUpdatedEvent,
 * which returns to this presenter as CODE_104; on failure or error it posts EntityActionEvent,
 * which returns as CODE_212, and reloads the list from the database. getSceneTaskList asks the app
 * presenter to query the server and, on success, shows the list read back through
 * getLocalSceneTaskList.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.SceneActionEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.message.event.SceneActionUpdatedEvent;
import com.valrerix.smarthome.message.event.SceneActionAddedEvent;
import com.valrerix.smarthome.message.event.SceneActionDeletedEvent;
import com.valrerix.smarthome.message.event.SceneActionInfoChangedEvent;
import com.valrerix.smarthome.message.event.LongValueEvent;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SceneActionEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.SceneActionInfo;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.request.ModifySceneActionMessage;
import com.valrerix.smarthome.socket.message.request.DeleteSceneActionMessage;
import com.valrerix.smarthome.socket.message.read.DeleteSceneActionResponseMessage;
import com.valrerix.smarthome.socket.message.read.ModifySceneActionReadMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.SceneExecuteTaskActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SceneExecuteTaskPresenter extends AuthActivityPresenter<SceneExecuteTaskActivity>{

    public SceneExecuteTaskPresenter(SceneExecuteTaskActivity activity) {
        super(activity);
        // This registration is paired with the unregister in detachedFromActivity, and the
        // @Subscribe methods below receive events only while the presenter is registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity() {
        // Unregistering before the parent detaches stops the default EventBus from delivering
        // further events to this presenter, or holding a reference to it, once the screen is torn
        // down.
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceOperationFailEvent(EntityActionEvent event) {
        // Forwards any EntityActionEvent on the default bus, whichever activity class it names,
        // including the ones posted by the failure and error paths of setSceneAction.
        PendingResult<EntityActionEvent> result = new PendingResult<>(CommandCodes.CODE_212);
        result.addItem(event);
        mActivity.setNeedUpdate(result);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneActionUpdatedEvent(SceneActionUpdatedEvent event) {
        SceneExecuteTaskActivity activity = getActivity();
        if(activity != null) {
            // handleSetSuccess posts this event after writing the local rows, so on that path the
            // database already holds the new action values when CODE_104 arrives.
            activity.setNeedUpdate(CommandCodes.CODE_104);
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneDeleteUpdateEvent(LongValueEvent event) {
        SceneExecuteTaskActivity activity = getActivity();
        if(activity != null) {
            // The event's long value is the single item under CODE_105.
            PendingResult<Long> pendingResult = new PendingResult<>(CommandCodes.CODE_105);
            pendingResult.addItem(event.value);
            activity.setNeedUpdate(pendingResult);
        }
    }

    /**
     * Added, deleted and changed notifications each get their own code (106, 107, 108), each with
     * the notification as the single item, so the activity can tell them apart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneActionAddedEvent(SceneActionAddedEvent event) {
        SceneExecuteTaskActivity activity = getActivity();
        if(activity != null) {
            PendingResult<Object> sceneActionInfoPendingResult = new PendingResult<>(CommandCodes.CODE_106);
            sceneActionInfoPendingResult.addItem(event.notification);
            activity.setNeedUpdate(sceneActionInfoPendingResult);
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneActionDeletedEvent(SceneActionDeletedEvent event) {
        SceneExecuteTaskActivity activity = getActivity();
        if(activity != null) {
            PendingResult<Object> sceneActionInfoPendingResult = new PendingResult<>(CommandCodes.CODE_107);
            sceneActionInfoPendingResult.addItem(event.notification);
            activity.setNeedUpdate(sceneActionInfoPendingResult);
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneActionInfoChangedEvent(SceneActionInfoChangedEvent event) {
        SceneExecuteTaskActivity activity = getActivity();
        if(activity != null) {
            PendingResult<Object> sceneActionInfoPendingResult = new PendingResult<>(CommandCodes.CODE_108);
            sceneActionInfoPendingResult.addItem(event.notification);
            activity.setNeedUpdate(sceneActionInfoPendingResult);
        }

    }


    /**
     * Maps an on/off choice to the numeric action value that is both sent to the server and stored
     * locally, and off is 0 in every branch. Only actions of type 0 look up their device in local
     * storage, by uid, family id, device id and sub id. Example: a found device with sub_type 3
     * and isOn true yields 501, and sub_type 4 yields 100. A missing device, any other sub_type,
     * or a non-zero action type yields 1.
     */
    public int getSceneAction(SceneActionEntity sceneActionEntity,final boolean isOn) {
        int action = 0;
        if (sceneActionEntity.getType() == 0) {
            DeviceInfoEntity deviceInfoEntity = getLocalDeviceInfo(sceneActionEntity.uid, sceneActionEntity.familyId, sceneActionEntity.getDeviceId(), sceneActionEntity.getSubId());
            // Devices of sub type 3 and 4 use 501 and 100 as their "on" value
            if (deviceInfoEntity != null && (deviceInfoEntity.sub_type == 3 || deviceInfoEntity.sub_type == 4)) {
                if (deviceInfoEntity.sub_type == 3) {
                    action = (isOn) ? 501 : 0;
                } else {
                    action = (isOn) ? 100 : 0;
                }
            } else {
                action = (isOn) ? 1 : 0;
            }
        } else {
            action = (isOn) ? 1 : 0;
        }
        return action;
    }


    /**
     * Builds the request from the entity's stored fields, with only the action replaced, so the
     * scene, delay and target are sent exactly as held locally. The entity itself is not modified
     * here, and the local database changes only after the server reports success.
     */
    public void setSceneAction(final boolean on,final SceneActionEntity sceneActionEntity) {
        SceneActionInfo sceneActionInfo = new SceneActionInfo();

        sceneActionInfo.setAction(getSceneAction(sceneActionEntity,on));
        sceneActionInfo.setActionType(sceneActionEntity.getActionType());
        sceneActionInfo.setSubId(sceneActionEntity.getSubId());
        sceneActionInfo.setType(sceneActionEntity.getType());
        sceneActionInfo.setSceneActionId(sceneActionEntity.getSceneActionId());
        sceneActionInfo.setSceneId(sceneActionEntity.getSceneId());
        sceneActionInfo.setFamilyId(sceneActionEntity.getFamilyId());
        sceneActionInfo.setDelayedTime(sceneActionEntity.getDelayedTime());

        ModifySceneActionMessage modifySceneActionMessage = MessageFactory.createModifySceneActionMessage(160, sceneActionInfo);
        SocketRequest<Message, Message> socketRequest = new SocketRequest<>(modifySceneActionMessage);

        // Start, complete, failure and error are routed through the parent presenter's shared
        // proc* helpers, alongside the scene-specific handling in the methods below.
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {

            @Override
            public void onFailure(Message message) {
                handleSetFailure((ModifySceneActionReadMessage) message);
            }

            @Override
            public void onSuccess(Message message) {
                handleSetSuccess((ModifySceneActionReadMessage)message);
            }

            @Override
            public void onStart() {
                procStart();
            }

            // Runs only while an activity is attached. Each matching row has its action recomputed
            // from that row's own type and device, the rows are written back in one transaction,
            // and only then is SceneActionUpdatedEvent posted.
            public void handleSetSuccess(ModifySceneActionReadMessage message) {
                SceneExecuteTaskActivity activity = getActivity();
                if(activity != null) {
                    SceneActionEntityDao sceneActionEntityDao = ValreRixAppManager.getAppComponent().getSceneActionEntityDao();
                    // Matches on sceneActionId and sceneId alone, with no uid or family condition,
                    // so every locally stored row with both ids is updated.
                    List<SceneActionEntity> sceneActionEntities = sceneActionEntityDao.queryBuilder()
                            .where(SceneActionEntityDao.Properties.SceneActionId.eq(sceneActionEntity.getSceneActionId()),
                                    SceneActionEntityDao.Properties.SceneId.eq(sceneActionEntity.getSceneId())).list();
                    for(SceneActionEntity entity : sceneActionEntities) {
                        entity.setAction(getSceneAction(entity,on));
                    }
                    sceneActionEntityDao.updateInTx(sceneActionEntities);
                    EventBus.getDefault().post(new SceneActionUpdatedEvent());
                }
            }

            // Posts EntityActionEvent for this entity, which comes back through
            // onDeviceOperationFailEvent as CODE_212. It then reloads the list from the database,
            // which still holds the old action value because only the success path writes to it.
            public void handleSetFailure(ModifySceneActionReadMessage message) {
                EventBus.getDefault().post(new EntityActionEvent(SceneExecuteTaskActivity.class,sceneActionEntity));
                procFailure(message);
                getLocalSceneTaskList(sceneActionEntity.getSceneId());
            }

            @Override
            public void onComplete() {
                procComplete();
            }


            // Same recovery as handleSetFailure, but for an exception rather than a failure
            // response.
            @Override
            public void onError(Exception throwable) {
                EventBus.getDefault().post(new EntityActionEvent(SceneExecuteTaskActivity.class,sceneActionEntity));
                procError(throwable);
                getLocalSceneTaskList(sceneActionEntity.getSceneId());
            }

        });
    }

    /**
     * Checks, off the main thread, that the scene still exists locally for the current uid and
     * family. In RxJava 2 a null returned from map becomes an error, and greenDAO's unique()
     * returns null when no row matches and throws when more than one does. In either case the
     * error consumer finishes the activity, while a single found scene reaches the success
     * consumer.
     */
    public void checkSceneInfo(final long sceneId) {
        // subscribeOn(Schedulers.newThread()) runs the query on a fresh thread, and
        // observeOn(mainThread) delivers both consumers, and so the call to finish(), on the main
        // thread.
        Observable.just(sceneId).subscribeOn(Schedulers.newThread()).map(new Function<Long, SceneInfoEntity>() {
            @Override
            public SceneInfoEntity apply(Long aLong) throws Exception {
                Integer familyId = UserPrefs.getInstance().getFamilyId();
                Long uid = UserPrefs.getInstance().getUid();
                return ValreRixAppManager.getAppComponent().getSceneInfoEntityDao().queryBuilder().where(
                        SceneInfoEntityDao.Properties.Uid.eq(uid),
                        SceneInfoEntityDao.Properties.FamilyId.eq(familyId),
                        SceneInfoEntityDao.Properties.SceneId.eq(sceneId)
                ).build().unique();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SceneInfoEntity>() {
            @Override
            public void accept(SceneInfoEntity sceneInfoEntity) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                SceneExecuteTaskActivity activity = getActivity();
                if(activity != null) {
                    activity.finish();
                }
            }
        });
    }


    /**
     * Runs synchronously on the calling thread and does nothing when no activity is attached. It
     * reads the current user's actions for this scene and for the activity's action type, then
     * shows them or, when none match, the empty view.
     */
    public void getLocalSceneTaskList(long sceneId) {
        SceneExecuteTaskActivity activity = getActivity();
        if(activity != null) {
            Integer familyId = UserPrefs.getInstance().getFamilyId();
            Long uid = UserPrefs.getInstance().getUid();

            SceneActionEntityDao sceneActionEntityDao = ValreRixAppManager.getAppComponent().getSceneActionEntityDao();
            List<SceneActionEntity> sceneActions = sceneActionEntityDao.queryBuilder()
                    .where(SceneActionEntityDao.Properties.Uid.eq(uid),
                            SceneActionEntityDao.Properties.FamilyId.eq(familyId),
                            SceneActionEntityDao.Properties.ActionType.eq(activity.getActionType()),
                            SceneActionEntityDao.Properties.SceneId.eq(sceneId)).build().list();
            // Sorts in place by delayedTime, ascending: delays 30, 0, 10 come out as 0, 10, 30.
            // Equal delays keep their query order, since Collections.sort is stable.
            Collections.sort(sceneActions, new Comparator<SceneActionEntity>() {
                @Override
                public int compare(SceneActionEntity o1, SceneActionEntity o2) {
                    return Integer.valueOf(o1.delayedTime).compareTo(Integer.valueOf(o2.delayedTime));
                }
            });
            if(sceneActions.isEmpty()) {
                activity.showEmptyView();
            } else {
                activity.showSceneActions(sceneActions);
            }

        }
    }


    /**
     * Sends a delete request for one action without touching local rows; failure and error reach
     * only the shared procFailure and procError helpers.
     */
    public void deleteSceneAction(final int familyId,final long sceneId, final long sceneActionId) {
        DeleteSceneActionMessage deleteSceneActionMessage = MessageFactory.createDeleteSceneActionMessage(familyId, sceneId, sceneActionId);
        SocketRequest<Message, Message> socketRequest = new SocketRequest<>(deleteSceneActionMessage);
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
            @Override
            public void onFailure(Message message) {
                handleDeleteFailure((DeleteSceneActionResponseMessage) message);
            }

            @Override
            public void onSuccess(Message message) {
                handleDeleteSuccess((DeleteSceneActionResponseMessage)message);
            }

            @Override
            public void onStart() {
                procStart();
            }

            public void handleDeleteSuccess(DeleteSceneActionResponseMessage message) {
                SceneExecuteTaskActivity activity = getActivity();
                if (activity == null) {

                }
            }

            public void handleDeleteFailure(DeleteSceneActionResponseMessage message) {
                procFailure(message);

            }

            @Override
            public void onComplete() {
                procComplete();
            }

            @Override
            public void onError(Exception throwable) {
                procError(throwable);
            }
        });
    }


    /**
     * Asks the app presenter to query the server for the scene's actions of the given type, then
     * displays them by reading the local database rather than the response message. A failure
     * response shows the load-failure view and an exception shows the network-error view, each
     * only while an activity is attached.
     */
    public void getSceneTaskList(int familyId, final long sceneId, final int actionType) {
        ValreRixAppManager.instance().appPresenter().querySceneActions(familyId, sceneId, actionType, new OnResponseListener() {
            @Override
            public void onStart() {
                // Calls super.onStart() as well as procStart, whereas the other listeners in this
                // class call only procStart.
                super.onStart();
                procStart();

            }

            // Overrides isNotify to return false for this query; the other requests in this class
            // keep the listener's own isNotify.
            @Override
            public boolean isNotify() {
                return false;
            }

            @Override
            public void onFailure(Message message) {
                procFailure(message);
                SceneExecuteTaskActivity activity = getActivity();
                if(activity != null) {
                    activity.showLoadFailureView();
                }
            }

            @Override
            public void onError(Exception throwable) {
                procError(throwable);
                SceneExecuteTaskActivity activity = getActivity();
                if(activity != null) {
                    activity.showNetworkErrorView();
                }
            }

            @Override
            public void onSuccess(Message message) {
                final SceneExecuteTaskActivity activity = getActivity();
                if (activity != null) {
                    getLocalSceneTaskList(sceneId);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                procComplete();
            }
        });
    }
}
