/*
 * Wraps the DaoSession held by HistoryKeywordManager with insert, delete, update and lookup calls
 * for search-history keywords. The constructor must run first: it initialises the manager with a
 * Context, takes its session and passes DUBUG to setDebug, and every method then goes through that
 * session. queryAll loads every row and trims the result in memory.
 */
package com.evrodex.genius.street.db;

import android.content.Context;

import com.evrodex.genius.street.gen.DaoSession;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HistoryKeywordDaoUtil {
    private static final boolean DUBUG=true;
    private DaoSession daoSession;
    private HistoryKeywordDao historyKeywordDao;
    private HistoryKeywordManager manager=HistoryKeywordManager.getInstance();

    public HistoryKeywordDaoUtil(Context context) {
        manager.init(context);
        daoSession = manager.getDaoSession();
        manager.setDebug(DUBUG);
    }


    //插入历史关键词
    public long insertHistoryKeyword(HistoryKeyword historyKeyword) {
        // insertOrReplace overwrites a row that has the same id, and inserts a new row when the id
        // is null; the row id is returned.
        return daoSession.insertOrReplace(historyKeyword);
    }

    //插入多条数据 ，
    public void insertMultUser(final List<HistoryKeyword> dockList) {
        // Running the loop in one transaction means a failure on any item rolls back all inserts
        // in the list.
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for (HistoryKeyword historyKeyword : dockList) {
                    daoSession.insertOrReplace(historyKeyword);
                }
            }
        });
    }

    //删除历史关键词
    public void deleteHistoryKeyword(HistoryKeyword historyKeyword) {
        daoSession.delete(historyKeyword);
    }

    //删除该类型的所有数据
    public void deleteAll(Class aClass) {
        // Deletes every row of whatever entity class is passed, not only keywords.
        daoSession.deleteAll(aClass);
    }

    //更新历史关键词
    public void updateHistoryKeyword(HistoryKeyword historyKeyword) {
        daoSession.update(historyKeyword);
    }

    //按主键查询一条历史关键词
    public HistoryKeyword listOneHistoryKeyword(long key) {
        // load returns null when no row has this key.
        return daoSession.load(HistoryKeyword.class, key);
    }

    //按关键词模糊查询
    public List<HistoryKeyword> queryHistoryKeyword(String key) {
        QueryBuilder<HistoryKeyword> qb = daoSession.queryBuilder(HistoryKeyword.class);

        // Plain SQL LIKE: the caller must add % wildcards, for example "%job%", or only exact
        // matches are returned.
        return qb.where(HistoryKeywordDao.Properties.HistoryKey.like(key)).list();
    }

    //查询前10条历史关键词（倒序）
    public List<HistoryKeyword> queryAll() {
        List<HistoryKeyword> list=new ArrayList<>();
        List<HistoryKeyword> list1 = daoSession.loadAll(HistoryKeyword.class);
        // Keeps the last 10 rows loadAll returns and then reverses them; with 15 rows, the 5
        // oldest are dropped.
        if(list1.size()>10){
            list.addAll(list1.subList(list1.size()-10,list1.size()));
        }else{
            list.addAll(list1);
        }
        // Puts the row that loadAll returned last first; with rows 1 to 15 the result runs 15 down
        // to 6.
        Collections.reverse(list);
        return list;
    }
}
