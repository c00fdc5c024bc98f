/*
 * Manages the family list screen and switching the current family. getFamilyList asks the app
 * presenter to refresh the families from the server, and on success redraws from local storage
 * through getLocalFamily, which marks the family stored in UserPrefs as selected. selectFamily
 * asks the app presenter to switch family, then updates UserPrefs, posts events for the rest of
 * the app and tells the activity. The presenter stays registered on EventBus from construction
 * until detachedFromActivity, and a FamilyUpdatedEvent only flags the screen for a reload.
 */
package com.valrerix.smarthome.ui.presenter;

import android.accounts.NetworkErrorException;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.message.event.FamilyUpdatedEvent;
import com.valrerix.smarthome.message.event.IdCountResponseEvent;
import com.valrerix.smarthome.message.event.SelectFamilyUpdatedEvent;
import com.valrerix.smarthome.model.dto.FamilyInfoDto;
import com.valrerix.smarthome.model.entity.FamilyInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.SelectFamilyResponse;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.read.SelectFamilyResponseMessage;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.FamilyManagerActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter for the family list: refreshes the families from the server, shows them from local
 * storage with the current one selected, and switches family the way MainPresenter does.
 */
public class FamilyManagerPresenter extends AuthActivityPresenter<FamilyManagerActivity> {

    public FamilyManagerPresenter(FamilyManagerActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }

    /** The family list was synced (e.g. after a family was created): the screen re-reads it on resume (CODE_51). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFamilyUpdatedEvent(FamilyUpdatedEvent event) {
        FamilyManagerActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_51);
        }
    }

    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        EventBus.getDefault().unregister(this);
    }

    public void getFamilyList() {
        ValreRixAppManager.instance().appPresenter().refreshFamilyList(new OnResponseListener() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onSuccess(Message message) {
                // On success the screen is drawn from local storage, not from the response
                // message.
                getLocalFamily();
            }

            @Override
            public void onFailure(Message message) {
                procFailure(message);
                FamilyManagerActivity activity = getActivity();
                if (activity != null) {
                    // A failure shows only a tip; the list already on screen is not cleared here.
                    activity.showLoadFailedTip();
                }
            }

            @Override
            public void onError(Exception e) {
                procError(e);
                FamilyManagerActivity activity = getActivity();
                if (activity != null) {
                    // A NetworkErrorException gets the network tip; any other exception gets the
                    // generic load-failed tip.
                    if (e instanceof NetworkErrorException) {
                        activity.showNetworkErrorTip();
                    } else {
                        activity.showLoadFailedTip();
                    }
                }
            }

            @Override
            public void onComplete() {
                procComplete();
            }
        });
    }

    public void getLocalFamily() {
        FamilyManagerActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Reads every family of the current user, with no filter on family type.
        List<FamilyInfoEntity> entities = ValreRixAppManager.getAppComponent().getFamilyInfoEntityDao().queryBuilder()
                .where(FamilyInfoEntityDao.Properties.Uid.eq(UserPrefs.getInstance().getUid())).build().list();
        int familyId = UserPrefs.getInstance().getFamilyId();
        List<FamilyInfoDto> families = new ArrayList<>();
        for (FamilyInfoEntity entity : entities) {
            FamilyInfoDto dto = new FamilyInfoDto(entity);
            // A row is selected only when its familyId equals the one in UserPrefs. If none
            // matches, no row is selected.
            dto.selected = entity.familyId == familyId;
            families.add(dto);
        }
        activity.setFamilies(families);
    }

    /**
     * The family id saved to prefs is the one the server selected; prefs change before the events
     * are posted.
     */
    public void selectFamily(int familyId) {
        ValreRixAppManager.instance().appPresenter().selectFamily(familyId, new OnResponseListener() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onSuccess(Message message) {
                // For example, if the request asks for 7 and the response family is 7, prefs are
                // set to 7 and activity.selectFamily(7) follows; the requested id itself is never
                // stored.
                SelectFamilyResponse response = (SelectFamilyResponse) ((SelectFamilyResponseMessage) message).getResponseBody();
                Long uid = UserPrefs.getInstance().getUid();
                int selected = response.family.getFamilyId();
                UserPrefs.getInstance().setFamilyId(selected);
                // Any family type other than 1 is stored as 0.
                UserPrefs.getInstance().setFamilyType(response.family.getType() == 1 ? 1 : 0);
                EventBus.getDefault().post(new SelectFamilyUpdatedEvent());
                // The event carries the uid, the new family id and a listener whose isNotify
                // returns true; its other callbacks keep the OnResponseListener defaults.
                EventBus.getDefault().post(new IdCountResponseEvent(uid, selected, new OnResponseListener() {
                    @Override
                    public boolean isNotify() {
                        return true;
                    }
                }));
                FamilyManagerActivity activity = getActivity();
                if (activity != null) {
                    activity.selectFamily(selected);
                }
            }

            @Override
            public void onFailure(Message message) {
                // Failure and error both show the same fixed message for a failed family switch.
                procFailure(message, "切换家庭失败");
            }

            @Override
            public void onError(Exception e) {
                procError(e, "切换家庭失败");
            }

            @Override
            public void onComplete() {
                procComplete();
            }
        });
    }
}
