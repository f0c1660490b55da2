/*
 * Shows a note's colour as the background of one view, driven by the view model's noteColor
 * LiveData. onViewCreated binds that view. onActivityCreated then starts observing and, when a
 * note id is present, loads the note and pushes its colour into the view model, which fires the
 * observer. The menu's pick-colour item opens colorPickerDialog with a ColorPickerCallback.
 */
package com.melvetix.life.ui.main.createnote

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.notes.core.ui.main.createnote.BaseFragment
import app.ui.createnote.actions.ColorPickerCallback
import com.azeesoft.lib.colorpicker.ColorPickerDialog
import com.melvetix.life.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreateNoteFragment:BaseFragment() {

  lateinit var noteColorView:View
  var noteId:Int?=null
  /**
   * Runs after onViewCreated, so noteColorView is already assigned when the observer first fires.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Color.parseColor throws IllegalArgumentException if the colour string cannot be parsed.
    viewModel.noteColor.observe(viewLifecycleOwner, Observer { hexColor ->
        noteColorView.setBackgroundColor(Color.parseColor(hexColor))
    })
    // noteId is null only when there are no arguments; a missing key yields 0, which still passes
    // the null check below.
    arguments?.getInt("note_id").run {
      noteId=this
      if (noteId!=null){
        lifecycleScope.launch (Dispatchers.Main) {
          viewModel.getNoteById(noteId!!).run {
            viewModel.setNoteColor(color)
          }

        }

      }

    }
  }
 lateinit var  colorPickerDialog: ColorPickerDialog
  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.main,menu)
  }
  val viewModel: CreateNoteViewModel by viewModels()
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState:Bundle?
  ): View {
    // Needed for onCreateOptionsMenu to be called for this fragment.
    setHasOptionsMenu(true)
    return inflater.inflate(R.layout.fragment_create_note,container,false)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean{
    when (item.itemId){
      R.id.action_pick_color->{
        colorPickerDialog.setOnColorPickedListener(ColorPickerCallback(this))
        colorPickerDialog.show()

      }
    }
    // Returns false for every item, including the pick-colour action it has just handled.
    return false
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    noteColorView=view.findViewById(R.id.note_color_view)
  }

}
