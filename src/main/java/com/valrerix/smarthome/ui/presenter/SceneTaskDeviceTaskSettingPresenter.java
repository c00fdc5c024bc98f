/*
 * Lets a screen save a scene action over the socket connection and keeps that screen informed of
 * device and scene changes. The constructor registers the presenter on the default EventBus and
 * detachedFromActivity unregisters it, so events reach it only between those two calls. Each
 * subscriber turns its event into a command code, usually wrapped in a PendingResult with one
 * payload, and passes it to the activity's setNeedUpdate. modifySceneActionInfo and submitTask
 * send a request and route its callbacks to the inherited procStart, procFailure, procError and
 * procComplete hooks, closing the activity on success. getRoomInfoEntity reads one room row from
 * the local database.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.DeviceUpdatedEvent;
import com.valrerix.smarthome.message.event.DeviceDetailChangedEvent;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.DeviceStatusChangedEvent;
import com.valrerix.smarthome.message.event.DeviceValueChangedEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.message.event.LongValueEvent;
import com.valrerix.smarthome.message.event.SceneInfoChangedEvent;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.socket.entity.nano.SceneActionInfo;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.AddSceneActionResponseMessage;
import com.valrerix.smarthome.socket.message.read.ModifySceneActionReadMessage;
import com.valrerix.smarthome.socket.message.request.AddSceneActionMessage;
import com.valrerix.smarthome.socket.message.request.ModifySceneActionMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.SceneTaskDeviceTaskSettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

public class SceneTaskDeviceTaskSettingPresenter extends AuthActivityPresenter<SceneTaskDeviceTaskSettingActivity> {
    public SceneTaskDeviceTaskSettingPresenter(SceneTaskDeviceTaskSettingActivity activity) {
        super(activity);
        // This registration must be matched by the unregister in detachedFromActivity; otherwise
        // the default bus keeps a reference to this presenter and keeps calling its handlers.
        EventBus.getDefault().register(this);
    }





    @Override
    public void detachedFromActivity() {
        // Unregistering comes before the parent's teardown, so no handler is entered while the
        // presenter is being detached.
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }

    /**
     * MAIN thread mode means the activity is touched only on the UI thread, even when the event is
     * posted from another thread. Every handler below skips its work when getActivity() returns
     * null, because the screen may already be gone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent event) {
        SceneTaskDeviceTaskSettingActivity activity = getActivity();
        if (activity != null) {
            PendingResult pending = new PendingResult<>(CommandCodes.DEVICE_DELETED);
            // The whole event object is queued here, not one of its fields as most handlers below
            // do.
            pending.addItem(event);
            activity.setNeedUpdate(pending);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneDeleteUpdateEvent(LongValueEvent event) {
        SceneTaskDeviceTaskSettingActivity activity = getActivity();
        if (activity != null) {
            PendingResult pending = new PendingResult<>(CommandCodes.SCENE_DELETED);
            // Only the event's value is queued as the payload, not the event itself.
            pending.addItem(event.value);
            activity.setNeedUpdate(pending);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneInfoChangedEvent(SceneInfoChangedEvent event) {
        SceneTaskDeviceTaskSettingActivity activity = getActivity();
        if (activity != null) {
            PendingResult pending = new PendingResult<>(CommandCodes.SCENE_INFO_CHANGED);
            pending.addItem(event.notification);
            activity.setNeedUpdate(pending);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceUpdatedEvent(DeviceUpdatedEvent event) {
        SceneTaskDeviceTaskSettingActivity activity = getActivity();
        if (activity != null) {
            // This change carries no payload: the bare command code is passed instead of a
            // PendingResult.
            activity.setNeedUpdate(CommandCodes.DEVICE_UPDATED);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceValueChangedEvent(DeviceValueChangedEvent event) {
        SceneTaskDeviceTaskSettingActivity activity = getActivity();
        if (activity != null) {
            PendingResult pending = new PendingResult<>(CommandCodes.DEVICE_VALUE_CHANGED);
            pending.addItem(event.notification);
            activity.setNeedUpdate(pending);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDetailChangedEvent(DeviceDetailChangedEvent event) {
        SceneTaskDeviceTaskSettingActivity activity = getActivity();
        if (activity != null) {
            PendingResult pending = new PendingResult<>(CommandCodes.DEVICE_DETAIL_CHANGED);
            pending.addItem(event.value);
            activity.setNeedUpdate(pending);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInfoChangedEvent(DeviceInfoChangedEvent event) {
        SceneTaskDeviceTaskSettingActivity activity = getActivity();
        if (activity != null) {
            PendingResult pending = new PendingResult<>(CommandCodes.DEVICE_INFO_CHANGED);
            // Like the device-deleted handler, this one queues the whole event object.
            pending.addItem(event);
            activity.setNeedUpdate(pending);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceStatusChangedEvent(DeviceStatusChangedEvent event) {
        SceneTaskDeviceTaskSettingActivity activity = getActivity();
        if (activity != null) {
            PendingResult pending = new PendingResult<>(CommandCodes.DEVICE_STATUS_CHANGED);
            pending.addItem(event.notification);
            activity.setNeedUpdate(pending);
        }
    }

    /**
     * Matches on room, family and user together, as equality conditions joined by AND. greenDAO's
     * unique() returns null when no row matches and throws when more than one does, so callers
     * must handle a null room.
     */
    public SortRoomInfoEntity getRoomInfoEntity(long userId, int familyId, int roomId) {
        QueryBuilder roomInfoBuilder = ValreRixAppManager.getAppComponent().getSortRoomInfoEntityDao().queryBuilder().where(SortRoomInfoEntityDao.Properties.RoomId.eq(roomId), SortRoomInfoEntityDao.Properties.FamilyId.eq(familyId), SortRoomInfoEntityDao.Properties.Uid.eq(userId));

        return (SortRoomInfoEntity) roomInfoBuilder.build().unique();
    }



    public void modifySceneActionInfo(int actionId, SceneActionInfo sceneActionInfo) {
        // The action id is sent with the new info so that an existing action is changed;
        // submitTask sends no id and adds a new one.
        ModifySceneActionMessage msg = MessageFactory.buildModifySceneAction(actionId, sceneActionInfo);
        SocketRequest socketRequest = new SocketRequest(msg);
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {


            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onFailure(Message response) {
                // The cast relies on the socket layer handing back a ModifySceneActionReadMessage
                // for this request.
                reportFailure((ModifySceneActionReadMessage) response);

            }

            @Override
            public void onSuccess(Message response) {
                finishOnSuccess((ModifySceneActionReadMessage) response);
            }

            public void finishOnSuccess(ModifySceneActionReadMessage response) {
                // The activity is fetched again at reply time because it may have been destroyed
                // while the request was in flight; success only closes the screen.
                SceneTaskDeviceTaskSettingActivity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }

            public void reportFailure(ModifySceneActionReadMessage response) {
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

    public void submitTask(SceneActionInfo sceneActionInfo) {
        AddSceneActionMessage msg = MessageFactory.buildAddSceneAction(sceneActionInfo);
        SocketRequest socketRequest = new SocketRequest(msg);
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {

            @Override
            public void onStart() {
                procStart();

            }

            @Override
            public void onFailure(Message response) {
                handleFailure((AddSceneActionResponseMessage) response);
            }

            @Override
            public void onSuccess(Message response) {
                handleSuccess((AddSceneActionResponseMessage) response);

            }

            public void handleSuccess(AddSceneActionResponseMessage response) {
                // Same null check as the modify path, since the reply may arrive after the screen
                // is gone.
                SceneTaskDeviceTaskSettingActivity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }

            public void handleFailure(AddSceneActionResponseMessage response) {
                procFailure(response);
            }

            @Override
            public void onError(Exception e) {
                procError(e);
            }

            @Override
            public void onComplete() {

                // Progress is ended here, separately from the success or failure handling.
                procComplete();
            }
        });
    }
}
