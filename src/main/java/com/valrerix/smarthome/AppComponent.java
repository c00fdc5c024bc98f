/*
 * Declares the app's singleton-scoped Dagger object graph, assembled from AppModule, OkHttpModule,
 * YunBoApiModule and DatabaseModule. The abstract getters are provision methods that Dagger
 * implements to hand out the global preferences, the location service, the DAOs, the HTTP API
 * interfaces and an OkHttp client builder. The default methods are plain Java aliases that forward
 * to those getters, so each alias yields exactly what its getter yields, scope included.
 * ValreRixAppManager builds one instance during start-up and exposes it statically, so none of
 * these methods can be reached through it before then.
 */
package com.valrerix.smarthome;

import android.content.SharedPreferences;

import com.valrerix.smarthome.baidulocation.LocationService;
import com.valrerix.smarthome.gmodel.dao.ApplianceCmdInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;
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
import com.valrerix.smarthome.model.http.ValreRixApi;
import com.valrerix.smarthome.model.http.ValreRixHttpsApi;
import com.valrerix.smarthome.model.http.JiDongCloudWeatherApi;
import com.valrerix.smarthome.model.http.TaoBaoIPApi;
import com.valrerix.smarthome.module.DatabaseModule;
import com.valrerix.smarthome.module.OkHttpModule;
import com.valrerix.smarthome.module.YunBoApiModule;
import com.valrerix.smarthome.presenter.EzTokenService;
import com.valrerix.smarthome.presenter.HomeSyncPresenter;

import dagger.Component;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@Singleton
@Component(modules = {AppModule.class, OkHttpModule.class, YunBoApiModule.class, DatabaseModule.class})
public interface AppComponent {
    // Holder whose DAOs ValreRixAppManager detaches when memory is trimmed.
    HomeSyncPresenter getDaoHolder();

    // The "Global" qualifier must match AppModule's provider, which returns the default
    // SharedPreferences as a singleton; without it Dagger would look for an unqualified binding
    // instead.
    @Named("Global")
    SharedPreferences getGlobalSharedPreferences();

    // AppModule binds this as a singleton built from the Application, so every call on one
    // component returns the same LocationService.
    LocationService getLocationService();

    UserEntityDao getUserEntityDao();

    SortRoomInfoEntityDao getSortRoomInfoEntityDao();

    DeviceInfoEntityDao getDeviceInfoEntityDao();

    FamilyInfoEntityDao getFamilyInfoEntityDao();

    MemberInfoEntityDao getMemberInfoEntityDao();

    FamilyApplyInviteMsgEntityDao getFamilyApplyInviteMsgEntityDao();

    // ValreRixAppManager hands this DAO to IconCache right after the component is built.
    IconsEntityDao getIconsEntityDao();

    GatewayInfoEntityDao getGatewayInfoEntityDao();

    SceneActionEntityDao getSceneActionEntityDao();

    SceneCondEntityDao getSceneCondEntityDao();

    DeviceEntityDao getDeviceEntityDao();

    EzDeviceInfoEntityDao getEzDeviceInfoEntityDao();

    GasArmBindingEntityDao getGasArmBindingEntityDao();

    LeakagePointEntityDao getLeakagePointEntityDao();

    DeviceAttrEntityDao getDeviceAttrEntityDao();

    SceneInfoEntityDao getSceneInfoEntityDao();

    ApplianceInfoEntityDao getApplianceInfoEntityDao();

    ApplianceCmdInfoEntityDao getApplianceCmdInfoEntityDao();
    /*============================数据库end=========================*/

    /**
     * 提供api
     */
    ValreRixApi getValreRixApi();

    /**
     * 提供https api
     */
    ValreRixHttpsApi getValreRixHttpsApi();

    // Also reached through ezOpenApi(), monitorApi() and serviceApi(), which only forward here.
    EZOpenApi getEZOpenApi();

