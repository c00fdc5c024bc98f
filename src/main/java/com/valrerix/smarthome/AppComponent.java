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

    // This qualifier must match the @Named("Global") provider in AppModule, or the binding does
    // not resolve.
    @Named("Global")
    SharedPreferences getGlobalSharedPreferences();

    LocationService getLocationService();

    UserEntityDao getUserEntityDao();

    SortRoomInfoEntityDao getSortRoomInfoEntityDao();

    DeviceInfoEntityDao getDeviceInfoEntityDao();

    FamilyInfoEntityDao getFamilyInfoEntityDao();

    MemberInfoEntityDao getMemberInfoEntityDao();

    FamilyApplyInviteMsgEntityDao getFamilyApplyInviteMsgEntityDao();

    // Handed to IconCache during startup.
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

    MsgTotalEntityDao getMsgTotalEntityDao();

    DeviceAlarmInfoEntityDao getDeviceAlarmInfoEntityDao();
}
