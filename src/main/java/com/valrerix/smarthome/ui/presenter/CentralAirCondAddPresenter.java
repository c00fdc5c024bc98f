/*
 * Presenter for adding a central air conditioner. addAppliance builds an AddApplianceRequest from
 * the caller's values plus fixed protocol, model, manufacturer and version fields, wraps it in a
 * message and sends it through SocketManager. On success, the id from the response and the fields
 * of the request are combined into an ApplianceInfoEntity, which is inserted into or updated in
 * the local database. An ApplianceUpdateEvent is then posted, and the activity opens the control
 * panel for the appliance and finishes with RESULT_OK. Start, failure, error and completion are
 * passed to the base presenter's proc handlers.
 */
package com.valrerix.smarthome.ui.presenter;

import android.app.Activity;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;
import com.valrerix.smarthome.message.event.ApplianceUpdateEvent;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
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
import com.valrerix.smarthome.ui.activitys.CentralAirCondAddActivity;
import com.valrerix.smarthome.ui.ctrlpanel.CtrlPanelActivity;

import org.greenrobot.eventbus.EventBus;

public class CentralAirCondAddPresenter extends AuthActivityPresenter<CentralAirCondAddActivity>{

  public CentralAirCondAddPresenter(CentralAirCondAddActivity activity) {
    super(activity);
    EventBus.getDefault().register(this);
  }

  public void addAppliance(String name, int roomId, int addr, int deviceId, int subId, int type) {
    // The request is final so that the anonymous listener can read its fields back when it builds
    // the local entity after success.
    final AddApplianceRequest request = new AddApplianceRequest();
    request.setName(name);
    request.setType(type);
    request.setRoomId(roomId);
    request.setDeviceId(deviceId);
    request.setSubId(subId);
    // These values are fixed here rather than passed in, and they are copied into the stored
    // entity on success.
    request.setProtocol(1);
    request.setModel("1.0");
    request.setManufacturer("1");
    request.setAddr(addr);
    request.setVersion("1.0");
    AddApplianceMessage addMessage = MessageFactory.buildAddAppliance(request);
    SocketRequest socketRequest = new SocketRequest(addMessage);
    SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
      @Override
      public void onStart() {
        procStart();
      }

      @Override
      public void onSuccess(Message message) {
        // Both casts assume the socket layer returns an AddApplianceResponseMessage for this
        // request; any other type would throw ClassCastException.
        handleResponse((AddApplianceResponseMessage) message);
      }

      @Override
      public void onFailure(Message exceptionMessage) {
        handleFailure((AddApplianceResponseMessage) exceptionMessage);
      }

      @Override
      public void onError(Exception exception) {
        procError(exception);
      }

      @Override
      public void onComplete() {
        procComplete();
      }

      public void handleResponse(AddApplianceResponseMessage message) {
        AddApplianceResponse response = (AddApplianceResponse) message.getResponse();
        // Only the id comes from the response; every other stored field is copied from the request
        // that was sent.
        int id = response.getId();
        final Long uid = UserPrefs.getInstance().getUid();
        final Integer familyId = UserPrefs.getInstance().getFamilyId();
        ApplianceInfoEntity applianceInfoEntity = new ApplianceInfoEntity();
        applianceInfoEntity.setFamilyId(familyId);
        applianceInfoEntity.setUid(uid);
        applianceInfoEntity.setId(id);
        applianceInfoEntity.setSerial(request.getSerial());
        applianceInfoEntity.setName(request.getName());
        applianceInfoEntity.setProtocol(request.getProtocol());
        applianceInfoEntity.setType(request.getType());
        applianceInfoEntity.setSerial(request.getSerial());
        applianceInfoEntity.setDeviceId(request.getDeviceId());
        applianceInfoEntity.setSubId(request.getSubId());
        applianceInfoEntity.setRoomId(request.getRoomId());
        applianceInfoEntity.setModel(request.getModel());
        applianceInfoEntity.setManufacturer(request.getManufacturer());
        applianceInfoEntity.setVersion(request.getVersion());
        ApplianceInfoEntityDao dao = ValreRixAppManager.getAppComponent().getApplianceInfoEntityDao();
        // The lookup matches on uid, family and the returned id; greenDAO's unique() throws if
        // more than one row matches.
        ApplianceInfoEntity entityDb = dao.queryBuilder().where(ApplianceInfoEntityDao.Properties.Uid.eq(uid),
            ApplianceInfoEntityDao.Properties.FamilyId.eq(familyId),
            ApplianceInfoEntityDao.Properties.Id.eq(id)).unique();
        if (entityDb == null) {
          dao.insert(applianceInfoEntity);
        } else {
          // When a row already exists, its SId is carried over before update(), so that the new
          // entity is tied to the row just found.
          applianceInfoEntity.setSId(entityDb.getSId());
          dao.update(applianceInfoEntity);
        }
        // The event is posted after the database write, so ApplianceListPresenter, which turns it
        // into a CODE_214 update, sees the new row if it reloads.
        EventBus.getDefault().post(new ApplianceUpdateEvent());
        final CentralAirCondAddActivity activity = getActivity();
        if(activity != null) {
          // The control panel is started before finish(); RESULT_OK tells the calling screen that
          // the add succeeded.
          CtrlPanelActivity.start(activity, applianceInfoEntity);
          activity.setResult(Activity.RESULT_OK);
          activity.finish();
        }
      }

      public void handleFailure(AddApplianceResponseMessage message) {
        procFailure(message);
      }
    });
  }

  @Override
  public void detachedFromActivity() {
    super.detachedFromActivity();
    EventBus.getDefault().unregister(this);
  }

}
