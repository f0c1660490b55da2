/*
 * Implements NoteDao against a Room database for the notes table. Two adapters and a shared delete
 * statement are built once per instance and reused, while each query method acquires its own
 * RoomSQLiteQuery. The suspend writes (insert, update, deleteById) each run inside an explicit
 * transaction through CoroutinesRoom.execute, so a failure rolls the write back. Reads come three
 * ways: a one-shot getById, a LiveData count that reruns whenever the notes table is invalidated,
 * and a PagingSource ordered newest update first.
 */
package app.notes.dao

import android.os.CancellationSignal
import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.melvetix.life.data.entities.Note
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers

class NoteDaoImpl(
    private val database: RoomDatabase
) : NoteDao {

    /**
     * Binds a Note to the five INSERT placeholders in column order; nullable text and color go in
     * as SQL NULL rather than as strings.
     */
    private val insertAdapter: EntityInsertionAdapter<Note> =
        object : EntityInsertionAdapter<Note>(database) {
            override fun bind(statement: SupportSQLiteStatement, entity: Note) {
                statement.bindLong(1, entity.id.toLong())
                if (entity.text == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.text)
                }
                statement.bindLong(3, entity.createdDate)
                statement.bindLong(4, entity.updatedDate)
                if (entity.color == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, entity.color)
                }
            }

            override fun createQuery(): String {
                // nullif turns an id of 0 into NULL, so a new note is not stored under key 0; OR
                // IGNORE skips a row that would break a constraint, such as an existing id,
                // without throwing.
                return "INSERT OR IGNORE INTO `notes` (`id`,`text`,`createdDate`,`updatedDate`,`color`) VALUES (nullif(?, 0),?,?,?,?)"
            }
        }

    /**
     * Binds the same five values as the insert adapter, then the id again at placeholder 6 for the
     * WHERE clause, so the row is matched by its id.
     */
    private val updateAdapter = object : EntityDeletionOrUpdateAdapter<Note>(database) {
        override fun bind(statement: SupportSQLiteStatement, entity: Note) {
            statement.bindLong(1, entity.id.toLong())
            if (entity.text == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, entity.text)
            }
            statement.bindLong(3, entity.createdDate)
            statement.bindLong(4, entity.updatedDate)
            if (entity.color == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, entity.color)
            }
            // WHERE `id` = ?
            statement.bindLong(6, entity.id.toLong())
        }

        override fun createQuery(): String {
            // OR ABORT makes a constraint failure throw and undo this statement, unlike the
            // insert's silent ignore.
            return "UPDATE OR ABORT `notes` SET `id` = ?,`text` = ?,`createdDate` = ?,`updatedDate` = ?,`color` = ? WHERE `id` = ?"
        }
    }

    /**
     * Compiled once and shared: callers acquire it, bind the id and release it when done, so the
     * next call can reuse it.
     */
    private val deleteStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            return "DELETE FROM notes WHERE id =?"
        }
    }

    override suspend fun insert(note: Note) {
        return CoroutinesRoom.execute(database, true, Callable<Unit> {
            // endTransaction commits only if setTransactionSuccessful was reached, so an exception
            // from insert leaves nothing written.
            database.beginTransaction()
            try {
                insertAdapter.insert(note)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    /**
     * Rows come most recently edited first; the query has no placeholders, hence 0 as the argument
     * count.
     */
    override fun getNotesFactory(): PagingSource<Int, Note> {
        val sql = "SELECT * FROM notes ORDER BY updatedDate DESC"
        // The same acquired query is handed to every NoteDataSource the factory creates, so it is
        // not released here.
        val statement = RoomSQLiteQuery.acquire(sql, 0)

        // Wraps the legacy factory into a Paging 3 source that loads on the IO dispatcher
        return NoteQuery(database, statement).asPagingSourceFactory(Dispatchers.IO).invoke()
    }

    override suspend fun deleteById(id: Int) {
        return CoroutinesRoom.execute(database, true, Callable<Unit> {
            // The id is bound before the transaction opens; an id that matches no row deletes
            // nothing and raises no error.
            val statement = deleteStatement.acquire()
            statement.bindLong(1, id.toLong())
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                // Released even if the delete throws, which hands the shared statement back for
                // later calls.
                deleteStatement.release(statement)
            }
        })
    }

    override fun observeCount(): LiveData<Int?> {
        val query = RoomSQLiteQuery.acquire("SELECT count(id) FROM notes", 0)
        // The callable reruns each time the notes table is invalidated, and the LiveData emits the
        // new count; false means the read is not wrapped in a transaction.
        return database.invalidationTracker.createLiveData(
            arrayOf("notes"), false, object : Callable<Int?> {
                override fun call(): Int? {
                    DBUtil.query(database, query, false, null).use { cursor ->
                        return if (cursor.moveToFirst()) {
                            // Yields null when the cursor has no row or the first column is NULL.
                            if (cursor.isNull(0)) null else cursor.getInt(0)
                        } else {
                            null
                        }
                    }
                }

                // The query is reused on every invalidation, so it is released only with the callable
                fun finalize() {
                    query.release()
                }
            })
    }

    override suspend fun update(note: Note) {
        return CoroutinesRoom.execute(database, true, Callable<Unit> {
            database.beginTransaction()
            try {
                // handle binds the note through updateAdapter and runs the UPDATE; a note whose id
                // matches no row changes nothing.
                updateAdapter.handle(note)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    override suspend fun getById(id: Int): Note? {
        val sql = "SELECT * FROM notes WHERE id=?"
        val statement = RoomSQLiteQuery.acquire(sql, 1)
        statement.bindLong(1, id.toLong())
        val cancellationSignal = CancellationSignal()
        val callable = Callable<Note?> {
            // The statement is released in the finally block below, so this callable must run only
            // once.
            val cursor = DBUtil.query(database, statement, false, null)
            try {
                // Columns are found by name, so the order in which SELECT * returns them does not
                // matter; a missing column throws.
                val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
                val textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text")
                val createDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate")
                val updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedDate")
                val colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color")

                return@Callable if (cursor.moveToFirst()) {
                    val _tmpId = cursor.getInt(idIndex)
                    val _tmpText = cursor.getString(textIndex)
                    val _tmpCreateDate = cursor.getLong(createDateIndex)
                    val _tmpUpdateDate = cursor.getLong(updateTimeIndex)
                    val _tmpColor = cursor.getString(colorIndex)
                    Note(_tmpId, _tmpText, _tmpCreateDate, _tmpUpdateDate, _tmpColor)
                } else {
                    null
                }
            } finally {
                cursor.close()
                statement.release()
            }
        }
        // Run inline when already inside an open transaction, otherwise on Room's query dispatcher
        return if (database.isOpen && database.inTransaction()) {
            callable.call()
        } else {
            // false means no transaction around the read; the cancellation signal lets Room stop
            // the query if the coroutine is cancelled.
            CoroutinesRoom.execute(database, false, cancellationSignal, callable)
        }
    }
}
