/*
 * Forwards every change reported by the hue picker to onPickerChanged on the dialog given at
 * construction, keeping no state of its own.
 */
package app.colorpicker.listeners;

import com.azeesoft.lib.colorpicker.ColorPickerDialog;
import com.azeesoft.lib.colorpicker.HuePicker;

public
class HueListener implements HuePicker.OnChangedListener {
    public final ColorPickerDialog dialog;

    public HueListener(ColorPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged() {
        dialog.onPickerChanged();
    }
}
