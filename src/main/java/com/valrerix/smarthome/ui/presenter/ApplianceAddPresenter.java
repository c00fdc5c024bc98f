/*
 * Presenter for the appliance-add screen. It sends an add-appliance request over the socket, saves
 * the appliance the server creates into the local greenDAO table, then opens a follow-up screen
 * and closes this one. There are three add paths: addRsAppliance for a device-bound appliance in a
 * chosen room, addRobootAppliance for a serial-identified robot, and addAppliance for a
 * device-bound appliance in the device's own room. On success each path runs the same
 * insert-or-update step, keyed on user, family and server id. Separately, EventBus events about
 * devices and rooms are turned into pending updates on the activity. Registration happens in the
 * constructor and is undone in detachedFromActivity, so the two must stay paired.
 */
package com.valrerix.smarthome.ui.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.DeviceUpdatedEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.message.event.RoomUpdatedEvent;
import com.valrerix.smarthome.message.event.IntIdEvent;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.AddApplianceRequest;
import com.valrerix.smarthome.socket.entity.nano.AddApplianceResponse;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.AddApplianceResponseMessage;
import com.valrerix.smarthome.socket.message.request.AddApplianceMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.ApplianceAddActivity;
import com.valrerix.smarthome.ui.ctrlpanel.CtrlPanelSettingActivity;
import com.valrerix.smarthome.ui.devices.RobotsInfoActivity;
import com.valrerix.smarthome.ui.devices.SmartDoorLockActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

