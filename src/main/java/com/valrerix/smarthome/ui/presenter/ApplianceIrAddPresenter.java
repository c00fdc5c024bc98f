/*
 * Presenter for the IR appliance-add screen. addAppliance sends an add request built from a
 * device's ids and room with protocol 0. On success it saves the server-assigned appliance
 * locally, using the same insert-or-update keyed on user, family and id, then opens control-panel
 * settings and finishes the activity. getDeviceInfo reads one stored device row. The presenter
 * registers with EventBus in its constructor and unregisters in detachedFromActivity.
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
import com.valrerix.smarthome.socket.message.read.AddApplianceResponseMessage;
import com.valrerix.smarthome.socket.message.request.AddApplianceMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.ApplianceIrAddActivity;
import com.valrerix.smarthome.ui.ctrlpanel.CtrlPanelSettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;

public class ApplianceIrAddPresenter extends AuthActivityPresenter<ApplianceIrAddActivity>
{
    public ApplianceIrAddPresenter(ApplianceIrAddActivity activity)
    {
        super(activity);
        // Paired with the unregister in detachedFromActivity; dropping either side would leave the
        // bus registration unbalanced.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity()
    {
        super.detachedFromActivity();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Matches on all four keys SUid, Family_id, Device_id and Sub_id. greenDAO's unique() gives
     * null for no match and throws when more than one row matches.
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
        // Starts an appliance sync with 0, 0. The listener shows start through procStart, returns
        // true from isNotify, and leaves failure and completion to the base listener.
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
     * The request takes device_id, sub_id and roomId from the device entity, plus fixed model
     * "1.0", manufacturer "1" and version "1.0". No serial is set.
     */
    public void addAppliance(String name, int type, DeviceInfoEntity deviceInfoEntity)
    {
        final AddApplianceRequest request = new AddApplianceRequest();
        request.setName(name);
        request.setType(type);
        request.setDeviceId(deviceInfoEntity.device_id);
        request.setSubId(deviceInfoEntity.sub_id);
        request.setRoomId(deviceInfoEntity.roomId);
        request.setModel("1.0");
        request.setManufacturer("1");
        // The protocol is always 0 on this path, whereas the caller chooses it in
        // ApplianceAddPresenter.
        request.setProtocol(0);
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
                // The cast assumes the reply arrives as an AddApplianceResponseMessage.
                handleSuccess((AddApplianceResponseMessage) message);
            }

            @Override
            public void onStart()
            {
                procStart();
            }

            public void handleSuccess(AddApplianceResponseMessage message)
            {
                // Nothing is saved or opened if the activity is gone. The id comes from the server
                // response, and uid and family are read from UserPrefs when the reply arrives.
                ApplianceIrAddActivity activity = getActivity();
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
                    newInfo.setDeviceId(request.getDeviceId());
                    newInfo.setSubId(request.getSubId());
                    newInfo.setRoomId(request.getRoomId());
                    newInfo.setModel(request.getModel());
                    newInfo.setManufacturer(request.getManufacturer());
                    newInfo.setVersion(request.getVersion());

                    // Insert-or-update keyed on (Uid, FamilyId, Id). An existing row's SId is
                    // copied onto newInfo so update() overwrites that row instead of adding a
                    // second one.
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

                    // The settings screen opens for the saved appliance, then this activity
                    // finishes without a setResult call.
                    CtrlPanelSettingActivity.launchSettings(activity, newInfo);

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
                // Failures go straight to the shared procFailure handling.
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
