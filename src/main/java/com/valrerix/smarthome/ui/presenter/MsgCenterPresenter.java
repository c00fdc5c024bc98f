/*
 * Builds the message center summary from the local database: the newest family invitation (type 9)
 * and the newest join application (type 8) for the current user, shown as two items. getMessage
 * zips the two single-item observables, so the list appears only after both have emitted. Because
 * subscribeOn and observeOn both use the main thread, the queries run there. An unread-count event
 * stores the new count on the activity and then passes CODE_71, and getRemoteMessage hands a
 * remote fetch to the app presenter. The EventBus registration from the constructor is released in
 * detachedFromActivity.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.gmodel.dao.FamilyApplyInviteMsgEntityDao;
import com.valrerix.smarthome.message.event.SysMsgUnreadEvent;
import com.valrerix.smarthome.model.dto.MsgCenterItemDto;
import com.valrerix.smarthome.model.entity.FamilyApplyInviteMsgEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.MsgCenterActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MsgCenterPresenter extends AuthActivityPresenter<MsgCenterActivity> {

	
	public MsgCenterPresenter(MsgCenterActivity context) {
		super(context);
		EventBus.getDefault().register(this);
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onSYSMsgUnreadCntUpdatedEvent(SysMsgUnreadEvent event) {
		MsgCenterActivity activity = getActivity();
		if(activity != null) {
			activity.setUnreadCntDto(event.unreadCount);
			activity.setNeedUpdate(CommandCodes.CODE_71);
		}
	}
	
	
	public void getRemoteMessage() {
		// Only isNotify is overridden here, returning true; every other callback of the listener
		// is left as OnResponseListener defines it.
		ValreRixAppManager.instance().appPresenter().requestRemoteMessage(new OnResponseListener() {
        	
        	@Override
        	public boolean isNotify() {
        		return true;
        	}
        });
	}
	
	private Observable<MsgCenterItemDto> getInviteJoinObservable() {
		return new Observable<MsgCenterItemDto>() {
			@Override
			public void subscribeActual(Observer<? super MsgCenterItemDto> observer) {
				// When the activity is gone, this observable emits nothing and never completes, so
				// the zip in getMessage produces no list.
				MsgCenterActivity activity = getActivity();
				if(activity != null) {
					// A null uid is replaced by -1 in the query. orderDesc on MsgId with limit 1
					// picks the row with the highest message id, and unique() returns null when
					// there is none.
					Long uid = UserPrefs.getInstance().getUid();
					// message type 9: invitation to join a family
					FamilyApplyInviteMsgEntity entity = 
							activity.getFamilyApplyInviteMsgEntityDao().queryBuilder()
							.where(FamilyApplyInviteMsgEntityDao.Properties.Uid.eq(uid == null ? -1 : uid),
									FamilyApplyInviteMsgEntityDao.Properties.MsgType.eq(9))
							.orderDesc(FamilyApplyInviteMsgEntityDao.Properties.MsgId).limit(1).build().unique();
					MsgCenterItemDto msg = new MsgCenterItemDto();
					msg.title = "邀请消息";
					msg.iconId = R.drawable.hy_msg_center_invate_join_icon;
					msg.type = 9;
					// With no matching row the item still appears, with an empty description and
					// the date left at the MsgCenterItemDto default. Otherwise desc reads as the
					// sender name, the invite text, then the family name in parentheses.
					if(entity != null) {
						msg.date = entity.created;
						StringBuilder desc = new StringBuilder();
						desc.append(entity.fromName).
						append("邀请您加入家庭").
						append("(").
						append(entity.familyName).
						append(")");
						msg.desc = desc.toString();
					} else {
						msg.desc = "";
					} 
					observer.onNext(msg);
					observer.onComplete();
				}
			}
			
		};
	}
	
	private Observable<MsgCenterItemDto> getApplyJoinObservable() {
		return new Observable<MsgCenterItemDto>() {
			@Override
			public void subscribeActual(Observer<? super MsgCenterItemDto> observer) {
				// Mirrors the invite observable but uses message type 8 with the apply title and
				// icon; the same rule applies when the activity is detached.
				MsgCenterActivity activity = getActivity();
				if(activity != null) {
					Long uid = UserPrefs.getInstance().getUid();
					// message type 8: application to join a family
					FamilyApplyInviteMsgEntity entity = 
							activity.getFamilyApplyInviteMsgEntityDao().queryBuilder()
							.where(FamilyApplyInviteMsgEntityDao.Properties.Uid.eq(uid == null ? -1 : uid),
									FamilyApplyInviteMsgEntityDao.Properties.MsgType.eq(8))
							.orderDesc(FamilyApplyInviteMsgEntityDao.Properties.MsgId).limit(1).build().unique();
					MsgCenterItemDto msg = new MsgCenterItemDto();
					msg.title = "申请消息";
					msg.iconId = R.drawable.hy_msg_center_apply_join_icon;
					msg.type = 8;
					if(entity != null) {
						msg.date = entity.created;
						StringBuilder desc = new StringBuilder();
						desc.append(entity.fromName).
						append("申请加入家庭").
						append("(").
						append(entity.familyName).
						append(")");
						msg.desc = desc.toString();
					} else {
						msg.desc = "";
					} 
					observer.onNext(msg);
					observer.onComplete();
				}
			}
			
		};
	}
	
	public void getMessage() {
		// zip pairs the first item of each source, so every emitted list holds two entries: the
		// invite item first, then the apply item.
		Observable.zip(
				getInviteJoinObservable(),
				getApplyJoinObservable(),
				
				new BiFunction<MsgCenterItemDto, MsgCenterItemDto, List<MsgCenterItemDto>>(){

					@Override
					public List<MsgCenterItemDto> apply(@NonNull MsgCenterItemDto inviteJoin, @NonNull MsgCenterItemDto applyJoin) throws Exception {
						List<MsgCenterItemDto> result = new ArrayList<MsgCenterItemDto>();
						result.add(inviteJoin);
						result.add(applyJoin);
						return result;
					}
				}).
		subscribeOn(AndroidSchedulers.mainThread()).
		observeOn(AndroidSchedulers.mainThread()).
		subscribe(new Consumer<List<MsgCenterItemDto>>() {

			@Override
			public void accept(@NonNull List<MsgCenterItemDto> values) throws Exception {
				// Display is skipped when the activity has been detached.
				MsgCenterActivity activity = getActivity();
				if(activity != null) {
					activity.showMessages(values);
				}
				
			} 
		});
	}
	
	@Override
	public void detachedFromActivity() {
		// Unregistering first stops SysMsgUnreadEvent delivery before the base teardown runs.
		EventBus.getDefault().unregister(this);
		super.detachedFromActivity();
	}
}