public class ApplianceAddPresenter extends AuthActivityPresenter<ApplianceAddActivity>
{
    public ApplianceAddPresenter(ApplianceAddActivity activity)
    {
        super(activity);
        // Registering here lets the @Subscribe methods below receive events from construction
        // onward. Without the matching unregister in detachedFromActivity, the default bus would
        // keep delivering to, and holding, this presenter after the activity is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity()
    {
        super.detachedFromActivity();
        // The superclass detaches first, then the presenter leaves the bus, so no further event
        // handlers run for it.
        EventBus.getDefault().unregister(this);
    }


    /**
     * ThreadMode.MAIN delivers on the UI thread, so the activity can be touched directly. Each
     * handler below does nothing when getActivity() returns null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInfoChangedEvent(DeviceInfoChangedEvent event)
    {
        ApplianceAddActivity activity = getActivity();
        if (activity != null)
        {
            // The whole event is wrapped in a PendingResult tagged CODE_40 and handed to the
            // activity through setNeedUpdate, rather than being acted on here.
            PendingResult<Object> pendingResult = new PendingResult<>(CommandCodes.CODE_40);
            pendingResult.addItem(event);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent event)
    {
        ApplianceAddActivity activity = getActivity();
        if (activity != null)
        {
            // The IndexedValueEvent is passed through whole under CODE_36, following the same
            // pattern as the handler above.
            PendingResult<Object> pendingResult = new PendingResult<>(CommandCodes.CODE_36);
            pendingResult.addItem(event);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomDeletedUpdatedEvent(IntIdEvent event)
    {
        ApplianceAddActivity activity = getActivity();
        if (activity != null)
        {
            PendingResult<Object> pendingResult = new PendingResult<>(CommandCodes.ROOM_DELETED);
            // Unlike the two handlers above, only event.value goes into the PendingResult, not the
            // event itself.
            pendingResult.addItem(event.value);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomUpdatedEvent(RoomUpdatedEvent event)
    {
        ApplianceAddActivity activity = getActivity();
        if (activity != null)
        {
            // Only the code is passed and the RoomUpdatedEvent's contents are not read, so the
            // activity receives no payload for this update.
            activity.setNeedUpdate(CommandCodes.CODE_53);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceUpdatedEvent(DeviceUpdatedEvent event)
    {
        ApplianceAddActivity activity = getActivity();
        if (activity != null)
        {
            activity.setNeedUpdate(CommandCodes.CODE_32);
        }
    }


    /**
     * Returns the stored device row whose SUid, Family_id, Device_id and Sub_id all equal the
     * given entity's values. As greenDAO's unique() does, it yields null when nothing matches and
     * throws when more than one row matches.
     */
    public DeviceInfoEntity getDeviceInfo(DeviceInfoEntity entity)
    {
        DeviceInfoEntityDao dao = ValreRixAppManager.getAppComponent().getDeviceInfoEntityDao();
        QueryBuilder<DeviceInfoEntity> qb = dao.queryBuilder();
        return qb.where(DeviceInfoEntityDao.Properties.SUid.eq(entity.getSUid()),
                DeviceInfoEntityDao.Properties.Family_id.eq(entity.getFamily_id()),
                DeviceInfoEntityDao.Properties.Device_id.eq(entity.getDevice_id()),
                DeviceInfoEntityDao.Properties.Sub_id.eq(entity.getSub_id()))
                .unique();
    }

    private void getAddApplianceInfo(int uid)
    {
        // Starts an appliance sync with arguments 0, 0. The listener reports start through
        // procStart and returns true from isNotify. Failure and completion fall through to the
        // base OnResponseListener behaviour.
        ValreRixAppManager.getAppComponent()
                .getApplianceService()
                .syncAppliances(0, 0, new OnResponseListener()
                {
                    @Override
                    public void onStart()
                    {
                        procStart();
                    }

                    @Override
                    public boolean isNotify()
                    {
                        return true;
                    }

                    @Override
                    public void onFailure(Message message)
                    {
                        super.onFailure(message);
                    }

                    @Override
                    public void onComplete()
                    {
                        super.onComplete();
                    }
                });

    }

    /**
     * Builds a request from the device's device_id and sub_id, the caller's roomId and protocol,
     * and fixed model "1.0", manufacturer "1" and version "1.0". No serial is set here.
     */
    public void addRsAppliance(String name, int type, int protocol, int roomId, DeviceInfoEntity deviceInfoEntity)
    {
        // Declared final so the anonymous listener can read these same fields back in
        // handleSuccess to fill the stored entity.
        final AddApplianceRequest request = new AddApplianceRequest();
        request.setName(name);
        request.setType(type);
        request.setDeviceId(deviceInfoEntity.device_id);
        request.setSubId(deviceInfoEntity.sub_id);
        request.setRoomId(roomId);
        request.setModel("1.0");
        request.setProtocol(protocol);
        request.setManufacturer("1");
        request.setVersion("1.0");
        AddApplianceMessage message = MessageFactory.buildAddAppliance(request);
        SocketRequest socketRequest = new SocketRequest(message);
        // The listener routes start, error, failure and completion to the presenter's proc*
        // methods. Success goes to the local handleSuccess below.
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener()
        {
            @Override
            public void onFailure(Message message)
            {
                // The cast assumes the reply to this request arrives as an
                // AddApplianceResponseMessage; any other Message type would throw
                // ClassCastException here.
                handleFailure((AddApplianceResponseMessage) message);
            }

            @Override
            public void onSuccess(Message message)
            {
                handleSuccess((AddApplianceResponseMessage) message);
            }

            @Override
            public void onStart()
            {
                procStart();
            }

            public void handleSuccess(AddApplianceResponseMessage message)
            {
                // All persistence and navigation is skipped if the activity has already gone. The
                // server-assigned id comes from the response, while uid and family are read from
                // UserPrefs at reply time.
                ApplianceAddActivity activity = getActivity();
                if (activity != null)
                {
                    int id = ((AddApplianceResponse) message.getResponse()).getId();
                    Long UID = UserPrefs.getInstance().getUid();
                    Integer familyID = UserPrefs.getInstance().getFamilyId();

                    ApplianceInfoEntity newInfo = new ApplianceInfoEntity();
                    newInfo.setFamilyId(familyID);
                    newInfo.setUid(UID);
                    newInfo.setId(id);
                    newInfo.setName(request.getName());
                    newInfo.setSerial(request.getSerial());
                    newInfo.setType(request.getType());
                    newInfo.setDeviceId(request.getDeviceId());
                    newInfo.setSubId(request.getSubId());
                    newInfo.setRoomId(request.getRoomId());
                    newInfo.setModel(request.getModel());
                    newInfo.setManufacturer(request.getManufacturer());
                    newInfo.setVersion(request.getVersion());


                    // This is an upsert keyed on (Uid, FamilyId, Id). If a row already exists, its
                    // SId is copied onto newInfo so that update() rewrites that row rather than
                    // inserting a duplicate. For example, with reply id 7 in family 3 and an
                    // existing row with SId 12, newInfo gets SId 12 and row 12 is overwritten.
                    ApplianceInfoEntityDao dao = ValreRixAppManager.getAppComponent().getApplianceInfoEntityDao();
                    QueryBuilder<ApplianceInfoEntity> qb = dao.queryBuilder();
                    ApplianceInfoEntity info = qb.where(ApplianceInfoEntityDao.Properties
                            .Uid.eq(UID),
                            ApplianceInfoEntityDao.Properties.FamilyId.eq(familyID),
                            ApplianceInfoEntityDao.Properties.Id.eq(id))
                            .unique();
                    if (info == null)
                    {
                        dao.insert(newInfo);
                    } else
                    {
                        newInfo.setSId(info.getSId());
                        dao.update(newInfo);
                    }

                    // After the local save, a full appliance sync is started. Its listener
                    // overrides only isNotify, returning true. Of the three add paths, only this
                    // one triggers a sync.
                    ValreRixAppManager.getAppComponent().getApplianceService().syncAppliances(0, 0, new OnResponseListener()
                    {
                        @Override
                        public boolean isNotify()
                        {
                            return true;
                        }
                    });


                    // The door-lock screen is started with the saved entity before RESULT_OK is
                    // set and this activity finishes, so the caller sees OK when this screen
                    // closes.
                    SmartDoorLockActivity.start(activity, newInfo);
                    activity.setResult(Activity.RESULT_OK);


                    activity.finish();
                }
            }

            @Override
            public void onError(Exception e)
            {
                procError(e);
            }

            public void handleFailure(AddApplianceResponseMessage message)
            {
                // A failed add goes straight to the shared procFailure handling, with no special
                // cases.
                procFailure(message);
            }

            @Override
            public void onComplete()
            {
                procComplete();
            }
        });
    }

