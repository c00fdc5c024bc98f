/*
 * Sends a family-information change to the server and, on success, broadcasts a refresh notice,
 * posts a success toast and closes the editor activity. It also forwards FamilyMemberDeletedEvent
 * to the activity as a CODE_58 pending update carrying the event's notification. The presenter
 * registers on the default EventBus in its constructor and unregisters in detachedFromActivity.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.message.event.FamilyMemberDeletedEvent;
import com.valrerix.smarthome.message.event.ListenerNoticeEvent;
import com.valrerix.smarthome.message.event.ToastMessageEvent;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.socket.entity.nano.ModifyFamilyInfoRequest;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.ModifyFamilyInfoReadMessage;
import com.valrerix.smarthome.socket.message.request.ModifyFamilyInfoMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.FamilyInfoEditorActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FamilyInfoEditorPresenter extends AuthActivityPresenter<FamilyInfoEditorActivity> {
    public FamilyInfoEditorPresenter(FamilyInfoEditorActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }

    /**
     * The deletion notification is wrapped in a PendingResult so the activity receives both the
     * code and the data; nothing happens if the activity is gone.
     */
    @Subscribe(threadMode=ThreadMode.MAIN)
    public void onFamilyMemberDeletedEvent1(FamilyMemberDeletedEvent event) {
        final FamilyInfoEditorActivity activity = getActivity();
        if (activity != null) {
            PendingResult pr = new PendingResult(CommandCodes.CODE_58);
            pr.addItem(event.notification);
            activity.setNeedUpdate(pr);
        }
    }

    /**
     * The request is sent exactly as the caller built it; this presenter adds no fields.
     */
    public void modifyFamily(ModifyFamilyInfoRequest modifyFamilyReq) {
        final ModifyFamilyInfoMessage modifyMessage = MessageFactory.buildModifyFamilyInfo(modifyFamilyReq);
        SocketRequest socketRequest = new SocketRequest(modifyMessage);
        // Each override calls the OnResponseListener super method before the base presenter's proc
        // hook, so the default listener behaviour still runs.
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
            @Override
            public void onStart() {
                super.onStart();
                procStart();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                procComplete();
            }

            @Override
            public void onSuccess(Message responseMessage) {
                handleSuccess((ModifyFamilyInfoReadMessage) responseMessage);
            }

            @Override
            public void onFailure(Message responseMessage) {
                super.onFailure(responseMessage);
                procFailure((ModifyFamilyInfoReadMessage) responseMessage);
            }

            public void handleSuccess(ModifyFamilyInfoReadMessage responseMessage) {
                // 通知更新数据
                EventBus.getDefault().post(new ListenerNoticeEvent(new OnResponseListener() {
                    @Override
                    public boolean isNotify() {
                        return true;
                    }
                }));

                final FamilyInfoEditorActivity activity = getActivity();
                if (activity != null) {

                    // The toast and finish happen only while the activity is attached; finishing
                    // closes the editor once the change is confirmed.
                    EventBus.getDefault().post(new ToastMessageEvent("修改家庭信息成功"));
                    activity.finish();
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                procError(e);
            }
        });
    }


    @Override
    public void detachedFromActivity() {
        // After the base detach, unregistering stops further FamilyMemberDeletedEvent delivery to
        // this presenter.
        super.detachedFromActivity();
        EventBus.getDefault().unregister(this);
    }


}
