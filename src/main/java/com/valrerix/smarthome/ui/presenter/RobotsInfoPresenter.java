/*
 * Drives the appliance detail screen. It listens on the default EventBus for appliance-changed,
 * index, update and failed-action events, and wraps each one in a PendingResult tagged with a
 * CommandCodes value that it hands to the activity through setNeedUpdate. It also sends socket
 * requests to delete an appliance, fetch its details, learn a key command and control it. Each
 * request builds a nano request, wraps it through MessageFactory into a SocketRequest, and sends
 * it with the SocketManager singleton and an anonymous OnResponseListener that casts the generic
 * Message to the matching response type. Every UI step re-reads getActivity and skips the UI when
 * it returns null. The constructor registers on the bus and detachedFromActivity unregisters, so
 * each instance must be detached once.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.message.event.ApplianceInfoChangedEvent;
import com.valrerix.smarthome.message.event.ApplianceUpdateEvent;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.message.event.IndexEvent;
import com.valrerix.smarthome.model.entity.ApplianceCmdInfoEntity;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.socket.entity.nano.CtrlApplianceRequest;
import com.valrerix.smarthome.socket.entity.nano.GetApplianceDetailRequest;
import com.valrerix.smarthome.socket.entity.nano.GetApplianceDetailResponse;
import com.valrerix.smarthome.socket.entity.nano.LearnApplianceCmdRequest;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.request.CtrlApplianceMessage;
import com.valrerix.smarthome.socket.message.request.DeleteApplianceMessage;
import com.valrerix.smarthome.socket.message.request.GetApplianceDetailMessage;
import com.valrerix.smarthome.socket.message.request.LearnApplianceCmdMessage;
import com.valrerix.smarthome.socket.message.read.CtrlApplianceResponseMessage;
import com.valrerix.smarthome.socket.message.read.DeleteApplianceResponseMessage;
import com.valrerix.smarthome.socket.message.read.GetApplianceDetailResponseMessage;
import com.valrerix.smarthome.socket.message.read.LearnApplianceCmdResponseMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.devices.RobotsInfoActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RobotsInfoPresenter extends AuthActivityPresenter<RobotsInfoActivity> {
    public RobotsInfoPresenter(RobotsInfoActivity activity) {
        super(activity);
        // Registration in the constructor means the instance receives the @Subscribe methods below
        // from creation until detachedFromActivity runs.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        // Without this call the default bus keeps the presenter registered and keeps delivering
        // events after the activity is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so the activity can be called directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceInfoChangedEvent(ApplianceInfoChangedEvent event) {
        RobotsInfoActivity activity = getActivity();
        if (activity != null) {
            // The event's notification becomes the single item of a CODE_217 result, and the
            // activity decides when to apply it.
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_217);
            pendingResult.addItem(event.notification);
            activity.setNeedUpdate(pendingResult);
        }
    }

    /**
     * Every IndexEvent posted on the default bus reaches this handler, whatever its source, and
     * its index becomes the single item of a CODE_215 result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceDeleteEvent(IndexEvent event) {
        RobotsInfoActivity activity = getActivity();
        if (activity != null) {
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_215);
            pendingResult.addItem(event.index);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceUpdateEvent(ApplianceUpdateEvent event) {
        RobotsInfoActivity activity = getActivity();
        if (activity != null) {
            // This result carries no item, so CODE_214 only tells the activity that it needs a
            // refresh.
            PendingResult pendingResult = new PendingResult(CommandCodes.CODE_214);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceOperationFailEvent(EntityActionEvent event) {
        RobotsInfoActivity activity = getActivity();
        if (activity != null) {
            // A null targetClass reaches every subscriber, and events aimed at another class are
            // dropped. The failure paths of studyApplianceCmd post with RobotsInfoActivity.class,
            // so their events end up here as CODE_212 results carrying the whole event.
            if (event.targetClass == null || event.targetClass == RobotsInfoActivity.class) {
                PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_212);
                pendingResult.addItem(event);
                activity.setNeedUpdate(pendingResult);
            }

        }
    }

    /**
     * On success the screen is closed. Start, failure, error and completion go through procStart,
     * procFailure, procError and procComplete.
     */
    public void deleteDevice(int applianceId) {
        DeleteApplianceMessage deleteApplianceMessage = MessageFactory.buildDeleteAppliance(applianceId);
        SocketRequest socketRequest = new SocketRequest(deleteApplianceMessage);
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {

            @Override
            public void onFailure(Message message) {
                // The cast assumes the listener receives the response type that matches the
                // request, and any other type throws ClassCastException.
                handleFailure((DeleteApplianceResponseMessage) message);
            }

            @Override
            public void onSuccess(Message message) {
                handleSuccess((DeleteApplianceResponseMessage) message);
            }

            @Override
            public void onStart() {
                procStart();
            }

            public void handleSuccess(DeleteApplianceResponseMessage response) {

                RobotsInfoActivity activity = getActivity();

                if (activity != null) {
                    activity.finish();
                }

            }

            public void handleFailure(DeleteApplianceResponseMessage response) {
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

    /**
     * isSimpleGet is passed as the request flag unchanged. showProgress gates both procStart and
     * procComplete, so a silent refresh shows no progress and the two calls stay balanced.
     */
    public void updateAirCondPlugInfo(final ApplianceInfoEntity appliance, int isSimpleGet, final boolean showProgress) {

        GetApplianceDetailRequest applianceDetailRequest = new GetApplianceDetailRequest();
        applianceDetailRequest.setApplianceId(appliance.id);
        applianceDetailRequest.setApplianceType(appliance.type);
        applianceDetailRequest.setFlag(isSimpleGet);
        applianceDetailRequest.setSerial(appliance.serial);
        GetApplianceDetailMessage getApplianceDetailRequest = MessageFactory.buildGetApplianceDetail(applianceDetailRequest);
        SocketRequest socketRequest = new SocketRequest(getApplianceDetailRequest);
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {

            @Override
            public void onFailure(Message message) {
                handleFailure((GetApplianceDetailResponseMessage) message);
            }

            @Override
            public void onSuccess(Message message) {
                handleSuccess((GetApplianceDetailResponseMessage) message);
            }

            @Override
            public void onStart() {
                // Unlike deleteDevice, these callbacks first run the OnResponseListener defaults
                // and then the presenter handlers.
                super.onStart();
                if (showProgress) {
                    procStart();
                }
            }

            public void handleSuccess(GetApplianceDetailResponseMessage response) {

                // The response payload is cast to GetApplianceDetailResponse, and its appliance
                // field feeds the info fields and the module text.
                GetApplianceDetailResponse result = (GetApplianceDetailResponse) response.getResponse();
                RobotsInfoActivity activity = getActivity();
                if (activity != null) {
                    // The info fields come from the server copy, but room and icon come from the
                    // appliance the caller passed in, not from the response.
                    activity.updateFromApplianceInfo(result.appliance);
                    activity.refreshRoom(appliance);
                    activity.setIconByType(appliance.type);
                    activity.refreshNameAndSerial();

                    activity.refreshModuleText(result.appliance.extra);
                }
            }

            public void handleFailure(GetApplianceDetailResponseMessage response) {
                super.onFailure(response);
                procFailure(response);
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                procError(e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (showProgress) {
                    procComplete();
                }
            }
        });
    }

    /**
     * Asks the server to learn a key for the appliance, using the entity's applianceId, desc and
     * keyId. No progress is shown because onStart and onComplete do nothing.
     */
    public void studyApplianceCmd(final ApplianceCmdInfoEntity cmdInfoEntity) {

        LearnApplianceCmdRequest learnApplianceCmdRequest = new LearnApplianceCmdRequest();
        learnApplianceCmdRequest.setApplianceId(cmdInfoEntity.applianceId);
        learnApplianceCmdRequest.setDesc(cmdInfoEntity.desc);
        learnApplianceCmdRequest.setKeyId(cmdInfoEntity.keyId);

        LearnApplianceCmdMessage learnApplianceCmdMessage = MessageFactory.buildLearnApplianceCmd(learnApplianceCmdRequest);
        SocketRequest socketRequest = new SocketRequest(learnApplianceCmdMessage);
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {

            @Override
            public void onFailure(Message message) {
                handleFailure((LearnApplianceCmdResponseMessage) message);
            }

            @Override
            public void onSuccess(Message message) {
                handleSuccess((LearnApplianceCmdResponseMessage) message);
            }

            @Override
            public void onStart() {
            }

            public void handleSuccess(LearnApplianceCmdResponseMessage response) {

                RobotsInfoActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
            }

            public void handleFailure(LearnApplianceCmdResponseMessage response) {
                // Failure and error both post an EntityActionEvent targeted at RobotsInfoActivity
                // that carries the entity. onDeviceOperationFailEvent turns it into a CODE_212
                // result, and then the usual failure handling runs.
                EventBus.getDefault().post(new EntityActionEvent(RobotsInfoActivity.class, cmdInfoEntity));
                procFailure(response);
            }

            @Override
            public void onError(Exception e) {
                EventBus.getDefault().post(new EntityActionEvent(RobotsInfoActivity.class, cmdInfoEntity));
                procError(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Loads the local copy of the appliance with getLocalApplianceInfo on a new thread, then
     * applies it on the main thread. A null result or any error closes the screen.
     */
    public void updateApplianceInfo(ApplianceInfoEntity entity) {

        Observable.just(entity).map(new Function<ApplianceInfoEntity, ApplianceInfoEntity>() {
            @Override
            public ApplianceInfoEntity apply(ApplianceInfoEntity applianceInfoEntity) throws Exception {
                // In RxJava 2, a null returned from map is delivered as onError with a
                // NullPointerException, and that handler finishes the activity.
                return getLocalApplianceInfo(applianceInfoEntity);
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApplianceInfoEntity>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ApplianceInfoEntity entity) {

                RobotsInfoActivity activity = getActivity();
                if (activity != null) {

                    if (entity == null) {
                        activity.finish();
                    } else {
                        // The entity is stored first, and then room, icon, name and serial are
                        // refreshed in that order.
                        activity.setAppliance(entity);
                        activity.refreshRoom(entity);
                        activity.setIconByType(entity.type);
                        activity.refreshNameAndSerial();
                    }

                }

            }

            @Override
            public void onError(Throwable e) {

                // Any failure during the local lookup closes the screen instead of showing stale
                // data.
                RobotsInfoActivity activity = getActivity();

                if (activity != null) {
                    activity.finish();
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }


    /**
     * Sends a control request for the appliance on behalf of userId. Success only shows a fixed
     * toast, and onStart and onComplete are empty, so no progress is shown.
     */
    public void ctrlAppliance(final long userId, int applianceId) {
        CtrlApplianceRequest ctrlApplianceRequest = new CtrlApplianceRequest();
        ctrlApplianceRequest.setApplianceId(applianceId);
        ctrlApplianceRequest.setUserId(userId);

        CtrlApplianceMessage cmdApplianceMessage = MessageFactory.buildControlAppliance(ctrlApplianceRequest);
        SocketRequest socketRequest = new SocketRequest(cmdApplianceMessage);
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {

            @Override
            public void onFailure(Message message) {
                handleFailure((CtrlApplianceResponseMessage) message);
            }

            @Override
            public void onSuccess(Message message) {
                handleSuccess((CtrlApplianceResponseMessage) message);
            }

            @Override
            public void onStart() {

            }

            public void handleSuccess(CtrlApplianceResponseMessage response) {
                RobotsInfoActivity activity = getActivity();
                if (activity != null) {
                    activity.showToast("学习");
                }
            }

            @Override
            public void onError(Exception e) {
                // Error and failure still go through procError and procFailure, even though start
                // and completion are silent.
                procError(e);
            }

            public void handleFailure(CtrlApplianceResponseMessage response) {
                procFailure(response);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
