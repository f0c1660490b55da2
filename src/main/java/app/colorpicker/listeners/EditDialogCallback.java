/*
 * Receives the color chosen in the edit dialog and applies it to the picker dialog through
 * setColor, passing true as the second argument.
 */
package app.colorpicker.listeners;

import com.azeesoft.lib.colorpicker.ColorEditDialog;
import com.azeesoft.lib.colorpicker.ColorPickerDialog;

public
class EditDialogCallback implements ColorEditDialog.OnColorEditedListener {
    public final ColorPickerDialog dialog;

    public EditDialogCallback(ColorPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onColorEdited(int color) {
        dialog.setColor(color, true);
    }
}
