/*
 * Base presenter for device screens that ties itself to a DeviceBaseActivity and routes device
 * data into it. Device records are loaded off the main thread and shown on it, or the screen is
 * closed when loading fails. Device EventBus events arrive on the main thread and are wrapped in a
 * PendingResult tagged with a command code, which is handed to the activity through setNeedUpdate.
 * Failed control commands post an EntityActionEvent targeted at DeviceBaseActivity.class, which
 * comes back through onDeviceOperationFailEvent as a CODE_212 refresh request.
 */
package com.valrerix.smarthome.ui.devices.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.message.event.DeviceLastActiveEvent;
import com.valrerix.smarthome.message.event.DeviceUpdatedEvent;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.DeviceStatusChangedEvent;
import com.valrerix.smarthome.message.event.DeviceValueChangedEvent;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.message.event.IntValueEvent2;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.read.CtrlDeviceResponseMessage;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.devices.DeviceBaseActivity;
import com.valrerix.smarthome.ui.devices.cmd.BaseCmd;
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

/**
 * Presenter of device UI
 *
 */

public abstract class DeviceBasePresenter<T extends DeviceBaseActivity> extends AuthActivityPresenter<T> {

    /**
     * Calls super first so the base presenter holds the activity, then registers this presenter on
     * the activity through setPresenter2 so the screen can call back into it.
     */
    public DeviceBasePresenter(T activity) {
        super(activity);
        activity.setPresenter2(this);
    }

