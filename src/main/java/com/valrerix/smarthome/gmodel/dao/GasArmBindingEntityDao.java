/*
 * Maps GasArmBindingEntity objects to the w_gas_arm_binding table, whose ten columns are one key,
 * a nullable uid, a nullable name and seven NOT NULL integers. createTable and dropTable handle
 * the schema. bindValues writes fields to statement parameters and readEntity reads them back,
 * both following the Properties ordinals: ordinal n is cursor offset n and parameter n + 1. SQLite
 * assigns id on insert when it is null, and updateKeyAfterInsert copies it back into the entity.
 */
package com.valrerix.smarthome.gmodel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valrerix.smarthome.model.entity.GasArmBindingEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "w_gas_arm_binding".
*/
public class GasArmBindingEntityDao extends AbstractDao<GasArmBindingEntity, Long> {

    /**
     * Repeated as a literal in createTable and dropTable, which do not read this constant.
     */
    public static final String TABLENAME = "w_gas_arm_binding";

    /**
     * Properties of entity GasArmBindingEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property names keep the entity's underscore field names, such as bind_id; ordinals 0 to
         * 9 set the column positions, and id is the only primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, Long.class, "uid", false, "UID");
        public final static Property Bind_id = new Property(2, int.class, "bind_id", false, "BIND_ID");
        public final static Property Family_id = new Property(3, int.class, "family_id", false, "FAMILY_ID");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Gas_id = new Property(5, int.class, "gas_id", false, "GAS_ID");
        public final static Property Gas_sub_id = new Property(6, int.class, "gas_sub_id", false, "GAS_SUB_ID");
        public final static Property Arm_id = new Property(7, int.class, "arm_id", false, "ARM_ID");
        public final static Property Arm_sub_id = new Property(8, int.class, "arm_sub_id", false, "ARM_SUB_ID");
        public final static Property Value = new Property(9, int.class, "value", false, "VALUE");
    }


    public GasArmBindingEntityDao(DaoConfig config) {
        super(config);
    }
    
    public GasArmBindingEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adds IF NOT EXISTS only on request, so a second call with true leaves the existing table
        // alone.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"w_gas_arm_binding\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" INTEGER," + // 1: uid
                "\"BIND_ID\" INTEGER NOT NULL ," + // 2: bind_id
                "\"FAMILY_ID\" INTEGER NOT NULL ," + // 3: family_id
                "\"NAME\" TEXT," + // 4: name
                "\"GAS_ID\" INTEGER NOT NULL ," + // 5: gas_id
                "\"GAS_SUB_ID\" INTEGER NOT NULL ," + // 6: gas_sub_id
                "\"ARM_ID\" INTEGER NOT NULL ," + // 7: arm_id
                "\"ARM_SUB_ID\" INTEGER NOT NULL ," + // 8: arm_sub_id
                "\"VALUE\" INTEGER NOT NULL );"); // 9: value
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS makes dropping an absent table succeed instead of raising an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"w_gas_arm_binding\"";
        db.execSQL(sql);
    }

    /**
     * Binds each field at index ordinal + 1, so value (ordinal 9) goes to parameter 10. The
     * SQLiteStatement overload below mirrors this and must change with it.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GasArmBindingEntity entity) {
        // Clearing stops values from an earlier use of the statement from surviving where a null
        // field is skipped.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id NULL so that SQLite picks the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(2, uid);
        }
        stmt.bindLong(3, entity.getBind_id());
        stmt.bindLong(4, entity.getFamily_id());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        stmt.bindLong(6, entity.getGas_id());
        stmt.bindLong(7, entity.getGas_sub_id());
        stmt.bindLong(8, entity.getArm_id());
        stmt.bindLong(9, entity.getArm_sub_id());
        stmt.bindLong(10, entity.getValue());
    }

    /**
     * Applies the same bindings for the Android SQLiteStatement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GasArmBindingEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(2, uid);
        }
        stmt.bindLong(3, entity.getBind_id());
        stmt.bindLong(4, entity.getFamily_id());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        stmt.bindLong(6, entity.getGas_id());
        stmt.bindLong(7, entity.getGas_sub_id());
        stmt.bindLong(8, entity.getArm_id());
        stmt.bindLong(9, entity.getArm_sub_id());
        stmt.bindLong(10, entity.getValue());
    }

    /**
     * Reads only _id at the base offset and returns null when that column is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public GasArmBindingEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity in ordinal order; with offset 0, gas_id comes from column 5 and
        // arm_id from column 7. Only uid and name can come back null.
        GasArmBindingEntity entity = new GasArmBindingEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // uid
            cursor.getInt(offset + 2), // bind_id
            cursor.getInt(offset + 3), // family_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.getInt(offset + 5), // gas_id
            cursor.getInt(offset + 6), // gas_sub_id
            cursor.getInt(offset + 7), // arm_id
            cursor.getInt(offset + 8), // arm_sub_id
            cursor.getInt(offset + 9) // value
        );
        return entity;
    }
     
    /**
     * Refreshes an existing entity using the same offsets as the constructor path.
     */
    @Override
    public void readEntity(Cursor cursor, GasArmBindingEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setBind_id(cursor.getInt(offset + 2));
        entity.setFamily_id(cursor.getInt(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGas_id(cursor.getInt(offset + 5));
        entity.setGas_sub_id(cursor.getInt(offset + 6));
        entity.setArm_id(cursor.getInt(offset + 7));
        entity.setArm_sub_id(cursor.getInt(offset + 8));
        entity.setValue(cursor.getInt(offset + 9));
     }
    
    /**
     * Copies the inserted row id into id and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(GasArmBindingEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity or for one without an id yet.
     */
    @Override
    public Long getKey(GasArmBindingEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity; true means id has been assigned.
     */
    @Override    
    public boolean hasKey(GasArmBindingEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Enables in-place refresh and update of loaded entities.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
