/*
 * Presents the device "more" screen. It listens on the default EventBus for device and scene
 * changes and forwards each one to the activity's setNeedUpdate, either as a bare command code or
 * wrapped with its payload in a PendingResult. It reads scene, room, device and attribute rows
 * from the local greenDAO store, running the Rx-based loads on a new thread and delivering results
 * on the main thread. It also sends modify, delete and scene-link requests through SocketManager,
 * with listeners that route start, failure, error and completion to the shared proc* handlers.
 * Callbacks that call activity methods directly first re-read getActivity() and skip the work when
 * it is null.
 */
package com.valrerix.smarthome.ui.devices.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.exception.StatusCodeException;
import com.valrerix.smarthome.gmodel.dao.DeviceEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.DeviceUpdatedEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.IntValueEvent2;
import com.valrerix.smarthome.message.event.LongValueEvent;
import com.valrerix.smarthome.message.event.SceneInfoChangedEvent;
import com.valrerix.smarthome.message.event.SceneUpdateEvent;
import com.valrerix.smarthome.model.entity.DeviceAttrEntity;
import com.valrerix.smarthome.model.entity.DeviceEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.DeviceDeleteNotification;
import com.valrerix.smarthome.socket.entity.nano.ModifyDeviceInfoRequest;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.DeviceDeleteNotificationResponseMessage;
import com.valrerix.smarthome.socket.message.read.DeleteDeviceResponseMessage;
import com.valrerix.smarthome.socket.message.read.DeleteEzDeviceResponseMessage;
import com.valrerix.smarthome.socket.message.read.ModifyDeviceInfoReadMessage;
import com.valrerix.smarthome.socket.message.request.DeleteDeviceMessage;
import com.valrerix.smarthome.socket.message.request.DeleteEzDeviceMessage;
import com.valrerix.smarthome.socket.message.request.ModifyDeviceInfoMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.devices.DeviceMoreActivity;
import com.valrerix.smarthome.ui.presenter.AuthActivityPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceMorePresenter extends AuthActivityPresenter<DeviceMoreActivity> {
  public DeviceMorePresenter(DeviceMoreActivity activity) {
    super(activity);
    // This registration must be matched by the unregister in detachedFromActivity. Otherwise the
    // default bus keeps a reference to this presenter and keeps delivering events after the screen
    // is gone.
    EventBus.getDefault().register(this);
  }

  @Override
  public void detachedFromActivity() {
    super.detachedFromActivity();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Delivered on the main thread. Only CODE_32 is passed on, with no payload attached.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDeviceUpdatedEvent(DeviceUpdatedEvent event) {
    DeviceMoreActivity activity = getActivity();
    if (activity != null) {
      activity.setNeedUpdate(CommandCodes.CODE_32);
    }
  }

  /**
   * The event itself becomes the single item of a PendingResult tagged CODE_36. The activity
   * receives the kind of change and its data in one object.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDeviceDelUpdatedEvent(IndexedValueEvent event) {
    DeviceMoreActivity activity = getActivity();
    if (activity != null) {
      PendingResult pendingResult = new PendingResult(CommandCodes.CODE_36);
      pendingResult.addItem(event);
      activity.setNeedUpdate(pendingResult);
    }
  }

  /**
   * Only the event's int value is kept, boxed as an Integer, so the activity gets the number
   * without the event object.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDeviceDetailChangedEvent(IntValueEvent2 event) {
    DeviceMoreActivity activity = getActivity();
    if (activity != null) {
      PendingResult pendingResult = new PendingResult(CommandCodes.CODE_38);
      pendingResult.addItem(Integer.valueOf(event.value));
      activity.setNeedUpdate(pendingResult);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDeviceInfoChangedEvent(DeviceInfoChangedEvent event) {
    DeviceMoreActivity activity = getActivity();
    if (activity != null) {
      PendingResult pendingResult = new PendingResult(CommandCodes.CODE_40);
      pendingResult.addItem(event);
      activity.setNeedUpdate(pendingResult);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSceneUpdateEvent(SceneUpdateEvent event) {
    DeviceMoreActivity activity = getActivity();
    if (activity != null) {
      activity.setNeedUpdate(CommandCodes.CODE_100);
    }
  }

  /**
   * The event's value, not the event, becomes the payload under CODE_105.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSceneDeleteUpdateEvent(LongValueEvent event) {
    DeviceMoreActivity activity = getActivity();
    if (activity != null) {
      PendingResult pendingResult = new PendingResult(CommandCodes.CODE_105);
      pendingResult.addItem(event.value);
      activity.setNeedUpdate(pendingResult);
    }
  }

  /**
   * Only the event's notification field is passed on, under CODE_101.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSceneInfoChangedEvent(SceneInfoChangedEvent event) {
    DeviceMoreActivity activity = getActivity();
    if (activity != null) {
      PendingResult pendingResult = new PendingResult(CommandCodes.CODE_101);
      pendingResult.addItem(event.notification);
      activity.setNeedUpdate(pendingResult);
    }
  }

  /**
   * Runs synchronously on the calling thread, and all three columns must match. greenDAO's
   * unique() yields null when no row matches and throws when more than one does.
   */
  public SceneInfoEntity getSceneInfo(long id, int family_id, long sUid) {
    return ValreRixAppManager.getAppComponent().sceneInfoEntityDao()
        .queryBuilder()
        .where(SceneInfoEntityDao.Properties.SceneId.eq(id),
            SceneInfoEntityDao.Properties.FamilyId.eq(family_id),
            SceneInfoEntityDao.Properties.Uid.eq(sUid))
        .unique();
  }

  /**
   * The argument order differs from getSceneInfo: uid comes first and room_id last. The explicit
   * build() before unique() gives the same single-row lookup as the shorthand used above.
   */
  public SortRoomInfoEntity getRoomInfo(long uid, int family_id,
      int room_id) {
    return ValreRixAppManager.getAppComponent().sortRoomInfoEntityDao()
        .queryBuilder()
        .where(SortRoomInfoEntityDao.Properties.RoomId.eq(room_id),
            SortRoomInfoEntityDao.Properties.FamilyId.eq(family_id),
            SortRoomInfoEntityDao.Properties.Uid.eq(uid))
        .build()
        .unique();
  }

  /**
   * Reloads the entity through getLocalDeviceInfo on a new thread and hands the result to the
   * activity on the main thread. An error or a null result finishes the activity; otherwise the
   * device is set and its views are bound.
   */
  public void updateDeviceInfoEntity(DeviceInfoEntity entity) {
    Observable.just(entity)
        .map(new Function<DeviceInfoEntity, DeviceInfoEntity>() {
          @Override public DeviceInfoEntity apply(DeviceInfoEntity entity) throws Exception {
            return getLocalDeviceInfo(entity);
          }
        })
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<DeviceInfoEntity>() {
          // The Disposable is not kept, so the load is not cancelled when the view detaches. The
          // getActivity() checks below are what stop a late result from reaching a gone screen.
          @Override public void onSubscribe(Disposable d) {

          }

          @Override public void onNext(DeviceInfoEntity devices) {
            DeviceMoreActivity activity = getActivity();
            if (activity != null) {
              if (devices == null) {
                activity.finish();
              } else {
                activity.setDevice(devices);
                activity.bindDeviceViews();
              }
            }
          }

          @Override public void onError(Throwable e) {
            DeviceMoreActivity activity = getActivity();
            if (activity != null) {
              activity.finish();
            }
          }

          @Override public void onComplete() {

          }
        });
  }

  /**
   * Sends a new min/max range for one sub-device. The request carries device_id, sub_id and
   * sub_type from d, plus minValue, maxValue and the fixed attr mask 6144. A success does not
   * touch the screen directly; it asks the app presenter to refresh device info.
   */
  public void modifyDeviceBrightness(DeviceInfoEntity d, int minValue, int maxValue) {
    ModifyDeviceInfoRequest request = new ModifyDeviceInfoRequest();
    request.setDeviceId(d.device_id);
    request.setSubId(d.sub_id);
    request.setSubType(d.sub_type);
    request.setMinValue(minValue);
    request.setMaxValue(maxValue);
    request.setAttrMask(6144);
    ModifyDeviceInfoMessage msg = MessageFactory.buildDeviceInfoUpdate(request);
    SocketRequest socketRequest = new SocketRequest(msg);
    SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
      @Override public void onFailure(Message message) {
        // The cast assumes the socket layer answers this request with a
        // ModifyDeviceInfoReadMessage. Any other Message type would raise ClassCastException here.
        onModifyFailure((ModifyDeviceInfoReadMessage) message);
      }

      @Override public void onSuccess(Message message) {
        onModifySuccess((ModifyDeviceInfoReadMessage) message);
      }

      @Override public void onStart() {
        procStart();
      }

      public void onModifySuccess(ModifyDeviceInfoReadMessage response) {
        // Uid and family id are read from UserPrefs when the response arrives, not when the
        // request was sent. They are passed to refreshDeviceInfo with a listener whose isNotify
        // returns true.
        Long uid = UserPrefs.getInstance().getUid();
        Integer fid = UserPrefs.getInstance().getFamilyId();
        ValreRixAppManager.instance().appPresenter().refreshDeviceInfo(uid, fid, new OnResponseListener() {

          @Override public boolean isNotify() {
            return true;
          }
        });
      }

      @Override public void onError(Exception e) {
        // Errors and failures are reported only while a view is attached, whereas procStart and
        // procComplete run regardless.
        if (getActivity() != null) {
          procError(e);
        }
      }

      public void onModifyFailure(ModifyDeviceInfoReadMessage response) {
        if (getActivity() != null) {
          procFailure(response);
        }
      }

      @Override public void onComplete() {
        procComplete();
      }
    });
  }

  /**
   * Same request and response flow as modifyDeviceBrightness. Here the request carries a duration
   * with attr mask 8192 instead of a min/max range.
   */
  public void modifyDeviceGradualTime(DeviceInfoEntity d, int duration) {
    ModifyDeviceInfoRequest request = new ModifyDeviceInfoRequest();
    request.setDeviceId(d.device_id);
    request.setSubId(d.sub_id);
    request.setSubType(d.sub_type);
    request.setDuration(duration);
    request.setAttrMask(8192);
    ModifyDeviceInfoMessage msg = MessageFactory.buildDeviceInfoUpdate(request);
    SocketRequest socketRequest = new SocketRequest(msg);
    SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
      @Override public void onFailure(Message message) {
        onModifyFailure((ModifyDeviceInfoReadMessage) message);
      }

      @Override public void onSuccess(Message message) {
        onModifySuccess((ModifyDeviceInfoReadMessage) message);
      }

      @Override public void onStart() {
        procStart();
      }

      public void onModifySuccess(ModifyDeviceInfoReadMessage response) {
        Long uid = UserPrefs.getInstance().getUid();
        Integer fid = UserPrefs.getInstance().getFamilyId();
        ValreRixAppManager.instance().appPresenter().refreshDeviceInfo(uid, fid, new OnResponseListener() {

          @Override public boolean isNotify() {
            return true;
          }
        });
      }

      @Override public void onError(Exception e) {
        if (getActivity() != null) {
          procError(e);
        }
      }

      public void onModifyFailure(ModifyDeviceInfoReadMessage response) {
        if (getActivity() != null) {
          procFailure(response);
        }
      }

      @Override public void onComplete() {
        procComplete();
      }
    });
  }

  /**
   * MessageFactory builds the whole message from detection_type and d. Responses are handled
   * exactly as in the other two modify methods, including the device-info refresh on success.
   */
  public void modifyInductionTime(int detection_type, DeviceInfoEntity d) {
    ModifyDeviceInfoMessage msg = MessageFactory.buildModifyDeviceDetection(detection_type, d);
    SocketRequest socketRequest = new SocketRequest(msg);
    SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
      @Override public void onFailure(Message message) {
        onModifyFailure((ModifyDeviceInfoReadMessage) message);
      }

      @Override public void onSuccess(Message message) {
        onModifySuccess((ModifyDeviceInfoReadMessage) message);
      }

      @Override public void onStart() {
        procStart();
      }

      public void onModifySuccess(ModifyDeviceInfoReadMessage response) {
        Long uid = UserPrefs.getInstance().getUid();
        Integer fid = UserPrefs.getInstance().getFamilyId();
        ValreRixAppManager.instance().appPresenter().refreshDeviceInfo(uid, fid, new OnResponseListener() {

          @Override public boolean isNotify() {
            return true;
          }
        });
      }

      @Override public void onError(Exception e) {
        if (getActivity() != null) {
          procError(e);
        }
      }

      public void onModifyFailure(ModifyDeviceInfoReadMessage response) {
        if (getActivity() != null) {
          procFailure(response);
        }
      }

      @Override public void onComplete() {
        procComplete();
      }
    });
  }

  /**
   * Looks up the DeviceEntity matching the info entity's sUid, family_id and device_id on a new
   * thread. The match is passed to updateLinkScreenText on the main thread.
   */
  public void getDeviceEntity(DeviceInfoEntity entity) {
    Observable.just(entity)
        .flatMap(new Function<DeviceInfoEntity, ObservableSource<DeviceEntity>>() {
          @Override public ObservableSource<DeviceEntity> apply(DeviceInfoEntity entity)
              throws Exception {
            DeviceEntity deviceEntity = ValreRixAppManager.getAppComponent()
                .deviceEntityDao()
                .queryBuilder()
                .where(DeviceEntityDao.Properties.Uid.eq(entity.sUid),
                    DeviceEntityDao.Properties.FamilyId.eq(entity.family_id),
                    DeviceEntityDao.Properties.DeviceId.eq(entity.device_id))
                .unique();
            // A missing row is turned into StatusCodeException(30) so that it takes the onError
            // path, which finishes the activity just like a failed query.
            if (deviceEntity == null) {
              throw new StatusCodeException(30);
            }
            return Observable.just(deviceEntity);
          }
        })
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<DeviceEntity>() {
          @Override public void onSubscribe(Disposable d) {

          }

          @Override public void onNext(DeviceEntity deviceEntity) {
            DeviceMoreActivity activity = getActivity();
            if (activity != null) {
              activity.updateLinkScreenText(deviceEntity);
            }
          }

          @Override public void onError(Throwable e) {
            DeviceMoreActivity activity = getActivity();
            if (activity != null) {
              activity.finish();
            }
          }

          @Override public void onComplete() {

          }
        });
  }

  /**
   * Deletes a device addressed by a serial string rather than a numeric id. Only a success closes
   * the screen, and a failure goes to procFailure without checking for an attached view.
   */
  public void deleteEZDevice(String serial) {
    DeleteEzDeviceMessage msg = MessageFactory.buildDeleteEzDevice(serial);
    SocketRequest request = new SocketRequest(msg);
    SocketManager.getInstance().sendRequest(request, new OnResponseListener() {
      @Override public void onFailure(Message message) {
        onDeleteFailure((DeleteEzDeviceResponseMessage) message);
      }

      @Override public void onSuccess(Message message) {
        onDeleteSuccess((DeleteEzDeviceResponseMessage) message);
      }

      @Override public void onStart() {
        procStart();
      }

      public void onDeleteSuccess(DeleteEzDeviceResponseMessage response) {
        DeviceMoreActivity activity = getActivity();
        if (activity != null) {
          activity.finish();
        }
      }

      public void onDeleteFailure(DeleteEzDeviceResponseMessage response) {
        procFailure(response);
      }

      @Override public void onComplete() {
        procComplete();
      }
    });
  }

  /**
   * Deletes by numeric id. On success it announces the deletion locally before closing the screen.
   */
  public void deleteDevice(int deviceId) {
    DeleteDeviceMessage msg = MessageFactory.buildDeleteDevice(deviceId);
    SocketRequest socketRequest = new SocketRequest(msg);
    SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
      @Override public void onFailure(Message message) {
        onDeleteFailure((DeleteDeviceResponseMessage) message);
      }

      @Override public void onSuccess(Message message) {
        onDeleteSuccess((DeleteDeviceResponseMessage) message);
      }

      @Override public void onStart() {
        procStart();
      }

      public void onDeleteSuccess(DeleteDeviceResponseMessage response) {
        // deviceId is the method parameter captured by this anonymous listener, so the locally
        // built notification names the device that was just deleted.
        DeviceDeleteNotification notification = new DeviceDeleteNotification();
        notification.setDeviceId(deviceId);

        DeviceDeleteNotificationResponseMessage message = new DeviceDeleteNotificationResponseMessage();
        message.setResponse(notification);
        // The message is tagged with command id 1043 and handed to
        // SocketManager.dispatchNotification. Whatever listens for that notification there is told
        // of the deletion by this app itself.
        message.setCommandId(Integer.valueOf(1043));
        SocketManager.getInstance().dispatchNotification(message);

        // Dispatch happens before the activity check, so listeners are notified even when the view
        // is already gone and finish is skipped.
        DeviceMoreActivity activity = getActivity();
        if (activity != null) {
          activity.finish();
        }
      }

      public void onDeleteFailure(DeleteDeviceResponseMessage response) {
        procFailure(response);
      }

      @Override public void onComplete() {
        procComplete();
      }
    });
  }

  /**
   * Sends a scene-link change that MessageFactory builds from sceneId and d. Unlike the modify
   * methods, it drives the activity's loading dialog itself and shows a fixed toast on success,
   * with no device-info refresh.
   */
  public void setConnectScene(long sceneId, DeviceInfoEntity d) {
    ModifyDeviceInfoMessage msg = MessageFactory.buildModifyDeviceScene(sceneId, d);

    SocketRequest socketRequest = new SocketRequest(msg);
    SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
      @Override public void onFailure(Message message) {
        onCancelFailure((ModifyDeviceInfoReadMessage) message);
      }

      @Override public void onSuccess(Message message) {
        onCancelSuccess((ModifyDeviceInfoReadMessage) message);
      }

      @Override public void onStart() {
        DeviceMoreActivity activity = getActivity();
        if (activity != null) {
          activity.showLoadingDialog();
        }
      }

      public void onCancelSuccess(ModifyDeviceInfoReadMessage response) {
        DeviceMoreActivity activity = getActivity();
        if (activity != null) {
          activity.showToast("取消关联成功");
        }
      }

      public void onCancelFailure(ModifyDeviceInfoReadMessage response) {
        if (getActivity() != null) {
          // super here is the OnResponseListener base method, not this listener's override. The
          // call therefore does not loop back into onFailure, and it bypasses the presenter's
          // procFailure.
          super.onFailure(response);
        }
      }

      // Closing the dialog is tied to onComplete; no other callback in this listener cancels it.
      @Override public void onComplete() {
        DeviceMoreActivity activity = getActivity();
        if (activity != null) {
          activity.cancelLoadingDialog();
        }
      }
    });
  }

  /**
   * Loads the attribute row keyed by sub_id on a new thread and passes it to
   * updateLinkScreenVisibility on the main thread.
   */
  public void getDeviceAttr(long sub_id) {
    Observable.just(sub_id)
        .flatMap(new Function<Long, ObservableSource<DeviceAttrEntity>>() {
          @Override public ObservableSource<DeviceAttrEntity> apply(Long sub_id) throws Exception {
            // greenDAO's load returns null when no row has this key, and RxJava 2's
            // Observable.just rejects null with a NullPointerException. A missing row therefore
            // reaches the error consumer and finishes the activity.
            return Observable.just(
                (DeviceAttrEntity) ValreRixAppManager.getAppComponent().deviceAttrEntityDao().load(sub_id));
          }
        })
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<DeviceAttrEntity>() {
          @Override public void accept(DeviceAttrEntity deviceAttrEntity) throws Exception {
            DeviceMoreActivity activity = getActivity();
            if (activity != null) {
              activity.updateLinkScreenVisibility(deviceAttrEntity);
            }
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            DeviceMoreActivity activity = getActivity();
            if (activity != null) {
              activity.finish();
            }
          }
        });
  }
}