    /**
     * 提供淘宝ip
     */
    TaoBaoIPApi getTaoBaoIPApi();
    /**
     * 提供WeatherApi
     */
    JiDongCloudWeatherApi getJiDongCloudWeatherApi();
    /**
     * 提供AppUpdateApi
     */
    AppUpdateApi getAppUpdateApi();


    // ValreRixAppManager builds Picasso's download client from this builder.
    OkHttpClient.Builder getOkHttpClientBuilder();

    // Still a DAO getter even though it is declared after the database block; ValreRixAppManager
    // detaches its device-alarm DAO through HomeSyncPresenter rather than through this method.
    MsgTotalEntityDao getMsgTotalEntityDao();

    DeviceAlarmInfoEntityDao getDeviceAlarmInfoEntityDao();

    // Other names callers use for the accessors above.
    default ValreRixHttpsApi valreRixHttpsApi() {
        // From here on every default method only delegates; Dagger implements only the abstract
        // getters, so adding an alias means writing one more forwarding method like these.
        return getValreRixHttpsApi();
    }

    default LocationService locationService() {
        return getLocationService();
    }

    default MemberInfoEntityDao memberInfoEntityDao() {
        return getMemberInfoEntityDao();
    }

    default MsgTotalEntityDao msgTotalEntityDao() {
        return getMsgTotalEntityDao();
    }

    default DeviceAlarmInfoEntityDao deviceAlarmInfoEntityDao() {
        return getDeviceAlarmInfoEntityDao();
    }

    default JiDongCloudWeatherApi jiDongCloudWeatherApi() {
        return getJiDongCloudWeatherApi();
    }

    default TaoBaoIPApi taoBaoIPApi() {
        return getTaoBaoIPApi();
    }

    default UserEntityDao userEntityDao() {
        return getUserEntityDao();
    }

    default SortRoomInfoEntityDao sortRoomInfoEntityDao() {
        return getSortRoomInfoEntityDao();
    }

    // The one-letter names d(), e(), n(), r(), s() and t() forward like the longer aliases, to the
    // sort-room, device-info, EZ device, scene, appliance and appliance-command DAO getters
    // respectively.
    default SortRoomInfoEntityDao d() {
        return getSortRoomInfoEntityDao();
    }

    default DeviceInfoEntityDao deviceInfoEntityDao() {
        return getDeviceInfoEntityDao();
    }

    // deviceInfoDao() and e() reach the same getter as deviceInfoEntityDao(), so all three return
    // one binding.
    default DeviceInfoEntityDao deviceInfoDao() {
        return getDeviceInfoEntityDao();
    }

    default DeviceInfoEntityDao e() {
        return getDeviceInfoEntityDao();
    }

    default FamilyInfoEntityDao familyInfoEntityDao() {
        return getFamilyInfoEntityDao();
    }

    default FamilyApplyInviteMsgEntityDao familyApplyInviteMsgEntityDao() {
        return getFamilyApplyInviteMsgEntityDao();
    }

    default GatewayInfoEntityDao gatewayInfoEntityDao() {
        return getGatewayInfoEntityDao();
    }

    default SceneActionEntityDao sceneActionEntityDao() {
        return getSceneActionEntityDao();
    }

    default SceneCondEntityDao sceneCondEntityDao() {
        return getSceneCondEntityDao();
    }

    default DeviceEntityDao deviceEntityDao() {
        return getDeviceEntityDao();
    }

    default EzDeviceInfoEntityDao ezDeviceInfoEntityDao() {
        return getEzDeviceInfoEntityDao();
    }

    default EzDeviceInfoEntityDao ezDeviceInfoDao() {
        return getEzDeviceInfoEntityDao();
    }

    default EzDeviceInfoEntityDao n() {
        return getEzDeviceInfoEntityDao();
    }

    default GasArmBindingEntityDao gasArmBindingEntityDao() {
        return getGasArmBindingEntityDao();
    }

    default LeakagePointEntityDao leakagePointEntityDao() {
        return getLeakagePointEntityDao();
    }

