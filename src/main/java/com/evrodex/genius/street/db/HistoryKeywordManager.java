package com.evrodex.genius.street.db;

import android.content.Context;

import com.evrodex.genius.street.gen.DaoMaster;
import com.evrodex.genius.street.gen.DaoSession;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Holds the one greenDAO session of the search-keyword history, kept in the SQLite database
 * history_keyword.db. init may be called by every user; only the first call opens the database.
 */
public class HistoryKeywordManager {
    private static final String DB_NAME = "history_keyword.db";
    private static final HistoryKeywordManager manager = new HistoryKeywordManager();

    private Context context;
    private DaoSession daoSession;

    private HistoryKeywordManager() {
    }

    public static HistoryKeywordManager getInstance() {
        return manager;
    }

    public synchronized void init(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
    }

    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }

    /**
     * Logs the SQL and its values of every query (greenDAO's query log).
     */
    public void setDebug(boolean flag) {
        QueryBuilder.LOG_SQL = flag;
        QueryBuilder.LOG_VALUES = flag;
    }
}
