/*
 * Adds an air conditioner plug as an appliance on the server over the socket, then copies it into
 * the local appliance table and opens its control panel. addAppliance builds the request with
 * fixed model, manufacturer, protocol and version values. On success the id assigned by the server
 * is combined with the request fields and with the current uid and family id from UserPrefs. The
 * base presenter's procStart, procFailure, procError and procComplete handle progress and errors
 * for each stage of the request.
 */
package com.valrerix.smarthome.ui.presenter;

import android.app.Activity;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.AddApplianceRequest;
import com.valrerix.smarthome.socket.entity.nano.AddApplianceResponse;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.AddApplianceResponseMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.AirCondPlugAddActivity;
import com.valrerix.smarthome.ui.ctrlpanel.CtrlPanelActivity;

/**
 * Presenter for AirCondPlugAddActivity. It adds the plug as an appliance known by its serial
 * number, stores it locally and opens its control panel.
 */
public class AirCondPlugAddPresenter extends AuthActivityPresenter<AirCondPlugAddActivity> {

    public AirCondPlugAddPresenter(AirCondPlugAddActivity activity) {
        super(activity);
    }

    public void addAppliance(String name, String serial, int roomId, int type) {
        // Declared final so the success callback can copy its fields into the local entity.
        // deviceId and subId are sent as 0, and the model, manufacturer, protocol and version
        // values are the same for every plug.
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
        SocketRequest socketRequest = new SocketRequest(MessageFactory.buildAddAppliance(request));
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onSuccess(Message message) {
                // The screen may have been closed while the request was in flight; if so, nothing
                // is stored and no panel is opened.
                AirCondPlugAddActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                ApplianceInfoEntity newInfo = new ApplianceInfoEntity();
                newInfo.setUid(UserPrefs.getInstance().getUid());
                newInfo.setFamilyId(UserPrefs.getInstance().getFamilyId());
                // Only the id comes from the response; every other field is read back from the
                // request that was sent.
                newInfo.setId(((AddApplianceResponse) ((AddApplianceResponseMessage) message).getResponse()).getId());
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
                // Works as an insert-or-update: when a matching local row exists, its local key
                // SId is copied onto the new entity so update overwrites that row instead of
                // adding a duplicate.
                ApplianceInfoEntity info = getLocalApplianceInfo(newInfo);
                if (info == null) {
                    dao.insert(newInfo);
                } else {
                    newInfo.setSId(info.getSId());
                    dao.update(newInfo);
                }
                // The control panel opens before this screen finishes with RESULT_OK, so the
                // caller learns that an appliance was added.
                CtrlPanelActivity.start(activity, newInfo);
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }

            @Override
            public void onFailure(Message message) {
                procFailure(message);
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
