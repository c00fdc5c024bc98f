/*
 * Presenter base for signed-in screens. It resolves its activity through a weak reference and also
 * treats a finishing screen as gone, so each UI helper returns quietly once the screen is closing.
 * The disarm, alarm-release and appliance-delete requests follow one pattern: onStart shows the
 * loading dialog through procStart and onComplete hides it through procComplete. In every socket
 * request here, errors and failure responses become toasts through procError and procFailure.
 * EventBus subscribers react to app-wide events by finishing this screen or reinitialising the EZ
 * SDK. The getLocal* methods read cached rows from greenDAO, keyed by user id, family id and item
 * ids.
 */
package com.valrerix.smarthome.ui.presenter;

import android.Manifest;
import android.accounts.NetworkErrorException;
import android.text.TextUtils;
import android.util.Log;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.ActivityFinishEvent;
import com.valrerix.smarthome.message.event.DeviceGuardStatusUpdateEvent;
import com.valrerix.smarthome.message.event.EzTokenUpdatedEvent;
import com.valrerix.smarthome.message.event.FamilyMemberDeletedInfoEvent;
import com.valrerix.smarthome.message.event.IndexEvent;
import com.valrerix.smarthome.message.event.ShortcutOpenEvent;
import com.valrerix.smarthome.message.event.ToastMessageEvent;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.EzDeviceInfoEntity;
import com.valrerix.smarthome.model.entity.FamilyApplyInviteMsgEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.presenter.AppPreferences;
import com.valrerix.smarthome.presenter.EZSDK;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.DeviceAlarmInfo;
import com.valrerix.smarthome.socket.entity.nano.DeviceAlarmReleaseRequest;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.DeviceAlarmReleaseResponseMessage;
import com.valrerix.smarthome.socket.message.read.ProcInviteJoinFamilyReadMessage;
import com.valrerix.smarthome.socket.message.read.ModifyDeviceInfoReadMessage;
import com.valrerix.smarthome.socket.message.read.ProcApplyJoinFamilyReadMessage;
import com.valrerix.smarthome.socket.message.request.DeviceAlarmReleaseMessage;
import com.valrerix.smarthome.socket.message.request.ModifyDeviceInfoMessage;
import com.valrerix.smarthome.socket.message.request.ProcApplyJoinFamilyMessage;
import com.valrerix.smarthome.socket.message.request.ProcInviteJoinFamilyMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.AuthBaseActivity;
import com.valrerix.smarthome.ui.activitys.MainActivity;
import com.valrerix.smarthome.utils.EzErrorInfoUtils;
import com.valrerix.smarthome.utils.PermissionUtils;
import com.valrerix.smarthome.utils.Tools;
import com.videogo.openapi.EZOpenSDK;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * T must be an AuthBaseActivity so the presenter can call its loading dialog, toast, isResume,
 * post and finish methods.
 */
public class AuthActivityPresenter<T extends AuthBaseActivity> extends BaseActivityPresenter<T> {

    public AuthActivityPresenter(T activity) {
        super(activity);

    }

