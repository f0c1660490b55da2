/*
 * Click handler that dismisses the color edit dialog given to its constructor on each click,
 * whatever view fired it.
 */
package app.colorpicker.listeners;

import android.view.View;

import com.azeesoft.lib.colorpicker.ColorEditDialog;

public
class DismissOnClickListener implements View.OnClickListener {
    public final ColorEditDialog dialog;

    public DismissOnClickListener(ColorEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
