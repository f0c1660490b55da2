/*
 * Implements the notes database with Room. The open helper creates, drops and validates one table,
 * notes, with the columns id, text, createdDate, updatedDate and color, and records an identity
 * hash in Room's master table. The invalidation tracker watches that same table, and
 * clearAllTables empties it inside a transaction. noteDao gives every caller one shared
 * NoteDaoImpl. createOpenHelper passes the schema callback to a SupportSQLiteOpenHelper built by
 * the configured factory, so the tables are created or checked when the database is opened.
 */
package com.melvetix.life.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.notes.dao.NoteDao;
import app.notes.dao.NoteDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  public volatile NoteDao _noteDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so notes is the only table the tracker observes.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "notes");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The hash that createAllTables writes into room_master_table is the same literal as the first
    // string passed after this delegate, and the two must stay equal.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `updatedDate` INTEGER NOT NULL, `color` TEXT NOT NULL)");
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(?, ?)",
            new Object[]{42, "b4c7aa3ff020aaa6a60ffd2f9c8aa8be"});
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // This removes notes but leaves room_master_table in place.
        _db.execSQL("DROP TABLE IF EXISTS `notes`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Room keeps the open database and lets the invalidation tracker set up its triggers on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsNotes = new HashMap<String, TableInfo.Column>(5);
        // The Column arguments are name, type, notNull, primary-key position and default value, so
        // id is the only primary-key column (position 1) and every other column uses 0.
        _columnsNotes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsNotes.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsNotes.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, 1));
        _columnsNotes.put("updatedDate", new TableInfo.Column("updatedDate", "INTEGER", true, 0, null, 1));
        _columnsNotes.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotes = new TableInfo("notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
        // Reads the columns, foreign keys and indices of the existing table.
        final TableInfo _existingNotes = TableInfo.read(_db, "notes");
        // Any difference in columns, foreign keys or indices between the expected table and the
        // one on disk fails validation, and the message shows both.
        if (!_infoNotes.equals(_existingNotes)) {
          return new RoomOpenHelper.ValidationResult(false, "notes(com.melvetix.life.data.entities.Note).\n"
                  + " Expected:\n" + _infoNotes + "\n"
                  + " Found:\n" + _existingNotes);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b4c7aa3ff020aaa6a60ffd2f9c8aa8be", "2bc0d00531a0daff924e39f67c886049");
    // The builder throws an IllegalArgumentException when the context is null.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // This only builds the helper; the callback runs when the helper first opens the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Calls from the main thread are rejected because the delete runs synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Rows are removed but the table stays. If the delete throws, setTransactionSuccessful is
      // skipped, so endTransaction rolls the delete back.
      _db.execSQL("DELETE FROM `notes`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The empty list records that NoteDao needs no type converters.
    _typeConvertersMap.put(NoteDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public NoteDao noteDao() {
    // Once the DAO exists, this volatile read returns it without locking. The second check under
    // the lock stops two threads that both saw null from creating two instances.
    if (_noteDao != null) {
      return _noteDao;
    } else {
      synchronized(this) {
        if(_noteDao == null) {
          _noteDao = new NoteDaoImpl(this);
        }
        return _noteDao;
      }
    }
  }
}
