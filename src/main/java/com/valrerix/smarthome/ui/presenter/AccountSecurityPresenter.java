/*
 * Validates a password change from the account security screen, sends it to the server and reacts
 * to the result. settingPwd checks the inputs in order, stops at the first failure with a toast,
 * and builds a request with the stored access token. requestSettingPwd runs the request on a new
 * thread, observes it on the main thread, and tracks the subscription under a key that is removed
 * on error or completion. On success the user must log in again, the socket session is torn down
 * and IntValueEvent(17) is posted. The presenter registers with EventBus when built and
 * unregisters on detach.
 */
package com.valrerix.smarthome.ui.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.valrerix.smarthome.message.event.IntValueEvent;
import com.valrerix.smarthome.model.request.ModifyUserInfo;
import com.valrerix.smarthome.model.response.Result;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.ui.activitys.AccountSecurityActivity;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.EzErrorInfoUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class AccountSecurityPresenter extends AuthActivityPresenter<AccountSecurityActivity> {
    public AccountSecurityPresenter(AccountSecurityActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }

    public void settingPwd(String oldPwd ,String newPwd, String confirmPwd){
        AccountSecurityActivity activity = getActivity();
        // With no activity attached, nothing is validated or sent.
        if (activity == null) return;
        if (TextUtils.isEmpty(oldPwd)){
            activity.showToast("请输入旧密码");
            return;
        }
        if (TextUtils.isEmpty(newPwd)){
            activity.showToast("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(confirmPwd)){
            activity.showToast("请输入确认密码");
            return;
        }
        // The bounds are inclusive: 6 and 20 characters pass, while 5 and 21 fail. The length is
        // checked before the match, so a short, mismatched pair gets the length message. The old
        // password has no length check.
        if (newPwd.length()<6 || newPwd.length()>20 ){
            activity.showToast("请输入6-20长度的新密码");
            return;
        }
        if (!newPwd.equals(confirmPwd)){
            activity.showToast("新密码与确认密码不一致，请重新输入");
            return;
        }
        String accessToken = UserPrefs.getInstance().getAccessToken();
        ModifyUserInfo modifyUserInfo = new ModifyUserInfo();
        modifyUserInfo.setPassword(newPwd);
        modifyUserInfo.setOld_passwd(oldPwd);
        modifyUserInfo.setAccess_token(accessToken);
        requestSettingPwd(activity,modifyUserInfo);
    }

    private void requestSettingPwd(AccountSecurityActivity activity, ModifyUserInfo modifyUserInfo){

        activity.getHttpsApi().modifyUserInfo(modifyUserInfo)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The unqualified hashCode() here belongs to the anonymous Observer, the
                        // same key that onError and onComplete later pass to removeDispose.
                        addDisposable(hashCode(), d);
                        // The activity is fetched again because it may have detached while the
                        // request was starting.
                        AccountSecurityActivity activity = getActivity();
                        if (activity!=null)activity.showLoadingDialog();
                    }

                    @Override
                    public void onNext(Result result) {
                        AccountSecurityActivity activity = getActivity();
                        if (activity==null)return;
                        // Only error_code 0 counts as success; any other code takes the failure
                        // branch.
                        if (result.error_code == 0) {
                            UserPrefs.getInstance().setNeedLogin(true);
                            activity.showToast("修改密码成功，请重新登录");
                            // Session close (code 3), clearRequests and the logged-out flag are
                            // all called before event 17 is posted.
                            SocketManager.getInstance().closeSession(3);
                            SocketManager.getInstance().clearRequests();
                            SocketManager.getInstance().setLoggedIn(false);
                            EventBus.getDefault().post(new IntValueEvent(17));
                        } else {
                            // Code 10019 replaces the looked-up message with a prompt for the
                            // correct old password. Any other code shows the message from
                            // EzErrorInfoUtils, or "修改密码失败" as its default.
                            String errorMessage = EzErrorInfoUtils.getErrorInfo(result.error_code, "修改密码失败");
                            if (10019 == result.error_code) {
                                activity.showToast("请输入正确的旧密码");
                            } else {
                                activity.showToast(errorMessage);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading dialog is closed only here and in onComplete, never in
                        // onNext.
                        removeDispose(hashCode());
                        AccountSecurityActivity activity = getActivity();
                        if (activity!=null){
                            // With no network, the shared no-connection toast is shown; any other
                            // failure asks the user to retry.
                            if (!AppUtils.isNetworkConnected((Context) activity)) {
                                showNoWorkConnectedToast();
                            }else{
                                activity.showToast("修改密码失败,请重试");
                            }
                            activity.cancelLoadingDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        removeDispose(hashCode());
                        AccountSecurityActivity activity = getActivity();
                        if (activity!=null){
                            activity.cancelLoadingDialog();
                        }
                    }
                });
    }

    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        EventBus.getDefault().unregister(this);
    }
}
