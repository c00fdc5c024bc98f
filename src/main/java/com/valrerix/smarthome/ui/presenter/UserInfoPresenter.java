/*
 * Loads, shows and edits the signed-in user's profile. updateUserEntity reads the stored
 * UserEntity for the current uid on a new thread and shows it on the main thread. requestUserInfo
 * fetches the profile over HTTPS and writes it back, requestModifyInfo sends edits and mirrors
 * them into the local row, and uploadAvatar posts a multipart image and then saves the returned
 * avatar. Each network subscription is registered with addDisposable, and each callback re-reads
 * getActivity because the screen may be gone by the time a result arrives. EventBus registration
 * lasts from construction to detachedFromActivity.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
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
import com.valrerix.smarthome.ui.activitys.UserInfoActivity;
import com.valrerix.smarthome.utils.EzErrorInfoUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class UserInfoPresenter extends AuthActivityPresenter<UserInfoActivity>
{
    public UserInfoPresenter(UserInfoActivity activity)
    {
        super(activity);
        EventBus.getDefault().register(this);
    }

    /**
     * When no row exists, the error consumer shows an empty UserEntity and a null icon rather than
     * leaving the old data on screen.
     */
    public void updateUserEntity()
    {
        Observable.create(new ObservableOnSubscribe<UserEntity>()
        {

            @Override
            public void subscribe(ObservableEmitter<UserEntity> e) throws Exception
            {
                Long uid = UserPrefs.getInstance().getUid();
                UserEntity userEntity = ValreRixAppManager.getAppComponent().getUserEntityDao().load(uid);
                if (userEntity == null)
                {
                    e.onError(new RuntimeException("查询不到该用户"));//用户不存在
                }
                else
                {
                    e.onNext(userEntity);
                }
                // After onError the emitter is already disposed, so this call only completes the
                // success path.
                e.onComplete();
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserEntity>()
                {
                    @Override
                    public void accept(UserEntity userEntity) throws Exception
                    {
                        UserInfoActivity activity = getActivity();
                        if (activity != null)
                        {
                            activity.showUserInfo(userEntity);
                            activity.loadUserIcon(userEntity.getAvatar());
                        }
                    }
                }, new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable throwable) throws Exception
                    {
                        UserInfoActivity activity = getActivity();
                        if (activity != null)
                        {
                            activity.showUserInfo(new UserEntity());
                            activity.loadUserIcon(null);
                        }
                    }
                });
    }

    /**
     * path must name a readable file. The access token and the image are sent as two form-data
     * parts named access_token and avatar.
     */
    public void uploadAvatar(String path)
    {
        UserInfoActivity activity = getActivity();
        if (activity != null)
        {
            //构造上传请求
            MultipartBody.Part accessToken = MultipartBody.Part.createFormData("access_token", UserPrefs.getInstance().getAccessToken());

            File file = new File(path);
            RequestBody imageFile = RequestBody.create(MediaType.parse("image/*"), file);

            MultipartBody.Part file1 = MultipartBody.Part.createFormData("avatar", file.getName(), imageFile);
            activity.getHttpsApi().modifyAvatar(accessToken, file1).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ModifyAvatarResult>()
            {
                @Override
                public void onSubscribe(Disposable d)
                {
                    // hashCode() belongs to the anonymous observer here, so each upload gets its
                    // own disposable key.
                    addDisposable(hashCode(), d);
                }

                @Override
                public void onNext(ModifyAvatarResult result)
                {
                    // A successful HTTP call does not mean the server accepted the avatar;
                    // saveUserAvatar checks error_code.
                    saveUserAvatar(result);
                }

                @Override
                public void onError(Throwable e)
                {
                    UserInfoActivity activity = getActivity();
                    if (activity != null)
                        activity.showToast("请检查网络连接后，再重试");
                }

                @Override
                public void onComplete()
                {
                }
            });
        }
    }

    /**
     * An error_code of 0 means accepted. Any other code is turned into a message by
     * EzErrorInfoUtils, with a default text.
     */
    private void saveUserAvatar(ModifyAvatarResult result)
    {
        UserInfoActivity activity = getActivity();
        if (activity != null)
        {
            Long userId = UserPrefs.getInstance().getUid();
            if (result.error_code == 0)
            {
                UserEntity entity = activity.getUserEntityDao().load(userId);
                if (entity == null)
                {
                    //数据有可能被删除，这时需要去登录
                    UserPrefs.getInstance().setNeedLogin(true);
                    // With no local row, the session is torn down in this order: flag that login
                    // is needed, mark the socket logged out, close the session with code 14, drop
                    // queued requests, then post two bus events.
                    SocketManager.getInstance().setLoggedIn(false);
                    SocketManager.getInstance().closeSession(14);
                    SocketManager.getInstance().clearRequests();
                    EventBus.getDefault().post(new IntValueEvent(19));
                    EventBus.getDefault().post(new StateTimedEvent(true, 7));
                }
                else
                {
                    entity.setAvatar(result.avatar);
                    // The cached user entities are detached before the row is written in a
                    // transaction and the new icon is loaded.
                    activity.getUserEntityDao().detachAll();
                    activity.getUserEntityDao().updateInTx(entity);
                    activity.loadUserIcon(result.avatar);
                    EventBus.getDefault().post(new UserInfoUpdatedEvent());
                }

            }
            else
            {
                showToast(EzErrorInfoUtils.getErrorInfo(result.error_code, "操作失败，请重试"));
            }
        }
    }

    /**
     * The activity argument is used only to start the call, and the callbacks re-read getActivity.
     * The loading dialog opens on subscribe and closes in onComplete or onError.
     */
    public void requestModifyInfo(UserInfoActivity activity, ModifyUserInfo modifyUserInfo)
    {
        activity.getHttpsApi().modifyUserInfo(modifyUserInfo).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Result>()
        {
            @Override
            public void onSubscribe(Disposable d)
            {
                addDisposable(hashCode(), d);
                UserInfoActivity activity = getActivity();
                if (activity != null)
                    activity.showLoadingDialog();
            }

            @Override
            public void onNext(Result result)
            {
                UserInfoActivity activity = getActivity();
                if (activity != null)
                {
                    Integer errorCode = result.getError_code();
                    if (errorCode == 0)
                    {
                        Long userId = UserPrefs.getInstance().getUid();
                        // load() returns null when the user's row is absent locally, so the stored
                        // row is only updated when it exists.
                        UserEntity entity = activity.getUserEntityDao().load(userId);
                        if (entity != null)
                        {
                            // Only the fields the request carries are copied. null means
                            // unchanged, and a birth of 0 is also treated as unset. For example, a
                            // nick set with gender null changes only the nick.
                            if (modifyUserInfo.getNick() != null)
                                entity.setNick(modifyUserInfo.getNick());
                            if (modifyUserInfo.getGender() != null)
                                entity.setGender(modifyUserInfo.getGender());
                            if (modifyUserInfo.getBirth() != null && modifyUserInfo.getBirth() != 0L)
                                entity.setBirth(modifyUserInfo.getBirth());
                            if (modifyUserInfo.getEmail() != null)
                                entity.setEmail(modifyUserInfo.getEmail());

                            activity.getUserEntityDao().update(entity);
                        }
                        // The event is posted and the screen closed even when no local row
                        // existed.
                        EventBus.getDefault().post(new UserInfoUpdatedEvent());
                        activity.finish();
                    }
                    else
                    {
                        activity.showToast(EzErrorInfoUtils.getErrorInfo(errorCode, "操作失败，请重试"));
                    }
                }
            }

            @Override
            public void onError(Throwable e)
            {
                UserInfoActivity activity = getActivity();
                if (activity != null)
                {
                    activity.cancelLoadingDialog();
                    activity.showToast("修改失败，请重试");
                }
            }

            @Override
            public void onComplete()
            {
                UserInfoActivity activity = getActivity();
                if (activity != null)
                    activity.cancelLoadingDialog();
            }
        });
    }

    /**
     * Sends the stored access token, and the loading dialog is closed on both error and
     * completion.
     */
    public void requestUserInfo()
    {
        UserInfoActivity activity = getActivity();
        if (activity != null)
        {
            String accessToken = UserPrefs.getInstance().getAccessToken();
            activity.getHttpsApi().getUserInfo(accessToken).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GetUserInfoResult>()
            {
                @Override
                public void onSubscribe(@NonNull Disposable d)
                {
                    addDisposable(hashCode(), d);
                    UserInfoActivity activity = getActivity();
                    if (activity != null)
                        activity.showLoadingDialog();
                }

                @Override
                public void onNext(@NonNull GetUserInfoResult result)
                {
                    saveUpdateUserInfo(result);
                }

                @Override
                public void onError(@NonNull Throwable e)
                {
                    UserInfoActivity activity = getActivity();
                    if (activity != null)
                        activity.cancelLoadingDialog();
                }

                @Override
                public void onComplete()
                {
                    UserInfoActivity activity = getActivity();
                    if (activity != null)
                        activity.cancelLoadingDialog();
                }
            });
        }
    }

    private void saveUpdateUserInfo(GetUserInfoResult result)
    {
        UserInfoActivity activity = getActivity();
        if (activity != null)
        {
            // A non-zero error_code leaves the stored row and the UI unchanged.
            if (result.error_code != 0)
            {
                return;
            }

            GetUserInfoResult.UserBean user = result.getUser();
            // A new UserEntity built from the server's user replaces the stored row through
            // update, which matches rows by key, and the screen then shows that same entity.
            UserEntity entity = new UserEntity(user);
            activity.getUserEntityDao().update(entity);

            activity.showUserInfo(entity);
        }
    }

    /**
     * Unregisters before the base detach, the reverse of the order the other presenters use.
     */
    @Override
    public void detachedFromActivity()
    {
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }
}
