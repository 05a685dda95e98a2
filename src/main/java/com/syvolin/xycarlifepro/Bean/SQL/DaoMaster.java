/*
 * Sets up the greenDAO schema for five entity tables. It creates or drops them all, registers each
 * DAO class so its configuration is available to sessions, and supplies open helpers that build
 * the tables on a new database. SCHEMA_VERSION is handed to the open helper; when a database on
 * disk has another version, DevOpenHelper drops every table and recreates it empty. The usual path
 * is helper, then a writable database, then a DaoMaster on it, then newSession to reach the DAOs;
 * newDevSession does all of this in one call.
 */
package com.syvolin.xycarlifepro.Bean.SQL;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Stored in the database file. Changing it makes the open helper call onUpgrade on the next
     * open, which for DevOpenHelper erases all data.
     */
    public static final int SCHEMA_VERSION = 208;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Tables are created with plain CREATE TABLE unless ifNotExists is true, so calling this
        // with false on a database that already has them fails.
        CarNumBeanDao.createTable(db, ifNotExists);
        DateBeanDao.createTable(db, ifNotExists);
        DevBeanDao.createTable(db, ifNotExists);
        HistoryBeanDao.createTable(db, ifNotExists);
        TipBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        CarNumBeanDao.dropTable(db, ifExists);
        DateBeanDao.dropTable(db, ifExists);
        DevBeanDao.dropTable(db, ifExists);
        HistoryBeanDao.dropTable(db, ifExists);
        TipBeanDao.dropTable(db, ifExists);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is enough here because onCreate runs only when the database is first created.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Dropping first is required because onCreate creates tables without IF NOT EXISTS.
            // ifExists true tolerates tables that an older schema did not have.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's Database interface, so both constructors share
        // one path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds a DaoConfig to daoConfigMap. DaoSession looks up all five by
        // class and clones each one, so every class must be registered here.
        registerDaoClass(CarNumBeanDao.class);
        registerDaoClass(DateBeanDao.class);
        registerDaoClass(DevBeanDao.class);
        registerDaoClass(HistoryBeanDao.class);
        registerDaoClass(TipBeanDao.class);
    }
    
    public DaoSession newSession() {
        // Session scope caches loaded entities per session, so repeated loads of one id return the
        // same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the database, running onCreate or onUpgrade as needed,
        // before the session is built.
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

}
