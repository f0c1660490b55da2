package app.notes.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.melvetix.life.data.entities.Note

/**
 * Creates a NoteDataSource over the given query each time the pager needs a fresh one; the data
 * source watches the notes table.
 */
class NoteQuery(
    private val database: RoomDatabase,
    private val statement: RoomSQLiteQuery
) : DataSource.Factory<Int, Note>() {
    /**
     * Each call returns a new data source that shares the same database and statement, so a fresh
     * one can replace an invalidated one.
     */
    override fun create(): DataSource<Int, Note> =
        NoteDataSource(this, database, statement, false, "notes")
}
