/*
 * Forwards smart-home notifications from the global EventBus to the camera device list fragment,
 * and sends scene, appliance and device actions through the application-wide presenter. Handlers
 * are live from the constructor until clearData, which registers and unregisters this object. Each
 * subscribed handler runs on the main thread and does nothing when getFragment returns null.
 * Otherwise it either wraps a payload in a PendingResult tagged with a CommandCodes value for
 * fragment.addEvent, or sends a bare code via postEvent. The action methods report failure or
 * error by posting an EntityActionEvent tagged with the fragment class, which this same presenter
 * receives in onDeviceOperationFailEvent and forwards.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.message.event.ApplianceInfoChangedEvent;
import com.valrerix.smarthome.message.event.ApplianceUpdateEvent;
import com.valrerix.smarthome.message.event.ApplianceValueChangedEvent;
import com.valrerix.smarthome.message.event.CameraSelectEvent;
import com.valrerix.smarthome.message.event.ClassDeviceInfoEvent;
import com.valrerix.smarthome.message.event.DeviceAddUpdatedEvent;
import com.valrerix.smarthome.message.event.DeviceDetailChangedEvent;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.DeviceStatusChangedEvent;
import com.valrerix.smarthome.message.event.DeviceUpdatedEvent;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.message.event.IconsUpdatedEvent;
import com.valrerix.smarthome.message.event.IndexEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.message.event.RoomUpdatedEvent;
import com.valrerix.smarthome.message.event.SceneUpdateEvent;
import com.valrerix.smarthome.message.event.IntIdEvent;
import com.valrerix.smarthome.message.event.LongValueEvent;
import com.valrerix.smarthome.message.event.SceneInfoChangedEvent;
import com.valrerix.smarthome.message.event.DeviceValueChangedEvent;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.devices.cmd.BaseCmd;
import com.valrerix.smarthome.ui.monitor.MonitorCameraDeviceListFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MonitorCameraDevicePresenter extends BaseFragmentPresenter<MonitorCameraDeviceListFragment> {
    public MonitorCameraDevicePresenter(MonitorCameraDeviceListFragment fragment) {
        super(fragment);
        // All handlers below start receiving events here. EventBus rejects a second register of
        // the same object, so this presenter must not be registered again elsewhere while it is
        // live.
        EventBus.getDefault().register(this);
    }

    /**
     * The PendingResult carries only event.notification under APPLIANCE_VALUE_CHANGED, not the
     * event itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceValueChangedNotificationEvent(ApplianceValueChangedEvent event) {
        MonitorCameraDeviceListFragment fragment = getFragment();
        if (fragment != null) {
            PendingResult result = new PendingResult<>(CommandCodes.APPLIANCE_VALUE_CHANGED);
            result.addItem(event.notification);
            fragment.addEvent(result);
        }
    }

    /**
     * As above, only event.notification is forwarded, tagged APPLIANCE_INFO_CHANGED.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceInfoChangedEvent(ApplianceInfoChangedEvent event) {
        MonitorCameraDeviceListFragment fragment = getFragment();
        if (fragment != null) {
            PendingResult result = new PendingResult<>(CommandCodes.APPLIANCE_INFO_CHANGED);
            result.addItem(event.notification);
            fragment.addEvent(result);
        }
    }

    /**
     * EventBus dispatches by event type, so any IndexEvent posted anywhere in the app arrives
     * here. Each one is forwarded as APPLIANCE_DELETED with its index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceDeleteEvent(IndexEvent event) {
        final MonitorCameraDeviceListFragment fragment = getFragment();
        if (fragment != null) {
            PendingResult result = new PendingResult<>(CommandCodes.APPLIANCE_DELETED);
            result.addItem(event.index);
            fragment.addEvent(result);
        }
    }

    /**
     * Only the code is sent, in a PendingResult with no items. The event's content is not passed
     * on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceUpdateEvent(ApplianceUpdateEvent event) {
        final MonitorCameraDeviceListFragment fragment = getFragment();
        if (fragment != null) {
            fragment.addEvent(new PendingResult(CommandCodes.APPLIANCE_UPDATED));
        }
    }

    /**
     * The PendingResult is built first but only sent when targetClass is exactly
     * MonitorCameraDeviceListFragment. Unlike the failure handler below, a null targetClass is
     * dropped here. The whole event becomes the item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceOperateWaitEvent(ClassDeviceInfoEvent event) {
        final MonitorCameraDeviceListFragment fragment = getFragment();
        if (fragment != null) {
            PendingResult result = new PendingResult<>(CommandCodes.DEVICE_OPERATE_WAIT);
            if (event.targetClass == MonitorCameraDeviceListFragment.class) {
                result.addItem(event);
                fragment.addEvent(result);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceOperationFailEvent(EntityActionEvent event) {
        final MonitorCameraDeviceListFragment fragment = getFragment();
        // A null targetClass is treated as a broadcast. Otherwise only failures tagged with
        // MonitorCameraDeviceListFragment are forwarded, including the ones this presenter posts.
        // Events tagged with any other class are dropped here.
        if (fragment != null && (event.targetClass == null || event.targetClass == MonitorCameraDeviceListFragment.class)) {
            // The whole event is the item, so the fragment receives the failed entity along with
            // its tag.
            PendingResult result = new PendingResult<>(CommandCodes.DEVICE_OPERATION_FAILED);
            result.addItem(event);
            fragment.addEvent(result);
        }
    }

    /**
     * The event's content is ignored. Only CAMERA_SELECTED is sent, through postEvent with no
     * PendingResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCameraSelectEvent(CameraSelectEvent event) {
        final MonitorCameraDeviceListFragment fragment = getFragment();
        if (fragment != null) {
            fragment.postEvent(CommandCodes.CAMERA_SELECTED);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceUpdatedEvent(DeviceUpdatedEvent event) {
        final MonitorCameraDeviceListFragment fragment = getFragment();
        if (fragment != null) {
            fragment.postEvent(CommandCodes.DEVICE_UPDATED);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceAddUpdatedEvent(DeviceAddUpdatedEvent event) {
        final MonitorCameraDeviceListFragment fragment = getFragment();
        if (fragment != null) {
            fragment.postEvent(CommandCodes.DEVICE_ADDED);
        }
    }

    /**
     * Any IndexedValueEvent posted in the app lands here by type match and is forwarded whole as
     * DEVICE_DELETED.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent event) {
        final MonitorCameraDeviceListFragment fragment = getFragment();
        if (fragment != null) {
            PendingResult result = new PendingResult<>(CommandCodes.DEVICE_DELETED);
            result.addItem(event);
            fragment.addEvent(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceStatusChangedEvent(DeviceStatusChangedEvent event) {
        final MonitorCameraDeviceListFragment fragment = getFragment();
        if (fragment != null) {
            PendingResult result = new PendingResult<>(CommandCodes.DEVICE_STATUS_CHANGED);
            result.addItem(event.notification);
            fragment.addEvent(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceValueChangedEvent(DeviceValueChangedEvent event) {
        final MonitorCameraDeviceListFragment fragment = getFragment();
        if (fragment != null) {
            PendingResult result = new PendingResult<>(CommandCodes.DEVICE_VALUE_CHANGED);
            result.addItem(event.notification);
            fragment.addEvent(result);
        }
    }

    /**
     * Forwards event.value rather than a notification field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDetailChangedEvent(DeviceDetailChangedEvent event) {
        final MonitorCameraDeviceListFragment fragment = getFragment();
        if (fragment != null) {
            PendingResult result = new PendingResult<>(CommandCodes.DEVICE_DETAIL_CHANGED);
            result.addItem(event.value);
            fragment.addEvent(result);
        }
    }

    /**
     * Unlike the neighbouring change handlers, the whole event goes into the PendingResult rather
     * than its notification.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInfoChangedEvent(DeviceInfoChangedEvent event) {
        final MonitorCameraDeviceListFragment fragment = getFragment();
        if (fragment != null) {
            PendingResult result = new PendingResult<>(CommandCodes.DEVICE_INFO_CHANGED);
            result.addItem(event);
            fragment.addEvent(result);
        }
    }

    /**
     * This is the only code sent through postShortEvent. The CommandCodes value is narrowed with
     * shortValue() before posting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIconsUpdatedEvent(IconsUpdatedEvent event) {
        final MonitorCameraDeviceListFragment fragment = getFragment();
        if (fragment != null) {
            fragment.postShortEvent(CommandCodes.ICONS_UPDATED.shortValue());
        }
    }

    /**
     * Any IntIdEvent posted in the app is treated as a room deletion, and its value is forwarded
     * under ROOM_DELETED.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomDeletedUpdatedEvent(IntIdEvent event) {
        final MonitorCameraDeviceListFragment fragment = getFragment();
        if (fragment != null) {
            PendingResult result = new PendingResult<>(CommandCodes.ROOM_DELETED);
            result.addItem(event.value);
            fragment.addEvent(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomUpdatedEvent(RoomUpdatedEvent event) {
        final MonitorCameraDeviceListFragment fragment = getFragment();
        if (fragment != null) {
            fragment.postEvent(CommandCodes.ROOM_UPDATED);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneUpdateEvent(SceneUpdateEvent event) {
        final MonitorCameraDeviceListFragment fragment = getFragment();
        if (fragment != null) {
            fragment.postEvent(CommandCodes.SCENE_UPDATED);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneInfoChangedEvent(SceneInfoChangedEvent event) {
        final MonitorCameraDeviceListFragment fragment = getFragment();
        if (fragment != null) {
            PendingResult result = new PendingResult<>(CommandCodes.SCENE_INFO_CHANGED);
            result.addItem(event.notification);
            fragment.addEvent(result);
        }
    }

    /**
     * Any LongValueEvent posted in the app is treated as a scene deletion, and its value is
     * forwarded under SCENE_DELETED.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneDeleteUpdateEvent(LongValueEvent event) {
        final MonitorCameraDeviceListFragment fragment = getFragment();
        if (fragment != null) {
            PendingResult result = new PendingResult<>(CommandCodes.SCENE_DELETED);
            result.addItem(event.value);
            fragment.addEvent(result);
        }

    }


    /**
     * Unregisters after the base cleanup. Without this, EventBus keeps a reference to the
     * presenter and keeps calling its handlers after the fragment is gone. The null-fragment
     * checks in every handler cover events that arrive meanwhile.
     */
    @Override
    public void clearData() {
        super.clearData();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 激活/停用场景
     *
     * @param enabled   激活标志
     * @param sceneInfo 场景实体
     */
    public void setSceneEnabled(boolean enabled, final SceneInfoEntity sceneInfo) {
        // Only onFailure and onError are overridden, so a success needs no action from this
        // presenter. Both paths post the failure event before the base error handling. In
        // ThreadMode.MAIN, EventBus delivers it immediately when posting from the main thread and
        // queues it to the main thread otherwise.
        ValreRixAppManager.instance().appPresenter().setSceneEnabled(enabled, sceneInfo, new OnResponseListener() {
            @Override
            public void onFailure(Message message) {
                EventBus.getDefault().post(new EntityActionEvent(MonitorCameraDeviceListFragment.class, sceneInfo));
                handleMessageError(message);
            }

            @Override
            public void onError(Exception e) {
                EventBus.getDefault().post(new EntityActionEvent(MonitorCameraDeviceListFragment.class, sceneInfo));
                handleError(e);
            }
        });
    }

    /**
     * 修改设备值
     *
     * @param value 要设置的值
     */
    public void updateApplianceValue(long applianceId, final ApplianceInfoEntity applianceInfo, int value) {
        // applianceId and applianceInfo both go to the app presenter. applianceInfo is also the
        // entity carried by the failure event on either error path.
        ValreRixAppManager.instance().appPresenter().updateApplianceValue(applianceId, applianceInfo, value, new OnResponseListener() {
            @Override
            public void onFailure(Message message) {
                EventBus.getDefault().post(new EntityActionEvent(MonitorCameraDeviceListFragment.class, applianceInfo));
                handleMessageError(message);
            }

            @Override
            public void onError(Exception e) {
                EventBus.getDefault().post(new EntityActionEvent(MonitorCameraDeviceListFragment.class, applianceInfo));
                handleError(e);
            }
        });
    }



    /**
     * 激活/停用设备
     *
     * @param enabled        激活标志
     * @param deviceInfo     设备实体
     */
    public void setDeviceEnabled(boolean enabled, final DeviceInfoEntity deviceInfo){
        // Same failure path as setSceneEnabled, carrying the device entity instead of the scene.
        ValreRixAppManager.instance().appPresenter().setDeviceEnabled(enabled, deviceInfo, new OnResponseListener() {
            @Override
            public void onFailure(Message message) {
                EventBus.getDefault().post(new EntityActionEvent(MonitorCameraDeviceListFragment.class, deviceInfo));
                handleMessageError(message);
            }

            @Override
            public void onError(Exception e) {
                EventBus.getDefault().post(new EntityActionEvent(MonitorCameraDeviceListFragment.class, deviceInfo));
                handleError(e);
            }
        });
    }

    /**
     * deviceInfo is not sent with the command. It is used only as the entity of the failure event
     * posted from onFailure or onError.
     */
    public void sendDeviceCommand(BaseCmd cmd, final DeviceInfoEntity deviceInfo) {
        ValreRixAppManager.instance().appPresenter().sendDeviceCommand(cmd, new OnResponseListener() {
            @Override
            public void onFailure(Message message) {
                EventBus.getDefault().post(new EntityActionEvent(MonitorCameraDeviceListFragment.class, deviceInfo));
                handleMessageError(message);
            }

            @Override
            public void onError(Exception e) {
                EventBus.getDefault().post(new EntityActionEvent(MonitorCameraDeviceListFragment.class, deviceInfo));
                handleError(e);
            }
        });
    }
}
