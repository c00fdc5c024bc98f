/*
 * Connects the air-conditioner plug panel fragment to the event bus and to the socket service. The
 * constructor registers the presenter on the default EventBus and clearData unregisters it, so the
 * two calls must come in pairs or the bus keeps a reference to the presenter. Each bus event
 * arrives on the main thread, is wrapped in a PendingResult tagged with a command code and is
 * queued on the fragment through addEvent. getApplianceDetail sends a detail request over
 * SocketManager, and its listener drives the fragment's loading state and refreshes the fragment
 * from the appliance's extra data.
 */
package com.valrerix.smarthome.ui.presenter;

import android.text.TextUtils;

import com.valrerix.smarthome.message.event.DeviceStatusChangedEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.socket.entity.nano.GetApplianceDetailRequest;
import com.valrerix.smarthome.socket.entity.nano.GetApplianceDetailResponse;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.request.GetApplianceDetailMessage;
import com.valrerix.smarthome.socket.message.read.GetApplianceDetailResponseMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.ctrlpanel.AirCondPlugFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AirCondPlugPresenter extends BaseFragmentPresenter<AirCondPlugFragment> {
    public AirCondPlugPresenter(AirCondPlugFragment fragment) {
        super(fragment);
        EventBus.getDefault().register(this);
    }


    /**
     * Delete and update events are forwarded whole, tagged CODE_36. When getFragment yields null
     * the event is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent event) {
        AirCondPlugFragment fragment = getFragment();
        if(null != fragment){
            PendingResult cr = new PendingResult<>(CommandCodes.CODE_36);
            cr.addItem(event);
            fragment.addEvent(cr);
        }
    }
    /**
     * Only the event's notification goes into the pending result, not the event itself, tagged
     * CODE_39.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceStatusChangedEvent(DeviceStatusChangedEvent event) {
        AirCondPlugFragment fragment = getFragment();
        if(null != fragment){
            PendingResult cr = new PendingResult<>(CommandCodes.CODE_39);
            cr.addItem(event.notification);
            fragment.addEvent(cr);
        }
    }

    /**
     * Base cleanup runs before the presenter leaves the bus; after this no more events reach the
     * fragment.
     */
    @Override
    public void clearData() {
        super.clearData();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The refresh argument is passed through unchanged as the request flag, while id, type and
     * serial come from the given entity, which must not be null.
     */
    public void getApplianceDetail(ApplianceInfoEntity applianceInfoEntity, int refresh) {
        GetApplianceDetailRequest request = new GetApplianceDetailRequest();
        request.setApplianceId(applianceInfoEntity.id);
        request.setApplianceType(applianceInfoEntity.type);
        request.setFlag(refresh);
        request.setSerial(applianceInfoEntity.serial);

        GetApplianceDetailMessage msg = MessageFactory.buildGetApplianceDetail(request);

        SocketRequest socketRequest = new SocketRequest(msg);
        // onStart shows the fragment's loading state and onComplete hides it; each step is skipped
        // when the fragment is detached.
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener(){
            @Override
            public void onSuccess(Message rsp) {
                // The response is cast to the detail response type, so a message of any other type
                // would throw ClassCastException here.
                handleSuccess((GetApplianceDetailResponseMessage) rsp);
            }

            @Override
            public void onStart() {
                super.onStart();
                AirCondPlugFragment fragment = getFragment();
                if(null != fragment){
                    fragment.showLoading();
                }
            }

            @Override
            public void onFailure(Message rsp) {
                handleFailure((GetApplianceDetailResponseMessage) rsp);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                AirCondPlugFragment fragment = getFragment();
                if(null != fragment){
                    fragment.hideLoading();
                }
            }

            @Override
            public void onError(Exception ex) {
                super.onError(ex);
                handleError(ex);
            }

            // Hands the server's appliance extra to the fragment, then refreshes the general UI,
            // the temperature controls and the power number in that order. A response without an
            // appliance leaves the UI as it was.
            public void handleSuccess(GetApplianceDetailResponseMessage rsp) {
                final GetApplianceDetailResponse appliance = (GetApplianceDetailResponse) rsp.getResponse();
                AirCondPlugFragment fragment = getFragment();
                if(null != fragment && null != appliance.appliance){
                    fragment.setApplianceExtra(appliance.appliance.extra);
                    fragment.refreshUi();
                    fragment.updateTempControls();
                    fragment.refreshPowerNum();

                    // 未设置红外品牌或型号时提示用户
                    if(TextUtils.isEmpty(appliance.appliance.extra.getIrBrand())
                            || TextUtils.isEmpty(appliance.appliance.extra.getIrModel())){
                        // TextUtils.isEmpty treats null and "" alike, so a missing brand or a
                        // missing model each lead to requestRefresh.
                        fragment.requestRefresh();
                    }
                }

            }

            // The listener's default failure handling runs first, then the presenter's
            // message-error handling.
            public void handleFailure(GetApplianceDetailResponseMessage rsp) {
                super.onFailure(rsp);
                handleMessageError(rsp);
            }
        });

    }
}
