/*
 * Builds one data-access session over a single database, covering twenty entity tables. For each
 * table it copies the shared per-DAO configuration, gives the copy its own identity scope, builds
 * the DAO on that copy bound to this session, and registers the DAO under its entity class.
 * Callers then either take a typed DAO from a getter or call the base session's class-keyed
 * operations, which find the DAO through that registration. clear() empties every identity scope
 * so that later loads build fresh objects from the database. The config map must hold an entry for
 * each of the twenty DAO classes, because a missing entry yields null and fails at clone().
 */
package com.valrerix.smarthome.gmodel.dao;

import com.valrerix.smarthome.model.entity.ApplianceCmdInfoEntity;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceAlarmInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceAttrEntity;
import com.valrerix.smarthome.model.entity.DeviceEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.EzDeviceInfoEntity;
import com.valrerix.smarthome.model.entity.FamilyApplyInviteMsgEntity;
import com.valrerix.smarthome.model.entity.FamilyInfoEntity;
import com.valrerix.smarthome.model.entity.GasArmBindingEntity;
import com.valrerix.smarthome.model.entity.GatewayInfoEntity;
import com.valrerix.smarthome.model.entity.IconsEntity;
import com.valrerix.smarthome.model.entity.LeakagePointEntity;
import com.valrerix.smarthome.model.entity.MemberInfoEntity;
import com.valrerix.smarthome.model.entity.MsgTotalEntity;
import com.valrerix.smarthome.model.entity.SceneActionEntity;
import com.valrerix.smarthome.model.entity.SceneCondEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.model.entity.UserEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Each entity table has a private config copy and a DAO built on it; all forty fields are final
 * and are set once, in the constructor.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These config copies belong to this session. Each one receives its own identity scope from
     * initIdentityScope, so clear() works on these copies and not on the entries of the map the
     * constructor was given.
     */
    private final DaoConfig applianceCmdInfoEntityDaoConfig;
    private final DaoConfig applianceInfoEntityDaoConfig;
    private final DaoConfig deviceAlarmInfoEntityDaoConfig;
    private final DaoConfig deviceAttrEntityDaoConfig;
    private final DaoConfig deviceEntityDaoConfig;
    private final DaoConfig deviceInfoEntityDaoConfig;
    private final DaoConfig ezDeviceInfoEntityDaoConfig;
    private final DaoConfig familyApplyInviteMsgEntityDaoConfig;
    private final DaoConfig familyInfoEntityDaoConfig;
    private final DaoConfig gasArmBindingEntityDaoConfig;
    private final DaoConfig gatewayInfoEntityDaoConfig;
    private final DaoConfig iconsEntityDaoConfig;
    private final DaoConfig leakagePointEntityDaoConfig;
    private final DaoConfig memberInfoEntityDaoConfig;
    private final DaoConfig msgTotalEntityDaoConfig;
    private final DaoConfig sceneActionEntityDaoConfig;
    private final DaoConfig sceneCondEntityDaoConfig;
    private final DaoConfig sceneInfoEntityDaoConfig;
    private final DaoConfig sortRoomInfoEntityDaoConfig;
    private final DaoConfig userEntityDaoConfig;

    /**
     * One DAO per entity table, each built on the matching config above with this session passed
     * in.
     */
    private final ApplianceCmdInfoEntityDao applianceCmdInfoEntityDao;
    private final ApplianceInfoEntityDao applianceInfoEntityDao;
    private final DeviceAlarmInfoEntityDao deviceAlarmInfoEntityDao;
    private final DeviceAttrEntityDao deviceAttrEntityDao;
    private final DeviceEntityDao deviceEntityDao;
    private final DeviceInfoEntityDao deviceInfoEntityDao;
    private final EzDeviceInfoEntityDao ezDeviceInfoEntityDao;
    private final FamilyApplyInviteMsgEntityDao familyApplyInviteMsgEntityDao;
    private final FamilyInfoEntityDao familyInfoEntityDao;
    private final GasArmBindingEntityDao gasArmBindingEntityDao;
    private final GatewayInfoEntityDao gatewayInfoEntityDao;
    private final IconsEntityDao iconsEntityDao;
    private final LeakagePointEntityDao leakagePointEntityDao;
    private final MemberInfoEntityDao memberInfoEntityDao;
    private final MsgTotalEntityDao msgTotalEntityDao;
    private final SceneActionEntityDao sceneActionEntityDao;
    private final SceneCondEntityDao sceneCondEntityDao;
    private final SceneInfoEntityDao sceneInfoEntityDao;
    private final SortRoomInfoEntityDao sortRoomInfoEntityDao;
    private final UserEntityDao userEntityDao;

    /**
     * db is the connection that every DAO here shares, type chooses the kind of identity scope
     * each config gets, and daoConfigMap is keyed by DAO class. The steps must run in order:
     * configs first, then DAOs built on them, then registration of those DAOs.
     */
    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        // Passes the database to the base session, which also keeps the entity-class-to-DAO
        // registry that registerDao fills at the end of this constructor.
        super(db);

        // Cloning keeps identity-scope setup and later clearing on a private copy. Calling
        // initIdentityScope on the map's own entry would change an object that other code holding
        // the same map also sees.
        applianceCmdInfoEntityDaoConfig =
                daoConfigMap.get(ApplianceCmdInfoEntityDao.class).clone();
        // The scope is set up here, before the DAO that uses this config is built below, so the
        // DAO gets a finished config. The same clone-then-init pair repeats for each of the twenty
        // tables.
        applianceCmdInfoEntityDaoConfig.initIdentityScope(type);

        applianceInfoEntityDaoConfig =
                daoConfigMap.get(ApplianceInfoEntityDao.class).clone();
        applianceInfoEntityDaoConfig.initIdentityScope(type);

        deviceAlarmInfoEntityDaoConfig =
                daoConfigMap.get(DeviceAlarmInfoEntityDao.class).clone();
        deviceAlarmInfoEntityDaoConfig.initIdentityScope(type);

        deviceAttrEntityDaoConfig =
                daoConfigMap.get(DeviceAttrEntityDao.class).clone();
        deviceAttrEntityDaoConfig.initIdentityScope(type);

        deviceEntityDaoConfig =
                daoConfigMap.get(DeviceEntityDao.class).clone();
        deviceEntityDaoConfig.initIdentityScope(type);

        deviceInfoEntityDaoConfig =
                daoConfigMap.get(DeviceInfoEntityDao.class).clone();
        deviceInfoEntityDaoConfig.initIdentityScope(type);

        ezDeviceInfoEntityDaoConfig =
                daoConfigMap.get(EzDeviceInfoEntityDao.class).clone();
        ezDeviceInfoEntityDaoConfig.initIdentityScope(type);

        familyApplyInviteMsgEntityDaoConfig =
                daoConfigMap.get(FamilyApplyInviteMsgEntityDao.class).clone();
        familyApplyInviteMsgEntityDaoConfig.initIdentityScope(type);

        familyInfoEntityDaoConfig =
                daoConfigMap.get(FamilyInfoEntityDao.class).clone();
        familyInfoEntityDaoConfig.initIdentityScope(type);

        gasArmBindingEntityDaoConfig =
                daoConfigMap.get(GasArmBindingEntityDao.class).clone();
        gasArmBindingEntityDaoConfig.initIdentityScope(type);

        gatewayInfoEntityDaoConfig =
                daoConfigMap.get(GatewayInfoEntityDao.class).clone();
        gatewayInfoEntityDaoConfig.initIdentityScope(type);

        iconsEntityDaoConfig =
                daoConfigMap.get(IconsEntityDao.class).clone();
        iconsEntityDaoConfig.initIdentityScope(type);

        leakagePointEntityDaoConfig =
                daoConfigMap.get(LeakagePointEntityDao.class).clone();
        leakagePointEntityDaoConfig.initIdentityScope(type);

        memberInfoEntityDaoConfig =
                daoConfigMap.get(MemberInfoEntityDao.class).clone();
        memberInfoEntityDaoConfig.initIdentityScope(type);

        msgTotalEntityDaoConfig =
                daoConfigMap.get(MsgTotalEntityDao.class).clone();
        msgTotalEntityDaoConfig.initIdentityScope(type);

        sceneActionEntityDaoConfig =
                daoConfigMap.get(SceneActionEntityDao.class).clone();
        sceneActionEntityDaoConfig.initIdentityScope(type);

        sceneCondEntityDaoConfig =
                daoConfigMap.get(SceneCondEntityDao.class).clone();
        sceneCondEntityDaoConfig.initIdentityScope(type);

        sceneInfoEntityDaoConfig =
                daoConfigMap.get(SceneInfoEntityDao.class).clone();
        sceneInfoEntityDaoConfig.initIdentityScope(type);

        sortRoomInfoEntityDaoConfig =
                daoConfigMap.get(SortRoomInfoEntityDao.class).clone();
        sortRoomInfoEntityDaoConfig.initIdentityScope(type);

        // This is the last config in the block. Every DAO construction below reads one of these
        // fields, so this block must stay ahead of them.
        userEntityDaoConfig =
                daoConfigMap.get(UserEntityDao.class).clone();
        userEntityDaoConfig.initIdentityScope(type);

        // Each DAO is built with its cloned config and this session, using the session-aware DAO
        // constructor rather than the config-only one.
        applianceCmdInfoEntityDao =
                new ApplianceCmdInfoEntityDao(applianceCmdInfoEntityDaoConfig, this);

        applianceInfoEntityDao =
                new ApplianceInfoEntityDao(applianceInfoEntityDaoConfig, this);

        deviceAlarmInfoEntityDao =
                new DeviceAlarmInfoEntityDao(deviceAlarmInfoEntityDaoConfig, this);

        deviceAttrEntityDao =
                new DeviceAttrEntityDao(deviceAttrEntityDaoConfig, this);

        deviceEntityDao =
                new DeviceEntityDao(deviceEntityDaoConfig, this);

        deviceInfoEntityDao =
                new DeviceInfoEntityDao(deviceInfoEntityDaoConfig, this);

        ezDeviceInfoEntityDao =
                new EzDeviceInfoEntityDao(ezDeviceInfoEntityDaoConfig, this);

        familyApplyInviteMsgEntityDao =
                new FamilyApplyInviteMsgEntityDao(familyApplyInviteMsgEntityDaoConfig, this);

        familyInfoEntityDao =
                new FamilyInfoEntityDao(familyInfoEntityDaoConfig, this);

        gasArmBindingEntityDao =
                new GasArmBindingEntityDao(gasArmBindingEntityDaoConfig, this);

        gatewayInfoEntityDao =
                new GatewayInfoEntityDao(gatewayInfoEntityDaoConfig, this);

        iconsEntityDao =
                new IconsEntityDao(iconsEntityDaoConfig, this);

        leakagePointEntityDao =
                new LeakagePointEntityDao(leakagePointEntityDaoConfig, this);

        memberInfoEntityDao =
                new MemberInfoEntityDao(memberInfoEntityDaoConfig, this);

        msgTotalEntityDao =
                new MsgTotalEntityDao(msgTotalEntityDaoConfig, this);

        sceneActionEntityDao =
                new SceneActionEntityDao(sceneActionEntityDaoConfig, this);

        sceneCondEntityDao =
                new SceneCondEntityDao(sceneCondEntityDaoConfig, this);

        sceneInfoEntityDao =
                new SceneInfoEntityDao(sceneInfoEntityDaoConfig, this);

        sortRoomInfoEntityDao =
                new SortRoomInfoEntityDao(sortRoomInfoEntityDaoConfig, this);

        userEntityDao =
                new UserEntityDao(userEntityDaoConfig, this);

        // Maps each entity class to its DAO in the base session. This mapping is how class-keyed
        // session calls such as insert(entity) or load(Class, key) pick the right DAO; an entity
        // class left out here would fail that lookup.
        registerDao(ApplianceCmdInfoEntity.class, applianceCmdInfoEntityDao);
        registerDao(ApplianceInfoEntity.class, applianceInfoEntityDao);
        registerDao(DeviceAlarmInfoEntity.class, deviceAlarmInfoEntityDao);
        registerDao(DeviceAttrEntity.class, deviceAttrEntityDao);
        registerDao(DeviceEntity.class, deviceEntityDao);
        registerDao(DeviceInfoEntity.class, deviceInfoEntityDao);
        registerDao(EzDeviceInfoEntity.class, ezDeviceInfoEntityDao);
        registerDao(FamilyApplyInviteMsgEntity.class, familyApplyInviteMsgEntityDao);
        registerDao(FamilyInfoEntity.class, familyInfoEntityDao);
        registerDao(GasArmBindingEntity.class, gasArmBindingEntityDao);
        registerDao(GatewayInfoEntity.class, gatewayInfoEntityDao);
        registerDao(IconsEntity.class, iconsEntityDao);
        registerDao(LeakagePointEntity.class, leakagePointEntityDao);
        registerDao(MemberInfoEntity.class, memberInfoEntityDao);
        registerDao(MsgTotalEntity.class, msgTotalEntityDao);
        registerDao(SceneActionEntity.class, sceneActionEntityDao);
        registerDao(SceneCondEntity.class, sceneCondEntityDao);
        registerDao(SceneInfoEntity.class, sceneInfoEntityDao);
        registerDao(SortRoomInfoEntity.class, sortRoomInfoEntityDao);
        // Registration runs last, after every DAO exists, so no null DAO is ever placed in the
        // registry.
        registerDao(UserEntity.class, userEntityDao);
    }
    
    /**
     * Clears the identity scope of each of the twenty configs. After this, a load returns a newly
     * read object rather than an instance the scope held from before; objects callers already hold
     * are not changed.
     */
    public void clear() {
        applianceCmdInfoEntityDaoConfig.clearIdentityScope();
        applianceInfoEntityDaoConfig.clearIdentityScope();
        deviceAlarmInfoEntityDaoConfig.clearIdentityScope();
        deviceAttrEntityDaoConfig.clearIdentityScope();
        deviceEntityDaoConfig.clearIdentityScope();
        deviceInfoEntityDaoConfig.clearIdentityScope();
        ezDeviceInfoEntityDaoConfig.clearIdentityScope();
        familyApplyInviteMsgEntityDaoConfig.clearIdentityScope();
        familyInfoEntityDaoConfig.clearIdentityScope();
        gasArmBindingEntityDaoConfig.clearIdentityScope();
        gatewayInfoEntityDaoConfig.clearIdentityScope();
        iconsEntityDaoConfig.clearIdentityScope();
        leakagePointEntityDaoConfig.clearIdentityScope();
        memberInfoEntityDaoConfig.clearIdentityScope();
        msgTotalEntityDaoConfig.clearIdentityScope();
        sceneActionEntityDaoConfig.clearIdentityScope();
        sceneCondEntityDaoConfig.clearIdentityScope();
        sceneInfoEntityDaoConfig.clearIdentityScope();
        sortRoomInfoEntityDaoConfig.clearIdentityScope();
        userEntityDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO created in the constructor, the same instance on every call. Each getter
     * below follows this pattern for its own table.
     */
    public ApplianceCmdInfoEntityDao getApplianceCmdInfoEntityDao() {
        return applianceCmdInfoEntityDao;
    }

    public ApplianceInfoEntityDao getApplianceInfoEntityDao() {
        return applianceInfoEntityDao;
    }

    public DeviceAlarmInfoEntityDao getDeviceAlarmInfoEntityDao() {
        return deviceAlarmInfoEntityDao;
    }

    public DeviceAttrEntityDao getDeviceAttrEntityDao() {
        return deviceAttrEntityDao;
    }

    public DeviceEntityDao getDeviceEntityDao() {
        return deviceEntityDao;
    }

    public DeviceInfoEntityDao getDeviceInfoEntityDao() {
        return deviceInfoEntityDao;
    }

    public EzDeviceInfoEntityDao getEzDeviceInfoEntityDao() {
        return ezDeviceInfoEntityDao;
    }

    public FamilyApplyInviteMsgEntityDao getFamilyApplyInviteMsgEntityDao() {
        return familyApplyInviteMsgEntityDao;
    }

    public FamilyInfoEntityDao getFamilyInfoEntityDao() {
        return familyInfoEntityDao;
    }

    public GasArmBindingEntityDao getGasArmBindingEntityDao() {
        return gasArmBindingEntityDao;
    }

    public GatewayInfoEntityDao getGatewayInfoEntityDao() {
        return gatewayInfoEntityDao;
    }

    public IconsEntityDao getIconsEntityDao() {
        return iconsEntityDao;
    }

    public LeakagePointEntityDao getLeakagePointEntityDao() {
        return leakagePointEntityDao;
    }

    public MemberInfoEntityDao getMemberInfoEntityDao() {
        return memberInfoEntityDao;
    }

    public MsgTotalEntityDao getMsgTotalEntityDao() {
        return msgTotalEntityDao;
    }

    public SceneActionEntityDao getSceneActionEntityDao() {
        return sceneActionEntityDao;
    }

    public SceneCondEntityDao getSceneCondEntityDao() {
        return sceneCondEntityDao;
    }

    public SceneInfoEntityDao getSceneInfoEntityDao() {
        return sceneInfoEntityDao;
    }

    public SortRoomInfoEntityDao getSortRoomInfoEntityDao() {
        return sortRoomInfoEntityDao;
    }

    /**
     * Last of the twenty getters; adding a table means adding a config field, a DAO field, the
     * clone/init and construction steps, a registerDao call, a clearIdentityScope call and a
     * getter like this one.
     */
    public UserEntityDao getUserEntityDao() {
        return userEntityDao;
    }

}
