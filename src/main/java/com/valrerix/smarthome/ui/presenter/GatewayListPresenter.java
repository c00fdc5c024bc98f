/*
 * Drives the gateway list screen. getGatewayList asks the app presenter for the gateways, re-reads
 * them from the local greenDAO table filtered by the current uid and family, and on success chains
 * into an HTTPS request for the latest version. Rename, delete and OTA requests go out through
 * SocketManager, and each listener's onStart and onComplete drive the loading state through
 * procStart and procComplete. The presenter listens on the default EventBus from construction
 * until detachedFromActivity, and both handlers drop events when no activity is attached.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.GatewayInfoEntityDao;
import com.valrerix.smarthome.message.event.GatewayStatusChangedEvent;
import com.valrerix.smarthome.message.event.OtaUpgradeProgressEvent;
import com.valrerix.smarthome.model.entity.GatewayInfoEntity;
import com.valrerix.smarthome.model.response.GatewayVersionInfoResult;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.OTAUpgradeRequest;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.GatewayListActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for GatewayListActivity: loads, renames and deletes gateways, fetches the latest
 * firmware version and starts OTA upgrades. Status and OTA notifications reach the activity as
 * pending results.
 */
public class GatewayListPresenter extends AuthActivityPresenter<GatewayListActivity> {

    public GatewayListPresenter(GatewayListActivity activity) {
        super(activity);
        // Registering here means every constructed presenter must later reach
        // detachedFromActivity, or the default EventBus keeps delivering events to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity() {
        // Unregistering before the superclass detach stops bus delivery first, and the handlers
        // still guard against a null activity.
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }

    /**
     * ThreadMode.MAIN delivers on the Android main thread, so the activity can be touched
     * directly. The notification becomes the single item of the result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGatewayStatusChangedEvent(GatewayStatusChangedEvent event) {
        GatewayListActivity activity = getActivity();
        if (activity != null) {
            PendingResult result = new PendingResult<>(CommandCodes.GATEWAY_STATUS_CHANGED);
            result.addItem(event.notification);
            activity.setNeedUpdate(result);
        }
    }

    /**
     * sendOtaUpgrade's listener ignores success, so within this presenter OTA progress reaches the
     * activity only through this handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOtaUpgradeProgressEvent(OtaUpgradeProgressEvent event) {
        GatewayListActivity activity = getActivity();
        if (activity != null) {
            PendingResult result = new PendingResult<>(CommandCodes.OTA_UPGRADE_PROGRESS_CHANGED);
            result.addItem(event.notification);
            activity.setNeedUpdate(result);
        }
    }

    /**
     * Gateways of the current family stored for the current user.
     */
    public List<GatewayInfoEntity> getLocalGatewayList() {
        // Runs synchronously on the caller's thread and reads uid and family id from UserPrefs at
        // call time, so a family switch changes the result without any presenter state.
        return ValreRixAppManager.getAppComponent().getGatewayInfoEntityDao().queryBuilder()
                .where(GatewayInfoEntityDao.Properties.Uid.eq(UserPrefs.getInstance().getUid()),
                        GatewayInfoEntityDao.Properties.FamilyId.eq(UserPrefs.getInstance().getFamilyId()))
                .list();
    }

