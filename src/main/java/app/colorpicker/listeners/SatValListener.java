/*
 * Forwards every change reported by the saturation/value picker to onPickerChanged on the dialog
 * given at construction, keeping no state of its own.
 */
package app.colorpicker.listeners;

import com.azeesoft.lib.colorpicker.ColorPickerDialog;
import com.azeesoft.lib.colorpicker.SatValPicker;

public
class SatValListener implements SatValPicker.OnChangedListener {
    public final ColorPickerDialog dialog;

    public SatValListener(ColorPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged() {
        dialog.onPickerChanged();
    }
}
