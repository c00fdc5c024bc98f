/*
 * Sends edits of a device's name and icon to the server and loads the icon choices for the editor
 * screen. saveDevice picks one of three socket requests, for an Ez device, a regular device or an
 * appliance, depending on which part of the DeviceInfoDto is set. Each of those requests reports
 * start, error, failure and completion through the presenter's proc methods and closes the editor
 * on success. After a regular device is saved, the presenter also dispatches a locally built
 * info-changed notification carrying the new name and icon. getIcon fetches the icon list through
 * the API service on a background thread and hands the editor a list of icon pages on the main
 * thread, while an EventBus subscription held from construction to detachedFromActivity forwards
 * device-deleted events to the activity.
 */
package com.valrerix.smarthome.ui.presenter;

import android.util.Log;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.message.event.ToastMessageEvent;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.dto.IconDto;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.response.IconListResult;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.socket.entity.nano.DeviceInfoChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.ModifyApplianceRequest;
import com.valrerix.smarthome.socket.entity.nano.ModifyDeviceInfoRequest;
import com.valrerix.smarthome.socket.entity.nano.ModifyEzDeviceInfoRequest;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.request.ModifyApplianceMessage;
import com.valrerix.smarthome.socket.message.request.ModifyDeviceInfoMessage;
import com.valrerix.smarthome.socket.message.request.ModifyEzDeviceInfoMessage;
import com.valrerix.smarthome.socket.message.read.DeviceInfoChangedNotifyResponseMessage;
import com.valrerix.smarthome.socket.message.read.ModifyApplianceReadMessage;
import com.valrerix.smarthome.socket.message.read.ModifyDeviceInfoReadMessage;
import com.valrerix.smarthome.socket.message.read.ModifyEzDeviceInfoReadMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.DeviceEditorActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceEditorPresenter extends AuthActivityPresenter<DeviceEditorActivity> {

    public DeviceEditorPresenter(DeviceEditorActivity activity) {
        super(activity);
        // Paired with the unregister in detachedFromActivity; registering the same instance twice
        // makes EventBus throw.
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread and forwards the deleted event wrapped in a PendingResult tagged
     * DEVICE_DELETED, only while an activity is attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent event) {
        DeviceEditorActivity activity = getActivity();
        if (null != activity) {
            PendingResult<IndexedValueEvent> pending = new PendingResult<>(CommandCodes.DEVICE_DELETED);
            pending.addItem(event);
            activity.setNeedUpdate(pending);
        }
    }

    /**
     * The checks run in a fixed order, so when more than one part of the dto is set the Ez info
     * wins, then the device info, then the appliance info; iconId is only sent for a regular
     * device. With none set, nothing is sent and only an error line is logged.
     */
    public void saveDevice(int iconId, String deviceName, DeviceInfoDto deviceDto) {
        if (deviceDto.mEzDeviceInfo != null) {
            ezModifyDeviceName(deviceName, deviceDto.mEzDeviceInfo.serial);
        } else if (deviceDto.mDeviceInfo != null) {
            modifyDevice(iconId, deviceName, deviceDto.mDeviceInfo);
        } else if (deviceDto.mApplianceInfo != null) {
            modifyAppliance(deviceName, deviceDto.mApplianceInfo);
        } else {
            Log.e("error", new RuntimeException("出错啦").toString());
        }
    }

    private void modifyAppliance(String deviceName, ApplianceInfoEntity applianceInfo) {
        ModifyApplianceRequest request = new ModifyApplianceRequest();
        request.setAttrMask(3);
        request.setName(deviceName);
        request.setId(applianceInfo.getId());
        ModifyApplianceMessage message = MessageFactory.buildModifyAppliance(request);
        SocketRequest socketRequest = new SocketRequest(message);

        // Each callback casts the raw Message to the read message type of this request, so a
        // response of another type would throw ClassCastException inside the callback.
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
            @Override
            public void onFailure(Message message2) {
                onApplianceModifyFailed((ModifyApplianceReadMessage) message2);

            }

            @Override
            public void onSuccess(Message message2) {
                onApplianceModified((ModifyApplianceReadMessage) message2);
            }

            @Override
            public void onStart() {
                // Qualified with DeviceEditorPresenter.this so the call reaches the presenter's
                // method rather than any same-named member of the listener.
                DeviceEditorPresenter.this.procStart();
            }

            // Success needs no data from the response: the editor is simply closed if still
            // attached.
            public void onApplianceModified(ModifyApplianceReadMessage response) {
                DeviceEditorActivity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }

            @Override
            public void onError(Exception e) {
                DeviceEditorPresenter.this.procError(e);
            }

            public void onApplianceModifyFailed(ModifyApplianceReadMessage response) {
                DeviceEditorPresenter.this.procFailure(response);
            }

            @Override
            public void onComplete() {
                DeviceEditorPresenter.this.procComplete();
            }
        });
    }

    /**
     * Unlike the other two paths this one is public and identifies the device only by its serial,
     * sending just the new name under mask 1.
     */
    public void ezModifyDeviceName(String deviceName, String serial) {
        ModifyEzDeviceInfoRequest request = new ModifyEzDeviceInfoRequest();
        request.setMask(1);
        request.setName(deviceName);
        request.setSerial(serial);
        ModifyEzDeviceInfoMessage ezdeviceRequest = MessageFactory.buildModifyEzDeviceInfo(request);
        SocketRequest socketRequest = new SocketRequest(ezdeviceRequest);
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
            @Override
            public void onFailure(Message message) {
                onEzDeviceModifyFailed((ModifyEzDeviceInfoReadMessage) message);

            }

            @Override
            public void onSuccess(Message message) {
                onEzDeviceModified((ModifyEzDeviceInfoReadMessage) message);
            }

            @Override
            public void onStart() {
                DeviceEditorPresenter.this.procStart();
            }

            public void onEzDeviceModified(ModifyEzDeviceInfoReadMessage response) {
                DeviceEditorActivity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }

            @Override
            public void onError(Exception e) {
                DeviceEditorPresenter.this.procError(e);
            }

            public void onEzDeviceModifyFailed(ModifyEzDeviceInfoReadMessage response) {
                DeviceEditorPresenter.this.procFailure(response);
            }

            @Override
            public void onComplete() {
                DeviceEditorPresenter.this.procComplete();
            }
        });
    }

    /**
     * The request carries the name, icon and the device's id, sub id and sub type with mask 6; the
     * same values are reused after success to build the local notification.
     */
    private void modifyDevice(int iconId, String deviceName, DeviceInfoEntity deviceInfo) {
        ModifyDeviceInfoRequest request = new ModifyDeviceInfoRequest();
        request.setName(deviceName).setDeviceId(deviceInfo.device_id).setIconId(iconId).setSubId(deviceInfo.sub_id).setSubType(deviceInfo.sub_type).setAttrMask(6);
        ModifyDeviceInfoMessage message = MessageFactory.buildDeviceInfoUpdate(request);
        SocketRequest socketRequest = new SocketRequest(message);
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
            @Override
            public void onFailure(Message message2) {
                onDeviceModifyFailed((ModifyDeviceInfoReadMessage) message2);
            }

            @Override
            public void onSuccess(Message message2) {
                onDeviceModified((ModifyDeviceInfoReadMessage) message2);
            }

            // deviceInfo, iconId and deviceName are captured from the enclosing call, so the
            // notification describes what was sent, not anything read back from the response.
            public void onDeviceModified(ModifyDeviceInfoReadMessage response) {
                int device_id = deviceInfo.device_id;
                int sub_id = deviceInfo.sub_id;
                int sub_type = deviceInfo.sub_type;
                DeviceInfoChangedNotification infoChanged = new DeviceInfoChangedNotification();
                infoChanged.setDeviceId(device_id);
                infoChanged.setIconId(iconId);
                infoChanged.setName(deviceName);
                infoChanged.setSubId(sub_id);
                infoChanged.setSubType(sub_type);
                infoChanged.setAttrMask(6);
                // Pass the change on locally as an info-changed notification
                DeviceInfoChangedNotifyResponseMessage notifyMessage = new DeviceInfoChangedNotifyResponseMessage();
                notifyMessage.setResponse(infoChanged);
                notifyMessage.setCommandId(1037);
                // Dispatching happens before finish and without an activity check, so the
                // notification goes out whether or not an activity is still attached.
                SocketManager.getInstance().dispatchNotification(notifyMessage);

                DeviceEditorActivity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }

            public void onDeviceModifyFailed(ModifyDeviceInfoReadMessage response) {
                procFailure(response);
            }

            @Override
            public void onStart() {
                DeviceEditorPresenter.this.procStart();
            }

            @Override
            public void onError(Exception e) {
                DeviceEditorPresenter.this.procError(e);
            }

            @Override
            public void onComplete() {
                DeviceEditorPresenter.this.procComplete();
            }
        });
    }

    public void getIcon(String room, String icon_type) {
        DeviceEditorActivity activity = getActivity();
        // Returns early without a request when no activity is attached; the activity is looked up
        // again in onNext because it may detach while the request runs.
        if (activity == null) return;
        // The request runs on a new thread and results are delivered on the Android main thread,
        // where the activity can be updated.
        ValreRixAppManager.getAppComponent().apiService().getIconList(room, icon_type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IconListResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The unqualified hashCode() here is the observer's own, so the disposable
                        // is stored under the identity of this anonymous Observer.
                        DeviceEditorPresenter.this.addDisposable(hashCode(), d);
                    }

                    @Override
                    public void onNext(@NonNull IconListResult iconListResult) {
                        // An error code other than 0 is treated as failure and only posts a toast
                        // event; the icon pages are left unchanged.
                        if (iconListResult.getError_code() == 0) {
                            DeviceEditorActivity activity = getActivity();
                            if (activity != null) {

                                // Split the icons into pages of iconNumberPage each
                                int iconNumberPage = activity.getIconsPerPage();
                                List<List<IconDto>> iconsBeansList = new ArrayList<>();
                                List<IconListResult.IconsBean> icons = iconListResult.getIcons();
                                int iconSize = icons.size();
                                // Pages are rounded up: with 10 icons and 4 per page, 10 / 4 = 2
                                // with remainder 2, so page becomes 3. An empty list gives 0 pages
                                // and an empty group list.
                                int page = iconSize / iconNumberPage;
                                if (iconSize % iconNumberPage != 0)
                                    page++;
                                for (int i = 0; i < page; i++) {
                                    int start = i * iconNumberPage;
                                    int end = i * iconNumberPage + iconNumberPage;
                                    // Clamps the last page: for page index 2 in that example start
                                    // is 8 and end would be 12, so end becomes 10 and the page
                                    // holds two icons.
                                    if (end > icons.size()) end = icons.size();
                                    List<IconListResult.IconsBean> iconDatas = icons.subList(start, end);
                                    List<IconDto> iconDtos = new ArrayList<>();
                                    // Each icon is wrapped with the result's prefix into a new
                                    // ArrayList, so the page list handed on is not the subList
                                    // view itself.
                                    for (IconListResult.IconsBean iconsBean : iconDatas) {
                                        iconDtos.add(new IconDto(iconListResult.getPrefix(), iconsBean));
                                    }
                                    iconsBeansList.add(iconDtos);

                                }
                                activity.setIconGroups(iconsBeansList);
                            }
                        } else {
                            EventBus.getDefault().post(new ToastMessageEvent("请求数据失败，请重试"));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Any error from the stream posts the same toast event as a non-zero error
                        // code.
                        EventBus.getDefault().post(new ToastMessageEvent("请求数据失败，请重试"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void detachedFromActivity() {
        // Unregisters before the base teardown so no further device-deleted events reach this
        // presenter while it detaches.
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }
}
