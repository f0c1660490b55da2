/*
 * Passes each colour picked in the dialog on to the fragment's view model as its hex string.
 */
package app.ui.createnote.actions

import com.melvetix.life.ui.main.createnote.CreateNoteFragment

class ColorPickerCallback(private val fragment: CreateNoteFragment) : com.azeesoft.lib.colorpicker.ColorPickerDialog.OnColorPickedListener {
    override fun onColorPicked(color: Int, hexVal: String) {
        fragment.viewModel.setNoteColor(hexVal)
    }


}
