/*
 * Backs the scene add/edit screen. It checks a scene name against scenes stored locally, then
 * sends an add-scene or modify-scene request over the socket. It also loads scene icons over HTTPS
 * and splits them into pages of nine. The public saveScene makes the choice: a null entity means
 * create, otherwise it compares icon and name to build an edit mask for modifyScene.
 * SceneUpdateEvent arrivals become PendingResult markers on the activity. The presenter stays
 * registered on EventBus from construction until detachedFromActivity.
 */
package com.valrerix.smarthome.ui.presenter;

import static com.valrerix.smarthome.presenter.EventCodes.CODE_100;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.message.event.SceneUpdateEvent;
import com.valrerix.smarthome.message.event.ListenerCallbackEvent;
import com.valrerix.smarthome.model.dto.IconDto;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.model.response.IconListResult;
import com.valrerix.smarthome.model.response.IconListResult.IconsBean;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.AddSceneResponse;
import com.valrerix.smarthome.socket.entity.nano.SceneInfo;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.request.ModifySceneMessage;
import com.valrerix.smarthome.socket.message.request.AddSceneMessage;
import com.valrerix.smarthome.socket.message.read.ModifySceneReadMessage;
import com.valrerix.smarthome.socket.message.read.AddSceneResponseMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.SceneAddActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

public class SceneAddPresenter extends AuthActivityPresenter<SceneAddActivity> {

