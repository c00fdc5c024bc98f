/*
 * Loads one page of family members over the socket and shows them on the permission screen as
 * PermissionMemberDto objects. The presenter registers with EventBus in its constructor and
 * unregisters in detachedFromActivity. The reply is processed in a private helper that checks the
 * activity is still present before building the list.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.model.dto.PermissionMemberDto;
import com.valrerix.smarthome.socket.entity.nano.FamilyMemberInfo;
import com.valrerix.smarthome.socket.entity.nano.GetFamilyMembersResponse;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.GetFamilyMembersResponseMessage;
import com.valrerix.smarthome.socket.message.request.GetFamilyMembersMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.PermissionActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PermissionPresenter extends AuthActivityPresenter<PermissionActivity> {

    public PermissionPresenter(PermissionActivity mActivity) {
        super(mActivity);

        //注册为消息订阅者
        EventBus.getDefault().register(this);
    }

    /**
     * Despite the method's name, it requests family members. pageNum and pageSize go unchanged
     * into the request message.
     */
    public void getFamilyList(int pageNum, int pageSize) {

        final GetFamilyMembersMessage request = MessageFactory.createGetFamilyMembersMessage(pageNum, pageSize);
        SocketRequest message = new SocketRequest(request);

        SocketManager.getInstance().sendRequest(message, new OnResponseListener() {

            @Override
            public void onSuccess(Message message) {

                // The cast relies on the socket layer returning the members response type for this
                // request.
                GetFamilyMembersResponseMessage membersResponseMessage = (GetFamilyMembersResponseMessage) message;

                handleMembersResponse(membersResponseMessage);
            }

            @Override public void onError(Exception e) {

            }

            private void handleMembersResponse(GetFamilyMembersResponseMessage message) {
                PermissionActivity activity = getActivity();
                if (activity != null) {
                    // getResponse is cast to GetFamilyMembersResponse, the payload this message
                    // carries.
                    GetFamilyMembersResponse response = (GetFamilyMembersResponse) message.getResponse();

                    FamilyMemberInfo[] members = response.members;

                    ArrayList<PermissionMemberDto> permissionDtoList = new ArrayList<>();
                    // Each FamilyMemberInfo becomes one PermissionMemberDto, in the same order. An
                    // empty members array shows an empty list.
                    for (FamilyMemberInfo info : members) {
                        permissionDtoList.add(new PermissionMemberDto(info));
                    }

                    activity.showMembers(permissionDtoList);
                }
            }
        });
    }

    @Override
    public void detachedFromActivity() {
        //解除注册事件总线
        EventBus.getDefault().unregister(this);

        // The bus is unregistered before the base presenter's detach runs.
        super.detachedFromActivity();
    }
}
