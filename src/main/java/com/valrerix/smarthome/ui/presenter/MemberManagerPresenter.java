/*
 * Loads one family's members. The app presenter requests them from the server; on success the list
 * is read from the member table through the activity's DAO and either shown or replaced by a
 * no-data tip when empty. Failure and error both run the shared proc handlers first and then put a
 * tip on the activity, if one is attached.
 */
package com.valrerix.smarthome.ui.presenter;

import android.accounts.NetworkErrorException;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.MemberInfoEntityDao;
import com.valrerix.smarthome.model.entity.MemberInfoEntity;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.FamilyMemberActivity;

import java.util.List;

/**
 * Presenter for the family member list. Like PermissionTransferPresenter it refreshes the members
 * from the server and then shows them from local storage.
 */
public class MemberManagerPresenter extends AuthActivityPresenter<FamilyMemberActivity> {

    public MemberManagerPresenter(FamilyMemberActivity activity) {
        super(activity);
    }

    public void getFamilyMemberList(final int familyId, int familyType) {
        ValreRixAppManager.instance().appPresenter().requestFamilyMembers(familyId, familyType, new OnResponseListener() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onSuccess(Message message) {
                FamilyMemberActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // Filters on family id only, not on uid. familyId is final so the anonymous
                // listener can capture it, and familyType is used only for the request.
                List<MemberInfoEntity> members = activity.getMemberInfoEntityDao().queryBuilder()
                        .where(MemberInfoEntityDao.Properties.FamilyId.eq(familyId)).build().list();
                if (members.isEmpty()) {
                    activity.showNoDataTip();
                } else {
                    activity.showMembers(members);
                }
            }

            @Override
            public void onFailure(Message message) {
                // procFailure runs even when no activity is attached; only the tip needs one.
                procFailure(message);
                FamilyMemberActivity activity = getActivity();
                if (activity != null) {
                    activity.showLoadFailureTip();
                }
            }

            @Override
            public void onError(Exception e) {
                procError(e);
                FamilyMemberActivity activity = getActivity();
                if (activity != null) {
                    // The tip depends on the exception type: an android.accounts
                    // NetworkErrorException shows the network tip, and every other exception type
                    // shows the load-failure tip.
                    if (e instanceof NetworkErrorException) {
                        activity.showNetworkErrorTip();
                    } else {
                        activity.showLoadFailureTip();
                    }
                }
            }

            @Override
            public void onComplete() {
                procComplete();
            }
        });
    }
}
