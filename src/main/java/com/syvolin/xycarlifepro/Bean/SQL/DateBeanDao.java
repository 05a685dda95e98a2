/*
 * Translates DateBean objects to and from rows of one SQLite table for greenDAO. createTable and
 * dropTable manage the schema, and the two bindValues overloads write an entity into a statement.
 * The readEntity pair and readKey turn cursor rows back into objects. Four things must agree: the
 * Properties ordinals, the createTable column order, the one-based bind indexes and the zero-based
 * cursor offsets. Adding a column means changing all four. The image list is the only non-scalar
 * field and passes through the single converter in both directions.
 */
package com.syvolin.xycarlifepro.Bean.SQL;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * Data access object that maps DateBean to the DATE_BEAN table. imgList is stored as JSON text
 * through ImgListConverter.
 */
public class DateBeanDao extends AbstractDao<DateBean, Long> {

    public static final String TABLENAME = "DATE_BEAN";

    /**
     * Properties of entity DateBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks _id as the key. Each ordinal here equals the column's
         * position in createTable and its cursor offset in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DateID = new Property(1, String.class, "dateID", false, "DATE_ID");
        public final static Property DateName = new Property(2, String.class, "dateName", false, "DATE_NAME");
        /**
         * dateLevel and isDone are primitives, so their columns are NOT NULL and every bindValues
         * call binds them.
         */
        public final static Property DateLevel = new Property(3, int.class, "dateLevel", false, "DATE_LEVEL");
        public final static Property EditTime = new Property(4, String.class, "editTime", false, "EDIT_TIME");
        public final static Property ModeID = new Property(5, String.class, "modeID", false, "MODE_ID");
        public final static Property IsDone = new Property(6, boolean.class, "isDone", false, "IS_DONE");
        /**
         * Typed String because the column holds the converter's JSON text, not the List the entity
         * exposes.
         */
        public final static Property ImgList = new Property(7, String.class, "imgList", false, "IMG_LIST");
    }

    /**
     * One converter per DAO instance, shared by both bindValues overloads and both readEntity
     * methods.
     */
    private final ImgListConverter imgListConverter = new ImgListConverter();

    public DateBeanDao(DaoConfig config) {
        super(config);
    }

    public DateBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table exists; with false,
        // SQLite rejects a second create.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DATE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE_ID\" TEXT," + // 1: dateID
                "\"DATE_NAME\" TEXT," + // 2: dateName
                "\"DATE_LEVEL\" INTEGER NOT NULL ," + // 3: dateLevel
                "\"EDIT_TIME\" TEXT," + // 4: editTime
                "\"MODE_ID\" TEXT," + // 5: modeID
                "\"IS_DONE\" INTEGER NOT NULL ," + // 6: isDone
                "\"IMG_LIST\" TEXT);"); // 7: imgList
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite raises an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DATE_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DateBean entity) {
        // Clearing first means a null field whose bind is skipped becomes NULL instead of keeping
        // a value left in a reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so on insert SQLite's AUTOINCREMENT picks the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String dateID = entity.getDateID();
        if (dateID != null) {
            stmt.bindString(2, dateID);
        }

        String dateName = entity.getDateName();
        if (dateName != null) {
            stmt.bindString(3, dateName);
        }
        stmt.bindLong(4, entity.getDateLevel());

        String editTime = entity.getEditTime();
        if (editTime != null) {
            stmt.bindString(5, editTime);
        }

        String modeID = entity.getModeID();
        if (modeID != null) {
            stmt.bindString(6, modeID);
        }
        // true is stored as 1 and false as 0; readEntity maps any non-zero value back to true.
        stmt.bindLong(7, entity.getIsDone() ? 1L: 0L);

        List<ImgBean> imgList = entity.getImgList();
        // A null list stays NULL in the column, while an empty list is written as the JSON text
        // [], so the two read back differently.
        if (imgList != null) {
            stmt.bindString(8, imgListConverter.convertToDatabaseValue(imgList));
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DateBean entity) {
        // Same steps and indexes as the DatabaseStatement overload, for the Android statement
        // type; a change to one must be made to the other.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String dateID = entity.getDateID();
        if (dateID != null) {
            stmt.bindString(2, dateID);
        }

        String dateName = entity.getDateName();
        if (dateName != null) {
            stmt.bindString(3, dateName);
        }
        stmt.bindLong(4, entity.getDateLevel());

        String editTime = entity.getEditTime();
        if (editTime != null) {
            stmt.bindString(5, editTime);
        }

        String modeID = entity.getModeID();
        if (modeID != null) {
            stmt.bindString(6, modeID);
        }
        stmt.bindLong(7, entity.getIsDone() ? 1L: 0L);

        List<ImgBean> imgList = entity.getImgList();
        if (imgList != null) {
            stmt.bindString(8, imgListConverter.convertToDatabaseValue(imgList));
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so Properties ordinal N
        // is read at offset + N.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public DateBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the DateBean constructor order. dateLevel is read with getInt and no
        // null check because its column is NOT NULL.
        DateBean entity = new DateBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dateID
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dateName
                cursor.getInt(offset + 3), // dateLevel
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // editTime
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // modeID
                cursor.getShort(offset + 6) != 0, // isDone
                cursor.isNull(offset + 7) ? null : imgListConverter.convertToEntityProperty(cursor.getString(offset + 7)) // imgList
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DateBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDateID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDateName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDateLevel(cursor.getInt(offset + 3));
        entity.setEditTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setModeID(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsDone(cursor.getShort(offset + 6) != 0);
        entity.setImgList(cursor.isNull(offset + 7) ? null : imgListConverter.convertToEntityProperty(cursor.getString(offset + 7)));
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DateBean entity, long rowId) {
        // The row id SQLite returned becomes the entity's key; DataTest then loads by
        // date.getId().
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DateBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DateBean entity) {
        // Expects a non-null entity; a null id means the object has not been stored.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // true allows greenDAO to update rows of this table that are already stored.
        return true;
    }
}
