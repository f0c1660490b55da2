/*
 * Deletes the selected notes, then empties the selection set.
 */
package app.ui.notes.list

import com.melvetix.life.ui.main.noteslist.NotesListViewModel

suspend fun NotesListViewModel.clearSelectionCoroutine() {
    repository.deleteNotes(selectedIds)
    selectedIds.clear()
}