    @Override
    public T getActivity() {
        // A cleared weak reference and a finishing activity both give null, so callers that check
        // for null also leave alone a screen that is being torn down.
        T activity = mWrfActivity.get();
        if (activity == null) {
            return null;
        }
        if (activity.isFinishing()) {
            return null;
        }
        return activity;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(ShortcutOpenEvent event) {
        // Reads the weak reference directly rather than through getActivity, so an activity that
        // is already finishing still gets finish() called.
        AuthBaseActivity activity = mWrfActivity.get();
        if (activity == null) {
            return;
        }
        // This is an exact class comparison: only MainActivity itself stays open, and a subclass
        // of MainActivity is finished. onFamilyMemberDeletedEvent uses instanceof instead.
        if (activity.getClass() != MainActivity.class) {
            activity.finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEzTokenUpdatedEvent(EzTokenUpdatedEvent event) {
        AuthBaseActivity activity = mWrfActivity.get();
        if (activity == null) {
            return;
        }
        // Only a resumed screen that holds READ_PHONE_STATE goes on. When several presenters get
        // the same event, the paused ones do nothing.
        if (activity.isResume() == false) {
            return;
        }
        if (PermissionUtils.hasPermission(activity, Manifest.permission.READ_PHONE_STATE) == false) {
            return;
        }

        // Credentials are read inside the posted runnable, so the values used are the ones stored
        // when it runs.
        activity.post(new Runnable() {
            @Override
            public void run() {
                String appKey = AppPreferences.getInstance().getAppKey();
                String token = AppPreferences.getInstance().getToken();
                if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(token)) {
                    Log.e("mina", "appKey or token is empty");
                    return;
                }
                // Init is skipped when the EZOpenSDK singleton is null.
                if (EZOpenSDK.getInstance() != null) {
                    EZSDK.getInstance().init(appKey, token);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityFinishEvent(ActivityFinishEvent event) {
        AuthBaseActivity activity = mWrfActivity.get();
        if (activity == null) {
            return;
        }
        // Finishes the activity if its exact class is in the event's list; a subclass of a listed
        // class does not match.
        for (Class c : event.activities) {
            if (activity.getClass() == c) {
                activity.finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFamilyMemberDeletedEvent(FamilyMemberDeletedInfoEvent event) {
        // Uses getActivity, so a screen that is already finishing is left alone, while
        // MainActivity and its subclasses stay open.
        T activity = getActivity();
        if (activity == null) {
            return;
        }
        if (!(activity instanceof MainActivity)) {
            activity.finish();
        }
    }

    /**
     * This override is empty, so detaching this presenter disposes nothing. The base version
     * disposes every tracked disposable.
     */
    @Override
    public void detachedFromActivity() {

    }

    /**
     * Called from a request listener's onStart and paired with procComplete from its onComplete.
     */
    public void procStart() {
        T activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.showLoadingDialog();
    }

    public void procComplete() {
        T activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.cancelLoadingDialog();
    }

    public void procError(Exception e) {
        procError(e, "请求失败,请重试.");
    }

    public void procError(Exception e, String errorMessage) {
        T activity = getActivity();
        if (activity == null) {
            return;
        }

        // A NetworkErrorException goes to the shared no-network toast event instead of showing
        // errorMessage.
        if (e instanceof NetworkErrorException) {
            showNoWorkConnectedToast();
        } else {
            activity.showToast(errorMessage);
        }
    }

    public void procFailure(final Message message) {
        procFailure(message, "操作失败,请重试");
    }

    public void procFailure(final Message message, String defaultMsg) {
        T activity = getActivity();
        if (activity == null) {
            return;
        }
        // Passes the response state and defaultMsg to EzErrorInfoUtils and shows whatever text it
        // returns.
        String msg = EzErrorInfoUtils.getErrorInfo(message.getState(), defaultMsg);

        activity.showToast(msg);
    }

    @Override
    public void showToast(String msg) {
        T activity = getActivity();
        if (activity == null) {
            return;
        }

        activity.showToast(msg);
    }

    /**
     * Emits exactly one Boolean and then completes. It gives false when the screen is gone or the
     * app key or token is empty, and true after EZSDK init. If init throws, the observer gets
     * onError instead. The work runs on a new thread and the observer is called on the main
     * thread.
     */
    public void asyncInitEZSDK(Observer<Boolean> observer) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                T activity = getActivity();
                if (activity == null) {
                    emitter.onNext(false);
                    emitter.onComplete();
                    return;
                }
                String appKey = AppPreferences.getInstance().getAppKey();
                String token = AppPreferences.getInstance().getToken();
                if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(token)) {
                    Log.e("mina", "appKey or token is empty");
                    // Only isNotify is overridden; the other callbacks keep whatever
                    // OnResponseListener defines.
                    OnResponseListener listener = new OnResponseListener() {
                        @Override
                        public boolean isNotify() {
                            return true;
                        }

                    };

                    // Credentials missing: ask for a fresh token
                    ValreRixAppManager.getAppComponent().ezTokenService().requestToken(listener);
                    // False is emitted as soon as requestToken returns, without waiting for a
                    // token.
                    emitter.onNext(false);
                } else {
                    EZSDK.getInstance().init(appKey, token);
                    emitter.onNext(true);
                }

                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void sendDisarmMessage(final DeviceAlarmInfo alarmInfo) {

        // The false argument builds a protection-off request from the alarm's device data.
        ModifyDeviceInfoMessage message = MessageFactory.buildModifyDeviceProtectionFromAlarm(false, alarmInfo);
        SocketRequest request = new SocketRequest(message);
        SocketManager.getInstance().sendRequest(request, new OnResponseListener<Message>() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onSuccess(Message response) {
                showDisarmSuccess((ModifyDeviceInfoReadMessage) response);
            }

            public void showDisarmSuccess(ModifyDeviceInfoReadMessage response) {

                showToast("撤防成功");

                // Mark the device as disarmed in the local cache
                StringBuilder builder = new StringBuilder();
                // Sets the protection status column to 0 directly in the w_device_info table. For
                // example, device 12 with sub 3 gives "update w_device_info set <status>=0 where
                // <device>=12 and <sub>=3". Every row with that device and sub id is changed,
                // whatever its user or family.
                builder.append(" update ").append("w_device_info").append(" set ").append(DeviceInfoEntityDao.Properties.ProtectionStatus.columnName).append("=").append(0);
                builder.append(" where ").append(DeviceInfoEntityDao.Properties.Device_id.columnName).append("=").append(alarmInfo.getDeviceId());
                builder.append(" and ").append(DeviceInfoEntityDao.Properties.Sub_id.columnName).append("=").append(alarmInfo.getSubId());

                DeviceInfoEntityDao dao = ValreRixAppManager.getAppComponent().deviceInfoEntityDao();
                dao.getDatabase().execSQL(builder.toString());
                // Raw SQL bypasses greenDAO's entity cache, so detachAll drops the cached
                // DeviceInfoEntity objects. Without it, later loads could return the old
                // protection status.
                dao.detachAll();
                // Posted only after the table update, so listeners that reload see the new status.
                EventBus.getDefault().post(new DeviceGuardStatusUpdateEvent());

            }

            @Override
            public void onError(Exception e) {
                procError(e);
            }

            @Override
            public void onFailure(Message response) {
                showDisarmFailure((ModifyDeviceInfoReadMessage) response);
            }

            public void showDisarmFailure(ModifyDeviceInfoReadMessage response) {
                procFailure(response);
            }

            @Override
            public void onComplete() {
                procComplete();
            }
        });
    }

    /**
     * Sends an alarm-release request for one sub-device, identified by family, device and sub id.
     */
    public void releaseAlarm(int familyId, int deviceId, int subId, final boolean isNotify) {

        DeviceAlarmReleaseRequest model = new DeviceAlarmReleaseRequest();
        model.setFamilyId(familyId);
        model.setDeviceId(deviceId);
        model.setSubId(subId);

        DeviceAlarmReleaseMessage message = MessageFactory.buildDeviceAlarmRelease(model);

        SocketRequest request = new SocketRequest(message);

        SocketManager.getInstance().sendRequest(request, new OnResponseListener<Message>() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onSuccess(Message response) {
                showReleaseSuccess((DeviceAlarmReleaseResponseMessage) response);
            }

            public void showReleaseSuccess(DeviceAlarmReleaseResponseMessage response) {
                // isNotify controls only the success toast, which is posted through EventBus
                // rather than shown on this screen. Failures and errors are shown either way.
                if (isNotify) {
                    EventBus.getDefault().post(new ToastMessageEvent("解除报警成功"));
                }
            }

            @Override
            public void onError(Exception e) {
                procError(e);
            }

            @Override
            public void onFailure(Message response) {
                showReleaseFailure((DeviceAlarmReleaseResponseMessage) response);
            }

            public void showReleaseFailure(DeviceAlarmReleaseResponseMessage response) {
                procFailure(response);

            }

            @Override
            public void onComplete() {
                procComplete();
            }
        });
    }

    /**
     * Overload that reads the ids straight from a cached entity's public fields.
     */
    public void releaseAlarm(DeviceInfoEntity entity, boolean isNotify) {
        releaseAlarm(entity.family_id, entity.device_id, entity.sub_id, isNotify);
    }

    /**
     * Overload that takes the ids from an alarm info model.
     */
    public void releaseAlarm(DeviceAlarmInfo model, boolean isNotify) {
        releaseAlarm(model.getFamilyId(), model.getDeviceId(), model.getSubId(), isNotify);
    }

    public void procApplyJoinFamilyMessage(final FamilyApplyInviteMsgEntity msg, final boolean isAgree) {
        ProcApplyJoinFamilyMessage message = MessageFactory.buildProcApplyJoinFamily(msg.msgId, isAgree);

        SocketRequest request = new SocketRequest(message);
        // This listener has no onStart or onComplete overrides, so this request runs without a
        // loading dialog. The same holds for the invite reply below.
        SocketManager.getInstance().sendRequest(request, new OnResponseListener<Message>() {
            @Override
            public void onSuccess(Message response) {
                showApplyJoinSuccess((ProcApplyJoinFamilyReadMessage) response);
            }

            @Override
            public void onError(Exception e) {
                procError(e);
            }

            @Override
            public void onFailure(Message response) {
                showApplyJoinFailure((ProcApplyJoinFamilyReadMessage) response);
            }

            public void showApplyJoinSuccess(ProcApplyJoinFamilyReadMessage response) {
                String defaultFamilyName = ValreRixAppManager.instance().app().getString(R.string.hy_my_family);
                String familyName = msg.getFamilyName();
                // A null or empty family name falls back to the default family name resource, so
                // the toast never shows empty brackets.
                if (TextUtils.isEmpty(familyName)) {
                    familyName = defaultFamilyName;
                }
                EventBus.getDefault().post(new ToastMessageEvent("有新人加入家庭（" + familyName + "）"));
            }

            public void showApplyJoinFailure(ProcApplyJoinFamilyReadMessage response) {
                procFailure(response);
            }
        });
    }

    public void procInviteJoinFamilyMessage(final FamilyApplyInviteMsgEntity msg, final boolean isAgree) {
        ProcInviteJoinFamilyMessage message = MessageFactory.buildProcInviteJoinFamily(msg.getMsgId(), isAgree);

        SocketRequest request = new SocketRequest(message);
        SocketManager.getInstance().sendRequest(request, new OnResponseListener<Message>() {
            @Override
            public void onSuccess(Message response) {
                showInviteJoinSuccess((ProcInviteJoinFamilyReadMessage) response);
            }

            @Override
            public void onError(Exception e) {
                procError(e);
            }

            @Override
            public void onFailure(Message response) {
                showInviteJoinFailure((ProcInviteJoinFamilyReadMessage) response);
            }


            public void showInviteJoinSuccess(ProcInviteJoinFamilyReadMessage response) {

                // Asks the app presenter to refresh family info, passing null, before the toast is
                // posted.
                ValreRixAppManager.instance().appPresenter().refreshFamilyInfo(null);

                // The text shown as the inviter's phone number is whatever
                // Tools.substringAfterDash returns for the message's fromName.
                String usePhone = Tools.substringAfterDash(msg.getFromName());

                String defaultFamilyName = ValreRixAppManager.instance().app().getString(R.string.hy_my_family);
                String familyName = msg.getFamilyName();
                if (TextUtils.isEmpty(familyName)) {
                    familyName = defaultFamilyName;
                }
                EventBus.getDefault().post(new ToastMessageEvent("您已加入用户手机号为\"" + usePhone + "\"的家庭（" + familyName + "）"));

            }

            public void showInviteJoinFailure(ProcInviteJoinFamilyReadMessage response) {
                procFailure(response);
            }
        });
    }

    /**
     * Finds one cached sub-device row by user, family, device and sub id. greenDAO's unique()
     * returns null when nothing matches and throws when more than one row matches.
     */
    public DeviceInfoEntity getLocalDeviceInfo(long uid, int familyId, int deviceId, int subId) {

        DeviceInfoEntityDao deviceInfoEntityDao = ValreRixAppManager.getAppComponent().deviceInfoEntityDao();
        QueryBuilder<DeviceInfoEntity> builder = deviceInfoEntityDao.queryBuilder();
        DeviceInfoEntity deviceInfoEntity = builder.where(
                DeviceInfoEntityDao.Properties.SUid.eq(uid),
                DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                DeviceInfoEntityDao.Properties.Device_id.eq(deviceId),
                DeviceInfoEntityDao.Properties.Sub_id.eq(subId)
        ).unique();

        return deviceInfoEntity;
    }

    /**
     * The same lookup, narrowed further by sub type.
     */
    public DeviceInfoEntity getLocalDeviceInfo(long uid, int familyId, int deviceId, int subId, int subType) {

        DeviceInfoEntityDao deviceInfoEntityDao = ValreRixAppManager.getAppComponent().deviceInfoEntityDao();
        QueryBuilder<DeviceInfoEntity> builder = deviceInfoEntityDao.queryBuilder();
        DeviceInfoEntity deviceInfoEntity = builder.where(
                DeviceInfoEntityDao.Properties.SUid.eq(uid),
                DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                DeviceInfoEntityDao.Properties.Device_id.eq(deviceId),
                DeviceInfoEntityDao.Properties.Sub_id.eq(subId),
                DeviceInfoEntityDao.Properties.Sub_type.eq(subType)
        ).unique();

        return deviceInfoEntity;
    }

    /**
     * Re-reads the stored copy of an entity by its own uid, family, device and sub id; its sub
     * type is not used.
     */
    public DeviceInfoEntity getLocalDeviceInfo(DeviceInfoEntity originDeviceInfoEntity) {
        return getLocalDeviceInfo(
                originDeviceInfoEntity.getSUid(),
                originDeviceInfoEntity.getFamily_id(),
                originDeviceInfoEntity.getDevice_id(),
                originDeviceInfoEntity.getSub_id());
    }

    /**
     * Unlike getLocalDeviceInfo, this does not filter on sub id and uses list(), so several rows
     * may match. It returns the first row in query order, or null when there are none. in() with a
     * single value acts as an equality test.
     */
    public DeviceInfoEntity getLocalDeviceInfoEntity(long uid, int familyId, long deviceId) {

        DeviceInfoEntityDao deviceInfoEntityDao = ValreRixAppManager.getAppComponent().deviceInfoEntityDao();
        QueryBuilder<DeviceInfoEntity> builder = deviceInfoEntityDao.queryBuilder();
        List<DeviceInfoEntity> resultList = builder.where(
                DeviceInfoEntityDao.Properties.SUid.eq(uid),
                DeviceInfoEntityDao.Properties.Device_id.in(deviceId),
                DeviceInfoEntityDao.Properties.Family_id.eq(familyId))
                .build().list();
        if (resultList.isEmpty()) {
            return null;
        }
        return resultList.get(0);
    }

    /**
     * Returns the matching room row, or null; unique() throws if duplicates exist.
     */
    public SortRoomInfoEntity getLocalRoomInfo(long uid, int familyId, int roomId) {

        SortRoomInfoEntityDao roomInfoEntityDao = ValreRixAppManager.getAppComponent().sortRoomInfoEntityDao();
        QueryBuilder<SortRoomInfoEntity> builder = roomInfoEntityDao.queryBuilder();
        SortRoomInfoEntity roomInfoEntity = builder.where(
                SortRoomInfoEntityDao.Properties.Uid.eq(uid),
                SortRoomInfoEntityDao.Properties.FamilyId.eq(familyId),
                SortRoomInfoEntityDao.Properties.RoomId.eq(roomId)
        ).unique();

        return roomInfoEntity;
    }

    /**
     * Uses the current uid and family id from UserPrefs.
     */
    public SortRoomInfoEntity getLocalRoomInfo(int roomId) {

        long uid = UserPrefs.getInstance().getUid();
        int familyId = UserPrefs.getInstance().getFamilyId();

        return getLocalRoomInfo(uid, familyId, roomId);
    }

    public DeviceEntity getLocalDeviceEntity(long uid, int familyId, long deviceId) {

        DeviceEntityDao deviceEntityDao = ValreRixAppManager.getAppComponent().deviceEntityDao();
        QueryBuilder<DeviceEntity> builder = deviceEntityDao.queryBuilder();
        DeviceEntity entity = builder.where(
                DeviceEntityDao.Properties.Uid.eq(uid),
                DeviceEntityDao.Properties.DeviceId.eq(deviceId),
                DeviceEntityDao.Properties.FamilyId.eq(familyId)
        ).unique();

        return entity;
    }

    /**
     * Finds the parent device row for a sub-device entity by its uid, family and device id.
     */
    public DeviceEntity getLocalDeviceEntity(DeviceInfoEntity originEntity) {

        long deviceId = originEntity.getDevice_id();
        int familyId = originEntity.getFamily_id();

        return getLocalDeviceEntity(originEntity.getSUid(), familyId, deviceId);
    }

    /**
     * Matches on the uid, id and familyId of the given entity and returns null when no row is
     * cached.
     */
    public EzDeviceInfoEntity getLocalEzDeviceInfo(EzDeviceInfoEntity entity) {

        EzDeviceInfoEntityDao ezDeviceInfoEntityDao = ValreRixAppManager.getAppComponent().ezDeviceInfoEntityDao();
        QueryBuilder<EzDeviceInfoEntity> builder = ezDeviceInfoEntityDao.queryBuilder();
        EzDeviceInfoEntity localEntity = builder.where(
                EzDeviceInfoEntityDao.Properties.Uid.eq(entity.uid),
                EzDeviceInfoEntityDao.Properties.Id.eq(entity.id),
                EzDeviceInfoEntityDao.Properties.FamilyId.eq(entity.familyId)
        ).unique();

        return localEntity;
    }

    public ApplianceInfoEntity getLocalApplianceInfo(ApplianceInfoEntity applianceInfoEntity) {
        return getLocalApplianceInfo(applianceInfoEntity.uid, applianceInfoEntity.familyId, applianceInfoEntity.id);
    }

    /**
     * Same unique() rule: null when no row matches, an exception when there is more than one.
     */
    public ApplianceInfoEntity getLocalApplianceInfo(long uid, int familyId, int id) {

        ApplianceInfoEntityDao appliancInfoEntityDao = ValreRixAppManager.getAppComponent().applianceInfoEntityDao();
        QueryBuilder<ApplianceInfoEntity> builder = appliancInfoEntityDao.queryBuilder();
        ApplianceInfoEntity infoEntity = builder.where(
                ApplianceInfoEntityDao.Properties.Uid.eq(uid),
                ApplianceInfoEntityDao.Properties.FamilyId.eq(familyId),
                ApplianceInfoEntityDao.Properties.Id.eq(id)
        ).unique();

        return infoEntity;
    }

    /**
     * Deletes an appliance. On success the screen closes and an IndexEvent with the deleted id is
     * posted.
     */
    public void deleteAppliance(final int appId) {
        SocketRequest request = new SocketRequest(MessageFactory.createDeleteApplianceMessage(appId));
        SocketManager.getInstance().sendRequest(request, new OnResponseListener() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onSuccess(Message response) {
                // If the screen is already gone or finishing, neither the finish nor the
                // IndexEvent happens.
                T activity = getActivity();
                if (activity != null) {
                    activity.finish();
                    EventBus.getDefault().post(new IndexEvent(appId));
                }
            }

            @Override
            public void onFailure(Message response) {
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

}
