/*
 * Supports handing family ownership to another member. It requests the member list through the
 * app-wide presenter, shows members read from the local MemberInfoEntity table, and sends a
 * change-owner request with the chosen uid and password. After a successful member request the
 * list is re-read from the database rather than taken from the reply. That read runs on a new
 * thread and delivers its result on the main thread. A successful owner change posts a
 * ListenerNoticeEvent and closes the screen, while start, failure and completion go to the base
 * presenter's procStart, procFailure and procComplete.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.MemberInfoEntityDao;
import com.valrerix.smarthome.message.event.ListenerNoticeEvent;
import com.valrerix.smarthome.model.dto.FamilyMemberInfoDto;
import com.valrerix.smarthome.model.entity.MemberInfoEntity;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.ChangeFamilyOwnerResponseMessage;
import com.valrerix.smarthome.socket.message.read.GetFamilyMembersResponseMessage;
import com.valrerix.smarthome.socket.message.request.ChangeFamilyOwnerMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.PermissionTransferActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PermissionTransferPresenter extends AuthActivityPresenter<PermissionTransferActivity> {


    public PermissionTransferPresenter(PermissionTransferActivity mActivity) {
        super(mActivity);

        //注册为消息订阅者
        EventBus.getDefault().register(this);
    }

    public void getFamilyMemberList(final int familyId, final int familyType) {

        // familyType is passed unchanged to the app presenter, and this class never reads it
        // otherwise.
        ValreRixAppManager.instance().appPresenter()
                .requestFamilyMembers(familyId, familyType, new OnResponseListener() {

                    @Override
                    public void onSuccess(Message message) {

                        GetFamilyMembersResponseMessage membersResponseMessage = (GetFamilyMembersResponseMessage) message;

                        handleMembersResponse(membersResponseMessage);
                    }

                    @Override public boolean isNotify() {
                        return false;
                    }

                    // The reply body is ignored. The displayed list comes from the local table for
                    // the captured familyId.
                    private void handleMembersResponse(GetFamilyMembersResponseMessage message) {
                        getLocalMemberList(familyId);
                    }
                });
    }


    public void getLocalMemberList(final int familyId) {

        io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<List<FamilyMemberInfoDto>>() {
            @Override
            public void subscribe(@NonNull io.reactivex.ObservableEmitter<List<FamilyMemberInfoDto>> e) throws Exception {

                // If the screen is already gone, the stream completes without an item, so the
                // consumer never runs.
                PermissionTransferActivity activity = getActivity();
                if (activity == null) {
                    e.onComplete();
                    return;
                }

                // The DAO is taken from the activity, and the query runs on the thread chosen by
                // subscribeOn. Every member row with this familyId is mapped in query order.
                List<MemberInfoEntity> result = activity.getMemberInfoEntityDao()
                        .queryBuilder()
                        .where(MemberInfoEntityDao.Properties.FamilyId.eq(familyId))
                        .build()
                        .list();

                List<FamilyMemberInfoDto> memberInfoDtos = new ArrayList<>();

                for (MemberInfoEntity memberInfoEntity : result) {
                    memberInfoDtos.add(new FamilyMemberInfoDto(memberInfoEntity));
                }
                e.onNext(memberInfoDtos);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<FamilyMemberInfoDto>>() {
            @Override
            public void accept(@NonNull List<FamilyMemberInfoDto> memberInfoEntities) throws Exception {

                // getActivity is checked again, because the screen can close between the
                // background query and delivery on the main thread.
                PermissionTransferActivity activity = getActivity();
                if (activity != null) {
                    activity.showMemberList(memberInfoEntities);
                }
            }
        });

    }


    public void changeFamilyOwner(final long uid, final int familyId, String password) {

        // The factory takes familyId before uid, which is the reverse of this method's parameter
        // order.
        ChangeFamilyOwnerMessage requestMessage = MessageFactory.createChangeFamilyOwnerMessage(familyId, uid, password);

        SocketRequest message = new SocketRequest(requestMessage);

        SocketManager.getInstance().sendRequest(message, new OnResponseListener() {
            @Override
            public void onSuccess(Message message) {
                ChangeFamilyOwnerResponseMessage responseMessage = (ChangeFamilyOwnerResponseMessage) message;
                onOwnerChanged(responseMessage);
            }

            public void onOwnerChanged(ChangeFamilyOwnerResponseMessage message) {


                // The notice is posted before the screen finishes. Its listener carries no data
                // and only reports isNotify as true.
                ListenerNoticeEvent listenerNoticeEvent = new ListenerNoticeEvent(new OnResponseListener() {
                    @Override public boolean isNotify() {
                        return true;
                    }
                });
                EventBus.getDefault().post(listenerNoticeEvent);

                PermissionTransferActivity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }

            // Start and completion reach the base hooks even when the activity is gone, but
            // failures reach procFailure only while the activity exists.
            @Override public void onStart() {
                procStart();
            }

            @Override
            public void onFailure(Message message) {
                onOwnerChangeFailure((ChangeFamilyOwnerResponseMessage) message);
            }

            public void onOwnerChangeFailure(ChangeFamilyOwnerResponseMessage message) {
                PermissionTransferActivity activity = getActivity();
                if (null != activity) {

                    // The default failure handling runs first, then procFailure receives the same
                    // message.
                    super.onFailure(message);
                    procFailure(message);
                }
            }

            @Override public void onComplete() {
                procComplete();
            }
        });


    }


    @Override
    public void detachedFromActivity() {
        // The bus is unregistered after the base presenter has detached.
        super.detachedFromActivity();
        //解除注册事件总线
        EventBus.getDefault().unregister(this);
    }
}
