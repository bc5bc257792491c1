/*
 * Maps HistoryKeyword objects to the HISTORY_KEYWORD table for greenDAO, with _id as an
 * autoincrement Long key and HISTORY_KEY as text. createTable and dropTable manage the schema; the
 * two bindValues methods write an entity into statement parameters 1 and 2, and readKey and
 * readEntity read cursor columns offset and offset+1 back. After an insert, updateKeyAfterInsert
 * stores the generated row id on the entity so later updates and deletes find the row. Column
 * positions in Properties, the SQL, bindValues and readEntity must stay in step, or fields land in
 * the wrong columns.
 */
package com.evrodex.genius.street.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evrodex.genius.street.gen.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class HistoryKeywordDao extends AbstractDao<HistoryKeyword, Long> {

    public static final String TABLENAME = "HISTORY_KEYWORD";

    /**
     * Properties of entity HistoryKeyword.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and column "_id" line up with bind index 1 and cursor offset+0; the true flag
         * marks it as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HistoryKey = new Property(1, String.class, "historyKey", false, "HISTORY_KEY");
    }


    public HistoryKeywordDao(DaoConfig config) {
        super(config);
    }
    
    public HistoryKeywordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists is a no-op instead of an SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_KEYWORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HISTORY_KEY\" TEXT);"); // 1: historyKey
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_KEYWORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryKeyword entity) {
        // Statements are reused across entities, so clearing first sets every parameter to NULL; a
        // null field then stays NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so SQLite assigns a new rowid to the INTEGER PRIMARY KEY on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String historyKey = entity.getHistoryKey();
        if (historyKey != null) {
            stmt.bindString(2, historyKey);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryKeyword entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String historyKey = entity.getHistoryKey();
        if (historyKey != null) {
            stmt.bindString(2, historyKey);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, so offset+0; SQL NULL becomes a null
        // Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HistoryKeyword readEntity(Cursor cursor, int offset) {
        HistoryKeyword entity = new HistoryKeyword( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // historyKey
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HistoryKeyword entity, int offset) {
        // Fills an existing object in place rather than allocating a new one, using the same
        // column positions as the constructor above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHistoryKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(HistoryKeyword entity, long rowId) {
        // If SQLite assigned rowid 7 to an entity inserted with a null id, its id becomes 7 and 7
        // is returned.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HistoryKeyword entity) {
        // A null entity yields a null key instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(HistoryKeyword entity) {
        // Unlike getKey there is no null check, so a null entity throws; a null id means the row
        // was never inserted.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