    public SceneAddPresenter(SceneAddActivity targetActivity) {
        super(targetActivity);
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread. The updated scene is stored in a PendingResult tagged CODE_100 for
     * the activity to apply later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneUpdateEvent(SceneUpdateEvent event) {
        SceneAddActivity activity = getActivity();
        if (activity != null) {
            PendingResult result = new PendingResult(CODE_100);
            result.addItem(event.sceneInfo);
            activity.setNeedUpdate(result);
        }
    }

    /**
     * 校验名称后创建或修改场景
     */
    public void saveScene(Integer iconId, String name, SceneInfoEntity entity) {
        // The bit mask starts empty. Bit 8 marks a changed icon and bit 1 a changed name.
        int editType = 0;
        SceneAddActivity activity = getActivity();
        if(activity != null) {
            // 场景信息为null，直接创建场景
            if (entity == null) {
                Long uid = UserPrefs.getInstance().getUid();
                Integer familyId = UserPrefs.getInstance().getFamilyId();
                // For a new scene, a clash means a row with the same uid, familyId, RoomId 0 and
                // trimmed name. The stored names are compared exactly as saved.
                QueryBuilder query = ValreRixAppManager.getAppComponent()
                        .sceneInfoEntityDao()
                        .queryBuilder()
                        .where(SceneInfoEntityDao.Properties.Uid.eq(uid), SceneInfoEntityDao.Properties.FamilyId.eq(familyId), SceneInfoEntityDao.Properties.RoomId.eq(0), SceneInfoEntityDao.Properties.Name.eq(name.trim()));
                if (query.count() > 0) {

                    // The toast quotes the name as typed, untrimmed, and no request is sent.
                    showToast(String.format("已存在\"%s\"场景", name));
                } else {
                    // This calls the private int overload, so iconId is unboxed here and must not
                    // be null.
                    saveScene(familyId, iconId, name.trim());
                }
                return;
            }

            // For an edit, the check covers the entity's own family and room and excludes the
            // scene itself through SceneId notEq. That way, keeping the current name does not
            // count as a duplicate. Unlike the create path, there is no uid filter.
            QueryBuilder query = ValreRixAppManager.getAppComponent()
                    .sceneInfoEntityDao()
                    .queryBuilder()
                    .where(SceneInfoEntityDao.Properties.FamilyId.eq(entity.getFamilyId()),
                            SceneInfoEntityDao.Properties.RoomId.eq(entity.getRoomId()),
                            SceneInfoEntityDao.Properties.SceneId.notEq(entity.getSceneId()),
                            SceneInfoEntityDao.Properties.Name.eq(name.trim()));
            if (query.count() > 0) {
                showToast(String.format("已存在\"%s\"场景", name));
                return;
            }

            // 8：图标已改，1：名称已改
            if (entity.getIconId() != iconId) {
                // Bit 8 records that the icon changed.
                editType = editType | 8;
            }
            if (!entity.getName().trim().equals(name.trim())) {
                // Bit 1 records a name change, ignoring surrounding spaces. If both icon and name
                // changed, editType is 9.
                editType = editType | 1;
            }
            // 名称与图标都没变
            if (editType == 0) {
                // With nothing changed, the screen closes without sending any request.
                activity.finish();
            } else {
                modifyScene(editType, entity.getSceneId(), iconId, name.trim());
            }
        }

    }

    /**
     * 保存场景
     */
    private void saveScene(int familyId, int iconId, String name) {
        // This overload sends the request. The public saveScene has already checked the name.
        AddSceneMessage message = MessageFactory.buildAddScene(iconId, familyId, name);
        SocketRequest request = new SocketRequest(message);
        SocketManager.getInstance().sendRequest(request, new OnResponseListener() {
            @Override
            public void onSuccess(Message response) {
                onAddSceneSuccess((AddSceneResponseMessage) response);
            }

            @Override
            public void onFailure(Message response) {
                onAddSceneFailure((AddSceneResponseMessage) response);
            }

            public void onAddSceneSuccess(AddSceneResponseMessage message) {
                SceneAddActivity activity = (SceneAddActivity) getActivity();
                if (activity != null) {
                    long sceneId = ((AddSceneResponse) message.getResponse()).getSceneId();
                    AddSceneResponse response = (AddSceneResponse) message.getResponse();
                    sceneId = response.getSceneId();
                    // The new scene id is handed to the activity, and the screen stays open. Only
                    // a successful modify finishes it.
                    activity.setSceneId(sceneId);
                    activity.showToast("创建场景成功");
                }

            }

            public void onAddSceneFailure(AddSceneResponseMessage response) {
                // On failure the shared procFailure handling runs, and the screen stays open.
                procFailure(response);

            }
        });
    }

    /**
     * 更新场景
     *
     * @param editType 更新类型
     */
    private void modifyScene(int editType, long sceneId, int iconId, String name) {
        // The SceneInfo carries id, name and icon. editType tells the receiver which of these
        // fields actually changed.
        SceneInfo sceneInfo = new SceneInfo();
        sceneInfo.setSceneId(sceneId);
        sceneInfo.setName(name);
        sceneInfo.setIconId(iconId);

        ModifySceneMessage message = MessageFactory.buildModifyScene(editType, sceneInfo);
        SocketRequest request = new SocketRequest(message);
        SocketManager.getInstance().sendRequest(request, new OnResponseListener() {
            @Override
            public void onSuccess(Message response) {
                onModifySceneSuccess((ModifySceneReadMessage) response);
            }

            @Override
            public void onFailure(Message response) {
                onModifySceneFailure((ModifySceneReadMessage) response);
            }

            public void onModifySceneSuccess(ModifySceneReadMessage response) {
                SceneAddActivity activity = (SceneAddActivity) getActivity();
                if (activity != null) {
                    // Before finishing, this posts a ListenerCallbackEvent wrapping a listener
                    // whose isNotify returns true.
                    EventBus.getDefault().post(new ListenerCallbackEvent(new OnResponseListener() {
                        @Override
                        public boolean isNotify() {
                            return true;
                        }
                    }));
                    activity.finish();
                }
            }

            public void onModifySceneFailure(ModifySceneReadMessage response) {
                procFailure(response);
            }
        });
    }

    /**
     * Icons are requested in the "scenes" category and delivered on the main thread.
     */
    public void getIcon(String appId){
        SceneAddActivity activity = getActivity();
        if(activity != null) {
            activity.getHttpsApi().getIconList("scenes", appId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IconListResult>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    // Inside the anonymous Observer, hashCode() is the observer's own, so the
                    // subscription is stored under that key.
                    addDisposable(hashCode(), d);
                }

                @Override
                public void onNext(@NonNull IconListResult iconListResult) {
                    // A non-zero error code leaves the icon list unchanged.
                    if (iconListResult.getError_code() == 0) {
                        List<List<IconDto>> list = new ArrayList<>();
                        List<IconsBean> iconsBeans = iconListResult.getIcons();
                        int size = iconsBeans.size();
                        // There is one page per nine icons, plus a partial page if any remain. For
                        // 20 icons, page is 2 and preIndex is 1, giving slices 0–9, 9–18 and
                        // 18–20. With 0 icons, an empty list of pages is set.
                        int page = size / 9;
                        int preIndex = (size % 9 == 0) ? 0 : 1;
                        for (int i = 0; i < page + preIndex; i++) {
                            int startIndex = i * 9;
                            int endIndex = i * 9 + 9;
                            // Clamps the last slice, so for 20 icons page 2 ends at 20 instead of
                            // 27.
                            if (endIndex > iconsBeans.size()) {
                                endIndex = iconsBeans.size();
                            }
                            // subList is a view, but each icon is wrapped in a new IconDto list,
                            // so the pages do not keep the view.
                            List<IconsBean> list2 = iconsBeans.subList(startIndex, endIndex);

                            List<IconDto> listList = new ArrayList<>();
                            for (IconsBean iconsBean : list2) {
                                listList.add(new IconDto(iconListResult.getPrefix(), iconsBean));

                            }
                            list.add(listList);

                        }

                        // The activity is fetched again because the HTTP response may arrive after
                        // the screen has been detached.
                        SceneAddActivity activity = getActivity();
                        if (activity != null) {
                            activity.setIcons(list);
                        }
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }


    @Override
    public void detachedFromActivity() {
        // Unregisters first, then runs the base detach, matching RoomManagerPresenter.
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }
}
