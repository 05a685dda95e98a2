/*
 * Holds one DAO for each of the five entity types over a single database, each with its own copy
 * of the configuration registered by DaoMaster. Cloning the configs gives every session a separate
 * identity scope, so cached entities are not shared between sessions, and clear empties those
 * caches. registerDao links each entity class to its DAO for the generic operations of the session
 * base class.
 */
package com.syvolin.xycarlifepro.Bean.SQL;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session config copies. They own the identity scopes that clear empties.
     */
    private final DaoConfig carNumBeanDaoConfig;
    private final DaoConfig dateBeanDaoConfig;
    private final DaoConfig devBeanDaoConfig;
    private final DaoConfig historyBeanDaoConfig;
    private final DaoConfig tipBeanDaoConfig;

    private final CarNumBeanDao carNumBeanDao;
    private final DateBeanDao dateBeanDao;
    private final DevBeanDao devBeanDao;
    private final HistoryBeanDao historyBeanDao;
    private final TipBeanDao tipBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Clone before initIdentityScope so the scope belongs to this session and not to the map
        // shared through DaoMaster.
        carNumBeanDaoConfig = daoConfigMap.get(CarNumBeanDao.class).clone();
        carNumBeanDaoConfig.initIdentityScope(type);

        dateBeanDaoConfig = daoConfigMap.get(DateBeanDao.class).clone();
        dateBeanDaoConfig.initIdentityScope(type);

        devBeanDaoConfig = daoConfigMap.get(DevBeanDao.class).clone();
        devBeanDaoConfig.initIdentityScope(type);

        historyBeanDaoConfig = daoConfigMap.get(HistoryBeanDao.class).clone();
        historyBeanDaoConfig.initIdentityScope(type);

        tipBeanDaoConfig = daoConfigMap.get(TipBeanDao.class).clone();
        tipBeanDaoConfig.initIdentityScope(type);

        // The configs must be ready first, since each DAO is built on its config and on this
        // session.
        carNumBeanDao = new CarNumBeanDao(carNumBeanDaoConfig, this);
        dateBeanDao = new DateBeanDao(dateBeanDaoConfig, this);
        devBeanDao = new DevBeanDao(devBeanDaoConfig, this);
        historyBeanDao = new HistoryBeanDao(historyBeanDaoConfig, this);
        tipBeanDao = new TipBeanDao(tipBeanDaoConfig, this);

        // Maps entity classes to DAOs so the session's generic insert, load and delete calls reach
        // the right table.
        registerDao(CarNumBean.class, carNumBeanDao);
        registerDao(DateBean.class, dateBeanDao);
        registerDao(DevBean.class, devBeanDao);
        registerDao(HistoryBean.class, historyBeanDao);
        registerDao(TipBean.class, tipBeanDao);
    }
    
    /**
     * Drops cached entities from every scope. Later loads read fresh objects from the database
     * instead of returning earlier instances.
     */
    public void clear() {
        carNumBeanDaoConfig.clearIdentityScope();
        dateBeanDaoConfig.clearIdentityScope();
        devBeanDaoConfig.clearIdentityScope();
        historyBeanDaoConfig.clearIdentityScope();
        tipBeanDaoConfig.clearIdentityScope();
    }

    public CarNumBeanDao getCarNumBeanDao() {
        return carNumBeanDao;
    }

    public DateBeanDao getDateBeanDao() {
        return dateBeanDao;
    }

    public DevBeanDao getDevBeanDao() {
        return devBeanDao;
    }

    public HistoryBeanDao getHistoryBeanDao() {
        return historyBeanDao;
    }

    public TipBeanDao getTipBeanDao() {
        return tipBeanDao;
    }

}
