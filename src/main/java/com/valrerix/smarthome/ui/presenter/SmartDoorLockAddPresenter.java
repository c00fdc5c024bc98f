/*
 * Adds a smart door lock appliance to a device and records it locally. addAppliance sends an add
 * request over the socket. On success it combines the returned id with the request's fields and
 * the current user and family into an ApplianceInfoEntity, then inserts or updates that entity in
 * the local database. It then starts a full appliance sync, opens the lock screen and finishes
 * this activity. getDeviceInfo looks up a stored device by four key fields, and the presenter
 * stays on the EventBus from construction until detachedFromActivity.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.AddApplianceRequest;
import com.valrerix.smarthome.socket.entity.nano.AddApplianceResponse;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.request.AddApplianceMessage;
import com.valrerix.smarthome.socket.message.read.AddApplianceResponseMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.ApplianceRsAddActivity;
import com.valrerix.smarthome.ui.devices.SmartDoorLockActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;

public class SmartDoorLockAddPresenter extends AuthActivityPresenter<ApplianceRsAddActivity>
{
    public SmartDoorLockAddPresenter(ApplianceRsAddActivity activity)
    {
        super(activity);
        EventBus.getDefault().register(this);
    }

    /**
     * Unregistering after the base detach stops the bus from holding the presenter once the
     * activity is gone.
     */
    @Override
    public void detachedFromActivity()
    {
        super.detachedFromActivity();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Matches uid, family id, device id and sub id together, because successive where calls are
     * ANDed. greenDAO's unique() returns null when no row matches and throws when more than one
     * does.
     */
    public DeviceInfoEntity getDeviceInfo(DeviceInfoEntity deviceInfo)
    {
        DeviceInfoEntityDao deviceDao = ValreRixAppManager.getAppComponent().getDeviceInfoEntityDao();
        QueryBuilder<DeviceInfoEntity> queryBuilder = deviceDao.queryBuilder();
        queryBuilder.where(DeviceInfoEntityDao.Properties.SUid.eq(deviceInfo.getSUid()));
        queryBuilder.where(DeviceInfoEntityDao.Properties.Family_id.eq(deviceInfo.getFamily_id()));
        queryBuilder.where(DeviceInfoEntityDao.Properties.Device_id.eq(deviceInfo.getDevice_id()));
        queryBuilder.where(DeviceInfoEntityDao.Properties.Sub_id.eq(deviceInfo.getSub_id()));
        return queryBuilder.unique();
    }

    /**
     * Requests a sync with both arguments zero. Over the default listener it adds only a notifying
     * isNotify and a call to procStart on start.
     */
    private void getAddApplianceInfo( int  first) {
        ValreRixAppManager.getAppComponent().getApplianceService().syncAppliances(0, 0,new OnResponseListener(){
            @Override
            public boolean isNotify() {
                return true;
            }
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onFailure(Message rsp)
            {
                super.onFailure(rsp);
            }
            @Override
            public void onComplete()
            {
                super.onComplete();

            }
        });
    }

    public void addAppliance(String name, int applianceType, final DeviceInfoEntity entity)
    {
        // Declared final so the success callback can read back the values that were sent.
        final AddApplianceRequest addApplianceRequest = new AddApplianceRequest();

        addApplianceRequest.setName(name);
        addApplianceRequest.setType(applianceType);
        addApplianceRequest.setDeviceId(entity.device_id);
        addApplianceRequest.setSubId(entity.sub_id);
        addApplianceRequest.setRoomId(entity.roomId);
        // Model, protocol, manufacturer and version are fixed here rather than taken from the
        // caller, and on success they are copied into the stored entity.
        addApplianceRequest.setModel("1.0");
        addApplianceRequest.setProtocol(1);
        addApplianceRequest.setManufacturer("1");
        addApplianceRequest.setVersion("1.0");

        AddApplianceMessage msg = MessageFactory.buildAddAppliance(addApplianceRequest);

        SocketRequest socketRequest = new SocketRequest(msg);
        // Start, complete, error and failure go to the presenter's shared proc handlers; only
        // success has logic specific to this screen.
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener()
        {
            @Override
            public void onSuccess(Message rsp)
            {
                handleSuccess((AddApplianceResponseMessage) rsp);
            }

            @Override
            public void onStart()
            {
                procStart();
            }

            @Override
            public void onFailure(Message rsp)
            {
                handleFailure((AddApplianceResponseMessage) rsp);
            }

            @Override
            public void onComplete()
            {
                procComplete();
            }

            @Override
            public void onError(Exception ex)
            {
                procError(ex);
            }

            public void handleSuccess(AddApplianceResponseMessage rsp)
            {
                final ApplianceRsAddActivity activity = getActivity();
                if (activity != null)
                {
                    final AddApplianceResponse appliance = (AddApplianceResponse) rsp.getResponse();
                    // The server-assigned id becomes part of the local lookup key below.
                    int applianceId = appliance.getId();
                    Long uid = UserPrefs.getInstance().getUid();
                    Integer familyId = UserPrefs.getInstance().getFamilyId();

                    ApplianceInfoEntity applianceInfo = new ApplianceInfoEntity();
                    applianceInfo.setFamilyId(familyId);
                    applianceInfo.setUid(uid);
                    applianceInfo.setId(applianceId);
                    applianceInfo.setName(addApplianceRequest.getName());
                    applianceInfo.setType(addApplianceRequest.getType());
                    applianceInfo.setDeviceId(addApplianceRequest.getDeviceId());
                    applianceInfo.setSubId(addApplianceRequest.getSubId());
                    applianceInfo.setRoomId(addApplianceRequest.getRoomId());
                    applianceInfo.setModel(addApplianceRequest.getModel());
                    applianceInfo.setManufacturer(addApplianceRequest.getManufacturer());
                    applianceInfo.setVersion(addApplianceRequest.getVersion());

                    // Looks for a row with the same user, family and appliance id. If one exists,
                    // its local SId is copied onto the new entity so that update overwrites that
                    // row instead of inserting a second one. For example, uid 5, family 2 and id
                    // 40 already stored with SId 9 give the new entity SId 9, which replaces the
                    // old row.
                    ApplianceInfoEntityDao applianceDao = ValreRixAppManager.getAppComponent().getApplianceInfoEntityDao();
                    QueryBuilder<ApplianceInfoEntity> queryBuilder = applianceDao.queryBuilder();
                    queryBuilder.where(ApplianceInfoEntityDao.Properties.Uid.eq(uid),
                            ApplianceInfoEntityDao.Properties.FamilyId.eq(familyId),
                            ApplianceInfoEntityDao.Properties.Id.eq(applianceId));
                    ApplianceInfoEntity temp = queryBuilder.unique();
                    if (null == temp)
                    {
                        applianceDao.insert(applianceInfo);
                    }
                    else
                    {
                        applianceInfo.setSId(temp.getSId());
                        applianceDao.update(applianceInfo);
                    }
                    // The sync is started with a notifying listener, and the code moves on to the
                    // lock screen without waiting for it.
                    ValreRixAppManager.getAppComponent().getApplianceService().syncAppliances(0, 0, new OnResponseListener()
                    {
                        @Override
                        public boolean isNotify()
                        {
                            return true;
                        }
                    });
                    // The newly built entity is handed to the lock screen, and finish removes the
                    // add screen.
                    SmartDoorLockActivity.start(activity, applianceInfo);
                    activity.finish();
                }
            }

            public void handleFailure(AddApplianceResponseMessage rsp)
            {
                procFailure(rsp);
            }
        });
    }
}
