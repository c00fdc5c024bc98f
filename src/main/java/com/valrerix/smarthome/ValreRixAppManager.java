/*
 * Owns the process-wide state built at start-up in a lazily created singleton. Once init()
 * receives the Application, it builds the Dagger component, initialises the preference and cache
 * singletons, turns off greenDAO logging and installs a Picasso instance built on a client from
 * the component's OkHttp builder. Start and stop callbacks count visible BaseActivity screens; the
 * count drives network polling and, on reaching zero, a teardown of login state and the socket
 * session. trimMemory detaches cached DAO entities and, once the UI is hidden, runs a similar
 * teardown.
 */
package com.valrerix.smarthome;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.util.Log;

import com.valrerix.smarthome.message.event.IntValueEvent;
import com.valrerix.smarthome.message.event.StateTimedEvent;
import com.valrerix.smarthome.model.http.ImageDownLoader;
import com.valrerix.smarthome.module.DatabaseModule;
import com.valrerix.smarthome.module.OkHttpModule;
import com.valrerix.smarthome.module.YunBoApiModule;
import com.valrerix.smarthome.presenter.AppCommonEvent;
import com.valrerix.smarthome.presenter.AppPreferences;
import com.valrerix.smarthome.presenter.AppVersionRedPointPref;
import com.valrerix.smarthome.presenter.FloatSearchButtonPref;
import com.valrerix.smarthome.presenter.HomeSyncPresenter;
import com.valrerix.smarthome.presenter.IconCache;
import com.valrerix.smarthome.presenter.NetWorkManager;
import com.valrerix.smarthome.presenter.StateCache;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.presenter.WeatherCache;
import com.valrerix.smarthome.ui.activitys.BaseActivity;
import com.squareup.picasso.Picasso;
import com.videogo.openapi.EZOpenSDK;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;

@Keep
public class ValreRixAppManager {


     /**
      * volatile, so the double-checked read in instance() cannot see a partly built object;
      * builder() assigns this again, which is the same object when init() was called through
      * instance().
      */
     private static volatile ValreRixAppManager valreRixAppManager;
    private Application mApplication;
    private AppComponent mAppComponent;
    private static String VERSION_NAME = "v2.0.9";
    private AppCommonEvent appCommonEvent;

    /**
     * Written only from the start/stop callbacks; true while at least one BaseActivity is started.
     */
    public boolean isForeground = false;
    /**
     * Class of the BaseActivity most recently started or resumed; it keeps its value after that
     * activity stops.
     */
    private Class mActivityCls;

    /**
     * Order matters: the component must exist before IconCache, AppPreferences and Picasso read
     * from it. Picasso is built from the mApplication field, so init() must set that field before
     * calling here.
     */
    private void builder(@NonNull Application application) {
        valreRixAppManager = this;
        appCommonEvent = new AppCommonEvent();
        StateCache.getInstance();
        AppModule appModule = new AppModule(application);
        mAppComponent = AppComponentImpl.builder().setOkHttpModule(new OkHttpModule())
                .setDatabaseModule(new DatabaseModule())
                .setYunBoApiModule(new YunBoApiModule())
                .setAppModule(appModule)
                .build();

        NetWorkManager.getInstance().init(application);
        WeatherCache.getInstance().init(application);
        IconCache.getInstance().setIconDao(mAppComponent.getIconsEntityDao());
        AppPreferences.getInstance().init(application,mAppComponent.getGlobalSharedPreferences());
        UserPrefs.getInstance().init(application);
        FloatSearchButtonPref.getInstance().init(application);
        AppVersionRedPointPref.getInstance().init(application);

        //关闭数据库打印日志
        QueryBuilder.LOG_SQL = false;
        QueryBuilder.LOG_VALUES = false;



        //初始化picasso实例
        Picasso.setSingletonInstance(
                new Picasso.Builder(mApplication)
                        .downloader(new ImageDownLoader(getAppComponent().getOkHttpClientBuilder().build()))
                         .build()
        );
        // Each init() registers another listener with its own count, so init() must run only once
        // for the count to stay correct.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Started-minus-stopped count of BaseActivity screens; other activity types never
            // change it.
            int activityCount;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (activity instanceof BaseActivity) {
                    // Post-increment passes the old count and then the new one, e.g. 0 and 1 for
                    // the first visible screen, which is the pair onForegroundChanged treats as
                    // coming to the foreground.
                    onForegroundChanged(activityCount++, activityCount);
                    mActivityCls = activity.getClass();
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (activity instanceof BaseActivity) {
                    mActivityCls = activity.getClass();
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (activity instanceof BaseActivity) {
                    // The same pattern in the other direction, e.g. 1 and 0 when the last
                    // BaseActivity stops, which runs the background branch.
                    onForegroundChanged(activityCount--, activityCount);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }


            @Override
            public void onActivityDestroyed(Activity activity) {

            }

            public void onForegroundChanged(int oldCount, int newCount) {
                isForeground = activityCount > 0;
                // Only the step from 0 to 1 posts StateTimedEvent; starting a second screen (1 to
                // 2) skips it.
                if (oldCount == 0 && newCount == 1) {
                    //程序到前台
                    Log.e("valrerix", "前台");
                    NetWorkManager.getInstance().start();
                    EventBus.getDefault().post(new StateTimedEvent(true, 5));
                }
                // Runs on every count change, so start() is also called while polling is already
                // running.
                if (activityCount > 0) {
                    NetWorkManager.getInstance().start();
                } else {
                    NetWorkManager.getInstance().stop();
                }
                //程序到后台
                if (activityCount == 0) {
                    NetWorkManager.getInstance().stop();
                    // With no BaseActivity visible, login is flagged as needed and cached state is
                    // cleared. The socket session is closed with code 4 and its pending requests
                    // dropped, then the logged-in flag is reset and IntValueEvent(1) is posted.
                    UserPrefs.getInstance().setNeedLogin(true);
                    StateCache.getInstance().clear();
                    com.valrerix.smarthome.socket.service.SocketManager.getInstance().closeSession(4);
                    com.valrerix.smarthome.socket.service.SocketManager.getInstance().clearRequests();
                    com.valrerix.smarthome.socket.service.SocketManager.getInstance().setLoggedIn(false);
                    EventBus.getDefault().post(new IntValueEvent(1));
                }
            }
        });
    }

