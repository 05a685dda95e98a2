/*
 * Maps CarNumBean objects to rows of the CAR_NUM_BEAN SQLite table for greenDAO's AbstractDao,
 * which calls these methods during insert, update, load and query. Properties fixes each column's
 * ordinal, and three uses of that ordinal must stay in step: the column order in createTable, the
 * 1-based bind index (ordinal + 1) in bindValues, and the cursor index (offset + ordinal) in
 * readEntity. The row key is the Long id stored in _id. After an insert, updateKeyAfterInsert
 * writes SQLite's row id back into the entity, so later updates and deletes can find the row.
 */
package com.syvolin.xycarlifepro.Bean.SQL;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CarNumBeanDao extends AbstractDao<CarNumBean, Long> {

    /**
     * Table name. It must match the literal quoted in createTable and dropTable, which repeat it
     * rather than use this constant.
     */
    public static final String TABLENAME = "CAR_NUM_BEAN";

    /**
     * Properties of entity CarNumBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make this the key column. Its column is named _id,
         * while every other column is its field name in upper case.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * CARNUM_ID is UNIQUE in the table, so an insertOrReplace with an existing carnum_id
         * replaces that row even when the id differs.
         */
        public final static Property Carnum_id = new Property(1, String.class, "carnum_id", false, "CARNUM_ID");
        public final static Property Province_id = new Property(2, String.class, "province_id", false, "PROVINCE_ID");
        public final static Property Province_name = new Property(3, String.class, "province_name", false, "PROVINCE_NAME");
        public final static Property Province_code = new Property(4, String.class, "province_code", false, "PROVINCE_CODE");
        public final static Property City_name = new Property(5, String.class, "city_name", false, "CITY_NAME");
        public final static Property City_code = new Property(6, String.class, "city_code", false, "CITY_CODE");
        public final static Property City_id = new Property(7, String.class, "city_id", false, "CITY_ID");
    }


    public CarNumBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * DaoSession uses this constructor and passes its own config clone, so this DAO shares the
     * session's identity scope.
     */
    public CarNumBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, the statement fails if the table already exists.
        // OpenHelper.onCreate passes false because it runs only when the database is first
        // created.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so it is SQLite's row id. AUTOINCREMENT keeps new ids above
        // any id ever used, even after the highest row is deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"CAR_NUM_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CARNUM_ID\" TEXT UNIQUE ," + // 1: carnum_id
                "\"PROVINCE_ID\" TEXT," + // 2: province_id
                "\"PROVINCE_NAME\" TEXT," + // 3: province_name
                "\"PROVINCE_CODE\" TEXT," + // 4: province_code
                "\"CITY_NAME\" TEXT," + // 5: city_name
                "\"CITY_CODE\" TEXT," + // 6: city_code
                "\"CITY_ID\" TEXT);"); // 7: city_id
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true lets DevOpenHelper drop the table without failing when it is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CAR_NUM_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CarNumBean entity) {
        // The compiled statement is reused across entities, so old bindings must be cleared. A
        // null field is then left unbound and written as SQL NULL, not as the previous entity's
        // value.
        stmt.clearBindings();

        // A null id leaves the key unbound, so SQLite assigns a new row id on insert. For example,
        // a fresh entity with id null gets the next id, and updateKeyAfterInsert copies it back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String carnum_id = entity.getCarnum_id();
        if (carnum_id != null) {
            stmt.bindString(2, carnum_id);
        }

        String province_id = entity.getProvince_id();
        if (province_id != null) {
            stmt.bindString(3, province_id);
        }

        String province_name = entity.getProvince_name();
        if (province_name != null) {
            stmt.bindString(4, province_name);
        }

        String province_code = entity.getProvince_code();
        if (province_code != null) {
            stmt.bindString(5, province_code);
        }

        String city_name = entity.getCity_name();
        if (city_name != null) {
            stmt.bindString(6, city_name);
        }

        String city_code = entity.getCity_code();
        if (city_code != null) {
            stmt.bindString(7, city_code);
        }

        String city_id = entity.getCity_id();
        if (city_id != null) {
            stmt.bindString(8, city_id);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CarNumBean entity) {
        // Same binding as the DatabaseStatement overload, but for the raw Android statement type.
        // Both must change together when a column is added.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String carnum_id = entity.getCarnum_id();
        if (carnum_id != null) {
            stmt.bindString(2, carnum_id);
        }

        String province_id = entity.getProvince_id();
        if (province_id != null) {
            stmt.bindString(3, province_id);
        }

        String province_name = entity.getProvince_name();
        if (province_name != null) {
            stmt.bindString(4, province_name);
        }

        String province_code = entity.getProvince_code();
        if (province_code != null) {
            stmt.bindString(5, province_code);
        }

        String city_name = entity.getCity_name();
        if (city_name != null) {
            stmt.bindString(6, city_name);
        }

        String city_code = entity.getCity_code();
        if (city_code != null) {
            stmt.bindString(7, city_code);
        }

        String city_id = entity.getCity_id();
        if (city_id != null) {
            stmt.bindString(8, city_id);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor: a plain query passes 0, and a
        // joined query passes a later index.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public CarNumBean readEntity(Cursor cursor, int offset) {
        // Each isNull check keeps SQL NULL as Java null, because getLong on a NULL column would
        // yield 0 instead. The argument order must match the CarNumBean constructor and the
        // Properties ordinals.
        CarNumBean entity = new CarNumBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // carnum_id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // province_id
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // province_name
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // province_code
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // city_name
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // city_code
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // city_id
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CarNumBean entity, int offset) {
        // Overwrites an existing object in place rather than building a new one. Every field is
        // set, including to null when the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCarnum_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProvince_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProvince_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProvince_code(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCity_name(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCity_code(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCity_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CarNumBean entity, long rowId) {
        // rowId equals _id because _id is INTEGER PRIMARY KEY, so the entity now holds its
        // database key.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(CarNumBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CarNumBean entity) {
        // False for an entity that has not been inserted and has no explicit id.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
