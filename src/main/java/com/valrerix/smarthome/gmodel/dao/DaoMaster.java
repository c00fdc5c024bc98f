/*
 * Ties together the table DAOs of the schema: static helpers create or drop all 20 tables in one
 * pass, and the constructor registers each DAO class so sessions can be opened over a shared
 * configuration map. The nested open helpers connect those helpers to database creation and
 * upgrade. SCHEMA_VERSION goes to both the master and the open helper, so raising it sends an
 * existing database at a lower version through onUpgrade.
 */
package com.valrerix.smarthome.gmodel.dao;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 13): knows all DAOs. The upgrade helpers in model.db cover the
 * steps out of versions 1 to 12.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Version the open helper compares with the one stored in the database file; an increase
     * triggers onUpgrade on existing databases.
     */
    public static final int SCHEMA_VERSION = 13;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO issues its own CREATE TABLE in turn; with ifNotExists false, a table that
        // already exists throws and the remaining tables are not created.
        ApplianceCmdInfoEntityDao.createTable(db, ifNotExists);
        ApplianceInfoEntityDao.createTable(db, ifNotExists);
        DeviceAlarmInfoEntityDao.createTable(db, ifNotExists);
        DeviceAttrEntityDao.createTable(db, ifNotExists);
        DeviceEntityDao.createTable(db, ifNotExists);
        DeviceInfoEntityDao.createTable(db, ifNotExists);
        EzDeviceInfoEntityDao.createTable(db, ifNotExists);
        FamilyApplyInviteMsgEntityDao.createTable(db, ifNotExists);
        FamilyInfoEntityDao.createTable(db, ifNotExists);
        GasArmBindingEntityDao.createTable(db, ifNotExists);
        GatewayInfoEntityDao.createTable(db, ifNotExists);
        IconsEntityDao.createTable(db, ifNotExists);
        LeakagePointEntityDao.createTable(db, ifNotExists);
        MemberInfoEntityDao.createTable(db, ifNotExists);
        MsgTotalEntityDao.createTable(db, ifNotExists);
        SceneActionEntityDao.createTable(db, ifNotExists);
        SceneCondEntityDao.createTable(db, ifNotExists);
        SceneInfoEntityDao.createTable(db, ifNotExists);
        SortRoomInfoEntityDao.createTable(db, ifNotExists);
        UserEntityDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // DevOpenHelper calls this with ifExists true, so a table missing from an older schema
        // does not stop the rest of the drops.
        ApplianceCmdInfoEntityDao.dropTable(db, ifExists);
        ApplianceInfoEntityDao.dropTable(db, ifExists);
        DeviceAlarmInfoEntityDao.dropTable(db, ifExists);
        DeviceAttrEntityDao.dropTable(db, ifExists);
        DeviceEntityDao.dropTable(db, ifExists);
        DeviceInfoEntityDao.dropTable(db, ifExists);
        EzDeviceInfoEntityDao.dropTable(db, ifExists);
        FamilyApplyInviteMsgEntityDao.dropTable(db, ifExists);
        FamilyInfoEntityDao.dropTable(db, ifExists);
        GasArmBindingEntityDao.dropTable(db, ifExists);
        GatewayInfoEntityDao.dropTable(db, ifExists);
        IconsEntityDao.dropTable(db, ifExists);
        LeakagePointEntityDao.dropTable(db, ifExists);
        MemberInfoEntityDao.dropTable(db, ifExists);
        MsgTotalEntityDao.dropTable(db, ifExists);
        SceneActionEntityDao.dropTable(db, ifExists);
        SceneCondEntityDao.dropTable(db, ifExists);
        SceneInfoEntityDao.dropTable(db, ifExists);
        SortRoomInfoEntityDao.dropTable(db, ifExists);
        UserEntityDao.dropTable(db, ifExists);
    }

    /**
     * Each registerDaoClass call builds that DAO's configuration into daoConfigMap, which both
     * newSession methods hand to the DaoSession they create.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ApplianceCmdInfoEntityDao.class);
        registerDaoClass(ApplianceInfoEntityDao.class);
        registerDaoClass(DeviceAlarmInfoEntityDao.class);
        registerDaoClass(DeviceAttrEntityDao.class);
        registerDaoClass(DeviceEntityDao.class);
        registerDaoClass(DeviceInfoEntityDao.class);
        registerDaoClass(EzDeviceInfoEntityDao.class);
        registerDaoClass(FamilyApplyInviteMsgEntityDao.class);
        registerDaoClass(FamilyInfoEntityDao.class);
        registerDaoClass(GasArmBindingEntityDao.class);
        registerDaoClass(GatewayInfoEntityDao.class);
        registerDaoClass(IconsEntityDao.class);
        registerDaoClass(LeakagePointEntityDao.class);
        registerDaoClass(MemberInfoEntityDao.class);
        registerDaoClass(MsgTotalEntityDao.class);
        registerDaoClass(SceneActionEntityDao.class);
        registerDaoClass(SceneCondEntityDao.class);
        registerDaoClass(SceneInfoEntityDao.class);
        registerDaoClass(SortRoomInfoEntityDao.class);
        registerDaoClass(UserEntityDao.class);
    }

    /**
     * Session scope means that within one session, loading the same key again returns the same
     * cached entity instance.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Passing SCHEMA_VERSION lets the platform helper compare it with the stored version
            // and decide between onCreate and onUpgrade.
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Runs only for a database that has just been created and has no tables, so
            // ifNotExists false does not meet existing tables.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Every row of every table is lost here; the schema is rebuilt empty at the new
            // version.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // The tables must be dropped before onCreate runs, because onCreate creates them
            // without IF NOT EXISTS and would fail on tables still present.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
