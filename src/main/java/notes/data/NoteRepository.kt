/*
 * Deletes notes by id with one dao call per id, and an empty set deletes nothing.
 */
package notes.data

import app.notes.dao.NoteDao
import androidx.collection.ArraySet

class NoteRepository(
    val dao: NoteDao
){
    suspend fun deleteNotes(noteIds: ArraySet<Int>) {
        noteIds.forEach{ noteId ->
            dao.deleteById(noteId)
        }
    }
}
