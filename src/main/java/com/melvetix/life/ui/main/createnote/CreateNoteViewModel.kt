/*
 * Backs the note editor by holding the chosen color as observable state and writing the note
 * through the repository's DAO. A new note is inserted; an existing note is loaded, changed and
 * updated. Call setNoteColor before saveNote so that the saved color is the chosen one.
 */
package com.melvetix.life.ui.main.createnote

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvetix.life.data.entities.Note
import notes.data.NoteRepository
import java.util.Date

class CreateNoteViewModel(val repository: NoteRepository) : ViewModel() {

    val noteColor = MutableLiveData("#FFFFFF")

    /**
     * Throws NullPointerException if getById returns null for this id.
     */
    suspend fun getNoteById(noteId: Int): Note =
        repository.dao.getById(noteId)!!

    suspend fun saveNote(noteId: Int?, noteText: String) {
        // A null or 0 id means a new note, so the created and updated times get the same
        // timestamp.
        if (noteId == null || noteId == 0) {
            val currentTime = Date().time
            repository.dao.insert(
                Note(
                    text = noteText,
                    createdDate = currentTime,
                    updatedDate = currentTime,
                    color = noteColor.value!!
                )
            )
        } else {
            val note = getNoteById(noteId)
            note.text = noteText
            note.updatedDate = Date().time
            note.color = noteColor.value!!
            repository.dao.update(note)
        }
    }

    fun setNoteColor(hexColor: String) {
        noteColor.value = hexColor
    }
}
