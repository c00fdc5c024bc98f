/*
 * Lists the conditions of one action type for a scene, reads them from the local store, and sorts
 * them by the name of the device or scene each one points to. It also sends status changes through
 * the app presenter and deletes a condition over the socket. The presenter registers with EventBus
 * in its constructor and unregisters in clearData. Condition update and delete events become
 * CODE_102 and CODE_103 posts on the fragment. A successful deleteCond removes the local rows and
 * posts SceneCondUpdatedEvent. This presenter then receives that event itself and passes CODE_102
 * to the fragment. Every callback re-reads the fragment, because responses can arrive after it
 * detaches.
 */
package com.valrerix.smarthome.ui.presenter;

import android.accounts.NetworkErrorException;
import android.text.TextUtils;

import com.github.promeg.pinyinhelper.Pinyin;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneCondEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.message.event.SceneCondDeleteUpdatedEvent;
import com.valrerix.smarthome.message.event.SceneCondUpdatedEvent;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SceneCondEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.DeleteSceneCondResponseMessage;
import com.valrerix.smarthome.socket.message.request.DeleteSceneCondMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.SceneExecuteCondActivity;
import com.valrerix.smarthome.ui.fragment.SceneSingleCondFragment;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SceneSingleCondPresenter extends BaseFragmentPresenter<SceneSingleCondFragment> {

    public SceneSingleCondPresenter(SceneSingleCondFragment fragment) {
        super(fragment);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneCondUpdatedEvent(SceneCondUpdatedEvent updatedEvent) {
        SceneSingleCondFragment fragment = getFragment();
        if (fragment != null) {
            // Passes CODE_102 to the fragment rather than reloading here, so the fragment decides
            // how to refresh.
            fragment.postEvent(CommandCodes.CODE_102);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneCondDeleteUpdatedEvent(SceneCondDeleteUpdatedEvent updatedEvent) {
        SceneSingleCondFragment fragment = getFragment();
        if (fragment != null) {
            // A delete notification maps to CODE_103.
            fragment.postEvent(CommandCodes.CODE_103);
        }
    }

    /**
     * The family id comes from UserPrefs at call time.
     */
    public void sendCondUpdate(long cond_id, int status) {
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        ValreRixAppManager.instance().appPresenter().syncSceneConds(familyId, cond_id, status, new OnResponseListener() {
            @Override
            public void onStart() {
                SceneSingleCondFragment fragment = getFragment();
                if (fragment != null) {
                    // The DAO returned by scheduleRefresh is ignored here.
                    fragment.scheduleRefresh();
                }
            }

            @Override
            public void onFailure(Message message) {
                // The toast from handleMessageError comes first, then the failure state is shown
                // on the fragment.
                handleMessageError(message);

                SceneSingleCondFragment fragment = getFragment();
                if (fragment != null) {
                    fragment.showLoadFailure();
                }
            }

            @Override
            public void onError(Exception e) {
                // handleError already shows a toast. A NetworkErrorException additionally gets the
                // network-error view, and any other exception gets the load-failure view.
                handleError(e);

                SceneSingleCondFragment fragment = getFragment();
                if (fragment != null) {
                    if (e instanceof NetworkErrorException) {
                        fragment.showNetworkError();
                    } else {
                        fragment.showLoadFailure();
                    }

                }
            }

            @Override
            public boolean isNotify() {
                return true;
            }
        });
    }

    //查询新数据
    public void loadSceneConds(long sceneId) {
        SceneSingleCondFragment fragment = getFragment();
        if (fragment != null) {
            Integer familyId = UserPrefs.getInstance().getFamilyId();
            Long uid = UserPrefs.getInstance().getUid();
            // The host activity must be a SceneExecuteCondActivity, or this cast throws
            // ClassCastException.
            SceneExecuteCondActivity activity = (SceneExecuteCondActivity) fragment.getActivity();
            if (activity != null) {
                // CondType must equal the activity's action type, so one fragment shows one type
                // of condition. The query sets no order, so the comparator below gives the only
                // ordering.
                List<SceneCondEntity> list = fragment.getSceneCondDao().queryBuilder()
                        .where(
                                SceneCondEntityDao.Properties.CondType.eq(activity.getActionType()),
                                SceneCondEntityDao.Properties.SceneId.eq(sceneId),
                                SceneCondEntityDao.Properties.Uid.eq(uid),
                                SceneCondEntityDao.Properties.FamilyId.eq(familyId)
                        ).build().list();
                // Each comparison resolves both entries against the store again, running up to two
                // extra queries per compare.
                Collections.sort(list, new Comparator<SceneCondEntity>() {
                    @Override
                    public int compare(SceneCondEntity o1, SceneCondEntity o2) {
                        return compareCondEntities(o1, o2);
                    }

                    public int compareCondEntities(SceneCondEntity o1, SceneCondEntity o2) {
                        Integer familyId = UserPrefs.getInstance().getFamilyId();
                        Long uid = UserPrefs.getInstance().getUid();
                        DeviceInfoDto entity1 = null;
                        // Type 0 looks up a device by deviceId and subId. Type 1 treats deviceId
                        // as a scene id. Any other type stays null.
                        if (o1.getType() == 0) {
                            DeviceInfoEntityDao dao1 = ValreRixAppManager.getAppComponent().getDeviceInfoEntityDao();
                            DeviceInfoEntity entity = dao1.queryBuilder()
                                    .where(DeviceInfoEntityDao.Properties.SUid.eq(uid),
                                            DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                                            DeviceInfoEntityDao.Properties.Device_id.eq(o1.getDeviceId()),
                                            DeviceInfoEntityDao.Properties.Sub_id.eq(o1.getSubId())).build().unique();
                            // A condition whose device row no longer exists stays unresolved
                            // (null).
                            entity1 = entity != null ? new DeviceInfoDto(entity) : null;
                        } else if (o1.getType() == 1) {
                            SceneInfoEntityDao dao = ValreRixAppManager.getAppComponent().getSceneInfoEntityDao();
                            SceneInfoEntity sceneInfoEntity = dao.queryBuilder().where(
                                    SceneInfoEntityDao.Properties.Uid.eq(uid),
                                    SceneInfoEntityDao.Properties.FamilyId.eq(familyId),
                                    SceneInfoEntityDao.Properties.SceneId.eq(o1.getDeviceId())
                            ).build().unique();
                            // A missing scene row also leaves the entry unresolved.
                            if (sceneInfoEntity != null) {
                                entity1 = new DeviceInfoDto(sceneInfoEntity);
                            }
                        }
                        DeviceInfoDto entity2 = null;
                        if (o2.getType() == 0) {
                            DeviceInfoEntityDao dao1 = ValreRixAppManager.getAppComponent().getDeviceInfoEntityDao();
                            DeviceInfoEntity entity = dao1.queryBuilder()
                                    .where(DeviceInfoEntityDao.Properties.SUid.eq(uid),
                                            DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                                            DeviceInfoEntityDao.Properties.Device_id.eq(o2.getDeviceId()),
                                            DeviceInfoEntityDao.Properties.Sub_id.eq(o2.getSubId())).build().unique();
                            entity2 = entity != null ? new DeviceInfoDto(entity) : null;
                        } else if (o2.getType() == 1) {
                            SceneInfoEntityDao dao = ValreRixAppManager.getAppComponent().getSceneInfoEntityDao();
                            SceneInfoEntity sceneInfoEntity = dao.queryBuilder().where(
                                    SceneInfoEntityDao.Properties.Uid.eq(uid),
                                    SceneInfoEntityDao.Properties.FamilyId.eq(familyId),
                                    SceneInfoEntityDao.Properties.SceneId.eq(o2.getDeviceId())
                            ).build().unique();
                            if (sceneInfoEntity != null) {
                                entity2 = new DeviceInfoDto(sceneInfoEntity);
                            }
                        }
                        int result = 0;
                        // Unresolved entries sort first: when only o1 resolves, the result is 1,
                        // so o1 goes after o2. Example: a condition whose device was deleted
                        // appears above all named devices.
                        if (entity1 == null && entity2 == null) {
                            result = 0;
                        } else if (entity1 != null && entity2 == null) {
                            result = 1;
                        } else if (entity1 == null && entity2 != null) {
                            result = -1;
                        } else {
                            String name1 = entity1.getName();
                            String name2 = entity2.getName();

                            if (TextUtils.isEmpty(name1) && TextUtils.isEmpty(name2)) {
                                result = 0;
                            } else if (!TextUtils.isEmpty(name1) && TextUtils.isEmpty(name2)) {
                                result = -1;
                            } else if (TextUtils.isEmpty(name1) && !TextUtils.isEmpty(name2)) {
                                result = 1;
                            } else {
                                // The whole name is compared in lowercase pinyin, not just its
                                // first character.
                                String pinyin1 = Pinyin.toPinyin(name1, "");
                                String pinyin2 = Pinyin.toPinyin(name2, "");
                                result = pinyin1.toLowerCase().compareTo(pinyin2.toLowerCase());
                            }
                        }
                        return result;
                    }
                });
                // The list is sorted in place and passed on. It can be empty.
                fragment.updateList(list);
            }
        }
    }

    //条件关联删除
    public void deleteCond(int familyId, long sceneId, long sceneCondId) {
        // Uses the family id passed in by the caller, not the one in UserPrefs.
        DeleteSceneCondMessage reqMessage = MessageFactory.buildDeleteSceneCond(familyId, sceneId, sceneCondId);
        SocketRequest request = new SocketRequest(reqMessage);
        SocketManager.getInstance().sendRequest(request, new OnResponseListener() {
            @Override
            public void onFailure(Message message) {
                // The response is cast to the delete-response type before handling.
                handleFailure((DeleteSceneCondResponseMessage) message);
            }

            @Override
            public void onSuccess(Message message) {
                handleSuccess((DeleteSceneCondResponseMessage) message);
            }

            @Override
            public void onStart() {
                // onStart shows the activity's loading dialog, and onComplete cancels it.
                SceneSingleCondFragment fragment = getFragment();
                if (fragment != null) {
                    SceneExecuteCondActivity activity = (SceneExecuteCondActivity) fragment.getActivity();
                    if (activity != null) {
                        activity.showLoadingDialog();
                    }
                }
            }

            public void handleSuccess(DeleteSceneCondResponseMessage message) {
                SceneSingleCondFragment fragment = getFragment();
                if (fragment != null) {
                    //删除数据库的选项
                    fragment.getSceneCondDao().queryBuilder()
                            .where(SceneCondEntityDao.Properties.FamilyId.eq(familyId),
                                    SceneCondEntityDao.Properties.SceneId.eq(sceneId),
                                    SceneCondEntityDao.Properties
                                            .SceneCondId.eq(sceneCondId))
                            .buildDelete().executeDeleteWithoutDetachingEntities();

                    // This presenter is itself subscribed, so this post comes back as a CODE_102
                    // post on the fragment.
                    EventBus.getDefault().post(new SceneCondUpdatedEvent());
                }
            }

            public void handleFailure(DeleteSceneCondResponseMessage message) {
                // Shows the toast derived from the response state.
                handleMessageError(message);
            }

            @Override
            public void onError(Exception e) {
                // Shows a toast only. Unlike sendCondUpdate, the fragment's views are not changed.
                handleError(e);
            }

            @Override
            public void onComplete() {
                SceneSingleCondFragment fragment = getFragment();
                if (fragment != null) {
                    // The activity may already be gone, in which case the dialog is not cancelled.
                    SceneExecuteCondActivity activity = (SceneExecuteCondActivity) fragment.getActivity();
                    if (activity != null) {
                        activity.cancelLoadingDialog();
                    }
                }
            }
        });
    }

    @Override
    public void clearData() {
        super.clearData();
        // Unregisters after the disposables are cleared, matching CtrlPanelSelectPresenter2.
        EventBus.getDefault().unregister(this);
    }
}
