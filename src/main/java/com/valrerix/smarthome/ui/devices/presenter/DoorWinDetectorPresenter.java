/*
 * Serves DoorWinDetectorActivity. It overrides the base presenter's device-updated handler so that
 * the activity is flagged with CODE_32. It also forwards BuHuang changes to the app presenter's
 * modifyBuHuang, using a listener of its own. The presenter registers on the default EventBus when
 * built and unregisters in detachedFromActivity, so the handler receives events only between those
 * two points.
 */
package com.valrerix.smarthome.ui.devices.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.message.event.DeviceUpdatedEvent;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.read.ModifyDeviceInfoReadMessage;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.devices.DoorWinDetectorActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoorWinDetectorPresenter extends DeviceBasePresenter<DoorWinDetectorActivity> {
  public DoorWinDetectorPresenter(DoorWinDetectorActivity activity) {
    super(activity);
    EventBus.getDefault().register(this);
  }

  /**
   * This override's body runs in place of the base one for each DeviceUpdatedEvent. It flags the
   * activity only when one is attached.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  @Override public void onDeviceUpdatedEvent(DeviceUpdatedEvent event) {
    DoorWinDetectorActivity activity = getActivity();
    if (activity != null) {
      activity.setNeedUpdate(CommandCodes.CODE_32);
    }
  }

  /**
   * support and entity go straight to modifyBuHuang. Failures go to procFailure and errors to
   * procError without an attached-view check, and a success leaves the screen as it is.
   */
  public void setBuHuang(final boolean support, final DeviceInfoEntity entity) {
    OnResponseListener onResponseListener = new OnResponseListener() {
      public void handleSuccess(ModifyDeviceInfoReadMessage response) {
        DoorWinDetectorActivity activity = getActivity();
        if (activity == null) {

        }
      }

      public void handleFailure(ModifyDeviceInfoReadMessage response) {
        procFailure(response);
      }

      // The cast expects a ModifyDeviceInfoReadMessage; any other Message type would throw
      // ClassCastException.
      @Override public void onFailure(Message message) {
        handleFailure((ModifyDeviceInfoReadMessage) message);
      }

      @Override public void onSuccess(Message message) {
        handleSuccess((ModifyDeviceInfoReadMessage) message);
      }

      @Override public void onError(Exception e) {
        procError(e);
      }
    };
    ValreRixAppManager.instance()
        .appPresenter()
        .modifyBuHuang(support, entity, onResponseListener);
  }

  @Override public void detachedFromActivity() {
    super.detachedFromActivity();
    EventBus.getDefault().unregister(this);
  }
}
