/*
 * Runs one of two actions on a notes list fragment, chosen by kind; other kinds do nothing.
 */
package com.melvetix.life.ui.main.noteslist

import androidx.lifecycle.viewModelScope
import app.ui.notes.list.clearSelectionCoroutine
import kotlinx.coroutines.launch

class ActionItemListener(val kind: Int, val target: Any): () -> Unit {
    override fun invoke() {
        when(kind) {
            0 -> {
                // Kind 0 clears the selection in a view model coroutine; the cast throws if target
                // is not a NotesListFragment.
                val v = target as NotesListFragment
                val model = v.viewModel
                // reuse the scope stored in the view model's tags, creating it on first use
                val scope = model.viewModelScope
                scope.launch { model.clearSelectionCoroutine() }
                return
            }
            1 -> {
                val notesListFragment = target as NotesListFragment
                // Kind 1 turns off selection mode and refreshes every row of the adapter.
                notesListFragment.adapter.selectionMode = false
                notesListFragment.adapter.notifyDataSetChanged()
                return
            }
        }
    }
}
