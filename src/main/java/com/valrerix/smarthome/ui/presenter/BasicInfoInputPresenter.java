/*
 * Drives the basic-info screen shown after registration: it uploads an avatar, submits profile
 * edits and applies fetched user info, copying each successful server result into the local user
 * row found by the stored uid. Network calls run on a new thread and report back on the main
 * thread. Each callback fetches the activity again and stops if it is gone. If a call succeeds but
 * no local user row exists, needLogin resets the login state. The presenter joins EventBus in its
 * constructor and leaves it in detachedFromActivity, so those two must stay paired.
 */
package com.valrerix.smarthome.ui.presenter;

import android.content.Intent;

import com.valrerix.smarthome.message.event.IntValueEvent;
import com.valrerix.smarthome.message.event.StateTimedEvent;
import com.valrerix.smarthome.message.event.UserInfoUpdatedEvent;
import com.valrerix.smarthome.model.entity.UserEntity;
import com.valrerix.smarthome.model.request.ModifyUserInfo;
import com.valrerix.smarthome.model.response.GetUserInfoResult;
import com.valrerix.smarthome.model.response.ModifyAvatarResult;
import com.valrerix.smarthome.model.response.Result;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.ui.activitys.BasicInfoInputActivity;
import com.valrerix.smarthome.ui.activitys.MainActivity;
import com.valrerix.smarthome.utils.EzErrorInfoUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class BasicInfoInputPresenter extends BaseActivityPresenter<BasicInfoInputActivity> {
    public BasicInfoInputPresenter(BasicInfoInputActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);


    }

    public void uploadAvatar(String filePath) {
        final BasicInfoInputActivity activity = getActivity();
        if (activity == null) return;

        MultipartBody.Part accessToken = MultipartBody.Part.createFormData(
                "access_token", UserPrefs.getInstance().getAccessToken());
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part avatar = MultipartBody.Part.createFormData("avatar", file.getName(), requestBody);
        activity.getHttpsApi().modifyAvatar(accessToken, avatar)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ModifyAvatarResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // hashCode() here belongs to the anonymous observer, not the presenter, so
                        // each upload is registered under its own key.
                        addDisposable(hashCode(), d);
                    }

                    @Override
                    public void onNext(ModifyAvatarResult result) {
                        handleAvatarResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures only produce a toast, and the local avatar
                        // stays as it was.
                        BasicInfoInputActivity activity = getActivity();
                        if (activity != null) {
                            activity.showToast("请检查网络连接后，再重试");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * On code 0 the new avatar goes into the cached user row and onto the screen. Any other code
     * becomes a mapped error toast, with a generic fallback message.
     */
    private void handleAvatarResult(ModifyAvatarResult result) {
        final BasicInfoInputActivity activity = getActivity();
        if (activity == null) return;

        Long uid = UserPrefs.getInstance().getUid();
        if (result.error_code == 0) {
            UserEntity userEntity = activity.getUserEntityDao().load(uid);
            if (userEntity != null) {
                userEntity.setAvatar(result.avatar);
                // detachAll drops the DAO's cached entities before the transactional update, so
                // later loads read the stored row instead of an instance held in memory.
                activity.getUserEntityDao().detachAll();
                activity.getUserEntityDao().updateInTx(userEntity);
                activity.loadUserIcon(result.avatar);
                EventBus.getDefault().post(new UserInfoUpdatedEvent());
            } else {
                //用户信息不存在，需要重新登录
                needLogin();
            }
        } else
            showToast(EzErrorInfoUtils.getErrorInfo(result.error_code, "操作失败，请重试"));

    }

    /**
     * Resets to a logged-out state in this order: it marks that login is needed, closes the socket
     * session, drops queued socket requests and clears the logged-in flag. It then posts two
     * events so other parts of the app can react. The numeric arguments are passed on unchanged.
     */
    private void needLogin() {
        UserPrefs.getInstance().setNeedLogin(true);
        SocketManager.getInstance().closeSession(14);
        SocketManager.getInstance().clearRequests();
        SocketManager.getInstance().setLoggedIn(false);
        EventBus.getDefault().post(new IntValueEvent(16));
        EventBus.getDefault().post(new StateTimedEvent(true, 7));
    }

    /**
     * The passed activity only issues the request. The callbacks look the activity up again,
     * because it may be destroyed before the response arrives.
     */
    public void submitUserInfo(BasicInfoInputActivity activity, ModifyUserInfo modifyUserInfo) {
        activity.getHttpsApi().modifyUserInfo(modifyUserInfo)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Shows the loading dialog when the call starts; onError and onComplete
                        // both close it, so it goes away however the call ends.
                        addDisposable(hashCode(), d);
                        BasicInfoInputActivity activity = getActivity();
                        if (activity != null) {
                            activity.showLoadingDialog();
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        BasicInfoInputActivity activity = getActivity();
                        if (activity == null) return;

                        Integer nRet = result.getError_code();
                        if (nRet == 0) {
                            Long uid = UserPrefs.getInstance().getUid();
                            UserEntity userEntity = activity.getUserEntityDao().load(uid);
                            if (userEntity == null) {
                                //用户信息不存在，需要重新登录
                                needLogin();
                                return;
                            }
                            // Only fields the request actually set are copied, so a partial edit
                            // keeps the rest. For example, a request with a nick set, gender null
                            // and birth 0 changes only the nick.
                            if (modifyUserInfo.getNick() != null) {
                                userEntity.setNick(modifyUserInfo.getNick());
                            }
                            if (modifyUserInfo.getGender() != null) {
                                userEntity.setGender(modifyUserInfo.getGender());
                            }
                            if (modifyUserInfo.getBirth() != null && modifyUserInfo.getBirth() != 0) {
                                userEntity.setBirth(modifyUserInfo.getBirth());
                            }
                            if (modifyUserInfo.getEmail() != null) {
                                userEntity.setEmail(modifyUserInfo.getEmail());
                            }
                            // Once the row is saved, the need-login flag is cleared and the user
                            // moves to MainActivity. SINGLE_TOP reuses that activity if it is
                            // already on top, and finishing removes this screen from the back
                            // stack.
                            activity.getUserEntityDao().update(userEntity);
                            UserPrefs.getInstance().setNeedLogin(false);
                            Intent intent = new Intent(activity, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            activity.startActivity(intent);
                            activity.finish();
                        } else {
                            activity.showToast(EzErrorInfoUtils.getErrorInfo(nRet, "操作失败，请重试"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        BasicInfoInputActivity activity = getActivity();
                        if (activity != null) {
                            activity.cancelLoadingDialog();
                            activity.showToast("修改失败，请重试");
                        }
                    }

                    @Override
                    public void onComplete() {
                        BasicInfoInputActivity activity = getActivity();
                        if (activity != null) {
                            activity.cancelLoadingDialog();
                        }

                    }
                });
    }

    /**
     * Called by UserInfoObserver with a fetched profile. On code 0 it rebuilds the entity from the
     * response, updates the stored row and shows it; any other code is ignored without feedback.
     */
    void handleUserInfoResult(GetUserInfoResult result) {
        BasicInfoInputActivity activity = getActivity();
        if (activity == null) return;

        Integer retCode = result.error_code;
        if (retCode == 0) {
            GetUserInfoResult.UserBean userBean = result.getUser();
            UserEntity userEntity = new UserEntity(userBean);
            activity.getUserEntityDao().update(userEntity);
            activity.showUserInfo(userEntity);
        }
    }

    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        // Balances the constructor's registration, so EventBus no longer holds this presenter.
        EventBus.getDefault().unregister(this);
    }
}
