/*
 * Click handler that dismisses the color picker dialog given to its constructor on any click,
 * whatever view fired it.
 */
package app.colorpicker.listeners;

import android.view.View;

import com.azeesoft.lib.colorpicker.ColorPickerDialog;

public
class CloseOnClickListener implements View.OnClickListener {
    public final ColorPickerDialog dialog;

    public CloseOnClickListener(ColorPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
