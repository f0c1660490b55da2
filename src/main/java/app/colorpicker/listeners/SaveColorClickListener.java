/*
 * Confirms the picked color: it notifies the dialog's listener, if one is set, with the current
 * color and hex value, saves the hex value under lastColor in the colpick preferences, then
 * dismisses the dialog.
 */
package app.colorpicker.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.azeesoft.lib.colorpicker.ColorPickerDialog;

public
class SaveColorClickListener implements View.OnClickListener {
    public final ColorPickerDialog dialog;

    public SaveColorClickListener(ColorPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.onColorPickedListener != null) {
            dialog.onColorPickedListener.onColorPicked(dialog.color, dialog.hexVal);
        }
        Context context = dialog.getContext();
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences.Editor editor = context.getSharedPreferences("colpick", 0).edit();
        editor.putString("lastColor", dialog.hexVal);
        editor.commit();
        dialog.dismiss();
    }
}
