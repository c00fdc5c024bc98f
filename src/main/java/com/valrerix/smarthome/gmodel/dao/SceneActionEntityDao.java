/*
 * Maps SceneActionEntity objects to the fourteen-column w_scene_action table for greenDAO's
 * AbstractDao. Inserts and updates go through bindValues, which copies each field into a statement
 * slot numbered one above its Property ordinal. Loads go through readEntity, which reads the same
 * fields from the cursor at offset plus the ordinal. Those sequences and the createTable column
 * list must stay aligned. The getter each field uses must also match its Property type: getLong
 * for the long fields and getInt for the int ones. A new entity's id is null until
 * updateKeyAfterInsert stores the row id SQLite assigned.
 */
package com.valrerix.smarthome.gmodel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valrerix.smarthome.model.entity.SceneActionEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "w_scene_action".
*/
public class SceneActionEntityDao extends AbstractDao<SceneActionEntity, Long> {

    /**
     * Duplicated literally in the SQL of createTable and dropTable, so a rename has to touch all
     * three.
     */
    public static final String TABLENAME = "w_scene_action";

    /**
     * Properties of entity SceneActionEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The boxed Long key can be null before insert; every other property except ActionDesc is
         * a primitive in a NOT NULL column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, long.class, "uid", false, "UID");
        /**
         * Uid, SceneActionId and SceneId are long properties, so readEntity uses getLong for
         * ordinals 1, 2 and 4 and getInt for the other numeric ones.
         */
        public final static Property SceneActionId = new Property(2, long.class, "sceneActionId", false, "SCENE_ACTION_ID");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property SceneId = new Property(4, long.class, "sceneId", false, "SCENE_ID");
        public final static Property FamilyId = new Property(5, int.class, "familyId", false, "FAMILY_ID");
        public final static Property DeviceId = new Property(6, int.class, "deviceId", false, "DEVICE_ID");
        public final static Property SubId = new Property(7, int.class, "subId", false, "SUB_ID");
        public final static Property ActionType = new Property(8, int.class, "actionType", false, "ACTION_TYPE");
        public final static Property Action = new Property(9, int.class, "action", false, "ACTION");
        /**
         * ActionDesc, ordinal 10, is the only nullable non-key column and the only String here, so
         * bind index 11 is the only non-key slot that may be left NULL.
         */
        public final static Property ActionDesc = new Property(10, String.class, "actionDesc", false, "ACTION_DESC");
        public final static Property DelayedTime = new Property(11, int.class, "delayedTime", false, "DELAYED_TIME");
        public final static Property Created = new Property(12, int.class, "created", false, "CREATED");
        public final static Property Updated = new Property(13, int.class, "updated", false, "UPDATED");
    }


    public SceneActionEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Hands the DaoSession to the base class; the one-argument constructor passes none.
     */
    public SceneActionEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Prefixing IF NOT EXISTS turns a repeat creation into a no-op instead of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"w_scene_action\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" INTEGER NOT NULL ," + // 1: uid
                "\"SCENE_ACTION_ID\" INTEGER NOT NULL ," + // 2: sceneActionId
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"SCENE_ID\" INTEGER NOT NULL ," + // 4: sceneId
                "\"FAMILY_ID\" INTEGER NOT NULL ," + // 5: familyId
                "\"DEVICE_ID\" INTEGER NOT NULL ," + // 6: deviceId
                "\"SUB_ID\" INTEGER NOT NULL ," + // 7: subId
                "\"ACTION_TYPE\" INTEGER NOT NULL ," + // 8: actionType
                "\"ACTION\" INTEGER NOT NULL ," + // 9: action
                "\"ACTION_DESC\" TEXT," + // 10: actionDesc
                "\"DELAYED_TIME\" INTEGER NOT NULL ," + // 11: delayedTime
                "\"CREATED\" INTEGER NOT NULL ," + // 12: created
                "\"UPDATED\" INTEGER NOT NULL );"); // 13: updated
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL fails when w_scene_action does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"w_scene_action\"";
        db.execSQL(sql);
    }

    /**
     * Fills indexes 1 to 14 in ordinal order. For example deviceId, ordinal 6, binds at 7, and
     * updated, ordinal 13, binds at 14.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SceneActionEntity entity) {
        // Clearing comes first because the statement is reused; otherwise a skipped id or
        // actionDesc would keep the value bound for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An unbound id inserts NULL into the AUTOINCREMENT primary key, and SQLite generates the
        // row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getSceneActionId());
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getSceneId());
        // int fields such as familyId widen to long without loss when passed to bindLong.
        stmt.bindLong(6, entity.getFamilyId());
        stmt.bindLong(7, entity.getDeviceId());
        stmt.bindLong(8, entity.getSubId());
        stmt.bindLong(9, entity.getActionType());
        stmt.bindLong(10, entity.getAction());
 
        // A null description is skipped, leaving index 11 as SQL NULL, which the TEXT column
        // accepts.
        String actionDesc = entity.getActionDesc();
        if (actionDesc != null) {
            stmt.bindString(11, actionDesc);
        }
        stmt.bindLong(12, entity.getDelayedTime());
        stmt.bindLong(13, entity.getCreated());
        stmt.bindLong(14, entity.getUpdated());
    }

    /**
     * Identical index sequence for Android's SQLiteStatement; a change to one overload needs the
     * same change in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SceneActionEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getSceneActionId());
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getSceneId());
        stmt.bindLong(6, entity.getFamilyId());
        stmt.bindLong(7, entity.getDeviceId());
        stmt.bindLong(8, entity.getSubId());
        stmt.bindLong(9, entity.getActionType());
        stmt.bindLong(10, entity.getAction());
 
        String actionDesc = entity.getActionDesc();
        if (actionDesc != null) {
            stmt.bindString(11, actionDesc);
        }
        stmt.bindLong(12, entity.getDelayedTime());
        stmt.bindLong(13, entity.getCreated());
        stmt.bindLong(14, entity.getUpdated());
    }

    /**
     * Returns only the key at the offset, or null if _id is NULL, so the base class can identify
     * the row cheaply.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * offset points at _id, so with offset 0 sceneId is column 4 and actionDesc column 10. Only
     * _id and actionDesc are checked for NULL, matching the NOT NULL constraints on the other
     * columns.
     */
    @Override
    public SceneActionEntity readEntity(Cursor cursor, int offset) {
        SceneActionEntity entity = new SceneActionEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // uid
            cursor.getLong(offset + 2), // sceneActionId
            cursor.getInt(offset + 3), // type
            cursor.getLong(offset + 4), // sceneId
            cursor.getInt(offset + 5), // familyId
            cursor.getInt(offset + 6), // deviceId
            cursor.getInt(offset + 7), // subId
            cursor.getInt(offset + 8), // actionType
            cursor.getInt(offset + 9), // action
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // actionDesc
            cursor.getInt(offset + 11), // delayedTime
            cursor.getInt(offset + 12), // created
            cursor.getInt(offset + 13) // updated
        );
        return entity;
    }
     
    /**
     * Assigns all fourteen fields of an existing instance, so refilling it leaves no data from an
     * earlier row.
     */
    @Override
    public void readEntity(Cursor cursor, SceneActionEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.getLong(offset + 1));
        entity.setSceneActionId(cursor.getLong(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setSceneId(cursor.getLong(offset + 4));
        entity.setFamilyId(cursor.getInt(offset + 5));
        entity.setDeviceId(cursor.getInt(offset + 6));
        entity.setSubId(cursor.getInt(offset + 7));
        entity.setActionType(cursor.getInt(offset + 8));
        entity.setAction(cursor.getInt(offset + 9));
        entity.setActionDesc(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDelayedTime(cursor.getInt(offset + 11));
        entity.setCreated(cursor.getInt(offset + 12));
        entity.setUpdated(cursor.getInt(offset + 13));
     }
    
    /**
     * After insert the returned row id becomes the entity's id, which makes hasKey true and
     * directs later updates to that row.
     */
    @Override
    protected final Long updateKeyAfterInsert(SceneActionEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity returns null here rather than raising an exception.
     */
    @Override
    public Long getKey(SceneActionEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Dereferences the entity without a check, so callers must pass a non-null one.
     */
    @Override    
    public boolean hasKey(SceneActionEntity entity) {
        return entity.getId() != null;
    }

    /**
     * True permits in-place refresh of loaded entities through the three-argument readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
