/*
 * Maps SceneInfoEntity objects to rows of the SQLite table w_scene_info for the greenDAO
 * AbstractDao base class, which calls these hooks during its insert, load and query work. Writes
 * go through one of the two bindValues overloads, which fill a prepared statement's parameters in
 * column order. Reads go through readKey and the two readEntity forms, which pull the same columns
 * back from a cursor starting at a given offset. After an insert, updateKeyAfterInsert stores the
 * generated row id in the entity, and getKey and hasKey then report it. The Properties ordinals,
 * the CREATE TABLE column order, the bind indices and the cursor offsets must all stay aligned.
 */
package com.valrerix.smarthome.gmodel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valrerix.smarthome.model.entity.SceneInfoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "w_scene_info".
*/
public class SceneInfoEntityDao extends AbstractDao<SceneInfoEntity, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable, which write it out
     * literally.
     */
    public static final String TABLENAME = "w_scene_info";

    /**
     * Properties of entity SceneInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position. It equals the CREATE TABLE order and the
         * cursor offset used in readEntity, and it is one less than the 1-based bind index. For
         * example, Name is 3, is read at offset+3 and is bound at index 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * uid, sceneId and lastActiveTime are long, and every other numeric column is int;
         * bindValues widens the ints through bindLong.
         */
        public final static Property Uid = new Property(1, long.class, "uid", false, "UID");
        public final static Property SceneId = new Property(2, long.class, "sceneId", false, "SCENE_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property FamilyId = new Property(4, int.class, "familyId", false, "FAMILY_ID");
        public final static Property RoomId = new Property(5, int.class, "roomId", false, "ROOM_ID");
        public final static Property IconId = new Property(6, int.class, "iconId", false, "ICON_ID");
        public final static Property Specialized = new Property(7, int.class, "specialized", false, "SPECIALIZED");
        public final static Property Disabled = new Property(8, int.class, "disabled", false, "DISABLED");
        public final static Property Hidden = new Property(9, int.class, "hidden", false, "HIDDEN");
        public final static Property Status = new Property(10, int.class, "status", false, "STATUS");
        public final static Property Period = new Property(11, String.class, "period", false, "PERIOD");
        public final static Property EnabledTime = new Property(12, String.class, "enabledTime", false, "ENABLED_TIME");
        public final static Property Created = new Property(13, int.class, "created", false, "CREATED");
        public final static Property Updated = new Property(14, int.class, "updated", false, "UPDATED");
        public final static Property LastActiveTime = new Property(15, long.class, "lastActiveTime", false, "LAST_ACTIVE_TIME");
    }


    public SceneInfoEntityDao(DaoConfig config) {
        super(config);
    }
    
    public SceneInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, which does
        // nothing when the table already exists; with false, SQLite raises an error if it does.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only NAME, PERIOD and ENABLED_TIME lack NOT NULL. These are the three string fields that
        // bindValues may leave unbound and that readEntity may return as null. _id is left to
        // SQLite to assign when it is not bound.
        db.execSQL("CREATE TABLE " + constraint + "\"w_scene_info\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" INTEGER NOT NULL ," + // 1: uid
                "\"SCENE_ID\" INTEGER NOT NULL ," + // 2: sceneId
                "\"NAME\" TEXT," + // 3: name
                "\"FAMILY_ID\" INTEGER NOT NULL ," + // 4: familyId
                "\"ROOM_ID\" INTEGER NOT NULL ," + // 5: roomId
                "\"ICON_ID\" INTEGER NOT NULL ," + // 6: iconId
                "\"SPECIALIZED\" INTEGER NOT NULL ," + // 7: specialized
                "\"DISABLED\" INTEGER NOT NULL ," + // 8: disabled
                "\"HIDDEN\" INTEGER NOT NULL ," + // 9: hidden
                "\"STATUS\" INTEGER NOT NULL ," + // 10: status
                "\"PERIOD\" TEXT," + // 11: period
                "\"ENABLED_TIME\" TEXT," + // 12: enabledTime
                "\"CREATED\" INTEGER NOT NULL ," + // 13: created
                "\"UPDATED\" INTEGER NOT NULL ," + // 14: updated
                "\"LAST_ACTIVE_TIME\" INTEGER NOT NULL );"); // 15: lastActiveTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQLite error instead of doing
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"w_scene_info\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SceneInfoEntity entity) {
        // Clearing resets every parameter to NULL, so a reused statement cannot keep a previous
        // entity's id or strings in a slot skipped below.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays NULL, so AUTOINCREMENT picks a new key; a non-null id is inserted as the
        // row's key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getSceneId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        stmt.bindLong(5, entity.getFamilyId());
        stmt.bindLong(6, entity.getRoomId());
        stmt.bindLong(7, entity.getIconId());
        stmt.bindLong(8, entity.getSpecialized());
        stmt.bindLong(9, entity.getDisabled());
        stmt.bindLong(10, entity.getHidden());
        stmt.bindLong(11, entity.getStatus());
 
        // period and enabledTime are bound only when set; otherwise they stay NULL from
        // clearBindings.
        String period = entity.getPeriod();
        if (period != null) {
            stmt.bindString(12, period);
        }
 
        String enabledTime = entity.getEnabledTime();
        if (enabledTime != null) {
            stmt.bindString(13, enabledTime);
        }
        stmt.bindLong(14, entity.getCreated());
        stmt.bindLong(15, entity.getUpdated());
        stmt.bindLong(16, entity.getLastActiveTime());
    }

    /**
     * Binds exactly as the DatabaseStatement overload does, but for Android's native
     * SQLiteStatement; both overloads must change together with the column list.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SceneInfoEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getSceneId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        stmt.bindLong(5, entity.getFamilyId());
        stmt.bindLong(6, entity.getRoomId());
        stmt.bindLong(7, entity.getIconId());
        stmt.bindLong(8, entity.getSpecialized());
        stmt.bindLong(9, entity.getDisabled());
        stmt.bindLong(10, entity.getHidden());
        stmt.bindLong(11, entity.getStatus());
 
        String period = entity.getPeriod();
        if (period != null) {
            stmt.bindString(12, period);
        }
 
        String enabledTime = entity.getEnabledTime();
        if (enabledTime != null) {
            stmt.bindString(13, enabledTime);
        }
        stmt.bindLong(14, entity.getCreated());
        stmt.bindLong(15, entity.getUpdated());
        stmt.bindLong(16, entity.getLastActiveTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the key is the first
        // of them; a NULL _id yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SceneInfoEntity readEntity(Cursor cursor, int offset) {
        // Arguments are positional and follow the column order. Only the nullable columns get an
        // isNull check, while the NOT NULL ones are read directly. With offset 4, for example,
        // lastActiveTime comes from column 19.
        SceneInfoEntity entity = new SceneInfoEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // uid
            cursor.getLong(offset + 2), // sceneId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.getInt(offset + 4), // familyId
            cursor.getInt(offset + 5), // roomId
            cursor.getInt(offset + 6), // iconId
            cursor.getInt(offset + 7), // specialized
            cursor.getInt(offset + 8), // disabled
            cursor.getInt(offset + 9), // hidden
            cursor.getInt(offset + 10), // status
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // period
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // enabledTime
            cursor.getInt(offset + 13), // created
            cursor.getInt(offset + 14), // updated
            cursor.getLong(offset + 15) // lastActiveTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SceneInfoEntity entity, int offset) {
        // Refills an existing instance instead of allocating one, using the same column mapping as
        // the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.getLong(offset + 1));
        entity.setSceneId(cursor.getLong(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFamilyId(cursor.getInt(offset + 4));
        entity.setRoomId(cursor.getInt(offset + 5));
        entity.setIconId(cursor.getInt(offset + 6));
        entity.setSpecialized(cursor.getInt(offset + 7));
        entity.setDisabled(cursor.getInt(offset + 8));
        entity.setHidden(cursor.getInt(offset + 9));
        entity.setStatus(cursor.getInt(offset + 10));
        entity.setPeriod(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEnabledTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCreated(cursor.getInt(offset + 13));
        entity.setUpdated(cursor.getInt(offset + 14));
        entity.setLastActiveTime(cursor.getLong(offset + 15));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SceneInfoEntity entity, long rowId) {
        // rowId is SQLite's row id, which equals _id for an INTEGER PRIMARY KEY column. Storing it
        // makes hasKey true for the inserted entity.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SceneInfoEntity entity) {
        // A null entity yields null, and so does an entity whose id has not been assigned yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(SceneInfoEntity entity) {
        // Needs a non-null entity. Returns true once the caller or updateKeyAfterInsert has set
        // the id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the greenDAO base class that entities can be changed in place, so
        // it may write generated keys back into them.
        return true;
    }
    
}
