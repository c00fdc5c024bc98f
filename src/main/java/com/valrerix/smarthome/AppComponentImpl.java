/*
 * Builds and holds the app-wide object graph, covering preferences, location, database DAOs, the
 * HTTP stack, remote API clients, Picasso and a presenter that receives most DAOs. A Builder
 * gathers four modules, and its build() passes itself to the private constructor. initialize()
 * then turns each module factory into a Provider field, feeding earlier providers into later ones:
 * the Application into the DaoSession, the DaoSession into each DAO, and the trust manager into
 * the SSL context, OkHttp builder, client, Retrofit and the API interfaces. Nothing is created
 * during wiring; each object is made on the first getter call that reaches it.
 */
package com.valrerix.smarthome;

import android.app.Application;
import android.content.SharedPreferences;

import com.valrerix.smarthome.baidulocation.LocationService;
import com.valrerix.smarthome.gmodel.dao.ApplianceCmdInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.DaoSession;
import com.valrerix.smarthome.gmodel.dao.DeviceAlarmInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceAttrEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.FamilyApplyInviteMsgEntityDao;
import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.GasArmBindingEntityDao;
import com.valrerix.smarthome.gmodel.dao.GatewayInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.IconsEntityDao;
import com.valrerix.smarthome.gmodel.dao.LeakagePointEntityDao;
import com.valrerix.smarthome.gmodel.dao.MemberInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.MsgTotalEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneActionEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneCondEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.UserEntityDao;
import com.valrerix.smarthome.model.http.AppUpdateApi;
import com.valrerix.smarthome.model.http.EZOpenApi;
import com.valrerix.smarthome.model.http.EnvCloudWeatherApi;
import com.valrerix.smarthome.model.http.ValreRixApi;
import com.valrerix.smarthome.model.http.ValreRixHttpsApi;
import com.valrerix.smarthome.model.http.JiDongCloudWeatherApi;
import com.valrerix.smarthome.model.http.TaoBaoIPApi;
import com.valrerix.smarthome.model.http.TestApi;
import com.valrerix.smarthome.module.AppPresenterFactory;
import com.valrerix.smarthome.module.ApplianceCmdInfoEntityDaoFactory;
import com.valrerix.smarthome.module.ApplianceInfoDaoFactory;
import com.valrerix.smarthome.module.AppUpdateApiFactory;
import com.valrerix.smarthome.module.DaoSessionFactory;
import com.valrerix.smarthome.module.DatabaseModule;
import com.valrerix.smarthome.module.DeviceAlarmInfoDaoFactory;
import com.valrerix.smarthome.module.DeviceAttrDaoFactory;
import com.valrerix.smarthome.module.DeviceDaoFactory;
import com.valrerix.smarthome.module.DeviceInfoDaoFactory;
import com.valrerix.smarthome.module.EZOpenApiFactory;
import com.valrerix.smarthome.module.EnvCloudWeatherApiFactory;
import com.valrerix.smarthome.module.EzDeviceDaoFactory;
import com.valrerix.smarthome.module.FamilyApplyInviteMsgDaoFactory;
import com.valrerix.smarthome.module.FamilyInfoDaoFactory;
import com.valrerix.smarthome.module.GasArmBindingDaoFactory;
import com.valrerix.smarthome.module.GatewayInfoDaoFactory;
import com.valrerix.smarthome.module.HostnameVerifierFactory;
import com.valrerix.smarthome.module.ValreRixApiFactory;
import com.valrerix.smarthome.module.ValreRixHttpsApiFactory;
import com.valrerix.smarthome.module.IconsDaoFactory;
import com.valrerix.smarthome.module.JiDongCloudWeatherApiFactory;
import com.valrerix.smarthome.module.LeakagePointDaoFactory;
import com.valrerix.smarthome.module.MemberInfoDaoFactory;
import com.valrerix.smarthome.module.MsgTotalDaoFactory;
import com.valrerix.smarthome.module.OkHttpClientBuilderFactory;
import com.valrerix.smarthome.module.OkHttpClientFactory;
import com.valrerix.smarthome.module.OkHttpModule;
import com.valrerix.smarthome.module.PicassoFactory;
import com.valrerix.smarthome.module.RetrofitFactory;
import com.valrerix.smarthome.module.RoomInfoDaoFactory;
import com.valrerix.smarthome.module.SceneActionDaoFactory;
import com.valrerix.smarthome.module.SceneCondDaoFactory;
import com.valrerix.smarthome.module.SceneInfoDaoFactory;
import com.valrerix.smarthome.module.SslContextFactory;
import com.valrerix.smarthome.module.TaoBaoIPApiFactory;
import com.valrerix.smarthome.module.TestApiFactory;
import com.valrerix.smarthome.module.UserDaoFactory;
import com.valrerix.smarthome.module.X509TrustManagerFactory;
import com.valrerix.smarthome.module.YunBoApiModule;
import com.valrerix.smarthome.presenter.HomeSyncPresenter;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Each getter simply calls get() on one provider field, so whether a result is shared or rebuilt
 * per call depends only on how initialize() wrapped that field.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * All provider fields are assigned exactly once in initialize() and never reassigned, so they
     * are effectively final after construction.
     */
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<LocationService> locationServiceProvider;
    private Provider<UserEntityDao> userEntityDaoProvider;
    private Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider;
    private Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider;
    private Provider<FamilyInfoEntityDao> familyInfoEntityDaoProvider;
    private Provider<MemberInfoEntityDao> memberInfoEntityDaoProvider;
    private Provider<FamilyApplyInviteMsgEntityDao> familyApplyInviteMsgEntityDaoProvider;
    private Provider<IconsEntityDao> iconsEntityDaoProvider;
    private Provider<GatewayInfoEntityDao> gatewayInfoEntityDaoProvider;
    private Provider<SceneActionEntityDao> sceneActionEntityDaoProvider;
    private Provider<SceneCondEntityDao> sceneCondEntityDaoProvider;
    private Provider<DeviceEntityDao> deviceEntityDaoProvider;
    private Provider<EzDeviceInfoEntityDao> ezDeviceInfoEntityDaoProvider;
    private Provider<GasArmBindingEntityDao> gasArmBindingEntityDaoProvider;
    private Provider<LeakagePointEntityDao> leakagePointEntityDaoProvider;
    private Provider<DeviceAttrEntityDao> deviceAttrEntityDaoProvider;
    private Provider<SceneInfoEntityDao> sceneInfoEntityDaoProvider;
    private Provider<ApplianceInfoEntityDao> applianceInfoEntityDaoProvider;
    private Provider<ApplianceCmdInfoEntityDao> applianceCmdInfoEntityDaoProvider;
    private Provider<HomeSyncPresenter> appPresenterProvider;
    private Provider<ValreRixHttpsApi> valreRixHttpsApiProvider;
    private Provider<ValreRixApi> valreRixApiProvider;
    private Provider<EZOpenApi> ezOpenApiProvider;
    private Provider<AppUpdateApi> appUpdateApiProvider;
    private Provider<DeviceAlarmInfoEntityDao> deviceAlarmInfoEntityDaoProvider;
    private Provider<MsgTotalEntityDao> msgTotalEntityDaoProvider;
    private Provider<JiDongCloudWeatherApi> jiDongCloudWeatherApiProvider;
    private Provider<TaoBaoIPApi> taoBaoIpApiProvider;
    private Provider<OkHttpClient.Builder> okHttpBuilderProvider;

    /**
     * Shared by every DAO provider below; because it is cached, all DAOs handed out by this
     * component are created from one DaoSession.
     */
    private Provider<DaoSession> daoSessionProvider;

    /**
     * Root dependency for location, database, OkHttp builder and Picasso, so it is the first field
     * initialize() assigns.
     */
    private Provider<Application> applicationProvider;

    private Provider<TestApi> testApiProvider;

    /**
     * Feeds both sslContextProvider and okHttpBuilderProvider; the cache makes them receive the
     * same X509TrustManager object.
     */
    private Provider<X509TrustManager> trustManagerProvider;

    private Provider<Picasso> picassoProvider;
    private Provider<SSLContext> sslContextProvider;
    private Provider<HostnameVerifier> hostnameVerifierProvider;
    /**
     * Not exposed through a getter; it exists only to feed retrofitProvider.
     */
    private Provider<OkHttpClient> okHttpClientProvider;
    /**
     * One cached Retrofit backs every API provider below, so all of them share the same
     * OkHttpClient and its configuration.
     */
    private Provider<Retrofit> retrofitProvider;
    private Provider<EnvCloudWeatherApi> envCloudWeatherApiProvider;

    /**
     * The assert only runs when assertions are enabled; build() is the only caller and always
     * passes its own non-null instance.
     */
    private AppComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Entry point for constructing the component; setAppModule must be called before build() or
     * build() throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters because each factory receives provider fields by value: a field
     * read before it is assigned would pass null into the factory. For example, daoSessionProvider
     * must exist before any DAO factory, and trustManagerProvider before sslContextProvider.
     */
    private void initialize(final Builder builder) {
        // DoubleCheck.provider caches the first value the wrapped factory returns and hands back
        // that same instance on every later get(), using locking so concurrent first calls still
        // yield one object.
        this.applicationProvider = DoubleCheck.provider(ApplicationFactory.create(builder.appModule));
        this.sharedPreferencesProvider =
                DoubleCheck.provider(GlobalSharedPrefFactory.create(builder.appModule));
        this.locationServiceProvider =
                DoubleCheck.provider(
                        LocationServiceFactory.create(builder.appModule, this.applicationProvider));
        // The DaoSession depends on the Application, so the database is only opened when some DAO
        // or the presenter is first requested.
        this.daoSessionProvider =
                DoubleCheck.provider(DaoSessionFactory.create(builder.databaseModule, this.applicationProvider));
        // Calling getUserEntityDao() twice runs UserDaoFactory once; the second call returns the
        // cached object from the DoubleCheck wrapper.
        this.userEntityDaoProvider =
                DoubleCheck.provider(UserDaoFactory.create(builder.databaseModule, this.daoSessionProvider));
        this.sortRoomInfoEntityDaoProvider = DoubleCheck.provider(
                RoomInfoDaoFactory.create(builder.databaseModule, this.daoSessionProvider));
        this.deviceInfoEntityDaoProvider = DoubleCheck.provider(
                DeviceInfoDaoFactory.create(builder.databaseModule, this.daoSessionProvider));
        this.familyInfoEntityDaoProvider =
                DoubleCheck.provider(
                        FamilyInfoDaoFactory.create(builder.databaseModule, this.daoSessionProvider));
        this.memberInfoEntityDaoProvider =
                DoubleCheck.provider(
                        MemberInfoDaoFactory.create(builder.databaseModule, this.daoSessionProvider));
        this.familyApplyInviteMsgEntityDaoProvider = DoubleCheck.provider(
                FamilyApplyInviteMsgDaoFactory.create(builder.databaseModule, this.daoSessionProvider));
        this.iconsEntityDaoProvider =
                DoubleCheck.provider(
                        IconsDaoFactory.create(builder.databaseModule, this.daoSessionProvider));
        // Unlike its neighbours this provider is not wrapped in DoubleCheck, so each get(),
        // including every getGatewayInfoEntityDao() call, delegates straight to the factory
        // instead of reusing a cached result.
        this.gatewayInfoEntityDaoProvider = GatewayInfoDaoFactory.create(builder.databaseModule, this.daoSessionProvider);
        this.sceneActionEntityDaoProvider = DoubleCheck.provider(
                SceneActionDaoFactory.create(builder.databaseModule, this.daoSessionProvider));
        this.sceneCondEntityDaoProvider =
                DoubleCheck.provider(
                        SceneCondDaoFactory.create(builder.databaseModule, this.daoSessionProvider));
        this.deviceEntityDaoProvider = DoubleCheck.provider(
                DeviceDaoFactory.create(builder.databaseModule, this.daoSessionProvider));
        this.ezDeviceInfoEntityDaoProvider = DoubleCheck.provider(
                EzDeviceDaoFactory.create(builder.databaseModule, this.daoSessionProvider));
        this.gasArmBindingEntityDaoProvider = DoubleCheck.provider(
                GasArmBindingDaoFactory.create(builder.databaseModule, this.daoSessionProvider));

        this.leakagePointEntityDaoProvider =
                DoubleCheck.provider(
                        LeakagePointDaoFactory.create(builder.databaseModule, this.daoSessionProvider));
        this.deviceAttrEntityDaoProvider = DoubleCheck.provider(
                DeviceAttrDaoFactory.create(builder.databaseModule, this.daoSessionProvider));

        this.sceneInfoEntityDaoProvider = DoubleCheck.provider(
                SceneInfoDaoFactory.create(builder.databaseModule, this.daoSessionProvider));
        this.applianceInfoEntityDaoProvider = DoubleCheck.provider(
                ApplianceInfoDaoFactory.create(builder.databaseModule, this.daoSessionProvider));
        this.applianceCmdInfoEntityDaoProvider = DoubleCheck.provider(
                ApplianceCmdInfoEntityDaoFactory.create(builder.databaseModule, this.daoSessionProvider));
        this.deviceAlarmInfoEntityDaoProvider = DoubleCheck.provider(
                DeviceAlarmInfoDaoFactory.create(builder.databaseModule, this.daoSessionProvider));

        // The presenter receives eighteen DAO providers, all assigned above; it is cached, so
        // getDaoHolder() returns one shared presenter for the component's lifetime.
        this.appPresenterProvider =
                DoubleCheck.provider(
                        AppPresenterFactory.create(
                                builder.databaseModule,
                                this.userEntityDaoProvider,
                                this.sortRoomInfoEntityDaoProvider,
                                this.deviceInfoEntityDaoProvider,
                                this.deviceEntityDaoProvider,
                                this.familyInfoEntityDaoProvider,
                                this.memberInfoEntityDaoProvider,
                                this.iconsEntityDaoProvider,
                                this.gatewayInfoEntityDaoProvider,
                                this.deviceAlarmInfoEntityDaoProvider,
                                this.sceneActionEntityDaoProvider,
                                this.sceneCondEntityDaoProvider,
                                this.ezDeviceInfoEntityDaoProvider,
                                this.gasArmBindingEntityDaoProvider,
                                this.leakagePointEntityDaoProvider,
                                this.deviceAttrEntityDaoProvider,
                                this.sceneInfoEntityDaoProvider,
                                this.applianceInfoEntityDaoProvider,
                                this.applianceCmdInfoEntityDaoProvider));
        // Start of the HTTP chain: trust manager, then SSL context and hostname verifier, then
        // builder, client, Retrofit and finally the API interfaces.
        this.trustManagerProvider =
                DoubleCheck.provider(X509TrustManagerFactory.create(builder.okHttpModule));
        // Takes the cached trust manager provider, so the SSL context and the OkHttp builder are
        // configured from the same trust manager instance.
        this.sslContextProvider = DoubleCheck.provider(
                SslContextFactory.create(builder.okHttpModule, this.trustManagerProvider));
        this.hostnameVerifierProvider =
                DoubleCheck.provider(HostnameVerifierFactory.create(builder.okHttpModule));
        // The builder is cached and is the single instance passed on to both the OkHttpClient
        // factory and the Picasso factory.
        this.okHttpBuilderProvider =
                DoubleCheck.provider(
                        OkHttpClientBuilderFactory.create(
                                builder.okHttpModule,
                                this.applicationProvider,
                                this.sslContextProvider,
                                this.trustManagerProvider,
                                this.hostnameVerifierProvider));
        // Built from the cached builder; since this provider is also cached, the client is made
        // once on first need.
        this.okHttpClientProvider = DoubleCheck.provider(
                OkHttpClientFactory.create(builder.okHttpModule, this.okHttpBuilderProvider));
        // Every API provider after this line shares this one Retrofit; changing its configuration
        // affects all of them at once.
        this.retrofitProvider =
                DoubleCheck.provider(
                        RetrofitFactory.create(builder.okHttpModule, this.okHttpClientProvider));
        // All API providers use yunBoApiModule and the same retrofitProvider; they differ only in
        // which factory, and so which interface, they produce.
        this.valreRixHttpsApiProvider =
                DoubleCheck.provider(
                        ValreRixHttpsApiFactory.create(builder.yunBoApiModule, this.retrofitProvider));
        this.valreRixApiProvider =
                DoubleCheck.provider(
                        ValreRixApiFactory.create(builder.yunBoApiModule, this.retrofitProvider));
        this.ezOpenApiProvider =
                DoubleCheck.provider(
                        EZOpenApiFactory.create(builder.yunBoApiModule, this.retrofitProvider));
        this.testApiProvider =
                DoubleCheck.provider(
                        TestApiFactory.create(builder.yunBoApiModule, this.retrofitProvider));
        this.appUpdateApiProvider =
                DoubleCheck.provider(
                        AppUpdateApiFactory.create(builder.yunBoApiModule, this.retrofitProvider));
        this.envCloudWeatherApiProvider =
                DoubleCheck.provider(
                        EnvCloudWeatherApiFactory.create(builder.yunBoApiModule,
                                this.retrofitProvider));
        // A DAO assigned late; it only needs daoSessionProvider, which is already set, so its
        // position after the HTTP wiring is harmless.
        this.msgTotalEntityDaoProvider =
                DoubleCheck.provider(
                        MsgTotalDaoFactory.create(builder.databaseModule, this.daoSessionProvider));
        this.jiDongCloudWeatherApiProvider =
                DoubleCheck.provider(
                        JiDongCloudWeatherApiFactory.create(builder.yunBoApiModule,
                                this.retrofitProvider));
        this.taoBaoIpApiProvider =
                DoubleCheck.provider(TaoBaoIPApiFactory.create(builder.yunBoApiModule,
                        this.retrofitProvider));
        // Depends on okHttpBuilderProvider, so Picasso is handed the same cached builder object
        // the HTTP client factory receives.
        this.picassoProvider =
                DoubleCheck.provider(
                        PicassoFactory.create(builder.okHttpModule, this.applicationProvider, this.okHttpBuilderProvider));
    }

    /**
     * The first call triggers creation through the cached provider; later calls return the same
     * SharedPreferences object.
     */
    @Override
    public SharedPreferences getGlobalSharedPreferences() {
        return sharedPreferencesProvider.get();
    }

    @Override
    public LocationService getLocationService() {
        return locationServiceProvider.get();
    }

    @Override
    public UserEntityDao getUserEntityDao() {
        return userEntityDaoProvider.get();
    }

    @Override
    public SortRoomInfoEntityDao getSortRoomInfoEntityDao() {
        return sortRoomInfoEntityDaoProvider.get();
    }

    @Override
    public DeviceInfoEntityDao getDeviceInfoEntityDao() {
        return deviceInfoEntityDaoProvider.get();
    }

    @Override
    public FamilyInfoEntityDao getFamilyInfoEntityDao() {
        return familyInfoEntityDaoProvider.get();
    }

    @Override
    public MemberInfoEntityDao getMemberInfoEntityDao() {
        return memberInfoEntityDaoProvider.get();
    }

    @Override
    public FamilyApplyInviteMsgEntityDao getFamilyApplyInviteMsgEntityDao() {
        return familyApplyInviteMsgEntityDaoProvider.get();
    }

    @Override
    public IconsEntityDao getIconsEntityDao() {
        return iconsEntityDaoProvider.get();
    }

    @Override
    public GatewayInfoEntityDao getGatewayInfoEntityDao() {
        return gatewayInfoEntityDaoProvider.get();
    }

    @Override
    public SceneActionEntityDao getSceneActionEntityDao() {
        return sceneActionEntityDaoProvider.get();
    }

    @Override
    public SceneCondEntityDao getSceneCondEntityDao() {
        return sceneCondEntityDaoProvider.get();
    }

    @Override
    public DeviceEntityDao getDeviceEntityDao() {
        return deviceEntityDaoProvider.get();
    }

    @Override
    public EzDeviceInfoEntityDao getEzDeviceInfoEntityDao() {
        return ezDeviceInfoEntityDaoProvider.get();
    }

    @Override
    public GasArmBindingEntityDao getGasArmBindingEntityDao() {
        return gasArmBindingEntityDaoProvider.get();
    }

    @Override
    public LeakagePointEntityDao getLeakagePointEntityDao() {
        return leakagePointEntityDaoProvider.get();
    }

    @Override
    public DeviceAttrEntityDao getDeviceAttrEntityDao() {
        return deviceAttrEntityDaoProvider.get();
    }

    @Override
    public SceneInfoEntityDao getSceneInfoEntityDao() {
        return sceneInfoEntityDaoProvider.get();
    }

    @Override
    public ApplianceInfoEntityDao getApplianceInfoEntityDao() {
        return applianceInfoEntityDaoProvider.get();
    }

    @Override
    public ApplianceCmdInfoEntityDao getApplianceCmdInfoEntityDao() {
        return applianceCmdInfoEntityDaoProvider.get();
    }

    /**
     * Returns the cached presenter built from the DAO providers, not a DAO itself.
     */
    @Override
    public HomeSyncPresenter getDaoHolder() {
        return appPresenterProvider.get();
    }

    @Override
    public ValreRixHttpsApi getValreRixHttpsApi() {
        return valreRixHttpsApiProvider.get();
    }

    @Override
    public ValreRixApi getValreRixApi() {
        return valreRixApiProvider.get();
    }

    @Override
    public EZOpenApi getEZOpenApi() {
        return ezOpenApiProvider.get();
    }

    @Override
    public AppUpdateApi getAppUpdateApi() {
        return appUpdateApiProvider.get();
    }

    @Override
    public DeviceAlarmInfoEntityDao getDeviceAlarmInfoEntityDao() {
        return deviceAlarmInfoEntityDaoProvider.get();
    }

    @Override
    public MsgTotalEntityDao getMsgTotalEntityDao() {
        return msgTotalEntityDaoProvider.get();
    }

    @Override
    public JiDongCloudWeatherApi getJiDongCloudWeatherApi() {
        return jiDongCloudWeatherApiProvider.get();
    }

    @Override
    public TaoBaoIPApi getTaoBaoIPApi() {
        return taoBaoIpApiProvider.get();
    }

    /**
     * Returns the cached builder instance that is also handed to the client and Picasso factories,
     * so changes made through it are visible to any later use of that same builder object.
     */
    @Override
    public OkHttpClient.Builder getOkHttpClientBuilder() {
        return okHttpBuilderProvider.get();
    }

    /**
     * Collects the four modules; only appModule is mandatory, the other three get default
     * instances in build() when unset.
     */
    public static final class Builder {
        private DatabaseModule databaseModule;
        private AppModule appModule;
        private OkHttpModule okHttpModule;
        private YunBoApiModule yunBoApiModule;

        private Builder() {
        }

        /**
         * Each call to build() creates a new component with its own caches, so objects are shared
         * only within one component instance.
         */
        public AppComponent build() {
            // AppModule has no default because it has no no-argument construction here; without it
            // the application and preference providers could not be made.
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            // A module set explicitly before build() is kept; only a still-null module is replaced
            // by a default one.
            if (databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            if (okHttpModule == null) {
                this.okHttpModule = new OkHttpModule();
            }
            if (yunBoApiModule == null) {
                this.yunBoApiModule = new YunBoApiModule();
            }
            return new AppComponentImpl(this);
        }

        /**
         * Passing null throws immediately via checkNotNull, so a missing module is reported here
         * rather than later in build().
         */
        public Builder setAppModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Optional; when omitted, build() substitutes a fresh OkHttpModule, which drives the SSL,
         * client and Retrofit factories.
         */
        public Builder setOkHttpModule(OkHttpModule okHttpModule) {
            this.okHttpModule = Preconditions.checkNotNull(okHttpModule);
            return this;
        }

        public Builder setYunBoApiModule(YunBoApiModule yunBoApiModule) {
            this.yunBoApiModule = Preconditions.checkNotNull(yunBoApiModule);
            return this;
        }

        public Builder setDatabaseModule(DatabaseModule databaseModule) {
            this.databaseModule = Preconditions.checkNotNull(databaseModule);
            return this;
        }

    }
}
