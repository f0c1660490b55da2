package unnamed

import app.ui.notes.list.ClearSelectionCoroutine
import com.melvetix.life.ui.main.noteslist.NotesListFragment
import h.a.a.n_2
import h.a.c0
import h.a.v1
import j.o.g
import j.x.s
import kotlin.coroutines.CoroutineContext

/**
 * Kind 0 clears the selection through the view model, and kind 1 leaves selection mode. Target
 * must be a NotesListFragment.
 */
class ActionItemListener(val kind: Int, val target: Any): () -> Unit {
    override fun invoke() {
        when(kind) {
            0 -> {
                val v = target as NotesListFragment
                val model = v.viewModel
                // reuse the scope stored in the view model's tags, creating it on first use
                var scope = model.a("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY") as c0?
                if (scope == null) {
                    val job = v1(null)
                    val context: CoroutineContext = job + n_2.b.K()
                    scope = model.c("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY", g(context)) as c0
                }
                // The coroutine runs in the view model's scope, so it is not tied to the
                // fragment's view.
                s.p0(scope, null, null, ClearSelectionCoroutine(model, null), 3, null)
                return
            }
            1 -> {
                val notesListFragment = target as NotesListFragment
                notesListFragment.adapter.selectionMode = false
                // Every bound row is rebound, so all rows redraw out of selection mode.
                notesListFragment.adapter.notifyDataSetChanged()
                return
            }
        }
    }
}
