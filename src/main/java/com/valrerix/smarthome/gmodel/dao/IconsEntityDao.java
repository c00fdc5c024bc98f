/*
 * Maps IconsEntity objects to and from the SQLite table w_icon for greenDAO's AbstractDao,
 * following the same create, bind, read and key-handling sequence as the other DAO here. The key
 * is sId, stored in "_id". It sits apart from id, which is an ordinary NOT NULL column named "ID".
 * The ordinal in Properties, the column order in CREATE TABLE, the bind index (ordinal + 1) and
 * the cursor offset (offset + ordinal) must stay aligned.
 */
package com.valrerix.smarthome.gmodel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valrerix.smarthome.model.entity.IconsEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "w_icon".
*/
public class IconsEntityDao extends AbstractDao<IconsEntity, Long> {

    /**
     * Also written as a literal in createTable and dropTable, so all three must change together.
     */
    public static final String TABLENAME = "w_icon";

    /**
     * Properties of entity IconsEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only SId is flagged as the key, and it maps to "_id". The separate Id property maps to
         * column "ID" and is not involved in key handling.
         */
        public final static Property SId = new Property(0, Long.class, "sId", true, "_id");
        public final static Property Id = new Property(1, long.class, "id", false, "ID");
        public final static Property Icon_id = new Property(2, long.class, "icon_id", false, "ICON_ID");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        public final static Property Prefix = new Property(4, String.class, "prefix", false, "PREFIX");
        public final static Property Uri = new Property(5, String.class, "uri", false, "URI");
        /**
         * DESC is an SQL keyword, and the double quotes in createTable let it serve as a column
         * name.
         */
        public final static Property Desc = new Property(6, String.class, "desc", false, "DESC");
        public final static Property Name = new Property(7, String.class, "name", false, "NAME");
        public final static Property PPosition = new Property(8, int.class, "pPosition", false, "P_POSITION");
        public final static Property PUrl = new Property(9, String.class, "pUrl", false, "P_URL");
    }


    /**
     * Builds the DAO from its table configuration alone, without a DaoSession.
     */
    public IconsEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used when the DAO belongs to a DaoSession.
     */
    public IconsEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement starts "CREATE TABLE IF NOT EXISTS "w_icon" (".
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out keys larger than any ever used in this table, so
        // keys of deleted rows are not reused.
        db.execSQL("CREATE TABLE " + constraint + "\"w_icon\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: sId
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"ICON_ID\" INTEGER NOT NULL ," + // 2: icon_id
                "\"TYPE\" TEXT," + // 3: type
                "\"PREFIX\" TEXT," + // 4: prefix
                "\"URI\" TEXT," + // 5: uri
                "\"DESC\" TEXT," + // 6: desc
                "\"NAME\" TEXT," + // 7: name
                "\"P_POSITION\" INTEGER NOT NULL ," + // 8: pPosition
                "\"P_URL\" TEXT);"); // 9: pUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does not raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"w_icon\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IconsEntity entity) {
        // Clearing stale bindings lets each skipped null string insert as SQL NULL.
        stmt.clearBindings();
 
        // A null sId is left unbound so SQLite assigns the key.
        Long sId = entity.getSId();
        if (sId != null) {
            stmt.bindLong(1, sId);
        }
        // The plain id column binds at index 2, because its ordinal is 1.
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getIcon_id());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
 
        String prefix = entity.getPrefix();
        if (prefix != null) {
            stmt.bindString(5, prefix);
        }
 
        String uri = entity.getUri();
        if (uri != null) {
            stmt.bindString(6, uri);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(7, desc);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }
        // pPosition has ordinal 8 and binds at index 9, between the text slots 8 and 10.
        stmt.bindLong(9, entity.getPPosition());
 
        // pUrl has ordinal 9 and binds at index 10, the last of the ten columns.
        String pUrl = entity.getPUrl();
        if (pUrl != null) {
            stmt.bindString(10, pUrl);
        }
    }

    /**
     * Performs the same binding for Android's SQLiteStatement. The index sequence must match the
     * wrapper overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, IconsEntity entity) {
        stmt.clearBindings();
 
        Long sId = entity.getSId();
        if (sId != null) {
            stmt.bindLong(1, sId);
        }
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getIcon_id());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
 
        String prefix = entity.getPrefix();
        if (prefix != null) {
            stmt.bindString(5, prefix);
        }
 
        String uri = entity.getUri();
        if (uri != null) {
            stmt.bindString(6, uri);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(7, desc);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }
        stmt.bindLong(9, entity.getPPosition());
 
        String pUrl = entity.getPUrl();
        if (pUrl != null) {
            stmt.bindString(10, pUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from offset + 0, and a NULL column yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public IconsEntity readEntity(Cursor cursor, int offset) {
        // The argument order must match IconsEntity's all-arguments constructor. With offset 2,
        // sId comes from column 2 and pUrl from column 11.
        IconsEntity entity = new IconsEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // sId
            cursor.getLong(offset + 1), // id
            cursor.getLong(offset + 2), // icon_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // prefix
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // uri
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // desc
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // name
            cursor.getInt(offset + 8), // pPosition
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // pUrl
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, IconsEntity entity, int offset) {
        // Refills an existing instance using the same offsets as the constructing reader.
        entity.setSId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getLong(offset + 1));
        entity.setIcon_id(cursor.getLong(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPrefix(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUri(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDesc(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPPosition(cursor.getInt(offset + 8));
        entity.setPUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(IconsEntity entity, long rowId) {
        // The new row id is stored into sId, not into the plain id field.
        entity.setSId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(IconsEntity entity) {
        // The key is sId, and a null entity yields null.
        if(entity != null) {
            return entity.getSId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(IconsEntity entity) {
        // entity must not be null here, because getSId is called directly.
        return entity.getSId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true reports that rows of this type may be updated in place.
        return true;
    }
    
}
