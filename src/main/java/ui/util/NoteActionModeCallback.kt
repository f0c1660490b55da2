/*
 * Runs the contextual action bar for selected notes. The menu_cab delete item calls
 * deleteSelectedNotes and then finishes the mode, and onActionModeClosed runs on every destroy,
 * including after a delete.
 */
package ui.util

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import com.melvetix.life.R

class NoteActionModeCallback(
    private val deleteSelectedNotes: () -> Unit,
    private val onActionModeClosed: () -> Unit
) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        mode?.menuInflater?.inflate(R.menu.menu_cab, menu)
        return true
    }

    /**
     * Returning false tells the framework the menu was not changed.
     */
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        return when (item?.itemId) {
            R.id.cab_delete -> {
                deleteSelectedNotes()
                mode?.finish()
                true
            }
            else -> false
        }
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        onActionModeClosed()
    }
}