    // DeviceAttrEntityDao is keyed by device id.
    default DeviceAttrEntityDao deviceAttrEntityDao() {
        return getDeviceAttrEntityDao();
    }

    // A second name for getDeviceAttrEntityDao(), returning the same DAO as deviceAttrEntityDao().
    default DeviceAttrEntityDao deviceKeyedEntityDao() {
        return getDeviceAttrEntityDao();
    }

    default SceneInfoEntityDao sceneInfoEntityDao() {
        return getSceneInfoEntityDao();
    }

    default SceneInfoEntityDao sceneInfoDao() {
        return getSceneInfoEntityDao();
    }

    default SceneInfoEntityDao r() {
        return getSceneInfoEntityDao();
    }

    default ApplianceInfoEntityDao applianceInfoEntityDao() {
        return getApplianceInfoEntityDao();
    }

    default ApplianceInfoEntityDao applianceInfoDao() {
        return getApplianceInfoEntityDao();
    }

    // Although it is prefixed with "get", this is a default method, so it stays an alias rather
    // than becoming a provision method.
    default ApplianceInfoEntityDao getApplianceInfoDao() {
        return getApplianceInfoEntityDao();
    }

    default ApplianceInfoEntityDao s() {
        return getApplianceInfoEntityDao();
    }

    default ApplianceCmdInfoEntityDao applianceCmdInfoEntityDao() {
        return getApplianceCmdInfoEntityDao();
    }

    default ApplianceCmdInfoEntityDao t() {
        return getApplianceCmdInfoEntityDao();
    }

    // restDelegate(), apiService(), getApiService() and robotService() all return
    // getValreRixHttpsApi(), never the plain ValreRixApi.
    default ValreRixHttpsApi restDelegate() {
        return getValreRixHttpsApi();
    }

    default ValreRixHttpsApi apiService() {
        return getValreRixHttpsApi();
    }

    default ValreRixHttpsApi getApiService() {
        return getValreRixHttpsApi();
    }

    default ValreRixHttpsApi robotService() {
        return getValreRixHttpsApi();
    }

    default EZOpenApi ezOpenApi() {
        return getEZOpenApi();
    }

    default EZOpenApi monitorApi() {
        return getEZOpenApi();
    }

    default EZOpenApi serviceApi() {
        return getEZOpenApi();
    }

    // appVersionService(), getAppVersionApi() and getCloudService() are three names for
    // getAppUpdateApi().
    default AppUpdateApi appVersionService() {
        return getAppUpdateApi();
    }

    default AppUpdateApi getAppVersionApi() {
        return getAppUpdateApi();
    }

    default AppUpdateApi getCloudService() {
        return getAppUpdateApi();
    }

    // The sync presenter also keeps the active times and the appliance and camera-account syncs.
    default HomeSyncPresenter appliancePresenter() {
        return getDaoHolder();
    }

    // All six HomeSyncPresenter names resolve through getDaoHolder(), so changing how that binding
    // is provided changes what every one of them returns.
    default HomeSyncPresenter getApplianceService() {
        return getDaoHolder();
    }

    default HomeSyncPresenter deviceService() {
        return getDaoHolder();
    }

    default HomeSyncPresenter getActiveTimeManager() {
        return getDaoHolder();
    }

    default HomeSyncPresenter getApplianceInfoService() {
        return getDaoHolder();
    }

    default HomeSyncPresenter getDeviceLastActiveHelper() {
        return getDaoHolder();
    }

    // Creates a new EzTokenService with its no-argument constructor on every call instead of
    // taking one from the graph, so two calls give two separate objects and Dagger injects nothing
    // into them.
    default EzTokenService ezTokenService() {
        return new EzTokenService();
    }

    // Delegates to ezTokenService(), so it also returns a fresh instance per call.
    default EzTokenService getEzAccountPresenter() {
        return ezTokenService();
    }
}
