package com.melvetix.life.ui.main.noteslist

import androidx.hilt.lifecycle.ViewModelAssistedFactory
import androidx.lifecycle.SavedStateHandle
import javax.inject.Provider
import notes.data.NoteRepository

/**
 * Builds a NotesListViewModel with a repository taken from the provider at creation time.
 */
class NotesListViewModelFactory(
    private val repositoryProvider: Provider<NoteRepository>
) : ViewModelAssistedFactory<NotesListViewModel> {
    /**
     * handle is not used. Each call takes a repository from the provider, which may or may not
     * return the same instance.
     */
    override fun create(handle: SavedStateHandle): NotesListViewModel =
        NotesListViewModel(repositoryProvider.get())
}
