/*
 * Base screen for signed-in pages that binds the long-running MinaService and turns queued
 * app-wide events into on-screen state. onCreate starts and binds the service, and the connection
 * callback stores the binder and asks it to connect. On each onResumeUpdate the activity reads
 * pending results keyed by CommandCodes through the inherited getGlobalEvent and
 * removeGlobalEvent. It then shows banners, toasts or dialogs, or passes work on to the binder,
 * EventBus or the presenter. One field is kept per dialog kind, and beforeShowDialog closes most
 * of them before a new one opens. onDestroy unbinds the service and closes the dialogs.
 */
package com.valrerix.smarthome.ui.activitys;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout2Binding;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.GatewayInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.LeakagePointEntityDao;
import com.valrerix.smarthome.message.event.BooleanMessageEvent;
import com.valrerix.smarthome.message.event.DeviceLastActiveEvent;
import com.valrerix.smarthome.message.event.FamilyMemberDeletedInfoEvent;
import com.valrerix.smarthome.message.event.IntValueEvent;
import com.valrerix.smarthome.message.event.StateTimedEvent;
import com.valrerix.smarthome.model.data.DeviceSubType;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.FamilyApplyInviteMsgEntity;
import com.valrerix.smarthome.model.entity.FamilyInfoEntity;
import com.valrerix.smarthome.model.entity.GatewayInfoEntity;
import com.valrerix.smarthome.model.entity.LeakagePointEntity;
import com.valrerix.smarthome.presenter.AppPreferences;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.EZSDK;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.service.MinaService;
import com.valrerix.smarthome.socket.entity.nano.DeviceAlarmInfo;
import com.valrerix.smarthome.socket.entity.nano.FamilyActionMsgNotification;
import com.valrerix.smarthome.socket.entity.nano.FamilyMemberDeletedNotification;
import com.valrerix.smarthome.socket.entity.nano.GatewayStatusChangedNotification;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.ui.presenter.AuthActivityPresenter;
import com.valrerix.smarthome.ui.widget.DialogHelper;
import com.valrerix.smarthome.ui.widget.FullscreenDialog;
import com.valrerix.smarthome.ui.widget.LoadingDialog2;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.Tools;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public abstract class AuthBaseActivity extends BaseActivity {

    /**
     * Only stored and returned here; nothing in this class reads it to change behaviour.
     */
    boolean isLastLiveActivity = false;

    /**
     * Null until MinaServiceConnection.onServiceConnected runs. It is set back to null on unbind
     * or disconnect, and onResumeUpdate checks it to choose between rebinding and reconnecting.
     */
    MinaService.MinaBinder mMinaBinder;

    private DialogHelper noVersionDialog;
    private DialogHelper mInviteJoinDialog;
    private DialogHelper mApplyJoinDialog;
    private DialogHelper gatewayDialog;
    private DialogHelper mExitedDialog;
    private DialogHelper mTokenExpireDialog;
    private DialogHelper mKickDialog;
    private DialogHelper mExitDialog;
    private DialogHelper mApplyDialog;
    /**
     * Full-screen alarm prompt. Several event branches and beforeShowDialog dismiss it, and its
     * own buttons set it back to null.
     */
    private FullscreenDialog mAlarmDialog;
    /**
     * Created lazily and then reused for every later show; cancelConServiceDialog only dismisses
     * it.
     */
    LoadingDialog2 mConServiceDialog;
    /**
     * Rebuilt on each show that finds it absent or hidden, and set back to null by
     * cancelCmdDialog.
     */
    LoadingDialog2 mCmdStudyWaitDialog;
    private FullscreenDialog mAppUpdateDialog;

    /**
     * Set and cleared together with mMinaBinder, so at most one binding is held through this
     * field.
     */
    AuthBaseActivity.MinaServiceConnection mServiceConnection;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the activity is fully set up before the service is started
        // and bound.
        startBindMinaService();
    }

    public void setLastLiveActivity(boolean isLast) {
        this.isLastLiveActivity = isLast;
    }

    public boolean isLastLiveActivity() {
        return isLastLiveActivity;
    }

    /**
     * Returns null when the current layout has no view with this id. Callers check for that, so
     * pages without the banner skip it.
     */
    public View getMinaConnectDescView() {
        return findViewById(R.id.connect_desc);
    }

    public View getNetWorkTipView() {
        return findViewById(R.id.net_work_layout);
    }

    public View getMinaConnectStatusTipView() {
        return findViewById(R.id.connect_status_layout);
    }

    /**
     * 网络连接状态变更调用
     *
     * @param isConnected
     */
    public void netWorkChanged(boolean isConnected) {
        // Null on layouts without the network banner, and then nothing is done.
        View view = getNetWorkTipView();
        if (view != null) {
            // The banner shows only while offline. It gets a new click listener on every call,
            // which opens the system Wi-Fi settings screen.
            view.setVisibility(isConnected ? View.GONE : View.VISIBLE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    startActivity(intent);
                }
            });
        }
    }

    public void updateMinaConnectDesc(String desc) {
        View view = getMinaConnectDescView();
        // The instanceof test also covers a null lookup, so layouts without this view are skipped.
        if (view instanceof TextView) {
            TextView minaDescView = (TextView) view;
            // A null description falls back to the fixed built-in text, so the banner is never
            // left blank.
            minaDescView.setText(desc == null ? "连接服务异常，正在自动连接中……" : desc);
        }
    }

    /**
     * mian server 连接状态变更调用
     *
     * @param isConnected
     */
    public void minaConnectStatusChanged(boolean isConnected) {
        View view = getMinaConnectStatusTipView();
        if (view != null) {
            // Visible means the service link is down. A value of true hides the banner.
            view.setVisibility(isConnected ? View.GONE : View.VISIBLE);
        }
    }

    public boolean isNetworkConnected() {
        return AppUtils.isNetworkConnected((Context) this);
    }


    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        // A finishing activity must not open dialogs or change views, so all pending events stay
        // queued for the next screen that resumes.
        if (isFinishing()) {
            return;
        }
        // Not removed after reading, so the last known service link state is applied again on
        // every resume. The value must be a BooleanMessageEvent.
        PendingResult ezSdkResult = getGlobalEvent(CommandCodes.MINA_CONNECT_STATUS);
        if (ezSdkResult != null) {
            BooleanMessageEvent event = (BooleanMessageEvent) ezSdkResult.value;
            minaConnectStatusChanged(event.flag);
            updateMinaConnectDesc(event.message);
        }
        PendingResult connResult = getGlobalEvent(CommandCodes.NETWORK_CHANGED);
        if (connResult != null) {
            // Also left queued, and unboxed on the next line, so the stored value must be a
            // non-null Boolean.
            Boolean isConnected = (Boolean) connResult.value;
            netWorkChanged(isConnected);
            // With no network at all, only the network banner should show. Passing true hides the
            // service link banner so the two do not stack.
            if (!isConnected) {
                minaConnectStatusChanged(true);
            }
        }
        PendingResult token = getGlobalEvent(CommandCodes.LOGIN_INVALID);
        if (token != null) {
            // Removed before it is handled so the logout side effects run once, not on every
            // resume.
            removeGlobalEvent(CommandCodes.LOGIN_INVALID);
            SocketManager.getInstance().setLoggedIn(false);
            EventBus.getDefault().post(new IntValueEvent(17));
            EventBus.getDefault().post(new StateTimedEvent(false, 11));
        }
        PendingResult mPendingResult = getGlobalEvent(CommandCodes.RECONNECT_MINA);
        if (mPendingResult != null) {
            removeGlobalEvent(CommandCodes.RECONNECT_MINA);
            // No binder yet means the binding is gone or still pending. Binding again lets
            // onServiceConnected start the connect.
            if (mMinaBinder == null) {
                startBindMinaService();
            } else {
                StateTimedEvent stateTimedEvent = (StateTimedEvent) mPendingResult.value;
                // A timestamp of 0 asks for a scheduled connect. Any other value is a delay with a
                // floor of 1000. For example, 500 becomes 1000 and 3000 stays 3000.
                if (stateTimedEvent.timestamp == 0) {
                    mMinaBinder.scheduleConnect(false);
                } else {
                    mMinaBinder.sendConnectMessage(false, stateTimedEvent.timestamp > 1000 ? stateTimedEvent.timestamp : 1000);
                }
            }
        }
        PendingResult page0 = getGlobalEvent(CommandCodes.DEVICE_LAST_ACTIVE);
        if (page0 != null) {
            removeGlobalEvent(CommandCodes.DEVICE_LAST_ACTIVE);
            // Items that are not DeviceInfoDto are skipped. For each DTO only the first non-null
            // field is marked, in the order appliance, scene, EZ device, then device.
            for (Object d : page0.items) {
                if (d instanceof DeviceInfoDto) {
                    DeviceInfoDto dto = (DeviceInfoDto) d;
                    if (dto.mApplianceInfo != null) {
                        ValreRixAppManager.getAppComponent().getDeviceLastActiveHelper().markApplianceActive(dto.mApplianceInfo);
                    } else if (dto.mSceneInfo != null) {
                        ValreRixAppManager.getAppComponent().getDeviceLastActiveHelper().markSceneActive(dto.mSceneInfo);
                    } else if (dto.mEzDeviceInfo != null) {
                        ValreRixAppManager.getAppComponent().getDeviceLastActiveHelper().markEzDeviceActive(dto.mEzDeviceInfo);
                    } else if (dto.mDeviceInfo != null) {
                        ValreRixAppManager.getAppComponent().getDeviceLastActiveHelper().markDeviceActive(dto.mDeviceInfo);
                    }
                }
            }
            // Posted once after the whole batch, not once per device, so listeners refresh a
            // single time.
            EventBus.getDefault().post(new DeviceLastActiveEvent());
        }
        PendingResult pendingResult = getGlobalEvent(CommandCodes.LOADING_DIALOG);
        if (pendingResult != null) {
            removeGlobalEvent(CommandCodes.LOADING_DIALOG);
            // Unboxing cast: the value must be a non-null Boolean, where true shows and false
            // cancels the shared loading dialog.
            boolean flag = (boolean) pendingResult.value;
            if (flag) {
                showLoadingDialog();
            } else {
                cancelLoadingDialog();
            }
        }
        if (getGlobalEvent(CommandCodes.NO_NEW_VERSION) != null) {
            removeGlobalEvent(CommandCodes.NO_NEW_VERSION);
            procNoVersionEventMessage();
        }
        // Kicked-out takes priority over token expiry, and either one skips every family, gateway
        // and alarm branch below. Neither code is removed here, so the same branch runs again on
        // each resume.
        if (getGlobalEvent(CommandCodes.KICKED_OUT) != null) {
            clearGlobalExcludeEvent(CommandCodes.NETWORK_CHANGED);
            beforeShowDialog(CommandCodes.KICKED_OUT.shortValue());
        } else if (getGlobalEvent(CommandCodes.TOKEN_EXPIRED) != null) {
            clearGlobalExcludeEvent(CommandCodes.NETWORK_CHANGED);
            beforeShowDialog(CommandCodes.TOKEN_EXPIRED.shortValue());
        } else {
            PendingResult pr49 = getGlobalEvent(CommandCodes.FAMILY_MEMBER_DELETED_INFO);
            if (pr49 != null) {
                removeGlobalEvent(CommandCodes.FAMILY_MEMBER_DELETED_INFO);
                // Only the first queued item is used. Any others were removed along with the event
                // on the line above.
                if (!pr49.items.isEmpty()) {
                    Object o = pr49.items.get(0);
                    if (o instanceof FamilyMemberDeletedInfoEvent.MemberDeletedInfo) {
                        FamilyMemberDeletedInfoEvent.MemberDeletedInfo member = (FamilyMemberDeletedInfoEvent.MemberDeletedInfo) o;
                        showFamilyMemberDeleteDialog(member);
                    }
                }
            }
            PendingResult pr58 = getGlobalEvent(CommandCodes.FAMILY_MEMBER_DELETED);
            if (pr58 != null) {
                removeGlobalEvent(CommandCodes.FAMILY_MEMBER_DELETED);
                if (!pr58.items.isEmpty()) {
                    Object o = pr58.items.get(0);
                    if (o instanceof FamilyMemberDeletedNotification) {
                        FamilyMemberDeletedNotification notification = (FamilyMemberDeletedNotification) o;
                        // An empty family name falls back to the default-family string resource
                        // inside the same formatted message.
                        if (TextUtils.isEmpty(notification.getFamilyName())) {
                            showToast(getString(R.string.hy_exited_home, getString(R.string.hy_my_family)));
                        } else {
                            showToast(getString(R.string.hy_exited_home, notification.getFamilyName()));
                        }
                    }
                }
            }
            PendingResult r8 = getGlobalEvent(CommandCodes.CONNECTING_SERVICE);
            if (r8 != null) {
                // Removed before showing so the dialog opens once. It is also handled before
                // SERVICE_CONNECTED, so if both are pending the dialog opens and is closed again
                // in the same pass.
                removeGlobalEvent(CommandCodes.CONNECTING_SERVICE);
                beforeShowDialog(CommandCodes.CONNECTING_SERVICE.shortValue());
                showConServiceDialog();
            }
            PendingResult r9 = getGlobalEvent(CommandCodes.SERVICE_CONNECTED);
            if (r9 != null) {
                removeGlobalEvent(CommandCodes.SERVICE_CONNECTED);
                cancelConServiceDialog();
            }
            PendingResult r46 = getGlobalEvent(CommandCodes.FAMILY_ACTION_MSG);
            if (r46 != null) {
                removeGlobalEvent(CommandCodes.FAMILY_ACTION_MSG);
                if (!r46.items.isEmpty()) {
                    // Only the newest queued message is shown. Earlier ones were dropped by the
                    // removal above.
                    int lastPosition = r46.items.size() - 1;
                    Object o = r46.items.get(lastPosition);
                    if (o instanceof FamilyActionMsgNotification) {
                        FamilyActionMsgNotification notification = (FamilyActionMsgNotification) o;
                        int msgType = notification.getMsgType();
                        int status = notification.getStatus();
                        StringBuilder sb = new StringBuilder();
                        // Type 8 with status 3 or 4, and type 9 with status 3 or 4, each build
                        // their own text. Any other pair leaves the builder empty, and the dialog
                        // is still shown with that empty text.
                        if (msgType == 8) {
                            if (status == 3) {
                                if (TextUtils.isEmpty(notification.getFamilyName())) {
                                    sb.append(getString(R.string.hy_applyed_home, getString(R.string.hy_my_family)));
                                } else {
                                    sb.append(getString(R.string.hy_applyed_home, notification.getFamilyName()));
                                }
                            } else if (status == 4) {
                                sb.append("您申请加入家庭")
                                        .append("(");
                                if (TextUtils.isEmpty(notification.getFamilyName())) {
                                    sb.append(getString(R.string.hy_my_family));
                                } else {
                                    sb.append(notification.getFamilyName());
                                }
                                sb.append(")");
                                sb.append("已被拒绝。");
                            }
                        }
                        if (msgType == 9) {
                            if (status == 3) {
                                sb.append("有新人加入家庭(");
                                if (TextUtils.isEmpty(notification.getFamilyName())) {
                                    sb.append(getString(R.string.hy_my_family));
                                } else {
                                    sb.append(notification.getFamilyName());
                                }
                                sb.append(")");
                            } else if (status == 4) {
                                sb.append("您邀请他人加入家庭")
                                        .append("(");
                                if (TextUtils.isEmpty(notification.getFamilyName())) {
                                    sb.append(getString(R.string.hy_my_family));
                                } else {
                                    sb.append(notification.getFamilyName());
                                }
                                sb.append(")");
                                sb.append("已被拒绝。");
                            }
                        }
                        beforeShowDialog(CommandCodes.FAMILY_ACTION_MSG.shortValue());
                        showApplyInviteAcceptedOrRefuseDialog(sb.toString());
                    }
                }
            }
            PendingResult r82 = getGlobalEvent(CommandCodes.GATEWAY_STATUS_CHANGED);
            if (r82 != null) {
                removeGlobalEvent(CommandCodes.GATEWAY_STATUS_CHANGED);
                // Every queued item is handled, not just the last. Only status type 1 leads to a
                // toast, and the others are ignored.
                for (Object o : r82.items) {
                    if (o instanceof GatewayStatusChangedNotification) {
                        GatewayStatusChangedNotification notification = (GatewayStatusChangedNotification) o;
                        if (notification.getStatusType() == 1) {
                            showGatewayOffLineDialog(notification);
                        }
                    }
                }
            }
            PendingResult r11 = getGlobalEvent(CommandCodes.FAMILY_APPLY_JOIN);
            if (r11 != null) {
                removeGlobalEvent(CommandCodes.FAMILY_APPLY_JOIN);
                if (!r11.items.isEmpty()) {
                    // As with the family action message, only the newest apply-join entry is
                    // shown. Items of any other type are skipped.
                    int lastPosition = r11.items.size() - 1;
                    Object o = r11.items.get(lastPosition);
                    if (o instanceof FamilyApplyInviteMsgEntity) {
                        FamilyApplyInviteMsgEntity entity = (FamilyApplyInviteMsgEntity) o;
                        beforeShowDialog(CommandCodes.FAMILY_APPLY_JOIN.shortValue());
                        showApplyJoinDialog(entity);
                    }
                }
            }
            PendingResult r12 = getGlobalEvent(CommandCodes.FAMILY_INVITE_JOIN);
            if (r12 != null) {
                removeGlobalEvent(CommandCodes.FAMILY_INVITE_JOIN);
                if (!r12.items.isEmpty()) {
                    int lastPosition = r12.items.size() - 1;
                    // Casts the newest item directly, so this branch expects every item in this
                    // event to be a FamilyApplyInviteMsgEntity.
                    FamilyApplyInviteMsgEntity entity = (FamilyApplyInviteMsgEntity) r12.items.get(lastPosition);
                    beforeShowDialog(CommandCodes.FAMILY_INVITE_JOIN.shortValue());
                    showInviteJoinDialog(entity);
                }
            }
            // Handled before DEVICE_ALARM, so a release and a new alarm queued together close the
            // old prompt first and then show the new one.
            PendingResult r34 = getGlobalEvent(CommandCodes.ALARM_RELEASED);
            if (r34 != null) {
                removeGlobalEvent(CommandCodes.ALARM_RELEASED);
                // The toast is shown only when an alarm prompt is held. After a button press the
                // field is null, so no toast appears.
                if (mAlarmDialog != null) {
                    mAlarmDialog.dismiss();
                    showToast(R.string.hy_release_alarm);
                }
            }
            PendingResult r31 = getGlobalEvent(CommandCodes.DEVICE_ALARM);
            if (r31 != null) {
                removeGlobalEvent(CommandCodes.DEVICE_ALARM);
                if (!r31.items.isEmpty()) {
                    int lastPosition = r31.items.size() - 1;
                    // Only the newest alarm is shown. Items must be DeviceAlarmInfo, since the
                    // cast is not guarded.
                    DeviceAlarmInfo alarmInfo = (DeviceAlarmInfo) r31.items.get(lastPosition);
                    procAlarmMessage(alarmInfo);
                }
            }
            // close the alarm dialog when a fortification device is found disarmed
            PendingResult r35 = getGlobalEvent(CommandCodes.PROTECTION_STATUS_CHANGED);
            if (r35 != null) {
                removeGlobalEvent(CommandCodes.PROTECTION_STATUS_CHANGED);
                // Runs after DEVICE_ALARM, so an alarm shown in this same pass can be closed at
                // once. The query runs only while a prompt is visible.
                if (mAlarmDialog != null && mAlarmDialog.isShowing()) {
                    Long uid = UserPrefs.getInstance().getUid();
                    DeviceInfoEntityDao dao = ValreRixAppManager.getAppComponent().getDeviceInfoEntityDao();
                    QueryBuilder<DeviceInfoEntity> builder = dao.queryBuilder();
                    // Limits the query to the current user's devices whose sub type is in the
                    // fortification list.
                    builder.where(DeviceInfoEntityDao.Properties.SUid.eq(uid),
                            DeviceInfoEntityDao.Properties.Sub_type.in(DeviceSubType.getFortificationDeviceSubTypes()));
                    List<DeviceInfoEntity> entities = builder.build().list();
                    // Each matching device with protection status 0 dismisses the prompt and shows
                    // the disarmed toast.
                    for (DeviceInfoEntity entity : entities) {
                        if (entity.getProtectionStatus() == 0) {
                            mAlarmDialog.dismiss();
                            showToast(R.string.hy_disarmed);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void beforeShowDialog(int commandCode) {
        if (mAlarmDialog != null) {
            mAlarmDialog.dismiss();
        }
        if (noVersionDialog != null) {
            noVersionDialog.dismiss();
        }
        if (mInviteJoinDialog != null) {
            mInviteJoinDialog.dismiss();
        }
        if (mApplyJoinDialog != null) {
            mApplyJoinDialog.dismiss();
        }
        if (gatewayDialog != null) {
            gatewayDialog.dismiss();
        }
        if (mExitedDialog != null) {
            mExitedDialog.dismiss();
        }
        if (mApplyDialog != null) {
            mApplyDialog.dismiss();
        }
        if (mAppUpdateDialog != null) {
            mAppUpdateDialog.dismiss();
        }
    }

    protected void procNoVersionEventMessage() {
        // Closes any earlier copy so only one no-update notice can be on screen.
        if (noVersionDialog != null) {
            noVersionDialog.dismiss();
        }
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // The isShowing check means a late dismiss callback from a replaced dialog
                        // does not clear the field once it points at a newer dialog that is
                        // showing.
                        if (noVersionDialog != null && !noVersionDialog.isShowing()) {
                            noVersionDialog = null;
                        }
                    }
                })
                .setMessage("您安装的已经是最新版本了")
                .setPositiveButton(R.string.hy_i_see, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (noVersionDialog != null) {
                            noVersionDialog.dismiss();
                        }
                    }
                })
                .create();
        // Called after create(), which builds the dialog window, so getWindow() is ready to take
        // the gravity.
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        // The wrapper is the held reference. Its non-cancel settings mean only the button closes
        // the notice.
        noVersionDialog = new DialogHelper(alertDialog, 0);
        noVersionDialog.setCancelable(false);
        noVersionDialog.setCanceledOnTouchOutside(false);
        noVersionDialog.show();
    }

    protected void procAlarmMessage(DeviceAlarmInfo alarmInfo) {
        int alarmType = alarmInfo.getAlarmType();
        // Family id and user id pick out this user's leak points, because the local tables hold
        // rows for several accounts.
        Integer fid = UserPrefs.getInstance().getFamilyId();
        final Long uid = UserPrefs.getInstance().getUid();
        StringBuilder sb = new StringBuilder();
        // A room id of 0 uses the default-room string resource. Any other id uses the room name
        // sent with the alarm.
        sb.append(alarmInfo.getRoomId() == 0 ? getString(R.string.hy_default_room) : alarmInfo.getRoomName());
        // Types 5 and 9 with a non-zero value use that value as a leak point id. For example, a
        // value of 12 looks up leakId 12 for this family and user, giving "room(device-point)". If
        // no row is found, it gives just "room(device)".
        if ((alarmType == 5 || alarmType == 9)
                && (alarmInfo.getAlarmValue() != 0)) {
            LeakagePointEntityDao dao = ValreRixAppManager.getAppComponent().getLeakagePointEntityDao();
            QueryBuilder<LeakagePointEntity> qb = dao.queryBuilder();
            // greenDAO unique() returns null when no row matches, which the null check below
            // covers.
            LeakagePointEntity pointEntity = qb.where(LeakagePointEntityDao.Properties.LeakId.eq(alarmInfo.getAlarmValue()),
                    LeakagePointEntityDao.Properties.FamilyId.eq(fid),
                    LeakagePointEntityDao.Properties.Uid.eq(uid)).unique();
            sb.append("(")
                    .append(alarmInfo.getDeviceName());
            if (pointEntity != null) {
                sb.append("-")
                        .append(pointEntity.getName());
            }
            sb.append(")");
        } else {
            // All other alarms put the device name between spaces, for example "Kitchen Sensor "
            // followed by the alarm text.
            sb.append(" ").append(alarmInfo.getDeviceName()).append(" ");
        }
        // Types from 1 to 9 each add their own text. Any other type leaves only the location and
        // device name.
        if (alarmType == 2) {
            sb.append(getString(R.string.hy_gas_leak));
        } else if (alarmType == 1) {
            sb.append(getString(R.string.hy_strangers_visit));
        } else if (alarmType == 3) {
            sb.append(getString(R.string.hy_fire_alarm));
        } else if (alarmType == 4) {
            sb.append(getString(R.string.hy_emergency_help));
        } else if (alarmType == 5) {
            sb.append(getString(R.string.hy_leak_detected));
        } else if (alarmType == 6) {
            sb.append("打开");
        } else if (alarmType == 7) {
            sb.append("关闭");
        } else if (alarmType == 8) {
            sb.append(getString(R.string.hy_battery_low));
        } else if (alarmType == 9) {
            sb.append(getString(R.string.hy_water_pipe_burst));
        }
        // Closes the other tracked dialogs first so the alarm prompt is the only one on screen.
        beforeShowDialog(CommandCodes.DEVICE_ALARM.shortValue());
        showAlarmDialog(alarmInfo, sb.toString());
    }

    public void initEZSDK() {
        // Reads the stored key and token on each call, so calling again after either changes
        // passes the new values to the SDK.
        String appKey = AppPreferences.getInstance().getAppKey();
        String token = AppPreferences.getInstance().getToken();
        EZSDK.getInstance().init(appKey, token);
    }

    public void showConServiceDialog() {
        // Nothing happens if the dialog is already visible. Otherwise the held instance is built
        // once and shown again.
        if (mConServiceDialog == null || !mConServiceDialog.isShowing()) {
            if (mConServiceDialog == null) {
                mConServiceDialog = new LoadingDialog2(this);
                mConServiceDialog.setMessage(R.string.hy_connection_service);
                mConServiceDialog.setCancelable(false);
                mConServiceDialog.setCanceledOnTouchOutside(false);
            }
            mConServiceDialog.show();
        }
    }

    public void showCmdStudyDialog(String title, int timeOut) {
        // Unlike the service link dialog, a new instance with the given title and timeout is built
        // whenever none is showing. A call made while one is visible is ignored.
        if (mCmdStudyWaitDialog == null || !mCmdStudyWaitDialog.isShowing()) {
            mCmdStudyWaitDialog = new LoadingDialog2(this);
            mCmdStudyWaitDialog.setMessage(title);
            mCmdStudyWaitDialog.setCancelable(false);
            mCmdStudyWaitDialog.setCanceledOnTouchOutside(false);
            mCmdStudyWaitDialog.setTimeout(timeOut);
            mCmdStudyWaitDialog.show();
        }
    }

    public void cancelConServiceDialog() {
        if (mConServiceDialog != null) {
            mConServiceDialog.dismiss();
        }
    }

    public void cancelCmdDialog() {
        if (mCmdStudyWaitDialog != null) {
            mCmdStudyWaitDialog.dismiss();
            // Setting the field to null makes the next showCmdStudyDialog build a fresh dialog
            // with its own title and timeout.
            mCmdStudyWaitDialog = null;
        }
    }

    public void cancelAlarmDialog() {
        if (mAlarmDialog != null) {
            mAlarmDialog.dismiss();
        }
    }

    public void showGatewayOffLineDialog(GatewayStatusChangedNotification notification) {
        Long uid = UserPrefs.getInstance().getUid();
        GatewayInfoEntityDao dao = ValreRixAppManager.getAppComponent().getGatewayInfoEntityDao();
        QueryBuilder<GatewayInfoEntity> qb = dao.queryBuilder();
        // Finds the gateway by family, gateway id and current user. The result is null when it is
        // not stored locally, and then its name is left out of the text.
        GatewayInfoEntity unique = qb.where(GatewayInfoEntityDao.Properties.FamilyId.eq(notification.getFamilyId()),
                GatewayInfoEntityDao.Properties.GatewayId.eq(notification.getGatewayId()),
                GatewayInfoEntityDao.Properties.Uid.eq(uid)).unique();

        FamilyInfoEntityDao familyDao = ValreRixAppManager.getAppComponent().getFamilyInfoEntityDao();
        QueryBuilder<FamilyInfoEntity> familyQb = familyDao.queryBuilder();
        // The family is looked up the same way. If it is missing, the family part of the text is
        // dropped.
        FamilyInfoEntity family = familyQb.where(FamilyInfoEntityDao.Properties.FamilyId.eq(notification.getFamilyId()),
                FamilyInfoEntityDao.Properties.Uid.eq(uid)).unique();
        // A value of 0 builds the offline text and any other value builds the back-online text.
        // Both are shown as a long toast, not as a dialog.
        if (notification.getValue() == 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("您");
            if (family != null) {
                sb.append("家庭(")
                        .append(family.getName())
                        .append(")");
            }
            sb.append("的智能主机");
            if (unique != null) {
                sb.append("(" + unique.getName() + ")");
            }
            sb.append("已离网,请检查智能主机连接");
            showToast(sb.toString(), Toast.LENGTH_LONG);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("您");
            if (family != null) {
                sb.append("家庭(")
                        .append(family.getName())
                        .append(")");
            }
            sb.append("的智能主机");
            if (unique != null) {
                sb.append("(" + unique.getName() + ")");
            }
            sb.append("已上线");
            showToast(sb.toString(), Toast.LENGTH_LONG);
        }
    }

    /**
     * Built again unless the held mInviteJoinDialog is showing, and the dismiss listener clears
     * that reference only when it no longer shows. A second call while it shows keeps the first
     * entity's text, and its Agree button acts on the first entity.
     */
    public void showInviteJoinDialog(final FamilyApplyInviteMsgEntity entity) {
        if (mInviteJoinDialog == null || !mInviteJoinDialog.isShowing()) {
            final StringBuilder sb = new StringBuilder();
            // Only the part of the sender name after the dash is shown, through
            // Tools.substringAfterDash.
            sb.append("手机号为")
                    .append("\"")
                    .append(Tools.substringAfterDash(entity.getFromName()))
                    .append("\"")
                    .append("用户");
            if (TextUtils.isEmpty(entity.getFamilyName())) {
                sb.append("邀请您加入家庭")
                        .append("(").append(getString(R.string.hy_my_family)).append(")");
            } else {
                sb.append("邀请您加入家庭")
                        .append("(").append(entity.getFamilyName()).append(")");
            }
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (mInviteJoinDialog != null && !mInviteJoinDialog.isShowing()) {
                                mInviteJoinDialog = null;
                            }
                        }
                    })
                    .setMessage(sb)
                    .setNegativeButton(R.string.hy_talk_later, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton(R.string.hy_agree, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            ((AuthActivityPresenter) mPresenter).procInviteJoinFamilyMessage(entity, true);
                        }
                    })
                    .create();
            mInviteJoinDialog = new DialogHelper(alertDialog, 0);
            mInviteJoinDialog.setCancelable(false);
            mInviteJoinDialog.setCanceledOnTouchOutside(false);
        }
        // An invite and an apply request never show at the same time, and the shared loading
        // dialog is closed so it cannot cover the prompt.
        if (mApplyJoinDialog != null && mApplyJoinDialog.isShowing()) {
            mApplyJoinDialog.dismiss();
        }
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
        mInviteJoinDialog.show();
    }

    public void showApplyInviteAcceptedOrRefuseDialog(String content) {
        // Built fresh on each call with no dismiss listener, so mApplyDialog keeps pointing at the
        // last one created.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(content)
                .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                    // Left empty because AlertDialog buttons already close the dialog, and no
                    // other action is needed.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create();
        mApplyDialog = new DialogHelper(alertDialog, 0);
        // Unlike the other family prompts, this notice can be closed with Back or by touching
        // outside it.
        mApplyDialog.setCanceledOnTouchOutside(true);
        mApplyDialog.setCancelable(true);
        mApplyDialog.show();
    }

    public void showFamilyMemberDeleteDialog(FamilyMemberDeletedInfoEvent.MemberDeletedInfo memberDeleted) {
        StringBuilder sb = new StringBuilder();
        // The removed family's name comes straight from the notification with no fallback. Only
        // the default family's name falls back to the string resource.
        sb.append("您已经被退出")
                .append("家庭")
                .append("(")
                .append(memberDeleted.notification.getFamilyName())
                .append(")");
        sb.append("，已为您切换到默认家庭")
                .append("(");
        if (TextUtils.isEmpty(memberDeleted.family.getName())) {
            sb.append(getString(R.string.hy_my_family));
        } else {
            sb.append(memberDeleted.family.getName());
        }
        sb.append(")");
        // Closes the tracked dialogs first, because this method is called straight from
        // onResumeUpdate without that step.
        beforeShowDialog(CommandCodes.FAMILY_MEMBER_DELETED_INFO.shortValue());
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(sb)
                .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create();
        mExitedDialog = new DialogHelper(alertDialog, 0);
        mExitedDialog.setCanceledOnTouchOutside(false);
        mExitedDialog.setCancelable(false);
        mExitedDialog.show();
    }

    /**
     * Reuses the dialog while mApplyJoinDialog is showing, in the same way as showInviteJoinDialog.
     * The family name is appended as is, with no fallback to the default family name.
     */
    public void showApplyJoinDialog(final FamilyApplyInviteMsgEntity entity) {
        if (mApplyJoinDialog == null || !mApplyJoinDialog.isShowing()) {
            StringBuilder sb = new StringBuilder();
            sb.append("手机号为")
                    .append("\"")
                    .append(Tools.substringAfterDash(entity.getFromName()))
                    .append("\"")
                    .append("用户")
                    .append("申请加入您的家庭")
                    .append("(")
                    .append(entity.getFamilyName())
                    .append(")");
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (mApplyJoinDialog != null && !mApplyJoinDialog.isShowing()) {
                                mApplyJoinDialog = null;
                            }
                        }
                    })
                    .setMessage(sb)
                    .setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            ((AuthActivityPresenter) mPresenter).procApplyJoinFamilyMessage(entity, true);
                        }
                    })
                    .create();
            mApplyJoinDialog = new DialogHelper(alertDialog, 0);
            mApplyJoinDialog.setCanceledOnTouchOutside(false);
            mApplyJoinDialog.setCancelable(false);
        }
        // Keeps the two family prompts mutually exclusive, as in showInviteJoinDialog.
        if (mInviteJoinDialog != null && mInviteJoinDialog.isShowing()) {
            mInviteJoinDialog.dismiss();
        }
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
        mApplyJoinDialog.show();
    }

    public void showAlarmDialog(final DeviceAlarmInfo alarmInfo, String content) {
        // A new alarm replaces any visible one, so only the latest alarm's buttons act on the
        // presenter.
        if (mAlarmDialog != null && mAlarmDialog.isShowing()) {
            mAlarmDialog.dismiss();
        }
        mAlarmDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);
        LayoutInflater fromContext = LayoutInflater.from(this);
        // A null parent means the binding's root is attached to no view until setContentView
        // places it in the dialog.
        HyDialogCommonLayout2Binding dialogBinding = DataBindingUtil.inflate(fromContext,
                R.layout.hy_dialog_common_layout_2, null, false);
        dialogBinding.titleTv.setText(R.string.hy_notice);
        dialogBinding.msgTv.setText(content);
        dialogBinding.cancelTv.setText(R.string.hy_release_alarm);
        dialogBinding.okTv.setText(R.string.hy_disarm);
        int subType = alarmInfo.getSubType();
        // For these sub types, and for alarm type 8, only the release button is kept, because the
        // disarm button is hidden.
        if (subType == 9
                || subType == 13
                || subType == 10
                || subType == 6
                || subType == 18
                || alarmInfo.getAlarmType() == 8) {
            dialogBinding.okTv.setVisibility(View.GONE);
        }
        Window window = mAlarmDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // The window is stretched to full width and sized to its content height before the content
        // view is set.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = LinearLayout.LayoutParams.MATCH_PARENT;
        wl.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        mAlarmDialog.setContentView(dialogBinding.getRoot());
        // Back closes the prompt but a touch outside does not. Closing with Back does not call the
        // presenter.
        mAlarmDialog.setCancelable(true);
        mAlarmDialog.setCanceledOnTouchOutside(false);
        dialogBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAlarmDialog != null) {
                    mAlarmDialog.dismiss();
                }
                // Clearing the field means later ALARM_RELEASED and PROTECTION_STATUS_CHANGED
                // events find no prompt to close and show no toast.
                mAlarmDialog = null;
                ((AuthActivityPresenter) mPresenter).releaseAlarm(alarmInfo, true);
            }
        });
        dialogBinding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAlarmDialog != null) {
                    mAlarmDialog.dismiss();
                }
                // Disarm first releases the alarm with false, then asks the presenter to send the
                // disarm message for the same alarm.
                mAlarmDialog = null;
                ((AuthActivityPresenter) mPresenter).releaseAlarm(alarmInfo, false);
                ((AuthActivityPresenter) mPresenter).sendDisarmMessage(alarmInfo);
            }
        });
        // The alarm prompt takes priority. Open family prompts and the loading dialog are closed
        // so they cannot sit on top of it.
        if (mApplyJoinDialog != null && mApplyJoinDialog.isShowing()) {
            mApplyJoinDialog.dismiss();
        }
        if (mInviteJoinDialog != null && mInviteJoinDialog.isShowing()) {
            mInviteJoinDialog.dismiss();
        }
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
        mAlarmDialog.show();
    }

    public void showUnAuthOperationToast() {
        showToast(R.string.hy_no_family_account_operation);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown runs after super.onDestroy. It clears events, drops the service binding, closes
        // the tracked dialogs, then removes the handler's pending callbacks and this class's
        // network task.
        clearEvent();
        unbindMinaService();
        // Passes 0 because the code is not read, and this is only a way to dismiss the shared set
        // of dialogs.
        beforeShowDialog(0);
        // The alarm dialog was already dismissed by beforeShowDialog. The service link dialog is
        // closed on the next line because beforeShowDialog does not cover it.
        cancelAlarmDialog();
        cancelConServiceDialog();
        // Passing null removes every pending callback and message, so none run against this
        // destroyed activity.
        mWeakHandler.removeCallbacksAndMessages(null);
        removeNetWorkTaskEvent(getClass(), CommandCodes.NETWORK_TASK.shortValue());
    }

    protected void startBindMinaService() {
        Intent intent = new Intent(this, MinaService.class);
        // Starting the service as well as binding to it keeps it running after this activity
        // unbinds, until stopMinaService stops it.
        startService(intent);
        // With a live binder only the start request is sent. Otherwise any old connection is
        // unbound first so it does not leak before the new binding.
        if (mMinaBinder == null) {
            if (mServiceConnection != null) {
                unbindService(mServiceConnection);
                mServiceConnection = null;
            }
            mServiceConnection = new AuthBaseActivity.MinaServiceConnection();
            // BIND_AUTO_CREATE creates the service if needed. The binder arrives later in
            // onServiceConnected, not during this call.
            bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    public void stopMinaService() {
        // Unbinds before stopService, because a service that is still bound stays alive even after
        // a stop request.
        unbindMinaService();
        Intent intent = new Intent(this, MinaService.class);
        stopService(intent);
    }

    protected void unbindMinaService() {
        // A null connection means nothing is bound, and the fields are still reset so the next
        // bind starts clean.
        if (mServiceConnection != null) {
            unbindService(mServiceConnection);
        }
        mMinaBinder = null;
        mServiceConnection = null;
    }

    private class MinaServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast to MinaBinder requires the service to hand back its own binder class, as a
            // same-process service does.
            mMinaBinder = (MinaService.MinaBinder) service;
            // Connects right after binding, so every new binding, including rebinds from
            // onServiceDisconnected, starts a connection attempt.
            mMinaBinder.scheduleConnect(true);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The binder is dropped before rebinding, so startBindMinaService sees null, unbinds
            // the stale connection and binds again.
            mMinaBinder = null;
            startBindMinaService();
        }
    }

    public void showIrStudyCMDFailMsg(int errCode) {
        // Only these three error codes show a toast. Any other code is ignored without a message.
        if (errCode == 20405) {
            showToast("指令学习失败");
        } else if (errCode == 4149) {
            showToast("指令学习超时");
        } else if (errCode == 4147) {
            showToast("学习正忙，请稍后重试");
        }
    }

}
