/*
 * Presenter for the appliance list screen. It registers with EventBus when constructed and
 * unregisters on detach, and in between it turns each event it receives into a PendingResult
 * tagged with a command code, which it hands to the activity through setNeedUpdate. Control
 * commands go to the app-wide presenter; on failure or error this class posts an EntityActionEvent
 * aimed at its own activity, which its own handler then receives and turns into a CODE_212 result.
 * getLocalApplianceList loads the stored appliances for one device and sub id, sorts them on a new
 * thread, and delivers them on the main thread.
 */
package com.valrerix.smarthome.ui.presenter;

import android.text.TextUtils;

import com.github.promeg.pinyinhelper.Pinyin;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;
import com.valrerix.smarthome.message.event.ApplianceUpdateEvent;
import com.valrerix.smarthome.message.event.ApplianceInfoChangedEvent;
import com.valrerix.smarthome.message.event.ApplianceValueChangedEvent;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.message.event.IndexEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.message.event.IntValueEvent2;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.ctrlpanel.ApplianceListActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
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

public class ApplianceListPresenter extends AuthActivityPresenter<ApplianceListActivity> {

  public ApplianceListPresenter(ApplianceListActivity applianceListActivity) {
    super(applianceListActivity);
    EventBus.getDefault().register(this);
  }

  @Override
  public void detachedFromActivity() {
    super.detachedFromActivity();
    EventBus.getDefault().unregister(this);
  }

  /**
   * 收到设备操作未响应的事件
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDeviceOperationFailEvent(EntityActionEvent event) {
    // Events with no target class, or aimed at this activity, are handled; those aimed at any
    // other activity class are dropped.
    if (event.targetClass == null || event.targetClass == ApplianceListActivity.class) {
      PendingResult pendingResult = new PendingResult(CommandCodes.CODE_212);
      pendingResult.addItem(event);
      mActivity.setNeedUpdate(pendingResult);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDeviceDetailChangedEvent(IntValueEvent2 event) {
    // Only the int value is added as the item here, whereas the device-info and delete handlers
    // pass the whole event.
    PendingResult pendingResult = new PendingResult(CommandCodes.CODE_38);
    pendingResult.addItem(event.value);
    mActivity.setNeedUpdate(pendingResult);
  }

  /**
   * 设备表修改事件
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDeviceInfoChangedEvent(DeviceInfoChangedEvent event) {
    PendingResult pendingResult = new PendingResult(CommandCodes.CODE_40);
    pendingResult.addItem(event);
    mActivity.setNeedUpdate(pendingResult);
  }

  /**
   * 设备删除时的事件回调
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDeviceDelUpdatedEvent(IndexedValueEvent event) {
    PendingResult pendingResult = new PendingResult(CommandCodes.CODE_36);
    pendingResult.addItem(event);
    mActivity.setNeedUpdate(pendingResult);
  }

  /**
   * 推送信息改变
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onApplianceValueChangedNotificationEvent(ApplianceValueChangedEvent event) {
    PendingResult pendingResult = new PendingResult(CommandCodes.CODE_220);
    // The notification payload is forwarded rather than the event that wraps it, and the same
    // holds for CODE_217 below.
    pendingResult.addItem(event.notification);
    mActivity.setNeedUpdate(pendingResult);
  }

  /**
   * 设备信息修改推送
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onApplianceInfoChangedEvent(ApplianceInfoChangedEvent event) {
    PendingResult pendingResult = new PendingResult(CommandCodes.CODE_217);
    pendingResult.addItem(event.notification);
    mActivity.setNeedUpdate(pendingResult);
  }

  /**
   * 设备删除的推送回调
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onApplianceDeleteEvent(IndexEvent event) {
    // Unlike the handlers above, these two read getActivity() and skip the update when it returns
    // null.
    ApplianceListActivity activity = getActivity();
    if (activity != null) {
      PendingResult pendingResult = new PendingResult(CommandCodes.CODE_215);
      pendingResult.addItem(event.index);
      activity.setNeedUpdate(pendingResult);
    }
  }

  /**
   * 设备变化事件
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onApplianceUpdateEvent(ApplianceUpdateEvent event) {
    ApplianceListActivity activity = getActivity();
    if (activity != null) {
      // No item is added, so the code alone tells the activity that its list needs updating.
      PendingResult pendingResult = new PendingResult(CommandCodes.CODE_214);
      activity.setNeedUpdate(pendingResult);
    }
  }

  /**
   * 操作设备
   */
  public void ctrlAppliance(long applianceId, final ApplianceInfoEntity appliance, int value) {
    // Only onFailure and onError are overridden here; start, success and completion keep whatever
    // the listener defines.
    ValreRixAppManager.instance().appPresenter().ctrlAppliance(applianceId, appliance, value, new OnResponseListener() {
      @Override
      public void onFailure(Message exceptionMessage) {
        // The event is posted before procFailure so that onDeviceOperationFailEvent above queues a
        // CODE_212 result naming this appliance; the handler runs on the main thread whatever
        // thread calls back.
        EventBus.getDefault().post(new EntityActionEvent(ApplianceListActivity.class, appliance));
        procFailure(exceptionMessage);
      }

      @Override
      public void onError(Exception exception) {
        EventBus.getDefault().post(new EntityActionEvent(ApplianceListActivity.class, appliance));
        procError(exception);
      }
    });
  }

