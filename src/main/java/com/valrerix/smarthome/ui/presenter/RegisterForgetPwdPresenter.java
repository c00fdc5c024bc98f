/*
 * Backs one screen used for both mobile registration and password reset. submitForm validates the
 * form, then builds a registration or a reset request depending on the activity's mode. Requests
 * run on a new thread with results on the main thread, and a loading dialog is shown on subscribe
 * and closed on error or completion. A successful registration stores the session, the user row
 * and a family row, then opens the basic-info page; a successful reset returns to login. The
 * presenter listens on EventBus so it can close this screen when basic info is submitted.
 */
package com.valrerix.smarthome.ui.presenter;

import android.content.Intent;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.message.event.SubmitBaseInfoSuccessEvent;
import com.valrerix.smarthome.message.event.ToastMessageEvent;
import com.valrerix.smarthome.model.entity.FamilyInfoEntity;
import com.valrerix.smarthome.model.entity.UserEntity;
import com.valrerix.smarthome.model.request.MobileRegister;
import com.valrerix.smarthome.model.request.ResetPwd;
import com.valrerix.smarthome.model.response.Result;
import com.valrerix.smarthome.model.response.UserInfoResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.activitys.BasicInfoInputActivity;
import com.valrerix.smarthome.ui.activitys.LoginActivity;
import com.valrerix.smarthome.ui.activitys.RegisterForgetPwdActivity;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.EzErrorInfoUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterForgetPwdPresenter extends BaseActivityPresenter<RegisterForgetPwdActivity> {
    public RegisterForgetPwdPresenter(RegisterForgetPwdActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }


    /**
     * Runs on the main thread and finishes this screen, if it still exists, once the basic-info
     * page reports success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubmitBaseInfoSuccessEvent(SubmitBaseInfoSuccessEvent event) {
        RegisterForgetPwdActivity activity = getActivity();
        if (activity != null)
            activity.finish();
    }

    /**
     * Unlike the reset request, registration also removes its disposable in onError and
     * onComplete, keyed by the observer's own hash code.
     */
    private void registerByMobile(RegisterForgetPwdActivity activity, MobileRegister or) {
        activity.getHttpsApi().mobileRegister(or)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(hashCode(), d);
                        RegisterForgetPwdActivity activity = getActivity();
                        if (activity != null) activity.showLoadingDialog();
                    }

                    @Override
                    public void onNext(UserInfoResult result) {
                        RegisterForgetPwdActivity activity = getActivity();
                        if (activity == null) return;
                        Integer nRet = result.getError_code();

                        // Success needs code 0, a user object and a non-zero uid. A code 0 reply
                        // without a usable user falls through to the last branch and shows the
                        // server's message.
                        if (nRet == 0 && result.user != null && result.user.getUid() != 0) {
                            UserInfoResult.UserBean user = result.user;
                            // Saves uid, mobile, token, access address and family id as the
                            // session and sets family type 1 before any local rows are written.
                            UserPrefs.getInstance().saveSession(user.getUid(), user.getMobile(), result.access_token, result.access_addr, user.getFamily_id());
                            UserPrefs.getInstance().setFamilyType(1);
                            // insertOrReplace overwrites a user row with the same key, so
                            // registering again leaves a single row.
                            activity.getUserEntityDao().insertOrReplace(new UserEntity(user));
                            // Looks up the family by both family id and uid. A row is inserted
                            // only when no match exists, so the same pair is never added twice.
                            FamilyInfoEntity familyInfo = activity.getFamilyInfoEntityDao()
                                    .queryBuilder()
                                    .where(FamilyInfoEntityDao.Properties.FamilyId.eq(user.getFamily_id()),
                                            FamilyInfoEntityDao.Properties.Uid.eq(user.getUid()))
                                    .unique();

                            if (familyInfo == null) {
                                activity.getFamilyInfoEntityDao().insert(new FamilyInfoEntity(user.family_id, Long.valueOf(user.uid)));
                            }
                            //注册成功后跳转到基本信息输入页面
                            BasicInfoInputActivity.start(activity);
                            activity.finish();
                        } else if (nRet == 10018) {
                            activity.showToast("该手机号已经注册，换一个吧");
                        } else {
                            activity.showToast(result.getError_msg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        removeDispose(hashCode());
                        RegisterForgetPwdActivity activity = getActivity();
                        if (activity != null) {
                            activity.cancelLoadingDialog();
                            activity.showToast("注册失败");
                        }
                    }

                    @Override
                    public void onComplete() {
                        removeDispose(hashCode());
                        RegisterForgetPwdActivity activity = getActivity();
                        if (activity != null) {
                            activity.cancelLoadingDialog();
                        }

                    }
                });
    }

    /**
     * Results are reported by posting ToastMessageEvent rather than by a direct toast, so
     * whichever subscriber handles that event shows them.
     */
    private void resetPassword(RegisterForgetPwdActivity activity, ResetPwd resetPwd) {
        activity.getHttpsApi().resetPwd(resetPwd)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(hashCode(), d);
                        RegisterForgetPwdActivity activity = getActivity();
                        if (activity != null) activity.showLoadingDialog();
                    }

                    @Override
                    public void onNext(Result result) {
                        RegisterForgetPwdActivity activity = getActivity();
                        if (activity == null) return;

                        Integer nErrCode = result.getError_code();

                        if (0 == nErrCode) {
                            EventBus.getDefault().post(new ToastMessageEvent("密码修改成功"));
                            //跳转到登陆
                            Intent intent = new Intent(activity, LoginActivity.class);
                            // CLEAR_TOP removes any activities above an existing LoginActivity in
                            // the task; this screen is then finished too.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(intent);
                            activity.finish();
                        } else {
                            String errString = EzErrorInfoUtils.getErrorInfo(result.error_code, "修改密码失败，请重试");
                            EventBus.getDefault().post(new ToastMessageEvent(errString));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        RegisterForgetPwdActivity activity = getActivity();
                        if (activity != null) {
                            activity.cancelLoadingDialog();
                            activity.showToast("重置密码失败");
                        }
                    }

                    @Override
                    public void onComplete() {
                        RegisterForgetPwdActivity activity = getActivity();
                        if (activity != null) {
                            activity.cancelLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Checks the form in a fixed order and stops at the first problem with a toast: phone, code,
     * password present, password length, confirmation present, match, then network. Lengths are
     * measured after trimming, so " abcde " counts as 5 and fails, but the password is sent
     * untrimmed.
     */
    public void submitForm() {
        RegisterForgetPwdActivity activity = getActivity();
        if (activity == null)
            return;

        String countyCode = activity.getCountryCode();
        String phoneNumber = activity.getPhoneNumber();
        String strPass = activity.getNewPassword();
        String strNewPass = activity.getConfirmPassword();
        String verifyCode = activity.getVerCode();

        if (phoneNumber.trim().equals("")) {
            activity.showToast("请输入手机号");
            return;
        }
        if (verifyCode.trim().equals("")) {
            activity.showToast("请输入验证码");
            return;
        }
        if (strPass.trim().length() <= 0) {
            activity.showToast("请输入密码");
            return;
        }
        // The allowed trimmed length is 6 to 20 inclusive: "abc123" passes, while "abc12" and any
        // 21-character password fail.
        if (strPass.trim().length() < 6 || strPass.trim().length() > 20) {
            activity.showToast("密码长度为（6-20）位字符");
            return;
        }

        if (strNewPass.trim().length() <= 0) {
            activity.showToast("请输入确认新密码");
            return;
        }

        // Both the password and the confirmation are compared as typed.
        if (!strNewPass.equals(strPass)) {
            activity.showToast("两次输入的密码不一致");
            return;
        }

        if (!AppUtils.isNetworkConnected(activity)) {
            activity.showToast("当前网络不可用，请检查网络连接");
            return;
        }

        if (activity.isRegisterMode()) {
            MobileRegister register = new MobileRegister();
            // The mobile is the country code and the number joined by a hyphen, so "86" and
            // "123456" give "86-123456". The reset request uses the same form.
            register.mobile = countyCode + "-" + phoneNumber;
            register.password = strPass;
            register.verify_code = verifyCode;
            // Seconds since the epoch: 1700000000999 ms becomes 1700000000 after integer division.
            long timeSecond = System.currentTimeMillis() / 1000;
            register.timestamp = timeSecond;
            TimeZone tz = TimeZone.getDefault();
            register.time_zone = tz.getID();
            register.language = Locale.getDefault().getLanguage();
            String location = activity.getStreet();
            // When the activity has no street, a localized placeholder string is sent instead of
            // null.
            if (location == null) {
                location = activity.getString(R.string.hy_unknown_location);
            }
            register.location = location;
            registerByMobile(activity, register);
        } else {
            ResetPwd pwd = new ResetPwd();
            pwd.setMobile(countyCode + "-" + phoneNumber);
            pwd.setPassword(strPass);
            pwd.setVerify_code(verifyCode);
            resetPassword(activity, pwd);
        }

    }

    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        // Matches the constructor's registration, so a detached presenter stops receiving the
        // submit-success event.
        EventBus.getDefault().unregister(this);
    }
}
