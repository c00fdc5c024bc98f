/*
 * Maps SceneCondEntity objects to the fifteen-column w_scene_cond table for greenDAO's
 * AbstractDao. bindValues writes the fields into statement slots for inserts and updates, each
 * slot one above the Property ordinal. readEntity reads them back from the cursor at offset plus
 * ordinal, either into a new object or into an existing one. The two text columns sit in the
 * middle of the row, at ordinals 7 and 11, so the numbering runs through them rather than grouping
 * them at the end. A column change must therefore update the Property list, createTable, both
 * bindValues overloads and both readEntity overloads together. New entities get their key from
 * updateKeyAfterInsert once SQLite has assigned a row id.
 */
package com.valrerix.smarthome.gmodel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valrerix.smarthome.model.entity.SceneCondEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "w_scene_cond".
*/
public class SceneCondEntityDao extends AbstractDao<SceneCondEntity, Long> {

    /**
     * Must equal the name quoted in the createTable and dropTable SQL, which do not read this
     * constant.
     */
    public static final String TABLENAME = "w_scene_cond";

    /**
     * Properties of entity SceneCondEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only the key is boxed, so null can mark an unsaved entity; ordinals give each column's
         * position.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, long.class, "uid", false, "UID");
        /**
         * SceneCondId, like Uid and SceneId, is a long property; these three are read with
         * getLong, and the other numeric fields with getInt.
         */
        public final static Property SceneCondId = new Property(2, long.class, "sceneCondId", false, "SCENE_COND_ID");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property SceneId = new Property(4, long.class, "sceneId", false, "SCENE_ID");
        public final static Property FamilyId = new Property(5, int.class, "familyId", false, "FAMILY_ID");
        public final static Property CondType = new Property(6, int.class, "condType", false, "COND_TYPE");
        /**
         * CondExpr, ordinal 7, is one of the two nullable non-key columns; ActionDesc, ordinal 11,
         * is the other.
         */
        public final static Property CondExpr = new Property(7, String.class, "condExpr", false, "COND_EXPR");
        public final static Property DeviceId = new Property(8, int.class, "deviceId", false, "DEVICE_ID");
        public final static Property SubId = new Property(9, int.class, "subId", false, "SUB_ID");
        public final static Property Action = new Property(10, int.class, "action", false, "ACTION");
        public final static Property ActionDesc = new Property(11, String.class, "actionDesc", false, "ACTION_DESC");
        public final static Property DelayedTime = new Property(12, int.class, "delayedTime", false, "DELAYED_TIME");
        public final static Property Created = new Property(13, int.class, "created", false, "CREATED");
        public final static Property Updated = new Property(14, int.class, "updated", false, "UPDATED");
    }


    public SceneCondEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that forwards a DaoSession to the base class.
     */
    public SceneCondEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, creating an already existing w_scene_cond fails in execSQL.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"w_scene_cond\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" INTEGER NOT NULL ," + // 1: uid
                "\"SCENE_COND_ID\" INTEGER NOT NULL ," + // 2: sceneCondId
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"SCENE_ID\" INTEGER NOT NULL ," + // 4: sceneId
                "\"FAMILY_ID\" INTEGER NOT NULL ," + // 5: familyId
                "\"COND_TYPE\" INTEGER NOT NULL ," + // 6: condType
                "\"COND_EXPR\" TEXT," + // 7: condExpr
                "\"DEVICE_ID\" INTEGER NOT NULL ," + // 8: deviceId
                "\"SUB_ID\" INTEGER NOT NULL ," + // 9: subId
                "\"ACTION\" INTEGER NOT NULL ," + // 10: action
                "\"ACTION_DESC\" TEXT," + // 11: actionDesc
                "\"DELAYED_TIME\" INTEGER NOT NULL ," + // 12: delayedTime
                "\"CREATED\" INTEGER NOT NULL ," + // 13: created
                "\"UPDATED\" INTEGER NOT NULL );"); // 14: updated
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is added only on request; without it a missing table is an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"w_scene_cond\"";
        db.execSQL(sql);
    }

    /**
     * Binds indexes 1 to 15. For example condExpr, ordinal 7, goes to index 8, and the next
     * numeric field, deviceId, goes to index 9.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SceneCondEntity entity) {
        // The statement is reused, so clearing ensures a skipped id, condExpr or actionDesc binds
        // as NULL instead of a stale earlier value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving the key NULL makes the AUTOINCREMENT column take the next row id SQLite
        // generates.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getSceneCondId());
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getSceneId());
        stmt.bindLong(6, entity.getFamilyId());
        stmt.bindLong(7, entity.getCondType());
 
        // A null condExpr leaves index 8 unbound and therefore NULL; the TEXT column allows it.
        String condExpr = entity.getCondExpr();
        if (condExpr != null) {
            stmt.bindString(8, condExpr);
        }
        stmt.bindLong(9, entity.getDeviceId());
        stmt.bindLong(10, entity.getSubId());
        stmt.bindLong(11, entity.getAction());
 
        // The same rule applies to actionDesc at index 12; every other field binds unconditionally
        // because its column is NOT NULL.
        String actionDesc = entity.getActionDesc();
        if (actionDesc != null) {
            stmt.bindString(12, actionDesc);
        }
        stmt.bindLong(13, entity.getDelayedTime());
        stmt.bindLong(14, entity.getCreated());
        stmt.bindLong(15, entity.getUpdated());
    }

    /**
     * Same fifteen bindings for Android's SQLiteStatement; its index order must match the overload
     * above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SceneCondEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getSceneCondId());
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getSceneId());
        stmt.bindLong(6, entity.getFamilyId());
        stmt.bindLong(7, entity.getCondType());
 
        String condExpr = entity.getCondExpr();
        if (condExpr != null) {
            stmt.bindString(8, condExpr);
        }
        stmt.bindLong(9, entity.getDeviceId());
        stmt.bindLong(10, entity.getSubId());
        stmt.bindLong(11, entity.getAction());
 
        String actionDesc = entity.getActionDesc();
        if (actionDesc != null) {
            stmt.bindString(12, actionDesc);
        }
        stmt.bindLong(13, entity.getDelayedTime());
        stmt.bindLong(14, entity.getCreated());
        stmt.bindLong(15, entity.getUpdated());
    }

    /**
     * Reads the key alone from the offset column, giving null for a NULL _id.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * offset is the _id column, so with offset 2 condExpr comes from column 9 and updated from
     * column 16. NULL checks cover only _id, condExpr and actionDesc, the columns without NOT
     * NULL.
     */
    @Override
    public SceneCondEntity readEntity(Cursor cursor, int offset) {
        SceneCondEntity entity = new SceneCondEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // uid
            cursor.getLong(offset + 2), // sceneCondId
            cursor.getInt(offset + 3), // type
            cursor.getLong(offset + 4), // sceneId
            cursor.getInt(offset + 5), // familyId
            cursor.getInt(offset + 6), // condType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // condExpr
            cursor.getInt(offset + 8), // deviceId
            cursor.getInt(offset + 9), // subId
            cursor.getInt(offset + 10), // action
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // actionDesc
            cursor.getInt(offset + 12), // delayedTime
            cursor.getInt(offset + 13), // created
            cursor.getInt(offset + 14) // updated
        );
        return entity;
    }
     
    /**
     * Refills an existing instance; every field is assigned, so values from a prior row never
     * remain.
     */
    @Override
    public void readEntity(Cursor cursor, SceneCondEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.getLong(offset + 1));
        entity.setSceneCondId(cursor.getLong(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setSceneId(cursor.getLong(offset + 4));
        entity.setFamilyId(cursor.getInt(offset + 5));
        entity.setCondType(cursor.getInt(offset + 6));
        entity.setCondExpr(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDeviceId(cursor.getInt(offset + 8));
        entity.setSubId(cursor.getInt(offset + 9));
        entity.setAction(cursor.getInt(offset + 10));
        entity.setActionDesc(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDelayedTime(cursor.getInt(offset + 12));
        entity.setCreated(cursor.getInt(offset + 13));
        entity.setUpdated(cursor.getInt(offset + 14));
     }
    
    /**
     * Stores the row id from the insert, say 15, as the id, so later updates and deletes by key
     * address row 15.
     */
    @Override
    protected final Long updateKeyAfterInsert(SceneCondEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity; otherwise it returns the entity's id, which may itself be
     * null.
     */
    @Override
    public Long getKey(SceneCondEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity because getId is called directly; false means no row has been
     * assigned yet.
     */
    @Override    
    public boolean hasKey(SceneCondEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Signals that loaded entities may be updated in place through the three-argument readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
