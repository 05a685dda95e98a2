/*
 * Wraps CarNumBeanDao in a process-wide singleton that adds and deletes CarNumBean rows and looks
 * them up by carnum_id, by province and city code, or all at once. initDbHelp must run first: it
 * opens the database and stores the DAO in mCarNumBeanDao, which every other method uses. Of those
 * methods, only searchByID checks for null.
 */
package com.syvolin.xycarlifepro.Bean.SQL;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class CarNumBeanSqlUtil {

    /**
     * Null until initDbHelp runs. Each call to initDbHelp replaces it with a DAO from a new
     * session.
     */
    private CarNumBeanDao mCarNumBeanDao;

    /**
     * Created when the class loads. The private constructor keeps this the only instance.
     */
    private static final CarNumBeanSqlUtil ourInstance = new CarNumBeanSqlUtil();

    public static CarNumBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private CarNumBeanSqlUtil() {

    }

    public void initDbHelp(Context context) {
        // DevOpenHelper drops and recreates all tables when the stored schema version differs from
        // DaoMaster.SCHEMA_VERSION, so saved rows do not survive an upgrade.
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, "DNvoice_app-db", null);
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        // newSession uses a session identity scope, so loads of the same id through this DAO
        // return the same cached object.
        DaoSession daoSession = daoMaster.newSession();
        mCarNumBeanDao = daoSession.getCarNumBeanDao();
    }

    /**
     * 增加  如存在则覆盖
     */
    public void add(CarNumBean carNumBean) {
        // Replaces any row with the same _id or the same CARNUM_ID, since that column is UNIQUE.
        mCarNumBeanDao.insertOrReplace(carNumBean);
    }

    /**
     * 批量增加  如存在则覆盖
     */
    public void addList(List<CarNumBean> carNumBeanList) {
        // Runs all inserts in one transaction, so a failure leaves none of the list written.
        mCarNumBeanDao.insertOrReplaceInTx(carNumBeanList);
    }

    /**
     * 删除单条
     */
    public void delByID(String carnum_id) {
        // A null carnum_id is turned into an empty string, so it matches only a row stored with an
        // empty carnum_id.
        String id = carnum_id;
        if (id == null)
            id = "";
        List<CarNumBean> delList = mCarNumBeanDao.queryBuilder()
                .where(CarNumBeanDao.Properties.Carnum_id.eq(id))
                .list();
        // CARNUM_ID is UNIQUE, so at most one row matches. Nothing happens when none does.
        if (delList.size() > 0)
            mCarNumBeanDao.delete(delList.get(0));
    }

    /**
     * 删除全部
     */
    public void delAll() {
        // Loads every row and deletes them all in one transaction. Any exception is printed and
        // swallowed, so callers get no signal of failure.
        try {
            List<CarNumBean> list = mCarNumBeanDao.queryBuilder().build().list();
            mCarNumBeanDao.deleteInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按id查询单条
     */
    public CarNumBean searchByID(String carnum_id) {
        // Returns null for a null id, or before initDbHelp has set the DAO, rather than throwing.
        if (carnum_id == null) {
            return null;
        }
        if (mCarNumBeanDao == null) {
            return null;
        }
        List<CarNumBean> carNumBeanList = mCarNumBeanDao.queryBuilder()
                .where(CarNumBeanDao.Properties.Carnum_id.eq(carnum_id))
                .list();
        if (carNumBeanList.size() > 0) {
            return carNumBeanList.get(0);
        }
        return null;
    }

    /**
     * 按省份代码和城市代码查询单条
     */
    public CarNumBean searchByCarNumStart(String province_code, String city_code) {
        // The two where calls are combined with AND. There is no ordering, so when several rows
        // share both codes, the one returned is whichever SQLite lists first.
        List<CarNumBean> carNumBeanList = mCarNumBeanDao.queryBuilder()
                .where(CarNumBeanDao.Properties.Province_code.eq(province_code))
                .where(CarNumBeanDao.Properties.City_code.eq(city_code))
                .list();
        if (carNumBeanList.size() > 0) {
            return carNumBeanList.get(0);
        }
        return null;
    }

    /**
     * 按id排序查询全部
     */
    public List<CarNumBean> searchAll() {
        // Sorted by _id ascending, which follows insertion order because AUTOINCREMENT only hands
        // out larger ids.
        List<CarNumBean> all = mCarNumBeanDao.queryBuilder()
                .orderAsc(CarNumBeanDao.Properties.Id)
                .build()
                .list();
        if (all == null)
            all = new ArrayList<>();
        return all;
    }
}
