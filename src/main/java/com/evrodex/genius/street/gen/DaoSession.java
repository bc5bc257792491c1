/*
 * Holds the HistoryKeyword DAO for one session, built from the config that the master registered.
 */
package com.evrodex.genius.street.gen;

import com.evrodex.genius.street.db.HistoryKeyword;
import com.evrodex.genius.street.db.HistoryKeywordDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session of the HistoryKeyword DAO; the entity methods of AbstractDaoSession (insertOrReplace,
 * delete, loadAll, queryBuilder ...) go through it.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig historyKeywordDaoConfig;

    private final HistoryKeywordDao historyKeywordDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so that each session gets its own identity scope; a shared config would share
        // cached entities across sessions.
        historyKeywordDaoConfig = daoConfigMap.get(HistoryKeywordDao.class).clone();
        historyKeywordDaoConfig.initIdentityScope(type);

        historyKeywordDao = new HistoryKeywordDao(historyKeywordDaoConfig, this);

        // Registering by entity class lets the session's generic entity methods find this DAO for
        // HistoryKeyword objects.
        registerDao(HistoryKeyword.class, historyKeywordDao);
    }

    public HistoryKeywordDao getHistoryKeywordDao() {
        return historyKeywordDao;
    }
}