  /**
   * 获取本地的设备列表
   */
  public void getLocalApplianceList(DeviceInfoEntity deviceInfo) {
    // The chain starts from the device so that the query can read its device_id and sub_id.
    Observable
        .just(deviceInfo)
        .flatMap(new Function<DeviceInfoEntity, ObservableSource<List<ApplianceInfoEntity>>>() {
          @Override
          public ObservableSource<List<ApplianceInfoEntity>> apply(DeviceInfoEntity deviceInfo) throws Exception {
            // The stored uid and family id scope the query, so only rows matching all four
            // conditions are returned.
            Long uid = UserPrefs.getInstance().getUid();
            Integer familyId = UserPrefs.getInstance().getFamilyId();
            // list() runs the query at once; because of subscribeOn below, it runs on a new thread
            // rather than the caller's.
            return Observable.just(ValreRixAppManager.getAppComponent().getApplianceInfoEntityDao().queryBuilder()
                .where(ApplianceInfoEntityDao.Properties.Uid.eq(uid),
                    ApplianceInfoEntityDao.Properties.FamilyId.eq(familyId),
                    ApplianceInfoEntityDao.Properties.DeviceId.eq(deviceInfo.device_id),
                    ApplianceInfoEntityDao.Properties.SubId.eq(deviceInfo.sub_id)).list());
          }
        })
        .flatMap(new Function<List<ApplianceInfoEntity>, ObservableSource<List<ApplianceInfoEntity>>>() {
          @Override
          public ObservableSource<List<ApplianceInfoEntity>> apply(List<ApplianceInfoEntity> deviceInfoEntities) throws Exception {
            // The list is sorted in place, and the same list object is emitted downstream.
            Collections.sort(deviceInfoEntities, new Comparator() {
              @Override
              public int compare(Object o1, Object o2) {
                return comparePinyinFirstLetter((ApplianceInfoEntity) o1, (ApplianceInfoEntity) o2);
              }

              public int comparePinyinFirstLetter(ApplianceInfoEntity o1, ApplianceInfoEntity o2) {
                String pinyin1 = null;
                String pinyin2 = null;

                // Only the first character of each name is compared, so "Lamp" and "Light" compare
                // as 0 and, since Collections.sort is stable, keep their query order.
                if (!TextUtils.isEmpty(o1.getName())) {
                  pinyin1 = o1.getName().substring(0, 1);
                }

                if (!TextUtils.isEmpty(o2.getName())) {
                  pinyin2 = o2.getName().substring(0, 1);
                }

                // Empty or null names sort after named ones, and two unnamed ones are equal; for
                // example, the names "", "b" and "A" sort to "A", "b", "".
                if (TextUtils.isEmpty(pinyin1) && TextUtils.isEmpty(pinyin2)) {
                  return 0;
                } else if (!TextUtils.isEmpty(pinyin1) && TextUtils.isEmpty(pinyin2)) {
                  return -1;
                } else if (TextUtils.isEmpty(pinyin1) && !TextUtils.isEmpty(pinyin2)) {
                  return 1;
                } else {
                  // Each first character is turned into pinyin, so names starting with Chinese
                  // characters sort by their romanized initial; lowercasing makes the comparison
                  // case-insensitive against Latin initials.
                  String py1 = (Pinyin.toPinyin(pinyin1, ""));
                  String py2 = (Pinyin.toPinyin(pinyin2, ""));
                  return py1.toLowerCase().compareTo(py2.toLowerCase());
                }
              }
            });
            return Observable.just(deviceInfoEntities);
          }
        })
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<List<ApplianceInfoEntity>>() {
          @Override
          public void accept(List<ApplianceInfoEntity> applianceInfoEntities) throws Exception {
            // getActivity() may return null by the time the query finishes; in that case the
            // result is dropped.
            ApplianceListActivity activity = getActivity();
            if (activity != null) {
              // An empty result shows the empty tip instead of passing an empty list to
              // setAppliances.
              if (applianceInfoEntities.isEmpty()) {
                activity.showEmptyTip();
              } else {
                activity.setAppliances(applianceInfoEntities);
              }
            }
          }
        });
  }
}
