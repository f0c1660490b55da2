/*
 * Supplies notes in pages from the DAO's paging source and tracks the ids of the notes the user
 * has checked.
 */
package com.melvetix.life.ui.main.noteslist

import androidx.collection.ArraySet
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.melvetix.life.data.entities.Note
import notes.data.NoteRepository

class NotesListViewModel(
    val repository: NoteRepository
) : ViewModel() {

    val selectedIds = ArraySet<Int>()

    /**
     * Each call builds a new Pager and so a new LiveData stream. It loads pages of 10 without
     * placeholders, and the factory makes a new source each time one is needed.
     */
    fun getNotes(): LiveData<PagingData<Note>> =
        Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = false),
            pagingSourceFactory = { repository.dao.getNotesFactory() }
        ).liveData

    /**
     * Adding an id that is already selected, or removing one that is not, leaves the set
     * unchanged.
     */
    fun updateSelection(isSelected: Boolean, noteId: Int) {
        if (isSelected) {
            selectedIds.add(noteId)
        } else {
            selectedIds.remove(noteId)
        }
    }
}
