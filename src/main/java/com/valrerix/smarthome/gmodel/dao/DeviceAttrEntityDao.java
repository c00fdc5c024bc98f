/*
 * Maps DeviceAttrEntity objects to rows of the w_device_attr table through greenDAO. createTable
 * and dropTable manage the schema. bindValues writes an entity's three fields into a statement,
 * and readKey and readEntity read them back from a cursor row. Property ordinals 0 to 2 fix both
 * orders: the statement parameter is the ordinal plus one, and the cursor column is the offset
 * plus the ordinal. So the schema string, Properties and the bind and read methods must change
 * together.
 */
package com.valrerix.smarthome.gmodel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valrerix.smarthome.model.entity.DeviceAttrEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "w_device_attr".
*/
public class DeviceAttrEntityDao extends AbstractDao<DeviceAttrEntity, Long> {

    public static final String TABLENAME = "w_device_attr";

    /**
     * Properties of entity DeviceAttrEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key is the boxed deviceId stored in _id, so it can be null; inserting with a null
         * key lets SQLite choose the row id, which updateKeyAfterInsert then copies back.
         */
        public final static Property DeviceId = new Property(0, Long.class, "deviceId", true, "_id");
        public final static Property Screen = new Property(1, int.class, "screen", false, "SCREEN");
        public final static Property Pird = new Property(2, int.class, "pird", false, "PIRD");
    }


    public DeviceAttrEntityDao(DaoConfig config) {
        super(config);
    }
    
    public DeviceAttrEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"w_device_attr\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: deviceId
                "\"SCREEN\" INTEGER NOT NULL ," + // 1: screen
                "\"PIRD\" INTEGER NOT NULL );"); // 2: pird
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"w_device_attr\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DeviceAttrEntity entity) {
        // Statements are reused between entities, so clearing comes first: a null deviceId leaves
        // parameter 1 unbound, and SQLite reads an unbound parameter as NULL only if the previous
        // value was cleared.
        stmt.clearBindings();
 
        Long deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindLong(1, deviceId);
        }
        // Parameter equals ordinal plus one: screen (ordinal 1) goes to 2 and pird (ordinal 2)
        // goes to 3.
        stmt.bindLong(2, entity.getScreen());
        stmt.bindLong(3, entity.getPird());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DeviceAttrEntity entity) {
        // Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement;
        // keep the two in step.
        stmt.clearBindings();
 
        Long deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindLong(1, deviceId);
        }
        stmt.bindLong(2, entity.getScreen());
        stmt.bindLong(3, entity.getPird());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DeviceAttrEntity readEntity(Cursor cursor, int offset) {
        // Reads start at offset, so with offset 3 deviceId comes from column 3, screen from 4 and
        // pird from 5. Only the key is checked for NULL, because the other two columns are NOT
        // NULL.
        DeviceAttrEntity entity = new DeviceAttrEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // deviceId
            cursor.getInt(offset + 1), // screen
            cursor.getInt(offset + 2) // pird
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DeviceAttrEntity entity, int offset) {
        // Refills an existing instance in place from the same three columns, with the same null
        // check on the key.
        entity.setDeviceId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setScreen(cursor.getInt(offset + 1));
        entity.setPird(cursor.getInt(offset + 2));
    }
     
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DeviceAttrEntity entity, long rowId) {
        // rowId is what SQLite returned for the insert; because _id is an INTEGER PRIMARY KEY it
        // is the row id itself, so the entity now holds its stored key.
        entity.setDeviceId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DeviceAttrEntity entity) {
        if(entity != null) {
            return entity.getDeviceId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DeviceAttrEntity entity) {
        // True when the entity already carries a key, as opposed to one that SQLite will assign on
        // insert.
        return entity.getDeviceId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that entities of this type may be changed in place,
        // which updateKeyAfterInsert and the three-argument readEntity rely on.
        return true;
    }
    
}