    /**
     * Called from ValreRixApp.onTrimMemory at every level. DAO caches are detached each time, but
     * icons, polling and the socket session are released only at exactly TRIM_MEMORY_UI_HIDDEN;
     * other levels, including TRIM_MEMORY_COMPLETE, run only the DAO step.
     */
    public void trimMemory(int level) {
        cleanDateBaseRep();
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            cleanIconRep();
            NetWorkManager.getInstance().stop();
            com.valrerix.smarthome.socket.service.SocketManager.getInstance().closeSession(10);
            com.valrerix.smarthome.socket.service.SocketManager.getInstance().clearRequests();
            com.valrerix.smarthome.socket.service.SocketManager.getInstance().setLoggedIn(false);
            // Posts IntValueEvent(2) instead of the background branch's IntValueEvent(1), after
            // closing the session with 10 rather than 4.
            EventBus.getDefault().post(new IntValueEvent(2));
            Log.e("valrerix", "释放内存");
        }
    }

    private void cleanIconRep() {
        IconCache.getInstance().clearIcons();
    }

    private void cleanEzCache() {
        try {
            if (EZOpenSDK.getInstance() != null) {
                EZOpenSDK.getInstance().clearStreamInfoCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Skipped until the component exists. detachAll() empties each DAO's identity scope, so
     * entities loaded earlier are no longer cached and later queries build fresh objects.
     */
    private void cleanDateBaseRep() {
        if (mAppComponent != null) {
            HomeSyncPresenter syncPresenter = mAppComponent.getDaoHolder();
            syncPresenter.userDao.detachAll();
            syncPresenter.sortRoomDao.detachAll();
            syncPresenter.deviceInfoDao.detachAll();
            syncPresenter.deviceDao.detachAll();
            syncPresenter.familyDao.detachAll();
            syncPresenter.memberDao.detachAll();
            syncPresenter.iconsDao.detachAll();
            syncPresenter.gatewayDao.detachAll();
            syncPresenter.deviceAlarmDao.detachAll();
            syncPresenter.sceneActionDao.detachAll();
            syncPresenter.sceneCondDao.detachAll();
            syncPresenter.sceneCondDao.detachAll();
            syncPresenter.ezDeviceDao.detachAll();
        }
    }

    public static AppComponent getAppComponent() {
        return instance().mAppComponent;
    }

    /**
     * The unsynchronised first read avoids locking once the field is set; the second read inside
     * the lock stops two threads from both creating an instance.
     */
    public static ValreRixAppManager instance() {
        //双重检锁定方式
        if (valreRixAppManager == null) {
            synchronized (ValreRixAppManager.class) {
                if (valreRixAppManager == null) {
                    valreRixAppManager = new ValreRixAppManager();
                }
            }
        }
        return valreRixAppManager;
    }


    /**
     * Must run before getAppComponent(), app() or appPresenter() can return anything useful;
     * ValreRixApp calls it from onCreate().
     */
    public void init(@NonNull Application mApplication) {
        this.mApplication = mApplication;
        builder(mApplication);
    }

    public static String getVersionName() {
        return VERSION_NAME;
    }

    public Application app() {
        return instance().mApplication;
    }

    public HomeSyncPresenter appPresenter() {
        // Throws NullPointerException if init() has not run, because mAppComponent is still null.
        return instance().mAppComponent.getDaoHolder();
    }
}
