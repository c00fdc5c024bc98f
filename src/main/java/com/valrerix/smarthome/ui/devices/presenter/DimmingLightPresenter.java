/*
 * Drives DimmingLightActivity. Level changes go out as a GenericCmd through the base presenter's
 * sendCtrlDeviceCmd, and on/off toggles go through the app presenter's ctrlDeviceSwitch. When a
 * toggle fails or errors, an EntityActionEvent for DeviceBaseActivity carrying the same entity is
 * posted on the default EventBus before the problem is reported. The presenter registers on that
 * bus when built and unregisters in detachedFromActivity.
 */
package com.valrerix.smarthome.ui.devices.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.read.CtrlDeviceResponseMessage;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.devices.DeviceBaseActivity;
import com.valrerix.smarthome.ui.devices.DimmingLightActivity;
import com.valrerix.smarthome.ui.devices.cmd.GenericCmd;

import org.greenrobot.eventbus.EventBus;

public class DimmingLightPresenter extends DeviceBasePresenter<DimmingLightActivity> {

  /**
   * 调光灯构造函数
   */
  public DimmingLightPresenter(DimmingLightActivity activity) {
    super(activity);
    EventBus.getDefault().register(this);
  }

  /**
   * The command is sent only while a view is attached, and value goes into GenericCmd unchanged.
   */
  public void ctrlDimmingLight(DeviceInfoEntity d, int value) {
    DimmingLightActivity activity = getActivity();
    if (activity != null) {
      sendCtrlDeviceCmd(new GenericCmd(d, value));
    }
  }

  /**
   * 切换灯状态
   */
  public void toggleDimmingLight(final DeviceInfoEntity entity) {
    // The new state is the opposite of the current one. A value of 0 gives isOpen true (switch
    // on), while any other value, such as 40, gives false (switch off).
    boolean isOpen = entity.value == 0;
    ValreRixAppManager.instance()
        .appPresenter()
        .ctrlDeviceSwitch(isOpen, entity, new OnResponseListener() {
          @Override public void onFailure(Message message) {
            handleFailure((CtrlDeviceResponseMessage) message);
          }

          @Override public void onSuccess(Message message) {
            handleSuccess((CtrlDeviceResponseMessage) message);
          }

          // onStart and handleSuccess are empty, so a toggle does not call procStart and a success
          // changes nothing here.
          @Override public void onStart() {

          }

          public void handleSuccess(CtrlDeviceResponseMessage response) {

          }

          @Override public void onError(Exception e) {
            EventBus.getDefault().post(new EntityActionEvent(DeviceBaseActivity.class, entity));
            procError(e);
          }

          // Unlike the modify methods, failure and error are reported without checking for an
          // attached view.
          public void handleFailure(CtrlDeviceResponseMessage response) {
            EventBus.getDefault().post(new EntityActionEvent(DeviceBaseActivity.class, entity));
            procFailure(response);
          }
        });
  }

  @Override public void detachedFromActivity() {
    super.detachedFromActivity();
    EventBus.getDefault().unregister(this);
  }
}
