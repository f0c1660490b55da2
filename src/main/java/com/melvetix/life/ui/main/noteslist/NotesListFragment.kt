/*
 * Shows the paged notes list and switches between the list and an empty placeholder based on the
 * DAO's row count. onViewCreated builds the adapter with three callbacks. Edit opens the editor
 * with the note's id, delete starts an action mode, and checking an item records it in the view
 * model's selection. onActivityCreated runs after onViewCreated, so the adapter and views are
 * already set when its observers attach.
 */
package com.melvetix.life.ui.main.noteslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.melvetix.life.R
import com.melvetix.life.data.entities.Note
import app.ui.notes.list.BaseListFragment
import app.ui.notes.list.NotesAdapter
import ui.util.NoteActionModeCallback
import ui.util.setVisible

class NotesListFragment : BaseListFragment() {

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    private lateinit var recyclerView: RecyclerView
    lateinit var adapter: NotesAdapter
    private lateinit var emptyView: View

    val viewModel by viewModels<NotesListViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_notes_list, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        recyclerView = view.findViewById(R.id.notes_recycler_view)
        emptyView = view.findViewById(R.id.empty_view)
        val onEditClickListener = fun(note: Note) {
            val bundle = Bundle().apply { putInt("note_id", note.id) }
            findNavController().navigate(R.id.createNoteFragment, bundle)
        }
        // Each delete tap starts a new action mode. It gets two ActionItemListener instances,
        // tagged 0 and 1, both bound to this fragment.
        val onDeleteClickListener: () -> Unit = {
            requireActivity().startActionMode(
                NoteActionModeCallback(
                    ActionItemListener(0, this),
                    ActionItemListener(1, this)
                )
            )
        }
        // Passes each check change to the view model, which keeps the selected ids outside the
        // adapter.
        val onItemClickListener = { isChecked: Boolean, noteId: Int ->
            viewModel.updateSelection(
                isSelected = isChecked,
                noteId = noteId
            )
        }
        adapter = NotesAdapter(onEditClickListener, onDeleteClickListener, onItemClickListener)
        recyclerView.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers use viewLifecycleOwner and paging data is submitted against its lifecycle, so
        // both are dropped when the view is destroyed.
        viewModel.getNotes().observe(viewLifecycleOwner) { data ->
            adapter.submitData(viewLifecycleOwner.lifecycle, data)
        }
        viewModel.repository.dao.observeCount().observe(viewLifecycleOwner) { count ->
            val isEmpty = count?.let { it == 0 } ?: false
            recyclerView.setVisible(isEmpty.not())
            emptyView.setVisible(isEmpty)
        }
    }
}
