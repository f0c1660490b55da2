/*
 * Shows paged notes as rows with rendered HTML text, an update date and a checkbox that is visible
 * only in selection mode. Clicking a row opens the note through a callback until a long press
 * switches the whole adapter into selection mode; after that, clicks toggle checkboxes and each
 * change is reported with the note's id. Rows are matched by id for identity and by equality for
 * content.
 */
package app.ui.notes.list

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import cn.refactor.library.SmoothCheckBox
import com.melvetix.life.R
import com.melvetix.life.data.entities.Note
import ui.util.dateFormat
import java.util.Date

class NotesAdapter(
    private val onNoteClick: (note: Note) -> Unit,
    private val onShowActionMode: () -> Unit,
    private val onNoteSelected: (selected: Boolean, id: Int) -> Unit
) : PagingDataAdapter<Note, RecyclerView.ViewHolder>(NotesAdapter.diffCallback) {

    /**
     * Shared by every row; nothing in this class sets it back to false.
     */
    var selectionMode = false

    class NoteViewHolder(noteView: View) : RecyclerView.ViewHolder(noteView) {
        val noteText: TextView = noteView.findViewById(R.id.note_text)
        val noteDate: TextView = noteView.findViewById(R.id.note_date)
        val checkBox: SmoothCheckBox = noteView.findViewById(R.id.note_check_box)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_note, parent, false)
        return NoteViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        holder as NoteViewHolder

        // Paging placeholders come back as null, and such rows keep whatever they showed before.
        val note = getItem(position) ?: return

        val selection = selectionMode

        val selectCallback: (Boolean) -> Unit = {
            onNoteSelected(it, note.id)
        }

        holder.noteText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(note.text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(note.text)
        }

        holder.noteDate.text = dateFormat.format(Date(note.updatedDate))

        holder.checkBox.visibility = if (selection) View.VISIBLE else View.GONE

        // Set again on each bind so a recycled holder reports for the note it now shows.
        holder.checkBox.setOnCheckedChangeListener { checkBox, isChecked ->
            selectCallback(isChecked)
        }

        holder.itemView.setOnLongClickListener {

            // Returning false leaves the long press unconsumed when selection has already started.
            if (selectionMode) {
                return@setOnLongClickListener false
            }

            if (!selectionMode) {
                selectionMode = true
                onShowActionMode()
                // Rebinds all rows so their checkboxes appear; the pressed row is then checked,
                // which fires its listener with true for its note.
                notifyDataSetChanged()
                holder.checkBox.isChecked = true
            }


            return@setOnLongClickListener true
        }

        holder.itemView.setOnClickListener {

            if (!selectionMode) {
                onNoteClick(note)
            } else {
                // Toggles the box; its listener reports the new state for this row's note.
                holder.checkBox.isChecked = !holder.checkBox.isChecked
            }

        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Note>() {
            override fun areItemsTheSame(oldItem: Note, newItem: Note): Boolean =
                oldItem.id == newItem.id


            override fun areContentsTheSame(oldItem: Note, newItem: Note) =
                oldItem == newItem
        }
    }
}
