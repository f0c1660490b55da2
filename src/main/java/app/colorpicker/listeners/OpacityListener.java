/*
 * Forwards every change reported by the opacity picker to onPickerChanged on the dialog given at
 * construction, keeping no state of its own.
 */
package app.colorpicker.listeners;

import com.azeesoft.lib.colorpicker.ColorPickerDialog;
import com.azeesoft.lib.colorpicker.OpacityPicker;

public
class OpacityListener implements OpacityPicker.OnChangedListener {
    public final ColorPickerDialog dialog;

    public OpacityListener(ColorPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged() {
        dialog.onPickerChanged();
    }
}
