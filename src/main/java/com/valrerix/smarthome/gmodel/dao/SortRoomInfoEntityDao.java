/*
 * Maps SortRoomInfoEntity objects to rows of the SQLite table w_room_info for the greenDAO
 * AbstractDao base class. The two bindValues overloads copy entity fields into a prepared
 * statement in column order for writes. readKey and the two readEntity forms rebuild entities from
 * a cursor row starting at an offset. updateKeyAfterInsert copies the generated row id back into
 * the entity's id after an insert. The Properties ordinals, CREATE TABLE order, bind indices and
 * cursor offsets must stay aligned.
 */
package com.valrerix.smarthome.gmodel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "w_room_info".
*/
public class SortRoomInfoEntityDao extends AbstractDao<SortRoomInfoEntity, Long> {

    public static final String TABLENAME = "w_room_info";

    /**
     * Properties of entity SortRoomInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is both the column position and the cursor offset, and the bind index is
         * ordinal plus one. For example, Position is 5, read at offset+5 and bound at 6.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * roomId comes before uid here, unlike the scene table, so the bind and read order for
         * these two differs between the two DAOs.
         */
        public final static Property RoomId = new Property(1, int.class, "roomId", false, "ROOM_ID");
        public final static Property Uid = new Property(2, long.class, "uid", false, "UID");
        public final static Property FamilyId = new Property(3, int.class, "familyId", false, "FAMILY_ID");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Position = new Property(5, int.class, "position", false, "POSITION");
        public final static Property Created = new Property(6, int.class, "created", false, "CREATED");
        public final static Property IconId = new Property(7, int.class, "iconId", false, "ICON_ID");
        public final static Property Temp = new Property(8, int.class, "temp", false, "TEMP");
        public final static Property Illum = new Property(9, int.class, "illum", false, "ILLUM");
        public final static Property Humidity = new Property(10, int.class, "humidity", false, "HUMIDITY");
    }


    public SortRoomInfoEntityDao(DaoConfig config) {
        super(config);
    }
    
    public SortRoomInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes the call a no-op when w_room_info already exists; without it, an
        // existing table makes SQLite fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NAME is the only nullable column besides _id, matching the single string field that
        // bindValues may skip.
        db.execSQL("CREATE TABLE " + constraint + "\"w_room_info\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ROOM_ID\" INTEGER NOT NULL ," + // 1: roomId
                "\"UID\" INTEGER NOT NULL ," + // 2: uid
                "\"FAMILY_ID\" INTEGER NOT NULL ," + // 3: familyId
                "\"NAME\" TEXT," + // 4: name
                "\"POSITION\" INTEGER NOT NULL ," + // 5: position
                "\"CREATED\" INTEGER NOT NULL ," + // 6: created
                "\"ICON_ID\" INTEGER NOT NULL ," + // 7: iconId
                "\"TEMP\" INTEGER NOT NULL ," + // 8: temp
                "\"ILLUM\" INTEGER NOT NULL ," + // 9: illum
                "\"HUMIDITY\" INTEGER NOT NULL );"); // 10: humidity
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The IF EXISTS clause decides whether dropping a missing table is silently ignored or
        // raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"w_room_info\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SortRoomInfoEntity entity) {
        // Resets all parameters to NULL so a reused statement keeps no values from the previous
        // entity in the id or name slots.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id NULL so AUTOINCREMENT assigns it; a set id is used as the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getRoomId());
        stmt.bindLong(3, entity.getUid());
        stmt.bindLong(4, entity.getFamilyId());
 
        // name is bound at index 5 only when non-null; otherwise it stays NULL.
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        stmt.bindLong(6, entity.getPosition());
        stmt.bindLong(7, entity.getCreated());
        stmt.bindLong(8, entity.getIconId());
        stmt.bindLong(9, entity.getTemp());
        stmt.bindLong(10, entity.getIllum());
        stmt.bindLong(11, entity.getHumidity());
    }

    /**
     * Same binding as the DatabaseStatement overload, for Android's native SQLiteStatement; keep
     * the two identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SortRoomInfoEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getRoomId());
        stmt.bindLong(3, entity.getUid());
        stmt.bindLong(4, entity.getFamilyId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        stmt.bindLong(6, entity.getPosition());
        stmt.bindLong(7, entity.getCreated());
        stmt.bindLong(8, entity.getIconId());
        stmt.bindLong(9, entity.getTemp());
        stmt.bindLong(10, entity.getIllum());
        stmt.bindLong(11, entity.getHumidity());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns, which start at offset; a NULL _id
        // gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SortRoomInfoEntity readEntity(Cursor cursor, int offset) {
        // Arguments must follow the column order. Only id and name are checked for NULL, since the
        // other columns are NOT NULL. With offset 0, humidity is column 10.
        SortRoomInfoEntity entity = new SortRoomInfoEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // roomId
            cursor.getLong(offset + 2), // uid
            cursor.getInt(offset + 3), // familyId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.getInt(offset + 5), // position
            cursor.getInt(offset + 6), // created
            cursor.getInt(offset + 7), // iconId
            cursor.getInt(offset + 8), // temp
            cursor.getInt(offset + 9), // illum
            cursor.getInt(offset + 10) // humidity
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SortRoomInfoEntity entity, int offset) {
        // Refills the given instance with the same column mapping as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRoomId(cursor.getInt(offset + 1));
        entity.setUid(cursor.getLong(offset + 2));
        entity.setFamilyId(cursor.getInt(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPosition(cursor.getInt(offset + 5));
        entity.setCreated(cursor.getInt(offset + 6));
        entity.setIconId(cursor.getInt(offset + 7));
        entity.setTemp(cursor.getInt(offset + 8));
        entity.setIllum(cursor.getInt(offset + 9));
        entity.setHumidity(cursor.getInt(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SortRoomInfoEntity entity, long rowId) {
        // The row id SQLite returns equals _id here, so the entity gets its database key right
        // after the insert.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SortRoomInfoEntity entity) {
        // A null entity, or one without an id yet, yields null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(SortRoomInfoEntity entity) {
        // The entity must be non-null; this is true after an id is set explicitly or by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets the base class update entities in place, including writing keys back after
        // inserts.
        return true;
    }
    
}