    /**
     * Load the device basic data from the database
     * @param deviceInfo
     */
    public void updateDeviceInfo(DeviceInfoEntity deviceInfo) {
        // getLocalDeviceInfo runs on a new thread because of subscribeOn, and its result is
        // delivered on the Android main thread by observeOn, so the activity is only touched from
        // the UI thread.
        Observable.just(deviceInfo)
                .map(new Function<DeviceInfoEntity, DeviceInfoEntity>() {
                    @Override
                    public DeviceInfoEntity apply(DeviceInfoEntity entity) throws Exception {
                        return getLocalDeviceInfo(entity);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DeviceInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DeviceInfoEntity entity) {
                        // getActivity can return null once the presenter is detached, so a result
                        // that arrives late is dropped instead of touching a closed screen.
                        DeviceBaseActivity activity = getActivity();
                        if (activity != null) {
                            if (entity == null) {
                                activity.finish();
                            } else {
                                // The entity is stored before updateName and updateStatus so both
                                // redraw from the newly loaded record.
                                activity.setDeviceInfo(entity);
                                activity.updateName();
                                activity.updateStatus();
                            }
                        }
                    }

                    // RxJava 2 turns a null returned from map into an error, so a record that
                    // cannot be loaded also ends here and closes the screen.
                    @Override
                    public void onError(Throwable e) {
                        DeviceBaseActivity activity = getActivity();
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
     * Save object to database
     * @param object
     */
    public void saveDeviceInfoEntity(DeviceInfoEntity object) {
        // Runs on the calling thread; greenDAO's insertOrReplaceInTx replaces any row with the
        // same key inside one transaction.
        T activity = getActivity();
        if (activity != null) {
            activity.getDeviceDao().insertOrReplaceInTx(object);
        }
    }

    /**
     * Device operation failed, refresh data
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceOperationFailEvent(EntityActionEvent event) {
        // Only events with no target class, or targeted at DeviceBaseActivity.class as the device
        // presenters post them, are handled here; events carrying any other target class are
        // ignored.
        if (event.targetClass == null || event.targetClass == DeviceBaseActivity.class) {
            // The failed event is kept as the payload under CODE_212, so the activity can tell
            // which device to refresh when it handles the pending update.
            PendingResult<EntityActionEvent> result = new PendingResult<>(CommandCodes.CODE_212);
            result.addItem(event);
            ((DeviceBaseActivity) mActivity).setNeedUpdate(result);
        }
    }

    /**
     * status changed
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceStatusChangedEvent(DeviceStatusChangedEvent event) {
        DeviceBaseActivity activity = getActivity();
        if (activity != null) {
            // The raw PendingResult type lets it carry the event's notification object under
            // CODE_39.
            PendingResult result = new PendingResult<>(CommandCodes.CODE_39);
            result.addItem(event.notification);
            activity.setNeedUpdate(result);
        }
    }

    /**
     * value changed
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceValueChangedEvent(DeviceValueChangedEvent event) {
        DeviceBaseActivity activity = getActivity();
        if (activity != null) {
            // Same pattern as the status handler, but the notification is tagged with CODE_37 so
            // the activity can tell value changes apart from status changes.
            PendingResult result = new PendingResult<>(CommandCodes.CODE_37);
            result.addItem(event.notification);
            activity.setNeedUpdate(result);
        }
    }

    /**
     * detail changed
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDetailChangedEvent(IntValueEvent2 event) {
        DeviceBaseActivity activity = getActivity();
        if (activity != null) {
            // The event's int value is boxed into an Integer as the single item under CODE_38.
            PendingResult<Integer> result = new PendingResult<>(CommandCodes.CODE_38);
            result.addItem(event.value);
            activity.setNeedUpdate(result);
        }
    }

    /**
     * basic device info changed
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInfoChangedEvent(DeviceInfoChangedEvent event) {
        DeviceBaseActivity activity = getActivity();
        if (activity != null) {
            // The whole event is passed under CODE_40, not just one field, so the activity gets
            // every changed detail the event carries.
            PendingResult<DeviceInfoChangedEvent> result = new PendingResult<>(CommandCodes.CODE_40);
            result.addItem(event);
            activity.setNeedUpdate(result);
        }
    }

    /**
     * The device is deleted
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent event) {
        DeviceBaseActivity activity = getActivity();
        if (activity != null) {
            // The indexed event is forwarded whole under CODE_36 for the activity to work out
            // which device was removed.
            PendingResult<IndexedValueEvent> result = new PendingResult<>(CommandCodes.CODE_36);
            result.addItem(event);
            activity.setNeedUpdate(result);
        }
    }


    /**
     * Device update
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceUpdatedEvent(DeviceUpdatedEvent event) {
        // No payload is needed here, so only the code CODE_32 is passed instead of a
        // PendingResult.
        DeviceBaseActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_32);
        }
    }

    /**
     * Send control device command
     * @param cmd
     */
    public void sendCtrlDeviceCmd(final BaseCmd cmd) {
        // The command goes out through the app-wide presenter, and the answer comes back to this
        // anonymous listener.
        ValreRixAppManager.instance().appPresenter().sendCmd(cmd, new OnResponseListener() {
            @Override
            public void onFailure(Message response) {
                // The response is cast to CtrlDeviceResponseMessage, so any other Message type
                // here would throw ClassCastException.
                handleFailure((CtrlDeviceResponseMessage) response);
            }

            @Override
            public void onSuccess(Message response) {
                handleSuccess((CtrlDeviceResponseMessage) response);
            }

            // Left empty, so a successful control command triggers no refresh from this presenter.
            public void handleSuccess(CtrlDeviceResponseMessage response) {

            }

            @Override
            public void onError(Exception ex) {
                // The event targets DeviceBaseActivity.class with the command's device, so it
                // passes the filter in onDeviceOperationFailEvent of any subscribed device
                // presenter, and the screen reloads the device state it had changed
                // optimistically. procError then applies the shared error handling.
                EventBus.getDefault().post(new EntityActionEvent(DeviceBaseActivity.class, cmd.device));
                procError(ex);
            }

            public void handleFailure(CtrlDeviceResponseMessage response) {
                // Same refresh request as on error, followed by the shared failure handling with
                // the server's response.
                EventBus.getDefault().post(new EntityActionEvent(DeviceBaseActivity.class, cmd.device));
                procFailure(response);
            }
        });
    }

    /**
     * Updates the last active time of the device
     * @param deviceInfo
     */
    public void updateDeviceInfoActiveTime(DeviceInfoEntity deviceInfo) {
        // With no subscribeOn, markDeviceActive runs on the calling thread; flatMap only wraps its
        // boolean result in a one-item Observable.
        Observable.just(deviceInfo)
                .flatMap(new Function<DeviceInfoEntity, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(DeviceInfoEntity entity) throws Exception {
                        return Observable.just(ValreRixAppManager.getAppComponent().deviceService().markDeviceActive(entity));
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        // Listeners are told to refresh last-active data only when
                        // markDeviceActive reports true.
                        if (result) {
                            EventBus.getDefault().post(new DeviceLastActiveEvent());
                        }
                    }
                });
    }

    @Override
    public void detachedFromActivity() {
        // Only defers to the base class, so nothing device-specific is released on detach.
        super.detachedFromActivity();
    }
}
