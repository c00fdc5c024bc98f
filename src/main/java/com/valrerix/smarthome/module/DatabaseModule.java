/*
 * Dagger module that wires the database layer. A singleton DaoSession is built from the
 * Application, and each DAO provider reads its DAO from that session. The singleton
 * HomeSyncPresenter is then assembled from eighteen of those DAOs. Dagger resolves the order from
 * the parameters: the session is built before any DAO, and the DAOs before the presenter. Because
 * every provider is @Singleton, code served by the same component shares one session, one instance
 * of each DAO type and one presenter.
 */
package com.valrerix.smarthome.module;

import android.app.Application;

import com.valrerix.smarthome.gmodel.dao.ApplianceCmdInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.DaoMaster;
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
import com.valrerix.smarthome.model.db.YunBoSQLiteOpenHelper;
import com.valrerix.smarthome.presenter.HomeSyncPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Opens the app database (created on first start, upgraded by YunBoSQLiteOpenHelper) and hands
 * out one DAO per table from a single session.
 */
@Module
public class DatabaseModule {
    /**
     * Name under which the open helper opens the database; every session this module builds uses
     * it, so changing it points the app at a different database.
     */
    public static final String DB_NAME = "yunbo.db";

    /**
     * Runs once per component. The helper is given the Application as its context, and DaoMaster
     * wraps the writable database to create the session that every DAO below comes from.
     */
    @Provides
    @Singleton
    DaoSession providerDaoSession(Application application) {
        YunBoSQLiteOpenHelper helper = new YunBoSQLiteOpenHelper(application, DB_NAME);
        // The writable database is opened here, synchronously, the first time the session is
        // requested, so the helper's create or upgrade work happens on that call.
        return new DaoMaster(helper.getWritableDb()).newSession();
    }

    /**
     * Takes eighteen DAOs and hands them to the presenter constructor in the same order. The
     * FamilyApplyInviteMsg and MsgTotal DAOs are provided below but not passed here. When the
     * presenter needs another table, add it both to this parameter list and to the constructor
     * call, keeping the positions aligned.
     */
    @Provides
    @Singleton
    HomeSyncPresenter providerAppPresenter(UserEntityDao userDao, SortRoomInfoEntityDao sortRoomDao,
            DeviceInfoEntityDao deviceInfoDao, DeviceEntityDao deviceDao, FamilyInfoEntityDao familyDao,
            MemberInfoEntityDao memberDao, IconsEntityDao iconsDao, GatewayInfoEntityDao gatewayDao,
            DeviceAlarmInfoEntityDao deviceAlarmDao, SceneActionEntityDao sceneActionDao,
            SceneCondEntityDao sceneCondDao, EzDeviceInfoEntityDao ezDeviceDao,
            GasArmBindingEntityDao gasArmBindingDao, LeakagePointEntityDao leakagePointDao,
            DeviceAttrEntityDao deviceAttrDao, SceneInfoEntityDao sceneDao,
            ApplianceInfoEntityDao applianceDao, ApplianceCmdInfoEntityDao applianceCmdDao) {
        return new HomeSyncPresenter(userDao, sortRoomDao, deviceInfoDao, deviceDao, familyDao, memberDao,
                iconsDao, gatewayDao, deviceAlarmDao, sceneActionDao, sceneCondDao, ezDeviceDao,
                gasArmBindingDao, leakagePointDao, deviceAttrDao, sceneDao, applianceDao, applianceCmdDao);
    }

    /**
     * Each DAO provider below only reads one getter from the shared session. Dagger binds by
     * return type, so each DAO type may have only one provider in the component; a second one
     * would be a duplicate binding.
     */
    @Provides
    @Singleton
    UserEntityDao providerUserDao(DaoSession session) {
        return session.getUserEntityDao();
    }

    /**
     * Supplies the sortRoomDao parameter of the presenter; the method name says RoomInfo, but the
     * SortRoomInfoEntityDao return type is what decides the binding.
     */
    @Provides
    @Singleton
    SortRoomInfoEntityDao providerRoomInfoDao(DaoSession session) {
        return session.getSortRoomInfoEntityDao();
    }

    @Provides
    @Singleton
    DeviceInfoEntityDao providerDeviceInfoDao(DaoSession session) {
        return session.getDeviceInfoEntityDao();
    }

    @Provides
    @Singleton
    FamilyInfoEntityDao providerFamilyInfoDao(DaoSession session) {
        return session.getFamilyInfoEntityDao();
    }

    @Provides
    @Singleton
    MemberInfoEntityDao providerMemberInfoDao(DaoSession session) {
        return session.getMemberInfoEntityDao();
    }

    /**
     * Provided for other injection sites; HomeSyncPresenter does not take this DAO.
     */
    @Provides
    @Singleton
    FamilyApplyInviteMsgEntityDao providerFamilyApplyInviteMsgDao(DaoSession session) {
        return session.getFamilyApplyInviteMsgEntityDao();
    }

    @Provides
    @Singleton
    IconsEntityDao providerIconsDao(DaoSession session) {
        return session.getIconsEntityDao();
    }

    @Provides
    @Singleton
    GatewayInfoEntityDao providerGatewayInfoDao(DaoSession session) {
        return session.getGatewayInfoEntityDao();
    }

    @Provides
    @Singleton
    SceneActionEntityDao providerSceneActionDao(DaoSession session) {
        return session.getSceneActionEntityDao();
    }

    @Provides
    @Singleton
    SceneCondEntityDao providerSceneCondDao(DaoSession session) {
        return session.getSceneCondEntityDao();
    }

    @Provides
    @Singleton
    DeviceEntityDao providerDeviceDao(DaoSession session) {
        return session.getDeviceEntityDao();
    }

    @Provides
    @Singleton
    EzDeviceInfoEntityDao providerEzDeviceDao(DaoSession session) {
        return session.getEzDeviceInfoEntityDao();
    }

    @Provides
    @Singleton
    GasArmBindingEntityDao providerGasArmBindingDao(DaoSession session) {
        return session.getGasArmBindingEntityDao();
    }

    @Provides
    @Singleton
    LeakagePointEntityDao providerLeakagePointDao(DaoSession session) {
        return session.getLeakagePointEntityDao();
    }

    @Provides
    @Singleton
    DeviceAttrEntityDao providerDeviceAttrDao(DaoSession session) {
        return session.getDeviceAttrEntityDao();
    }

    @Provides
    @Singleton
    SceneInfoEntityDao providerSceneInfoDao(DaoSession session) {
        return session.getSceneInfoEntityDao();
    }

    @Provides
    @Singleton
    ApplianceInfoEntityDao providerApplianceInfoDao(DaoSession session) {
        return session.getApplianceInfoEntityDao();
    }

    @Provides
    @Singleton
    ApplianceCmdInfoEntityDao providerApplianceCmdInfoDao(DaoSession session) {
        return session.getApplianceCmdInfoEntityDao();
    }

    /**
     * Method order in this class has no effect; Dagger matches each provider to consumers by
     * return type.
     */
    @Provides
    @Singleton
    DeviceAlarmInfoEntityDao providerDeviceAlarmInfoDao(DaoSession session) {
        return session.getDeviceAlarmInfoEntityDao();
    }

    /**
     * Also not passed to HomeSyncPresenter; it is available only to other injection sites.
     */
    @Provides
    @Singleton
    MsgTotalEntityDao providerMsgTotalDao(DaoSession session) {
        return session.getMsgTotalEntityDao();
    }
}
