/*
 * Drives the login screen: it prefills the stored phone number, sends the credentials to the
 * server, and on success stores the session, user and family records locally before choosing the
 * next screen. Network and parsing work runs on new threads and results come back on the main
 * thread. Each callback looks up the activity again and does nothing if it is gone. The presenter
 * registers with EventBus when it is built and must be detached to unregister. While it is
 * registered, it closes the login screen once the basic-info step reports success.
 */
package com.valrerix.smarthome.ui.presenter;

import android.text.TextUtils;

import com.valrerix.areacode.R;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.message.event.SubmitBaseInfoSuccessEvent;
import com.valrerix.smarthome.model.entity.FamilyInfoEntity;
import com.valrerix.smarthome.model.entity.UserEntity;
import com.valrerix.smarthome.model.request.UserAuth;
import com.valrerix.smarthome.model.response.UserInfoResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.activitys.BasicInfoInputActivity;
import com.valrerix.smarthome.ui.activitys.LoginActivity;
import com.valrerix.smarthome.ui.activitys.MainActivity;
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

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginPresenter extends BaseActivityPresenter<LoginActivity> {


    /**
     * Registering in the constructor means every instance must reach detachedFromActivity. Until
     * then EventBus holds it and keeps delivering events to it.
     */
    public LoginPresenter(LoginActivity fragment) {
        super(fragment);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        // Pairs with the registration in the constructor. Without it, this presenter would keep
        // receiving events after its activity is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * When the user has no nickname, handleLoginResult opens the basic-info screen and leaves this
     * screen open. This handler finishes it once that screen posts its success event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubmitBaseInfoSuccessEvent(SubmitBaseInfoSuccessEvent event) {
        LoginActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }


    /**
     * Splits the saved phone number, stored as code-dash-number, and fills the country and phone
     * fields only when the code part matches an entry in the country-code resource. Example: a
     * saved "44-12345" gives phoneArea "44" and phoneNum "12345", with the country name taken from
     * the matching entry.
     */
    public void loadPhoneInfo() {
        Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Map<String, String>> emitter) throws Exception {
                LoginActivity activity = getActivity();
                if (activity == null) {
                    // Completes without emitting, so the subscriber below never runs if the
                    // activity is already gone.
                    emitter.onComplete();
                } else {
                    // All three keys start as null, so a failed match leaves at least one null and
                    // the subscriber skips the update.
                    Map<String, String> map = new HashMap<>();
                    map.put("phoneNum", null);
                    map.put("phoneArea", null);
                    map.put("phoneCountry", null);
                    String account = UserPrefs.getInstance().getPhoneNum();

                    // Only the first two parts of the split are used; anything after a second dash
                    // is ignored.
                    if (account != null && account.contains("-")) {
                        String[] accountArray = account.split("-");
                        if (accountArray.length > 1) {
                            String[] countries = activity.getResources().getStringArray(R.array.hy_area_country_code_list);
                            for (String countryInfo : countries) {
                                // Each resource entry is a country name and a code separated by
                                // '*'. The loop does not stop at a match, so if several entries
                                // share a code, the last one's country name is kept.
                                String[] arrays = countryInfo.split("\\*");
                                String country = arrays[0].trim();
                                String countryCode = arrays[1].trim();
                                if (accountArray[0].trim().equals(countryCode)) {
                                    map.put("phoneNum", accountArray[1]);
                                    map.put("phoneArea", accountArray[0]);
                                    map.put("phoneCountry", country);
                                }
                            }
                        }
                    }
                    emitter.onNext(map);
                    emitter.onComplete();
                }

            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Map<String, String>>() {
            @Override
            public void accept(@NonNull Map<String, String> map) throws Exception {
                String phoneNum = map.get("phoneNum");
                String phoneArea = map.get("phoneArea");
                String phoneCountry = map.get("phoneCountry");
                LoginActivity activity = getActivity();
                // All three values must be present; a partial or absent match leaves the form
                // untouched.
                if (activity != null && phoneArea != null && phoneNum != null && phoneCountry != null) {
                    activity.setCountryAndPhone(phoneArea, phoneCountry, phoneNum);
                }
            }
        });

    }

    /**
     * The server account is the country code and mobile joined by a dash, the same form that
     * loadPhoneInfo splits. The passed activity is used only to reach the HTTP API; the callbacks
     * fetch the current activity again, so they do nothing once the screen is gone.
     */
    public void login(final LoginActivity activity, String countryCode, String mobile, String password) {
        final UserAuth auth = new UserAuth(countryCode + "-" + mobile, password);
        activity.getHttpsApi().userAuth(auth)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is stored with the presenter, keyed by this observer's
                        // hash code, before the loading dialog is shown.
                        addDisposable(hashCode(), d);
                        LoginActivity activity = getActivity();
                        if (activity != null) {
                            activity.showLoadingDialog();
                        }
                    }

                    @Override
                    public void onNext(UserInfoResult t) {
                        // The dialog stays up here and is closed in onComplete. onError closes it
                        // itself, because onComplete does not follow an error.
                        handleLoginResult(t, auth);

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        LoginActivity activity = getActivity();
                        if (activity != null) {
                            activity.cancelLoadingDialog();
                            activity.showToast("登录失败，请重试");
                        }
                    }

                    @Override
                    public void onComplete() {
                        LoginActivity activity = getActivity();
                        if (activity != null) {
                            activity.cancelLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Treats the response as a success only when the error code is 0 and the address, token, user
     * and user mobile are all present. If any of these is missing, the else branch runs, and with
     * code 0 it shows the message looked up for code 0.
     */
    private void handleLoginResult(UserInfoResult result, UserAuth auth) {
        LoginActivity activity = getActivity();
        if (activity != null) {

            if (result.error_code == 0 && result.access_addr != null && result.access_token != null && result.user != null && result.user.getMobile() != null) {
                //登录成功
                UserInfoResult.UserBean user = result.user;

                UserPrefs.getInstance().saveSession(user.getUid(), user.getMobile(), result.access_token, result.access_addr, user.getFamily_id());
                UserPrefs.getInstance().setFamilyType(0);
                // Whole seconds since the epoch, truncated to int.
                int authTime = (int) (System.currentTimeMillis() / 1000);
                UserPrefs.getInstance().setAuthTime(authTime);
                ValreRixAppManager.getAppComponent().getUserEntityDao().insertOrReplace(new UserEntity(result.user));
                FamilyInfoEntityDao familyInfoEntityDao = ValreRixAppManager.getAppComponent().getFamilyInfoEntityDao();


                // Looks up the row for this family and user pair and inserts one only when none
                // exists, so an existing row is left as it was on later logins.
                FamilyInfoEntity entity = familyInfoEntityDao.queryBuilder().where(FamilyInfoEntityDao.Properties.FamilyId.eq(user.getFamily_id()), FamilyInfoEntityDao.Properties.Uid.eq(user.getUid())).unique();
                if (entity == null) {
                    familyInfoEntityDao.insertOrReplace(new FamilyInfoEntity(user.family_id, user.uid));
                }

                // A blank nickname opens the basic-info screen without finishing this one and
                // without clearing the need-login flag. The event handler above finishes this
                // screen later.
                if (TextUtils.isEmpty(user.getNick().trim())) {
                    BasicInfoInputActivity.start(activity);
                } else {
                    UserPrefs.getInstance().setNeedLogin(false);
                    MainActivity.start(activity);
                    activity.finish();
                }

            } else {
                // Error code 10021 gets its own fixed toast through the activity. Every other code
                // goes through the presenter's toast with the error-info lookup, which falls back
                // to a generic retry message.
                if (result.error_code == 10021) {
                    activity.showToast("您还没有注册，请先注册");
                } else {
                    showToast(EzErrorInfoUtils.getErrorInfo(result.error_code, "操作失败，请重试"));
                }
            }
        }
    }
}
