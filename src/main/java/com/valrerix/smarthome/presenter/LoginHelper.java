/*
 * Logs a user in with a token: login sends the token to the REST auth call on a new thread and
 * handles the reply on the main thread. A successful reply saves the session and user record, then
 * remembers the token, which getLoginToken returns. Progress and outcome go to an optional
 * LoginListener, and the listener argument may be null.
 */
package com.valrerix.smarthome.presenter;

import android.support.annotation.Keep;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.model.dto.ErrorMessageDto;
import com.valrerix.smarthome.model.entity.UserEntity;
import com.valrerix.smarthome.model.response.UserInfoResult;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

@Keep
public class LoginHelper {

    /**
     * Callbacks arrive on the main thread; onSuc or onFail follows a reply, while onError reports
     * a request that failed instead of returning an error code.
     */
    public interface LoginListener {

        void onStart(Disposable d);

        void onSuc();

        void onFail(ErrorMessageDto errorMessageDto);

        void onError(Throwable e);

        void onComplete();
    }

    /**
     * Set only by a successful login; null before the first login, during a request and after any
     * failed one.
     */
    private String mLoginToken;

    private static volatile LoginHelper mLoginHelper;

    private LoginHelper() {
    }

    static public LoginHelper getHelper() {
        if (mLoginHelper == null) {
            synchronized (LoginHelper.class) {
                if (mLoginHelper == null) {
                    mLoginHelper = new LoginHelper();
                }
            }
        }
        return mLoginHelper;
    }

    /**
     * 登录校验成功后保存的 token
     */
    public String getLoginToken() {
        return mLoginToken;
    }

    public void login(final String token, final LoginListener listener) {
        ValreRixAppManager.getAppComponent().restDelegate()
                .userAuthWithToken(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        if (listener != null) {
                            listener.onStart(d);
                        }
                        // The previous token is cleared as soon as a new attempt starts, so a
                        // stale token is not reported while the request runs.
                        mLoginToken = null;
                    }

                    @Override
                    public void onNext(@NonNull UserInfoResult userInfoResult) {
                        // Only error code 0 counts as success; any other code goes to onFail with
                        // the server's code and message.
                        if (userInfoResult.getError_code() == 0) {
                            UserPrefs.getInstance().saveSession(userInfoResult.user.getUid(),
                                    userInfoResult.user.getMobile(),
                                    userInfoResult.access_token,
                                    userInfoResult.access_addr,
                                    userInfoResult.user.getFamily_id());
                            UserPrefs.getInstance().setNeedLogin(false);
                            mLoginToken = token;
                            UserPrefs.getInstance().setFamilyType(0);
                            // Stored in whole seconds: 5,000 ms since the epoch would be saved as
                            // 5.
                            UserPrefs.getInstance().setAuthTime((int) (System.currentTimeMillis() / 1000));

                            // The user record is written before onSuc, so the listener can read it
                            // from the database.
                            ValreRixAppManager.getAppComponent()
                                    .userEntityDao()
                                    .insertOrReplace(new UserEntity(userInfoResult.user));
                            if (listener != null) {
                                listener.onSuc();
                            }
                        } else {
                            if (listener != null) {
                                ErrorMessageDto dto = new ErrorMessageDto(userInfoResult.getError_code(), userInfoResult.error_msg);
                                listener.onFail(dto);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (listener != null) {
                            listener.onError(e);
                        }

                    }

                    @Override
                    public void onComplete() {
                        if (listener != null) {
                            listener.onComplete();
                        }
                    }
                });
    }
}
