/*
 * Room database at schema version 1 with one table of Note rows, read and written through
 * noteDao().
 */
package com.melvetix.life.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.notes.dao.NoteDao

@Database(
    entities = [com.melvetix.life.data.entities.Note::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun noteDao(): NoteDao
}
