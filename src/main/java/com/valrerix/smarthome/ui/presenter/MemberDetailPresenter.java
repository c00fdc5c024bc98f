/*
 * Deletes a family member over the socket connection and passes member-deleted notifications to
 * the member detail activity. The EventBus registration made in the constructor is released in
 * detachedFromActivity, here after the base teardown.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.message.event.FamilyMemberDeletedEvent;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.DeleteFamilyMemberResponseMessage;
import com.valrerix.smarthome.socket.message.request.DeleteFamilyMemberMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.MemberDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberDetailPresenter extends AuthActivityPresenter<MemberDetailActivity> {

	
	public MemberDetailPresenter(MemberDetailActivity context) {
		super(context);
		EventBus.getDefault().register(this);
	}

	@Override
	public void detachedFromActivity() {
		super.detachedFromActivity();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onFamilyMemberDeletedEvent1(FamilyMemberDeletedEvent event) {
		MemberDetailActivity activity = getActivity();
		if(activity != null) {
			// Runs on the main thread; the event's notification is wrapped in a PendingResult
			// tagged CODE_58, so the activity receives both the code and the payload in one
			// object.
			PendingResult result = new PendingResult(CommandCodes.CODE_58);
			result.addItem(event.notification);
			activity.setNeedUpdate(result);
		}
	}
	
	public void deleteMember(int familyId, long memberId) {
		// Sends a delete request for memberId within familyId; on success the detail screen
		// closes, and on failure the response goes to procFailure.
		DeleteFamilyMemberMessage message = MessageFactory.buildDeleteFamilyMember(familyId,memberId);
		SocketRequest socketRequest = new SocketRequest(message);
		SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
			
			@Override
			public void onSuccess(Message message) {
				// Responses are cast to DeleteFamilyMemberResponseMessage; start and complete are
				// forwarded to procStart and procComplete.
				handleSuccess((DeleteFamilyMemberResponseMessage) message);
			}  
			
			@Override
			public void onStart() {
				procStart();
			}
			
			@Override
			public void onFailure(Message message) {
				handleFailure((DeleteFamilyMemberResponseMessage) message);
			}
			
			@Override
			public void onComplete() {
				procComplete();
			}
			
			public void handleSuccess(DeleteFamilyMemberResponseMessage response) {
				MemberDetailActivity activity = getActivity();
				if(activity != null) {
					// finish is skipped when the activity is already detached, whereas
					// handleFailure calls procFailure without that check.
					activity.finish();
				}
			}
			
			public void handleFailure(DeleteFamilyMemberResponseMessage response) {
				procFailure(response);
			}
		});
	}
}
