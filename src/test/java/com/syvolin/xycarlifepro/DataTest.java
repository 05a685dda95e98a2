/*
 * Exercises the plate-data singleton and the greenDAO schema on Robolectric's database. It runs
 * add, list, lookup and delete calls on plate rows. It round-trips every stored bean type through
 * one session. It also opens a file marked with an older schema version and expects every table to
 * come back empty.
 */
package com.syvolin.xycarlifepro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.syvolin.xycarlifepro.Bean.SQL.CarNumBean;
import com.syvolin.xycarlifepro.Bean.SQL.CarNumBeanSqlUtil;
import com.syvolin.xycarlifepro.Bean.SQL.DaoMaster;
import com.syvolin.xycarlifepro.Bean.SQL.DaoSession;
import com.syvolin.xycarlifepro.Bean.SQL.DateBean;
import com.syvolin.xycarlifepro.Bean.SQL.DevBean;
import com.syvolin.xycarlifepro.Bean.SQL.HistoryBean;
import com.syvolin.xycarlifepro.Bean.SQL.ImgBean;
import com.syvolin.xycarlifepro.Bean.SQL.TipBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The plate data calls and the greenDAO schema. */
@RunWith(RobolectricTestRunner.class)
public class DataTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void plateDataCalls() {
        CarNumBeanSqlUtil sql = CarNumBeanSqlUtil.getInstance();
        // A null carnum_id must return null rather than throw.
        assertNull(sql.searchByID(null));
        sql.add(new CarNumBean(10L, "1", "11", "北京市", "京", "北京", "A", "1101"));
        // Same carnum_id 1 with a new city_id: the test expects a single row holding the later
        // value 1199.
        sql.add(new CarNumBean(null, "1", "11", "北京市", "京", "北京", "A", "1199"));
        assertEquals(1, sql.searchAll().size());
        assertEquals("1199", sql.searchByID("1").getCity_id());

        // One row has an explicit id 5 and one has none. The expected order 2, 1, 3 shows
        // searchAll does not return rows in the order they were added.
        sql.addList(Arrays.asList(new CarNumBean(5L, "2", "31", "上海市", "沪", "上海", "A", null),
                new CarNumBean(null, "3", "11", "北京市", "京", "北京", "C", null)));
        List<String> order = new ArrayList<>();
        for (CarNumBean bean : sql.searchAll()) {
            order.add(bean.getCarnum_id());
        }
        assertEquals(Arrays.asList("2", "1", "3"), order);

        // Province code and city code together pick the row: 京 with C matches carnum_id 3. 沪 with
        // C matches nothing because the Shanghai row has code A.
        assertEquals("3", sql.searchByCarNumStart("京", "C").getCarnum_id());
        assertNull(sql.searchByCarNumStart("沪", "C"));

        sql.delByID("2");
        assertNull(sql.searchByID("2"));
        assertEquals(2, sql.searchAll().size());
        sql.delAll();
        assertTrue(sql.searchAll().isEmpty());
    }

    @Test
    public void sessionStoresEveryBean() {
        // A separate database name keeps these rows apart from the singleton's data.
        DaoSession session = DaoMaster.newDevSession(app, "beans-db");
        DateBean date = new DateBean(null, "d1", "年检", 2, "2026-12-18", "m1", true,
                Arrays.asList(new ImgBean(1L), new ImgBean(2L)));
        session.insert(date);
        session.insert(new DevBean());
        session.insert(new HistoryBean());
        session.insert(new TipBean());
        // clear() empties the session's identity cache, so load below reads the row back from the
        // table instead of returning the same object.
        session.clear();

        DateBean read = session.getDateBeanDao().load(date.getId());
        assertEquals("年检", read.getDateName());
        assertEquals(2, read.getDateLevel());
        assertTrue(read.getIsDone());
        assertEquals(2, read.getImgList().size());
        // The second image's id survives the JSON column round trip.
        assertEquals(Long.valueOf(2), read.getImgList().get(1).getId());
        assertEquals(1, session.getDevBeanDao().count());
        assertEquals(1, session.getHistoryBeanDao().count());
        assertEquals(1, session.getTipBeanDao().count());
    }

    @Test
    public void versionChangeRecreatesEveryTable() {
        // Builds an older file by hand: a CAR_NUM_BEAN table with a different column and one row,
        // marked one schema version back.
        SQLiteDatabase old = app.openOrCreateDatabase("old-db", Context.MODE_PRIVATE, null);
        old.execSQL("CREATE TABLE CAR_NUM_BEAN (_id INTEGER PRIMARY KEY, OLD TEXT)");
        old.execSQL("INSERT INTO CAR_NUM_BEAN (OLD) VALUES (?)", new Object[]{"x"});
        old.setVersion(DaoMaster.SCHEMA_VERSION - 1);
        old.close();

        // Opening with the dev session on an older version drops and recreates every table, so
        // every count reads 0.
        DaoSession session = DaoMaster.newDevSession(app, "old-db");
        assertEquals(0, session.getCarNumBeanDao().count());
        assertEquals(0, session.getDateBeanDao().count());
        assertEquals(0, session.getDevBeanDao().count());
        assertEquals(0, session.getHistoryBeanDao().count());
        assertEquals(0, session.getTipBeanDao().count());
        // This insert works only because the recreated table has the current columns instead of
        // OLD.
        session.insert(new CarNumBean(null, "1", "11", "北京市", "京", "北京", "A", null));
        assertEquals(1, session.getCarNumBeanDao().count());
    }
}
