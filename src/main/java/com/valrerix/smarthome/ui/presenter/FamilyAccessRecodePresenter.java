/*
 * Loads family access records from the server over the socket connection, 15 at a time, and shows
 * them in the record activity. It also passes two event bus events to that activity as pending
 * updates. Both loaders build a ListFamilyActionMsgRequest with the family id from UserPrefs, wrap
 * it in a SocketRequest, and handle the reply in an anonymous OnResponseListener that casts
 * responses to ListFamilyActionMsgReadMessage. The first-page load starts at message id 0 and
 * replaces what is shown, while load-more starts at a caller-given id and appends. The presenter
 * registers on the default EventBus when constructed and stays registered until
 * detachedFromActivity runs.
 */
package com.valrerix.smarthome.ui.presenter;

import android.accounts.NetworkErrorException;

import com.valrerix.smarthome.message.event.AlarmListUpdatedEvent;
import com.valrerix.smarthome.message.event.DeviceAlarmRaisedEvent;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.FamilyActionMsg;
import com.valrerix.smarthome.socket.entity.nano.ListFamilyActionMsgRequest;
import com.valrerix.smarthome.socket.entity.nano.ListFamilyActionMsgResponse;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.ListFamilyActionMsgReadMessage;
import com.valrerix.smarthome.socket.message.request.ListFamilyActionMsgMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.FamilyAccessRecordActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FamilyAccessRecodePresenter extends AuthActivityPresenter<FamilyAccessRecordActivity>{
    public FamilyAccessRecodePresenter(FamilyAccessRecordActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread because it touches the activity; it only flags CODE_90 with no
     * payload, and does nothing once the activity is gone.
     */
    @Subscribe(threadMode=ThreadMode.MAIN)
    public void onAlarmListUpdatedEvent(AlarmListUpdatedEvent event) {
        final FamilyAccessRecordActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_90);
        }
    }

    /**
     * The event's alarm info travels inside a PendingResult under CODE_45, so the activity gets
     * both the code and the data when it applies the update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceAlarmEvent3(DeviceAlarmRaisedEvent event) {
        final FamilyAccessRecordActivity activity = getActivity();
        if (activity != null) {
            PendingResult pr = new PendingResult(CommandCodes.CODE_45);
            pr.addItem(event.alarmInfo);
            activity.setNeedUpdate(pr);
        }
    }

    /**
     * 获取第一页门禁记录
     */
    public void getFirstFamilyAccessRecordList() {
        // 从userpref中获取familyid
        Integer familyId = UserPrefs.getInstance().getFamilyId();

        // 构建这个请求的request
        ListFamilyActionMsgRequest req = new ListFamilyActionMsgRequest();
        req.setFamilyId(familyId);
        // Page size of 15; the load-more request uses the same count, so change both together.
        req.setMsgCnt(15);
        // Message id 0 asks for the first page; load-more differs only in sending the caller's
        // start id here.
        req.setMsgIdStart(0L);
        // Both requests send action type 4; keep them equal so both pages come from the same
        // record kind.
        req.setActionType(4);
        final ListFamilyActionMsgMessage requestMessage = MessageFactory.buildFamilyActionMsgList(req);
        SocketRequest socketRequest = new SocketRequest(requestMessage);
        // Besides showing results, this listener drives the base presenter's loading hooks
        // (procStart, procComplete) and picks the error state shown.
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onSuccess(Message responseMessage) {
                handleSuccess((ListFamilyActionMsgReadMessage) responseMessage);

            }

            @Override
            public void onFailure(Message responseMessage) {
                handleFailure((ListFamilyActionMsgReadMessage) responseMessage);

            }

            @Override
            public void onError(Exception e) {
                // Shared error handling runs first. A NetworkErrorException then shows the timeout
                // state, and any other exception shows the general failure state.
                procError(e);
                final FamilyAccessRecordActivity activity = getActivity();
                if (activity != null ) {
                    if (e instanceof NetworkErrorException) {
                        // 说明当前网络出现了问题
                        activity.showTimeoutState();
                    } else {
                        activity.showFailureState();
                    }
                }

            }

            @Override
            public void onComplete() {
                // After procComplete, the activity's refresh indicator is stopped so the
                // pull-to-refresh spinner ends.
                procComplete();
                final FamilyAccessRecordActivity activity = getActivity();
                if (activity != null) {
                    activity.stopRefresh();
                }


            }

            // Helper reached only through onSuccess, not an interface override. It copies recvMsgs
            // into a list and replaces the displayed records, so an empty reply clears the screen.
            public void handleSuccess(ListFamilyActionMsgReadMessage responseMessage) {
                ListFamilyActionMsgResponse resp = (ListFamilyActionMsgResponse) responseMessage.getResponse();
                // Copied into a List for the activity. An empty response still calls showRecords,
                // which replaces the shown records with none.
                List<FamilyActionMsg> familyActionMsgList = new ArrayList<FamilyActionMsg>();
                for (FamilyActionMsg rs : resp.recvMsgs) {
                    familyActionMsgList.add(rs);
                }

                final FamilyAccessRecordActivity activity = getActivity();
                if (activity != null) {
                    activity.showRecords(familyActionMsgList);
                }

            }

            // A server-side failure runs procFailure, then shows the same timeout state used for
            // network errors.
            public void handleFailure(ListFamilyActionMsgReadMessage responseMessage) {
                procFailure(responseMessage);
                final FamilyAccessRecordActivity activity = getActivity();
                if (activity != null) {
                    activity.showTimeoutState();
                }

            }
        });

    }

    /**
     * 加载更多调用的方法
     * @param startIndex 起始消息id
     */
    public void getLoadMoreFamilyAccessRecordList(long startIndex) {
        // 从userpref中获取familyid
        Integer familyId = UserPrefs.getInstance().getFamilyId();

        // 构建这个请求的request
        ListFamilyActionMsgRequest req = new ListFamilyActionMsgRequest();
        req.setFamilyId(familyId);
        req.setMsgCnt(15);
        // The caller's startIndex becomes the message id the server starts from; everything else
        // matches the first-page request.
        req.setMsgIdStart(startIndex);
        req.setActionType(4);

        final ListFamilyActionMsgMessage requestMessage = MessageFactory.buildFamilyActionMsgList(req);
        SocketRequest socketRequest = new SocketRequest(requestMessage);
        // Unlike the first-page listener, this one calls neither procStart nor procComplete and
        // shows no error state. Errors only reach procError.
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {

            @Override
            public void onSuccess(Message responseMessage) {
                handleSuccess((ListFamilyActionMsgReadMessage) responseMessage);
            }

            @Override
            public void onFailure(Message responseMessage) {
                handleFailure((ListFamilyActionMsgReadMessage) responseMessage);

            }

            @Override
            public void onError(Exception e) {
                procError(e);
            }

            // Stops the refresh indicator so the load-more spinner ends.
            @Override
            public void onComplete() {
                final FamilyAccessRecordActivity activity = getActivity();
                if (activity != null) {
                    activity.stopRefresh();
                }
            }

            public void handleSuccess(ListFamilyActionMsgReadMessage responseMessage) {

                ListFamilyActionMsgResponse resp = (ListFamilyActionMsgResponse) responseMessage.getResponse();
                List<FamilyActionMsg> familyActionMsgList = new ArrayList<FamilyActionMsg>();
                for (FamilyActionMsg rs : resp.recvMsgs) {
                    familyActionMsgList.add(rs);
                }

                final FamilyAccessRecordActivity activity = getActivity();
                if (activity != null) {
                    // appendRecords adds to the records already shown; an empty reply appends
                    // nothing and leaves the list as it was.
                    activity.appendRecords(familyActionMsgList);
                }

            }

            // Only procFailure runs; the records already shown stay untouched.
            public void handleFailure(ListFamilyActionMsgReadMessage responseMessage) {
                procFailure(responseMessage);

            }
        });
    }

    /**
     * Unregistering from EventBus here ends event delivery; without it the bus keeps calling this
     * presenter after the activity is detached.
     */
    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        EventBus.getDefault().unregister(this);
    }
}
