package com.melvetix.life.ui.main.createnote

import androidx.hilt.lifecycle.ViewModelAssistedFactory
import androidx.lifecycle.SavedStateHandle
import javax.inject.Provider
import notes.data.NoteRepository

/**
 * Builds a CreateNoteViewModel with a repository taken from the provider at creation time.
 */
class CreateNoteViewModelFactory(
    private val repositoryProvider: Provider<NoteRepository>
) : ViewModelAssistedFactory<CreateNoteViewModel> {
    /**
     * handle is not used. Each call takes a repository from the provider, which may or may not
     * return the same instance.
     */
    override fun create(handle: SavedStateHandle): CreateNoteViewModel =
        CreateNoteViewModel(repositoryProvider.get())
}
