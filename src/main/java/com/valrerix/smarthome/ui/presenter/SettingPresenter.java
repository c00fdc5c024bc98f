/*
 * Backs the settings screen. It reads and writes the push-notification quiet flag over the socket
 * connection, runs three lookups through API objects the activity supplies, and checks for a newer
 * app version. The presenter is on the default EventBus from construction until
 * detachedFromActivity. checkVersion posts a SettingRedPointUpdateEvent that the presenter's own
 * handler receives and passes to the activity as SETTING_RED_POINT_UPDATED. Socket and Rx
 * callbacks report progress through the inherited procStart and procComplete hooks.
 */
package com.valrerix.smarthome.ui.presenter;

import android.widget.Toast;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.message.event.SettingRedPointUpdateEvent;
import com.valrerix.smarthome.message.event.VersionCheckEvent;
import com.valrerix.smarthome.message.event.VersionCheckResultEvent;
import com.valrerix.smarthome.model.entity.JiDongWeather;
import com.valrerix.smarthome.model.response.AppCheckVersionResult;
import com.valrerix.smarthome.model.response.EZSubaccountInfoResult;
import com.valrerix.smarthome.model.response.GetUserInfoResult;
import com.valrerix.smarthome.presenter.AppVersionRedPointPref;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.GetPushSettingResponse;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.GetPushSettingResponseMessage;
import com.valrerix.smarthome.socket.message.read.PushSettingResponseMessage;
import com.valrerix.smarthome.socket.message.request.GetPushSettingMessage;
import com.valrerix.smarthome.socket.message.request.PushSettingMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.SettingActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingPresenter extends AuthActivityPresenter<SettingActivity> {
    public SettingPresenter(SettingActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingRedPointUpdateEvent(SettingRedPointUpdateEvent event) {
        // Reads the activity straight from the inherited mWrfActivity reference instead of through
        // getActivity(), and still skips the update when it is null.
        SettingActivity activity = mWrfActivity.get();
        if (activity != null) {
            // Because of MAIN thread mode this runs on the UI thread even when checkVersion posts
            // from a worker thread.
            activity.setNeedUpdate(CommandCodes.SETTING_RED_POINT_UPDATED);
        }
    }

    public void getQuiet() {
        GetPushSettingMessage msg = MessageFactory.buildGetPushSetting();
        SocketRequest socketRequest = new SocketRequest(msg);
        // onError is not overridden in this listener, so errors get whatever the
        // OnResponseListener class does by default.
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {


            @Override
            public void onFailure(Message response) {

                reportFailure((GetPushSettingResponseMessage) response);
            }

            @Override
            public void onSuccess(Message response) {
                applyQuietState((GetPushSettingResponseMessage) response);

            }

            @Override
            public void onStart() {
                super.onStart();
                procStart();

            }

            public void applyQuietState(GetPushSettingResponseMessage response) {
                SettingActivity activity = getActivity();
                if (activity != null) {
                    GetPushSettingResponse pushSettingResponse = (GetPushSettingResponse) response.getResponse();

                    // Worked: a stored value of 0 gives isQuiet true and checks the control, while
                    // 1 or any other value leaves it unchecked. This is the same mapping setQuiet
                    // writes with.
                    boolean isQuiet = pushSettingResponse.getQuiet() == 0;  // 0 打开

                    activity.setNoticeChecked(isQuiet);
                }
            }

            public void reportFailure(GetPushSettingResponseMessage response) {

                procFailure(response);
            }

            @Override
            public void onComplete() {

                procComplete();
            }
        });
    }

    public void setQuiet(boolean isQuiet) {
        // The flag is encoded the opposite way to a plain boolean: true sends 0 and false sends 1,
        // so getQuiet reads it back as the same state.
        PushSettingMessage msg = MessageFactory.buildPushSetting(isQuiet ? 0 : 1);
        SocketRequest socketRequest = new SocketRequest(msg);
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {


            @Override
            public void onStart() {
                super.onStart();
                procStart();

            }

            @Override
            public void onFailure(Message response) {

                handleFailure((PushSettingResponseMessage) response);
            }

            @Override
            public void onSuccess(Message response) {
                handleSuccess((PushSettingResponseMessage) response);
            }

            // Success leaves the screen as it is; only the failure path changes it.
            public void handleSuccess(PushSettingResponseMessage response) {
            }

            public void handleFailure(PushSettingResponseMessage response) {

                procFailure(response);
                SettingActivity activity = getActivity();
                if (activity != null) {
                    // The activity's notice control is toggled only when the request fails, and
                    // only after the failure has been reported.
                    activity.toggleNotice();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                procComplete();
            }
        });

    }

    public void requestWeather() {
        SettingActivity activity = getActivity();
        if (activity != null) {
            // The call runs on a new thread and results are delivered on the main thread, so
            // onNext can touch the activity directly.
            activity.getWeatherApi().getWeatherLive("YOUR_WEATHER_APP_KEY", "深圳").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<JiDongWeather>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    // Inside the anonymous observer, hashCode() is the observer's own, so the
                    // Disposable is stored under a key taken from this observer.
                    addDisposable(hashCode(), d);
                    procStart();
                }

                @Override
                public void onNext(@NonNull JiDongWeather jiDongWeather) {
                    // Fetched again because the screen may be gone by the time the result arrives.
                    SettingActivity activity = getActivity();
                    if (activity != null) {
                        Toast.makeText(activity, jiDongWeather.toString(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    // An error only ends the progress state; nothing is shown to the user.
                    procComplete();
                }

                @Override
                public void onComplete() {
                    procComplete();
                }
            });

        }
    }

    public void requestUserInfo() {
        SettingActivity activity = getActivity();
        if (activity != null) {
            // The stored access token is read at call time and passed to the user-info call as it
            // is.
            String accessToken = UserPrefs.getInstance().getAccessToken();
            activity.getValreRixHttpsApi().getUserInfo(accessToken).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GetUserInfoResult>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    addDisposable(hashCode(), d);
                    procStart();
                }

                @Override
                public void onNext(@NonNull GetUserInfoResult userInfo) {
                    SettingActivity activity = getActivity();
                    if (activity != null) {
                        // The result's toString() text is what the toast shows.
                        activity.showToast(userInfo.toString());
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    procComplete();
                }

                @Override
                public void onComplete() {
                    procComplete();
                }
            });
        }
    }

    public void getSubaccountInfo(String subaccountId) {
        SettingActivity activity = getActivity();
        if (activity != null) {
            activity.getEZOpenApi().getSubaccountInfo(subaccountId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<EZSubaccountInfoResult>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(hashCode(), d);
                    procStart();
                }

                @Override
                public void onNext(EZSubaccountInfoResult ezSubaccountInfoResult) {
                    // The result object is not read; any emitted result shows the same fixed
                    // message through the presenter's own showToast.
                    showToast("设置语音提示成功");
                }

                @Override
                public void onError(Throwable e) {
                    // As in the other lookups, an error only ends progress.
                    procComplete();
                }

                @Override
                public void onComplete() {
                    procComplete();
                }
            });
        }
    }

    @Override
    public void checkVersion(String appKey) {
        // Both subscribeOn and observeOn use new threads, so onNext and onError run off the main
        // thread and reach the UI only through EventBus posts. Unlike the lookups above, no
        // Disposable is stored.
        ValreRixAppManager.getAppComponent().getAppVersionApi().getLatest(appKey).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer<AppCheckVersionResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        procStart();
                    }

                    @Override
                    public void onNext(@NonNull AppCheckVersionResult result) {
                        // Success events are built with 0; the error path posts a
                        // VersionCheckResultEvent built with 1 instead.
                        VersionCheckResultEvent resultEvent = new VersionCheckResultEvent(0);
                        resultEvent.setResult(result);
                        // The new version code is stored before either event is posted, so
                        // anything reacting to those events can already read it.
                        AppVersionRedPointPref.getInstance().setLastVersionCode(result.getVersion_code());
                        // This presenter's own MAIN-mode handler receives this event and passes
                        // SETTING_RED_POINT_UPDATED to the activity.
                        EventBus.getDefault().post(new SettingRedPointUpdateEvent());
                        // The result event is posted after the red point event.
                        EventBus.getDefault().post(resultEvent);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Progress ends before the failure event goes out, and the throwable
                        // is printed to the log.
                        procComplete();
                        e.printStackTrace();
                        VersionCheckResultEvent resultEvent = new VersionCheckResultEvent(1);
                        EventBus.getDefault().post(resultEvent);
                    }

                    @Override
                    public void onComplete() {
                        // onNext does not end progress itself; that happens here once the stream
                        // completes.
                        procComplete();
                    }
                });
    }
}
