package notes.data

import app.notes.dao.NoteDao
import j.e.c

class NoteRepository(
    private val dao: NoteDao
){
    /**
     * Deletes one id at a time; an empty collection deletes nothing.
     */
    suspend fun deleteNotes(noteIds: c<Int>) {
        noteIds.forEach{ noteId ->
            dao.deleteById(noteId)
        }
    }
}