    /**
     * A robot appliance is not bound to a device: device and sub ids are 0, the caller's serial
     * identifies it, and the protocol is fixed at 2.
     */
    public void addRobootAppliance( String serial, String name, int roomId, int type)
    {
        final AddApplianceRequest request = new AddApplianceRequest();
        request.setName(name);
        request.setType(type);
        request.setDeviceId(0);
        request.setSubId(0);
        request.setSerial(serial);
        request.setRoomId(roomId);
        request.setModel("1.0");
        request.setManufacturer("1");
        request.setProtocol(2);
        request.setVersion("1.0");
        AddApplianceMessage message = MessageFactory.buildAddAppliance(request);
        SocketRequest socketRequest = new SocketRequest(message);
        // The callback layout matches addRsAppliance. The differences are the robot info screen on
        // success, no sync after saving, and a special failure case.
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener()
        {
            @Override
            public void onFailure(Message message)
            {
                handleFailure((AddApplianceResponseMessage) message);
            }

            @Override
            public void onSuccess(Message message)
            {
                handleSuccess((AddApplianceResponseMessage) message);
            }

            @Override
            public void onStart()
            {
                procStart();
            }

            public void handleSuccess(AddApplianceResponseMessage message)
            {
                ApplianceAddActivity activity = getActivity();
                if (activity != null)
                {
                    int id = ((AddApplianceResponse) message.getResponse()).getId();
                    Long UID = UserPrefs.getInstance().getUid();
                    Integer familyID = UserPrefs.getInstance().getFamilyId();

                    ApplianceInfoEntity newInfo = new ApplianceInfoEntity();
                    newInfo.setFamilyId(familyID);
                    newInfo.setUid(UID);
                    newInfo.setId(id);
                    newInfo.setName(request.getName());
                    newInfo.setType(request.getType());
                    newInfo.setSerial(request.getSerial());
                    newInfo.setDeviceId(request.getDeviceId());
                    newInfo.setSubId(request.getSubId());
                    newInfo.setRoomId(request.getRoomId());
                    newInfo.setModel(request.getModel());
                    newInfo.setManufacturer(request.getManufacturer());
                    newInfo.setVersion(request.getVersion());

                    newInfo.setSerial(request.getSerial());


                    // This is the same (Uid, FamilyId, Id) insert-or-update as in addRsAppliance,
                    // reusing an existing row's SId so update() hits the same row.
                    ApplianceInfoEntityDao dao = ValreRixAppManager.getAppComponent().getApplianceInfoEntityDao();
                    QueryBuilder<ApplianceInfoEntity> qb = dao.queryBuilder();
                    ApplianceInfoEntity info = qb.where(ApplianceInfoEntityDao.Properties
                            .Uid.eq(UID),
                            ApplianceInfoEntityDao.Properties.FamilyId.eq(familyID),
                            ApplianceInfoEntityDao.Properties.Id.eq(id))
                            .unique();
                    if (info == null)
                    {
                        dao.insert(newInfo);
                    } else
                    {
                        newInfo.setSId(info.getSId());
                        dao.update(newInfo);
                    }


                    // The robot info screen opens with the saved entity, then RESULT_OK is set and
                    // this screen finishes.
                    RobotsInfoActivity.start(activity, newInfo);
                    activity.setResult(Activity.RESULT_OK);

                    activity.finish();
                }
            }

            @Override
            public void onError(Exception e)
            {
                procError(e);
            }

            // Nothing happens if the activity is gone. For state 20012, when the response carries
            // both a user name and a family name, a toast names them, saying the device is already
            // in that user's family, and procFailure is not called. Every other failure, including
            // 20012 with either name empty, goes to procFailure.
            public void handleFailure(AddApplianceResponseMessage message)
            {
                ApplianceAddActivity activity = getActivity();
                if(activity !=null)
                {
                    int state = message.getState();
                    String name = ((AddApplianceResponse) message.getResponse()).getUserName();
                    String familyName = ((AddApplianceResponse) message.getResponse()).getFamilyName();
                    if(state == 20012&&!TextUtils.isEmpty(name)&&!TextUtils.isEmpty(familyName))
                    {
                        showToast(String.format("设备已在其他用户(%s)的家庭(%s)",name,familyName));
                    }
                    else{
                        procFailure(message);
                    }
                }
            }

            @Override
            public void onComplete()
            {
                procComplete();
            }
        });
    }

    /**
     * Same shape as addRsAppliance, except the room comes from deviceInfoEntity.roomId instead of
     * a parameter. On success it opens control-panel settings, with no follow-up sync.
     */
    public void addAppliance(String name, int type, int protocol, DeviceInfoEntity deviceInfoEntity)
    {
        final AddApplianceRequest request = new AddApplianceRequest();
        request.setName(name);
        request.setType(type);
        request.setDeviceId(deviceInfoEntity.device_id);
        request.setSubId(deviceInfoEntity.sub_id);
        // The room is taken from the device entity, so the appliance lands in whatever room that
        // entity carries.
        request.setRoomId(deviceInfoEntity.roomId);
        request.setModel("1.0");
        request.setManufacturer("1");
        request.setProtocol(protocol);
        request.setVersion("1.0");
        AddApplianceMessage message = MessageFactory.buildAddAppliance(request);
        SocketRequest socketRequest = new SocketRequest(message);
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener()
        {
            @Override
            public void onFailure(Message message)
            {
                handleFailure((AddApplianceResponseMessage) message);
            }

            @Override
            public void onSuccess(Message message)
            {
                handleSuccess((AddApplianceResponseMessage) message);
            }

            @Override
            public void onStart()
            {
                procStart();
            }

            public void handleSuccess(AddApplianceResponseMessage message)
            {
                ApplianceAddActivity activity = getActivity();
                if (activity != null)
                {
                    int id = ((AddApplianceResponse) message.getResponse()).getId();
                    Long UID = UserPrefs.getInstance().getUid();
                    Integer familyID = UserPrefs.getInstance().getFamilyId();

                    ApplianceInfoEntity newInfo = new ApplianceInfoEntity();
                    newInfo.setFamilyId(familyID);
                    newInfo.setUid(UID);
                    newInfo.setId(id);
                    newInfo.setName(request.getName());
                    newInfo.setType(request.getType());
                    newInfo.setSerial(request.getSerial());
                    newInfo.setDeviceId(request.getDeviceId());
                    newInfo.setSubId(request.getSubId());
                    newInfo.setRoomId(request.getRoomId());
                    newInfo.setModel(request.getModel());
                    newInfo.setManufacturer(request.getManufacturer());
                    newInfo.setVersion(request.getVersion());


                    ApplianceInfoEntityDao dao = ValreRixAppManager.getAppComponent().getApplianceInfoEntityDao();
                    QueryBuilder<ApplianceInfoEntity> qb = dao.queryBuilder();
                    // This is the same (Uid, FamilyId, Id) upsert used by the other add paths,
                    // reusing an existing row's SId so no duplicate row is created.
                    ApplianceInfoEntity info = qb.where(ApplianceInfoEntityDao.Properties
                            .Uid.eq(UID),
                            ApplianceInfoEntityDao.Properties.FamilyId.eq(familyID),
                            ApplianceInfoEntityDao.Properties.Id.eq(id))
                            .unique();
                    if (info == null)
                    {
                        dao.insert(newInfo);
                    } else
                    {
                        newInfo.setSId(info.getSId());
                        dao.update(newInfo);
                    }


                    // The control-panel settings screen opens for the saved appliance, then
                    // RESULT_OK is set and this screen finishes.
                    CtrlPanelSettingActivity.launchSettings(activity, newInfo);
                    activity.setResult(Activity.RESULT_OK);

                    activity.finish();
                }
            }

            @Override
            public void onError(Exception e)
            {
                procError(e);
            }

            public void handleFailure(AddApplianceResponseMessage message)
            {
                // Failures are handed to procFailure without the 20012 special case used for
                // robots.
                procFailure(message);
            }

            @Override
            public void onComplete()
            {
                procComplete();
            }
        });
    }

}