    /**
     * Syncs the gateway list from the server into the database, shows it, then asks for the latest
     * firmware version.
     */
    public void getGatewayList() {
        ValreRixAppManager.instance().appPresenter().getGatewayList(new OnResponseListener() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onSuccess(Message message) {
                GatewayListActivity activity = getActivity();
                if (activity != null) {
                    // The list shown is re-read from the database rather than taken from the
                    // response message. The version request is sent only while an activity is
                    // attached, so a closed screen triggers no HTTPS call.
                    activity.setGatewayList(getLocalGatewayList());
                    getLastVersionInfo();
                }
            }

            @Override
            public void onFailure(Message message) {
                GatewayListActivity activity = getActivity();
                if (activity != null) {
                    activity.showLoadFailTip();
                }
                procFailure(message);
            }

            @Override
            public void onError(Exception e) {
                // Only the network tip reports the exception here; this listener does not call
                // procError.
                GatewayListActivity activity = getActivity();
                if (activity != null) {
                    activity.showNetworkErrorTip();
                }
            }

            @Override
            public void onComplete() {
                procComplete();
            }
        });
    }

    /**
     * subscribeOn runs the HTTPS call on a new thread, and observeOn brings the result back to the
     * main thread, where the activity's views can be updated.
     */
    private void getLastVersionInfo() {
        ValreRixAppManager.getAppComponent().getValreRixHttpsApi().getGatewayLastVersionInfo()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GatewayVersionInfoResult>() {
                    @Override
                    public void accept(GatewayVersionInfoResult result) throws Exception {
                        GatewayListActivity activity = getActivity();
                        if (activity != null) {
                            // The version info is stored on the activity before refreshList and
                            // the upgradable check. The same getH202UKSH00_ver value is used as
                            // the subtitle here and as the target version in sendOtaUpgrade.
                            activity.setVersionInfo(result);
                            activity.setSubtitle(result.getH202UKSH00_ver());
                            activity.refreshList();
                            // A gateway below the lowest accepted version gets the upgrade tip,
                            // whose OK upgrades all such gateways.
                            if (!activity.getUpgradableGateways().isEmpty()) {
                                activity.showUpgradeTipDialog();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed version request only prints its stack trace, and the activity
                        // is left as it was.
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * The entity is changed only after the server accepts the new name, so a failed or errored
     * rename leaves both the object and the stored row untouched.
     */
    public void modifyName(final GatewayInfoEntity gateway, final String name) {
        SocketRequest request = new SocketRequest(MessageFactory.buildModifyGatewayInfo(gateway.gatewayId, gateway.familyId, name));
        SocketManager.getInstance().sendRequest(request, new OnResponseListener() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onSuccess(Message message) {
                // The caller's entity is changed in place, and insertOrReplace then writes the
                // whole row back under the entity's key.
                gateway.name = name;
                ValreRixAppManager.getAppComponent().getGatewayInfoEntityDao().insertOrReplace(gateway);
                GatewayListActivity activity = getActivity();
                if (activity != null) {
                    activity.dismissRenameDialog();
                    activity.refreshList();
                }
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

    /**
     * The request carries familyId, gatewayId and iEEE, and local rows are removed only after the
     * server confirms.
     */
    public void delete(final GatewayInfoEntity gateway) {
        SocketRequest request = new SocketRequest(MessageFactory.buildDeleteGateway(gateway.familyId, gateway.gatewayId, gateway.iEEE));
        SocketManager.getInstance().sendRequest(request, new OnResponseListener() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onSuccess(Message message) {
                // Removes every local row with this gateway id and family id, whatever its uid.
                // executeDeleteWithoutDetachingEntities deletes in SQL without detaching cached
                // entities from the DAO's identity scope. The list is then re-queried rather than
                // edited.
                ValreRixAppManager.getAppComponent().getGatewayInfoEntityDao().queryBuilder()
                        .where(GatewayInfoEntityDao.Properties.GatewayId.eq(gateway.gatewayId),
                                GatewayInfoEntityDao.Properties.FamilyId.eq(gateway.familyId))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
                GatewayListActivity activity = getActivity();
                if (activity != null) {
                    activity.setGatewayList(getLocalGatewayList());
                }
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

    /**
     * Asks the gateway to upgrade to the latest version; progress arrives as OTA notifications.
     */
    public void updateVersion(GatewayVersionInfoResult versionInfo, GatewayInfoEntity gateway) {
        sendOtaUpgrade(versionInfo, gateway, true);
    }

    /**
     * Same request for one gateway of a bulk upgrade, without the loading dialog.
     */
    public void allUpdateVersion(GatewayVersionInfoResult versionInfo, GatewayInfoEntity gateway) {
        sendOtaUpgrade(versionInfo, gateway, false);
    }

    /**
     * The OTA body takes the gateway's model as category, its gatewayId as target and the latest
     * version string. showLoading gates both procStart and procComplete, so the two stay paired.
     * For example, a bulk upgrade of 3 gateways sends 3 requests with no loading shown, but a
     * failure or error is still reported for each gateway.
     */
    private void sendOtaUpgrade(GatewayVersionInfoResult versionInfo, GatewayInfoEntity gateway, final boolean showLoading) {
        OTAUpgradeRequest body = new OTAUpgradeRequest();
        body.setCategory(gateway.model);
        body.setTargetId(gateway.gatewayId);
        body.setVersion(versionInfo.getH202UKSH00_ver());
        SocketRequest request = new SocketRequest(MessageFactory.buildOtaUpgrade(body));
        SocketManager.getInstance().sendRequest(request, new OnResponseListener() {
            @Override
            public void onStart() {
                if (showLoading) {
                    procStart();
                }
            }

            @Override
            public void onSuccess(Message message) {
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
                if (showLoading) {
                    procComplete();
                }
            }
        });
    }
}
